/*
 * Exercises the rent page of MainActivity, which is built from nested fragments. LiveFragmentV3
 * holds LiveTypeFragment, whose child manager holds one LiveFragmentV2 per apartment type; each is
 * a SwipeRecyclerView that asks Houses/projectsList for its type. The helpers walk that fragment
 * chain down to one type's list, so the tests reach the same views the user sees. The tests cover
 * the first load of every type, then load more, retry and refresh on one type. They also cover a
 * list rebuilt after its view is torn down, and which header buttons show under MainActivity and
 * under LivesActivity.
 */
package com.lannovia.panda_android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.ModelDetailsActivity;
import com.lannovia.panda_android.ui.imp.ProjectDetailsActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionSearchActivity;
import com.lannovia.panda_android.ui.imp.live.LiveFragmentV2;
import com.lannovia.panda_android.ui.imp.live.LiveFragmentV3;
import com.lannovia.panda_android.ui.imp.live.LiveTypeFragment;
import com.lannovia.panda_android.ui.imp.live.LivesActivity;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Set;
import java.util.TreeSet;

import standin.ApiServer;

/**
 * The rent page (MainActivity's page 1, LiveFragmentV3): the five apartment types, their paging,
 * the way to project and model details, and the type handed over from another page.
 */
public class RentPageTest extends AppTest {

    private static final String LIST = "Houses/projectsList";

    /** count projects numbered from first, each with one model. */
    private static String projects(int first, int count) {
        StringBuilder data = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // %1$d fills the id, title and model from the same number, so projects(11, 10) gives
            // p11 to p20 with models m11 to m20.
            data.append(i > first ? "," : "").append(String.format("{\"id\":\"p%1$d\",\"projects_title\":\"项目%1$d\","
                    + "\"houses\":[{\"id\":\"m%1$d\",\"title\":\"户型%1$d\",\"area\":\"30\",\"price\":\"2000\"}]}", i));
        }
        return "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[" + data + "]}";
    }

    private static MainActivity openRent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.setCurrentItem(MainActivity.PAGE_RENT);
        idle();
        return activity;
    }

    private static LiveFragmentV3 rentPage(MainActivity activity) {
        // The rent page and the type holder are looked up with a null tag; the type lists below
        // are looked up by their type string.
        return Views.fragment(activity.getSupportFragmentManager(), LiveFragmentV3.class, null);
    }

    private static LiveTypeFragment apartments(MainActivity activity) {
        return Views.fragment(rentPage(activity).getChildFragmentManager(), LiveTypeFragment.class, null);
    }

    private static SwipeRecyclerView list(MainActivity activity, String type) {
        return (SwipeRecyclerView) Views.fragment(apartments(activity).getChildFragmentManager(),
                LiveFragmentV2.class, type).getView();
    }

    @Test
    public void everyTypeLoadsAndOpensProjectOrModel() throws Exception {
        answer(LIST, projects(1, 2));
        // Opening the page loads every type at once, each from page 1 with a limit of 10.
        MainActivity activity = openRent();

        Set<String> types = new TreeSet<>();
        for (ApiServer.Request request : requests(LIST)) {
            types.add(request.fields.get("type"));
            assertEquals("1", request.fields.get("page"));
            assertEquals("10", request.fields.get("limit"));
        }
        // The TreeSet sorts the types, so the string compares the same whatever order the requests
        // went out in.
        assertEquals("[0, 1, 2, 3, 4]", types.toString());
        // Under MainActivity the back image is hidden.
        assertEquals(View.GONE, rentPage(activity).getView().findViewById(R.id.backImg).getVisibility());

        SwipeRecyclerView list = list(activity, "0");
        ((View) Views.text(list, "项目2").getParent()).performClick();
        Intent project = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("p2", project.getStringExtra("projectID"));
        ((View) Views.text(list, "户型1").getParent()).performClick();
        Intent model = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModelDetailsActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("m1", model.getStringExtra("modelID"));
    }

    @Test
    public void loadMoreAppendsUntilAnEmptyPageAndRefreshStartsAgain() throws Exception {
        // A first page of 10, the full limit, lets a scroll to the end ask for page 2 of the same
        // type.
        answer(LIST, projects(1, 10));
        MainActivity activity = openRent();
        SwipeRecyclerView list = list(activity, "2");

        answer(LIST, projects(11, 10));
        list.getRecyclerView().scrollBy(0, 100000);
        idle();
        assertEquals("2", lastRequest(LIST).fields.get("page"));
        assertEquals("2", lastRequest(LIST).fields.get("type"));
        // Page 2 is appended, giving 10 plus 10 rows.
        assertEquals(20, list.getRecyclerView().getAdapter().getItemCount());

        // A new view of the page, as when it comes back from the back stack, starts from page 1.
        answer(LIST, projects(1, 10));
        FragmentManager pages = apartments(activity).getChildFragmentManager();
        LiveFragmentV2 typePage = Views.fragment(pages, LiveFragmentV2.class, "2");
        pages.beginTransaction().detach(typePage).commitNow();
        // Detaching and attaching the fragment rebuilds its view, which loads page 1 again and
        // shows only its 10 rows.
        pages.beginTransaction().attach(typePage).commitNow();
        idle();
        list = list(activity, "2");
        assertEquals("1", lastRequest(LIST).fields.get("page"));
        assertEquals(10, list.getRecyclerView().getAdapter().getItemCount());

        // A failed page is asked for again.
        answer(LIST, "{\"code\":\"500\",\"msg\":\"busy\"}");
        // The 500 reply to page 2 leaves the page number where it was, so the small scroll back
        // asks for page 2 again. That empty page then shows the no-more-data footer.
        list.getRecyclerView().scrollBy(0, 100000);
        idle();
        answer(LIST, projects(1, 0));
        list.getRecyclerView().scrollBy(0, -10);
        idle();
        assertEquals("2", lastRequest(LIST).fields.get("page"));
        assertTrue(Views.text(list, "-- 无更多数据 --").isShown());

        answer(LIST, projects(5, 1));
        // Refreshing resets to page 1 and replaces the list with the single project, then stops
        // the refresh indicator.
        list.setRefreshing(true);
        idle();
        assertEquals("1", lastRequest(LIST).fields.get("page"));
        assertEquals(1, list.getRecyclerView().getAdapter().getItemCount());
        assertTrue(!list.getSwipeRefreshLayout().isRefreshing());
    }

    @Test
    public void searchShowsOnScatteredTabAndBackOnlyUnderLivesActivity() {
        MainActivity activity = openRent();
        View page = rentPage(activity).getView();
        // On the first tab the search button is hidden; on the scattered tab it opens the search.
        assertEquals(View.GONE, page.findViewById(R.id.searchImg).getVisibility());
        ((ViewPager) page.findViewById(R.id.viewPager_live)).setCurrentItem(1);
        idle();
        page.findViewById(R.id.searchImg).performClick();
        assertEquals(DispersionSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LivesActivity lives = Robolectric.setupActivity(LivesActivity.class);
        idle();
        View back = lives.findViewById(R.id.backImg);
        // LivesActivity shows the back image, and pressing it finishes the activity.
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(lives.isFinishing());
    }
}
