/*
 * Tests a booked viewing's details screen, opened with orderID r7 and modelID m3. details builds
 * the reply with is_dispersion chosen per test: "1" makes reserving go through a room list popup
 * fed by a second request, "2" reserves the house id directly. The tests check the request fields,
 * the shown values and the intents started, and one shows that reserving before any details reply
 * starts nothing.
 */
package com.lannovia.panda_android.ui;

import static com.lannovia.panda_android.ui.MakeAppointmentTest.clickItem;
import static com.lannovia.panda_android.ui.MakeAppointmentTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.AppointmentDetailsActivity;
import com.lannovia.panda_android.ui.imp.ModelDetailsActivity;
import com.lannovia.panda_android.ui.imp.ReserveActivity;
import com.lannovia.panda_android.view.SimpleTextCard;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A booked viewing: its details, reserving (straight on, or after choosing a room) and the model.
 */
public class AppointmentDetailsTest extends AppTest {

    static final String DETAILS = "User/reserveinfo.html";

    /**
     * Only is_dispersion varies; house id h5, area 20 and the manager's name are what the screen
     * assertions expect.
     */
    static String details(String isDispersion) {
        return "{\"code\":\"200\",\"data\":{\"reserve\":{\"is_dispersion\":\"" + isDispersion + "\",\"house_id\":\"h5\","
                + "\"reserve_date\":\"2018-05-21 14:00-18:00\",\"in_date\":\"2018-06-01\",\"inputtime\":\"2018-05-19\","
                + "\"message\":\"周末\",\"uname\":\"张三\",\"phone\":\"13800000000\",\"industy\":\"互联网\"},"
                + "\"house_data\":{\"projects_title\":\"熊猫公寓\",\"house_number\":\"A室\",\"housetype_code\":\"朝南\","
                + "\"area\":\"20\",\"quarter_rental\":\"2000元/月\",\"pic_img\":\"\"},"
                + "\"pro_manager\":{\"manager_name\":\"李管家\",\"manager_phone\":\"13900000000\"}}}";
    }

    static AppointmentDetailsActivity open() {
        AppointmentDetailsActivity activity = Robolectric.buildActivity(AppointmentDetailsActivity.class,
                new Intent().putExtra("orderID", "r7").putExtra("modelID", "m3")).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsTheBookingAndReservesARoom() throws Exception {
        login("t1");
        answer(DETAILS, details("1"));
        answer("Houses/house_rooms.html", "{\"code\":\"200\",\"data\":[{\"id\":\"31\",\"house_number\":\"A室\"},"
                + "{\"id\":\"32\",\"house_number\":\"B室\"}]}");
        AppointmentDetailsActivity activity = open();

        // The detail request carries only the token and the order id from the intent.
        assertEquals("{access_token=t1, id=r7}", lastRequest(DETAILS).fields.toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_appointment_details).getVisibility());
        assertEquals("熊猫公寓 A室", text(activity, R.id.text_project_and_model_type_activity_appointment_details));
        // The area is shown with ㎡ appended to the answered 20.
        assertEquals("20㎡", text(activity, R.id.text_area_activity_appointment_details));
        assertEquals("2018-05-21 14:00-18:00", card(activity, R.id.card_appointment_time_activity_appointment_details));
        assertEquals("互联网", card(activity, R.id.card_user_industry_activity_appointment_details));
        assertEquals("李管家", card(activity, R.id.card_manager_name_activity_appointment_details));
        // With is_dispersion "1", the screen asks for the house's rooms by house id with type 1.
        assertEquals("{id=h5, type=1}", lastRequest("Houses/house_rooms.html").fields.toString());

        click(activity, R.id.text_reserve_activity_appointment_details);
        View rooms = popup();
        // Picking position 1 and confirming reserves room 32, the second room answered.
        clickItem(rooms, R.id.recycler_pop_room_list, 1);
        click(rooms.findViewById(R.id.text_confirm_pop_room_list));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", next.getStringExtra("roomID"));

        // Tapping the room block opens the model screen with the modelID from the intent.
        click(activity, R.id.relative_room_message_activity_appointment_details);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModelDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m3", next.getStringExtra("modelID"));
    }

    @Test
    public void aScatteredRoomIsReservedStraightOn() throws Exception {
        login("t1");
        answer(DETAILS, details("2"));
        AppointmentDetailsActivity activity = open();
        click(activity, R.id.text_reserve_activity_appointment_details);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), next.getComponent().getClassName());
        // With is_dispersion "2" the roomID is the house id h5 and no room choice comes first.
        assertEquals("h5", next.getStringExtra("roomID"));
    }

    @Test
    public void reserveWaitsForTheDetails() {
        login("t1");
        // No details reply was given, so the reserve tap must start nothing.
        AppointmentDetailsActivity activity = open();
        click(activity, R.id.text_reserve_activity_appointment_details);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reads the text of a SimpleTextCard found by id.
     */
    private static String card(AppointmentDetailsActivity activity, int id) {
        return ((SimpleTextCard) activity.findViewById(id)).getText();
    }
}
