/*
 * Calls parseNetworkResponse and getHeaders of a few request classes directly on hand-built Volley
 * NetworkResponse objects, with no network or request queue. It checks the reply envelope rules
 * (ok, code, message, data) and the errors that a refusal or an unreadable body gives. It also
 * checks when the X-Auth-Token header replaces the stored token and how the token is sent back as
 * a cookie. The token is read and written through static Login methods, so each test sets it
 * before relying on it.
 */
package com.peltavel.zjsj.http.request;

import static org.junit.Assert.*;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.peltavel.zjsj.AppTest;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.error.JSONError;
import com.peltavel.zjsj.http.response.CityListResult;
import com.peltavel.zjsj.http.response.LoginResult;
import com.peltavel.zjsj.http.response.VerifyCodeResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** How replies are parsed, how the session token is kept and sent. */
public class RequestRulesTest extends AppTest {
    /**
     * Builds a reply with a JSON content type; extra headers come as name, value pairs, so
     * ("X-Auth-Token", "new") adds one header, and an odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    static NetworkResponse reply(String body, String... headers) {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json; charset=utf-8");
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        return new NetworkResponse(body.getBytes(StandardCharsets.UTF_8), map);
    }

    static VerifyCodeReq verify() {
        return new VerifyCodeReq("13800000000", null, null);
    }

    @Test
    public void dataIsUnwrappedAndStillReportsSuccess() {
        Response<VerifyCodeResult> r = verify().parseNetworkResponse(reply("{\"ok\":true,\"data\":{\"verifyCode\":\"1234\"}}"));
        assertTrue(r.isSuccess());
        assertTrue(r.result.ok);
        assertEquals("1234", r.result.verifyCode);
        // A null data still gives a non-null result with ok true; otherwise reading .ok here would
        // throw.
        assertTrue("a null data is an empty success", verify().parseNetworkResponse(reply("{\"ok\":true,\"data\":null}")).result.ok);
    }

    @Test
    public void aRefusalBecomesAFaildError() {
        Login.setAuthToken("kept");
        Response<VerifyCodeResult> r = verify().parseNetworkResponse(reply("{\"ok\":false,\"code\":\"E1\",\"message\":\"不行\"}"));
        assertFalse(r.isSuccess());
        FaildError e = (FaildError) r.error;
        assertEquals("E1", e.code);
        assertEquals("不行", e.message);
        // Only USER_NOT_LOGIN clears the token, as the next test shows; other refusal codes such
        // as E1 leave it in place.
        assertEquals("kept", Login.getAuthToken());
        assertFalse(verify().parseNetworkResponse(reply("{\"data\":{}}")).isSuccess()); // no "ok" is no success
    }

    @Test
    public void anExpiredSessionClearsTheToken() {
        Login.setAuthToken("old");
        CityListRequest list = new CityListRequest(null, null);
        // Checked on a list request and again on VerifyCodeReq, so the clearing holds for both
        // reply shapes.
        assertTrue(list.parseNetworkResponse(reply("{\"ok\":false,\"code\":\"USER_NOT_LOGIN\"}")).error instanceof FaildError);
        assertNull(Login.getAuthToken());
        Login.setAuthToken("old");
        verify().parseNetworkResponse(reply("{\"ok\":false,\"code\":\"USER_NOT_LOGIN\"}"));
        assertNull(Login.getAuthToken());
    }

    @Test
    public void aBodyThatIsNoJsonBecomesAJsonError() {
        assertTrue(verify().parseNetworkResponse(reply("<html>")).error instanceof JSONError);
        assertTrue(new CityListRequest(null, null).parseNetworkResponse(reply("{ok:")).error instanceof JSONError);
    }

    @Test
    public void listRepliesAreReadWhole() {
        Response<CityListResult> r = new CityListRequest(null, null).parseNetworkResponse(
                reply("{\"ok\":true,\"data\":[{\"id\":1,\"name\":\"广东省\",\"city\":[{\"id\":101,\"name\":\"广州市\"}]}]}"));
        assertEquals("广州市", r.result.data.get(0).city.get(0).name);
    }

    @Test
    public void aSuccessfulReplysTokenIsKept() {
        Login.setAuthToken("before");
        LoginRequest login = new LoginRequest(new HashMap<>(), null, null);
        // The header is ignored on a refused reply, and an accepted reply without the header keeps
        // the old token; only ok true together with the header replaces it.
        login.parseNetworkResponse(reply("{\"ok\":false,\"code\":\"E\"}", "X-Auth-Token", "refused"));
        assertEquals("before", Login.getAuthToken());
        login.parseNetworkResponse(reply("{\"ok\":true}"));
        assertEquals("before", Login.getAuthToken());
        Response<LoginResult> r = login.parseNetworkResponse(reply("{\"ok\":true}", "X-Auth-Token", "new"));
        assertTrue(r.isSuccess());
        assertEquals("new", Login.getAuthToken());
    }

    @Test
    public void theTokenGoesInTheCookie() throws Exception {
        Login.getInstance(RuntimeEnvironment.getApplication()).logout();
        assertNull(verify().getHeaders().get("Cookie"));
        Login.setAuthToken("abc");
        Map<String, String> headers = verify().getHeaders();
        // ApiServer's session lookup splits the Cookie on ';' and takes the part that starts with
        // token=, so the trailing path=/ does not disturb it.
        assertEquals("token=abc;path=/", headers.get("Cookie"));
        assertTrue(headers.get("User-Agent").endsWith("zjsj/Android/1.0.3"));
    }
}
