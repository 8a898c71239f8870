/*
 * Exercises DecentralizedFragment, the second tab of the rent page, against
 * Dispersion/dispersionList and the filter data from Dispersion/screen. open() sets the filter
 * reply, starts MainActivity, switches to the tab and keeps the activity and fragment in fields
 * for the tests. Each filter popup writes its choice into the list request and reloads the list.
 * Choices from different filters are kept together, so later asserts also check fields set by
 * earlier popups. LIST and rooms() are package visible and reused by DispersionSearchTest.
 */
package com.lannovia.panda_android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.google.gson.Gson;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.dispersion.ScreenRes;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.live.DecentralizedFragment;
import com.lannovia.panda_android.ui.imp.live.DispersionDetailActivity;
import com.lannovia.panda_android.ui.imp.live.LiveFragmentV3;
import com.lannovia.panda_android.view.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * The scattered rooms (the rent page's second tab): paging, the four filters and the way to a
 * room's details.
 */
public class ScatteredRoomsTest extends AppTest {

    static final String LIST = "Dispersion/dispersionList";
    private static final String SCREEN = "Dispersion/screen";

    /** count rooms numbered from first. */
    static String rooms(int first, int count) {
        StringBuilder room = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // %1$d fills both the room id and the title from the same number, so rooms(17, 2)
            // gives r17 and r18.
            room.append(i > first ? "," : "").append(String.format("{\"rooms_id\":\"r%1$d\",\"projects_title\":\"房间%1$d\","
                    + "\"house_type\":\"两室\",\"area\":\"15\",\"price\":\"1500\",\"features_name\":[\"朝南\"]}", i));
        }
        return "{\"code\":\"200\",\"data\":{\"image\":\"\",\"room\":[" + room + "]}}";
    }

    /**
     * Holds filter data for every popup: two room types, one district with one child, one price
     * range, two house types, one facing, one demand and two features. The popups click by each
     * item's position in these lists.
     */
    private static final String FILTERS = "{\"code\":\"200\",\"data\":{\"room_type\":[{\"id\":\"1\",\"name\":\"整租\"},{\"id\":\"2\",\"name\":\"合租\"}],"
            + "\"position\":[{\"id\":\"1\",\"name\":\"西湖区\",\"child\":[{\"id\":\"11\",\"name\":\"文三路\"}]}],"
            + "\"price_range\":[{\"id\":\"5\",\"name\":\"1500以下\"}],\"house_request\":[{\"id\":\"1\",\"name\":\"一室\"},{\"id\":\"2\",\"name\":\"两室\"}],"
            + "\"towards\":[{\"id\":\"1\",\"name\":\"朝南\"}],\"request\":[{\"id\":\"3\",\"name\":\"独卫\"}],"
            + "\"features\":[{\"id\":\"8\",\"name\":\"近地铁\"},{\"id\":\"9\",\"name\":\"可养宠物\"}]}}";

    private MainActivity activity;
    private DecentralizedFragment scattered;

    private View open() throws Exception {
        // Set before the activity starts, so the reply is in place whenever the tab asks for it.
        answer(SCREEN, FILTERS);
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.setCurrentItem(MainActivity.PAGE_RENT);
        idle();
        LiveFragmentV3 rentPage = Views.fragment(activity.getSupportFragmentManager(), LiveFragmentV3.class, null);
        ((ViewPager) rentPage.getView().findViewById(R.id.viewPager_live)).setCurrentItem(1);
        idle();
        scattered = Views.fragment(rentPage.getChildFragmentManager(), DecentralizedFragment.class, null);
        return scattered.getView();
    }

    private Map<String, String> lastList() {
        return lastRequest(LIST).fields;
    }

    @Test
    public void listPagesAndOpensARoom() throws Exception {
        answer(LIST, rooms(1, 8));
        View page = open();
        SwipeRecyclerView list = (SwipeRecyclerView) page.findViewById(R.id.recycler_room);
        // With no filter chosen, room_type is sent empty.
        assertEquals("1", lastList().get("page"));
        assertEquals("", lastList().get("room_type"));

        answer(LIST, rooms(9, 8));
        // A page of 8 rooms is enough for a scroll to the end to ask for page 2, and those rooms
        // are appended to make 16.
        list.getRecyclerView().scrollBy(0, 100000);
        idle();
        assertEquals("2", lastList().get("page"));
        assertEquals(16, list.getRecyclerView().getAdapter().getItemCount());
        // A failed page is asked for again.
        answer(LIST, "{\"code\":\"500\",\"msg\":\"busy\"}");
        list.getRecyclerView().scrollBy(0, 100000);
        idle();
        // Page 3 fails with a 500, so scrolling back a little asks for page 3 again, and its two
        // rooms bring the total to 18.
        assertEquals("3", lastList().get("page"));
        answer(LIST, rooms(17, 2));
        list.getRecyclerView().scrollBy(0, -10);
        idle();
        assertEquals("3", lastList().get("page"));
        assertEquals(18, list.getRecyclerView().getAdapter().getItemCount());
        answer(LIST, rooms(1, 0));
        list.getRecyclerView().scrollBy(0, 100000);
        idle();
        // Even after the short page of two, page 4 is still asked for; only its empty reply shows
        // the no-more-data footer.
        assertEquals("4", lastList().get("page"));
        assertTrue(Views.text(list, "-- 无更多数据 --").isShown());

        // Scrolling back to the top lays out the first row again, so its title can be found and
        // clicked.
        list.getRecyclerView().scrollToPosition(0);
        idle();
        click((View) Views.text(list, "房间1").getParent());
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(DispersionDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", room.getStringExtra("roomId"));
    }

    @Test
    public void eachFilterChangesTheRequestAndReloads() throws Exception {
        answer(LIST, rooms(1, 2));
        View page = open();
        int loads = requests(LIST).size();
        // Filters loaded again replace the earlier ones.
        scattered.getHomeData(new Gson().fromJson(FILTERS, ScreenRes.class));

        TextView mode = (TextView) page.findViewById(R.id.tv_mode);
        click(mode);
        ((ListView) Views.popup().findViewById(R.id.list_mode_popup_mode)).performItemClick(null, 1, 0);
        idle();
        assertEquals("2", lastList().get("room_type"));
        assertEquals("合租", mode.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), mode.getCurrentTextColor());

        click(page.findViewById(R.id.tv_location));
        View location = Views.popup();
        ((ListView) location.findViewById(R.id.list_first_popup_location)).performItemClick(null, 0, 0);
        ((ListView) location.findViewById(R.id.list_second_popup_location)).performItemClick(null, 0, 0);
        idle();
        // Worked through: district item 0 sends id 1, and its child item 0 sends 11. The third
        // level stays empty, and room_type 2 from the mode popup is kept.
        assertEquals("1/11//2", lastList().get("first_level_id") + "/" + lastList().get("second_level_id")
                + "/" + lastList().get("third_level_id") + "/" + lastList().get("room_type"));

        click(page.findViewById(R.id.tv_houseType));
        View houseType = Views.popup();
        ((EditText) houseType.findViewById(R.id.edit_start_price_popup_house_type)).setText("1000");
        ((EditText) houseType.findViewById(R.id.edit_end_price_popup_house_type)).setText("3000");
        ((ViewGroup) houseType.findViewById(R.id.flow_house_type_popup_house_type)).getChildAt(1).performClick();
        ((ViewGroup) houseType.findViewById(R.id.flow_towards_popup_house_type)).getChildAt(0).performClick();
        click(houseType.findViewById(R.id.tv_confirm));
        // Worked through: the typed prices 1000 and 3000 go as start and end, and range_price
        // stays empty. House type child 1 sends id 2, and facing child 0 sends id 1.
        assertEquals("1000-3000--2-1", lastList().get("start_price") + "-" + lastList().get("end_price") + "-"
                + lastList().get("range_price") + "-" + lastList().get("house_type") + "-" + lastList().get("towards"));

        click(page.findViewById(R.id.tv_screen));
        View screen = Views.popup();
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.flow_feature)).getChildCount());
        ((ViewGroup) screen.findViewById(R.id.flow_demand)).getChildAt(0).performClick();
        ((ViewGroup) screen.findViewById(R.id.flow_feature)).getChildAt(1).performClick();
        click(screen.findViewById(R.id.tv_confirm));
        // Demand child 0 sends id 3, and feature child 1 sends id 9.
        assertEquals("3/9", lastList().get("request") + "/" + lastList().get("features"));
        click(page.findViewById(R.id.tv_screen));
        click(Views.popup().findViewById(R.id.tv_clean));
        // Cleaning the screen popup sends both fields empty and reloads from page 1.
        assertEquals("/", lastList().get("request") + "/" + lastList().get("features"));
        assertEquals("1", lastList().get("page"));
        // Worked through: there are five reloads, one each for the mode, location, house type and
        // screen confirms and one for the clean. So neither the repeated filter data nor the first
        // location level alone triggers a load.
        assertEquals(loads + 5, requests(LIST).size());
    }
}
