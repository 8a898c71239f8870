/*
 * Checks which callbacks an API call reaches, with the server's answer for buyMember replaced
 * between calls. One test goes through ReceiveMemberPresenter and checks the order of the view's
 * reqSuccess and reqError calls, plus the token and member id that were posted. The other
 * subscribes a ResponseSubscriber directly and records fail, success and complete for a 500 code,
 * a 200 code and a failed connection.
 */
package com.lannovia.panda_android;

import static org.junit.Assert.assertEquals;

import com.lannovia.panda_android.model.api.bean.BaseResponse;
import com.lannovia.panda_android.model.api.service.ServiceFactory;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.presenter.imp.member.ReceiveMemberPresenter;
import com.lannovia.panda_android.ui.ISimpleView;

import org.junit.Test;

/**
 * API calls through BasePresenter and ResponseSubscriber against the stand-in: which callback each
 * kind of answer reaches.
 */
public class ApiTest extends AppTest {

    private static final String BUY = "UserMembers/buyMember";

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty log.
     */
    private final StringBuilder calls = new StringBuilder();

    @Test
    public void presenterCallReachesTheViewsCallbacks() throws Exception {
        ISimpleView view = new ISimpleView() {
            @Override
            public void reqSuccess() {
                calls.append("success;");
            }

            @Override
            public void reqError() {
                calls.append("error;");
            }
        };
        login("token-1");
        answer(BUY, "{\"code\":\"200\",\"msg\":\"ok\"}");
        new ReceiveMemberPresenter(view).buyMember("3");
        // Running the main looper delivers the answer to the view before the next call is made.
        idle();
        // The answer is replaced here, so the first call saw code 200 and this one sees 500.
        answer(BUY, "{\"code\":\"500\",\"msg\":\"sold out\"}");
        new ReceiveMemberPresenter(view).buyMember("3");
        idle();

        assertEquals("success;error;", calls.toString());
        // The presenter posts the token stored by login as access_token, and the id passed to
        // buyMember as member_id.
        assertEquals("token-1", lastRequest(BUY).fields.get("access_token"));
        assertEquals("3", lastRequest(BUY).fields.get("member_id"));
    }

    @Test
    public void responseSubscriberBranches() throws Exception {
        answer(BUY, "{\"code\":\"500\",\"msg\":\"sold out\"}");
        buy();
        answer(BUY, "{\"code\":\"200\",\"msg\":\"ok\"}");
        buy();
        // The base URL now points at an address where the call fails. That failure reports code -1
        // followed by a varying error text, which the replaceAll below cuts off.
        System.setProperty(ServiceFactory.BASE_URL_SETTING, "http://127.0.0.1:9/");
        buy();
        // Every call ends with complete, also after a fail.
        assertEquals("fail 500 sold out;complete;success ok;complete;fail -1;complete;",
                calls.toString().replaceAll("fail -1 [^;]*", "fail -1"));
    }

    private void buy() {
        ServiceFactory.getMineService().buyMember("t", "1").subscribe(new ResponseSubscriber<BaseResponse>() {
            @Override
            protected void requestSuccess(BaseResponse response) {
                calls.append("success ").append(response.getMsg()).append(';');
            }

            @Override
            protected void requestFail(String code, String msg) {
                calls.append("fail ").append(code).append(' ').append(msg).append(';');
            }

            @Override
            protected void requestComplete() {
                calls.append("complete;");
            }
        });
    }
}
