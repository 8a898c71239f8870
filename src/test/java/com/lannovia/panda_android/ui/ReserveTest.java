/*
 * Tests the reservation form reached from the room details. The first test seeds the stored user
 * info so that the name and phone are prefilled, then fills gender, industry and move-in date
 * through MakeAppointmentTest's helpers and commits twice. A 500 reply shows the server's message
 * and stops, and a 200 reply opens the payment screen with the order number and deposit. The
 * second test checks the order of the refusal toasts and that nothing is posted while a field is
 * empty.
 */
package com.lannovia.panda_android.ui;

import static com.lannovia.panda_android.ui.RoomDetailsTest.DETAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;

import com.google.gson.Gson;
import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.ReserveActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionDetailActivity;
import com.lannovia.panda_android.view.SimpleEditCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/**
 * Reserving a room from its details (立即预定): the form starts from the kept user info, the user
 * gives the rest, and the order goes on to the deposit's payment.
 */
public class ReserveTest extends AppTest {

    private static final String RESERVE = "Deposit/reserve";
    /**
     * Registered in both tests because chooseIndustry expects 互联网 as the list's first row.
     */
    private static final String INDUSTRY = "Houses/reserve_industy.html";

    @Test
    public void reserveTheRoomThenPayTheDeposit() throws Exception {
        login("t1");
        // The stored nickname and mobile prefill the name and phone cards; the phone is never
        // typed, yet it appears in the posted fields.
        UserInfoModel.updateUserInfo("t1", new Gson().fromJson("{\"nickname\":\"张三\",\"mobile\":\"13800000000\"}", UserInfo.class));
        answer(DETAIL, RoomDetailsTest.room("12", "1", false));
        answer(INDUSTRY, "{\"code\":\"200\",\"data\":[{\"id\":\"3\",\"name\":\"互联网\"}]}");
        DispersionDetailActivity room = RoomDetailsTest.open("12");
        click(room, R.id.text_reserve);
        ReserveActivity activity = Robolectric.buildActivity(ReserveActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals("张三", ((SimpleEditCard) activity.findViewById(R.id.card_name_activity_reserve)).getContent());

        // Female is posted as sex=2.
        click(activity, R.id.linear_gender_female_activity_reserve);
        MakeAppointmentTest.chooseIndustry(activity, R.id.card_industry_activity_reserve);
        click(activity, R.id.card_live_time_activity_reserve);
        View live = MakeAppointmentTest.popup();
        // The first move-in entry is posted as today's date, as the expected in_date below shows.
        MakeAppointmentTest.clickItem(live, R.id.recycler_pop_time_list, 0);
        click(live.findViewById(R.id.text_confirm_pop_time_list));

        // An error reply toasts its msg, dismisses the dialog and starts no payment screen, so the
        // same click can be retried.
        answer(RESERVE, "{\"code\":\"500\",\"msg\":\"房间已被预定\"}");
        click(activity, R.id.text_commit_activity_reserve);
        assertEquals("房间已被预定", latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        answer(RESERVE, "{\"code\":\"200\",\"data\":{\"o_sn\":\"SN1\",\"deposit\":\"500.00\",\"offlinepay\":\"0\"}}");
        click(activity, R.id.text_commit_activity_reserve);
        // industry here is spelled in full, unlike the appointment form's industy; the id 3 comes
        // from the picked row.
        assertEquals("{access_token=t1, rooms_id=12, uname=张三, sex=2, phone=13800000000, in_date="
                + DateFormat.format("yyyy-MM-dd", new Date()) + ", industry=3}", lastRequest(RESERVE).fields.toString());
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // The payment screen is started with orderType "1" and takes o_sn and deposit from the
        // reply.
        assertEquals("1", pay.getStringExtra("orderType"));
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        assertEquals("订单号：SN1", text(payActivity, R.id.text_order_number_activity_pay));
        // The deposit 500.00 is shown as 合计：￥500.00.
        assertEquals("合计：￥500.00", text(payActivity, R.id.text_total_view_total_card));
    }

    @Test
    public void eachEmptyFieldIsRefusedWithTheAppointmentFormsToast() throws Exception {
        // No login and no stored user info, so the name and phone start empty. The toasts match
        // the appointment form's, minus the viewing-time step: after industry, only the move-in
        // date is asked for.
        answer(INDUSTRY, "{\"code\":\"200\",\"data\":[{\"id\":\"3\",\"name\":\"互联网\"}]}");
        ReserveActivity activity = Robolectric.buildActivity(ReserveActivity.class,
                new Intent().putExtra("roomID", "12")).setup().get();
        View commit = activity.findViewById(R.id.text_commit_activity_reserve);

        click(commit);
        assertEquals("请填写姓名", latestToast());
        ((SimpleEditCard) activity.findViewById(R.id.card_name_activity_reserve)).setContent("张三");
        click(commit);
        assertEquals("请选择性别", latestToast());
        click(activity, R.id.linear_gender_male_activity_reserve);
        click(commit);
        assertEquals("请填写手机号码", latestToast());
        ((SimpleEditCard) activity.findViewById(R.id.card_phone_activity_reserve)).setContent("13800000000");
        click(commit);
        assertEquals("请选择行业", latestToast());
        MakeAppointmentTest.chooseIndustry(activity, R.id.card_industry_activity_reserve);
        click(commit);
        assertEquals("请选择入住时间", latestToast());
        assertTrue(requests(RESERVE).isEmpty());
    }
}
