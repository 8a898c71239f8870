/*
 * Tests the two read-only detail screens against scripted answers. Each screen sends its Intent's
 * id as a request field and fills its views from the response. Order details builds one row per
 * entry in each of three sections, and it drops entries that have an empty title. Payment details
 * shows the response's figures as they are and lays out one fee row per rent_type entry.
 */
package com.lannovia.panda_android.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.lease.OrderDetailsActivityV2;
import com.lannovia.panda_android.ui.imp.lease.PayDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Order details and payment details, each started by an Intent with its id: they show their data.
 */
public class LeaseDetailsTest extends AppTest {

    /**
     * Reads the text of the TextView with the given id inside one row view.
     */
    private static String row(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void orderDetailsShowTheirThreeSections() throws Exception {
        login("t1");
        // The information section has two entries, the second with an empty title; the user_data
        // section's second entry has an empty value.
        answer("Orders/orderDetails", "{\"code\":\"200\",\"data\":{"
                + "\"information\":[{\"title\":\"房间\",\"value\":\"3-101\"},{\"title\":\"\",\"value\":\"x\"}],"
                + "\"order_message\":[{\"title\":\"订单编号\",\"value\":\"SN1\"}],"
                + "\"user_data\":[{\"title\":\"租客\",\"value\":\"张三\"},{\"title\":\"电话\",\"value\":\"\"}]}}");
        OrderDetailsActivityV2 activity = Robolectric.buildActivity(OrderDetailsActivityV2.class,
                new Intent().putExtra("order_sn", "SN1")).setup().get();
        idle();
        assertEquals("SN1", lastRequest("Orders/orderDetails").fields.get("order_sn"));
        LinearLayout basic = (LinearLayout) activity.findViewById(R.id.linear_basic);
        LinearLayout renter = (LinearLayout) activity.findViewById(R.id.linear_renter);
        // Only one basic row appears: the entry with the empty title is left out.
        assertEquals(1, basic.getChildCount());
        assertEquals("房间", row(basic.getChildAt(0), R.id.tv_title));
        assertEquals("3-101", row(basic.getChildAt(0), R.id.tv_price));
        assertEquals("SN1", row(((LinearLayout) activity.findViewById(R.id.linear_order)).getChildAt(0), R.id.tv_price));
        // Both renter rows appear, including the one with the empty value, so only an empty title
        // drops a row.
        assertEquals(2, renter.getChildCount());
    }

    @Test
    public void paymentDetailsShowTheFeesTheDiscountAndTheTotal() throws Exception {
        login("t1");
        // payd_count is "2030.00" while the two fees add up to 2000.00, so the total the screen
        // shows is the server's figure, not a sum of the rows.
        answer("Orders/paymentDetails", "{\"code\":\"200\",\"data\":{\"o_sn\":\"P100\","
                + "\"paydtime\":\"1706788800\",\"payd_count\":\"2030.00\",\"member_id\":\"1\","
                + "\"member_discount\":\"9.5\",\"dec_price\":\"-50.00\",\"rent_type\":["
                + "{\"title\":\"房租\",\"value\":\"1000.00\",\"color\":\"\"},"
                + "{\"title\":\"押金\",\"value\":\"1000.00\",\"color\":\"#FF5A5F\"}]}}");
        // The project title and the period come only from these extras; the response carries
        // neither.
        Intent intent = new Intent().putExtra("qc_order_sn", "Q1").putExtra("projectTitle", "熊猫公寓 3-101")
                .putExtra("time", "2024-02-01～2024-02-29月付");
        PayDetailsActivity activity = Robolectric.buildActivity(PayDetailsActivity.class, intent).setup().get();
        idle();
        assertEquals("Q1", lastRequest("Orders/paymentDetails").fields.get("qc_order_sn"));
        assertEquals("熊猫公寓 3-101", text(activity, R.id.tv_project));
        assertEquals("P100", text(activity, R.id.tv_orderNumber));
        // The paydtime seconds are shown as a date followed by a space and a time; only the date
        // part is checked.
        assertTrue(text(activity, R.id.tv_payTime).startsWith("2024-02-01 "));
        // The label is built around member_discount "9.5".
        assertEquals("会员折扣9.5折", text(activity, R.id.tv_discount));
        assertEquals("-50.00", text(activity, R.id.tv_discount_price));
        // With a member id and a discount price, the discount row is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_discount).getVisibility());
        assertEquals("2030.00", text(activity, R.id.tv_price));
        RecyclerView fees = (RecyclerView) activity.findViewById(R.id.recycler_rent_details);
        // The fee rows exist only after measure and layout.
        fees.measure(0, 0);
        fees.layout(0, 0, 1080, 400);
        assertEquals(2, fees.getChildCount());
        assertEquals("押金", row(fees.getChildAt(1), R.id.text_title_adapter_rent_type));
        // The second fee's color string "#FF5A5F" is drawn as the opaque color 0xFFFF5A5F.
        assertEquals(0xFFFF5A5F, ((TextView) fees.getChildAt(1).findViewById(R.id.text_value_adapter_rent_type)).getCurrentTextColor());
    }
}
