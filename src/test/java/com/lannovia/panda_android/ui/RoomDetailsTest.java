/*
 * Tests the room details screen: the gallery counter and group chips, the floor, features,
 * furniture with icons chosen by name, roommates, the introduction, one map tab per keyword,
 * favourites, and the reserve-or-sign button. room() builds the detail reply and open() builds the
 * screen for a roomId and idles; both are also used by MakeAppointmentTest and ReserveTest. tap()
 * sends a raw touch and texts() gathers visible text, so assertions can compare whole lists at
 * once. The map tests point place search at a resource file through a system property before the
 * screen opens.
 */
package com.lannovia.panda_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.ReserveActivity;
import com.lannovia.panda_android.ui.imp.lease.WriteTenantInfoActivity;
import com.lannovia.panda_android.ui.imp.live.DispersionDetailActivity;
import com.lannovia.panda_android.ui.imp.map.MapActivityV2;
import com.lannovia.panda_android.ui.imp.map.MapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Room details, opened as the rent list opens them: the gallery, facts, features, furniture,
 * roommates and introduction, and one nearby-place map per keyword.
 */
public class RoomDetailsTest extends AppTest {

    public static final String DETAIL = "Dispersion/dispersionDetail";

    /**
     * signType "1" labels the button 立即预定 and leads to the reservation form, while "2" labels it
     * 立即签约 and posts to the sign path first. favorite sets is_favorite. The gallery holds three
     * pictures in two groups, and map_range 1000 is passed on to the big map as radios.
     */
    public static String room(String id, String signType, boolean favorite) {
        return "{\"code\":\"200\",\"data\":{\"is_dispersion\":\"1\",\"projects_title\":\"熊猫公寓" + id + "\","
                + "\"house_type\":\"3室1厅\",\"price_range\":\"2000元/月\",\"floor\":\"3\",\"floor_count\":\"18\","
                + "\"area\":\"20㎡\",\"sign_type\":\"" + signType + "\",\"house_intro\":\"<p>朝南主卧</p>\","
                + "\"longitude_and_latitude\":{\"longitude\":\"121.47\",\"latitude\":\"31.23\"},\"map_range\":1000,"
                + "\"cansee\":true,\"is_favorite\":" + favorite + ","
                + "\"img\":[{\"name\":\"客厅\",\"img\":[\"a1\",\"a2\"]},{\"name\":\"卧室\",\"img\":[\"b1\"]}],"
                + "\"features_name\":[\"近地铁\",\"独卫\"],\"facilities\":[{\"name\":\"空调\"},{\"name\":\"床\"},{\"name\":\"智能门锁\"}],"
                + "\"roommate\":[{\"rooms_id\":\"13\",\"house_number\":\"B室\",\"area\":\"15㎡\",\"price\":\"1800元/月\"}]}}";
    }

    public static DispersionDetailActivity open(String roomId) {
        DispersionDetailActivity activity = Robolectric.buildActivity(DispersionDetailActivity.class,
                new Intent().putExtra("roomId", roomId)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsTheRoomAndARoommateOpensThatRoom() throws Exception {
        answer(DETAIL, room("12", "1", false));
        DispersionDetailActivity activity = open("12");

        assertEquals("12", lastRequest(DETAIL).fields.get("rooms_id"));
        assertEquals("熊猫公寓12 3室1厅", text(activity, R.id.tv_title));
        // floor 3 and floor_count 18 are joined as "3/18 层".
        assertEquals("3/18 层", text(activity, R.id.tv_floor));
        assertEquals("立即预定", text(activity, R.id.text_reserve));
        // The counter runs over all pictures across groups: 客厅 has two and 卧室 one, so it starts at
        // 1/3.
        assertEquals("1/3", text(activity, R.id.indicator_display));
        assertEquals("[客厅, 卧室]", texts(activity.findViewById(R.id.flow_tab)).toString());
        assertEquals("[近地铁, 独卫]", texts(activity.findViewById(R.id.linear_feature_group)).toString());
        RecyclerView furniture = (RecyclerView) activity.findViewById(R.id.recycler_furniture_activity_decentralized_details);
        assertEquals("[空调, 床, 智能门锁]", texts(furniture).toString());
        ImageView lock = (ImageView) furniture.getChildAt(2).findViewById(R.id.image_icon_item_furniture);
        // The third facility, 智能门锁, gets the smart lock icon, picked by its name.
        assertEquals(R.mipmap.furniture_smart_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        // The introduction arrives as HTML; only its text is shown, hence the trim.
        assertEquals("朝南主卧", text(activity, R.id.text_introduction).trim());
        assertEquals(View.GONE, activity.findViewById(R.id.view_background).getVisibility());

        // The second chip jumps to that group's first picture.
        ((ViewGroup) activity.findViewById(R.id.flow_tab)).getChildAt(1).performClick();
        // 卧室's pictures come after 客厅's two, so its first picture is number 3 of 3.
        assertEquals("3/3", text(activity, R.id.indicator_display));

        // Registered before the tap, so the reload receives room 13's reply.
        answer(DETAIL, room("13", "1", false));
        RecyclerView roommates = (RecyclerView) activity.findViewById(R.id.recycler_roommate);
        assertEquals("[B室, 15㎡, 1800元/月, 查看]", texts(roommates).toString());
        // The roommate's 查看 reloads this same activity with rooms_id 13; the title is read from
        // the same instance.
        roommates.getChildAt(0).findViewById(R.id.text_see_item_roommate).performClick();
        idle();
        assertEquals("13", lastRequest(DETAIL).fields.get("rooms_id"));
        assertEquals("熊猫公寓13 3室1厅", text(activity, R.id.tv_title));
    }

    @Test
    public void eachMapTabListsItsPlacesNearTheRoomAndATapOpensTheBigMap() throws Exception {
        // Must be set before the screen opens, since place search reads the places from this file
        // while the map tabs load.
        System.setProperty(PoiSearch.DATA_SETTING, "src/test/resources/poi.json");
        answer(DETAIL, room("12", "1", false));
        DispersionDetailActivity activity = open("12");

        List<String> shown = new ArrayList<>();
        TextureMapView first = null;
        // Each MapFragment's "keys" argument names its keyword; the markers on its map are the
        // places found for it within the range.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) {
                TextureMapView map = (TextureMapView) fragment.getView().findViewById(R.id.mapView);
                first = first == null ? map : first;
                List<String> names = new ArrayList<>();
                for (Marker marker : map.getMap().getMarkers()) {
                    names.add(marker.getTitle());
                }
                shown.add(fragment.getArguments().getString("keys") + names);
            }
        }
        // The bus station is a place of the kind, but 1.5 km away: outside the 1000 m.
        assertEquals("[交通[地铁2号线], 商超[好又多超市], 教育[], 餐饮[], 金融[], 医疗[仁济医院]]", shown.toString());

        // Any tap on the first tab's map opens the big map carrying the room's coordinates, range,
        // title and house type.
        tap(first, 5, 5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lannovia.panda_android.ui.imp.map.MapActivityV2", next.getComponent().getClassName());
        assertEquals(121.47, next.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals(31.23, next.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(1000, next.getIntExtra("radios", 0));
        assertEquals("熊猫公寓12", next.getStringExtra("projectsTitle"));
        assertEquals("3室1厅", next.getStringExtra("houseType"));
    }

    @Test
    public void bigMapShowsTheTappedPlaceOrTheRoom() {
        System.setProperty(PoiSearch.DATA_SETTING, "src/test/resources/poi.json");
        MapActivityV2 activity = Robolectric.buildActivity(MapActivityV2.class, new Intent()
                .putExtra("longitude", 121.47).putExtra("latitude", 31.23).putExtra("radios", 1000)
                .putExtra("projectsTitle", "熊猫公寓").putExtra("houseType", "3室1厅")).setup().get();
        idle();
        TextureMapView map = (TextureMapView) activity.findViewById(R.id.mapView);
        List<Marker> markers = map.getMap().getMarkers();
        // Three places in the file fall within 1000 m of the room, and the info panel stays hidden
        // until a tap.
        assertEquals(3, markers.size());
        assertEquals("好又多超市", markers.get(0).getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_poi_info_activity_map_v2).getVisibility());

        // The marker's map position is projected to a screen point so that the tap lands on it.
        Point at = map.getMap().getProjection().toScreenLocation(markers.get(0).getPosition());
        tap(map, at.x, at.y);
        assertEquals("好又多超市", text(activity, R.id.text_name_activity_map_v2));
        // For a place, the panel shows its name and its address.
        assertEquals("东路200号", text(activity, R.id.text_address_activity_map_v2));

        // The map centre is the room's own spot, so a tap there fills the panel with the room's
        // title and house type instead.
        tap(map, map.getWidth() / 2, map.getHeight() / 2);
        assertEquals("熊猫公寓", text(activity, R.id.text_name_activity_map_v2));
        assertEquals("3室1厅", text(activity, R.id.text_address_activity_map_v2));
    }

    @Test
    public void favouriteNeedsLoginThenAddsAndRemoves() throws Exception {
        answer(DETAIL, room("12", "1", false));
        DispersionDetailActivity activity = open("12");
        ImageView icon = (ImageView) activity.findViewById(R.id.image_favorites);

        // Before login, the favourite button only starts the login screen.
        click(activity, R.id.linear_favorites);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("t1");
        answer("User/to_favorite.html", "{\"code\":\"200\"}");
        answer("User/un_favorite.html", "{\"code\":\"200\"}");
        click(activity, R.id.linear_favorites);
        // Adding and removing send the same fields: type 6 and the room id as pid. The icon
        // switches to the filled favourites image after adding and back to favorites_white after
        // removing.
        assertEquals("{access_token=t1, type=6, pid=12}", lastRequest("User/to_favorite.html").fields.toString());
        assertEquals(R.mipmap.favorites, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(activity, R.id.linear_favorites);
        assertEquals("{access_token=t1, type=6, pid=12}", lastRequest("User/un_favorite.html").fields.toString());
        assertEquals(R.mipmap.favorites_white, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reserveGoesStraightOnOrSignsTheOrderTheServerGives() throws Exception {
        answer(DETAIL, room("12", "1", false));
        DispersionDetailActivity activity = open("12");
        // Sign type "1" starts the reservation form directly, with no request, passing the room id
        // as roomID.
        click(activity, R.id.text_reserve);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("roomID"));

        login("t1");
        answer(DETAIL, room("12", "2", false));
        answer("Houses/postSign", "{\"code\":\"200\",\"data\":{\"order_id\":\"o9\",\"room_id\":\"12\"}}");
        // Sign type "2": the screen is reopened so the button label comes from the new reply.
        activity = open("12");
        assertEquals("立即签约", text(activity, R.id.text_reserve));
        // Signing first posts room_id to postSign, then starts the tenant-info screen with the
        // order_id and room_id that the reply returns.
        click(activity, R.id.text_reserve);
        assertEquals("{access_token=t1, room_id=12}", lastRequest("Houses/postSign").fields.toString());
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriteTenantInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o9", next.getStringExtra("order_id"));
        assertEquals("12", next.getStringExtra("room_id"));
    }

    /**
     * A down and an up at the same point with zero times, enough for views that react to a tap on
     * release.
     */
    static void tap(View view, int x, int y) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Depth-first: a TextView adds its text, and a ViewGroup adds its children's texts in child
     * order. Any other view adds nothing, so an ImageView or an empty group gives an empty list,
     * and a RecyclerView gives only the rows it has laid out.
     */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
