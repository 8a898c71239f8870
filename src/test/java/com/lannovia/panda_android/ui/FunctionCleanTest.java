/*
 * Drives the cleaning-booking screen under Robolectric against canned server replies, checking
 * both the refusal order for empty fields and the exact fields posted on commit. open() logs in,
 * registers the init reply (address, price, two dates, two time slots) and the commit reply,
 * builds the activity and idles so the reply fills the cards. Both tests share that setup and read
 * what was posted through lastRequest or requests on COMMIT.
 */
package com.lannovia.panda_android.ui;

import static com.lannovia.panda_android.ui.MakeAppointmentTest.clickItem;
import static com.lannovia.panda_android.ui.MakeAppointmentTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.function.FunctionCleanActivity;
import com.lannovia.panda_android.view.SimpleEditCard;
import com.lannovia.panda_android.view.SimpleTextCard;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Booking a cleaning, opened as the service list opens it: a time from the picker, the contact,
 * whether the cleaner may come in alone, then the form is sent.
 */
public class FunctionCleanTest extends AppTest {

    /**
     * Shared by both tests: one reads the posted fields from it, the other also checks that
     * nothing reached it while a field was empty.
     */
    static final String COMMIT = "Clean/commitClean";

    /**
     * Login and both replies are registered before the activity is built, because the init request
     * goes out during setup; idle() then lets that reply reach the views before any card is read.
     */
    private FunctionCleanActivity open() throws Exception {
        login("t1");
        answer("Clean/initClean", "{\"code\":\"200\",\"data\":{\"address\":\"熊猫公寓A室\",\"clean_num\":\"2\","
                + "\"clean_price\":\"50元/次\",\"reserve_data\":[\"2018-05-20\",\"2018-05-21\"],"
                + "\"time_arr\":[\"09:00-12:00\",\"14:00-18:00\"]}}");
        answer(COMMIT, "{\"code\":\"200\"}");
        FunctionCleanActivity activity = Robolectric.buildActivity(FunctionCleanActivity.class,
                new Intent()).setup().get();
        idle();
        return activity;
    }

    @Test
    public void chooseATimeFillTheContactAndCommit() throws Exception {
        FunctionCleanActivity activity = open();
        assertEquals("熊猫公寓A室", ((SimpleTextCard) activity.findViewById(R.id.card_address_activity_function_clean)).getText());
        // The price card shows clean_price from the init reply unchanged.
        assertEquals("50元/次", text(activity, R.id.card_cleanprize_activity_function_clean));

        // The time card opens a popup picker whose date and slot lists come from reserve_data and
        // time_arr.
        click(activity, R.id.card_time_activity_function_clean);
        View picker = popup();
        // The slot picked first is taken on the date picked after it.
        clickItem(picker, R.id.recycler_time_view_appointment_time_picker, 1);
        // Slot index 1 is 14:00-18:00 and date index 1 is 2018-05-21, so the card reads
        // "2018-05-21 14:00-18:00".
        clickItem(picker, R.id.recycler_date_view_appointment_time_picker, 1);
        click(picker.findViewById(R.id.image_confirm_view_appointment_time_picker));
        assertEquals("2018-05-21 14:00-18:00", ((SimpleTextCard) activity.findViewById(R.id.card_time_activity_function_clean)).getText());
        ((SimpleEditCard) activity.findViewById(R.id.card_contact_person_activity_function_clean)).setContent("张三");
        ((SimpleEditCard) activity.findViewById(R.id.card_contact_phone_activity_function_clean)).setContent("13800000000");
        // Tapping this radio card makes allow_clean 0; the refusal test never taps it and posts 1.
        click(activity, R.id.card_radiobtn_contact_activity_function_clean);
        click(activity, R.id.make_appointment_activity_function_clean);

        // The slot is posted as two full times: 14:00-18:00 on 2018-05-21 becomes start_time
        // 2018-05-21 14:00:00 and end_time 2018-05-21 18:00:00. message goes out empty because no
        // note was typed.
        assertEquals("{access_token=t1, start_time=2018-05-21 14:00:00, end_time=2018-05-21 18:00:00, uname=张三, "
                + "phone=13800000000, allow_clean=0, message=}", lastRequest(COMMIT).fields.toString());
        assertEquals("预约成功", latestToast());
        // A successful commit toasts 预约成功 and closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachEmptyFieldIsRefusedWithItsToast() throws Exception {
        // Each commit click stops at the first empty field, in the order time, contact person,
        // phone, so every step fills exactly the field the last toast named.
        FunctionCleanActivity activity = open();
        View commit = activity.findViewById(R.id.make_appointment_activity_function_clean);
        click(commit);
        assertEquals("请选择保洁时间", latestToast());

        // The first date stands chosen until another is tapped.
        click(activity, R.id.card_time_activity_function_clean);
        View picker = popup();
        // Only slot 0 is tapped, so the default first date applies: start_time becomes 2018-05-20
        // 09:00:00.
        clickItem(picker, R.id.recycler_time_view_appointment_time_picker, 0);
        click(picker.findViewById(R.id.image_confirm_view_appointment_time_picker));
        click(commit);
        assertEquals("请填写联系人", latestToast());
        ((SimpleEditCard) activity.findViewById(R.id.card_contact_person_activity_function_clean)).setContent("张三");
        click(commit);
        assertEquals("请填写联系电话", latestToast());
        // Three refused clicks so far, and none of them sent a request.
        assertTrue(requests(COMMIT).isEmpty());

        ((SimpleEditCard) activity.findViewById(R.id.card_contact_phone_activity_function_clean)).setContent("13800000000");
        click(commit);
        assertEquals("2018-05-20 09:00:00", lastRequest(COMMIT).fields.get("start_time"));
        // The radio card was never tapped in this test, so allow_clean keeps its default of 1.
        assertEquals("1", lastRequest(COMMIT).fields.get("allow_clean"));
    }
}
