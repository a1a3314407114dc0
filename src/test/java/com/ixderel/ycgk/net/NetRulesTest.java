/*
 * Pins down the network layer shared by the app's requests through three checks. The first is how
 * a rejected session is undone and sent to login. The second is how ApiSubscriber turns each kind
 * of failure into an error code and message. The third is how the app's Retrofit Gson converter
 * reads empty, "null" and null values. The first test goes through real screens. The other two
 * call ApiSubscriber.onError and the response converter directly.
 */
package com.ixderel.ycgk.net;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BasePresenter;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.base.ApiSubscriber;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.account.UpdatePwdActivity;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.mine.info.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rules every job's requests rest on: session-invalid handling, error mapping, the Gson defaults. */
public class NetRulesTest extends AppTest {
    @Test
    public void sessionInvalidClearsTheUserAndOpensLoginOnce() {
        // The saved user and the in-memory token are both replaced with "expired", so the server
        // rejects the next request from UserInfoActivity as a lost session.
        UserInfo stale = loginAs("13900139000", "abc12345");
        stale.setToken("expired");
        SPUtils.updateUserInfo(app, stale);
        MemeryCatch.token = "expired";
        UserInfoActivity u = start(UserInfoActivity.class);
        // peekNextStartedActivity leaves the intent queued, so next() can still take it and check
        // that it is LoginActivity.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(LoginActivity.class);
        // Both stores are cleared by the lost session, and the token goes back to an empty string
        // rather than null.
        assertNull(SPUtils.getUserInfo(app));
        assertEquals("", MemeryCatch.token);

        // A second rejected request must still show the message but must not queue another
        // LoginActivity, so login opens only once.
        click(u, R.id.lay_nickname);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        sees("登录已失效，请重新登录");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failuresMapToCodesAndTheServersMessage() {
        UpdatePwdActivity view = start(UpdatePwdActivity.class);
        // A bare presenter attached to the live view is enough to build an ApiSubscriber, so
        // onError can be driven without a real request.
        BasePresenter<UpdatePwdActivity> presenter = new BasePresenter<>();
        presenter.attachView(view);
        // A one-element array lets the anonymous subscriber hand out the last error. Each case
        // overwrites it.
        NetErrorException[] seen = new NetErrorException[1];
        ApiSubscriber<Object> s = new ApiSubscriber<Object>(view, presenter) {
            @Override
            protected void onFail(NetErrorException e) { seen[0] = e; }
        };
        MediaType json = MediaType.parse("application/json");
        // Each row holds the throwable, the expected error type and, for HTTP rows, the expected
        // message. Transport and parsing failures get fixed negative codes, and any other
        // exception gets -99. An HTTP error whose body is JSON takes its code and message from the
        // body, so 502 carrying code 7 gives 7. An empty body keeps the status, 503, with the
        // unknown-error text. A body that is not JSON keeps 504 with the request-error text.
        Object[][] cases = {
                {new UnknownHostException("h"), -900}, {new JsonParseException("j"), -800}, {new SocketTimeoutException("t"), -600},
                {new ConnectException("c"), -500}, {new IllegalStateException("x"), -99},
                {new HttpException(Response.error(502, ResponseBody.create(json, "{\"code\":7,\"message\":\"维护中\"}"))), 7, "维护中"},
                {new HttpException(Response.error(503, ResponseBody.create(json, ""))), 503, "发生未知错误"},
                {new HttpException(Response.error(504, ResponseBody.create(json, "<html>"))), 504, "网络请求错误"}};
        for (Object[] c : cases) {
            s.onError((Throwable) c[0]);
            // The throwable's toString is the assertion message, so a failure names the case that
            // broke.
            assertEquals(c[0].toString(), c[1], seen[0].getErrorType());
            if (c.length > 2) assertEquals(c[2], seen[0].getMessage());
        }
    }

    /**
     * Sends JSON through the same Retrofit converter the app's API uses, so the Gson adapters
     * registered there are what gets tested. T is unchecked and is fixed by the caller's
     * assignment.
     */
    private <T> T read(Type type, String json) throws Exception {
        return RetrofitUtil.getRetrofit().<T>responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void gsonReadsEmptyOrNullNumbersAsZeroAndNullStringsAsEmpty() throws Exception {
        // Worked case: code "" becomes 0, id "null" becomes 0, isAgreement "" becomes 0, and
        // username null becomes "". Ordinary values such as source 7 and the phone pass through
        // unchanged.
        BaseResult<UserInfo> r = read(new TypeToken<BaseResult<UserInfo>>() {}.getType(),
                "{\"code\":\"\",\"data\":{\"id\":\"null\",\"isAgreement\":\"\",\"source\":7,\"username\":null,\"phone\":\"13800138000\"}}");
        assertEquals(0, r.getCode());
        assertEquals(0, r.getData().getId());
        assertEquals(0, r.getData().getIsAgreement());
        assertEquals(7, r.getData().getSource());
        assertEquals("", r.getData().getUsername());
        assertEquals("13800138000", r.getData().getPhone());
        // The same three strings are read as four boxed number types, so each number adapter is
        // checked on its own. Both "" and "null" become 0, and "2" becomes 2.
        String list = "[\"\",\"null\",\"2\"]";
        assertEquals(Arrays.asList(0L, 0L, 2L), read(new TypeToken<List<Long>>() {}.getType(), list));
        assertEquals(Arrays.asList(0d, 0d, 2d), read(new TypeToken<List<Double>>() {}.getType(), list));
        assertEquals(Arrays.asList(0f, 0f, 2f), read(new TypeToken<List<Float>>() {}.getType(), list));
        assertEquals(Arrays.asList(0, 0, 2), read(new TypeToken<List<Integer>>() {}.getType(), list));
    }
}
