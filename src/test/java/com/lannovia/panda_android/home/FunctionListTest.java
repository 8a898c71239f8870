/*
 * Tests the services screen, FunctionListActivity, in two ways: editing the "my services" card
 * after opening it from the home page's "more" item, and which screen each card item opens under
 * the login and lease checks. The helpers find an item by card id and position, click it, and read
 * the next activity Robolectric recorded as started. They all work on the shared `activity` field,
 * so start() or a direct build must run before any of them. Server replies come from the inherited
 * answer() calls made before each step.
 */
package com.lannovia.panda_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.mine.UserInfo;
import com.lannovia.panda_android.model.db.AppCacheModel;
import com.lannovia.panda_android.model.db.UserInfoModel;
import com.lannovia.panda_android.ui.imp.FunctionLaboratoryActivity;
import com.lannovia.panda_android.ui.imp.FunctionListActivity;
import com.lannovia.panda_android.ui.imp.HtmlActivity;
import com.lannovia.panda_android.ui.imp.LiveActivity;
import com.lannovia.panda_android.ui.imp.LoginActivity;
import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.WebActivity;
import com.lannovia.panda_android.ui.imp.ammeter.AmmeterActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionCleanActivity;
import com.lannovia.panda_android.ui.imp.function.FunctionOtherLiveBillActivity;
import com.lannovia.panda_android.ui.imp.mine.MyRentActivity;
import com.lannovia.panda_android.value.Constant;
import com.lannovia.panda_android.view.FunctionCardView;
import com.lannovia.panda_android.view.FunctionItemView;
import com.lannovia.panda_android.view.FunctionSimpleListView;
import com.lannovia.panda_android.view.TopLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * The services screen: editing "my services" (opened from the home page's "more"), and where each
 * service leads behind the login and lease gates.
 */
public class FunctionListTest extends AppTest {

    /**
     * Ids of the four cards. Each card wraps one FunctionSimpleListView, and items inside it are
     * addressed by position. MY is the card that holds the user's chosen services.
     */
    private static final int MY = R.id.function_card_my_service_card_activity_function_list;
    private static final int RENT = R.id.function_card_rent_service_card_activity_function_list;
    private static final int LIVE = R.id.function_card_live_service_card_activity_function_list;
    private static final int OTHER = R.id.function_card_other_service_card_activity_function_list;

    private FunctionListActivity activity;

    /**
     * Every card reuses the same inner list id, so the card is looked up first and the search is
     * then narrowed to that card.
     */
    private FunctionSimpleListView card(int id) {
        FunctionCardView card = (FunctionCardView) activity.findViewById(id);
        return (FunctionSimpleListView) card.findViewById(R.id.function_list_view_function_card);
    }

    private FunctionItemView item(int cardId, int position) {
        return card(cardId).getItemView(position);
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only what
     * this click started. It returns null when the click started nothing, for example when it
     * showed a dialog instead.
     */
    private String opened(int cardId, int position) {
        item(cardId, position).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * With no codes, the activity gets an empty "MyService" list rather than no extra.
     */
    private void start(String... codes) {
        ArrayList<String> list = new ArrayList<>();
        for (String code : codes) {
            list.add(code);
        }
        activity = Robolectric.buildActivity(FunctionListActivity.class,
                new Intent().putStringArrayListExtra("MyService", list)).setup().get();
    }

    /**
     * The user info gives nav "e,f,q". That gives three chosen services, and home item 3 opens
     * this screen with them.
     */
    @Test
    public void editsMyServicesUpToNineAndSavesThem() throws Exception {
        login("t1");
        answer("User/userinfo.html", "{\"code\":\"200\",\"data\":{\"nav\":\"e,f,q\"}}");
        answer("User/set_userinfo", "{\"code\":\"200\"}");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        ((FunctionSimpleListView) main.findViewById(R.id.function_list_card_fragment_apartment)).getItemView(3).performClick();
        activity = Robolectric.buildActivity(FunctionListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The first menu click enters edit mode. A status of 2 marks an item on the MY card, 1
        // marks a listed item already chosen, and 0 marks an item that can be added.
        View menu = ((TopLayout) activity.findViewById(R.id.top_layout_activity_function_list)).getTopMenu();
        menu.performClick();
        assertEquals(2, item(MY, 0).getStatus());
        assertEquals(1, item(LIVE, 3).getStatus());
        assertEquals(0, item(RENT, 0).getStatus());
        // Clicking a status-1 item adds nothing. The total therefore reaches exactly nine: 3
        // existing, plus RENT 0, plus the five below.
        item(LIVE, 3).performClick();
        item(RENT, 0).performClick();
        assertEquals(1, item(RENT, 0).getStatus());
        int[][] adds = {{LIVE, 0}, {LIVE, 1}, {LIVE, 2}, {LIVE, 5}, {OTHER, 0}};
        for (int[] add : adds) {
            item(add[0], add[1]).performClick();
        }
        assertEquals(2, item(MY, 8).getStatus());
        // A tenth add is refused with a toast, and the item keeps status 0.
        item(OTHER, 1).performClick();
        assertEquals("已达到最大数量", latestToast());
        assertEquals(0, item(OTHER, 1).getStatus());

        // Removing MY 0 sets LIVE 3 back to 0, which ties them to the same code. The second menu
        // click then saves.
        item(MY, 0).performClick();
        assertEquals(0, item(LIVE, 3).getStatus());
        menu.performClick();
        idle();
        // The saved order is the kept codes followed by the adds in click order. That is e,f,q
        // without e, then RENT 0, LIVE 0, 1, 2, 5 and OTHER 0, which gives "f,q,a,o,g,i,k,j".
        assertEquals("f,q,a,o,g,i,k,j", lastRequest("User/set_userinfo").fields.get("nav"));
        // The same list goes back to the caller as "myServices", and the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("f,q,a,o,g,i,k,j", shadowOf(activity).getResultIntent().getStringExtra("myServices"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void servicesOpenBehindTheLoginAndLeaseGates() {
        // No login here, and an empty service list, so the edit menu stays hidden.
        start();
        assertEquals(View.GONE, ((TopLayout) activity.findViewById(R.id.top_layout_activity_function_list)).getTopMenu().getVisibility());
        // LIVE 4 and RENT 1 send a logged-out user to login. LIVE 0 and OTHER 2 and 3 open their
        // screens without a login.
        assertEquals(LoginActivity.class.getName(), opened(LIVE, 4));
        assertEquals(LoginActivity.class.getName(), opened(RENT, 1));
        item(LIVE, 0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constant.URL_JD, web.getStringExtra("url"));
        assertEquals(FunctionLaboratoryActivity.class.getName(), opened(OTHER, 2));
        assertEquals(LiveActivity.class.getName(), opened(OTHER, 3));

        // A logged-in user with no lease gets the no-lease dialog from LIVE 4 and no new screen.
        // LIVE 5 opens the other-bill screen instead.
        login("t1");
        assertNull(opened(LIVE, 4));
        assertEquals("您没有正在租期中的租约", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals(FunctionOtherLiveBillActivity.class.getName(), opened(LIVE, 5));
        item(RENT, 1).performClick();
        Intent rent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRentActivity.class.getName(), rent.getComponent().getClassName());
        assertTrue(rent.getBooleanExtra("chooseRoom", false));
        item(OTHER, 4).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("指南", guide.getStringExtra("title"));
        assertTrue(guide.getStringExtra("url").contains("Guide"));

        // Setting is_occu to "1" on the cached user for the current token switches LIVE 4 to
        // cleaning and LIVE 5 to the ammeter.
        UserInfo user = new UserInfo();
        user.setIs_occu("1");
        UserInfoModel.updateUserInfo(AppCacheModel.getValue("token"), user);
        assertEquals(FunctionCleanActivity.class.getName(), opened(LIVE, 4));
        assertEquals(AmmeterActivity.class.getName(), opened(LIVE, 5));
    }
}
