/*
 * Checks the checkout screen, PayActivity, by building it from Intents shaped like the ones its
 * callers send. Each test asserts on the price block, the channel checks, paying with coins or
 * paying by card. start points the given Intent at PayActivity and runs setup, and title,
 * cardText, shown and checked read the text cards and the three SimpleCheck channels. Coin tests
 * put a balance in the cached user through coins, give the pay.html reply and confirm through
 * payWithCoins. Card tests give the charge and charge_status replies and feed the PaymentActivity
 * result back through runBilling. paySuccess is also called directly to check the dialog or next
 * screen for each order type.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannovia.panda_android.model.api.bean.function.PayRentInitRes;
import com.lannovia.panda_android.model.api.bean.member.MemberOrderRes;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.ui.imp.LiveOrderActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.TopUpActivity;
import com.lannovia.panda_android.ui.imp.member.MemberActivity;
import com.lannovia.panda_android.ui.imp.member.MemberHomeActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.view.SimpleCheck;
import com.lannovia.panda_android.view.pop.ReserveDialog;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The checkout, started with the Intent each caller builds: the price block of each order type,
 * the channel choice, paying with panda coins, and paying through the billing stand-in.
 */
public class PayActivityTest extends AppTest {

    private static final String PAY = "Xmmoney/pay.html";
    private static final String CHARGE = "Xmmoney/charge.html";
    private static final String STATUS = "Xmmoney/charge_status.html";
    /**
     * Success reply whose desc becomes the ReserveDialog message and whose title becomes its
     * warning. It is used for both pay.html and charge_status.html.
     */
    private static final String PAID = "{\"code\":\"200\",\"data\":{\"title\":\"定金不退\",\"desc\":\"三天内\"}}";

    /** As UnPaidFragment starts it for a reserve deposit. */
    private static Intent earnest() {
        // Order type 1 with total and earnest both 500.00. It fills the single-item card and
        // leaves the deposit block hidden.
        return new Intent().putExtra("total", "500.00").putExtra("earnest", "500.00")
                .putExtra("orderNumber", "R100").putExtra("orderType", "1");
    }

    /** As PayRentActivityV2 starts it, with the price rows the API gave (the last one the total). */
    private static Intent rent(String total) {
        // Gson builds the typed rows from JSON. The last row is the total: it feeds the total line
        // and the channel choice, and it is not listed, so two of the three rows reach
        // recycler_price.
        ArrayList<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType> rows = new Gson().fromJson(
                "[{\"title\":\"租金\",\"val\":\"1500.00\"},{\"title\":\"押金\",\"val\":\"1500.00\"},{\"title\":\"合计\",\"val\":\"" + total + "\"}]",
                new TypeToken<ArrayList<PayRentInitRes.PayRentInit.PayRentContent.PayRentType.PriceType>>() {}.getType());
        return new Intent().putExtra("orderNumber", "Z200").putExtra("orderType", "2").putExtra("priceList", rows);
    }

    /** As MemberActivity and MemberHomeActivity start it for a member grade. */
    static Intent member() {
        ArrayList<MemberOrderRes.DataBean.OrderInfoBean> rows = new Gson().fromJson(
                "[{\"title\":\"会员等级\",\"name\":\"高级会员\",\"is_color\":\"0\"},{\"title\":\"价格\",\"name\":\"99.00\",\"is_color\":\"1\"}]",
                new TypeToken<ArrayList<MemberOrderRes.DataBean.OrderInfoBean>>() {}.getType());
        // Order type 44 with total 99.00. The second row has is_color 1, so it is the one drawn in
        // colorPrimary.
        return new Intent().putExtra("orderNumber", "M300").putExtra("orderType", "44")
                .putExtra("total", "99.00").putExtra("memberPriceList", (Serializable) rows);
    }

    private static Intent other(String type) {
        // Generic order Q400 for 20.00. The type picks the single card's title, and for type 5 the
        // subType extra also does.
        return new Intent().putExtra("orderNumber", "Q400").putExtra("orderType", type).putExtra("total", "20.00");
    }

    private static PayActivity start(Intent intent) {
        // The caller's Intent is changed in place to target PayActivity, so the extras each
        // builder added stay on it.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), PayActivity.class);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private static String cardText(Activity activity, int id) {
        // Text cards are compound views: the content and title TextViews are looked up inside the
        // card with the given id.
        return ((TextView) activity.findViewById(id).findViewById(R.id.text_content_view_simple_text_card)).getText().toString();
    }

    private static String title(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.text_title_view_simple_text_card)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts as shown, so GONE and INVISIBLE both read as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String checked(Activity activity) {
        // Joins the name of every checked channel. One check gives a single word, such as "alipay
        // ", while two checks would give both names together, so comparing with one name proves
        // the channels exclude each other.
        return (((SimpleCheck) activity.findViewById(R.id.check_weixin_activity_pay)).isChecked() ? "wechat " : "")
                + (((SimpleCheck) activity.findViewById(R.id.check_alipay_activity_pay)).isChecked() ? "alipay " : "")
                + (((SimpleCheck) activity.findViewById(R.id.check_panda_currency_activity_pay)).isChecked() ? "coin" : "");
    }

    private static void coins(String amount) {
        // Logs in as t1 and stores a UserInfo with only qc_coin set under that user. The tests
        // show the checkout comparing this balance with the total.
        login("t1");
        UserInfo info = new UserInfo();
        info.setQc_coin(amount);
        UserInfoModel.updateUserInfo("t1", info);
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_title_dialog_message)).getText().toString();
    }

    /** Pays the shown order with panda coins: choose coins, commit, confirm "确认支付？". */
    private static void payWithCoins(PayActivity activity) {
        // Choosing coins, then committing, brings up the confirm AlertDialog whose positive button
        // sends pay.html.
        click(activity, R.id.check_panda_currency_activity_pay);
        click(activity, R.id.text_confirm_pay_activity_pay);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Runs the billing stand-in's payment screen and hands its answer back to the checkout; a paid
     * answer is made here, in the test, since the stand-in never pays.
     */
    private static void runBilling(PayActivity activity, boolean paid) {
        // The next started activity must be PaymentActivity. For a paid answer, RESULT_OK with
        // pay_result success is fed straight back. Otherwise PaymentActivity is created from the
        // same request, and whatever result code and Intent it sets are returned unchanged.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), request.getComponent().getClassName());
        if (paid) {
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        } else {
            PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, request).create().get();
            shadowOf(activity).receiveResult(request, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        }
        // After the result, the checkout queries charge_status.html, and idle() lets that reply be
        // handled.
        idle();
    }

    @Test
    public void earnestOrderShowsTheEarnestCard() {
        PayActivity activity = start(earnest());

        // Order type 1 uses the single card titled with the earnest, while the order number and
        // total lines add their prefixes to the values.
        assertEquals("定金", title(activity, R.id.text_pay_single_item));
        assertEquals("500.00", cardText(activity, R.id.text_pay_single_item));
        assertFalse(shown(activity, R.id.linear_pay_deposit));
        assertEquals("订单号：R100", ((TextView) activity.findViewById(R.id.text_order_number_activity_pay)).getText().toString());
        assertEquals("合计：￥500.00", ((TextView) activity.findViewById(R.id.text_total_view_total_card)).getText().toString());
    }

    @Test
    public void rentOrderShowsThePriceListAndItsTotal() {
        PayActivity activity = start(rent("3000.00"));

        RecyclerView prices = (RecyclerView) activity.findViewById(R.id.recycler_price);
        // Three rows are given but two are listed, because the total row appears only in the total
        // line.
        assertEquals(2, prices.getAdapter().getItemCount());
        // For rent, the single card and the separate rent, deposit and earnest texts are all
        // hidden in favour of the price list.
        assertFalse(shown(activity, R.id.text_pay_single_item));
        assertTrue(shown(activity, R.id.linear_pay_deposit));
        assertFalse(shown(activity, R.id.text_rent_activity_pay));
        assertFalse(shown(activity, R.id.text_deposit_activity_pay));
        assertFalse(shown(activity, R.id.text_earnest_activity_pay));
        assertEquals("合计：￥3000.00", ((TextView) activity.findViewById(R.id.text_total_view_total_card)).getText().toString());
        assertTrue(shown(activity, R.id.linear_pay_by_we_chat_activity_pay));

        // Nothing to pay: only panda coins are offered, and they are the channel chosen.
        activity = start(rent("0.00"));
        assertFalse(shown(activity, R.id.linear_pay_by_we_chat_activity_pay));
        assertFalse(shown(activity, R.id.linear_pay_by_alipay_activity_pay));
        // At a total of 0.00, coin is the only channel checked and the others are not shown.
        assertEquals("coin", checked(activity));
    }

    @Test
    public void eachOtherOrderTypeShowsItsTitle() {
        // Type 5 reads subType, so 4 and 5 get different fee titles. Types 7 and 8 have their own
        // titles, and type 8 also changes the order-number prefix.
        assertEquals("热水费", title(start(other("5").putExtra("subType", "4")), R.id.text_pay_single_item));
        assertEquals("电费", title(start(other("5").putExtra("subType", "5")), R.id.text_pay_single_item));
        assertEquals("订单金额", title(start(other("7")), R.id.text_pay_single_item));
        PayActivity topUp = start(other("8"));
        assertEquals("熊猫币充值", title(topUp, R.id.text_pay_single_item));
        assertEquals("20.00", cardText(topUp, R.id.text_pay_single_item));
        assertEquals("充值单号：Q400", ((TextView) topUp.findViewById(R.id.text_order_number_activity_pay)).getText().toString());
    }

    @Test
    public void memberPurchaseShowsItsOrderLines() {
        PayActivity activity = start(member());

        // A member purchase changes the top title and hides the order number and the single card,
        // leaving only recycler_price.
        assertEquals("购买", ((TextView) activity.findViewById(R.id.text_title_view_top_layout)).getText().toString());
        assertFalse(shown(activity, R.id.text_order_number_activity_pay));
        assertFalse(shown(activity, R.id.text_pay_single_item));
        RecyclerView prices = (RecyclerView) activity.findViewById(R.id.recycler_price);
        // measure and layout make the RecyclerView create its child views; without them
        // getChildAt(1) would have no row to read.
        prices.measure(0, 0);
        prices.layout(0, 0, 1000, 1000);
        assertEquals(2, prices.getAdapter().getItemCount());
        TextView price = (TextView) prices.getChildAt(1).findViewById(R.id.text_content_view_simple_text_card);
        assertEquals("99.00", price.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), price.getCurrentTextColor());
    }

    @Test
    public void onlyOneChannelIsCheckedAtATime() {
        PayActivity activity = start(earnest());
        // WeChat is checked by default for a non-zero total.
        assertEquals("wechat ", checked(activity));

        // Clicking the Alipay row, not only its check, selects it.
        click(activity, R.id.linear_pay_by_alipay_activity_pay);
        assertEquals("alipay ", checked(activity));
        click(activity, R.id.check_panda_currency_activity_pay);
        assertEquals("coin", checked(activity));
        // Clicking the checked coin channel again leaves it checked, so the user cannot end up
        // with no channel.
        click(activity, R.id.check_panda_currency_activity_pay);
        assertEquals("coin", checked(activity));
        click(activity, R.id.linear_pay_by_we_chat_activity_pay);
        assertEquals("wechat ", checked(activity));
    }

    @Test
    public void tooFewCoinsLeadToTopUp() {
        // A balance of 10.00 against a total of 20.00.
        coins("10.00");
        PayActivity activity = start(other("7"));
        click(activity, R.id.check_panda_currency_activity_pay);
        click(activity, R.id.text_confirm_pay_activity_pay);

        // The shortfall is caught before any request: the top-up dialog shows, no pay.html request
        // is sent, and confirming opens TopUpActivity.
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertTrue(topUp.isShowing());
        assertEquals("余额不足", dialogTitle());
        assertTrue(requests(PAY).isEmpty());
        topUp.findViewById(R.id.text_confirm_dialog_message).performClick();
        idle();
        assertEquals(TopUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coinPaymentShowsTheReserveDialogForAnEarnest() throws Exception {
        // A balance of 800.00 covers the 500.00 earnest.
        coins("800.00");
        answer(PAY, PAID);
        PayActivity activity = start(earnest());
        payWithCoins(activity);

        // pay.html receives order_type and order_sn taken from the Intent's orderType and
        // orderNumber.
        assertEquals("1", lastRequest(PAY).fields.get("order_type"));
        assertEquals("R100", lastRequest(PAY).fields.get("order_sn"));
        // For an earnest, a pay.html success opens a ReserveDialog filled from PAID. Its confirm
        // opens MyRentActivity for the same order and finishes the checkout.
        ReserveDialog dialog = (ReserveDialog) ShadowDialog.getLatestDialog();
        assertEquals("三天内", ((TextView) dialog.findViewById(R.id.text_message_dialog_reserve)).getText().toString());
        assertEquals("定金不退", ((TextView) dialog.findViewById(R.id.text_warning_dialog)).getText().toString());
        dialog.findViewById(R.id.text_confirm_dialog_reserve).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R100", next.getStringExtra("orderNumber"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServerDecidesWhetherCoinsSuffice() throws Exception {
        // A balance of 800.00 covers 20.00 on the client, so the request is sent and the server's
        // code decides the outcome.
        coins("800.00");
        PayActivity activity = start(other("7"));
        // Code 402 brings up the same top-up dialog as a shortfall found on the client.
        answer(PAY, "{\"code\":\"402\",\"msg\":\"熊猫币不足\"}");
        payWithCoins(activity);
        assertEquals("余额不足", dialogTitle());

        // The same activity pays again with a new reply. Another failure code shows the server's
        // msg as a toast.
        answer(PAY, "{\"code\":\"500\",\"msg\":\"订单已关闭\"}");
        payWithCoins(activity);
        assertEquals("订单已关闭", latestToast());
    }

    @Test
    public void eachOrderTypeGetsItsSuccessDialog() {
        PayActivity water = start(other("5").putExtra("subType", "4"));
        // paySuccess is called directly with nulls, as a non-member order carries no title or
        // desc.
        water.paySuccess(null, null, null);
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_tip_dialog_tip)).getText().toString());
        // The water-fee tip closes the checkout by itself after a delay. Advancing the main looper
        // by 1000 ms shows it finished with RESULT_OK.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(water.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(water).getResultCode());

        // Type 14 opens LiveOrderActivity on confirm, and type 12 below opens MainActivity.
        PayActivity breakfast = start(other("14"));
        breakfast.paySuccess(null, null, null);
        assertEquals("早餐预定成功", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm_dialog_message).performClick();
        idle();
        assertEquals(LiveOrderActivity.class.getName(), shadowOf(breakfast).getNextStartedActivity().getComponent().getClassName());

        PayActivity goods = start(other("12"));
        goods.paySuccess(null, null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm_dialog_message).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        // A member purchase from MemberHomeActivity hands the upgrade text back to it.
        PayActivity fromHome = start(member());
        // With no MemberActivity created yet, the checkout finishes and puts desc in its result
        // for member home.
        fromHome.paySuccess("升级成功", "高级会员", null);
        assertTrue(fromHome.isFinishing());
        assertEquals("高级会员", shadowOf(fromHome).getResultIntent().getStringExtra("desc"));

        // One from MemberActivity closes it and opens member home with that text.
        ActivityController<MemberActivity> join = Robolectric.buildActivity(MemberActivity.class).setup();
        // Unlike the case above, a MemberActivity is alive here. The checkout is expected to
        // finish it and start member home, carrying the title.
        PayActivity fromJoin = start(member());
        fromJoin.paySuccess("升级成功", "高级会员", null);
        assertTrue(join.get().isFinishing());
        Intent home = shadowOf(fromJoin).getNextStartedActivity();
        assertEquals(MemberHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("升级成功", home.getStringExtra("title"));
        join.destroy();
    }

    @Test
    public void unpaidChargeShowsTheFailure() throws Exception {
        login("t1");
        // A charge object for the billing screen. pay_type is sent with the charge request.
        answer(CHARGE, "{\"code\":\"200\",\"data\":{\"id\":\"ch_1\",\"channel\":\"wx\",\"amount\":50000}}");
        answer(STATUS, "{\"code\":\"201\",\"msg\":\"未支付\"}");
        PayActivity activity = start(earnest());
        // WeChat is the default channel, so the charge request carries pay_type 1; picking Alipay
        // gives 2.
        click(activity, R.id.text_confirm_pay_activity_pay);

        assertEquals("1", lastRequest(CHARGE).fields.get("pay_type"));
        // The status query carries the order number, and code 201 ends in the failure toast while
        // the checkout stays open.
        runBilling(activity, false);
        assertEquals("R100", lastRequest(STATUS).fields.get("order_sn"));
        assertEquals("支付失败", latestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidChargeShowsTheSuccessDialog() throws Exception {
        login("t1");
        answer(CHARGE, "{\"code\":\"200\",\"data\":{\"id\":\"ch_2\",\"channel\":\"alipay\"}}");
        // A paid status opens the same ReserveDialog as a coin payment and shows no toast.
        answer(STATUS, PAID);
        PayActivity activity = start(earnest());
        click(activity, R.id.linear_pay_by_alipay_activity_pay);
        click(activity, R.id.text_confirm_pay_activity_pay);

        assertEquals("2", lastRequest(CHARGE).fields.get("pay_type"));
        runBilling(activity, true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReserveDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(latestToast());
    }
}
