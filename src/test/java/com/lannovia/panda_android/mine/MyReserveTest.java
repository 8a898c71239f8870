/*
 * Tests the my-reservations screen, which holds an unpaid and a paid page, each a fragment with
 * its own SwipeRecyclerView. page builds list replies, list finds a page's view by its fragment
 * class, and the tests check item counts, the lastid sent when paging, the end-of-data footer and
 * the reserve request sent when paying. Each reply is set before the action that sends its
 * request, followed by idle so the answer is applied.
 */
package com.lannovia.panda_android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.function.CredentialsInfo;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.UploadCredentialsActivity;
import com.lannovia.panda_android.ui.imp.mine.MyReserveActivityV2;
import com.lannovia.panda_android.ui.imp.mine.PaidFragment;
import com.lannovia.panda_android.ui.imp.mine.UnPaidFragment;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * My reservations (the mine page's 我的预定): the unpaid and the paid lists load and page, and
 * paying an unpaid one re-submits its form, then opens the payment or the offline payment.
 */
public class MyReserveTest extends AppTest {

    private static final String UNPAID = "Deposit/myDepositListNo";
    private static final String PAID = "Deposit/myDepositList";
    private static final String RESERVE = "Deposit/reserve";

    /** A page of records with the ids from first to last. */
    static String page(int first, int last) {
        // One record per id from first to last; rooms_id is "r" plus the id, so record 1 has room
        // r1, and page(1, 0) gives an empty array.
        StringBuilder json = new StringBuilder("{\"code\":\"200\",\"data\":[");
        for (int id = first; id <= last; id++) {
            json.append(id > first ? "," : "").append("{\"id\":\"").append(id)
                    .append("\",\"rooms_id\":\"r").append(id).append("\",\"projects_title\":\"熊猫公寓\",\"house_number\":\"")
                    .append(id).append("\",\"deposit\":\"500\",\"uname\":\"张三\",\"sex\":\"1\",\"phone\":\"13800000000\","
                            + "\"in_date\":\"2019-05-01\",\"industry\":\"3\"}");
        }
        return json.append("]}").toString();
    }

    private static MyReserveActivityV2 open() {
        return Robolectric.buildActivity(MyReserveActivityV2.class, new Intent()).setup().get();
    }

    /**
     * Matches the fragment by class and looks up its list by id in its view, so the fragment's
     * view must already exist.
     */
    private static SwipeRecyclerView list(MyReserveActivityV2 activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_fragment_list);
            }
        }
        throw new AssertionError("no page " + page);
    }

    @Test
    public void theUnpaidAndThePaidListsLoadAndPage() throws Exception {
        login("tk");
        answer(UNPAID, page(1, 10));
        answer(PAID, page(21, 22));
        MyReserveActivityV2 activity = open();
        idle();
        RecyclerView unpaid = list(activity, UnPaidFragment.class).getRecyclerView();
        assertEquals(10, unpaid.getAdapter().getItemCount());
        assertEquals(2, list(activity, PaidFragment.class).getRecyclerView().getAdapter().getItemCount());

        // Paging sends the last shown id, 10, and the two new records make 12.
        answer(UNPAID, page(11, 12));
        unpaid.scrollBy(0, 10000);
        idle();
        assertEquals("10", lastRequest(UNPAID).fields.get("lastid"));
        assertEquals(12, unpaid.getAdapter().getItemCount());

        // An empty page after record 12 sends lastid 12 and turns the footer into the no-more-data
        // text.
        answer(UNPAID, page(1, 0));
        unpaid.scrollBy(0, 10000);
        idle();
        assertEquals("12", lastRequest(UNPAID).fields.get("lastid"));
        TextView footer = list(activity, UnPaidFragment.class).findViewById(R.id.text_footer_view_swipe_recycler);
        assertEquals("-- 无更多数据 --", footer.getText().toString());
    }

    @Test
    public void payingAnUnpaidOneResubmitsItsFormThenPaysOnlineOrOffline() throws Exception {
        login("tk");
        answer(UNPAID, page(1, 1));
        // offlinepay "0" sends this first payment on to PayActivity with the order number and
        // deposit.
        answer(RESERVE, "{\"code\":\"200\",\"data\":{\"o_sn\":\"SN1\",\"deposit\":\"500\",\"offlinepay\":\"0\"}}");
        MyReserveActivityV2 activity = open();
        idle();
        RecyclerView unpaid = list(activity, UnPaidFragment.class).getRecyclerView();

        unpaid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_pay_adapter_my_reserve).performClick();
        idle();
        // Paying resubmits the row's room, name and move-in date.
        assertEquals("r1", lastRequest(RESERVE).fields.get("rooms_id"));
        assertEquals("张三", lastRequest(RESERVE).fields.get("uname"));
        assertEquals("2019-05-01", lastRequest(RESERVE).fields.get("in_date"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN1", pay.getStringExtra("orderNumber"));
        assertEquals("500", pay.getStringExtra("total"));
        assertEquals("1", pay.getStringExtra("orderType"));

        // With offlinepay "1" the second payment shows the offline dialog instead, and confirming
        // it passes the order as CredentialsInfo to the upload screen.
        answer(RESERVE, "{\"code\":\"200\",\"data\":{\"o_sn\":\"SN2\",\"deposit\":\"500\",\"offlinepay\":\"1\",\"bankname\":\"熊猫\"}}");
        unpaid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_pay_adapter_my_reserve).performClick();
        idle();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.findViewById(R.id.text_confirm_dialog_offline).performClick();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadCredentialsActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("SN2", ((CredentialsInfo) upload.getSerializableExtra("Reserve")).getO_sn());
    }
}
