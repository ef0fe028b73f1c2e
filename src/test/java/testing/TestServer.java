package testing;

import config.ApiConfig;
import server.AppServer;

/** The backend stand-in, started once per test run, with the app's ApiConfig pointed at it. */
public final class TestServer {
    private static AppServer server;

    public static synchronized AppServer get() {
        try {
            if (server == null) {
                server = new AppServer().start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ApiConfig.instance.setUrls(server.url(), server.url() + "h5/");
        return server;
    }
}
