package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.lannovia.panda_android.ui.imp.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: MainActivity opens on the home page, the bottom bar switches pages, and a type handed
 * with the rent page reaches the page's registered listener.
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
    public void typeReachesTheRegisteredListenerOrWaitsForIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        List<Integer> types = new ArrayList<>();
        activity.setCurrentItem(MainActivity.PAGE_RENT, 3);
        activity.getType(types::add);
        idle();
        activity.setCurrentItem(MainActivity.PAGE_HOME);
        activity.setCurrentItem(MainActivity.PAGE_RENT, 2);

        assertEquals(MainActivity.PAGE_RENT, activity.getCurrentItem());
        assertEquals(List.of(3, 2), types);
    }
}
