package net.jalvovia;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * HTTP 连接的抽象：设置请求方法与 Header，执行后取得响应。
 */
public interface HttpResponseClient {

    /** 设置 HTTP 方法。 */
    boolean setMethod(String method) throws ProtocolException;

    /** 设置请求 Header。 */
    void setHeader(String key, String value);

    /** 取当前已设置的请求 Header。 */
    Map<String, List<String>> getRequestHeaders();

    /** 发起请求。 */
    HttpResponse execute() throws IOException;

    /** 释放资源。 */
    void release();

    /**
     * This is the response returned by execute. The status code and body are declared to throw
     * IOException, so callers must handle failure there too.
     */
    interface HttpResponse {
        /** 状态码。 */
        int getStatusCode() throws IOException;

        /** 取响应 Header。 */
        String getHeader(String name);

        /** 取全部响应 Header。 */
        Map<String, List<String>> getHeaders();

        /** Content-Type 字符串。 */
        String getContentType();

        /** 响应 Body 流。 */
        InputStream getBody() throws IOException;
    }

    /**
     * This creates one client per URL, and opening may already fail with IOException.
     */
    interface HttpConnectionFactory {
        HttpResponseClient open(String url) throws IOException;
    }
}
