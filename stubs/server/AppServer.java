// Stand-in for the app's backend server, which can't be had: a small HTTP server on this
// machine (127.0.0.1, a free port) with in-memory state. It checks each request's `_at`
// signature by the client's rule, knows the user by the `sign` token, and answers in the app's
// envelope {code, msg, data}: 10001 success, 10002 not logged in, 40001 a refused request.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class AppServer {
    public static final int SUCCESS = 10001;
    public static final int NOT_LOGGED_IN = 10002;
    public static final int REFUSED = 40001;
    private static final String SALT = "YOUR_SIGN_SALT";
    private static final int PAGE_SIZE = 10;

    /** One request: its path, the query and form parameters, and the user the token names. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new TreeMap<>();
        public final byte[] body;
        public final User user;

        Call(String method, String path, byte[] body, User user) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.user = user;
        }

        public String param(String name) {
            return params.get(name);
        }

        public User requireUser() {
            if (user == null) {
                throw new Refusal(NOT_LOGGED_IN, "请先登录");
            }
            return user;
        }
    }

    /** An answer other than success. */
    public static final class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Endpoint {
        Object answer(Call call);
    }

    /** A signed-up agent. */
    public static final class User {
        public final String userId;
        public final String phone;
        public final String token;
        public String nickName;

        User(String userId, String phone, String token) {
            this.userId = userId;
            this.phone = phone;
            this.token = token;
            this.nickName = "代理" + phone.substring(phone.length() - 4);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<Call> received = new ArrayList<>();
    private HttpServer http;

    private final Map<String, byte[]> files = new HashMap<>();
    private Map<String, Object> release;
    private List<Map<String, Object>> tabbar;

    public AppServer() {
        endpoints.put("app/v1/init/info", this::initInfo);
        endpoints.put("app/v1/app/version", call -> release != null ? release : version(1, "1.0.0", "", true));
    }

    public synchronized AppServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL that the app's ApiConfig is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Signs up an agent and returns the user; its token is what the app sends as `sign`. */
    public synchronized User signUp(String phone) {
        User user = new User(String.valueOf(1000 + usersByToken.size()), phone, "tk" + Long.toHexString(phone.hashCode() & 0xffffffffL));
        usersByToken.put(user.token, user);
        return user;
    }

    public synchronized List<Call> received() {
        return new ArrayList<>(received);
    }

    /** The tab bar that the init info sends (null: none). */
    public synchronized void setTabbar(List<Map<String, Object>> tabs) {
        tabbar = tabs;
    }

    /** Publishes a new app version: the version check answers it and its APK is served. */
    public synchronized void publish(int version, String versionName, String info, boolean canClose, byte[] apk) {
        release = version(version, versionName, info, canClose);
        files.put("download/niujuke-" + versionName + ".apk", apk);
    }

    private Map<String, Object> version(int version, String versionName, String info, boolean canClose) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("version", version);
        answer.put("versionName", versionName);
        answer.put("versionInfo", info);
        answer.put("canClose", canClose);
        answer.put("url", url() + "download/niujuke-" + versionName + ".apk");
        return answer;
    }

    /** One page of a list, in the app's ResultBean form, paged by the `wp` cursor. */
    public static Map<String, Object> page(List<?> all, String wp) {
        int from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", all.subList(Math.min(from, to), to));
        page.put("total", all.size());
        page.put("wp", String.valueOf(to));
        page.put("isEnd", to >= all.size());
        return page;
    }

    private Object initInfo(Call call) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("privacyPolicy", url() + "h5/privacy.html");
        service.put("userAgreement", url() + "h5/agreement.html");
        service.put("sdkInfo", url() + "h5/sdk.html");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("serviceConfig", service);
        info.put("tabbar", tabbar);
        if (call.user != null) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", call.user.userId);
            user.put("phone", call.user.phone);
            user.put("nickName", call.user.nickName);
            info.put("userInfo", user);
            info.put("sign", call.user.token);
        }
        return info;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> params = new TreeMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        TreeMap<String, String> form = new TreeMap<>();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), form);
        }
        Call call;
        synchronized (this) {
            call = new Call(exchange.getRequestMethod(), path, body, usersByToken.get(params.get("sign")));
            call.params.putAll(params);
            call.params.putAll(form);
            received.add(call);
        }
        byte[] file;
        synchronized (this) {
            file = files.get(path);
        }
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            if (!signatureHolds(params, form)) {
                throw new Refusal(REFUSED, "签名错误");
            }
            Object data;
            synchronized (this) {
                data = endpoint.answer(call);
            }
            envelope.put("code", SUCCESS);
            envelope.put("msg", "ok");
            envelope.put("data", data);
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
        }
        byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** `_at` = md5(_app + _atype + salt + md5(lower(values of every other parameter sorted by name))). */
    private static boolean signatureHolds(Map<String, String> query, Map<String, String> form) {
        TreeMap<String, String> signed = new TreeMap<>(query);
        signed.putAll(form);
        String at = signed.remove("_at");
        if (at == null) {
            return false;
        }
        StringBuilder joined = new StringBuilder();
        for (String value : signed.values()) {
            joined.append(value);
        }
        String inner = md5(joined.toString().toLowerCase(Locale.ROOT));
        return at.equals(md5(signed.get("_app") + signed.get("_atype") + SALT + inner));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(name), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
