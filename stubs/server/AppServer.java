// Stand-in for the app's backend server, which can't be had: a small HTTP server on this
// machine (127.0.0.1, a free port) with in-memory state. It checks each request's `_at`
// signature by the client's rule, knows the user by the `sign` token, and answers in the app's
// envelope {code, msg, data}: 10001 success, 10002 not logged in, 40001 a refused request.
// Its image captcha is a PNG of the digits, sent as a data: URL.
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
        public final String inviteCode;
        public boolean inviteBind;
        public String inviterId;
        /** Logged out (app/v1/user/logout): its token names no one until the next login. */
        public boolean loggedOut;
        /** The platforms ("taobao", "pdd") this agent has authorised on their own pages. */
        public final java.util.Set<String> authorised = new java.util.HashSet<>();

        User(String userId, String phone, String token) {
            this.userId = userId;
            this.phone = phone;
            this.token = token;
            this.nickName = "代理" + phone.substring(phone.length() - 4);
            this.inviteCode = "NJ" + userId;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final List<Call> received = new ArrayList<>();
    private final Map<String, String> captchaById = new HashMap<>();
    private final Map<String, String> smsCodeByPhone = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> merchantsByUser = new HashMap<>();
    /** The merchant module's endpoints: registration, info, pay and account pages (MerchantEndpoints). */
    public final MerchantEndpoints merchants = new MerchantEndpoints(this);
    private HttpServer http;
    private volatile boolean available = true;

    private final Map<String, byte[]> files = new HashMap<>();
    /** The mine module's endpoints and state (wallet, fans, staff, device). */
    public final MineEndpoints mine;
    private Map<String, Object> release;
    private List<Map<String, Object>> tabbar;

    public final HomeEndpoints home = new HomeEndpoints(this);

    public AppServer() {
        endpoints.put("app/v1/profit/index", this::profitIndex);
        endpoints.put("app/v1/init/info", this::initInfo);
        endpoints.put("app/v1/app/version", call -> release != null ? release : version(1, "1.0.0", "", true));
        endpoints.put("app/v1/user/imgCode", this::imgCode);
        endpoints.put("app/v1/user/smsCode", this::smsCode);
        endpoints.put("app/v1/user/phoneLogin", this::phoneLogin);
        endpoints.put("app/v1/user/logout", call -> {
            call.requireUser().loggedOut = true;
            return java.util.Collections.singletonMap("isSuccess", true);
        });
        endpoints.put("app/v1/user/inviterInfo", this::inviterInfo);
        endpoints.put("app/v1/user/bindInviteCode", this::bindInviteCode);
        endpoints.put("app/shop/v2/merchant/list", this::merchantList);
        endpoints.put("app/v1/auth/taobao", call -> authStatus(call, "taobao"));
        endpoints.put("app/v1/auth/pdd", call -> authStatus(call, "pdd"));
        mine = new MineEndpoints(this);
        for (String[] page : new String[][]{{"privacy", "隐私政策"}, {"agreement", "用户协议"}, {"sdk", "第三方SDK列表"}}) {
            files.put("h5/" + page[0] + ".html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[1]
                    + "</title></head><body><h1>" + page[1] + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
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

    /** While unavailable, every connection is dropped unanswered, as by a server that is down. */
    public void setAvailable(boolean available) {
        this.available = available;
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

    /** Every signed-up agent. */
    public synchronized List<User> users() {
        return new ArrayList<>(usersByToken.values());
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
        return page(all, wp, null);
    }

    /** One page of pageSize entries (10 when the app names none). */
    public static Map<String, Object> page(List<?> all, String wp, String pageSize) {
        int from = wp == null || wp.isEmpty() ? 0 : Integer.parseInt(wp);
        int to = Math.min(all.size(), from + (pageSize == null || pageSize.isEmpty() ? PAGE_SIZE : Integer.parseInt(pageSize)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", all.subList(Math.min(from, to), to));
        page.put("total", all.size());
        page.put("wp", String.valueOf(to));
        page.put("isEnd", to >= all.size());
        return page;
    }

    /** A file served at this path (an image, a poster ...); returns its URL. */
    public synchronized String serve(String path, byte[] content) {
        files.put(path, content);
        return url() + path;
    }

    /** The text of the last image captcha shown for this phone (what a person reads off the picture). */
    public synchronized String captchaFor(String phone) {
        return captchaById.get("cap" + phone);
    }

    /** The SMS code last sent to this phone. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodeByPhone.get(phone);
    }

    /** A merchant record of this user, shown in the merchant list (status 1 = 待提交 ... 60 = 已开户). */
    public synchronized Map<String, Object> addMerchant(User user, String certName, int status) {
        List<Map<String, Object>> list = merchantsByUser.computeIfAbsent(user.userId, k -> new ArrayList<>());
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("id", list.size() + 1);
        merchant.put("certName", certName);
        merchant.put("phone", user.phone);
        MerchantEndpoints.setStatus(merchant, status);
        list.add(merchant);
        return merchant;
    }

    private User userByPhone(String phone) {
        for (User user : usersByToken.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private static String requirePhone(Call call) {
        String phone = call.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            phone = call.param("key");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refusal(REFUSED, "请输入正确的手机号");
        }
        return phone;
    }

    /** Image captcha for a phone (`key`): a new 4-digit text each time. */
    private Object imgCode(Call call) {
        String phone = requirePhone(call);
        String text = String.format(Locale.ROOT, "%04d", Math.floorMod((phone + received.size()).hashCode(), 10000));
        captchaById.put("cap" + phone, text);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", "cap" + phone);
        bean.put("base64Img", captchaImage(text));
        return bean;
    }

    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** The captcha picture: its digits drawn in seven segments, as a PNG `data:` URL. */
    private static String captchaImage(String digits) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24 * digits.length() + 8, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(java.awt.Color.DARK_GRAY);
        for (int i = 0; i < digits.length(); i++) {
            int x = 8 + 24 * i, y = 6, w = 16, h = 28, t = 4, on = SEGMENTS[digits.charAt(i) - '0'];
            int[][] bars = {{x, y, w, t}, {x + w - t, y, t, h / 2}, {x + w - t, y + h / 2, t, h / 2}, {x, y + h - t, w, t},
                    {x, y + h / 2, t, h / 2}, {x, y, t, h / 2}, {x, y + (h - t) / 2, w, t}};
            for (int bar = 0; bar < 7; bar++) {
                if ((on >> bar & 1) != 0) {
                    g.fillRect(bars[bar][0], bars[bar][1], bars[bar][2], bars[bar][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Sends an SMS code once the image captcha (`id`, `code`) is read right; false otherwise. */
    private Object smsCode(Call call) {
        String phone = requirePhone(call);
        String expected = captchaById.remove(call.param("id") == null ? "" : call.param("id"));
        if (expected == null || !expected.equals(call.param("code"))) {
            return false;
        }
        smsCodeByPhone.put(phone, String.format(Locale.ROOT, "%06d", Math.floorMod((phone + "sms" + received.size()).hashCode(), 1000000)));
        return true;
    }

    /** Login by phone + SMS code: a wrong code is refused; a new phone signs up. */
    private Object phoneLogin(Call call) {
        String phone = requirePhone(call);
        String code = call.param("code");
        String expected = smsCodeByPhone.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new Refusal(REFUSED, "验证码错误");
        }
        smsCodeByPhone.remove(phone);
        User user = userByPhone(phone);
        if (user == null) {
            user = signUp(phone);
        }
        user.loggedOut = false;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userInfo", userInfo(user));
        info.put("sign", user.token);
        return info;
    }

    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("phone", user.phone);
        info.put("nickName", user.nickName);
        info.put("inviteCode", user.inviteCode);
        info.put("inviteBind", user.inviteBind);
        info.put("sign", user.token);
        info.put("shopId", "shop-" + user.userId); // each agent runs one shop
        return info;
    }

    private User userByInviteCode(String inviteCode) {
        for (User user : usersByToken.values()) {
            if (user.inviteCode.equalsIgnoreCase(inviteCode)) {
                return user;
            }
        }
        return null;
    }

    /** The inviter a code names (avatar, name); an unknown code is refused. */
    private Object inviterInfo(Call call) {
        call.requireUser();
        User inviter = userByInviteCode(call.param("inviteCode") == null ? "" : call.param("inviteCode").trim());
        if (inviter == null) {
            throw new Refusal(REFUSED, "口令不存在");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", inviter.nickName);
        bean.put("avatar", url() + "avatar/" + inviter.userId + ".png");
        return bean;
    }

    /** Binds the inviter a code names; an empty code skips (the user is then bound to no one). */
    private Object bindInviteCode(Call call) {
        User user = call.requireUser();
        String code = call.param("inviteCode") == null ? "" : call.param("inviteCode").trim();
        if (!code.isEmpty()) {
            User inviter = userByInviteCode(code);
            if (inviter == null || inviter == user) {
                throw new Refusal(REFUSED, "口令不存在");
            }
            user.inviterId = inviter.userId;
        }
        user.inviteBind = true;
        return true;
    }

    /** The user's merchant records, filtered by `status` (0 = all), paged by `wp`. */
    private Object merchantList(Call call) {
        User user = call.requireUser();
        int status = call.param("status") == null ? 0 : Integer.parseInt(call.param("status"));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> merchant : merchantsByUser.getOrDefault(user.userId, new ArrayList<>())) {
            if (status == 0 || Integer.valueOf(status).equals(merchant.get("status"))) {
                shown.add(merchant);
            }
        }
        return page(shown, call.param("wp"));
    }

    /** Whether this agent still has to authorise the platform, and the platform's page to do it on. */
    private Object authStatus(Call call, String platform) {
        User user = call.requireUser();
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("isNeedAuth", user.authorised.contains(platform) ? 0 : 1);
        status.put("oauthUrl", url() + "h5/oauth/" + platform + "?user=" + user.userId);
        return status;
    }

    /** The mine page's summary; sent no token (logged out), its entries come without values. */
    private Object profitIndex(Call call) {
        User user = call.param("sign") == null ? null : call.requireUser();
        Map<String, Object> merchants = new LinkedHashMap<>();
        merchants.put("key", "签约商户");
        merchants.put("value", user == null ? "" : String.valueOf(merchantsByUser.getOrDefault(user.userId, new ArrayList<>()).size()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("income", user == null ? "" : mine.walletOf(user.userId).balance.setScale(2).toPlainString());
        answer.put("items", java.util.Collections.singletonList(merchants));
        answer.put("notice", "");
        return answer;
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
            info.put("userInfo", userInfo(call.user));
            info.put("sign", call.user.token);
            info.put("userUpGrade", mine.upgradeEntry(call.user));
        }
        return info;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (!available) {
            exchange.close();
            return;
        }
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
            User user = usersByToken.get(params.get("sign"));
            call = new Call(exchange.getRequestMethod(), path, body, user == null || user.loggedOut ? null : user);
            call.params.putAll(params);
            call.params.putAll(form);
            received.add(call);
        }
        byte[] file;
        synchronized (this) {
            file = files.get(path);
        }
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : java.net.URLConnection.guessContentTypeFromName(path));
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
