/*
 * Stand-in for the shop's HTTP API server, its picture host and the Qiniu upload service, none of
 * which can be reached here. It keeps real state in memory, seeded from seed.json beside this file,
 * and answers in the envelope the app parses: {ok, code, message, data}.
 */
package com.peltavel.zjsj.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    static final int PAGE_SIZE = 10;
    static final String[][] STATUSES = {{"process", "进行中"}, {"finish", "已完成"}, {"unpay", "待付款"}, {"closed", "已关闭"}};

    private final HttpServer server;
    private final UploadHost uploadHost;
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[20];
    public final JSONObject users = new JSONObject();      // mobile -> user
    public final Map<String, String> codes = new HashMap<>();   // mobile -> verify code
    final Map<String, String> sessions = new HashMap<>(); // token -> mobile
    public final JSONObject shops = new JSONObject();      // owner mobile -> company
    public final JSONArray goods = new JSONArray();
    public final JSONArray orders = new JSONArray();
    final JSONArray regions;
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1000;

    /** Starts on 127.0.0.1 and the given port; 0 picks a free one. */
    public ApiServer(int port) throws IOException {
        random.nextBytes(uploadSecret);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Seeded picture URLs name this server's picture host.
        String seedText = new String(read(ApiServer.class.getResourceAsStream("seed.json")), StandardCharsets.UTF_8);
        JSONObject seed = JSON.parseObject(seedText.replace("{pictures}", baseUrl() + "/files"));
        for (Object u : seed.getJSONArray("users")) {
            users.put(((JSONObject) u).getString("mobile"), u);
        }
        for (Object s : seed.getJSONArray("shops")) {
            shops.put(((JSONObject) s).getString("owner"), s);
        }
        goods.addAll(seed.getJSONArray("goods"));
        orders.addAll(seed.getJSONArray("orders"));
        regions = seed.getJSONArray("regions");
        for (Object f : seed.getJSONArray("pictures")) {
            files.put((String) f, read(ApiServer.class.getResourceAsStream("pictures/" + f)));
        }
        server.createContext("/", this::handle);
        uploadHost = new UploadHost(this);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's hosts (Api, the picture host, Qiniu's upload host) at this server. */
    public void pointAppHere() {
        System.setProperty("zjsj.api.host", baseUrl());
        System.setProperty("zjsj.salesman.host", baseUrl());
        System.setProperty("zjsj.image.host", baseUrl() + "/files");
        System.setProperty("zjsj.upload.host", uploadHost.baseUrl());
    }

    public void stop() throws IOException {
        server.stop(0);
        uploadHost.stop();
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + api.baseUrl() + ", uploads at " + api.uploadHost.baseUrl());
    }

    // ---- plumbing ----

    static class Reply extends RuntimeException {
        final String code;

        Reply(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static byte[] read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            map.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] body = read(ex.getRequestBody());
        try {
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (this) {
                    file = files.get(decode(path.substring(7)));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/png");
                return;
            }
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            Object data;
            synchronized (this) {
                data = route(ex, path, params);
            }
            JSONObject reply = new JSONObject();
            reply.put("ok", true);
            reply.put("data", data);
            sendJson(ex, reply);
        } catch (Reply r) {
            JSONObject reply = new JSONObject();
            reply.put("ok", false);
            reply.put("code", r.code);
            reply.put("message", r.getMessage());
            sendJson(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private void sendJson(HttpExchange ex, JSONObject reply) throws IOException {
        send(ex, 200, reply.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String newToken(HttpExchange ex, String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mobile);
        ex.getResponseHeaders().set("X-Auth-Token", token);
        return token;
    }

    /** The mobile of the session that the Cookie token=... names, or USER_NOT_LOGIN. */
    private String session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("token=") && sessions.containsKey(p.substring(6))) {
                    return sessions.get(p.substring(6));
                }
            }
        }
        throw new Reply("USER_NOT_LOGIN", "请先登录");
    }

    private JSONObject shopOf(String mobile) {
        JSONObject shop = shops.getJSONObject(mobile);
        if (shop == null) {
            throw new Reply("NO_COMPANY", "请先设置店铺");
        }
        return shop;
    }

    private static String require(Map<String, String> params, String name) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Reply("PARAM_ERROR", "缺少参数 " + name);
        }
        return v.trim();
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new Reply("VERIFY_CODE_ERROR", "验证码不正确");
        }
        codes.remove(mobile);
    }

    private static String[] segments(String path, String prefix) {
        String rest = path.substring(prefix.length());
        return (rest.startsWith("/") ? rest.substring(1) : rest).split("/", -1);
    }

    // ---- endpoints ----

    private Object route(HttpExchange ex, String path, Map<String, String> p) {
        if (path.startsWith("/user/verifyCode/")) {
            String mobile = decode(segments(path, "/user/verifyCode")[0]);
            if (!mobile.matches("\\d{11}")) {
                throw new Reply("PARAM_ERROR", "手机号码不正确");
            }
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(mobile, code);
            return new JSONObject().fluentPut("verifyCode", code);
        }
        switch (path) {
            case "/user/reg": {
                String mobile = require(p, "mobile");
                if (users.containsKey(mobile)) {
                    throw new Reply("USER_EXISTS", "该手机号已注册");
                }
                checkCode(mobile, p.get("verifyCode"));
                JSONObject user = new JSONObject();
                user.put("mobile", mobile);
                user.put("password", require(p, "password"));
                user.put("realname", require(p, "realname"));
                for (String k : new String[]{"introducer", "channel", "device_code"}) {
                    user.put(k, p.get(k));
                }
                users.put(mobile, user);
                newToken(ex, mobile);
                return new JSONObject().fluentPut("user", new JSONObject().fluentPut("uname", mobile).fluentPut("realname", user.get("realname")));
            }
            case "/user/login": {
                String mobile = require(p, "mobile");
                JSONObject user = users.getJSONObject(mobile);
                if (user == null || !user.getString("password").equals(p.get("password"))) {
                    throw new Reply("LOGIN_FAILED", "手机号或密码错误");
                }
                newToken(ex, mobile);
                return new JSONObject();
            }
            case "/user/forgetPassword": {
                String mobile = require(p, "mobile");
                JSONObject user = users.getJSONObject(mobile);
                if (user == null) {
                    throw new Reply("USER_NOT_EXISTS", "该手机号未注册");
                }
                checkCode(mobile, p.get("verifyCode"));
                user.put("password", require(p, "password"));
                newToken(ex, mobile);
                return new JSONObject();
            }
            default:
                return routeLoggedIn(ex, path, p, session(ex));
        }
    }

    private Object routeLoggedIn(HttpExchange ex, String path, Map<String, String> p, String mobile) {
        if (path.startsWith("/appCompany/goods/")) {
            String[] seg = segments(path, "/appCompany/goods");
            return new JSONObject().fluentPut("goods", page(goodsOf(shopOf(mobile).getString("id"), seg.length > 1 ? decode(seg[1]) : ""), seg[0]));
        }
        if (path.startsWith("/appCompany/order_list/")) {
            String[] seg = segments(path, "/appCompany/order_list");
            JSONArray list = new JSONArray();
            String keyword = seg.length > 3 ? decode(seg[3]) : "";
            for (Object o : ordersOf(shopOf(mobile).getString("id"))) {
                JSONObject order = (JSONObject) o;
                if (order.getString("status").equals(seg[1]) && (order.getString("title").contains(keyword) || order.getString("id").equals(keyword))) {
                    list.add(listItem(order));
                }
            }
            return new JSONObject().fluentPut("order", page(list, seg[2]));
        }
        switch (path) {
            case "/user/editPassword": {
                JSONObject user = users.getJSONObject(mobile);
                if (!user.getString("password").equals(p.get("old_password"))) {
                    throw new Reply("PASSWORD_ERROR", "原密码不正确");
                }
                user.put("password", require(p, "new_password"));
                newToken(ex, mobile);
                return new JSONObject();
            }
            case "/appCompany/info": {
                JSONArray company = new JSONArray();
                if (shops.containsKey(mobile)) {
                    company.add(shops.get(mobile));
                }
                return new JSONObject().fluentPut("company", company);
            }
            case "/appCompany/update":
                return updateShop(mobile, p);
            case "/common/region":
                return regions;
            case "/appCompany/goods_update":
                return updateGoods(shopOf(mobile), p);
            case "/appCompany/order_detail/":
                return detail(orderOf(mobile, p.get("id")), "http://" + ex.getRequestHeaders().getFirst("Host"));
            case "/appCompany/order_action/":
                return action(orderOf(mobile, p.get("id")), p);
            case "/appCompany/order_stat":
                return statistics(shopOf(mobile).getString("id"));
            case "/appCompany/auth_user/": {
                JSONObject order = orderOf(mobile, p.get("id"));
                return new JSONObject().fluentPut("contract", order.get("contract")).fluentPut("auth", order.get("auth"))
                        .fluentPut("is_allow_update", "process".equals(order.getString("status")) ? 1 : 0);
            }
            case "/appCompany/auth_user_update/": {
                JSONObject order = orderOf(mobile, p.get("id"));
                for (Object a : order.getJSONArray("auth")) {
                    JSONObject auth = (JSONObject) a;
                    if (auth.getString("auth_id").equals(p.get("auth_id"))) {
                        auth.put("url", require(p, "url"));
                        return new JSONObject();
                    }
                }
                throw new Reply("NOT_FOUND", "认证项不存在");
            }
            case "/system/uploadToken":
                return uploadToken(p.get("ext"));
            default:
                throw new Reply("NOT_FOUND", "接口不存在 " + path);
        }
    }

    private JSONObject updateShop(String mobile, Map<String, String> p) {
        JSONObject shop = shops.getJSONObject(mobile);
        if (shop == null) {
            shop = new JSONObject();
            shop.put("id", String.valueOf(nextId++));
            shop.put("owner", mobile);
            shop.put("status", "0");
            shop.put("type", "1");
        }
        for (String k : new String[]{"name", "contact", "telephone", "address", "payee_name", "payee_account", "payee_bank", "payee_bank_sub"}) {
            shop.put(k, require(p, k));
        }
        String cityId = require(p, "city_id");
        shop.put("city_id", cityId);
        shop.put("city_name", cityName(cityId));
        shops.put(mobile, shop);
        return new JSONObject();
    }

    private String cityName(String cityId) {
        for (Object pr : regions) {
            for (Object c : ((JSONObject) pr).getJSONArray("city")) {
                if (((JSONObject) c).getString("id").equals(cityId)) {
                    return ((JSONObject) c).getString("name");
                }
            }
        }
        throw new Reply("PARAM_ERROR", "城市不存在");
    }

    private JSONArray goodsOf(String companyId, String keyword) {
        JSONArray list = new JSONArray();
        for (int i = goods.size() - 1; i >= 0; i--) {
            JSONObject g = goods.getJSONObject(i);
            if (g.getString("company_id").equals(companyId) && g.getString("title").contains(keyword)) {
                list.add(g);
            }
        }
        return list;
    }

    private static JSONArray page(JSONArray list, String offset) {
        int from = Math.min(Integer.parseInt(offset), list.size());
        return new JSONArray(list.subList(from, Math.min(from + PAGE_SIZE, list.size())));
    }

    private JSONObject updateGoods(JSONObject shop, Map<String, String> p) {
        String id = p.get("id");
        JSONObject g;
        if (id == null || id.isEmpty()) {
            g = new JSONObject();
            g.put("id", nextId++);
            g.put("company_id", shop.getString("id"));
            g.put("created", System.currentTimeMillis() / 1000);
            g.put("order_url", "http://127.0.0.1/order/new?goods=" + g.get("id"));
            goods.add(g);
        } else {
            g = null;
            for (Object o : goodsOf(shop.getString("id"), "")) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    g = (JSONObject) o;
                }
            }
            if (g == null) {
                throw new Reply("NOT_FOUND", "商品不存在");
            }
        }
        g.put("title", require(p, "title"));
        g.put("price", require(p, "price"));
        g.put("pic", require(p, "pic"));
        return new JSONObject();
    }

    private JSONArray ordersOf(String companyId) {
        JSONArray list = new JSONArray();
        for (Object o : orders) {
            if (((JSONObject) o).getString("company_id").equals(companyId)) {
                list.add(o);
            }
        }
        return list;
    }

    private JSONObject orderOf(String mobile, String id) {
        for (Object o : ordersOf(shopOf(mobile).getString("id"))) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new Reply("NOT_FOUND", "订单不存在");
    }

    static int statusIndex(String status) {
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i][0].equals(status)) {
                return i;
            }
        }
        return -1;
    }

    static String statusText(String status) {
        for (String[] s : STATUSES) {
            if (s[0].equals(status)) {
                return s[1];
            }
        }
        return status;
    }

    private static JSONObject listItem(JSONObject order) {
        JSONObject item = new JSONObject();
        for (String k : new String[]{"title", "pic", "id", "status", "created", "money"}) {
            item.put(k, order.get(k));
        }
        item.put("status_text", statusText(order.getString("status")));
        return item;
    }

    private JSONObject detail(JSONObject order, String base) {
        JSONObject o = new JSONObject(new HashMap<>(order)); // a copy: this one drops the customer's parts
        o.remove("contract");
        o.remove("auth");
        o.put("status_text", statusText(order.getString("status")));
        o.put("status", statusIndex(order.getString("status")));
        JSONArray texts = new JSONArray();
        texts.add(row("label", "客户", order.getString("realname"), "#333333"));
        texts.add(row("label", "手机", order.getString("mobile"), "#333333"));
        texts.add(row("label", "状态", statusText(order.getString("status")), "process".equals(order.getString("status")) ? "#F23D3D" : "#333333"));
        texts.add(row("label", "备注", order.getString("remark"), "#888888"));
        JSONArray pages = new JSONArray();
        int done = 0;
        for (Object a : order.getJSONArray("auth")) {
            done += ((JSONObject) a).getString("url") == null ? 0 : 1;
        }
        pages.add(row("name", "用户认证", done + "/" + order.getJSONArray("auth").size() + " 已上传", done == order.getJSONArray("auth").size() ? "#388E3C" : "#F23D3D"));
        JSONArray btns = new JSONArray();
        String action = base + "/appCompany/order_action/?id=" + order.getString("id") + "&action=";
        switch (order.getString("status")) {
            case "unpay":
                btns.add(btn("关闭订单", action + "close", "确定关闭该订单吗？", null));
                break;
            case "process":
                btns.add(btn("完成订单", action + "finish", "确定该订单已完成吗？", null));
                btns.add(btn("填写备注", action + "remark", null, new JSONObject().fluentPut("remark", "备注内容")));
                btns.add(btn("审核不通过", action + "reject", null, new JSONObject().fluentPut("failure_reason", "不通过的原因")));
                break;
            default:
                break;
        }
        return new JSONObject().fluentPut("order", o).fluentPut("item_text", texts).fluentPut("item_page", pages).fluentPut("btns", btns);
    }

    private static JSONObject row(String labelKey, String label, String text, String color) {
        return new JSONObject().fluentPut(labelKey, label).fluentPut("text", text).fluentPut("color", color);
    }

    private static JSONObject btn(String title, String url, String confirm, JSONObject form) {
        return new JSONObject().fluentPut("title", title).fluentPut("url", url).fluentPut("confirm", confirm).fluentPut("form", form);
    }

    private JSONObject action(JSONObject order, Map<String, String> p) {
        String status = order.getString("status");
        String action = require(p, "action");
        if ("close".equals(action) && "unpay".equals(status)) {
            order.put("status", "closed");
        } else if ("finish".equals(action) && "process".equals(status)) {
            order.put("status", "finish");
        } else if ("remark".equals(action) && "process".equals(status)) {
            order.put("remark", require(p, "remark"));
        } else if ("reject".equals(action) && "process".equals(status)) {
            order.put("failure_reason", require(p, "failure_reason"));
            order.put("status", "closed");
        } else {
            throw new Reply("STATUS_ERROR", "订单当前状态不能进行该操作");
        }
        return new JSONObject();
    }

    private JSONObject statistics(String companyId) {
        JSONArray counts = new JSONArray();
        JSONArray money = new JSONArray();
        for (String[] s : STATUSES) {
            int n = 0;
            double sum = 0;
            for (Object o : ordersOf(companyId)) {
                JSONObject order = (JSONObject) o;
                if (order.getString("status").equals(s[0])) {
                    n++;
                    sum += order.getDoubleValue("money");
                }
            }
            counts.add(new JSONObject().fluentPut("text", s[1]).fluentPut("value", String.valueOf(n)));
            money.add(new JSONObject().fluentPut("text", s[1]).fluentPut("value", String.format("%.2f", sum)));
        }
        JSONArray stats = new JSONArray();
        stats.add(new JSONObject().fluentPut("label", "订单数量").fluentPut("content", counts));
        stats.add(new JSONObject().fluentPut("label", "订单金额").fluentPut("content", money));
        return new JSONObject().fluentPut("statistiscs", stats);
    }

    // ---- uploads, in the form that Qiniu's SDK sends and expects ----

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject uploadToken(String ext) {
        String fileName = UUID.randomUUID().toString().replace("-", "") + "." + (ext == null ? "jpg" : ext);
        JSONObject policy = new JSONObject().fluentPut("scope", "pictures:" + fileName)
                .fluentPut("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The first field is the fixed word stub, and upload never reads it, unlike Qiniu, where
        // that field is an access key that selects the secret used to verify the signature.
        return new JSONObject().fluentPut("token", "stub:" + sign(encoded) + ":" + encoded).fluentPut("file_name", fileName);
    }

    /** Checks a form upload's token and stores its file under its key; a reply with "error" refuses it. */
    JSONObject upload(String contentType, byte[] body) {
        Map<String, byte[]> parts = Multipart.parse(contentType, body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "";
        String[] t = token.split(":");
        if (t.length != 3 || !sign(t[2]).equals(t[1])) {
            return new JSONObject().fluentPut("error", "bad token");
        }
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        if (!policy.getString("scope").equals("pictures:" + key) || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000
                || !parts.containsKey("file")) {
            return new JSONObject().fluentPut("error", "token does not allow this upload");
        }
        synchronized (this) {
            files.put(key, parts.get("file"));
        }
        // The hash is the hex of Arrays.hashCode over the file bytes, unlike Qiniu, whose reply
        // hash is its own content etag of the file.
        return new JSONObject().fluentPut("key", key).fluentPut("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
    }
}
