/*
 * Tests the viewing-appointment form and holds three static helpers that the other form tests
 * reuse. chooseIndustry runs the industry list screen and feeds its result back to the form, popup
 * returns the content of the latest popup window, and clickItem lays out a RecyclerView so its
 * rows exist before tapping one. init builds the form's server reply with the caller's name, sex
 * and phone. Each test registers replies, builds the form from an intent, idles, then fills or
 * skips fields and checks the posted fields or the refusal toasts.
 */
package com.lannovia.panda_android.ui;

import static com.lannovia.panda_android.ui.RoomDetailsTest.DETAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.IndustryListActivity;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MakeAppointmentActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionDetailActivity;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.SimpleEditCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Booking a viewing from the room details: the form is filled from the server, the industry is
 * chosen on its own screen, the times in the pickers, and the form is sent.
 */
public class MakeAppointmentTest extends AppTest {

    /**
     * The init path is also used by ModelDetailsTest, which checks the fields that screen sends
     * here.
     */
    static final String INIT = "Houses/reserve_init.html";
    static final String COMMIT = "Houses/reserve.html";

    /**
     * Sex "2" ends up checking the female box, while "0" leaves gender unchosen, so the form asks
     * for it. The dates, slots and move-in dates are fixed, and projects_id p1 is echoed back in
     * the commit.
     */
    static String init(String name, String sex, String phone) {
        return "{\"code\":\"200\",\"data\":{\"uinfo\":{\"uname\":\"" + name + "\",\"sex\":\"" + sex + "\",\"phone\":\""
                + phone + "\"},\"time_arr\":[\"09:00-12:00\",\"14:00-18:00\"],\"reserve_data\":[\"2018-05-20\","
                + "\"2018-05-21\"],\"in_data\":[\"2018-06-01\",\"2018-07-01\"],\"projects_id\":\"p1\"}}";
    }

    @Test
    public void bookAViewingFromTheRoom() throws Exception {
        answer(DETAIL, RoomDetailsTest.room("12", "1", false));
        DispersionDetailActivity room = RoomDetailsTest.open("12");
        click(room, R.id.text_make_appointment);
        // Before login, the booking button starts the login screen instead of the form.
        assertEquals(LoginActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        login("t1");
        answer(INIT, init("张三", "2", "13800000000"));
        answer(COMMIT, "{\"code\":\"200\"}");
        answer("Houses/reserve_industy.html", "{\"code\":\"200\",\"data\":[{\"id\":\"3\",\"name\":\"互联网\"}]}");
        click(room, R.id.text_make_appointment);
        // Building the form from the intent the room screen actually started carries its extras
        // over, which appear as id=12 and is_dispersion=1 in the init request below.
        MakeAppointmentActivity activity = Robolectric.buildActivity(MakeAppointmentActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("{access_token=t1, id=12, is_dispersion=1}", lastRequest(INIT).fields.toString());
        assertEquals("张三", ((SimpleEditCard) activity.findViewById(R.id.card_name)).getContent());
        // The init reply's sex "2" checks the female box.
        assertTrue(((SimpleCheck) activity.findViewById(R.id.check_gender_female_activity_make_appointment)).isChecked());

        chooseIndustry(activity, R.id.card_industry);
        click(activity, R.id.card_appointment_time);
        View picker = popup();
        // Date index 1 and slot index 1 give reserve_date "2018-05-21 14:00-18:00", posted as one
        // string, unlike the cleaning form's split times.
        clickItem(picker, R.id.recycler_date_view_appointment_time_picker, 1);
        clickItem(picker, R.id.recycler_time_view_appointment_time_picker, 1);
        click(picker.findViewById(R.id.image_confirm_view_appointment_time_picker));
        click(activity, R.id.card_live_time);
        View live = popup();
        // Index 0 of in_data, 2018-06-01, becomes in_date.
        clickItem(live, R.id.recycler_pop_time_list, 0);
        click(live.findViewById(R.id.text_confirm_pop_time_list));
        ((EditText) activity.findViewById(R.id.edit_leave_message)).setText("周末");
        click(activity, R.id.text_commit_message);

        // industy carries the id 3 of the row picked on the list screen, not its name.
        assertEquals("{access_token=t1, projects_id=p1, id=12, uname=张三, sex=2, phone=13800000000, industy=3, "
                + "reserve_date=2018-05-21 14:00-18:00, in_date=2018-06-01, message=周末, is_dispersion=1}",
                lastRequest(COMMIT).fields.toString());
        // After a successful commit the form leaves a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachEmptyFieldIsRefusedWithItsToast() throws Exception {
        login("t1");
        // Blank name and phone plus sex "0" leave every field empty, so successive commits are
        // refused in order: name, sex, phone, industry, viewing time, move-in time.
        answer(INIT, init("", "0", ""));
        answer("Houses/reserve_industy.html", "{\"code\":\"200\",\"data\":[{\"id\":\"3\",\"name\":\"互联网\"}]}");
        MakeAppointmentActivity activity = Robolectric.buildActivity(MakeAppointmentActivity.class,
                new Intent().putExtra("modelID", "12")).setup().get();
        idle();
        View commit = activity.findViewById(R.id.text_commit_message);

        click(commit);
        assertEquals("请填写姓名", latestToast());
        ((SimpleEditCard) activity.findViewById(R.id.card_name)).setContent("张三");
        click(commit);
        assertEquals("请选择性别", latestToast());
        click(activity, R.id.linear_gender_male_activity_make_appointment);
        click(commit);
        assertEquals("请填写手机号码", latestToast());
        ((SimpleEditCard) activity.findViewById(R.id.card_phone)).setContent("13800000000");
        click(commit);
        assertEquals("请选择行业", latestToast());
        chooseIndustry(activity, R.id.card_industry);
        click(commit);
        assertEquals("请选择看房时间", latestToast());

        // The picker refuses a date without a time slot.
        click(activity, R.id.card_appointment_time);
        View picker = popup();
        // Confirming with no slot picked is refused inside the picker with 请选择约看时间, which differs
        // from the form's own 请选择看房时间.
        click(picker.findViewById(R.id.image_confirm_view_appointment_time_picker));
        assertEquals("请选择约看时间", latestToast());
        // Slot 0 with the default date is enough for the picker to accept.
        clickItem(picker, R.id.recycler_time_view_appointment_time_picker, 0);
        click(picker.findViewById(R.id.image_confirm_view_appointment_time_picker));
        click(commit);
        assertEquals("请选择入住时间", latestToast());
        assertTrue(requests(COMMIT).isEmpty());
    }

    @Test
    public void theTimePickerWaitsForTheForm() {
        login("t1");
        MakeAppointmentActivity activity = Robolectric.buildActivity(MakeAppointmentActivity.class,
                new Intent().putExtra("modelID", "12")).setup().get();
        idle();
        click(activity, R.id.card_appointment_time);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /**
     * Starts the list screen for a result from the given card, builds it from that very intent,
     * taps its first row, and checks that it finished with RESULT_OK and 互联网. The result is then
     * handed back to the calling activity. Every caller registers the industry reply whose first
     * entry is 互联网 beforehand.
     */
    static void chooseIndustry(Activity activity, int cardId) {
        click(activity, cardId);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        IndustryListActivity list = Robolectric.buildActivity(IndustryListActivity.class, asked.intent).setup().get();
        idle();
        shadowOf((ListView) list.findViewById(R.id.list_activity_industry_list)).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("互联网", shadowOf(list).getResultIntent().getStringExtra("industryName"));
        // The same intent that was started is passed back, so Robolectric can match the result to
        // the request code the card used.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    /**
     * Reads the most recently shown popup window, so call it straight after the click that opens
     * one; if none was shown, getLatestPopupWindow gives null and this throws.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * In a test nothing lays views out, so the RecyclerView has no rows and
     * findViewHolderForAdapterPosition would give null. An exact 480×800 measure and layout pass
     * binds the rows before the tap.
     */
    static void clickItem(View root, int recyclerId, int position) {
        RecyclerView list = (RecyclerView) root.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
