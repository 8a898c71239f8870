/*
 * Checks the model details screen: it fetches the model named by the modelID extra, shows its
 * title, area and price, and its booking button leads to login or, once logged in, to the
 * appointment form. open() builds and idles the screen; the test opens it twice, first with no
 * reply registered and then with one. The form is then built from the started intent to check
 * which fields it sends.
 */
package com.lannovia.panda_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MakeAppointmentActivity;
import com.lannovia.panda_android.ui.imp.ModelDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Model details, opened as the project page's models open them: the model, and 预约看房 going on to
 * the appointment form once logged in.
 */
public class ModelDetailsTest extends AppTest {

    private static final String SHOW = "Houses/show.html";

    private static ModelDetailsActivity open() {
        ModelDetailsActivity activity = Robolectric.buildActivity(ModelDetailsActivity.class,
                new Intent().putExtra("modelID", "m7")).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsTheModelAndBooksAViewingOnceLoggedIn() throws Exception {
        open();
        // With no reply registered for the path, the screen's only visible result is the "no data
        // for" toast.
        assertEquals("no data for " + SHOW, latestToast());

        answer(SHOW, "{\"code\":\"200\",\"data\":{\"id\":\"m7\",\"title\":\"大开间\",\"area\":\"25\",\"price\":\"1800\"}}");
        ModelDetailsActivity activity = open();
        // Not logged in yet, so access_token is sent empty.
        assertEquals("{access_token=, id=m7}", lastRequest(SHOW).fields.toString());
        // The screen decorates the raw values: area 25 becomes 25㎡ and price 1800 becomes ¥1800/月.
        assertEquals("大开间 25㎡ ¥1800/月", text(activity, R.id.text_title_item_model) + " "
                + text(activity, R.id.text_area_item_model) + " " + text(activity, R.id.text_price_item_model));
        // The loading dialog is gone once the reply has been shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.text_make_appointment_activity_model_details);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("t1");
        answer(MakeAppointmentTest.INIT, MakeAppointmentTest.init("张三", "1", "13800000000"));
        click(activity, R.id.text_make_appointment_activity_model_details);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeAppointmentActivity.class.getName(), form.getComponent().getClassName());
        // Unlike the room screen, this screen sets no is_dispersion extra, and the form then posts
        // is_dispersion empty.
        assertNull(form.getStringExtra("is_dispersion"));
        Robolectric.buildActivity(MakeAppointmentActivity.class, form).setup();
        idle();
        assertEquals("{access_token=t1, id=m7, is_dispersion=}", lastRequest(MakeAppointmentTest.INIT).fields.toString());
    }
}
