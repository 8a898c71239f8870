/*
 * Tests the paged lists behind three services: laboratory, express and life circle. Each test sets
 * the first reply, creates the screen, and then pages by scrolling to the list's end or refreshes
 * by pulling. items() builds the JSON replies, list() and find() locate the SwipeRecyclerView in
 * the window, and footer() reads the end-of-list text. Laboratory and life circle page by the last
 * shown id ("lastid"), while express pages by page number.
 */
package com.lannovia.panda_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.laboratory.Laboratory;
import com.lannovia.panda_android.ui.imp.FunctionLaboratoryActivity;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.LaboratoryDetailsActivity;
import com.lannovia.panda_android.ui.imp.LiveActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionExpressActivity;
import com.lannovia.panda_android.view.FunctionCardView;
import com.lannovia.panda_android.view.FunctionSimpleListView;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The paged lists of the services: laboratory (and an item's details), express and the life circle.
 */
public class FunctionListsTest extends AppTest {

    /**
     * Set by each test before list(), scrollToEnd() or footer() is called.
     */
    private Activity activity;

    private static String items(String... ids) {
        StringBuilder json = new StringBuilder("{\"code\":\"200\",\"data\":[");
        for (String id : ids) {
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"id\":\"").append(id)
                    .append("\",\"title\":\"标题").append(id).append("\",\"url\":\"http://express.example/").append(id).append("\"}");
        }
        return json.append("]}").toString();
    }

    private SwipeRecyclerView list() {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order that returns the first SwipeRecyclerView found, or null if
     * there is none.
     */
    private static SwipeRecyclerView find(View view) {
        if (view instanceof SwipeRecyclerView) {
            return (SwipeRecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwipeRecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lays the list out and scrolls to its end, which asks for the next page; its answer shows on
     * idle(), and while the list's end stays in view the page after is asked for too.
     */
    private RecyclerView scrollToEnd() {
        // A fixed 480×300 size gives the list a viewport. The oversized scroll then pushes past
        // the last row, and RecyclerView stops it at the end.
        RecyclerView recycler = list().getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 300);
        recycler.scrollBy(0, 100000);
        return recycler;
    }

    /**
     * Returns "" while the footer is hidden, so a test only matches its text when it is shown.
     */
    private String footer() {
        TextView footer = (TextView) list().findViewById(R.id.text_footer_view_swipe_recycler);
        return footer.getVisibility() == View.VISIBLE ? footer.getText().toString() : "";
    }

    @Test
    public void laboratoryPagesAndOpensItsDetails() throws Exception {
        answer("Laboratory/lists.html", items("1", "2", "3"));
        activity = Robolectric.setupActivity(FunctionLaboratoryActivity.class);
        idle();
        // The first page is asked for with no lastid.
        assertNull(lastRequest("Laboratory/lists.html").fields.get("lastid"));
        // Reply for the page the scroll asks for.
        answer("Laboratory/lists.html", items("4"));
        RecyclerView recycler = scrollToEnd();
        // Set before idle(), so the follow-up request made while the end is still in view gets an
        // empty page and paging stops.
        answer("Laboratory/lists.html", items());
        idle();
        // The second request carries "3", the id of the last item on the first page. The total is
        // 3 + 1 = 4.
        assertEquals("3", requests("Laboratory/lists.html").get(1).fields.get("lastid"));
        assertEquals(4, recycler.getAdapter().getItemCount());

        // Scrolling back and laying out again makes child 0 the row for id 1.
        recycler.scrollToPosition(0);
        recycler.layout(0, 0, 480, 300);
        recycler.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaboratoryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Details get the item's id plus the whole item as a Serializable "data" extra.
        assertEquals("1", details.getStringExtra("id"));
        assertEquals("标题1", ((Laboratory) details.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void laboratoryItemFromHomeShowsItsDetails() throws Exception {
        // Fields the details screen shows: title, sub_title and good_price.
        answer("Laboratory/lists.html", "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"title\":\"智能音箱\","
                + "\"sub_title\":\"语音控制家电\",\"good_price\":\"199.00\"}]}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((FunctionSimpleListView) main.findViewById(R.id.function_list_card_fragment_apartment)).getItemView(0).performClick();
        Activity services = Robolectric.buildActivity(FunctionListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        FunctionCardView other = (FunctionCardView) services.findViewById(R.id.function_card_other_service_card_activity_function_list);
        ((FunctionSimpleListView) other.findViewById(R.id.function_list_view_function_card)).getItemView(2).performClick();
        activity = Robolectric.buildActivity(FunctionLaboratoryActivity.class, shadowOf(services).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView recycler = list().getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 300);
        recycler.getChildAt(0).performClick();

        // The details screen is built from the intent the laboratory row click started, so the
        // shown fields come from that list item.
        activity = Robolectric.buildActivity(LaboratoryDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("实验室详情", text(activity, R.id.text_title_view_top_layout));
        assertEquals("智能音箱", text(activity, R.id.text_title_activity_laboratory_details));
        assertEquals("199.00", text(activity, R.id.text_price_activity_laboratory_details));
        assertEquals("语音控制家电", text(activity, R.id.text_sub_title_activity_laboratory_details));
    }

    @Test
    public void expressRefreshesPagesAndOpensTheUrl() throws Exception {
        answer("Express/lists.html", items("1", "2", "3", "4", "5", "6"));
        activity = Robolectric.setupActivity(FunctionExpressActivity.class);
        idle();
        // The next page fails with code 500.
        answer("Express/lists.html", "{\"code\":\"500\",\"msg\":\"busy\"}");
        RecyclerView recycler = scrollToEnd();
        idle();
        // A failed page is asked for again.
        answer("Express/lists.html", items());
        scrollToEnd();
        idle();
        // The retry after the failure asks for page 2 again. Its empty reply ends paging and shows
        // the no-more-data footer.
        assertEquals("2", lastRequest("Express/lists.html").fields.get("page"));
        assertEquals("-- 无更多数据 --", footer());

        answer("Express/lists.html", items("7"));
        // A pull-to-refresh asks for page 1 and replaces the six loaded items with the single new
        // one. Refreshing stops once the reply arrives.
        list().setRefreshing(true);
        idle();
        assertEquals("1", lastRequest("Express/lists.html").fields.get("page"));
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertFalse(list().getSwipeRefreshLayout().isRefreshing());
        recycler.layout(0, 0, 480, 300);
        recycler.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A tap opens WebActivity with the item's own url.
        assertEquals("http://express.example/7", web.getStringExtra("url"));
    }

    @Test
    public void lifeCircleLoadsRefreshesPagesAndShowsItsEmptyText() throws Exception {
        answer("Activity/lists.html", items());
        activity = Robolectric.setupActivity(LiveActivity.class);
        idle();
        // An empty first page shows the empty frame, whose first child holds the empty text.
        View empty = list().findViewById(R.id.frame_empty_view_swipe_recycler);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无活动", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());

        answer("Activity/lists.html", items("8", "9"));
        list().setRefreshing(true);
        idle();
        // A refresh restarts from the top, so no lastid is sent, and the two new items hide the
        // empty frame.
        assertNull(lastRequest("Activity/lists.html").fields.get("lastid"));
        assertEquals(View.GONE, empty.getVisibility());
        answer("Activity/lists.html", items("10"));
        RecyclerView recycler = scrollToEnd();
        answer("Activity/lists.html", items());
        idle();
        assertEquals(3, recycler.getAdapter().getItemCount());
        // Request 0 is the load, 1 is the refresh and 2 is the scroll, which sends "9". The
        // follow-up sends "10" and gets an empty page, so 2 + 1 = 3 items and the footer shows.
        assertEquals("9", requests("Activity/lists.html").get(2).fields.get("lastid"));
        assertEquals("10", lastRequest("Activity/lists.html").fields.get("lastid"));
        assertEquals("-- 无更多数据 --", footer());
    }
}
