package testing;

import config.ApiConfig;
import server.AppServer;
import session.InitInfoHolder;

/**
 * The backend stand-in, started once per test run, with the app's ApiConfig pointed at it; the
 * session held in memory is cleared, as in a freshly started app.
 */
public final class TestServer {
    private static AppServer server;

    /**
     * The server starts once per run and is reused, but every call, including each one from
     * Wait.settle, re-points ApiConfig and clears the session.
     */
    public static synchronized AppServer get() {
        try {
            if (server == null) {
                server = new AppServer().start();
            }
        } catch (Exception e) {
            // Wrapped so callers need not declare checked exceptions.
            throw new IllegalStateException(e);
        }
        ApiConfig.instance.setUrls(server.url(), server.url() + "h5/");
        InitInfoHolder.token = "";
        InitInfoHolder.userId = "";
        InitInfoHolder.initInfo = null;
        return server;
    }
}
