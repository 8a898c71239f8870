/*
 * Drives the member screens through Robolectric against canned API replies and checks what they
 * show and which screen each tap starts. join logs in, gives the grade-list reply and builds
 * MemberActivity, so every MemberActivity test starts from the same two grades. The count and tap
 * helpers read and click RecyclerView rows by adapter position. Replies that a later click needs,
 * such as buyMember or createOrders, are given before the screen or click that requests them.
 * MemberHomeActivity and GradeListActivity are built directly, and one test returns through
 * MainActivity to check that the rent page is shown.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.member.GradeListActivity;
import com.lannovia.panda_android.ui.imp.member.MemberActivity;
import com.lannovia.panda_android.ui.imp.member.MemberHomeActivity;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The member screens, started by an Intent: joining a grade (the free one, or buying another
 * through PayActivity), member home, and the grade list.
 */
public class MemberTest extends AppTest {

    /**
     * Two grades: the free one with member_id 1, which has one power and no service, and a paid
     * one with member_id 3, which has two powers and one service. The row counts asserted below
     * come from these arrays.
     */
    private static final String GRADES = "{\"code\":\"200\",\"data\":["
            + "{\"member_id\":\"1\",\"member_name\":\"熊猫小团子\",\"info\":\"免费领取\",\"power\":[{\"name\":\"生日礼\"}],\"service\":[]},"
            + "{\"member_id\":\"3\",\"member_name\":\"高级会员\",\"info\":\"99元/年\",\"power\":[{\"name\":\"生日礼\"},{\"name\":\"保洁\"}],"
            + "\"service\":[{\"name\":\"管家\"}]}]}";
    /**
     * Reply for createOrders. Its o_sn, o_type, price and order_info are expected to reach the
     * PayActivity Intent as orderNumber, orderType, total and memberPriceList.
     */
    private static final String ORDER = "{\"code\":\"200\",\"data\":{\"o_sn\":\"M300\",\"o_type\":\"44\",\"price\":\"99.00\","
            + "\"order_info\":[{\"title\":\"会员等级\",\"name\":\"高级会员\",\"is_color\":\"0\"}]}}";

    /**
     * Item count of the adapter behind the RecyclerView with this id. The call throws if the view
     * is not a RecyclerView or no adapter has been set yet.
     */
    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so position must
     * be a row already laid out. idle() runs after the click so the caller's assertions see its
     * effects.
     */
    private static void tap(Activity activity, int recycler, int position) {
        ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * GRADES is given for UserMembers/index before setup, so the grade request made while the
     * screen starts finds its reply.
     */
    private ActivityController<MemberActivity> join() throws Exception {
        login("t1");
        answer("UserMembers/index", GRADES);
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        idle();
        return controller;
    }

    @Test
    public void gradesLoadAndOneCanBeChosen() throws Exception {
        ActivityController<MemberActivity> controller = join();
        MemberActivity activity = controller.get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative).getVisibility());
        // Both grades are listed, and the first (free) grade is the one selected at start: its
        // single power fills recycler_equity, and its empty service list keeps shadow_service
        // gone.
        assertEquals(2, count(activity, R.id.recycler_grade));
        assertEquals(1, count(activity, R.id.recycler_equity));
        assertEquals(View.GONE, activity.findViewById(R.id.shadow_service).getVisibility());

        // Choosing row 1 (member_id 3) swaps in its two powers and one service, and the non-empty
        // service list makes the service block visible.
        tap(activity, R.id.recycler_grade, 1);
        assertEquals(2, count(activity, R.id.recycler_equity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shadow_service).getVisibility());
        assertEquals(1, count(activity, R.id.recycler_service));
        controller.destroy();
    }

    @Test
    public void receivingTheFreeGradeOpensMemberHome() throws Exception {
        // Only code 200 with no data is needed for the claim to count as done.
        answer("UserMembers/buyMember", "{\"code\":\"200\"}");
        ActivityController<MemberActivity> controller = join();
        MemberActivity activity = controller.get();
        // With the free grade still selected, tv_receive claims it through buyMember instead of
        // creating an order, so the request carries member_id 1.
        activity.findViewById(R.id.tv_receive).performClick();
        idle();

        assertEquals("1", lastRequest("UserMembers/buyMember").fields.get("member_id"));
        // The success dialog title includes the claimed grade's member_name from GRADES.
        assertEquals("领取熊猫小团子成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_title_dialog_success)).getText().toString());
        // Confirming the dialog starts MemberHomeActivity and finishes MemberActivity, so member
        // home replaces the join screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm_dialog_success).performClick();
        assertEquals(MemberHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anotherGradeIsBoughtThroughPayActivity() throws Exception {
        answer("UserMembers/createOrders", ORDER);
        ActivityController<MemberActivity> controller = join();
        MemberActivity activity = controller.get();
        // Selecting the paid grade makes tv_receive create an order instead of claiming.
        tap(activity, R.id.recycler_grade, 1);
        activity.findViewById(R.id.tv_receive).performClick();
        idle();

        assertEquals("3", lastRequest("UserMembers/createOrders").fields.get("member_id"));
        // Each ORDER field must arrive as an Intent extra unchanged.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("M300", pay.getStringExtra("orderNumber"));
        assertEquals("44", pay.getStringExtra("orderType"));
        assertEquals("99.00", pay.getStringExtra("total"));
        // The order_info rows travel as a serializable List; this cast is the unchecked one the
        // annotation covers.
        assertEquals("高级会员", ((List<MemberOrderRes.DataBean.OrderInfoBean>) pay.getSerializableExtra("memberPriceList")).get(0).getName());
        controller.destroy();
    }

    @Test
    public void memberHomeShowsTheMemberAndBuysAMoreGrade() throws Exception {
        login("t1");
        // The member holds grade 2 with two powers and one service, and more_member_info offers
        // grades 3 and 4 to buy.
        answer("UserMembers/userMemberInfo", "{\"code\":\"200\",\"data\":{\"member_id\":\"2\",\"nickname\":\"小明\","
                + "\"member_time\":\"2024-01-01至2025-01-01\",\"day\":\"已入住30天\",\"power\":[{\"name\":\"生日礼\"},{\"name\":\"保洁\"}],"
                + "\"service\":[{\"name\":\"管家\"}],\"more_member_info\":[{\"member_id\":\"3\",\"member_name\":\"高级会员\",\"info\":\"99元/年\"},"
                + "{\"member_id\":\"4\",\"member_name\":\"稀有会员\",\"info\":\"199元/年\"}]}}");
        answer("UserMembers/createOrders", ORDER);
        MemberHomeActivity activity = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        idle();

        assertEquals("小明", text(activity, R.id.tv_name));
        assertEquals("已入住30天", text(activity, R.id.tv_live_time));
        assertEquals(2, count(activity, R.id.recycler_equity));
        assertEquals(1, count(activity, R.id.recycler_service));
        // Before any tap, tv_label shows the first grade offered in more_member_info.
        assertEquals("高级会员", text(activity, R.id.tv_label));
        // Tapping row 1 (member_id 4) switches tv_info to that grade's info, and the bottom button
        // then orders member_id 4.
        tap(activity, R.id.recycler_more_grade, 1);
        assertEquals("199元/年", text(activity, R.id.tv_info));

        activity.findViewById(R.id.tv_bottom_receive).performClick();
        idle();
        assertEquals("4", lastRequest("UserMembers/createOrders").fields.get("member_id"));
        // From member home the checkout is started for a result with request code 1001.
        // PayActivityTest shows PayActivity handing the upgrade text back through that result.
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theUpgradeDialogShowsOnce() throws Exception {
        login("t1");
        // The title and desc extras on the Intent make member home show the upgrade AlertDialog
        // once the screen has started.
        answer("UserMembers/userMemberInfo", "{\"code\":\"200\",\"data\":{\"member_id\":\"3\",\"power\":[]}}");
        ActivityController<MemberHomeActivity> home = Robolectric.buildActivity(MemberHomeActivity.class,
                new Intent().putExtra("title", "升级成功").putExtra("desc", "高级会员")).setup();
        idle();
        AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        click(upgrade.getButton(DialogInterface.BUTTON_POSITIVE));

        // Pausing and resuming runs the resume path again with the same Intent. The loop fails if
        // any AlertDialog other than the first upgrade dialog was shown.
        home.pause().resume();
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog == upgrade || !(dialog instanceof AlertDialog));
        }
    }

    @Test
    public void goingToRentFromMemberHomeShowsTheRentPage() throws Exception {
        login("t1");
        // The mine tab of MainActivity requests user info, so its reply is given before
        // MainActivity is built.
        answer("User/userinfo.html", "{\"code\":\"200\",\"data\":{\"nickname\":\"小明\",\"is_occu\":\"0\"}}");
        answer("UserMembers/userMemberInfo", "{\"code\":\"200\",\"data\":{\"member_id\":\"2\",\"power\":[]}}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.radio_mine_activity_main);
        // MainActivity is stopped on the mine tab, as it would be with member home opened over it.
        main.pause().stop();
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        idle();

        // The member has no powers, and the latest dialog is an AlertDialog whose positive button
        // finishes member home.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
        // The rent page is only checked after MainActivity restarts and resumes, so the switch
        // requested while MainActivity was stopped has to take effect by then.
        main.restart().resume();
        idle();
        assertEquals(MainActivity.PAGE_RENT, main.get().getCurrentItem());
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("page1").isVisible());
    }

    @Test
    public void gradeListShowsTheGrades() throws Exception {
        answer("UserMembers/description", "{\"code\":\"200\",\"data\":[{\"member_name\":\"熊猫小团子\",\"info\":\"注册即可领取，长期有效\"},"
                + "{\"member_name\":\"高级会员\",\"info\":\"购买后一年内有效\"}]}");
        GradeListActivity activity = Robolectric.buildActivity(GradeListActivity.class).setup().get();
        idle();

        assertEquals("等级及有效期", text(activity, R.id.text_title_view_top_layout));
        // The grade list sits in a SwipeRecyclerView, so the count comes from its inner
        // RecyclerView: one row for each entry of the description reply.
        assertEquals(2, ((SwipeRecyclerView) activity.findViewById(R.id.recycler_activity_list)).getRecyclerView().getAdapter().getItemCount());
    }
}
