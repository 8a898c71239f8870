/*
 * Exercises the older project lists against the Houses/projects.html endpoint. The first list is
 * ProjectListActivity, with its pinned-header list and pull-to-refresh. The second is
 * LiveFragment, added by hand to MainActivity's content frame. projects() builds the reply with
 * one project per title and one model each, so each test controls how many projects the list
 * shows.
 */
package com.lannovia.panda_android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.LiveFragment;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.ProjectDetailsActivity;
import com.lannovia.panda_android.ui.imp.ProjectListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The older project list: ProjectListActivity started by an Intent, and LiveFragment (unhosted in
 * the app) on MainActivity.
 */
public class ProjectListTest extends AppTest {

    private static final String LIST = "Houses/projects.html";

    private static String projects(String... titles) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < titles.length; i++) {
            // %1$d reuses the index, so project i gets id p followed by i and model m followed by
            // i, and the titles keep their order.
            data.append(i > 0 ? "," : "").append(String.format("{\"id\":\"p%d\",\"projects_title\":\"%s\","
                    + "\"houses\":[{\"id\":\"m%1$d\",\"title\":\"开间\",\"area\":\"20\",\"price\":\"1500\"}]}", i, titles[i]));
        }
        return "{\"code\":\"200\",\"data\":[" + data + "]}";
    }

    @Test
    public void loadsRefreshesAndOpensAProject() throws Exception {
        answer(LIST, projects("滨江店", "西湖店"));
        ProjectListActivity activity = Robolectric.buildActivity(ProjectListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectListActivity.class)).setup().get();
        idle();
        // The first load sends no lastid field.
        assertFalse(lastRequest(LIST).fields.containsKey("lastid"));
        ListView list = (ListView) activity.findViewById(R.id.pinned_header_list_project_activity_project_list);
        Views.text(list, "西湖店");

        // Clicking position 1 starts nothing, while position 2 opens the second project, p1.
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.performItemClick(null, 2, 0);
        Intent project = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("p1", project.getStringExtra("projectID"));

        answer(LIST, projects("江干店"));
        activity.onRefresh();
        idle();
        assertEquals(2, requests(LIST).size());
        // One project now gives an adapter count of 2, the same count two projects gave before, so
        // the refresh replaces the list rather than appending to it. The refresh indicator is
        // stopped afterwards.
        assertEquals(2, list.getAdapter().getCount());
        Views.text(list, "江干店");
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_activity_project_list)).isRefreshing());
    }

    @Test
    public void liveFragmentToastsEmptyDataAndBackGoesHome() throws Exception {
        answer(LIST, projects());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Moving to the mine page first means that reaching the home page by back is a real
        // change.
        activity.setCurrentItem(MainActivity.PAGE_MINE);
        LiveFragment fragment = new LiveFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_content_activity_main, fragment).commitNow();
        idle();
        // An empty data array produces the no-data toast.
        assertEquals("暂无数据", latestToast());

        fragment.getView().findViewById(R.id.arrow_back_navigation_view_top_layout).performClick();
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentItem());
    }
}
