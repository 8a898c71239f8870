/*
 * Checks that the four switches of the message settings screen keep their state. open builds a
 * fresh activity each time and collects the switches in SWITCHES order, and states turns them into
 * a string of 1s and 0s, so reopening after toggles shows what the screen stored.
 */
package com.lannovia.panda_android.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.MessageSettingsActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The message settings: the four switches keep their state across restarts.
 */
public class MessageSettingsTest extends AppTest {

    private static final int[] SWITCHES = {R.id.switch_accept, R.id.switch_message_details, R.id.switch_sounds,
            R.id.switch_vibration};

    private static SwitchButton[] open() {
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class, new Intent()).setup().get();
        SwitchButton[] switches = new SwitchButton[SWITCHES.length];
        for (int i = 0; i < SWITCHES.length; i++) {
            switches[i] = activity.findViewById(SWITCHES[i]);
        }
        return switches;
    }

    /**
     * One digit per switch in SWITCHES order, for example "1101" when all but the third are on.
     */
    private static String states(SwitchButton[] switches) {
        StringBuilder states = new StringBuilder();
        for (SwitchButton button : switches) {
            states.append(button.isChecked() ? 1 : 0);
        }
        return states.toString();
    }

    @Test
    public void theSwitchesKeepTheirStateAcrossRestarts() {
        SwitchButton[] switches = open();
        assertEquals("0000", states(switches));
        // Turning on the first, second and fourth switch means the reopened screen must read
        // "1101".
        switches[0].toggle(false);
        switches[1].toggle(false);
        switches[3].toggle(false);

        switches = open();
        assertEquals("1101", states(switches));
        switches[1].toggle(false);
        assertEquals("1001", states(open()));
    }
}
