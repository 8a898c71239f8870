package com.lannovia.panda_android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannovia.panda_android.AppTest;
import com.lannovia.panda_android.presenter.imp.NoticeMsgTipsPresenter;
import com.lannovia.panda_android.ui.imp.INoticeMsgTipsView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The check rule the payment and gender choices rest on, and the unread-message count.
 */
public class WidgetsTest extends AppTest {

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
        check.performClick();
        check.performClick();
        assertFalse(check.isChecked());
        check.setSingleCheck(true);
        check.performClick();
        check.performClick();
        check.setChecked(true);
        assertTrue(check.isChecked());
        check.setChecked(false);
        assertEquals("true;false;true;false;", calls.toString());
    }

    @Test
    public void unreadCountReachesTheView() throws Exception {
        INoticeMsgTipsView view = new INoticeMsgTipsView() {
            @Override
            public void updateNoticeMsgTips(String count) {
                calls.append(count).append(';');
            }
        };
        login("token-7");
        String path = "User/getMessageNoRead.html";
        answer(path, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"3\"}");
        new NoticeMsgTipsPresenter(view).updataNoticeMsgTips();
        idle();
        answer(path, "{\"code\":\"500\",\"msg\":\"fail\"}");
        new NoticeMsgTipsPresenter(view).updataNoticeMsgTips();
        idle();
        assertEquals("3;", calls.toString());
        assertEquals("token-7", lastRequest(path).fields.get("access_token"));
    }
}
