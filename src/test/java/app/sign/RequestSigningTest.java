/*
 * Robolectric tests of the request interceptors, run with no network. The header, GET-sign and
 * form-sign interceptors come before a last interceptor that records the outgoing request and
 * answers 200 with "{}". The tests check the common query parameters and recompute _at on their
 * own. They also check that form fields are signed yet stay in the body, that a logged-out request
 * carries no sign, and that the device header follows the stored consent flag.
 */
package app.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.MmkvUtil;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import session.InitInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {
    /**
     * Set by the recording interceptor on each send; it holds the request as it stands after all
     * three interceptors have run.
     */
    private Request sent;

    @Before
    public void logIn() {
        // Each test starts logged in as u1 with token tok; the GET test expects these back as the
        // uid and sign parameters.
        InitInfoHolder.INSTANCE.login("u1", "tok", null);
    }

    private Request send(Request request) throws Exception {
        // The recording interceptor must come last so that it sees the request after the headers
        // and both signatures have been added.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(AppInterceptors.createHeaderInterceptor())
                .addInterceptor(AppInterceptors.createGetSignInterceptor())
                .addInterceptor(AppInterceptors.createFormSignInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                })
                .build();
        client.newCall(request).execute().close();
        return sent;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // Signum 1 keeps the digest positive, and %032x pads it to 32 hex digits, so a digest that
        // begins with zero bytes keeps its full width.
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** _at = md5(_app + _atype + salt + md5(lower(values sorted by name))), over the request's and the common parameters. */
    private static String expectedSign(HttpUrl url, TreeMap<String, String> params) throws Exception {
        // Every query parameter except _at itself is merged into the given map, which may already
        // hold form fields; TreeMap order means the values are joined in order of their names.
        for (String name : url.queryParameterNames()) {
            if (!name.equals("_at")) {
                params.put(name, url.queryParameter(name));
            }
        }
        StringBuilder joined = new StringBuilder();
        for (String value : params.values()) {
            joined.append(value);
        }
        String inner = md5(joined.toString().toLowerCase(Locale.ROOT));
        return md5(params.get("_app") + params.get("_atype") + "YOUR_SIGN_SALT" + inner);
    }

    @Test
    public void getRequestGetsCommonParamsAndSignature() throws Exception {
        HttpUrl url = send(new Request.Builder().url("http://localhost/app/v1/fee/billList?wp=2&b=X").build()).url();

        assertEquals("Android", url.queryParameter("_atype"));
        assertEquals("kdt", url.queryParameter("_app"));
        assertEquals("u1", url.queryParameter("uid"));
        assertEquals("tok", url.queryParameter("sign"));
        assertEquals("android", url.queryParameter("_platform"));
        assertEquals("official", url.queryParameter("_channel"));
        assertEquals(expectedSign(url, new TreeMap<>()), url.queryParameter("_at"));

        // Only wp changes, from 2 to 3, yet _at must change, which shows that the request's own
        // parameters enter the signature.
        HttpUrl other = send(new Request.Builder().url("http://localhost/app/v1/fee/billList?wp=3&b=X").build()).url();
        assertNotEquals(url.queryParameter("_at"), other.queryParameter("_at"));
    }

    @Test
    public void formFieldsAreSignedAndKeptInTheBody() throws Exception {
        FormBody form = new FormBody.Builder().add("amount", "10").build();
        Request request = send(new Request.Builder().url("http://localhost/app/v1/fee/withdraw").post(form).build());

        // The expected signature covers the form field plus every URL query parameter, and _at is
        // read from the URL even for this POST.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("amount", "10");
        assertEquals(expectedSign(request.url(), signed), request.url().queryParameter("_at"));
        assertEquals("amount", ((FormBody) request.body()).name(0));
    }

    @Test
    public void loggedOutRequestCarriesNoSignAndDeviceHeadersFollowConsent() throws Exception {
        // Logging out clears the session set by logIn, so the sign parameter must be absent while
        // the User-Agent stays fixed.
        InitInfoHolder.INSTANCE.logout(null);
        Request request = send(new Request.Builder().url("http://localhost/app/v1/profit/index").build());
        assertNull(request.url().queryParameter("sign"));
        assertEquals("kdt4Android", request.header("User-Agent"));
        assertNull(request.header("android_model"));

        // Before consent is stored no android_model header goes out; once the flag is stored the
        // next request carries it, so the flag is checked on each request.
        MmkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
        assertNotNull(send(new Request.Builder().url("http://localhost/x").build()).header("android_model"));
    }
}
