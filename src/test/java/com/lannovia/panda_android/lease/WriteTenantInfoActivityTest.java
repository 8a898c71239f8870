/*
 * Drives WriteTenantInfoActivity under Robolectric against canned server replies. details() builds
 * the init reply, and open() starts the activity with the order and room extras and waits for the
 * load. save() sets the save reply, clicks the next button and returns the posted fields joined in
 * a fixed order. The wheel helpers find the WheelViews of the date dialog or of the latest popup,
 * turn them and press the same confirm button the user would. The first test walks an editable
 * form one choice at a time and checks each refusal toast before making the next choice; the
 * second feeds a locked form and checks that the server's choices are sent unchanged.
 */
package com.lannovia.panda_android.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.lease.PayRentActivityV2;
import com.lannovia.panda_android.ui.imp.lease.WriteTenantInfoActivity;
import com.lannovia.panda_android.view.TimePickerDialog.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.ApiServer;

/**
 * Write tenant info, opened with the Intent the room details build on signing: the form loads,
 * the dates and choices are picked, each missing required choice is refused, and saving opens
 * the rent payment.
 */
public class WriteTenantInfoActivityTest extends AppTest {

    private static final String INIT = "Houses/orderDetailsInit";
    private static final String SAVE = "Houses/addOrderInfo";

    /**
     * Only canupdate, the select flags, create_way and expire_start vary. The selected flag marks
     * the first agent and the first channel together, and the relationship list is never
     * preselected, so the saved relationship is empty in both tests.
     */
    static String details(String canupdate, String selected, String createWay, String expireStart) {
        return "{\"code\":\"200\",\"data\":{\"img\":\"\",\"project_title\":\"熊猫公寓\",\"room_num\":\"3-101\","
                + "\"housetype_code\":\"一室\",\"towards\":\"南\",\"area\":\"30㎡\",\"quarter_rental\":\"3500.50\","
                + "\"expire_start\":\"" + expireStart + "\",\"expire_endtime\":\"2025-01-31\",\"order_type\":\"1\","
                + "\"create_way\":\"" + createWay + "\",\"canupdate\":\"" + canupdate + "\","
                + "\"emergency_contact_name\":\"王五\",\"emergency_contact_phone\":\"13900000000\",\"lease_id\":\"\","
                + "\"agentlist\":[{\"uid\":\"7\",\"inner_nickname\":\"小张\",\"mobile\":\"13700000007\",\"select\":\"" + selected + "\"},"
                + "{\"uid\":\"8\",\"inner_nickname\":\"小李\",\"mobile\":\"13700000008\",\"select\":\"0\"}],"
                + "\"relationship\":[{\"id\":\"1\",\"name\":\"父母\",\"selected\":\"0\"}],"
                + "\"deal_channel\":[{\"id\":\"4\",\"name\":\"朋友介绍\",\"selected\":\"" + selected + "\"},"
                + "{\"id\":\"5\",\"name\":\"网络\",\"selected\":\"0\"}]}}";
    }

    static WriteTenantInfoActivity open() {
        // As DispersionDetailActivity.onUpdataSignType builds it.
        Intent intent = new Intent().putExtra("order_id", "O1").putExtra("room_id", "R1");
        // setup() takes the activity through create, start and resume; idle() then lets the queued
        // init request and its reply finish before any assertion reads the views.
        WriteTenantInfoActivity activity = Robolectric.buildActivity(WriteTenantInfoActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Walks the view tree depth first in child order, so index 0 is the first wheel laid out; in
     * the date dialog that is the year wheel.
     */
    static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the wheel of the popup now showing to the item and confirms. */
    static void pick(int item) {
        PopupWindow pop = latestPop();
        // Only the first wheel is turned, which suits the single-wheel popups, and it relies on
        // the wanted popup being the latest one shown.
        wheels(pop.getContentView()).get(0).setCurrentItem(item);
        pop.getContentView().findViewById(R.id.text_confirm_pop_wheel).performClick();
    }

    /** Saves; the start, term, housekeeper (uid, name), channel, relation and contact sent. */
    private String save(WriteTenantInfoActivity activity) throws Exception {
        answer(SAVE, "{\"code\":\"200\"}");
        click(activity, R.id.tv_next);
        ApiServer.Request save = lastRequest(SAVE);
        return String.join(",", save.fields.get("expire_start"), save.fields.get("order_type"),
                save.fields.get("sales_uid"), save.fields.get("sales_name"), save.fields.get("deal_channel"),
                save.fields.get("relationship"), save.fields.get("emergency_contact_name"));
    }

    @Test
    public void fillsTheFormRefusesMissingChoicesAndSavesIntoPayment() throws Exception {
        login("t1");
        // An empty expire_start with create_way 1 leaves the start date to the user, and canupdate
        // 1 keeps every choice open.
        answer(INIT, details("1", "0", "1", ""));
        WriteTenantInfoActivity activity = open();
        assertEquals("O1", lastRequest(INIT).fields.get("order_id"));
        assertEquals("R1", lastRequest(INIT).fields.get("room_id"));
        assertEquals("熊猫公寓 3-101", text(activity, R.id.tv_project));
        // The rent 3500.50 is split at the decimal point into 3500 and .50.
        assertEquals("3500", text(activity, R.id.tv_price));
        assertEquals(".50", text(activity, R.id.tv_decimal));
        assertEquals("一年(12个月)", text(activity, R.id.tv_tenancyTime));

        // Saving with nothing chosen is refused with the toast asking for the start time and the
        // term.
        click(activity, R.id.tv_next);
        assertEquals("请选择开始时间和租住时长", latestToast());

        // The start date, on its wheels: year, month, day, hour, minute.
        click(activity, R.id.tv_startTime);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> dateWheels = wheels(dialog.getWindow().getDecorView());
        assertEquals(5, dateWheels.size());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel is moved by 2025 minus the current year, so it lands on 2025 in whatever
        // year the test runs. Month item 2 and day item 8 are zero based, which gives March 9.
        dateWheels.get(0).setCurrentItem(dateWheels.get(0).getCurrentItem() + 2025 - thisYear);
        dateWheels.get(1).setCurrentItem(2);
        dateWheels.get(2).setCurrentItem(8);
        dialog.findViewById(R.id.text_confirm_pop_wheel).performClick();
        assertEquals("2025-03-09", text(activity, R.id.tv_startTime));

        click(activity, R.id.tv_tenancyTime);
        // The popup dims the page behind it, and confirming a choice hides the dim again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_background).getVisibility());
        pick(1);
        assertEquals(View.GONE, activity.findViewById(R.id.view_background).getVisibility());
        assertEquals("半年(6个月)", text(activity, R.id.tv_tenancyTime));

        click(activity, R.id.tv_next);
        assertEquals("请选择管家信息", latestToast());
        click(activity, R.id.tv_housekeeperName);
        pick(1);
        assertEquals("13700000008", text(activity, R.id.tv_housekeeperPhone));

        click(activity, R.id.tv_next);
        assertEquals("请您选择获知渠道", latestToast());
        // Three refusals in turn (start and term, housekeeper, channel) and still no save request
        // show that each check stops the save.
        assertEquals(0, requests(SAVE).size());
        click(activity, R.id.tv_channel);
        pick(1);

        // Worked through: term item 1 sends order_type 2, and housekeeper item 1 sends the second
        // agent's uid 8 and name. Channel item 1 sends id 5, the relationship is empty, and the
        // contact name comes from the init reply.
        assertEquals("2025-03-09,2,8,小李,5,,王五", save(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayRentActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("order_id"));
        assertEquals("R1", next.getStringExtra("room_id"));
    }

    @Test
    public void aFixedFormIsLockedAndSendsTheServersChoices() throws Exception {
        login("t1");
        // canupdate 0 locks the form, and selected 1 preselects the first agent and the first
        // channel. create_way 2 with a start date shows the fixed date range in place of a term.
        answer(INIT, details("0", "1", "2", "2024-02-01"));
        WriteTenantInfoActivity activity = open();
        assertEquals("2024-02-01~2025-01-31", text(activity, R.id.tv_tenancyTime));
        assertEquals("小张", text(activity, R.id.tv_housekeeperName));
        assertEquals("朋友介绍", text(activity, R.id.tv_channel));
        assertFalse(activity.findViewById(R.id.edit_name).isEnabled());

        click(activity, R.id.tv_startTime);
        click(activity, R.id.tv_channel);
        // On a locked form neither the date dialog nor the channel popup opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(latestPop());

        // The saved values are the server's: order_type 1 from the reply, agent uid 7 and channel
        // 4.
        assertEquals("2024-02-01,1,7,小张,4,,王五", save(activity));
    }
}
