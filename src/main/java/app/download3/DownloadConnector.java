/*
 * Describes a download connection: it exposes its URL and a hook that receives the HTTP client,
 * its response and the response header map, and that hook may throw IOException.
 */
package app.download3;

import net.jalvovia.HttpResponseClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DownloadConnector {
    public String getUrl();

    public void interceptResponse(HttpResponseClient httpClientBuilder, HttpResponseClient.HttpResponse taskResponse,
                                  Map<String, List<String>> responseProperties) throws IOException;
}
