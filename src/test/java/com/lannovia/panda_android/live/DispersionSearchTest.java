/*
 * Exercises DispersionSearchActivity against the scattered-room list endpoint, reusing the reply
 * builder from ScatteredRoomsTest. A search can start from the search icon or from the keyboard's
 * search action. Each new activity instance reads the history back from SpUtil storage, so later
 * activities in a test see what earlier ones saved.
 */
package com.lannovia.panda_android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.live.DispersionSearchActivity;
import com.lannovia.panda_android.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The scattered-room search: a keyword searches and is kept in the history, which searches again
 * when tapped, keeps the 15 newest keywords and can be cleaned.
 */
public class DispersionSearchTest extends AppTest {

    private static final String LIST = ScatteredRoomsTest.LIST;

    /**
     * Sets the keyword and clicks the search icon, then idles so the request and its reply
     * complete.
     */
    private static void search(DispersionSearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.iv_search).performClick();
        idle();
    }

    @Test
    public void keywordSearchesAndHistorySearchesAgain() throws Exception {
        answer(LIST, ScatteredRoomsTest.rooms(1, 2));
        DispersionSearchActivity activity = Robolectric.setupActivity(DispersionSearchActivity.class);
        // A keyword made only of spaces counts as empty: it shows a toast and sends no list
        // request.
        search(activity, "  ");
        assertEquals("请输入搜索内容", latestToast());
        assertTrue(requests(LIST).isEmpty());

        EditText input = (EditText) activity.findViewById(R.id.et_search);
        input.setText("翠苑");
        // The keyboard search action searches just as the icon does. It asks from page 1 and hides
        // the history block so the results show.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("翠苑", lastRequest(LIST).fields.get("key_words"));
        assertEquals("1", lastRequest(LIST).fields.get("page"));
        assertEquals(View.GONE, activity.findViewById(R.id.linear_record).getVisibility());
        assertTrue(Views.text(activity.findViewById(R.id.recycler_search), "房间2").isShown());

        // A fresh activity builds its history from storage, and tapping the saved keyword sends a
        // second request with that keyword.
        DispersionSearchActivity again = Robolectric.setupActivity(DispersionSearchActivity.class);
        Views.text(again.findViewById(R.id.flow_record), "翠苑").performClick();
        idle();
        assertEquals(2, requests(LIST).size());
        assertEquals("翠苑", lastRequest(LIST).fields.get("key_words"));

        DispersionSearchActivity third = Robolectric.setupActivity(DispersionSearchActivity.class);
        third.findViewById(R.id.tv_clean).performClick();
        assertEquals(View.GONE, third.findViewById(R.id.flow_record).getVisibility());
        // Cleaning hides the history and stores an empty string under historyJson.
        assertEquals("", SpUtil.getString("historyJson"));
    }

    @Test
    public void historyKeepsTheFifteenNewestOnceEach() throws Exception {
        answer(LIST, ScatteredRoomsTest.rooms(1, 1));
        DispersionSearchActivity activity = Robolectric.setupActivity(DispersionSearchActivity.class);
        for (int i = 1; i <= 16; i++) {
            search(activity, "k" + i);
        }
        // Worked through: after k1 to k16, the history holds k16 down to k2, because k1 has
        // dropped off. Searching k9 again neither duplicates it nor moves it, so k16 stays first
        // and k2 stays last of the 15.
        search(activity, "k9");

        ViewGroup history = (ViewGroup) Robolectric.setupActivity(DispersionSearchActivity.class)
                .findViewById(R.id.flow_record);
        assertEquals(15, history.getChildCount());
        assertEquals("k16", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("k2", ((TextView) history.getChildAt(14)).getText().toString());
    }
}
