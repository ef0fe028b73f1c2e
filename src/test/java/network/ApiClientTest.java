/*
 * Runs a real request through BaseRepository against the test server, then checks the parsed body
 * and the query parameters. runBlocking drives the suspending execute call on the test thread. The
 * callback only records an error code, so a code still 0 afterwards means no non-zero error was
 * reported.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvoria.android.ibase.bean.InitInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import callback.ResultCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.AppServer;
import testing.TestServer;
import ui.base.BaseRepository;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void signedCallReachesTheServerAndReturnsTheParsedBody() throws Exception {
        AppServer server = TestServer.get();
        BaseRepository repository = new BaseRepository();
        int[] errors = {0};
        ResultCallback<InitInfoBean> callback = new ResultCallback<InitInfoBean>() {
            @Override
            public void onSuccess(InitInfoBean data) {
            }

            @Override
            public void onError(String message, int code) {
                errors[0] = code;
            }
        };

        InitInfoBean info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.execute(repository.getInitInfo(), null, callback, continuation));

        assertEquals(0, errors[0]);
        // A privacy URL matching the server's h5 path shows the body was parsed into InitInfoBean.
        assertEquals(server.url() + "h5/privacy.html", info.getServiceConfig().getPrivacyPolicy());
        List<AppServer.Call> received = server.received();
        // The last recorded call is taken to be the one this test made.
        AppServer.Call call = received.get(received.size() - 1);
        assertEquals("app/v1/init/info", call.path);
        assertEquals("kdt", call.param("_app"));
        // The _at parameter must be exactly 32 lowercase hexadecimal characters.
        assertTrue(call.param("_at").matches("[0-9a-f]{32}"));
    }
}
