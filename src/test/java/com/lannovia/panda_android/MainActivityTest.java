/*
 * Checks MainActivity's page switching. It starts on PAGE_HOME with the home radio checked, a
 * bottom-bar click moves to PAGE_MINE, and setCurrentItem moves back and checks the matching
 * radio. The second test passes a type along with PAGE_RENT, runs the looper, and finds the rent
 * page's LiveTypeFragment to check that its ViewPager shows that type, both on first creation and
 * on a later return.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.lannovia.panda_android.ui.imp.MainActivity;
import com.lannovia.panda_android.ui.imp.live.LiveTypeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;


/**
 * The start: MainActivity opens on the home page, the bottom bar switches pages, and a type handed
 * with the rent page selects that apartment tab, also when the rent page is made only then.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndSwitchesPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_home_activity_main)).isChecked());

        activity.findViewById(R.id.radio_mine_activity_main).performClick();
        assertEquals(MainActivity.PAGE_MINE, activity.getCurrentItem());
        activity.setCurrentItem(MainActivity.PAGE_HOME);
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_home_activity_main)).isChecked());
    }

    @Test
    public void rentPageOpensOnTheTypeHandedWithIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.setCurrentItem(MainActivity.PAGE_RENT, 3);
        // Running the looper lets what setCurrentItem posted take effect, so the rent page and its
        // child fragments exist before they are looked up.
        idle();
        // The rent page is taken as the second fragment the manager holds, so this depends on the
        // order the pages were added.
        Fragment rent = activity.getSupportFragmentManager().getFragments().get(1);
        Fragment typeFragment = null;
        // If several children are LiveTypeFragments, the last one found is used.
        for (Fragment child : rent.getChildFragmentManager().getFragments()) {
            if (child instanceof LiveTypeFragment) {
                typeFragment = child;
            }
        }
        ViewPager types = typeFragment.getView().findViewById(R.id.viewPager_live);
        assertEquals(MainActivity.PAGE_RENT, activity.getCurrentItem());
        assertEquals(3, types.getCurrentItem());

        activity.setCurrentItem(MainActivity.PAGE_HOME);
        // On a later return with a new type, the same pager checked before moves to it.
        activity.setCurrentItem(MainActivity.PAGE_RENT, 2);
        idle();
        assertEquals(2, types.getCurrentItem());
    }
}
