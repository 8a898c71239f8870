/*
 * Checks SimpleCheck's tap toggling, its single-check mode and the order in which its listener is
 * told of changes.
 */
package com.lannovia.panda_android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannovia.panda_android.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The check rule the payment and gender choices rest on.
 */
public class WidgetsTest extends AppTest {

    /**
     * Log of listener calls: each notification adds "true;" or "false;" in call order.
     */
    private final StringBuilder calls = new StringBuilder();

    @Test
    public void tapTogglesACheckAndOnlyChecksASingleCheck() {
        SimpleCheck check = new SimpleCheck(RuntimeEnvironment.getApplication(), null);
        check.setOnCheckedChangedListener(new SimpleCheck.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                calls.append(isChecked).append(';');
            }
        });
        // Two taps from the starting state must leave the check unchecked.
        check.performClick();
        check.performClick();
        assertFalse(check.isChecked());
        check.setSingleCheck(true);
        check.performClick();
        check.performClick();
        check.setChecked(true);
        assertTrue(check.isChecked());
        check.setChecked(false);
        // Six calls that may change the state (four taps and two setChecked) must give exactly
        // four notifications, so two of them report nothing.
        assertEquals("true;false;true;false;", calls.toString());
    }
}
