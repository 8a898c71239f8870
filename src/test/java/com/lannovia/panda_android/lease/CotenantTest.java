/*
 * Tests the co-tenant screens end to end with scripted API answers. The tenant form opens the
 * co-tenant list for a result, and the ticked rows come back as an id string and a name string
 * that the form then sends on. The add screen checks the phone number before it sends an SMS code,
 * runs a 60-second resend countdown, and passes the new co-tenant's id on to the identity form.
 * Both tests log in as "t1" first, because the screens need the session's user.
 */
package com.lannovia.panda_android.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.IndefyActivity;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.ui.imp.AddCotenantActivity;
import com.lannovia.panda_android.ui.imp.lease.CotenantActivityV2;
import com.lannovia.panda_android.ui.imp.lease.WriteTenantInfoActivity;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;


/**
 * Co-tenants, from the tenant form: the list loads and the ticked ones go back to the form; a
 * co-tenant is added by phone and SMS code, refusing an empty field and one's own number.
 */
public class CotenantTest extends AppTest {

    /**
     * API paths that the tests script with answer and read back with lastRequest and requests.
     */
    private static final String LIST = "Lease/leaseList";
    private static final String ADD = "Lease/addLease";

    @Test
    public void listLoadsAndTheTickedCotenantsGoBackToTheForm() throws Exception {
        login("t1");
        // The form needs its order details loaded before its co-tenant row can open the list.
        answer("Houses/orderDetailsInit", WriteTenantInfoActivityTest.details("1", "1", "1", "2024-02-01"));
        WriteTenantInfoActivity form = WriteTenantInfoActivityTest.open();
        click(form, R.id.tv_cotenant);
        // The list is started for a result, so the form later gets the ticked co-tenants back
        // through receiveResult on this same Intent.
        Intent toList = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("O1", toList.getStringExtra("order_id"));

        // Three co-tenants with ids 2, 3 and 4, so ticking the first and third rows gives an id
        // list that skips the middle one.
        answer(LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"2\",\"real_name\":\"张三\"},"
                + "{\"id\":\"3\",\"real_name\":\"李四\"},{\"id\":\"4\",\"real_name\":\"赵六\"}]}");
        // The list is built from the exact Intent the form started, so it gets the form's order
        // id.
        CotenantActivityV2 list = Robolectric.buildActivity(CotenantActivityV2.class, toList).setup().get();
        idle();
        assertEquals("O1", lastRequest(LIST).fields.get("order_id"));
        // The first load asks for page "1".
        assertEquals("1", lastRequest(LIST).fields.get("page"));
        // Even with rows loaded, the add row is expected to be hidden here.
        assertEquals(View.GONE, list.findViewById(R.id.relative_add).getVisibility());
        RecyclerView rows = ((SwipeRecyclerView) list.findViewById(R.id.recycler_cotenant)).getRecyclerView();
        // RecyclerView creates its row views only after measure and layout; without them
        // getChildCount would be 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, rows.getChildCount());
        // Each row view is itself a CheckBox that shows the name, and rows keep the response
        // order.
        assertEquals("李四", ((TextView) rows.getChildAt(1)).getText().toString());
        ((CheckBox) rows.getChildAt(0)).performClick();
        ((CheckBox) rows.getChildAt(2)).performClick();

        // Confirm ends the list with RESULT_OK and the ticked rows as extras.
        click(list, R.id.tv_confirm);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        // Ids 2 and 4 of the ticked rows are joined with "-", in list order.
        assertEquals("2-4", result.getStringExtra("lease_id"));
        shadowOf(form).receiveResult(toList, Activity.RESULT_OK, result);
        // The same two rows come back to the form as names joined with a comma.
        assertEquals("张三,赵六", text(form, R.id.tv_cotenant));
        answer("Houses/addOrderInfo", "{\"code\":\"200\"}");
        click(form, R.id.tv_next);
        // Going next from the form sends the id string back unchanged as lease_id.
        assertEquals("2-4", lastRequest("Houses/addOrderInfo").fields.get("lease_id"));
    }

    @Test
    public void addsACotenantByPhoneAndCodeRefusingEmptyFieldsAndOneself() throws Exception {
        // Stores the logged-in user's mobile so the add screen has a number to compare the entered
        // phone against.
        login("t1");
        UserInfo me = new UserInfo();
        me.setMobile("13800000000");
        UserInfoModel.updateUserInfo("t1", me);
        // An empty list, so the only action left is the add row.
        answer(LIST, "{\"code\":\"200\",\"data\":[]}");
        CotenantActivityV2 list = Robolectric.buildActivity(CotenantActivityV2.class,
                new Intent().putExtra("order_id", "O1")).setup().get();
        idle();
        click(list, R.id.relative_add);
        // The add screen is started with a plain start, not for a result.
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        assertEquals(AddCotenantActivity.class.getName(), toAdd.getComponent().getClassName());

        AddCotenantActivity add = Robolectric.buildActivity(AddCotenantActivity.class, toAdd).setup().get();
        TextView phone = (TextView) add.findViewById(R.id.text_phone_activity_add_cotenant);
        TextView code = (TextView) add.findViewById(R.id.edit_verify_activity_add_cotenant);
        TextView getCode = (TextView) add.findViewById(R.id.text_get_verify_code_activity_add_cotenant);
        // With an empty phone, the first check refuses the request.
        click(add, R.id.text_get_verify_code_activity_add_cotenant);
        assertEquals(add.getString(R.string.toast_phone_is_empty), latestToast());
        phone.setText("13800000000");
        // The entered number equals the stored mobile, so it is refused as the user's own number.
        click(add, R.id.text_get_verify_code_activity_add_cotenant);
        assertEquals("不能添加自己为合租人", latestToast());
        phone.setText("12345");
        // Five digits fail the phone format check.
        click(add, R.id.text_get_verify_code_activity_add_cotenant);
        assertEquals(add.getString(R.string.toast_phone_illegal), latestToast());

        phone.setText("13911112222");
        click(add, R.id.text_get_verify_code_activity_add_cotenant);
        // A valid number sends the code, starts the countdown at 60 seconds on the button and
        // makes it unclickable.
        assertEquals("60秒后重新获取", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        assertEquals("13911112222", lastRequest("User/send_code.html").fields.get("phone"));
        // The code request carries type "5".
        assertEquals("5", lastRequest("User/send_code.html").fields.get("type"));
        // After 3.5 s three whole seconds have passed, so the button reads 60 − 3 = 57.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("57秒后重新获取", getCode.getText().toString());

        // Confirm with an empty code field shows a toast and sends no add request.
        click(add, R.id.text_confirm_add_activity_add_cotenant);
        assertEquals(add.getString(R.string.toast_verify_is_empty), latestToast());
        assertEquals(0, requests(ADD).size());
        code.setText("1234");
        // The add response's id "9" becomes the "id" extra of the identity form below.
        answer(ADD, "{\"code\":\"200\",\"data\":{\"id\":\"9\",\"upload\":false}}");
        click(add, R.id.text_confirm_add_activity_add_cotenant);
        assertEquals("O1", lastRequest(ADD).fields.get("order_id"));
        assertEquals("13911112222", lastRequest(ADD).fields.get("mobile"));
        assertEquals("1234", lastRequest(ADD).fields.get("phone_sms"));
        Intent toIdentity = shadowOf(add).getNextStartedActivity();
        assertEquals(IndefyActivity.class.getName(), toIdentity.getComponent().getClassName());
        assertEquals("9", toIdentity.getStringExtra("id"));
        // The add screen finishes right after it opens the identity form.
        assertTrue(add.isFinishing());

        // The countdown keeps running on the finished screen; after 60 more seconds the button
        // shows the refresh text and can be clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(add.getString(R.string.text_refresh_verify_activity_register), getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }
}
