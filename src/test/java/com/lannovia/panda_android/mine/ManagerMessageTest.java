/*
 * Drives the manager-message screen against canned JSON replies. page builds a list reply, open
 * starts the activity and lets pending work run, and each test then checks what the RecyclerView
 * or the empty-list hint shows and which fields the list request carried. The paging test depends
 * on setting the next reply before scrolling, because the scroll to the end is what sends the next
 * request.
 */
package com.lannovia.panda_android.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.ManagerMessageActivity;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The manager's messages: the list loads and pages, and an empty list shows its hint.
 */
public class ManagerMessageTest extends AppTest {

    private static final String LIST = "Announcement/lists.html";

    /**
     * Builds a success reply whose data array holds one record per id from first to last
     * inclusive; page(1, 10) gives ten records titled 停水通知1 to 停水通知10, and first above last, as in
     * page(1, 0), gives an empty array.
     */
    private static String page(int first, int last) {
        StringBuilder json = new StringBuilder("{\"code\":\"200\",\"data\":[");
        for (int id = first; id <= last; id++) {
            // The comma goes before every record but the first, so the array stays valid JSON.
            json.append(id > first ? "," : "").append("{\"id\":\"").append(id).append("\",\"title\":\"停水通知")
                    .append(id).append("\",\"content\":\"明天停水\",\"inputtime\":\"2019-05-01\"}");
        }
        return json.append("]}").toString();
    }

    private ManagerMessageActivity open() {
        ManagerMessageActivity activity = Robolectric.buildActivity(ManagerMessageActivity.class, new Intent()).setup().get();
        // Without idle the list reply would not yet be applied when the test inspects the screen.
        idle();
        return activity;
    }

    @Test
    public void theListLoadsAndPages() throws Exception {
        login("tk");
        answer(LIST, page(1, 10));
        ManagerMessageActivity activity = open();
        RecyclerView list = ((SwipeRecyclerView) activity.findViewById(R.id.recycler_activity_list)).getRecyclerView();
        assertEquals(10, list.getAdapter().getItemCount());
        // The first page is asked for with a page size of ten, matching the ten records answered.
        assertEquals("10", lastRequest(LIST).fields.get("pagesize"));
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_title_adapter_manager_message);
        assertEquals("停水通知1", first.getText().toString());

        // This reply must be in place before the scroll, since reaching the end of the list sends
        // the next request.
        answer(LIST, page(11, 13));
        list.scrollBy(0, 10000);
        idle();
        // The next page is keyed by the last id already shown, 10, and its three records append to
        // the ten to make 13.
        assertEquals("10", lastRequest(LIST).fields.get("lastid"));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListShowsItsHint() throws Exception {
        login("tk");
        answer(LIST, page(1, 0));
        ManagerMessageActivity activity = open();
        TextView hint = activity.findViewById(R.id.text_description_view_empty_list);
        assertEquals(View.VISIBLE, ((View) hint.getParent()).getVisibility());
        assertEquals("暂无管家消息", hint.getText().toString());
    }
}
