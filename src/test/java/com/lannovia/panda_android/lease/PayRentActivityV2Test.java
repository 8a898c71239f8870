/*
 * Tests rent payment against scripted answers for the price list and the payment order. info
 * builds the four periods' prices from PRICES plus two optional prices, and every total checked
 * here is traced from those numbers. payment builds the payment order, and its qian flag decides
 * between paying at once and a nationality check. That check's answer then leads to the identity
 * form, a refusal dialog, or the contract page. Each test opens the screen as the tenant form
 * does, with order O1 and room R1.
 */
package com.lannovia.panda_android.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.app.IndefyActivity;
import com.lannovia.panda_android.ui.imp.HtmlActivity2;
import com.lannovia.panda_android.ui.imp.PayActivity;
import com.lannovia.panda_android.ui.imp.lease.PayRentActivityV2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ApiServer;

/**
 * Rent payment, opened as the tenant form opens it: the periods and their prices, the optional
 * prices in the total, and the payment order made into the payment, the contract or the ID check.
 */
public class PayRentActivityV2Test extends AppTest {

    /**
     * API paths for the price list, the payment order and the nationality check.
     */
    private static final String INFO = "Houses/rentPayment";
    private static final String CREATE = "Houses/createPayment";
    private static final String CHECK = "Certification/limitAreaNationality";

    /** Per period (quarter, month, half a year, year): rent, deposit, service, discount, total. */
    private static final String[][] PRICES = {
            {"3000.00", "1000.00", "90.00", "-150.00", "4020.50"},
            {"1000.00", "1000.00", "30.00", "-50.00", "2060.50"},
            {"6000.00", "1000.00", "180.00", "-300.00", "6960.50"},
            {"12000.00", "1000.00", "360.00", "-600.00", "12840.50"}};

    /**
     * Builds pay_type1 to pay_type4 from the PRICES rows in order, with internet (id 5, 50.00) and
     * cleaning (id 6, 30.50) as optional prices; canupdate and pay_type pick the lock and the
     * preset period.
     */
    static String info(String canupdate, String payType) {
        StringBuilder price = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            price.append(i == 0 ? "" : ",").append("\"pay_type").append(i + 1).append("\":{\"rent\":\"")
                    .append(PRICES[i][0]).append("\",\"deposit\":\"").append(PRICES[i][1])
                    .append("\",\"service_price\":\"").append(PRICES[i][2]).append("\",\"dec_price\":\"")
                    .append(PRICES[i][3]).append("\",\"count\":\"").append(PRICES[i][4]).append("\"}");
        }
        return "{\"code\":\"200\",\"data\":{\"price\":{" + price + "},\"other_price\":["
                + "{\"id\":\"5\",\"cost_name\":\"网费\",\"price\":\"50.00\"},"
                + "{\"id\":\"6\",\"cost_name\":\"保洁\",\"price\":\"30.50\"}],"
                + "\"member_id\":\"1\",\"member_discount\":\"9.5\",\"deposit\":\"500\","
                + "\"canupdate\":\"" + canupdate + "\",\"pay_type\":\"" + payType + "\"}}";
    }

    /**
     * The payment order has two money entries and offlinepay "0"; qian and upidcard are the
     * contract flags the tests vary.
     */
    static String payment(String qian, String upidcard) {
        return "{\"code\":\"200\",\"data\":{\"o_sn\":\"P100\",\"o_type\":\"3\",\"offlinepay\":\"0\","
                + "\"money\":[{\"title\":\"房租\",\"val\":\"1000.00\"},{\"title\":\"合计\",\"val\":\"2030.00\"}],"
                + "\"contractdata\":{\"osn\":\"C9\",\"qian\":\"" + qian + "\",\"upidcard\":\"" + upidcard + "\"}}}";
    }

    private PayRentActivityV2 open(String canupdate, String payType) throws Exception {
        login("t1");
        answer(INFO, info(canupdate, payType));
        Intent intent = new Intent().putExtra("order_id", "O1").putExtra("room_id", "R1");
        PayRentActivityV2 activity = Robolectric.buildActivity(PayRentActivityV2.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The total is spread over two views and read back as one string.
     */
    private static String total(PayRentActivityV2 activity) {
        return text(activity, R.id.tv_count) + text(activity, R.id.tv_decimal);
    }

    private static void assertPrices(PayRentActivityV2 activity, String[] prices, String total) {
        assertEquals(prices[0], text(activity, R.id.tv_rent));
        assertEquals(prices[1], text(activity, R.id.tv_deposit));
        assertEquals(prices[2], text(activity, R.id.tv_service));
        assertEquals(prices[3], text(activity, R.id.tv_discount_price));
        assertEquals(total, total(activity));
    }

    @Test
    public void periodsShowTheirPricesOptionalPricesChangeTheTotalAndSubmitOpensThePayment() throws Exception {
        PayRentActivityV2 activity = open("1", "2");
        assertEquals("O1", lastRequest(INFO).fields.get("order_id"));
        assertFalse(activity.isFinishing());
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_payMonth)).isChecked());
        // Both optional prices start ticked: for the month, 1000 + 1000 + 30 − 50 = 1980, plus
        // 50.00 + 30.50 gives 2060.50.
        assertPrices(activity, PRICES[1], PRICES[1][4]);
        assertEquals("会员折扣9.5折", text(activity, R.id.tv_discount));
        assertEquals("500", text(activity, R.id.tv_earnest_money));

        // The radios follow the same order as the PRICES rows and pay_type1 to pay_type4.
        int[] radios = {R.id.radio_payQuarter, R.id.radio_payMonth, R.id.radio_payHalfYear, R.id.radio_payYear};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(radios[i]).performClick();
            assertPrices(activity, PRICES[i], PRICES[i][4]);
        }

        RecyclerView others = (RecyclerView) activity.findViewById(R.id.recycler_rent_details);
        others.measure(0, 0);
        others.layout(0, 0, 1080, 400);
        // The rows follow the other_price order: internet first, then cleaning.
        CheckBox internet = (CheckBox) others.getChildAt(0).findViewById(R.id.checkbox);
        CheckBox cleaning = (CheckBox) others.getChildAt(1).findViewById(R.id.checkbox);
        // On the year, the last period clicked, unticking cleaning gives 12840.50 − 30.50 =
        // 12810.00.
        cleaning.performClick();
        assertEquals("12810.00", total(activity));
        // A row reused for another item shows that item's state, and reusing it changes no price.
        RecyclerView.ViewHolder row = others.findViewHolderForAdapterPosition(1);
        // The checkbox takes the state of whatever item it is bound to, and binding does not fire
        // the price change.
        others.getAdapter().bindViewHolder(row, 0);
        assertTrue(cleaning.isChecked());
        others.getAdapter().bindViewHolder(row, 1);
        assertFalse(cleaning.isChecked());
        assertEquals("12810.00", total(activity));
        cleaning.performClick();
        // Ticking cleaning again restores 12840.50; the next click unticks it, and the month then
        // shows 2060.50 − 30.50 = 2030.00.
        assertEquals("12840.50", total(activity));
        cleaning.performClick();
        activity.findViewById(R.id.radio_payMonth).performClick();
        assertPrices(activity, PRICES[1], "2030.00");

        // qian "0" skips the contract, so submit goes straight to payment.
        answer(CREATE, payment("0", "0"));
        click(activity, R.id.tv_submission);
        ApiServer.Request create = lastRequest(CREATE);
        assertEquals("O1", create.fields.get("order_id"));
        assertEquals("R1", create.fields.get("room_id"));
        assertEquals("2", create.fields.get("pay_type"));
        // Only internet's id is sent, because cleaning is unticked.
        assertEquals("5", create.fields.get("order_other_id"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P100", pay.getStringExtra("orderNumber"));
        assertEquals("3", pay.getStringExtra("orderType"));
        // priceList carries both money entries of the payment order.
        assertEquals(2, ((List<?>) pay.getSerializableExtra("priceList")).size());
        assertTrue(activity.isFinishing());
        // Leaving the screen does not change the optional prices' ticks.
        assertTrue(internet.isChecked());
        PayActivity payment = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        assertTrue(text(payment, R.id.text_total_view_total_card).contains("2030.00"));
    }

    @Test
    public void aFixedPeriodIsLocked() throws Exception {
        // canupdate "0" locks the period: pay_type "4" checks the year, and the other radios are
        // disabled.
        PayRentActivityV2 activity = open("0", "4");
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_payYear)).isChecked());
        assertFalse(activity.findViewById(R.id.radio_payMonth).isEnabled());
        assertPrices(activity, PRICES[3], PRICES[3][4]);
    }

    @Test
    public void theNationalityCheckRefusesOrPassesIntoTheContract() throws Exception {
        PayRentActivityV2 activity = open("1", "2");
        // qian "1" makes submit run the nationality check after the payment order is made.
        answer(CREATE, payment("1", "0"));
        answer(CHECK, "{\"code\":\"405\",\"msg\":\"请先实名认证\"}");
        click(activity, R.id.tv_submission);
        assertEquals("2", lastRequest(CHECK).fields.get("type"));
        Intent identity = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndefyActivity.class.getName(), identity.getComponent().getClassName());
        // Code 405 opens the identity form, and rent payment stays open.
        assertEquals("1", identity.getStringExtra("IntentType"));
        assertFalse(activity.isFinishing());
        // Still on the screen after the payment order was made, a fee still changes the month's total.
        RecyclerView others = (RecyclerView) activity.findViewById(R.id.recycler_rent_details);
        others.measure(0, 0);
        others.layout(0, 0, 1080, 400);
        others.getChildAt(0).findViewById(R.id.checkbox).performClick();
        // Unticking internet on the month gives 2060.50 − 50.00 = 2010.50.
        assertEquals("2010.50", total(activity));

        // Code 406 shows its msg in a dialog and starts nothing.
        answer(CHECK, "{\"code\":\"406\",\"msg\":\"境外人员请到门店签约\"}");
        click(activity, R.id.tv_submission);
        TextView notice = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("境外人员请到门店签约", notice.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Code 200 opens the contract page, and the payment order is still made for pay_type "2".
        answer(CHECK, "{\"code\":\"200\"}");
        click(activity, R.id.tv_submission);
        assertEquals("2", lastRequest(CREATE).fields.get("pay_type"));
        Intent contract = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity2.class.getName(), contract.getComponent().getClassName());
        assertEquals("签署合同", contract.getStringExtra("title"));
        assertTrue(contract.getStringExtra("url").contains("order_sn=C9&access_token=t1"));
        // The contract URL uses https.
        assertTrue(contract.getStringExtra("url").startsWith("https://"));
        assertTrue(activity.isFinishing());
    }
}
