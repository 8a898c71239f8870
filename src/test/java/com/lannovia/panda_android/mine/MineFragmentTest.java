/*
 * Exercises the mine page inside MainActivity, reached by tapping its radio button, with canned
 * replies for the user info and the unread count. tap and tapItem return the next intent the host
 * started, so each call consumes one queued intent, and a test expecting nothing checks for null.
 * answerPermission walks the permission hand-off through PermissionActivity and feeds back a grant
 * or a denial. The USER reply supplies the values later checked in intent extras, the call dialog
 * and the avatar upload.
 */
package com.lannovia.panda_android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.ui.imp.CouponsActivity;
import com.lannovia.panda_android.ui.imp.CurrencyActivity;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.LiveOrderActivity;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.MineFragment;
import com.lannovia.panda_android.ui.imp.MyBankCardActivity;
import com.lannovia.panda_android.ui.imp.MyLiveCircleActivity;
import com.lannovia.panda_android.ui.imp.MyUserMessageActivity;
import com.lannovia.panda_android.ui.imp.SettingsActivity;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionLeaveMessageActivity;
import com.lannovia.panda_android.ui.imp.home.HousekeeperActivity;
import com.lannovia.panda_android.ui.imp.mine.MyAppointmentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyFavoriteActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.ui.imp.mine.MyReserveActivityV2;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The mine page from the app's start (page 2): the login gates, the user shown with the unread
 * badge, the grid's screens, pull to refresh, calling the service and changing the avatar.
 */
public class MineFragmentTest extends AppTest {

    /**
     * The nickname, coin count "88", nav list "a,c,f", bank fields, mobile and service phone here
     * are the values later asserted in extras, the call dialog and the upload; is_phone "1" is the
     * case where calling goes through.
     */
    private static final String USER = "{\"code\":\"200\",\"data\":{\"nickname\":\"小熊\",\"avatar\":\"\","
            + "\"member_name\":\"金卡会员\",\"qc_coin\":\"88\",\"nav\":\"a,c,f\",\"is_bind_bank\":\"1\","
            + "\"bank_type_desc\":\"招商银行\",\"bank_number\":\"6225\",\"mobile\":\"13800000000\","
            + "\"service_phone\":\"4008001234\",\"service_phone_time\":\"9:00-18:00\",\"is_phone\":\"1\"}}";

    /**
     * Both replies are set before the activity starts, because the page asks for the user and the
     * unread count once it is shown.
     */
    private MainActivity openMine(String unread) throws Exception {
        answer("User/userinfo.html", USER);
        answer("User/getMessageNoRead.html", "{\"code\":\"200\",\"data\":\"" + unread + "\"}");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.radio_mine_activity_main);
        return activity;
    }

    /**
     * Returns the next intent the activity started, or null if the click started none; reading it
     * removes it from the shadow's queue.
     */
    private static Intent tap(MainActivity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapItem(MainActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_function_list_fragment_mine);
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // this needs the grid laid out.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Finds the MineFragment among the support manager's fragments so tests can call its refresh
     * and badge methods directly.
     */
    private static MineFragment mine(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine page");
    }

    /** Answers the permission request AndPermission started from the activity. */
    static void answerPermission(Activity host, boolean grant) {
        // The first intent must be the PermissionActivity check; creating that activity makes the
        // host start a second intent, the actual request.
        Intent check = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), check.getComponent().getClassName());
        Robolectric.buildActivity(PermissionActivity.class, check).create();
        Intent request = shadowOf(host).getNextStartedActivity();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, request).create().get();
        // The permissions are read from the request PermissionActivity made, so the answer matches
        // whatever the screen asked for.
        String[] permissions = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        // Discards one more started intent, so a test's own read after this sees only what the
        // grant or denial leads to.
        shadowOf(host).getNextStartedActivity();
        if (grant) {
            // Granting in the application shadow lets later permission checks pass, not only this
            // one callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Request code 1 and a result per permission, all granted or all denied, go to
        // PermissionActivity's callback; idle then lets the screen act on them.
        asking.onRequestPermissionsResult(1, permissions, results);
        idle();
    }

    @Test
    public void loggedOutItShowsNotLoggedInAndEveryGateOpensLogin() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.radio_mine_activity_main);

        assertEquals("未登录", text(activity, R.id.text_name_fragment_mine));
        assertEquals(View.GONE, activity.findViewById(R.id.image_noticexiaoxi_fragment_mine).getVisibility());
        // Grid positions 0 to 9 all lead to login while logged out.
        for (int i = 0; i < 10; i++) {
            assertEquals(LoginActivity.class.getName(), tapItem(activity, i).getComponent().getClassName());
        }
        for (int id : new int[]{R.id.frame_settings_fragment_mine, R.id.relative_message_fragment_mine,
                R.id.image_head_fragment_mine, R.id.enter_card_bank_card_fragment_mine,
                R.id.enter_card_report_suggestion_fragment_mine}) {
            assertEquals(LoginActivity.class.getName(), tap(activity, id).getComponent().getClassName());
        }
        // The about entry is the only one tapped here that opens a page without login.
        Intent about = tap(activity, R.id.enter_card_about_panda_fragment_mine);
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://app.example/xmapi.php?s=/User/about_us.html", about.getStringExtra("url"));
        // Logged out, the page never asks for the user info.
        assertTrue(requests("User/userinfo.html").isEmpty());
    }

    @Test
    public void loggedInItShowsTheUserAndOpensEachScreenWithItsExtras() throws Exception {
        login("tk");
        MainActivity activity = openMine("3");

        assertEquals("小熊", text(activity, R.id.text_name_fragment_mine));
        assertEquals("金卡会员", text(activity, R.id.tv_member_name));
        // The badge shows the unread count answered, "3".
        assertEquals("3", text(activity, R.id.image_noticexiaoxi_fragment_mine));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_noticexiaoxi_fragment_mine).getVisibility());

        // Grid positions in order 0 to 9; the coin screen also gets qc_coin as its amount.
        Class<?>[] screens = {LiveOrderActivity.class, MyRentActivity.class, MyAppointmentActivity.class,
                CurrencyActivity.class, MyReserveActivityV2.class, MyLiveCircleActivity.class,
                MyFavoriteActivity.class, CouponsActivity.class, HousekeeperActivity.class, FunctionListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent intent = tapItem(activity, i);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == CurrencyActivity.class) {
                assertEquals("88", intent.getStringExtra("amount"));
            }
        }
        // Position 9 receives the nav value split on commas into the list a, c, f.
        Intent service = tapItem(activity, 9);
        assertEquals(Arrays.asList("a", "c", "f"), service.getStringArrayListExtra("MyService"));
        assertTrue(service.getBooleanExtra("isFromMine", false));

        Intent settings = tap(activity, R.id.frame_settings_fragment_mine);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen receives the loaded user info as a parcelable.
        assertEquals("小熊", ((UserInfo) settings.getParcelableExtra("userInfo")).getNickname());
        assertEquals(MyUserMessageActivity.class.getName(),
                tap(activity, R.id.relative_message_fragment_mine).getComponent().getClassName());
        Intent bank = tap(activity, R.id.enter_card_bank_card_fragment_mine);
        assertEquals(MyBankCardActivity.class.getName(), bank.getComponent().getClassName());
        // The bank screen gets the bank name and number from the user reply.
        assertEquals("招商银行", bank.getStringExtra("bank"));
        assertEquals("6225", bank.getStringExtra("number"));
        Intent feedback = tap(activity, R.id.enter_card_report_suggestion_fragment_mine);
        assertEquals(FunctionLeaveMessageActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("投诉建议", feedback.getStringExtra("title"));
    }

    @Test
    public void beforeTheUserHasLoadedTheServicesOpenEmpty() {
        login("tk");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.radio_mine_activity_main);
        // No user reply was given here, yet the service list extra is present and empty rather
        // than absent.
        Intent service = tapItem(activity, 9);
        assertEquals(FunctionListActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringArrayListExtra("MyService").isEmpty());
    }

    @Test
    public void pullToRefreshReloadsTheUserAndTheBadge() throws Exception {
        login("tk");
        MainActivity activity = openMine("3");
        // New replies for the refresh: another nickname and a zero count, which must hide the
        // badge.
        answer("User/userinfo.html", USER.replace("小熊", "大熊"));
        answer("User/getMessageNoRead.html", "{\"code\":\"200\",\"data\":\"0\"}");

        // Counts the user requests so far, so the refresh must add exactly one.
        int loads = requests("User/userinfo.html").size();
        mine(activity).onRefresh();
        idle();

        assertEquals("大熊", text(activity, R.id.text_name_fragment_mine));
        assertEquals(View.GONE, activity.findViewById(R.id.image_noticexiaoxi_fragment_mine).getVisibility());
        assertEquals(loads + 1, requests("User/userinfo.html").size());
    }

    @Test
    public void theBadgeHidesForNoCount() throws Exception {
        MainActivity activity = openMine("0");
        TextView badge = activity.findViewById(R.id.image_noticexiaoxi_fragment_mine);
        // Each no-count value follows a "9" so the badge is visible first and must then hide for
        // null, empty and "0".
        for (String none : new String[]{null, "", "0"}) {
            mine(activity).updateNoticeMsgTips("9");
            mine(activity).updateNoticeMsgTips(none);
            assertEquals(View.GONE, badge.getVisibility());
        }
        // A two-digit count shows as given.
        mine(activity).updateNoticeMsgTips("12");
        assertEquals("12", badge.getText().toString());
    }

    @Test
    public void callingTheServiceAsksThePhonePermissionAndDialsOnlyWhenGranted() throws Exception {
        login("tk");
        MainActivity activity = openMine("0");
        click(activity, R.id.text_service_phone_fragment_mine);
        // Tapping the service phone opens a dialog with the number and hours from the user reply.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("4008001234", ((TextView) dialog.findViewById(R.id.text_number_dialog_call_manager)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.text_service_time_dialog_call_manager)).getText().toString().contains("9:00-18:00"));

        dialog.findViewById(R.id.text_call_dialog_call_manager).performClick();
        // Denied: nothing is dialed, and another dialog has been shown since the call dialog.
        answerPermission(activity, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());

        // Granted: the intent uses ACTION_CALL with the tel URI of the service number, and the
        // call dialog is dismissed.
        dialog.findViewById(R.id.text_call_dialog_call_manager).performClick();
        answerPermission(activity, true);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
        assertFalse(dialog.isShowing());

        // With is_phone "0" in the cache, the call button starts no activity, not even a
        // permission request.
        AppCacheModel.updateValue("is_phone", "0");
        click(activity, R.id.text_service_phone_fragment_mine);
        dialog.findViewById(R.id.text_call_dialog_call_manager).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aChosenPictureIsUploadedSavedAsTheAvatarAndShown() throws Exception {
        login("tk");
        // panda.files points picture storage at a temp folder so the saved avatar can be found;
        // the property is cleared at the end.
        File store = Files.createTempDirectory("store").toFile();
        System.setProperty("panda.files", store.getPath());
        // The upload token and user-update replies must be in place before the picture is chosen.
        answer("Uploads/getuploadToken.html", "{\"code\":\"200\",\"data\":\"up-1\"}");
        answer("User/set_userinfo", "{\"code\":\"200\"}");
        MainActivity activity = openMine("0");

        click(activity, R.id.image_head_fragment_mine);
        // Denied, the picture chooser popup is never shown.
        answerPermission(activity, false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        click(activity, R.id.image_head_fragment_mine);
        answerPermission(activity, true);
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(chooser.isShowing());
        // Choosing to select a picture starts an ACTION_PICK, answered with a three-byte file.
        chooser.getContentView().findViewById(R.id.text_select_picture_pop_picture).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        // The update sends the avatar as a file URI under the store folder, and the stored file
        // has the picked file's three bytes, so the picture was copied there.
        String avatar = lastRequest("User/set_userinfo").fields.get("avatar");
        assertEquals("13800000000", lastRequest("User/set_userinfo").fields.get("mobile"));
        assertTrue(avatar.startsWith("file://" + store.getPath()));
        assertEquals(3, new File(avatar.substring("file://".length())).length());
        assertEquals("更新成功", latestToast());
        ImageView head = activity.findViewById(R.id.image_head_fragment_mine);
        // Polls up to 100 times, 50 ms apart, about five seconds in all, since the image loads off
        // the main thread.
        for (int wait = 0; wait < 100 && !(head.getDrawable() instanceof TransitionDrawable); wait++) {
            Thread.sleep(50);
            idle();
        }
        // Glide fades from the default head into the stored picture once it has loaded it.
        assertTrue(head.getDrawable() instanceof TransitionDrawable);

        // Once the avatar is set, a further tap on the head starts no activity.
        click(activity, R.id.image_head_fragment_mine);
        assertNull(shadowOf(activity).getNextStartedActivity());
        System.clearProperty("panda.files");
    }
}
