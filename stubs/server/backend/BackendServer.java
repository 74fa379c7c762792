/*
 * Each request first goes through exchange. It strips the leading slashes from the path and looks
 * the path up in the routes table; an unknown path gets a bare 404 JSON. Otherwise it fills one
 * Req, first from the query string and then from the body, so a body field with the same name
 * replaces the query one. Multipart parts with a filename go to files; the other parts become
 * fields. Under the server's lock, answer then checks the sign (MD5 of time plus SALT) and any
 * token before calling the handler. A Refuse becomes its error code and message, an Answer
 * supplies msg, and a null result leaves out data. Any other RuntimeException gives status 500
 * with the exception text. Handlers read and change the shared in-memory maps and lists without
 * further locking. The test methods that touch that state are synchronized on the same object.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own backend (the server behind Apis.HOST), which cannot be had. It answers
 * every path of Apis.java on 127.0.0.1 with the envelope {"error":0,"msg":"…","data":…}, whose data
 * uses the app's bean field names as keys. State lives in memory, seeded from /backend/seed.json
 * (the catalogue); every answer is computed from that state and the request. The SMS gateway is
 * part of it: lastCode(phone) reads the code "sent" to a phone. Alipay and WeChat payments stay
 * unpaid here (only a test's settleUpgrade settles a level upgrade order); balance payment moves
 * money for real.
 *
 * Tests start one per JVM, before the app makes its first request:
 * <pre>
 *     BackendServer server = new BackendServer().start(0);
 *     System.setProperty("apis.host", "http://127.0.0.1:" + server.port() + "/");
 *     ...
 *     server.stop();
 * </pre>
 * Errors: 1 refused (msg says why), 2 wrong sign, 9 token not issued here, 101 balance too short.
 * Set -Dbackend.log=true to print each request.
 */
public class BackendServer {

    static final String SALT = "YOUR_SIGN_SALT";
    static final int PAGE_SIZE = 20;
    static final String[] TYPE_NAMES = {"会员", "店主", "运营商"};
    static final String[] ORDER_STATUS = {"待付款", "待发货", "待收货", "已完成", "退货处理中", "换货处理中", "退换货已寄回"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    // catalogue (seed)
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> goods = new HashMap<>(); // "tb", "jd", "pdd", "shop"

    // state
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // token -> user id
    private final Map<Integer, String[]> sms = new HashMap<>();            // msgid -> {mobile, code}
    private final Map<String, String> lastCodes = new HashMap<>();         // mobile -> code
    private final Map<String, List<String>> favourites = new HashMap<>();  // user id -> num_iids, newest first
    private final Map<String, Map<Integer, Integer>> carts = new HashMap<>(); // user id -> goods id -> num
    private final Map<String, JsonObject> addresses = new HashMap<>();     // user id -> address
    private final List<JsonObject> shopOrders = new ArrayList<>();
    private final List<JsonObject> tbOrders = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final List<JsonObject> upgradeOrders = new ArrayList<>();      // api/pay/upgrade; status 0 unpaid, 1 settled, 2 used
    private final List<JsonObject> ledger = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> hubs = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();            // feedback, installs, share logs, claims
    private JsonObject version;
    private int nextId = 1;

    interface Handler {
        Object on(Req r);
    }

    /** A refused request: answered with this error code and message. */
    static class Refuse extends RuntimeException {
        final int error;

        Refuse(int error, String msg) {
            super(msg);
            this.error = error;
        }
    }

    /** A successful answer with its own message. */
    static class Answer {
        final String msg;
        final Object data;

        Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: its path, its fields (query string, form or multipart text parts) and uploaded files. */
    static class Req {
        final String path;
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();

        Req(String path) {
            this.path = path;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(s("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json is not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        load();
        routes();
    }

    // ---------------------------------------------------------------------------------------------
    // Test API

    public synchronized BackendServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::exchange);
        http.createContext("/apk/", this::apk);
        http.createContext("/qr/", this::qr);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (the server stands in for the phone's inbox), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Registers a user as the app would (phone, inviter's code, "888888" is the seeded root); returns the user id. */
    public synchronized String addUser(String mobile, String inviteCode) {
        if (byMobile(mobile) != null) throw new IllegalStateException(mobile + " is registered already");
        return s(newUser(mobile, inviteCode, "", ""), "id");
    }

    /** Issues a token for the user, as a login does. */
    public synchronized String newToken(String userId) {
        return token(userId);
    }

    /** Credits money (e.g. "50.00") to the user's balance, with a balance record and a message. */
    public synchronized void addBalance(String userId, String money) {
        credit(user(userId), money(money), "平台奖励");
    }

    public synchronized String balance(String userId) {
        return s(user(userId), "balance");
    }

    /** The number of the user's newest shop order, or null. */
    public synchronized String lastOrderNum(String userId) {
        for (int k = shopOrders.size() - 1; k >= 0; k--) {
            if (s(shopOrders.get(k), "user_id").equals(userId)) return s(shopOrders.get(k), "order_num");
        }
        return null;
    }

    /** Settles the user's newest unpaid upgrade order (api/pay/upgrade), as Alipay's notice of payment would; Alipay here settles none. */
    public synchronized void settleUpgrade(String userId) {
        for (int k = upgradeOrders.size() - 1; k >= 0; k--) {
            JsonObject o = upgradeOrders.get(k);
            if (s(o, "user_id").equals(userId) && i(o, "status") == 0) {
                o.addProperty("status", 1);
                return;
            }
        }
        throw new IllegalStateException("user " + userId + " has no unpaid upgrade order");
    }

    /** Marks a paid shop order shipped (status 待收货) and starts its logistics. */
    public synchronized void shipOrder(String orderNum) {
        JsonObject o = order(orderNum, null);
        if (i(o, "status") != 1) throw new IllegalStateException("order " + orderNum + " is not waiting for shipment");
        String number = "SF" + (1000000000L + random.nextInt(900000000));
        o.addProperty("status", 2);
        o.addProperty("company", "顺丰速运");
        o.addProperty("number", number);
        track(o, "商家已发货，顺丰速运 " + number);
        track(o, "快件已被揽收");
        message(s(o, "user_id"), "订单已发货", "您的订单" + orderNum + "已发货，顺丰速运 " + number);
    }

    /** Adds a Taobao commission order (tk_status 12 paid, 14 success, 3 settled: credits the commission, 13 invalid); returns trade_id. */
    public synchronized String addTaobaoOrder(String userId, String numIid, int tkStatus) {
        JsonObject u = user(userId);
        JsonObject g = find("tb", "num_iid", numIid);
        boolean first = tbOrders.stream().noneMatch(o -> s(o, "user_id").equals(userId));
        JsonObject o = o("trade_id", String.valueOf(200000000000L + nextId++), "user_id", userId, "num_iid", numIid,
                "title", s(g, "title"), "pict_url", s(g, "pict_url"), "alipay_total_price", s(g, "real_final_price"),
                "commission_money", s(g, "fanli_price"), "commission_type_des", "自购", "created", now(),
                "create_time", date(now(), "yyyy-MM-dd HH:mm:ss"), "first_order_earn", first ? "2.00" : "0",
                "from_type", 1, "tk_status", tkStatus);
        tbOrders.add(o);
        if (tkStatus == 3) credit(u, money(s(g, "fanli_price")), "订单结算");
        return s(o, "trade_id");
    }

    /** Sets what api/index/update answers. */
    public synchronized void setVersion(int versionCode, String version, String updateInfo, int force) {
        this.version = o("version", version, "version_code", versionCode, "update_info", updateInfo,
                "down_url", "/apk/xiaotaoxin_" + versionCode + ".apk", "force", force);
    }

    // ---------------------------------------------------------------------------------------------
    // Transport: parse, check sign and token, dispatch, answer in the envelope

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler h = routes.get(path);
        byte[] out;
        int status = 200;
        if (h == null) {
            status = 404;
            out = "{\"error\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            Req r = new Req(path);
            fields(r, ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(r, body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                fields(r, new String(body, StandardCharsets.UTF_8));
            }
            try {
                JsonObject envelope;
                synchronized (this) {
                    envelope = answer(h, r);
                }
                if (Boolean.getBoolean("backend.log")) System.out.println("backend " + path + " " + r.p + " -> " + envelope);
                out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The update download (down_url): 64 KiB that are not a real package, so the app's signature check refuses it. */
    private void apk(HttpExchange ex) throws IOException {
        byte[] body = new byte[65536];
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The customer-service account's QR image (api/user/custom's gongzhonghao): a plain PNG. */
    private void qr(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", body);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, body.size());
        try (OutputStream os = ex.getResponseBody()) {
            body.writeTo(os);
        }
    }

    private JsonObject answer(Handler h, Req r) {
        JsonObject env = new JsonObject();
        int error = 0;
        String msg = "success";
        Object data = null;
        try {
            if (r.s("time").isEmpty() || !md5(r.s("time") + SALT).equals(r.s("sign"))) throw new Refuse(2, "签名错误");
            if (r.p.containsKey("token") && !tokens.containsKey(r.s("token"))) throw new Refuse(9, "登录已失效，请重新登录");
            data = h.on(r);
            if (data instanceof Answer) {
                msg = ((Answer) data).msg;
                data = ((Answer) data).data;
            }
        } catch (Refuse e) {
            error = e.error;
            msg = e.getMessage();
            data = null;
        }
        env.addProperty("error", error);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return env;
    }

    private static void fields(Req r, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            r.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // skip CRLF (or "--" at the end)
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (headers.contains("filename=")) {
                    r.files.add(content);
                } else if (name.find()) {
                    r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch table: every path of Apis.java

    private void routes() {
        // home, catalogue, search
        routes.put("api/index/nindex", this::homeIndex);
        routes.put("api/index/start", r -> seed.getAsJsonArray("start"));
        routes.put("api/index/update", r -> {
            JsonObject out = version.deepCopy();
            if (s(out, "down_url").startsWith("/")) out.addProperty("down_url", "http://127.0.0.1:" + port() + s(out, "down_url"));
            return out;
        });
        routes.put("api/index/problem", r -> seed.getAsJsonArray("faq"));
        routes.put("api/index/feedback", this::feedback);
        routes.put("api/category/index", this::categoryGoods);
        routes.put("api/category/cate", this::categories);
        routes.put("api/category/today", r -> goodsList(page(sorted(goods.get("tb"), r.s("sort")), r.page())));
        routes.put("api/category/today_recommend", this::likes);
        routes.put("api/category/hot", r -> o("data", goodsList(page(sorted(goods.get("tb"), "volume_desc"), r.page()))));
        routes.put("api/category/ninepointnine", r -> goodsList(page(sorted(cheap(), r.s("sort")), r.page())));
        routes.put("api/category/night", r -> o("data", goodsList(page(tagged("night"), r.page()))));
        routes.put("api/category/daeyouhuijuan", r -> o("data", goodsList(page(bigCoupons(r.s("cid")), r.page()))));
        routes.put("api/category/wuliao", r -> page(goods.get("tb"), r.page()).stream()
                .map(g -> o("icon", s(g, "pict_url"), "title", s(g, "title"), "zk_final_price", s(g, "zk_final_price"))).collect(toArray()));
        routes.put("api/category/hdk", this::rankList);
        routes.put("api/category/lianmen", this::rankList);
        routes.put("api/category/type", this::rankList);
        routes.put("api/category/ntqg", r -> tqg());
        routes.put("api/goods/recommend", this::shopRecommend);
        routes.put("api/brand/content", this::brand);
        routes.put("api/superclass/index", r -> pick(seed.getAsJsonObject("classify"), "position", "shop"));
        routes.put("api/superclass/shop_menu", r -> list(seed.getAsJsonObject("classify").getAsJsonArray("shop_menu_items")).stream()
                .filter(x -> String.valueOf(i(x, "pos_id")).equals(r.s("menu_id"))).collect(toArray()));
        routes.put("api/search/index", r -> goodsList(page(sorted(search("tb", r.s("q")), r.s("sort")), r.page())));
        routes.put("api/search/all", this::searchAll);
        routes.put("api/search/board", this::board);
        routes.put("api/search/hot", r -> seed.getAsJsonObject("home").getAsJsonArray("hot_words"));
        routes.put("api/search/checkinvite", this::checkInvite);
        routes.put("api/content/index", r -> goodDetail(r.s("id")));
        routes.put("api/content/image", r -> o("num_iid", r.s("id"), "detail_images", tb(r.s("id")).get("detail_images")));
        routes.put("api/content/collect", this::collect);
        routes.put("api/content/favorite", r -> goodsList(page(favourites.getOrDefault(s(me(r), "id"), new ArrayList<>())
                .stream().map(this::tb).collect(Collectors.toList()), r.page())));
        routes.put("api/jd/index", r -> goodsList(page(goods.get("jd"), r.page())));
        routes.put("api/pdd/index", r -> goodsList(page(goods.get("pdd"), r.page())));
        routes.put("api/jd/search", r -> goodsList(page(search("jd", r.s("q")), r.page())));
        routes.put("api/pdd/search", r -> goodsList(page(search("pdd", r.s("q")), r.page())));
        routes.put("api/jd/content", r -> platformDetail("jd", r.s("id")));
        routes.put("api/pdd/content", r -> platformDetail("pdd", r.s("id")));
        // sharing and moments
        routes.put("api/share/index", r -> shareDetail("tb", r));
        routes.put("api/jd/share", r -> shareDetail("jd", r));
        routes.put("api/pdd/share", r -> shareDetail("pdd", r));
        routes.put("api/share/shareimg", this::shareImage);
        routes.put("api/share/text", this::shareText);
        routes.put("api/circle/share_log", r -> record("share_log", r));
        routes.put("api/circle/nrecommend", this::daily);
        routes.put("api/circle/material", this::material);
        routes.put("api/news/index", r -> page(list(seed.getAsJsonArray("articles")), r.page()));
        // account
        routes.put("api/util/sendMsg", this::sendMsg);
        routes.put("api/user/register_ph", this::registerPhone);
        routes.put("api/user/phone_login", this::phoneLogin);
        routes.put("api/user/third_login", this::thirdLogin);
        routes.put("api/user/taobao_register", this::taobaoRegister);
        routes.put("api/user/taobao_bind", this::taobaoBind);
        routes.put("api/user/bind", r -> o("bind_tb", String.valueOf(i(me(r), "bind_tb"))));
        routes.put("api/user/setting", r -> {
            JsonObject u = me(r);
            return o("tb", i(u, "bind_tb") == 1 || !s(u, "hid").isEmpty() ? 1 : 0, "wx", s(u, "wx_openid").isEmpty() ? 0 : 1);
        });
        routes.put("api/user/bind_weixin", this::bindWeixin);
        routes.put("api/user/fresh_token", this::freshToken);
        routes.put("api/user/index", this::mineInfo);
        routes.put("api/user/custom", r -> {
            me(r);
            String wx = s(users.get("1000"), "wx_code");
            return o("gongzhonghao", "http://127.0.0.1:" + port() + "/qr/" + wx + ".png", "wx", wx);
        });
        routes.put("api/user/avatar", this::avatar);
        routes.put("api/user/update_info", this::updateInfo);
        routes.put("api/user/set_wx_code", this::setWxCode);
        routes.put("api/user/invite_poster", this::invitePoster);
        routes.put("api/user/yue", this::balanceRecords);
        routes.put("api/auth/token", r -> {
            me(r).addProperty("hid", r.s("hid"));
            return null;
        });
        routes.put("api/auth/infoStr", this::alipayAuthInfo);
        routes.put("api/message/index", this::messageList);
        routes.put("api/message/setting", this::pushSetting);
        routes.put("api/monitor/activate", r -> record("activate", r));
        routes.put("api/monitor/register", r -> record("register", r));
        routes.put("api/task/lingqu", this::claim);
        // team and earnings
        routes.put("api/relation/nfans", this::fans);
        routes.put("api/relation/search", this::fansSearch);
        routes.put("api/relation/fans_upgrade", this::fansUpgrade);
        routes.put("api/relation/level", r -> upgrade(me(r), 1, true));
        routes.put("api/relation/level2", r -> upgrade(me(r), 2, true));
        routes.put("api/order/earn", this::earn);
        routes.put("api/order/lists", this::commissionOrders);
        routes.put("api/pay/upgrade", this::payUpgrade);
        routes.put("api/pay/scoreUpgrade", r -> {
            throw new Refuse(1, "积分不足，当前积分" + i(me(r), "score"));
        });
        // withdrawals and Alipay
        routes.put("api/tixian/index", this::withdrawInfo);
        routes.put("api/tixian/add", this::withdraw);
        routes.put("api/tixian/lists", this::withdrawals);
        routes.put("api/tixian/edit", r -> {
            JsonObject u = me(r);
            return o("alipay", s(u, "alipay"), "real_name", s(u, "real_name"), "register_mobile", s(u, "mobile"));
        });
        routes.put("api/tixian/save_alipay", this::saveAlipay);
        routes.put("api/tixian/save_alipay_userid", this::saveAlipayUserId);
        // self-run shop
        routes.put("api/goods/index", this::shopList);
        routes.put("api/goods/content", this::shopDetail);
        routes.put("api/goods/car", this::cart);
        routes.put("api/goods/addCar", this::cartAdd);
        routes.put("api/goods/editCar", this::cartRemove);
        routes.put("api/address/info", this::addressInfo);
        routes.put("api/address/edit", this::addressEdit);
        routes.put("api/shopping/payOrder", this::payOrder);
        routes.put("api/shopping/orderList", this::orderList);
        routes.put("api/shopping/orderInfo", this::orderInfo);
        routes.put("api/shopping/orderHandle", this::orderHandle);
        routes.put("api/shopping/orderExchange", this::orderExchange);
        routes.put("api/shopping/writeOrder", this::writeTrackingNumber);
        routes.put("api/shopping/drawBackCompany", r -> {
            JsonArray data = new JsonArray();
            JsonArray names = seed.getAsJsonArray("couriers");
            for (int k = 0; k < names.size(); k++) data.add(o("id", String.valueOf(k + 1), "name", names.get(k).getAsString()));
            return o("data", data);
        });
        routes.put("api/shopping/drawBackReason", r -> o("reason", seed.getAsJsonArray("reasons")));
        // show-off posts
        routes.put("api/hub/index", this::hubIndex);
        routes.put("api/hub/detail", this::hubDetail);
        routes.put("api/hub/comment", r -> page(hubComments(r.s("hub_id")), r.page()).stream().map(this::commentOut).collect(toArray()));
        routes.put("api/hub/dig_hub", this::dig);
        routes.put("api/hub/reply", this::reply);
        routes.put("api/hub/add_hub", this::addHub);
        routes.put("api/hub/my_hub", r -> {
            List<JsonObject> mine = page(hubs.stream().filter(h -> s(h, "user_id").equals(r.s("user_id"))).collect(Collectors.toList()), r.page());
            if (mine.isEmpty()) throw new Refuse(1, "暂无发帖");
            return o("data", mine.stream().map(this::hubOut).collect(toArray()));
        });
        routes.put("api/hub/my_comment", this::myComments);
        // operators
        routes.put("api/user/custom_wx", this::customWx);
        routes.put("api/relation/yunying", r -> yunying(me(r)));
        routes.put("api/relation/hold_yunying", this::holdYunying);
        routes.put("api/relation/operator", this::operators);
        routes.put("api/order/operator_earn", this::operatorEarn);
        routes.put("api/order/jiesuan", this::pensions);
    }

    // ---------------------------------------------------------------------------------------------
    // Seed loading

    private void load() {
        for (String kind : new String[]{"tb", "jd", "pdd"}) {
            List<JsonObject> list = list(seed.getAsJsonArray(kind.equals("tb") ? "goods" : kind + "_goods"));
            for (JsonObject g : list) prices(g);
            for (JsonObject g : list) {
                String id = s(g, "num_iid");
                String base = s(g, "pict_url").replace(".png", "");
                g.add("small_images", strings(s(g, "pict_url"), base + "_2.png", base + "_3.png"));
                g.add("detail_images", strings(base + "_d1.png", base + "_d2.png"));
                g.addProperty("coupon_click_url", kind.equals("tb") ? "https://uland.taobao.example/coupon/edetail?itemId=" + id
                        : kind.equals("jd") ? "https://union-click.jd.example/jdc?d=" + id
                        : "https://mobile.yangkeduo.example/duo_coupon_landing.html?goods_id=" + id);
                g.addProperty("coupon_short_url", "https://s.click.taobao.example/t?e=" + id);
                if (!g.has("user_type")) g.addProperty("user_type", "0");
                g.addProperty("tbk_pwd", kind.equals("tb") ? "￥" + md5("tkl" + id).substring(0, 11).toUpperCase() + "￥" : "");
            }
            goods.put(kind, list);
        }
        List<JsonObject> shop = list(seed.getAsJsonArray("shop_goods"));
        for (JsonObject g : shop) {
            prices(g);
            JsonArray small = new JsonArray();
            JsonArray detail = new JsonArray();
            for (int k = 1; k <= 3; k++) small.add(o("url", s(g, "pict_url").replace(".png", "_" + k + ".png"), "width", "750", "height", "750"));
            for (int k = 1; k <= 2; k++) detail.add(o("url", s(g, "pict_url").replace(".png", "_d" + k + ".png"), "width", "750", "height", "1000"));
            g.add("small_images", small);
            g.add("detail_images", detail);
        }
        goods.put("shop", shop);
        for (JsonObject u : list(seed.getAsJsonArray("users"))) {
            u.addProperty("register_time", now() - 86400L * 30);
            users.put(s(u, "id"), u);
        }
        long hour = 3600;
        for (JsonObject h : list(seed.getAsJsonArray("hubs"))) {
            int id = nextId++;
            JsonArray images = new JsonArray();
            JsonArray sizes = new JsonArray();
            for (int k = 1; k <= i(h, "images"); k++) {
                images.add("http://127.0.0.1/img/hub/" + id + "_" + k + ".png");
                sizes.add(o("w", 750, "h", 750));
            }
            JsonObject hub = o("id", id, "user_id", s(h, "user_id"), "cate_id", i(h, "cate_id"), "num_iid", s(h, "num_iid"),
                    "title", s(h, "title"), "content", s(h, "content"), "create_time", now() - i(h, "hours_ago") * hour,
                    "dig_count", i(h, "dig_count"), "images", images, "images_detail", sizes);
            hubs.add(0, hub);
            for (JsonObject c : list(h.getAsJsonArray("comments"))) {
                comments.add(o("id", nextId++, "hub_id", id, "user_id", s(c, "user_id"), "content", s(c, "content"),
                        "dig_count", i(c, "dig_count"), "create_time", now() - i(h, "hours_ago") * hour / 2, "dis_commentid", 0));
            }
        }
        hubs.sort(Comparator.comparingLong(h -> -h.get("create_time").getAsLong()));
        version = seed.getAsJsonObject("version").deepCopy();
    }

    /** real_final_price = zk_final_price - coupon_price; fanli_price = real * rate; upgrade_fanli_price for shop owners. */
    private static void prices(JsonObject g) {
        BigDecimal real = money(s(g, "zk_final_price")).subtract(money(s(g, "coupon_price"))).max(BigDecimal.ZERO);
        BigDecimal rate = money(s(g, "rate"));
        g.addProperty("real_final_price", fmt(real));
        g.addProperty("fanli_price", fmt(real.multiply(rate)));
        g.addProperty("upgrade_fanli_price", fmt(real.multiply(rate).multiply(new BigDecimal("1.5"))));
    }

    // ---------------------------------------------------------------------------------------------
    // Home, catalogue, search

    private Object homeIndex(Req r) {
        JsonObject home = seed.getAsJsonObject("home");
        JsonArray category = new JsonArray();
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) category.add(o("id", i(c, "id"), "name", s(c, "name"), "icon", s(c, "icon")));
        return o("keyword", home.getAsJsonArray("keyword"), "focus", home.getAsJsonArray("focus"), "menu", home.getAsJsonArray("menu"),
                "two", home.getAsJsonArray("two"), "tqg", tqg(), "category", category,
                "recommend", goodsList(page(sorted(goods.get("tb"), "volume_desc"), r.page())));
    }

    /** Flash-sale slots around the current hour: two started, the current one, two to come (their goods not yet on sale). */
    private JsonArray tqg() {
        JsonArray slotGoods = seed.getAsJsonObject("home").getAsJsonArray("tqg");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, -2);
        JsonArray slots = new JsonArray();
        for (int k = 0; k < slotGoods.size(); k++) {
            boolean started = k <= 2;
            long start = c.getTimeInMillis() / 1000;
            JsonArray items = new JsonArray();
            for (JsonElement id : slotGoods.get(k).getAsJsonArray()) {
                JsonObject g = tb(id.getAsString());
                items.add(o("id", 0, "num_iid", started ? s(g, "num_iid") : "", "type", 1, "title", s(g, "title"),
                        "pict_url", s(g, "pict_url"), "real_final_price", s(g, "real_final_price"), "coupon_price", s(g, "coupon_price"),
                        "fanli_price", s(g, "fanli_price"), "volume", started ? i(g, "volume") : 0, "total_amount", i(g, "volume") + 1000));
            }
            JsonArray dateline = new JsonArray();
            dateline.add(o("timestamp", start, "status", started ? 1 : 2, "select", k == 2));
            slots.add(o("time", date(start, "HH:mm"), "status", started ? 1 : 2, "current", k == 2 ? 1 : 0,
                    "goods", items, "dateline", dateline, "click", k == 2));
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        return slots;
    }

    /** Same path, two shapes: with menu_type/s_v the MoreData object (goods + sub-menu), without them a bare list. */
    private Object categoryGoods(Req r) {
        int cid = num(r.s("cid"));
        List<JsonObject> list = sorted(goods.get("tb").stream().filter(g -> cid == 0 || i(g, "cid") == cid || i(g, "sub_cid") == cid)
                .collect(Collectors.toList()), r.s("sort"));
        JsonArray data = goodsList(page(list, r.page()));
        if (!r.p.containsKey("menu_type") && !r.p.containsKey("s_v")) return data;
        JsonArray subMenu = new JsonArray();
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) {
            if (i(c, "id") == cid) subMenu = c.getAsJsonArray("sub_menu");
        }
        return o("data", data, "sub_menu", subMenu);
    }

    private Object categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) {
            out.add(o("name", s(c, "name"), "sub_menu", c.getAsJsonArray("sub_menu"), "coose", out.size() == 0));
        }
        return out;
    }

    /** "Guess you like": goods of the same category as the goods (or category) named by cid, else the best sellers. */
    private Object likes(Req r) {
        String key = r.s("cid");
        JsonObject same = find("tb", "num_iid", key, null);
        int cid = same != null ? i(same, "cid") : num(key);
        List<JsonObject> list = goods.get("tb").stream().filter(g -> g != same && (cid == 0 || i(g, "cid") == cid)).collect(Collectors.toList());
        if (list.isEmpty()) list = goods.get("tb");
        return o("data", goodsList(page(sorted(list, "volume_desc"), r.page())));
    }

    private List<JsonObject> cheap() {
        return goods.get("tb").stream().filter(g -> money(s(g, "real_final_price")).compareTo(new BigDecimal("9.9")) <= 0).collect(Collectors.toList());
    }

    private List<JsonObject> tagged(String tag) {
        return goods.get("tb").stream().filter(g -> g.getAsJsonArray("tags").contains(new JsonPrimitive(tag))).collect(Collectors.toList());
    }

    private List<JsonObject> bigCoupons(String cid) {
        int c = num(cid);
        return sorted(goods.get("tb").stream().filter(g -> money(s(g, "coupon_price")).compareTo(BigDecimal.TEN) >= 0
                && (c == 0 || i(g, "cid") == c)).collect(Collectors.toList()), "coupon_price_desc");
    }

    /**
     * Ranking lists (api/category/hdk, lianmen, type): {goods, menu}, which serves HotSellVersionModel2 and
     * BPDataModel alike. type 1 best sellers, 2 聚划算, 3 淘抢购, 5 9.9包邮, 6 big coupons, 13 second item free.
     */
    private Object rankList(Req r) {
        String type = r.s("type");
        List<JsonObject> list;
        switch (type) {
            case "2": list = tagged("jhs"); break;
            case "3": list = new ArrayList<>();
                for (JsonElement slot : seed.getAsJsonObject("home").getAsJsonArray("tqg")) {
                    for (JsonElement id : slot.getAsJsonArray()) list.add(tb(id.getAsString()));
                }
                break;
            case "5": list = sorted(cheap(), "real_final_price_asc"); break;
            case "6": list = bigCoupons(""); break;
            case "13": list = tagged("second"); break;
            default: list = sorted(goods.get("tb"), "volume_desc");
        }
        int cid = num(r.s("cid"));
        if (cid != 0) list = list.stream().filter(g -> i(g, "cid") == cid).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject g : page(list, r.page())) {
            JsonObject item = goodsOut(g);
            item.addProperty("id", 0);
            item.addProperty("type", -1);
            out.add(item);
        }
        JsonArray menu = new JsonArray();
        menu.add(o("cid", "0", "menu", "全部"));
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) menu.add(o("cid", String.valueOf(i(c, "id")), "menu", s(c, "name")));
        return o("goods", out, "menu", menu);
    }

    /** 爆品 (type 1) and gift packs (type 2) of the shop as BPDataModel: id, type 0/1 for the detail screen. */
    private Object shopRecommend(Req r) {
        boolean packs = r.s("type").equals("2");
        List<JsonObject> list = sorted(goods.get("shop").stream().filter(g -> packs == (i(g, "type") != 0)).collect(Collectors.toList()), "volume_desc");
        JsonArray out = new JsonArray();
        for (JsonObject g : page(list, r.page())) {
            out.add(o("id", i(g, "id"), "num_iid", "", "type", i(g, "type") == 0 ? 0 : 1, "title", s(g, "title"), "pict_url", s(g, "pict_url"),
                    "real_final_price", s(g, "real_final_price"), "fanli_price", s(g, "fanli_price"), "volume", String.valueOf(i(g, "volume"))));
        }
        return o("goods", out);
    }

    private Object brand(Req r) {
        String shop = "";
        for (JsonObject b : list(seed.getAsJsonArray("brands"))) {
            if (String.valueOf(i(b, "id")).equals(r.s("id"))) shop = s(b, "shop_title");
        }
        String name = shop;
        return o("data", goodsList(page(sorted(goods.get("tb").stream().filter(g -> s(g, "shop_title").equals(name))
                .collect(Collectors.toList()), r.s("sort")), r.page())));
    }

    private Object searchAll(Req r) {
        List<JsonObject> list = search("tb", r.s("q"));
        if (r.s("coupon").equals("1")) list = list.stream().filter(g -> money(s(g, "coupon_price")).signum() > 0).collect(Collectors.toList());
        return goodsList(page(sorted(list, r.s("sort")), r.page()));
    }

    /** Clipboard search: goods whose 淘口令, num_iid or title occurs in the text, else a keyword search; refused when nothing is found. */
    private Object board(Req r) {
        String text = r.s("q");
        List<JsonObject> hits = goods.get("tb").stream().filter(g -> text.contains(s(g, "tbk_pwd").replace("￥", ""))
                || text.contains(s(g, "num_iid")) || text.contains(s(g, "title"))).collect(Collectors.toList());
        if (hits.isEmpty()) hits = search("tb", text);
        if (hits.isEmpty()) throw new Refuse(1, "没有找到相关商品");
        return goodsList(hits);
    }

    private Object checkInvite(Req r) {
        for (JsonObject link : list(seed.getAsJsonObject("home").getAsJsonArray("search_links"))) {
            if (s(link, "q").equals(r.s("q"))) return o("url", s(link, "url"));
        }
        return o("url", "");
    }

    private Object goodDetail(String id) {
        JsonObject g = tb(id);
        JsonObject out = goodsOut(g);
        for (String k : new String[]{"small_images", "detail_images", "upgrade_fanli_price", "coupon_click_url"}) out.add(k, g.get(k));
        return out;
    }

    private Object platformDetail(String kind, String id) {
        JsonObject g = find(kind, "num_iid", id);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"num_iid", "title", "small_images", "zk_final_price", "coupon_price", "real_final_price",
                "fanli_price", "upgrade_fanli_price", "coupon_click_url"}) out.add(k, g.get(k));
        return out;
    }

    /** Favourite toggle: adds the goods, or removes it when it is already there. */
    private Object collect(Req r) {
        JsonObject u = me(r);
        JsonObject g = tb(r.s("id"));
        List<String> list = favourites.computeIfAbsent(s(u, "id"), k -> new ArrayList<>());
        if (list.remove(s(g, "num_iid"))) return new Answer("已取消收藏", o("collect", 0));
        list.add(0, s(g, "num_iid"));
        return new Answer("收藏成功", o("collect", 1));
    }

    // ---------------------------------------------------------------------------------------------
    // Sharing and moments

    private Object shareDetail(String kind, Req r) {
        JsonObject g = kind.equals("tb") ? tb(r.s("id")) : find(kind, "num_iid", r.s("id"));
        String pid = r.s("user_id").isEmpty() ? "" : "&pid=" + r.s("user_id");
        String pwd = s(g, "tbk_pwd");
        String tkl = kind.equals("tb")
                ? s(g, "title") + "\n【在售价】" + s(g, "zk_final_price") + "元\n【券后价】" + s(g, "real_final_price") + "元\n"
                + "-----------------\n或復·制这段描述" + pwd + "后到淘♂寳"
                : s(g, "title") + "\n【券后价】" + s(g, "real_final_price") + "元\n【领券下单】" + s(g, "coupon_click_url") + pid;
        return o("num_iid", s(g, "num_iid"), "title", s(g, "title"), "introduce", s(g, "introduce"), "share_pic", g.get("small_images"),
                "zk_final_price", s(g, "zk_final_price"), "coupon_price", s(g, "coupon_price"), "real_final_price", s(g, "real_final_price"),
                "fanli_price", s(g, "fanli_price"), "tbk_pwd", pwd, "content_tkl", tkl,
                "coupon_click_url", s(g, "coupon_click_url") + pid, "coupon_short_url", s(g, "coupon_short_url") + pid);
    }

    /** The share picture (goods image with price and QR code) is named after what it shows. */
    private Object shareImage(Req r) {
        String what = !r.s("num_iid").isEmpty() ? r.s("num_iid") : r.s("goods_id");
        if (what.isEmpty() || r.s("pict_url").isEmpty()) throw new Refuse(1, "获取二维码图片失败");
        String key = md5(what + "|" + r.s("pict_url") + "|" + r.s("real_final_price") + "|" + r.s("tkl") + "|" + r.s("url"));
        return o("pic", "http://127.0.0.1/img/share/" + r.s("pt") + "_" + what + "_" + r.s("user_id") + "_" + key.substring(0, 8) + ".png");
    }

    private Object shareText(Req r) {
        JsonObject u = user(r.s("user_id"));
        return o("msg", "我在用小淘新选，领券购物更省钱！注册时填写我的邀请码：" + s(u, "invite_code")
                + "\n下载地址：http://127.0.0.1/h5/download.html?code=" + s(u, "invite_code"));
    }

    private Object daily(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject d : page(list(seed.getAsJsonArray("daily")), r.page())) {
            List<String> images = new ArrayList<>();
            JsonArray items = new JsonArray();
            for (String id : s(d, "num_iids").split(",")) {
                JsonObject g = tb(id);
                images.add(s(g, "pict_url"));
                items.add(o("title", s(g, "title"), "zk_final_price", s(g, "zk_final_price"), "coupon_price", s(g, "coupon_price"),
                        "real_final_price", s(g, "real_final_price"), "fanli_price", s(g, "fanli_price"), "use", s(d, "use")));
            }
            JsonObject root = users.get("1000");
            out.add(o("avatar", s(root, "avatar"), "nickname", s(root, "nickname"), "created_display", ago(i(d, "hours_ago")),
                    "content", s(d, "content"), "small_images", String.join("\n", images), "num_iids", s(d, "num_iids"), "goods", items));
        }
        return out;
    }

    private Object material(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : page(list(seed.getAsJsonArray("material")), r.page())) {
            List<String> images = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("small_images")) images.add(e.getAsString());
            out.add(o("avatar", s(m, "avatar"), "nickname", s(m, "nickname"), "created_display", ago(i(m, "hours_ago")),
                    "content", s(m, "content"), "small_images", String.join("\n", images)));
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Account: SMS, registration, login, profile

    private Object sendMsg(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) throw new Refuse(1, "请输入手机号码");
        int msgid = nextId++;
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(msgid, new String[]{mobile, code});
        lastCodes.put(mobile, code);
        return new Answer("验证码发送成功", o("msgid", msgid, "have_register", byMobile(mobile) != null ? 1 : 0));
    }

    private void checkCode(String mobile, String code, String msgid) {
        String[] sent = sms.get(num(msgid));
        if (sent == null || !sent[0].equals(mobile) || !sent[1].equals(code)) throw new Refuse(1, "验证码错误");
        sms.remove(num(msgid));
    }

    private Object registerPhone(Req r) {
        String mobile = r.s("mobile");
        if (byMobile(mobile) != null) throw new Refuse(1, "该手机号已注册");
        inviter(r.s("invite_code"));
        checkCode(mobile, r.s("code"), r.s("msgid"));
        JsonObject u = newUser(mobile, r.s("invite_code"), "", "");
        return new Answer("注册成功", loginManager(u, token(s(u, "id"))));
    }

    private Object phoneLogin(Req r) {
        JsonObject u = byMobile(r.s("mobile"));
        if (u == null) throw new Refuse(1, "该手机号未注册");
        checkCode(r.s("mobile"), r.s("code"), r.s("msgid"));
        return new Answer("登录成功", loginManager(u, token(s(u, "id"))));
    }

    private Object thirdLogin(Req r) {
        if (r.s("third_token").isEmpty()) throw new Refuse(1, "淘宝授权失败");
        JsonObject u = byThirdToken(r.s("third_token"));
        if (u == null) return o("to_register", 1);
        return o("to_register", 0, "user_info", loginManager(u, token(s(u, "id"))));
    }

    private Object taobaoRegister(Req r) {
        String third = r.s("third_token");
        if (third.isEmpty()) throw new Refuse(1, "淘宝授权失败");
        if (byThirdToken(third) != null) throw new Refuse(1, "该淘宝账号已注册");
        JsonObject u = newUser("", r.s("invite_code"), r.s("nickname"), r.s("avatar"));
        u.addProperty("third_token", third);
        u.addProperty("bind_tb", 1);
        if (!r.s("gender").isEmpty()) u.addProperty("gender", r.s("gender"));
        return new Answer("注册成功", loginManager(u, token(s(u, "id"))));
    }

    private Object taobaoBind(Req r) {
        JsonObject u = me(r);
        String third = r.s("third_token");
        if (third.isEmpty()) throw new Refuse(1, "淘宝授权失败");
        JsonObject other = byThirdToken(third);
        if (other != null && other != u) throw new Refuse(1, "该淘宝账号已绑定其他用户");
        u.addProperty("third_token", third);
        u.addProperty("bind_tb", 1);
        return new Answer("淘宝绑定成功", null);
    }

    private Object bindWeixin(Req r) {
        JsonObject u = me(r);
        if (r.s("third_token").isEmpty()) throw new Refuse(1, "微信授权失败");
        u.addProperty("wx_openid", r.s("third_token"));
        u.addProperty("wx_type", r.s("third_type"));
        return new Answer("微信绑定成功", null);
    }

    private Object freshToken(Req r) {
        String owner = tokens.get(r.s("token"));
        if (owner == null || (!r.s("user_id").isEmpty() && !owner.equals(r.s("user_id")))) throw new Refuse(9, "登录已失效，请重新登录");
        return o("token", r.s("token"), "user_id", owner);
    }

    private Object mineInfo(Req r) {
        JsonObject u = me(r);
        String id = s(u, "id");
        int l1 = fansOf(id, 1).size(), l2 = fansOf(id, 2).size(), l3 = fansOf(id, 3).size();
        long[] today = day(0);
        long[] month = month(0);
        return o("custom_url", seed.get("custom_url").getAsString() + "?uid=" + id, "member_url", seed.get("member_url").getAsString(),
                "today_guanli", fmt(guanli(id, today)), "user_id", num(id), "fans_L1", l1, "fans_L2", l2,
                "user_info", loginManager(u, r.s("token")), "fans", l1 + l2 + l3, "today_estimate", fmt(estimate(id, today)),
                "this_month_estimate", fmt(estimate(id, month)), "remain_money", s(u, "balance"),
                "invite_code", s(u, "invite_code"), "nickname", s(u, "nickname"));
    }

    private Object avatar(Req r) {
        JsonObject u = me(r);
        if (r.files.isEmpty()) throw new Refuse(1, "请选择头像");
        String url = "http://127.0.0.1/img/avatar/" + s(u, "id") + "_" + md5(new String(r.files.get(0), StandardCharsets.ISO_8859_1)).substring(0, 8) + ".png";
        u.addProperty("avatar", url);
        return new Answer("修改成功", o("thumb", url));
    }

    private Object updateInfo(Req r) {
        JsonObject u = me(r);
        if (r.p.containsKey("nickname")) {
            if (r.s("nickname").isEmpty()) throw new Refuse(1, "请输入昵称");
            u.addProperty("nickname", r.s("nickname"));
        } else if (r.p.containsKey("gender")) {
            u.addProperty("gender", r.s("gender"));
        } else {
            throw new Refuse(1, "没有要修改的内容");
        }
        return new Answer("修改成功", null);
    }

    private Object setWxCode(Req r) {
        JsonObject u = me(r);
        if (r.s("wx_code").isEmpty()) throw new Refuse(1, "请输入微信号");
        u.addProperty("wx_code", r.s("wx_code"));
        return new Answer("修改成功", null);
    }

    private Object invitePoster(Req r) {
        JsonObject u = me(r);
        JsonArray posters = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("invite_posters")) posters.add(e.getAsString() + "?code=" + s(u, "invite_code"));
        return o("invite_code", s(u, "invite_code"), "invite_poster", posters);
    }

    private Object balanceRecords(Req r) {
        String id = r.s("user_id");
        return page(ledger.stream().filter(l -> s(l, "user_id").equals(id)).collect(Collectors.toList()), r.page()).stream()
                .map(l -> o("des", s(l, "des"), "money", s(l, "money"), "time", l.get("time").getAsLong())).collect(toArray());
    }

    private Object alipayAuthInfo(Req r) {
        String target = md5("auth" + nextId++).substring(0, 16);
        String info = "apiname=com.alipay.account.auth&app_id=2019000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&sign_type=RSA2&target_id=" + target;
        // With sign_type RSA2, Alipay expects a Base64 SHA256-with-RSA signature. This stub puts
        // the MD5 hex of the info string in its place instead, so only the shape of the auth
        // string matches.
        return o("str", info + "&sign=" + md5(info));
    }

    private Object messageList(Req r) {
        String id = r.s("user_id");
        return page(messages.stream().filter(m -> s(m, "user_id").equals(id)).collect(Collectors.toList()), r.page()).stream()
                .map(m -> o("title", s(m, "title"), "create_time", s(m, "create_time"), "content", s(m, "content"))).collect(toArray());
    }

    /** set is "" to read, or a JSON object such as {"jstx":1,"fstx":0,"bktx":1}. */
    private Object pushSetting(Req r) {
        JsonObject u = me(r);
        JsonObject push = u.getAsJsonObject("push");
        if (!r.s("set").isEmpty()) {
            JsonObject set;
            try {
                set = JsonParser.parseString(r.s("set")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refuse(1, "设置格式错误");
            }
            for (String k : new String[]{"jstx", "fstx", "bktx"}) {
                if (set.has(k)) push.addProperty(k, set.get(k).getAsInt() == 0 ? 0 : 1);
            }
        }
        return push.deepCopy();
    }

    private Object claim(Req r) {
        JsonObject u = me(r);
        String key = s(u, "id") + ":" + r.s("type");
        if (records.stream().anyMatch(x -> s(x, "kind").equals("claim") && s(x, "key").equals(key))) throw new Refuse(1, "已经领取过了");
        records.add(o("kind", "claim", "key", key, "time", now()));
        return new Answer("领取成功", null);
    }

    private Object feedback(Req r) {
        if (r.s("content").isEmpty()) throw new Refuse(1, "请输入反馈信息");
        return record("feedback", r);
    }

    private Object record(String kind, Req r) {
        JsonObject x = o("kind", kind, "time", now());
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("time")) x.addProperty(e.getKey(), e.getValue());
        }
        records.add(x);
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Team and earnings

    private Object fans(Req r) {
        JsonObject u = me(r);
        String id = s(u, "id");
        int level = Math.max(1, Math.min(3, num(r.s("type"))));
        List<JsonObject> list = fansOf(id, level);
        JsonArray data = new JsonArray();
        for (JsonObject f : page(list, r.page())) data.add(fanOut(u, f, level));
        int n1 = fansOf(id, 1).size(), n2 = fansOf(id, 2).size(), n3 = fansOf(id, 3).size();
        JsonObject parent = users.get(s(u, "parent_id"));
        return o("fans1", String.valueOf(n1), "fans2", String.valueOf(n2), "fans3", String.valueOf(n3), "all", String.valueOf(n1 + n2 + n3),
                "parent_info", parent == null ? null : fanOut(u, parent, 0), "data", data);
    }

    private Object fansSearch(Req r) {
        JsonObject u = me(r);
        if (r.s("mobile").isEmpty()) throw new Refuse(1, "请输入粉丝手机号");
        JsonArray out = new JsonArray();
        for (int level = 1; level <= 3; level++) {
            for (JsonObject f : fansOf(s(u, "id"), level)) {
                if (s(f, "mobile").contains(r.s("mobile"))) out.add(fanOut(u, f, level));
            }
        }
        return out;
    }

    private Object fansUpgrade(Req r) {
        JsonObject u = me(r);
        JsonObject fan = users.get(r.s("fans_id"));
        if (fan == null) throw new Refuse(1, "用户已失效");
        if (i(u, "user_identity") < 1 || !s(fan, "parent_id").equals(s(u, "id")) || i(fan, "user_identity") != 0) {
            throw new Refuse(1, "无权升级该粉丝");
        }
        fan.addProperty("user_identity", 1);
        message(s(fan, "id"), "身份升级", "恭喜您升级为" + TYPE_NAMES[1]);
        return new Answer("升级成功", null);
    }

    /**
     * Grants the level (1 店主, 2 运营商) one step up. When paying, once for each settled api/pay/upgrade order of that
     * type; otherwise the caller has checked the conditions (api/relation/hold_yunying). Buying a gift pack makes a
     * 会员 a 店主 on payment (see paid), so that needs no call here.
     */
    private Object upgrade(JsonObject u, int to, boolean paying) {
        int now = i(u, "user_identity");
        if (now >= to) throw new Refuse(1, "您已经是" + TYPE_NAMES[now]);
        if (now < to - 1) throw new Refuse(1, "请先升级为" + TYPE_NAMES[to - 1]);
        if (paying) {
            JsonObject paid = upgradeOrders.stream().filter(o -> s(o, "user_id").equals(s(u, "id")) && i(o, "status") == 1
                    && s(o, "type").equals(String.valueOf(to))).findFirst().orElse(null);
            if (paid == null) throw new Refuse(1, to == 1 ? "请先支付升级费用或购买礼包" : "请先支付升级费用");
            paid.addProperty("status", 2);
        }
        u.addProperty("user_identity", to);
        u.addProperty("apply_time", now());
        message(s(u, "id"), "身份升级", "恭喜您升级为" + TYPE_NAMES[to]);
        return new Answer("升级成功", null);
    }

    private Object earn(Req r) {
        JsonObject u = me(r);
        String id = s(u, "id");
        long[] today = day(0), yesterday = day(-1), month = month(0), lastMonth = month(-1);
        return o("remain_money", s(u, "balance"),
                "this_month_estimate", fmt(estimate(id, month)), "this_month_estimate_status", "预估", "this_month_shouyi", fmt(settled(id, month)),
                "last_month_estimate", fmt(estimate(id, lastMonth)), "last_month_earning", fmt(settled(id, lastMonth)),
                "last_month_earning_status", settled(id, lastMonth).signum() > 0 ? "已结算" : "未结算", "last_month_shouyi", fmt(settled(id, lastMonth)),
                "this_month_guanli", fmt(guanli(id, month)), "last_month_guanli", fmt(guanli(id, lastMonth)),
                "today_estimate", fmt(estimate(id, today)), "today_order", String.valueOf(orders(id, today).size()),
                "yesterday_estimate", fmt(estimate(id, yesterday)), "yesterday_guanli", fmt(guanli(id, yesterday)),
                "yesterday_order", String.valueOf(orders(id, yesterday).size()), "yesterday_shouyi", fmt(settled(id, yesterday)),
                "today_fans", String.valueOf(newFans(id, today)), "yesterday_fan", String.valueOf(newFans(id, yesterday)),
                "month_fans", String.valueOf(newFans(id, month)), "lastmonth_fans", String.valueOf(newFans(id, lastMonth)));
    }

    /** status "1" lists all orders, any other value the orders with that tk_status. */
    private Object commissionOrders(Req r) {
        String id = s(me(r), "id");
        String status = r.s("status");
        List<JsonObject> list = new ArrayList<>();
        for (int k = tbOrders.size() - 1; k >= 0; k--) {
            JsonObject o = tbOrders.get(k);
            if (s(o, "user_id").equals(id) && (status.equals("1") || status.isEmpty() || String.valueOf(i(o, "tk_status")).equals(status))) list.add(o);
        }
        return page(list, r.page()).stream().map(o -> pick(o, "trade_id", "num_iid", "from_type", "pict_url", "create_time",
                "alipay_total_price", "commission_money", "commission_type_des", "first_order_earn", "tk_status")).collect(toArray());
    }

    /** Membership payment through Alipay: answers the order string; it stays unpaid here. */
    private Object payUpgrade(Req r) {
        JsonObject u = user(r.s("user_id"));
        BigDecimal amount = money(r.s("money"));
        if (amount.signum() <= 0) throw new Refuse(1, "金额错误");
        String number = "XTU" + s(u, "id") + now();
        upgradeOrders.add(o("order_num", number, "user_id", s(u, "id"), "type", r.s("type"), "money", fmt(amount), "status", 0));
        return o("url", alipayOrder(number, amount, "会员升级" + r.s("type")));
    }

    // ---------------------------------------------------------------------------------------------
    // Withdrawals and Alipay binding

    private Object withdrawInfo(Req r) {
        JsonObject u = me(r);
        return o("remain_money", s(u, "balance"), "alipay_id", alipayId(u));
    }

    private Object withdraw(Req r) {
        JsonObject u = me(r);
        BigDecimal amount = money(r.s("money"));
        if (alipayId(u).isEmpty()) throw new Refuse(1, "请先绑定支付宝");
        if (amount.signum() <= 0) throw new Refuse(1, "请输入正确的提现金额");
        if (amount.compareTo(BigDecimal.ONE) < 0) throw new Refuse(1, "提现金额不能少于1元");
        if (amount.compareTo(money(s(u, "balance"))) > 0) throw new Refuse(1, "余额不足");
        debit(u, amount, "提现");
        String account = s(u, "alipay").isEmpty() ? alipayId(u) : s(u, "alipay");
        withdrawals.add(0, o("user_id", s(u, "id"), "alipay", account, "money", fmt(amount), "created", date(now(), "yyyy-MM-dd HH:mm"), "status", 0));
        message(s(u, "id"), "提现申请已提交", "您申请提现" + fmt(amount) + "元到支付宝" + account + "，正在审核中");
        return new Answer("提现申请已提交", null);
    }

    private Object withdrawals(Req r) {
        String id = s(me(r), "id");
        return page(withdrawals.stream().filter(w -> s(w, "user_id").equals(id)).collect(Collectors.toList()), r.page()).stream()
                .map(w -> pick(w, "alipay", "money", "created", "status")).collect(toArray());
    }

    /** Changing the Alipay account needs the SMS code last sent to that mobile. */
    private Object saveAlipay(Req r) {
        JsonObject u = me(r);
        if (r.s("real_name").isEmpty() || r.s("alipay").isEmpty() || r.s("mobile").isEmpty()) throw new Refuse(1, "修改失败，请完整填写相关信息");
        if (!r.s("code").equals(lastCodes.get(r.s("mobile")))) throw new Refuse(1, "验证码错误");
        lastCodes.remove(r.s("mobile"));
        u.addProperty("real_name", r.s("real_name"));
        u.addProperty("alipay", r.s("alipay"));
        return new Answer("修改成功", null);
    }

    private Object saveAlipayUserId(Req r) {
        JsonObject u = me(r);
        if (r.s("auth_code").isEmpty()) throw new Refuse(1, "授权绑定失败");
        u.addProperty("alipay_userid", "2088" + md5(r.s("auth_code")).replaceAll("[^0-9]", "").concat("000000000000").substring(0, 12));
        u.addProperty("zhifubao_sq", 1);
        return new Answer("绑定成功", null);
    }

    private static String alipayId(JsonObject u) {
        return !s(u, "alipay_userid").isEmpty() ? s(u, "alipay_userid") : s(u, "alipay");
    }

    // ---------------------------------------------------------------------------------------------
    // Self-run shop: goods, cart, address, orders

    /** type 1 is the shop tab (all goods), type 0 the New Year list; cid is the position in cate (0 = all). */
    private Object shopList(Req r) {
        int cid = num(r.s("cid"));
        boolean newYear = r.s("type").equals("0");
        List<JsonObject> list = goods.get("shop").stream().filter(g -> (cid == 0 || i(g, "cid") == cid) && (!newYear || i(g, "ny") == 1))
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject g : page(sorted(list, r.s("sort")), r.page())) {
            out.add(o("id", i(g, "id"), "title", s(g, "title"), "pict_url", s(g, "pict_url"), "real_final_price", s(g, "real_final_price"),
                    "fanli_price", s(g, "fanli_price"), "volume", String.valueOf(i(g, "volume"))));
        }
        JsonArray cate = new JsonArray();
        JsonArray names = seed.getAsJsonArray("shop_cate");
        for (int k = 0; k < names.size(); k++) cate.add(o("name", names.get(k).getAsString(), "click", k == cid));
        return o("goods", out, "cate", cate);
    }

    private Object shopDetail(Req r) {
        JsonObject g = shopGoods(r.s("id"));
        return o("info", pick(g, "id", "type", "title", "pict_url", "small_images", "detail_images", "zk_final_price", "coupon_price",
                "real_final_price", "fanli_price", "volume"));
    }

    private Object cart(Req r) {
        JsonObject u = me(r);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : cartOf(u).entrySet()) {
            JsonObject g = shopGoods(String.valueOf(e.getKey()));
            JsonObject item = pick(g, "id", "title", "pict_url", "zk_final_price", "coupon_price", "real_final_price", "fanli_price", "type");
            item.addProperty("volume", String.valueOf(i(g, "volume")));
            item.addProperty("num", e.getValue());
            item.addProperty("click", false);
            out.add(item);
        }
        return o("goods", out);
    }

    /** type "1" adds one, "0" takes one away (never below 1). */
    private Object cartAdd(Req r) {
        Map<Integer, Integer> cart = cartOf(me(r));
        JsonObject g = shopGoods(r.s("goods_id"));
        int id = i(g, "id");
        if (i(g, "type") != 0) throw new Refuse(1, "礼包商品不能加入购物车");
        int num = cart.getOrDefault(id, 0);
        if (r.s("type").equals("0")) {
            if (num <= 1) throw new Refuse(1, "购物车商品数量不能少于1");
            cart.put(id, num - 1);
        } else {
            cart.put(id, num + 1);
        }
        return new Answer("修改成功", o("num", cart.get(id)));
    }

    /** goods_ids: the ids to remove, as a JSON array or any list of numbers. */
    private Object cartRemove(Req r) {
        Map<Integer, Integer> cart = cartOf(me(r));
        Matcher m = Pattern.compile("\\d+").matcher(r.s("goods_ids"));
        int removed = 0;
        while (m.find()) {
            if (cart.remove(Integer.parseInt(m.group())) != null) removed++;
        }
        if (removed == 0) throw new Refuse(1, "请选择要删除的商品");
        return new Answer("删除成功", null);
    }

    private Object addressInfo(Req r) {
        JsonObject u = me(r);
        JsonObject a = addresses.get(s(u, "id"));
        // an empty balance reads "0", which the pay sheet (PayMoneyDialog) refuses to pick
        String balance = money(s(u, "balance")).signum() == 0 ? "0" : s(u, "balance");
        return o("address", a == null ? null : a.deepCopy(), "remain_money", balance);
    }

    private Object addressEdit(Req r) {
        JsonObject u = me(r);
        for (String k : new String[]{"truename", "mobile", "province", "address"}) {
            if (r.s(k).isEmpty()) throw new Refuse(1, "请完整填写收货地址");
        }
        JsonObject a = addresses.get(s(u, "id"));
        int id = a == null ? nextId++ : i(a, "id");
        addresses.put(s(u, "id"), o("id", id, "truename", r.s("truename"), "mobile", r.s("mobile"), "province", r.s("province"),
                "city", r.s("city"), "district", r.s("district"), "address", r.s("address")));
        return new Answer("保存成功", o("address_id", String.valueOf(id)));
    }

    /**
     * goods = [{goods_id, num, mark}], one order each. pay_type 1 pays from the balance (error 101 when it is short),
     * 2 answers the WeChat PayReq fields, 3 the Alipay order string; those two stay unpaid.
     */
    private Object payOrder(Req r) {
        JsonObject u = me(r);
        JsonObject address = addresses.get(s(u, "id"));
        if (address == null || !String.valueOf(i(address, "id")).equals(r.s("address_id"))) throw new Refuse(1, "请添加收货地址");
        String payType = r.s("pay_type");
        if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) throw new Refuse(1, "请选择支付方式");
        List<JsonObject> items;
        try {
            items = list(JsonParser.parseString(r.s("goods")).getAsJsonArray());
        } catch (RuntimeException e) {
            throw new Refuse(1, "商品信息错误");
        }
        if (items.isEmpty()) throw new Refuse(1, "请选择商品");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject item : items) {
            if (i(item, "num") < 1) throw new Refuse(1, "商品数量不能少于1");
            total = total.add(money(s(shopGoods(s(item, "goods_id")), "real_final_price")).multiply(new BigDecimal(i(item, "num"))));
        }
        if (payType.equals("1") && total.compareTo(money(s(u, "balance"))) > 0) throw new Refuse(101, "余额不足");
        List<String> numbers = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject g = shopGoods(s(item, "goods_id"));
            BigDecimal price = money(s(g, "real_final_price"));
            String orderNum = "XT" + date(now(), "yyyyMMdd") + String.format("%05d", nextId++);
            shopOrders.add(o("order_id", nextId++, "order_num", orderNum, "user_id", s(u, "id"), "type", num(r.s("type")),
                    "goods_id", String.valueOf(i(g, "id")), "price", fmt(price), "num", i(item, "num"),
                    "price_all", fmt(price.multiply(new BigDecimal(i(item, "num")))), "status", 0, "user_remark", s(item, "mark"),
                    "pay_type", num(payType), "address", address.deepCopy(), "create_time", now(), "translate", new JsonArray()));
            cartOf(u).remove(i(g, "id"));
            numbers.add(orderNum);
        }
        String joined = String.join(",", numbers);
        switch (payType) {
            case "1":
                debit(u, total, "购物消费");
                for (String n : numbers) paid(order(n, s(u, "id")));
                return new Answer("支付成功", o("order_num", joined, "money", fmt(total), "url", ""));
            case "3":
                return o("order_num", joined, "money", fmt(total), "url", alipayOrder(numbers.get(0), total, "小淘新选商城订单"));
            default:
                String nonce = md5(joined + random.nextInt()).substring(0, 16);
                String stamp = String.valueOf(now());
                String prepay = "wx" + md5(joined).substring(0, 26);
                // WeChat Pay signs these sorted fields with MD5 after appending "&key=" and the
                // merchant's API key. This stub hashes them without any key, so the sign only has
                // the right form: 32 uppercase hex characters.
                String sign = md5("appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1500000000&prepayid="
                        + prepay + "&timestamp=" + stamp).toUpperCase();
                return o("wx", o("appid", "wx0000000000000000", "mch_id", "1500000000", "prepayId", prepay, "noncestr", nonce,
                        "timestamp", stamp, "sign", sign), "order_num", joined);
        }
    }

    private void paid(JsonObject o) {
        o.addProperty("status", 1);
        o.addProperty("pay_time", now());
        JsonObject u = users.get(s(o, "user_id"));
        message(s(u, "id"), "订单支付成功", "订单" + s(o, "order_num") + "已支付" + s(o, "price_all") + "元，等待商家发货");
        if (i(shopGoods(s(o, "goods_id")), "type") != 0 && i(u, "user_identity") < 1) {
            u.addProperty("user_identity", 1);
            message(s(u, "id"), "身份升级", "购买礼包成功，恭喜您升级为" + TYPE_NAMES[1]);
        }
    }

    /** type 1 gift-pack orders, 2 goods orders; item 1 all, 2 unpaid, 3 to ship, 4 shipped, 5 done. */
    private Object orderList(Req r) {
        String id = s(me(r), "id");
        String type = r.s("type");
        int item = num(r.s("item"));
        List<JsonObject> list = new ArrayList<>();
        for (int k = shopOrders.size() - 1; k >= 0; k--) {
            JsonObject o = shopOrders.get(k);
            boolean pack = i(o, "type") != 1;
            if (!s(o, "user_id").equals(id) || (type.equals("1") && !pack) || (type.equals("2") && pack)) continue;
            if (item >= 2 && item <= 5 && i(o, "status") != item - 2) continue;
            list.add(o);
        }
        return o("order", page(list, r.page()).stream().map(this::orderOut).collect(toArray()));
    }

    private Object orderInfo(Req r) {
        JsonObject o = order(r.s("order_num"), s(me(r), "id"));
        JsonObject a = o.getAsJsonObject("address");
        JsonObject info = o("truename", s(a, "truename"), "mobile", s(a, "mobile"),
                "address", s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address"));
        int status = i(o, "status");
        JsonArray translate = new JsonArray();
        JsonArray steps = o.getAsJsonArray("translate");
        for (int k = steps.size() - 1; k >= 0; k--) translate.add(steps.get(k));
        return o("btn", status == 2 || status == 3 ? 1 : 0, "translate", translate, "info", info, "status_tip", ORDER_STATUS[status]);
    }

    /** type "1" confirms receipt of a shipped order, "2" deletes an unpaid or finished one. */
    private Object orderHandle(Req r) {
        JsonObject o = order(r.s("order_num"), s(me(r), "id"));
        int status = i(o, "status");
        if (r.s("type").equals("1")) {
            if (status != 2) throw new Refuse(1, "该订单还不能确认收货");
            o.addProperty("status", 3);
            track(o, "已签收，感谢使用");
            return new Answer("确认收货成功", null);
        }
        if (r.s("type").equals("2")) {
            if (status != 0 && status != 3) throw new Refuse(1, "该订单不能删除");
            shopOrders.remove(o);
            return new Answer("删除成功", null);
        }
        throw new Refuse(1, "未知操作");
    }

    /** Multipart: type 2 return (needs a reason), 1 exchange (needs a description); both need proof images. */
    private Object orderExchange(Req r) {
        JsonObject o = order(r.s("order_num"), s(me(r), "id"));
        boolean back = r.s("type").equals("2");
        int status = i(o, "status");
        if (status < 1 || status > 3 || (!back && status == 1)) throw new Refuse(1, "该订单不能申请" + (back ? "退货" : "换货"));
        if (back && r.s("reason").isEmpty()) throw new Refuse(1, "请选择退款原因");
        if (!back && r.s("description").isEmpty()) throw new Refuse(1, "请填写问题描述");
        if (r.files.isEmpty()) throw new Refuse(1, "请选择凭证");
        o.addProperty("status", back ? 4 : 5);
        o.add("exchange", o("type", back ? 2 : 1, "reason", r.s("reason"), "description", r.s("description"), "images", r.files.size()));
        track(o, (back ? "退货" : "换货") + "申请已提交，请寄回商品并填写快递单号");
        return new Answer(back ? "退货申请已提交" : "换货申请已提交", null);
    }

    private Object writeTrackingNumber(Req r) {
        JsonObject o = order(r.s("order_num"), s(me(r), "id"));
        if (i(o, "status") != 4 && i(o, "status") != 5) throw new Refuse(1, "该订单没有退换货申请");
        if (r.s("company").isEmpty()) throw new Refuse(1, "请选择快递公司");
        if (r.s("orderNum").isEmpty()) throw new Refuse(1, "请填写订单号");
        o.addProperty("status", 6);
        o.addProperty("back_company", r.s("company"));
        o.addProperty("back_number", r.s("orderNum"));
        track(o, "退换货已寄回：" + r.s("company") + " " + r.s("orderNum"));
        return new Answer("退货订单提交成功", null);
    }

    private JsonObject orderOut(JsonObject o) {
        int status = i(o, "status");
        JsonObject btn = o("ccwl", status == 2 || status == 6 ? 1 : 0, "qrsh", status == 2 ? 1 : 0, "scdd", status == 0 || status == 3 ? 1 : 0,
                "txdh", status == 4 || status == 5 ? 1 : 0, "thdz", status == 4 || status == 5 ? 1 : 0);
        JsonObject g = shopGoods(s(o, "goods_id"));
        JsonObject goodsInfo = pick(g, "id", "title", "type", "pict_url", "zk_final_price", "real_final_price");
        goodsInfo.addProperty("commission_money", s(g, "fanli_price"));
        goodsInfo.addProperty("baoyou", 1);
        goodsInfo.addProperty("yunfeixian", 0);
        JsonObject out = pick(o, "type", "order_id", "order_num", "goods_id", "price", "num", "price_all", "status", "user_remark");
        out.add("show_tip", o("statusName", ORDER_STATUS[status], "btn", btn));
        if (status == 4 || status == 5) out.add("reback_address", seed.getAsJsonObject("return_address").deepCopy());
        out.add("goods_info", goodsInfo);
        return out;
    }

    private void track(JsonObject o, String status) {
        o.getAsJsonArray("translate").add(o("status", status, "time", date(now(), "yyyy-MM-dd HH:mm:ss")));
    }

    // ---------------------------------------------------------------------------------------------
    // Show-off posts (hub) with comments and likes

    /** cate_id 1 (推荐) lists every post, other ids their own. */
    private Object hubIndex(Req r) {
        int cate = num(r.s("cate_id"));
        List<JsonObject> list = hubs.stream().filter(h -> cate <= 1 || i(h, "cate_id") == cate).collect(Collectors.toList());
        return o("menu", seed.getAsJsonArray("hub_menu"), "comment", page(list, r.page()).stream().map(this::hubOut).collect(toArray()));
    }

    private Object hubDetail(Req r) {
        JsonObject h = hub(r.s("hub_id"));
        JsonArray good = new JsonArray();
        JsonObject g = find("tb", "num_iid", s(h, "num_iid"), null);
        if (g != null) good.add(goodsOut(g));
        return o("hub", hubOut(h), "good", good,
                "comment", page(hubComments(s(h, "id")), 1).stream().map(this::commentOut).collect(toArray()),
                "relation", hubs.stream().filter(x -> x != h && i(x, "cate_id") == i(h, "cate_id")).map(this::hubOut).collect(toArray()));
    }

    /** type 1 likes a post, 2 a comment. */
    private Object dig(Req r) {
        List<JsonObject> in = r.s("type").equals("2") ? comments : hubs;
        for (JsonObject x : in) {
            if (String.valueOf(i(x, "id")).equals(r.s("id"))) {
                x.addProperty("dig_count", i(x, "dig_count") + 1);
                return new Answer("点赞成功", o("dig_count", i(x, "dig_count")));
            }
        }
        throw new Refuse(1, "点赞失败");
    }

    private Object reply(Req r) {
        JsonObject u = user(r.s("user_id"));
        JsonObject h = hub(r.s("hub_id"));
        if (r.s("content").isEmpty()) throw new Refuse(1, "请输入评论内容");
        JsonObject c = o("id", nextId++, "hub_id", i(h, "id"), "user_id", s(u, "id"), "content", r.s("content"), "dig_count", 0,
                "create_time", now(), "dis_commentid", num(r.s("dis_commentid")), "dis_userid", r.s("dis_userid"));
        comments.add(0, c);
        return new Answer("评论成功", commentOut(c));
    }

    private Object addHub(Req r) {
        JsonObject u = user(r.s("user_id"));
        if (r.s("title").isEmpty()) throw new Refuse(1, "请输入标题");
        if (r.s("content").isEmpty()) throw new Refuse(1, "请输入发布内容");
        if (r.files.isEmpty()) throw new Refuse(1, "请选择至少一张图片");
        int id = nextId++;
        JsonArray images = new JsonArray();
        JsonArray sizes = new JsonArray();
        for (byte[] file : r.files) {
            images.add("http://127.0.0.1/img/hub/" + id + "_" + (images.size() + 1) + ".png");
            int w = 750, h = 750;
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(file));
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (IOException | RuntimeException ignored) {
                // not an image the JDK reads: keep the default size
            }
            sizes.add(o("w", w, "h", h));
        }
        String numIid = r.s("num_iid").equals("0") ? "" : r.s("num_iid");
        hubs.add(0, o("id", id, "user_id", s(u, "id"), "cate_id", 1, "num_iid", numIid, "title", r.s("title"), "content", r.s("content"),
                "create_time", now(), "dig_count", 0, "images", images, "images_detail", sizes));
        return new Answer("发布成功", o("id", id));
    }

    private Object myComments(Req r) {
        String id = r.s("user_id");
        JsonArray out = new JsonArray();
        for (JsonObject c : page(comments.stream().filter(c -> s(c, "user_id").equals(id)).collect(Collectors.toList()), r.page())) {
            JsonObject u = users.get(id);
            JsonObject h = hub(String.valueOf(i(c, "hub_id")));
            JsonObject info = pick(h, "id", "cate_id", "title", "content", "create_time", "num_iid", "dig_count", "images");
            info.addProperty("user_id", num(s(h, "user_id")));
            info.addProperty("bd_id", 0);
            info.addProperty("status", 1);
            out.add(o("id", i(c, "id"), "user_id", num(id), "hub_id", i(c, "hub_id"), "dis_commentid", i(c, "dis_commentid"),
                    "content", s(c, "content"), "create_time", c.get("create_time").getAsLong(), "status", 1,
                    "avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "hub_info", info));
        }
        return out;
    }

    private JsonObject hub(String id) {
        for (JsonObject h : hubs) {
            if (String.valueOf(i(h, "id")).equals(id)) return h;
        }
        throw new Refuse(1, "没有找到该条发帖");
    }

    private List<JsonObject> hubComments(String hubId) {
        return comments.stream().filter(c -> String.valueOf(i(c, "hub_id")).equals(hubId)).collect(Collectors.toList());
    }

    private JsonObject hubOut(JsonObject h) {
        JsonObject u = users.get(s(h, "user_id"));
        JsonObject out = pick(h, "id", "title", "content", "create_time", "dig_count", "images", "images_detail");
        out.addProperty("user_id", num(s(h, "user_id")));
        out.addProperty("avatar", s(u, "avatar"));
        out.addProperty("nickname", s(u, "nickname"));
        return out;
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject u = users.get(s(c, "user_id"));
        String dis = "";
        for (JsonObject p : comments) {
            if (i(p, "id") == i(c, "dis_commentid") && i(c, "dis_commentid") != 0) {
                dis = "@" + s(users.get(s(p, "user_id")), "nickname") + "：" + s(p, "content");
            }
        }
        return o("id", i(c, "id"), "user_id", num(s(c, "user_id")), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"),
                "content", s(c, "content"), "create_time", c.get("create_time").getAsLong(), "dig_count", i(c, "dig_count"), "dis_comm", dis);
    }

    // ---------------------------------------------------------------------------------------------
    // Users, money, messages

    /** The caller: the owner of the token when one is sent (already checked), else the user named by user_id. */
    private JsonObject me(Req r) {
        String id = r.p.containsKey("token") ? tokens.get(r.s("token")) : r.s("user_id");
        if (id == null || !users.containsKey(id)) throw new Refuse(1, "请先登录");
        return users.get(id);
    }

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Refuse(1, "用户不存在");
        return u;
    }

    private JsonObject byMobile(String mobile) {
        if (mobile.isEmpty()) return null;
        return users.values().stream().filter(u -> s(u, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    private JsonObject byThirdToken(String third) {
        return users.values().stream().filter(u -> s(u, "third_token").equals(third)).findFirst().orElse(null);
    }

    private JsonObject inviter(String code) {
        if (code.isEmpty()) throw new Refuse(1, "请输入邀请码");
        return users.values().stream().filter(u -> s(u, "invite_code").equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Refuse(1, "邀请码不存在"));
    }

    private JsonObject newUser(String mobile, String inviteCode, String nickname, String avatar) {
        JsonObject parent = inviter(inviteCode);
        String id = String.valueOf(1000 + nextId++);
        String code = md5("invite" + id).replaceAll("[^0-9a-f]", "").substring(0, 6).toUpperCase();
        JsonObject u = o("id", id, "mobile", mobile, "nickname", nickname.isEmpty() ? "淘小白" + id : nickname,
                "avatar", avatar.isEmpty() ? "http://127.0.0.1/img/avatar/default.png" : avatar, "gender", "0",
                "invite_code", code, "parent_id", s(parent, "id"), "user_identity", 0, "bind_tb", 0, "zhifubao_sq", 0,
                "balance", "0.00", "score", 0, "register_time", now(), "push", o("jstx", 1, "fstx", 1, "bktx", 1));
        users.put(id, u);
        message(id, "注册成功", "欢迎加入小淘新选，您的邀请码是" + code);
        message(s(parent, "id"), "新粉丝加入", "用户" + u.get("nickname").getAsString() + "通过您的邀请码注册，成为您的直推粉丝");
        return u;
    }

    private String token(String userId) {
        user(userId);
        String t = md5(userId + ":" + System.nanoTime() + ":" + random.nextLong());
        tokens.put(t, userId);
        return t;
    }

    private JsonObject loginManager(JsonObject u, String token) {
        String id = s(u, "id");
        return o("id", id, "token", token, "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "gender", s(u, "gender"),
                "bind_mobile", s(u, "mobile"), "bind_zhifubao", alipayId(u).isEmpty() ? "0" : "1",
                "bind_tb", i(u, "bind_tb"), "zhifubao_sq", i(u, "zhifubao_sq"), "invite_code", s(u, "invite_code"),
                "user_type_name", TYPE_NAMES[i(u, "user_identity")], "custom_wx_code", s(users.get("1000"), "wx_code"),
                "custom_wx_avatar", s(users.get("1000"), "avatar"),
                "no_order", tbOrders.stream().anyMatch(o -> s(o, "user_id").equals(id)) ? 0 : 1);
    }

    /** Fans of a level: 1 invited by the user, 2 invited by those, 3 one step further; newest first. */
    private List<JsonObject> fansOf(String id, int level) {
        List<String> ids = Collections.singletonList(id);
        List<JsonObject> found = new ArrayList<>();
        for (int k = 0; k < level; k++) {
            List<String> parents = ids;
            found = users.values().stream().filter(u -> parents.contains(s(u, "parent_id"))).collect(Collectors.toList());
            ids = found.stream().map(u -> s(u, "id")).collect(Collectors.toList());
        }
        found.sort(Comparator.comparingLong(u -> -u.get("register_time").getAsLong()));
        return found;
    }

    /** A fan as FansLowerModel: user_identity 0 for a fan upgraded to 店主 or above (as the app marks one it upgrades), 1 for a 会员. */
    private JsonObject fanOut(JsonObject viewer, JsonObject f, int level) {
        boolean upgradable = level == 1 && i(viewer, "user_identity") >= 1 && i(f, "user_identity") == 0;
        return o("id", s(f, "id"), "avatar", s(f, "avatar"), "nickname", s(f, "nickname"), "register_time", f.get("register_time").getAsLong(),
                "fan_count", String.valueOf(fansOf(s(f, "id"), 1).size()), "user_identity", i(f, "user_identity") >= 1 ? 0 : 1,
                "fans_upgrade", upgradable ? 1 : 0, "wx_code", s(f, "wx_code"));
    }

    private List<JsonObject> orders(String id, long[] span) {
        return tbOrders.stream().filter(o -> s(o, "user_id").equals(id) && i(o, "tk_status") != 13
                && o.get("created").getAsLong() >= span[0] && o.get("created").getAsLong() < span[1]).collect(Collectors.toList());
    }

    private BigDecimal estimate(String id, long[] span) {
        return orders(id, span).stream().map(o -> money(s(o, "commission_money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private BigDecimal settled(String id, long[] span) {
        return orders(id, span).stream().filter(o -> i(o, "tk_status") == 3).map(o -> money(s(o, "commission_money")))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Management income: a tenth of the direct fans' commissions. */
    private BigDecimal guanli(String id, long[] span) {
        return fansOf(id, 1).stream().map(f -> estimate(s(f, "id"), span)).reduce(BigDecimal.ZERO, BigDecimal::add)
                .multiply(new BigDecimal("0.1"));
    }

    private long newFans(String id, long[] span) {
        return fansOf(id, 1).stream().filter(f -> f.get("register_time").getAsLong() >= span[0] && f.get("register_time").getAsLong() < span[1]).count();
    }

    private void credit(JsonObject u, BigDecimal amount, String des) {
        u.addProperty("balance", fmt(money(s(u, "balance")).add(amount)));
        ledger.add(0, o("user_id", s(u, "id"), "des", des, "money", fmt(amount), "time", now()));
        message(s(u, "id"), "余额变动", des + "：+" + fmt(amount) + "元，当前余额" + s(u, "balance") + "元");
    }

    private void debit(JsonObject u, BigDecimal amount, String des) {
        u.addProperty("balance", fmt(money(s(u, "balance")).subtract(amount)));
        ledger.add(0, o("user_id", s(u, "id"), "des", des, "money", fmt(amount.negate()), "time", now()));
    }

    private void message(String userId, String title, String content) {
        messages.add(0, o("user_id", userId, "title", title, "content", content, "create_time", date(now(), "yyyy-MM-dd HH:mm")));
    }

    private Map<Integer, Integer> cartOf(JsonObject u) {
        return carts.computeIfAbsent(s(u, "id"), k -> new LinkedHashMap<>());
    }

    private JsonObject order(String orderNum, String userId) {
        for (JsonObject o : shopOrders) {
            if (s(o, "order_num").equals(orderNum) && (userId == null || s(o, "user_id").equals(userId))) return o;
        }
        throw new Refuse(1, "订单不存在");
    }

    private String alipayOrder(String outTradeNo, BigDecimal amount, String subject) {
        String biz = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + fmt(amount) + "\",\"subject\":\"" + subject
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String info = "app_id=2019000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + date(now(), "yyyy-MM-dd HH:mm:ss") + "&version=1.0";
        // With sign_type RSA2, Alipay expects a Base64 SHA256-with-RSA signature and URL-encoded
        // values in the order string. This stub appends the MD5 hex of the plain string instead,
        // so only the layout of the order string matches a real one.
        return info + "&sign=" + md5(info);
    }

    // ---------------------------------------------------------------------------------------------
    // Goods helpers

    private JsonObject tb(String numIid) {
        return find("tb", "num_iid", numIid);
    }

    private JsonObject shopGoods(String id) {
        return find("shop", "id", id);
    }

    private JsonObject find(String kind, String key, String value) {
        JsonObject g = find(kind, key, value, null);
        if (g == null) throw new Refuse(1, "商品不存在");
        return g;
    }

    private JsonObject find(String kind, String key, String value, JsonObject otherwise) {
        for (JsonObject g : goods.get(kind)) {
            if (g.get(key).getAsString().equals(value)) return g;
        }
        return otherwise;
    }

    /** Keyword search: every word of q in the title, shop or category name. */
    private List<JsonObject> search(String kind, String q) {
        String[] words = q.toLowerCase().trim().split("\\s+");
        Map<Integer, String> names = new HashMap<>();
        for (JsonObject c : list(seed.getAsJsonArray("categories"))) {
            names.put(i(c, "id"), s(c, "name"));
            for (JsonObject sub : list(c.getAsJsonArray("sub_menu"))) names.put(i(sub, "id"), s(sub, "name"));
        }
        Predicate<JsonObject> match = g -> {
            String text = (s(g, "title") + " " + s(g, "shop_title") + " " + names.getOrDefault(i(g, "cid"), "") + " "
                    + names.getOrDefault(i(g, "sub_cid"), "")).toLowerCase();
            for (String w : words) {
                if (!text.contains(w)) return false;
            }
            return true;
        };
        return goods.get(kind).stream().filter(match).collect(Collectors.toList());
    }

    /** sort is FIELD_asc or FIELD_desc/_des (total_sales and volume mean sales, price means the price paid); "" keeps the order. */
    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        List<JsonObject> out = new ArrayList<>(list);
        Matcher m = Pattern.compile("(.+)_(asc|desc|des)").matcher(sort);
        if (!m.matches()) return out;
        String field = m.group(1);
        String key = field.equals("total_sales") || field.equals("volume") ? "volume" : field.equals("price") ? "real_final_price" : field;
        Comparator<JsonObject> c = Comparator.comparing(g -> money(s(g, key)));
        out.sort(m.group(2).equals("asc") ? c : c.reversed());
        return out;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private static JsonArray goodsList(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list) out.add(goodsOut(g));
        return out;
    }

    /** A goods item as DanPinModel (also JdModel, MarkModel) reads it. */
    private static JsonObject goodsOut(JsonObject g) {
        JsonObject out = pick(g, "num_iid", "title", "pict_url", "shop_title", "user_type", "zk_final_price", "coupon_price",
                "real_final_price", "fanli_price", "introduce");
        out.addProperty("volume", String.valueOf(i(g, "volume")));
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Small helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        return num(s(o, key));
    }

    static int num(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String fmt(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A JSON object from key/value pairs; null values are left out. */
    JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v != null) out.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return out;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) out.add(k, src.get(k).deepCopy());
        }
        return out;
    }

    static JsonArray strings(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    static Collector<JsonObject, JsonArray, JsonArray> toArray() {
        return Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    static String ago(int hours) {
        return hours < 24 ? hours + "小时前" : date(now() - hours * 3600L, "MM-dd HH:mm");
    }

    /** [start, end) in seconds of the day `offset` days from today. */
    static long[] day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        long start = c.getTimeInMillis() / 1000;
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new long[]{start, c.getTimeInMillis() / 1000};
    }

    /** [start, end) in seconds of the month `offset` months from this one. */
    static long[] month(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MONTH, offset);
        long start = c.getTimeInMillis() / 1000;
        c.add(Calendar.MONTH, 1);
        return new long[]{start, c.getTimeInMillis() / 1000};
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Operators (运营商): service WeChat id, upgrade, lower-level operators, their earnings, pension

    /** type "1" reads the user's customer-service WeChat id, "2" saves wx as it. */
    private Object customWx(Req r) {
        JsonObject u = me(r);
        if (r.s("type").equals("2")) {
            if (r.s("wx").isEmpty()) throw new Refuse(1, "微信账号不能为空");
            u.addProperty("custom_wx", r.s("wx"));
        }
        return o("wx", s(u, "custom_wx"));
    }

    /** The user's direct and second-level fans, own orders and commission this month against the targets (seed "yunying"); sign_msg seals the figures. */
    private JsonObject yunying(JsonObject u) {
        String id = s(u, "id");
        JsonObject y = seed.getAsJsonObject("yunying").deepCopy();
        y.addProperty("fans_level1", fansOf(id, 1).size());
        y.addProperty("fans_level2", fansOf(id, 2).size());
        y.addProperty("month_order", orders(id, month(0)).size());
        y.addProperty("month_money", fmt(estimate(id, month(0))));
        y.addProperty("sign_msg", md5(id + ":" + s(y, "fans_level1") + ":" + s(y, "fans_level2") + ":" + s(y, "month_order") + ":" + s(y, "month_money") + SALT));
        return y;
    }

    /** The upgrade to 运营商: granted when the figures are still the ones shown and each condition is met. */
    private Object holdYunying(Req r) {
        JsonObject u = me(r), y = yunying(u);
        if (!s(y, "sign_msg").equals(r.s("sign_msg"))) throw new Refuse(1, "升级条件已变化，请刷新后重试");
        if (i(y, "fans_level1") < i(y, "fans_level1_count")) throw new Refuse(1, "直属粉丝未达到" + s(y, "fans_level1_count") + "人");
        if (i(y, "fans_level2") < i(y, "fans_level2_count")) throw new Refuse(1, "推荐粉丝未达到" + s(y, "fans_level2_count") + "人");
        if (i(y, "month_order") < i(y, "month_order_count")) throw new Refuse(1, "本月购物订单未达到" + s(y, "month_order_count") + "单");
        if (money(s(y, "month_money")).compareTo(money(s(y, "month_money_count"))) < 0) {
            throw new Refuse(1, "本月购物佣金未达到" + s(y, "month_money_count") + "元");
        }
        return upgrade(u, 2, false);
    }

    /** The operators among the user's fans of the three levels. */
    private List<JsonObject> operatorsOf(String id) {
        List<JsonObject> list = new ArrayList<>();
        for (int level = 1; level <= 3; level++) {
            for (JsonObject f : fansOf(id, level)) {
                if (i(f, "user_identity") >= 2) list.add(f);
            }
        }
        return list;
    }

    /** son_type 1 for an operator the user recommended (a direct fan), with the days left of the 30 after their upgrade. */
    private Object operators(Req r) {
        String id = s(me(r), "id");
        List<JsonObject> list = operatorsOf(id);
        JsonArray data = new JsonArray();
        for (JsonObject f : page(list, r.page())) {
            long applied = i(f, "apply_time");
            data.add(o("avatar", s(f, "avatar"), "nickname", s(f, "nickname"), "fans", String.valueOf(fansOf(s(f, "id"), 1).size()),
                    "son_type", s(f, "parent_id").equals(id) ? 1 : 0, "son_apply_days", 30 - (now() - applied) / 86400,
                    "mobile", s(f, "mobile"), "apply_time", applied));
        }
        return o("num", String.valueOf(list.size()), "data", data);
    }

    /** Each lower-level operator's commission orders of this month (type "1") or last month ("2"); the user's pension is a tenth of their commission. */
    private Object operatorEarn(Req r) {
        long[] span = month(r.s("type").equals("2") ? -1 : 0);
        BigDecimal all = BigDecimal.ZERO;
        JsonArray data = new JsonArray();
        for (JsonObject f : operatorsOf(s(me(r), "id"))) {
            BigDecimal money = estimate(s(f, "id"), span), mine = pension(money);
            all = all.add(mine);
            data.add(o("avatar", s(f, "avatar"), "nickname", s(f, "nickname"), "my_money", fmt(mine),
                    "order_num", String.valueOf(orders(s(f, "id"), span).size()), "money_all", fmt(money)));
        }
        return o("my_money_all", fmt(all), "data", data);
    }

    /** The pension of each month of the last year with lower-level operator orders, newest first; a month is settled (status 1) once it is over. */
    private Object pensions(Req r) {
        List<JsonObject> operators = operatorsOf(s(me(r), "id"));
        JsonArray out = new JsonArray();
        for (int k = 0; k > -12; k--) {
            long[] span = month(k);
            BigDecimal all = BigDecimal.ZERO, done = BigDecimal.ZERO;
            for (JsonObject f : operators) {
                all = all.add(pension(estimate(s(f, "id"), span)));
                done = done.add(pension(settled(s(f, "id"), span)));
            }
            if (all.signum() > 0) out.add(o("month", span[0], "my_all", fmt(all), "my_jiesuan", fmt(done), "status", k < 0 ? 1 : 0));
        }
        return out;
    }

    private static BigDecimal pension(BigDecimal commission) {
        return commission.multiply(new BigDecimal("0.1")).setScale(2, RoundingMode.HALF_UP);
    }
}
