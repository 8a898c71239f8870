/*
 * Tests the home page, which is page 0 of MainActivity. It checks what the page loads and shows,
 * where its taps lead, and the call-manager dialog. setUp logs in and scripts the user info,
 * unread count and announcements. A test may override any of these before start(), which creates
 * the activity and runs idle() so the replies are shown. functions(), functionName() and next()
 * read the service shortcuts and the next started screen.
 */
package com.lannovia.panda_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.PandaApp;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.imp.ApartmentFragment;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.ManagerMessageActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionExpressActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionSearchActivity;
import com.lannovia.panda_android.view.AutoScrollVerticalViewPager;
import com.lannovia.panda_android.view.FunctionSimpleListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The home page (page 0 of MainActivity): what it loads and shows, and where its taps lead.
 */
public class HomePageTest extends AppTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The default user has nav "e,f,q" and is_occu "0", has three unread messages and has one
        // announcement.
        login("t1");
        answer("User/userinfo.html", "{\"code\":\"200\",\"data\":{\"nav\":\"e,f,q\",\"is_occu\":\"0\"}}");
        answer("User/getMessageNoRead.html", "{\"code\":\"200\",\"data\":\"3\"}");
        answer("Announcement/lists.html", "{\"code\":\"200\",\"data\":[{\"id\":\"7\",\"title\":\"停水通知\"}]}");
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    private FunctionSimpleListView functions() {
        return (FunctionSimpleListView) activity.findViewById(R.id.function_list_card_fragment_apartment);
    }

    private String functionName(int position) {
        return ((TextView) functions().getItemView(position).findViewById(R.id.text_name_view_function_item)).getText().toString();
    }

    private void click(int id) {
        click(activity, id);
    }

    /**
     * Each call takes one intent off Robolectric's queue, so it returns null when the last action
     * started nothing.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadsMessagesBadgeAndServicesAndRefreshReloads() throws Exception {
        start();
        // Requests carry the login token as access_token.
        assertEquals("t1", lastRequest("User/userinfo.html").fields.get("access_token"));
        // Codes e, f and q show as express, cleaning and washing, followed by the fixed "more"
        // entry.
        assertEquals(Arrays.asList("快递", "保洁", "洗衣", "更多"),
                Arrays.asList(functionName(0), functionName(1), functionName(2), functionName(3)));
        AutoScrollVerticalViewPager messages = (AutoScrollVerticalViewPager) activity.findViewById(R.id.view_pager_message_fragment_apartment);
        // The message pager has one page for the single announcement, and the badge shows the
        // unread count.
        assertEquals(1, messages.getAdapter().getCount());
        TextView badge = (TextView) activity.findViewById(R.id.image_noticexiaoxi_fragment_apartment);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        answer("User/userinfo.html", "{\"code\":\"200\",\"data\":{\"nav\":\"r\"}}");
        answer("User/getMessageNoRead.html", "{\"code\":\"200\",\"data\":\"0\"}");
        // The page fragment is found by its tag "page0". Its refresh reloads the announcements (a
        // second request), the services (now "r", the laboratory) and the unread count, which is
        // "0" and hides the badge.
        ApartmentFragment page = (ApartmentFragment) activity.getSupportFragmentManager().findFragmentByTag("page0");
        page.onRefresh();
        idle();
        assertEquals(2, requests("Announcement/lists.html").size());
        assertEquals("实验室", functionName(0));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void tapsOpenTheirScreensBehindTheGates() {
        start();
        // Express opens directly.
        functions().getItemView(0).performClick();
        assertEquals(FunctionExpressActivity.class.getName(), next().getComponent().getClassName());
        // Not living in: cleaning answers with the no-lease dialog.
        functions().getItemView(1).performClick();
        assertNull(next());
        assertEquals("您没有正在租期中的租约", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(R.id.relative_message_card_fragment_apartment);
        assertEquals(ManagerMessageActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.relative_search_fragment_apartment);
        assertEquals(DispersionSearchActivity.class.getName(), next().getComponent().getClassName());
        // A logged-in user tapping the user-status area starts nothing.
        click(R.id.relative_log_and_user_status_fragment_apartment);
        assertNull(next());

        functions().getItemView(3).performClick();
        Intent more = next();
        assertEquals(FunctionListActivity.class.getName(), more.getComponent().getClassName());
        // "more" passes the nav codes as "MyService" and marks each code as chosen in PandaApp's
        // shared map, "q" included.
        assertEquals(Arrays.asList("e", "f", "q"), more.getStringArrayListExtra("MyService"));
        assertTrue(PandaApp.getFunctionChooseMap().get("q"));
        // The saved services come back and are shown.
        shadowOf(activity).receiveResult(more, Activity.RESULT_OK, new Intent().putExtra("myServices", "q,r"));
        assertEquals("实验室", functionName(1));

        // With an empty token, both express and the user-status area lead to login.
        AppCacheModel.updateValue("token", "");
        functions().getItemView(0).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.relative_log_and_user_status_fragment_apartment);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void callManagerDialsOnlyWithThePhonePermission() throws Exception {
        // This reply replaces the setUp user info so the page has a service number to show.
        answer("User/userinfo.html", "{\"code\":\"200\",\"data\":{\"nav\":\"e\",\"service_phone\":\"4008001234\"}}");
        start();
        click(R.id.text_call_service_fragment_apartment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4008001234", ((TextView) dialog.findViewById(R.id.text_number_dialog_call_manager)).getText().toString());
        // Without CALL_PHONE, the tap starts the permission library's activity rather than a call.
        dialog.findViewById(R.id.text_call_dialog_call_manager).performClick();
        assertEquals("com.yanzhenjie.permission.PermissionActivity", next().getComponent().getClassName());

        // Once the permission is granted, the same tap starts ACTION_CALL with a tel: URI and
        // closes the dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.text_call_dialog_call_manager).performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        assertFalse(dialog.isShowing());
    }
}
