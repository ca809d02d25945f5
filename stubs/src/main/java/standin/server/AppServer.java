// Stand-in for the app's own backend server (not part of this repository): a small in-memory HTTP server for tests and the start example.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The app's server as the client sees it, on 127.0.0.1 at an ephemeral port, keeping users in
 * memory. Every answer is HTTP 200 with the envelope {"code":200,"msg":"ok","data":...}; a failure
 * carries another code (400 bad request, 401 unknown token or login, 404 unknown endpoint) and a msg.
 * A new user is never VIP; only the test hooks makeVip and makeRenewalVip make one. Orders carry
 * payment data but are never paid.
 */
public class AppServer {

    private static final Gson GSON = new Gson();

    private static final int OK = 200;
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int NOT_FOUND = 404;

    /** Prefix of the one-key login token made by the U-Verify stand-in: "um-" + phone. */
    private static final String UM_TOKEN_PREFIX = "um-";

    /** A user as the client reads it (UserInfo json). */
    private static final class User {
        String userId;
        String nikeName = "";
        String iconPath = "";
        String phoneNo = "";
        boolean visitor;
        boolean testUser;
        boolean phoneUser;
        boolean realVip;
        boolean renewalVip;
        String firstInterest = "0";
        int signStatus;
    }

    /** A failure answered as the envelope code and msg. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Random random = new Random();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> phoneUsers = new HashMap<>();
    private final Map<String, String> wxUsers = new HashMap<>();
    private final Map<String, String> accountUsers = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int lastUserId = 10000;
    private int lastOrderNo = 0;
    private HttpServer server;

    /** Starts listening on 127.0.0.1 and returns the port. */
    public int start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    /** Base URL for the client, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- test hooks ----

    /** Makes the user a VIP. */
    public synchronized void makeVip(String userId) {
        hookedUser(userId).realVip = true;
    }

    /** Marks the user as a renewal (auto-renew) subscriber. */
    public synchronized void makeRenewalVip(String userId) {
        hookedUser(userId).renewalVip = true;
    }

    private User hookedUser(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        return user;
    }

    /** The SMS code last sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Registers an account for the user-name/password login. */
    public synchronized void addAccount(String userName, String password) {
        accounts.put(userName, password);
    }

    // ---- HTTP ----

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            JsonElement data = route(exchange);
            envelope.addProperty("code", OK);
            envelope.addProperty("msg", "ok");
            envelope.add("data", data);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(OK, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized JsonElement route(HttpExchange exchange) throws IOException, ApiError {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String endpoint = exchange.getRequestMethod() + " " + path;
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        switch (endpoint) {
            case "GET api/app/config":
                return appConfig();
            case "GET api/vip/packages":
                return vipPackages();
            case "POST api/order/create":
                return createOrder(token, body(exchange));
            case "POST api/order/sign":
                return signOrder(token, body(exchange));
            case "GET api/sms/send":
                return sendSms(query(exchange).get("phone"));
            case "POST api/user/loginByPhone":
                return loginByPhone(body(exchange));
            case "POST api/user/loginByToken":
                return loginByToken(body(exchange));
            case "POST api/user/login":
                return loginByAccount(body(exchange));
            case "POST api/user/loginByWx":
                return loginByWx(body(exchange));
            case "POST api/user/visitorLogin":
                return loginInfo(newUser());
            case "GET api/user/info":
                return GSON.toJsonTree(userOf(token));
            case "POST api/user/cancel":
                return cancelAccount(token);
            default:
                throw new ApiError(NOT_FOUND, "no endpoint " + endpoint);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException, ApiError {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(BAD_REQUEST, "body is not a json object");
        }
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** The member as a string ("4" for the number 4), or null when absent. */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- users and logins ----

    private User newUser() {
        User user = new User();
        user.userId = String.valueOf(++lastUserId);
        user.visitor = true;
        user.nikeName = "游客";
        users.put(user.userId, user);
        return user;
    }

    /** A new token for the user, as LoginInfo json. */
    private JsonObject loginInfo(User user) {
        String token = "tk-" + UUID.randomUUID();
        tokens.put(token, user.userId);
        JsonObject info = new JsonObject();
        info.addProperty("authorization", token);
        info.addProperty("userId", user.userId);
        return info;
    }

    private User userOf(String token) throws ApiError {
        String userId = token == null ? null : tokens.get(token);
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new ApiError(UNAUTHORIZED, "not logged in");
        }
        return user;
    }

    /** The (non-visitor) user the login key stands for, made on its first login. */
    private User signedInUser(Map<String, String> index, String key) {
        String userId = index.get(key);
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            user = newUser();
            user.visitor = false;
            index.put(key, user.userId);
        }
        return user;
    }

    private User phoneUser(String phone) {
        User user = signedInUser(phoneUsers, phone);
        user.phoneUser = true;
        user.phoneNo = phone;
        user.nikeName = phone;
        return user;
    }

    private JsonElement sendSms(String phone) throws ApiError {
        if (isEmpty(phone)) {
            throw new ApiError(BAD_REQUEST, "请输入手机号");
        }
        smsCodes.put(phone, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        return GSON.toJsonTree("sent");
    }

    private JsonElement loginByPhone(JsonObject body) throws ApiError {
        String phone = text(body, "phoneNo");
        String code = text(body, "smsCode");
        if (isEmpty(phone) || isEmpty(code) || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(BAD_REQUEST, "验证码错误");
        }
        return loginInfo(phoneUser(phone));
    }

    private JsonElement loginByToken(JsonObject body) throws ApiError {
        String phoneCode = text(body, "phoneCode");
        if (phoneCode == null || !phoneCode.startsWith(UM_TOKEN_PREFIX)
                || phoneCode.length() == UM_TOKEN_PREFIX.length()) {
            throw new ApiError(UNAUTHORIZED, "一键登录token无效");
        }
        return loginInfo(phoneUser(phoneCode.substring(UM_TOKEN_PREFIX.length())));
    }

    /** Accounts a test registered; their users show as test users. */
    private JsonElement loginByAccount(JsonObject body) throws ApiError {
        String userName = text(body, "userName");
        String password = text(body, "password");
        if (isEmpty(userName) || password == null || !password.equals(accounts.get(userName))) {
            throw new ApiError(BAD_REQUEST, "账号或密码错误");
        }
        User user = signedInUser(accountUsers, userName);
        user.testUser = true;
        user.nikeName = userName;
        return loginInfo(user);
    }

    private JsonElement loginByWx(JsonObject body) throws ApiError {
        String code = text(body, "code");
        if (isEmpty(code)) {
            throw new ApiError(BAD_REQUEST, "微信授权码为空");
        }
        User user = signedInUser(wxUsers, code);
        user.nikeName = "微信用户";
        return loginInfo(user);
    }

    /** Removes the token's user and every token and login that led to it. */
    private JsonElement cancelAccount(String token) throws ApiError {
        User user = userOf(token);
        users.remove(user.userId);
        removeValue(tokens, user.userId);
        removeValue(phoneUsers, user.userId);
        removeValue(wxUsers, user.userId);
        removeValue(accountUsers, user.userId);
        return GSON.toJsonTree("ok");
    }

    private static void removeValue(Map<String, String> map, String value) {
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            if (value.equals(it.next().getValue())) {
                it.remove();
            }
        }
    }

    // ---- config, packages, orders ----

    private static JsonElement appConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("value", 0);
        config.addProperty("splashStatus", 0);
        config.addProperty("openScreenAd", 1);
        config.addProperty("insertScreenAd", 0);
        config.addProperty("infoStreamAd", 0);
        config.addProperty("videoAd", 0);
        config.addProperty("signMemStatus", 1);
        config.addProperty("provinceStatus", 0);
        return config;
    }

    private static JsonObject vipPackage(int type, double originalPrice, double todayPrice, String memDesc,
                                         String firstSignPay, String copyDescription) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("originalPrice", originalPrice);
        p.addProperty("todayPrice", todayPrice);
        p.addProperty("memDesc", memDesc);
        p.addProperty("firstSignPay", firstSignPay);
        p.addProperty("copyDescription", copyDescription);
        return p;
    }

    private static JsonArray vipPackages() {
        JsonArray list = new JsonArray();
        list.add(vipPackage(4, 198, 68, "永久会员", "0", "一次购买_永久使用"));
        list.add(vipPackage(3, 58, 18, "连续包月", "1", "首月特惠_到期自动续费_可随时取消"));
        list.add(vipPackage(1, 98, 38, "年度会员", "1", "一年有效_到期不自动续费"));
        return list;
    }

    private static JsonObject packageOf(int type) {
        for (JsonElement p : vipPackages()) {
            if (p.getAsJsonObject().get("type").getAsInt() == type) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The token's user, or else the body's userId. */
    private User orderUser(String token, JsonObject body) throws ApiError {
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            userId = text(body, "userId");
        }
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new ApiError(UNAUTHORIZED, "not logged in");
        }
        return user;
    }

    /** Order data for both Alipay (orderString) and WeChat Pay (PayReq fields); never paid. */
    private JsonElement createOrder(String token, JsonObject body) throws ApiError, UnsupportedEncodingException {
        User user = orderUser(token, body);
        String type = text(body, "type");
        JsonObject vipPackage = null;
        try {
            vipPackage = type == null ? null : packageOf((int) Double.parseDouble(type));
        } catch (NumberFormatException ignored) {
            // answered below
        }
        if (vipPackage == null) {
            throw new ApiError(BAD_REQUEST, "未知的会员套餐");
        }
        String orderNo = "ORD" + (++lastOrderNo);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        // The orderString here carries only app_id, out_trade_no, total_amount, subject and
        // user_id, with no sign or sign_type parameter, whereas an Alipay app order string
        // normally includes a signature over its parameters.
        order.addProperty("orderString", "app_id=standin&out_trade_no=" + orderNo
                + "&total_amount=" + vipPackage.get("todayPrice").getAsString()
                + "&subject=" + URLEncoder.encode(vipPackage.get("memDesc").getAsString(), "UTF-8")
                + "&user_id=" + user.userId);
        order.addProperty("appid", "wxstandin0000000");
        order.addProperty("partnerid", "1900000000");
        order.addProperty("prepayid", "wx" + orderNo);
        order.addProperty("noncestr", nonce);
        order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("package", "Sign=WXPay");
        // The sign is just the first 16 characters of the nonce in upper case, not a signature
        // computed over appid, partnerid, prepayid, package, noncestr and timestamp as WeChat Pay
        // expects in a PayReq.
        order.addProperty("sign", nonce.substring(0, 16).toUpperCase(Locale.ROOT));
        return order;
    }

    /** The URL of the signing (auto-renew agreement) page. */
    private JsonElement signOrder(String token, JsonObject body) throws ApiError, UnsupportedEncodingException {
        User user = orderUser(token, body);
        String packageName = text(body, "packageName");
        return GSON.toJsonTree("https://pay.example.invalid/sign?userId=" + user.userId
                + "&packageName=" + URLEncoder.encode(packageName == null ? "" : packageName, "UTF-8"));
    }
}
