/*
 * Tests the wash and market shops: loading stores, switching store and tab, counting goods into a
 * total, and the market's goods search. setUp logs in and scripts two stores (11 and 12) and two
 * goods. row() lays out the first shown RecyclerView and returns one of its rows. visibleTotal()
 * reads the total beside that same list, so both follow whichever list is currently shown. Each
 * test creates its screen, runs idle() for the replies, and then acts on rows, dialogs or tabs.
 */
package com.lannovia.panda_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.ui.imp.FunctionMarketActivity;
import com.lannovia.panda_android.ui.imp.FunctionWashActivity;
import com.lannovia.panda_android.ui.imp.SearchGoodsActivity;
import com.lannovia.panda_android.view.TabSelectButton;
import com.lannovia.panda_android.view.TopLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * The wash and market shops: their stores, tabs, goods amounts and the market's goods search.
 */
public class ShopTest extends AppTest {

    /**
     * g1 carries a promote_price of 4.50 next to its good_price of 5.00, and the totals below
     * count it at 4.50.
     */
    private static final String GOODS = "{\"code\":\"200\",\"data\":[{\"id\":\"g1\",\"title\":\"苹果\",\"good_price\":\"5.00\",\"promote_price\":\"4.50\"},"
            + "{\"id\":\"g2\",\"title\":\"香蕉\",\"good_price\":\"3.00\"}]}";

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        login("t1");
        answer("Goods/fetch_address.html", "{\"code\":\"200\",\"data\":[{\"projects_id\":\"11\",\"projects_title\":\"一号店\"},"
                + "{\"projects_id\":\"12\",\"projects_title\":\"二号店\"}]}");
        answer("Goods/lists.html", GOODS);
    }

    private Map<String, String> goodsRequest() {
        return lastRequest("Goods/lists.html").fields;
    }

    /** The shown row of the goods list, after a layout pass. */
    private View row(int position) {
        // Rows exist only after a layout pass, so the list is given a fixed 720×1200 size first.
        // The position is an index among the laid-out children.
        RecyclerView list = find(activity.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.getChildAt(position);
    }

    /**
     * Depth-first search that skips RecyclerViews not shown, so on a tabbed screen it returns the
     * list on the visible page.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void washLoadsStoresSwitchesStoreAndTabs() {
        activity = Robolectric.setupActivity(FunctionWashActivity.class);
        idle();
        // The first store is chosen by default, and the goods request uses its id 11 and type "6".
        assertEquals("一号店", text(activity, R.id.text_store_name));
        assertEquals("11", goodsRequest().get("projects_id"));
        assertEquals("6", goodsRequest().get("type"));

        // Choosing store 1 in the dialog reloads the goods with projects_id 12.
        click(activity.findViewById(R.id.linear_store_location));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("二号店", text(activity, R.id.text_store_name));
        assertEquals("12", goodsRequest().get("projects_id"));

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_title_activity_function_wash);
        // Tab 1 shows the free indicator and hides the charge indicator.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.indicator_tab_free_activity_function_wash).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.indicator_tab_charge_activity_function_wash).getVisibility());

        // The chosen store is where the shop starts next time.
        activity = Robolectric.setupActivity(FunctionWashActivity.class);
        idle();
        assertEquals("二号店", text(activity, R.id.text_store_name));
    }

    @Test
    public void washClosesWhenTheStoresFailToLoad() throws Exception {
        // If the stores fail to load, the reply's msg is shown as a toast and the screen closes.
        answer("Goods/fetch_address.html", "{\"code\":\"500\",\"msg\":\"商铺加载失败\"}");
        activity = Robolectric.setupActivity(FunctionWashActivity.class);
        idle();
        assertEquals("商铺加载失败", latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void marketTabsAmountsAndSearchResult() {
        // The extras give type "2", store 12 and category 5. The store name is looked up from the
        // store list.
        activity = Robolectric.buildActivity(FunctionMarketActivity.class, new Intent()
                .putExtra("type", "2").putExtra("projectID", "12").putExtra("cateID", "5")).setup().get();
        idle();
        assertEquals("二号店", text(activity, R.id.text_store_name));
        assertEquals("2", goodsRequest().get("type"));
        assertEquals("5", goodsRequest().get("cate_id"));
        View search = activity.findViewById(R.id.image_search_market);
        // The search icon is hidden for type 2. Tab 0 reloads with type "1" and shows the icon.
        assertEquals(View.GONE, search.getVisibility());
        ((TabSelectButton) activity.findViewById(R.id.tab_select_title)).getChildAt(0).performClick();
        idle();
        assertEquals("1", goodsRequest().get("type"));
        assertEquals(View.VISIBLE, search.getVisibility());

        row(0).findViewById(R.id.text_plus_item_goods_list).performClick();
        row(1).findViewById(R.id.text_plus_item_goods_list).performClick();
        // One of each gives 4.50 + 3.00 = 7.50.
        assertEquals("合计：¥7.50", visibleTotal());
        row(0).performClick();
        // The details dialog's plus adds to the same row, so g1 reaches 2 and the total becomes 2
        // × 4.50 + 3.00 = 12.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_plus_dialog_goods_details).performClick();
        assertEquals("2", ((TextView) row(0).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        assertEquals("合计：¥12.00", visibleTotal());

        click(search);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("projectID"));
        // The search gets the store id and the two chosen goods.
        assertEquals(2, intent.getParcelableArrayListExtra("selectList").size());
        ArrayList<Goods> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"id\":\"g2\",\"count\":4}", Goods.class));
        // The returned selection replaces the cart. g1 drops to 0, and g2 at count 4 gives 4 ×
        // 3.00 = 12.00.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SelectGoods", chosen));
        assertEquals("0", ((TextView) row(0).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        assertEquals("合计：¥12.00", visibleTotal());
    }

    @Test
    public void marketSearchPicksGoodsIntoTheCart() throws Exception {
        answer("Goods/lists.html", "{\"code\":\"200\",\"data\":[{\"id\":\"g1\",\"title\":\"苹果\",\"good_price\":\"5.00\"},"
                + "{\"id\":\"g2\",\"title\":\"香蕉\",\"good_price\":\"3.00\"},{\"id\":\"g3\",\"title\":\"青苹果\",\"good_price\":\"4.00\"}]}");
        activity = Robolectric.buildActivity(FunctionMarketActivity.class, new Intent()
                .putExtra("type", "1").putExtra("projectID", "11")).setup().get();
        idle();
        row(0).findViewById(R.id.text_plus_item_goods_list).performClick();
        row(1).findViewById(R.id.text_plus_item_goods_list).performClick();
        click(activity, R.id.image_search_market);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Android hands the started screen a copy of the extras, as a parcel does.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity search = Robolectric.buildActivity(SearchGoodsActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();

        click(search, R.id.image_search_activity_search_goods);
        // An empty keyword gives a toast and sends no request, so the count stays at the one shop
        // load.
        assertEquals("请输入搜索内容", latestToast());
        assertEquals(1, requests("Goods/lists.html").size());
        ((EditText) search.findViewById(R.id.edit_keyword_activity_search_goods)).setText("苹果");
        click(search, R.id.image_search_activity_search_goods);
        assertEquals("11", goodsRequest().get("projects_id"));
        assertEquals("1", goodsRequest().get("type"));
        RecyclerView results = (RecyclerView) search.findViewById(R.id.recycler_activity_search_goods);
        results.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 720, 1200);
        // Two rows show. The first carries count 1, the amount that came in with selectList.
        assertEquals(2, results.getChildCount());
        assertEquals("1", ((TextView) results.getChildAt(0).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        results.getChildAt(0).findViewById(R.id.text_plus_item_goods_list).performClick();
        results.getChildAt(1).findViewById(R.id.text_plus_item_goods_list).performClick();
        ((TopLayout) search.findViewById(R.id.top_layout_activity_search_goods)).getTopMenu().performClick();
        assertTrue(search.isFinishing());

        shadowOf(activity).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("2", ((TextView) row(0).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        assertEquals("1", ((TextView) row(1).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        assertEquals("1", ((TextView) row(2).findViewById(R.id.text_count_item_goods_list)).getText().toString());
        // Rows come back as g1 at 2, g2 at 1 and g3 at 1, which gives 2 × 5.00 + 3.00 + 4.00 =
        // 17.00.
        assertEquals("合计：¥17.00", visibleTotal());
    }

    private String visibleTotal() {
        // The total text sits in the parent of the shown goods list, so it is looked up from
        // there.
        return ((TextView) ((View) find(activity.getWindow().getDecorView()).getParent())
                .findViewById(R.id.text_total_fragment_goods)).getText().toString();
    }
}
