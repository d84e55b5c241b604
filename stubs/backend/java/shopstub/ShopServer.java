/*
 * Stand-in for the shop backend the app calls (the real server can't be had here): serves every
 * POST path of net/APIService under /app/... on the loopback address and does the work in memory
 * (accounts, tokens, SMS codes, cart, addresses, orders, balance payments, unpaid Alipay/WeChat
 * order strings, money records, bank cards, withdrawals, points listings and transfers), starting
 * from a data file (stubs/backend/shop-data.json). It also serves GET /files/<name> from the
 * "files" folder next to the data file, uploaded avatars under /upload/<name> and each account's
 * invitation QR code under /qr/<username>.png. Answers are {"code":0|1|404,"msg":..,...} with the
 * keys the app's beans read. Nothing is written back to disk.
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ShopServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RND = new SecureRandom();

    // ---- data file shapes (also the in-memory state; lists in the file are oldest first) ----
    static class Data {
        Version version;
        List<String> banners = new ArrayList<>();
        String company;
        Map<String, String> pay = new HashMap<>();   // alipay_app_id, wx_appid, wx_partnerid
        List<Goods> goods = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<Listing> listings = new ArrayList<>();
    }
    static class Version { int version; String download_url; }
    static class Goods { String goods_sn, name, goods_brief, shop_price, goods_front_image, goods_desc; List<String> images = new ArrayList<>(); }
    static class Account {
        String username, password = "123456", nickname, parent, avatar;
        BigDecimal money = BigDecimal.ZERO;
        int integration, is_member;
        List<Card> cards = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        transient Map<String, Integer> cart = new LinkedHashMap<>();
        transient List<Address> addresses = new ArrayList<>();
        transient List<Withdrawal> withdrawals = new ArrayList<>();
    }
    static class Card { int id; String user_name, bank_no, bank_phone, bank_info; }
    /** state = kind (2 share reward, 3 expansion reward, 4 points), o_type as MyPointActivity names it. */
    static class Record { int state, o_type; String money, c_time; }
    static class Listing { String integration_no, username, prices, c_time; int integration, state; }
    /** state 1 待付款, 2 待发货, 3 待收货, 4 已完成. */
    static class Order { String order_sn, address, receiver, phone, mark, add_time, pay_time, delivery_sn; int state; List<Item> goods = new ArrayList<>(); }
    /** A goodarr element (cart: commodity_no, order: goods) and a stored order line (with price). */
    static class Item { String goods, commodity_no, price; int nums; String sn() { return goods != null ? goods : commodity_no; } }
    static class Address { String id, receiver, mobile, province, city, region, detail; }
    static class Withdrawal { String wherebank, ctime, money, withdrawal_no; int state; }

    /** A refused request: code 1 (msg shown by the app) or 404 (token not valid). */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer http;
    private final File filesDir;
    private final Data data;
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int seq;
    // File part of the current multipart request (requests are handled one at a time).
    private String fileName;
    private byte[] fileData;

    private ShopServer(int port, File dataFile) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, Data.class);
        }
        filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        for (Account a : data.accounts) {
            for (Card c : a.cards) c.id = ++seq;
            for (Order o : a.orders) for (Item i : o.goods) i.price = goods(i.goods).shop_price;
        }
        for (Listing l : data.listings) if (l.integration_no == null) l.integration_no = no("J");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static ShopServer start(int port, File dataFile) throws IOException {
        ShopServer s = new ShopServer(port, dataFile);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String codeFor(String phone) { return codes.get(phone); }

    public synchronized void setVersion(int version) { data.version.version = version; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("shop.port", "8080"));
        ShopServer s = start(port, new File(System.getProperty("shop.data", "stubs/backend/shop-data.json")));
        System.out.println("shop stand-in at " + s.baseUrl());
    }

    // ---- HTTP ----
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("app/") && "POST".equals(ex.getRequestMethod())) {
                Map<String, List<String>> f = new HashMap<>();
                fileName = null;
                fileData = null;
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), f);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), f);
                }
                Object answer;
                try {
                    answer = api(path, f);
                } catch (Fail e) {
                    answer = obj("code", e.code, "msg", e.getMessage());
                } catch (NumberFormatException | JsonParseException e) {
                    answer = obj("code", 1, "msg", "参数错误");
                }
                if (answer == null) send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod())) {
                byte[] out = file(path);
                if (out == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "application/octet-stream", out);
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {   // a bug here: show it and answer 500
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** GET files/<name> (data folder), upload/<name> (avatars), qr/<username>.png (invitation). */
    private byte[] file(String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (!name.matches("[\\w.-]+") || name.startsWith(".")) return null;
        if (path.startsWith("files/")) {
            File f = new File(filesDir, name);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } else if (path.startsWith("upload/")) {
            return uploads.get(name);
        } else if (path.startsWith("qr/") && name.endsWith(".png")) {
            String user = name.substring(0, name.length() - 4);
            return account(user) == null ? null : qr(url(data.version.download_url) + "?parent_user=" + user);
        }
        return null;
    }

    /** A QR code PNG of the text (zxing makes the matrix, ImageIO writes it). */
    private static byte[] qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    // ---- endpoints ----
    private Object api(String path, Map<String, List<String>> f) {
        switch (path) {   // paths that need no token
            case "app/version":
                return ok(Collections.singletonList(obj("version", data.version.version, "download_url", url(data.version.download_url))));
            case "app/home/getimages": {
                List<Object> l = new ArrayList<>();
                for (String b : data.banners) l.add(obj("image", url(b)));
                return ok(l);
            }
            case "app/company/getcompanyinfo":
                return ok(Collections.singletonList(obj("detail", data.company)));
            case "app/goods/commoditylist": {
                List<Object> l = new ArrayList<>();
                for (Goods g : page(data.goods, f)) l.add(goodsRow(g));
                return ok(l);
            }
            case "app/goods/commodityinfo": {
                Goods g = goods(s(f, "commodity_no"));
                Map<String, Object> m = goodsRow(g);
                List<Object> images = new ArrayList<>();
                for (String i : g.images) images.add(obj("image", url(i)));
                m.put("images", images);
                m.put("goods_desc", g.goods_desc);
                return ok(m);
            }
            case "app/user/send_code": {
                String phone = s(f, "phone");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                String code = String.format("%06d", RND.nextInt(1000000));
                codes.put(phone, code);
                // The code is only printed to standard output and kept for codeFor; no SMS goes to
                // the phone, as it would from a real backend.
                System.out.println("code for " + phone + ": " + code);
                return done("发送成功");
            }
            case "app/user/login": {
                Account a;
                if ("1".equals(s(f, "type"))) {
                    String phone = s(f, "phone");
                    checkCode(phone, s(f, "code"));
                    a = account(phone);
                    if (a == null) a = newAccount(phone, s(f, "parent_user"));
                } else if ("2".equals(s(f, "type"))) {
                    a = account(s(f, "username"));
                    if (a == null || !a.password.equals(s(f, "password"))) throw fail("账号或密码错误");
                } else {
                    throw fail("登录方式错误");
                }
                return obj("code", 0, "msg", "登录成功", "data", obj("token", token(a)));
            }
            case "app/user/register": {
                String phone = s(f, "phone");
                if (account(phone) != null) throw fail("该手机号已注册");
                checkCode(phone, s(f, "code"));
                return obj("code", 0, "msg", "注册成功", "token", token(newAccount(phone, s(f, "parent_user"))));
            }
            case "app/integration/get": {   // state "" = the caller's own listings, else all with that state
                String state = s(f, "state");
                String own = state.isEmpty() ? me(f).username : null;
                List<Listing> l = new ArrayList<>();
                for (Listing x : data.listings) {
                    if (own != null ? own.equals(x.username) : state.equals(String.valueOf(x.state))) l.add(x);
                }
                Collections.reverse(l);
                return ok(page(l, f));
            }
            case "app/integration/detail":
                return ok(listing(s(f, "integration_no")));
            default:
                break;
        }
        Account me = me(f);   // every other path needs a valid token
        switch (path) {
            case "app/user/getuserinfo": {
                List<Account> l1 = below(Collections.singletonList(me)), l2 = below(l1), l3 = below(l2);
                return ok(obj("nickname", me.nickname, "username", me.username, "mobile", me.username,
                        "avatar", url(me.avatar), "money", money(me.money), "integration", me.integration,
                        "is_member", me.is_member, "ewmimg", baseUrl() + "qr/" + me.username + ".png",
                        "child_user", l1.size(), "child_child_user_", l2.size(), "c_user", l3.size()));
            }
            case "app/user/upgetuserinfo":
                return ok(team(me));
            case "app/user/upupgetuserinfo": {
                Account a = account(s(f, "username"));
                if (a == null || !me.username.equals(a.parent)) throw fail("只能查看自己的直推成员");
                return ok(team(a));
            }
            case "app/user/altername":
                me.nickname = req(f, "name", "请输入昵称");
                return done("修改成功");
            case "app/user/alterpswd": {
                if (!me.password.equals(s(f, "oldpswd"))) throw fail("原密码错误");
                if (s(f, "newpswd").length() < 6) throw fail("新密码至少6位");
                me.password = s(f, "newpswd");
                return done("修改成功");
            }
            case "app/user/uploadheadimg": {
                if (fileData == null || fileData.length == 0) throw fail("请选择图片");
                String ext = fileName != null && fileName.matches(".*\\.\\w+") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
                String name = me.username + "-" + (++seq) + ext.toLowerCase();
                uploads.put(name, fileData);
                me.avatar = "upload/" + name;
                return done("上传成功");
            }
            case "app/goods/addcommodityshop": {
                Goods g = goods(s(f, "commodity_no"));
                int n = i(f, "nums", 0);
                if (n <= 0) throw fail("请选择数量");
                me.cart.merge(g.goods_sn, n, Integer::sum);
                return done("加入购物车成功");
            }
            case "app/goods/getcommodityshop": {
                List<Object> l = new ArrayList<>();
                for (Map.Entry<String, Integer> e : me.cart.entrySet()) {
                    Goods g = goods(e.getKey());
                    l.add(obj("goods", g.goods_sn, "name", g.name, "goods_front_image", url(g.goods_front_image),
                            "price", new BigDecimal(g.shop_price).doubleValue(), "nums", e.getValue()));
                }
                return ok(page(l, f));
            }
            case "app/goods/delcommodityshop": {
                List<String> nos = f.getOrDefault("commodity_no", Collections.<String>emptyList());
                if (nos.isEmpty()) throw fail("请选择商品");
                for (String no : nos) me.cart.remove(no);
                return done("删除成功");
            }
            case "app/goods/updatecommodityshop": {
                Item[] items = items(f);
                for (Item it : items) {
                    if (!me.cart.containsKey(it.sn())) throw fail("购物车中没有该商品");
                    if (it.nums <= 0) throw fail("数量至少为1");
                }
                for (Item it : items) me.cart.put(it.sn(), it.nums);
                return done("修改成功");
            }
            case "app/address/addaddress": {
                Address a = new Address();
                fill(a, f);
                a.id = String.valueOf(++seq);
                me.addresses.add(a);
                return done("添加成功");
            }
            case "app/address/updateaddress":
                fill(address(me, s(f, "id")), f);
                return done("修改成功");
            case "app/address/deleteaddress":
                me.addresses.remove(address(me, s(f, "id")));
                return done("删除成功");
            case "app/address/addresslist":
                return ok(page(me.addresses, f));
            case "app/order/createorder": {
                Order o = new Order();
                o.receiver = req(f, "receiver", "请选择收货地址");
                o.address = req(f, "address", "请选择收货地址");
                o.phone = req(f, "phone", "请选择收货地址");
                o.mark = s(f, "mark");
                for (Item it : items(f)) {
                    if (it.nums <= 0) throw fail("商品数量不正确");
                    Item line = new Item();
                    line.goods = goods(it.sn()).goods_sn;
                    line.nums = it.nums;
                    line.price = goods(it.sn()).shop_price;
                    o.goods.add(line);
                }
                if (o.goods.isEmpty()) throw fail("请选择商品");
                o.order_sn = no("D");
                o.state = 1;
                o.add_time = now();
                me.orders.add(o);
                for (Item it : o.goods) me.cart.remove(it.goods);
                return ok(o.order_sn);
            }
            case "app/order/orderlist": {
                String state = s(f, "state");
                List<Object> l = new ArrayList<>();
                for (int k = me.orders.size() - 1; k >= 0; k--) {
                    Order o = me.orders.get(k);
                    if (state.isEmpty() || state.equals(String.valueOf(o.state))) {
                        l.add(obj("order_sn", o.order_sn, "add_time", o.add_time, "order_mount", money(mount(o)),
                                "pay_status", new String[] {"", "待支付", "待发货", "待收货", "交易结束"}[o.state], "goods", lines(o)));
                    }
                }
                return ok(page(l, f));
            }
            case "app/order/orderinfo": {
                Order o = order(me, s(f, "order_no"));
                return obj("code", 0, "msg", "成功", "goods", lines(o), "data", Collections.singletonList(obj(
                        "order_sn", o.order_sn, "order_mount", money(mount(o)), "add_time", o.add_time,
                        "signer_name", o.receiver, "singer_mobile", o.phone, "address", o.address,
                        "pay_status", o.state == 1 ? 0 : o.state, "pay_time", o.pay_time, "delivery_sn", o.delivery_sn)));
            }
            case "app/orderbalancepay": {
                Order o = unpaid(me, s(f, "order_no"));
                if (me.money.compareTo(mount(o)) < 0) throw fail("余额不足");
                me.money = me.money.subtract(mount(o));
                o.state = 2;
                o.pay_time = now();
                return done("支付成功");
            }
            case "app/orderalipay": {
                Order o = unpaid(me, s(f, "order_no"));
                return obj("code", 0, "msg", "成功", "url", alipay(o.order_sn, mount(o), "订单" + o.order_sn));
            }
            case "app/wxpay":
                return wxpay(unpaid(me, s(f, "order_no")).order_sn);
            case "app/alipay":
                return obj("code", 0, "msg", "成功", "url", alipay(no("R"), amount(f, "money"), "余额充值"));
            case "app/user/addrecharge":
                amount(f, "money");
                return wxpay(no("R"));
            case "app/order/usermoneybalance": {
                int state = i(f, "state", 0);
                List<Object> l = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                for (int k = me.records.size() - 1; k >= 0; k--) {
                    Record r = me.records.get(k);
                    if (r.state == state) {
                        l.add(obj("money", r.money, "c_time", r.c_time, "o_type", r.o_type));
                        sum = sum.add(new BigDecimal(r.money));
                    }
                }
                Map<String, Object> m = ok(page(l, f));
                m.put("count_data", sum.toPlainString());
                return m;
            }
            case "app/user/adduserbankinfo": {
                Card c = new Card();
                c.user_name = req(f, "user_name", "请输入持卡人姓名");
                c.bank_no = req(f, "bank_no", "请输入银行卡号");
                c.bank_phone = req(f, "bank_phone", "请输入预留手机号");
                c.bank_info = req(f, "bank_info", "请输入开户银行");
                c.id = ++seq;
                me.cards.add(c);
                return done("添加成功");
            }
            case "app/user/getuserbankinfo": {
                List<Object> l = new ArrayList<>();
                for (Card c : me.cards) l.add(obj("id", c.id, "bank_info", c.bank_info, "bank_no", c.bank_no));
                return ok(l);
            }
            case "app/user/addwithdraw": {
                Card card = null;
                for (Card c : me.cards) if (c.id == i(f, "id", 0)) card = c;
                if (card == null) throw fail("请选择银行卡");
                BigDecimal m = amount(f, "money");
                if (m.compareTo(me.money) > 0) throw fail("提现金额不能超过余额");
                me.money = me.money.subtract(m);
                Withdrawal w = new Withdrawal();
                w.wherebank = card.bank_info;
                w.ctime = now();
                w.money = money(m);
                w.withdrawal_no = no("T");
                w.state = 1;
                me.withdrawals.add(w);
                return done("提现申请已提交");
            }
            case "app/user/listwithdraw": {
                List<Withdrawal> l = new ArrayList<>(me.withdrawals);
                Collections.reverse(l);
                return ok(l);
            }
            case "app/integration/add": {
                BigDecimal price = amount(f, "prices");
                int n = i(f, "integration", 0);
                if (n <= 0) throw fail("请输入出售积分");
                int listed = 0;
                for (Listing x : data.listings) if (x.state == 1 && x.username.equals(me.username)) listed += x.integration;
                if (n > me.integration - listed) throw fail("可出售积分不足");
                Listing l = new Listing();
                l.integration_no = no("J");
                l.username = me.username;
                l.integration = n;
                l.prices = money(price);
                l.c_time = now();
                l.state = 1;
                data.listings.add(l);
                return done("发布成功");
            }
            case "app/integration/out": {   // the owner hands the listed points to username
                Listing l = listing(s(f, "integration_no"));
                if (!l.username.equals(me.username)) throw fail("只能转让自己发布的积分");
                if (l.state != 1) throw fail("该挂单已结束");
                Account to = account(s(f, "username"));
                if (to == null) throw fail("接收账号不存在");
                if (to == me) throw fail("不能转让给自己");
                if (me.integration < l.integration) throw fail("积分不足");
                me.integration -= l.integration;
                to.integration += l.integration;
                l.state = 2;
                me.records.add(record(7, "-" + l.integration));
                to.records.add(record(8, String.valueOf(l.integration)));
                return done("转让成功");
            }
            default:
                return null;
        }
    }

    // ---- helpers for the endpoints ----
    private Account me(Map<String, List<String>> f) {
        Account a = tokens.get(s(f, "token"));
        if (a == null) throw new Fail(404, "登录已失效，请重新登录");
        return a;
    }

    private Account account(String username) {
        for (Account a : data.accounts) if (a.username.equals(username)) return a;
        return null;
    }

    private Account newAccount(String phone, String parent) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (!parent.isEmpty() && account(parent) == null) throw fail("推荐人不存在");
        Account a = new Account();
        a.username = phone;
        a.parent = parent.isEmpty() ? null : parent;
        data.accounts.add(a);
        return a;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
    }

    private String token(Account a) {
        String t = hex(16);
        tokens.put(t, a);
        return t;
    }

    /** The accounts whose parent is one of ups. */
    private List<Account> below(List<Account> ups) {
        Set<String> names = new HashSet<>();
        for (Account a : ups) names.add(a.username);
        List<Account> l = new ArrayList<>();
        for (Account a : data.accounts) if (a.parent != null && names.contains(a.parent)) l.add(a);
        return l;
    }

    private List<Object> team(Account a) {
        List<Object> l = new ArrayList<>();
        for (Account m : below(Collections.singletonList(a))) l.add(obj("avatar", url(m.avatar), "nickname", m.nickname, "username", m.username));
        return l;
    }

    private Goods goods(String sn) {
        for (Goods g : data.goods) if (g.goods_sn.equals(sn)) return g;
        throw fail("商品不存在");
    }

    private Map<String, Object> goodsRow(Goods g) {
        return obj("goods_sn", g.goods_sn, "name", g.name, "goods_brief", g.goods_brief, "shop_price", g.shop_price,
                "goods_front_image", url(g.goods_front_image));
    }

    private Item[] items(Map<String, List<String>> f) {
        Item[] items = GSON.fromJson(s(f, "goodarr"), Item[].class);
        return items == null ? new Item[0] : items;
    }

    private Address address(Account me, String id) {
        for (Address a : me.addresses) if (a.id.equals(id)) return a;
        throw fail("地址不存在");
    }

    private static void fill(Address a, Map<String, List<String>> f) {
        String receiver = req(f, "receiver", "请输入收货人"), mobile = req(f, "phone", "请输入手机号");
        a.detail = req(f, "detail", "请输入详细地址");   // all checked before anything changes
        a.receiver = receiver;
        a.mobile = mobile;
        a.province = s(f, "province");
        a.city = s(f, "city");
        a.region = s(f, "region");
    }

    private Order order(Account me, String no) {
        for (Order o : me.orders) if (o.order_sn.equals(no)) return o;
        throw fail("订单不存在");
    }

    private Order unpaid(Account me, String no) {
        Order o = order(me, no);
        if (o.state != 1) throw fail("订单已支付");
        return o;
    }

    private static BigDecimal mount(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Item i : o.goods) sum = sum.add(new BigDecimal(i.price).multiply(BigDecimal.valueOf(i.nums)));
        return sum;
    }

    private List<Object> lines(Order o) {
        List<Object> l = new ArrayList<>();
        for (Item i : o.goods) {
            Goods g = goods(i.goods);
            l.add(obj("goods_name", g.name, "goods_front_image", url(g.goods_front_image),
                    "goods_price", i.price, "goods_num", i.nums));
        }
        return l;
    }

    private Listing listing(String no) {
        for (Listing l : data.listings) if (l.integration_no.equals(no)) return l;
        throw fail("挂单不存在");
    }

    private static Record record(int oType, String money) {
        Record r = new Record();
        r.state = 4;
        r.o_type = oType;
        r.money = money;
        r.c_time = now();
        return r;
    }

    /** An Alipay app-pay order string as PayTask.payV2 takes it; the sign is a digest, no key exists here. */
    private String alipay(String no, BigDecimal amount, String subject) {
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", data.pay.get("alipay_app_id"));
        p.put("biz_content", GSON.toJson(obj("out_trade_no", no, "total_amount", money(amount), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY")));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", now());
        p.put("version", "1.0");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) q.append('&').append(e.getKey()).append('=').append(enc(e.getValue()));
        String unsigned = q.substring(1);
        return unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(digest("SHA-256", unsigned)));
    }

    /** The fields WeChat's PayReq takes, top-level; signed like WeChat's MD5 sign without a key. */
    private Map<String, Object> wxpay(String no) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", data.pay.get("wx_appid"));
        p.put("partnerid", data.pay.get("wx_partnerid"));
        // The prepay id is made up locally rather than obtained from WeChat's unified-order API,
        // so WeChat itself has no such order and cannot complete this payment.
        p.put("prepayid", "wx" + no + hex(8));
        p.put("noncestr", hex(16));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.put("package", "Sign=WXPay");
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) q.append('&').append(e.getKey()).append('=').append(e.getValue());
        StringBuilder sign = new StringBuilder();
        for (byte b : digest("MD5", q.substring(1))) sign.append(String.format("%02X", b));
        Map<String, Object> m = obj("code", 0, "msg", "成功");
        m.putAll(p);
        m.put("sign", sign.toString());
        return m;
    }

    // ---- small utilities ----
    private static Fail fail(String msg) { return new Fail(1, msg); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) { return obj("code", 0, "msg", "成功", "data", data); }

    private static Map<String, Object> done(String msg) { return obj("code", 0, "msg", msg); }

    private String url(String relative) { return relative == null ? null : baseUrl() + relative; }

    private static <T> List<T> page(List<T> all, Map<String, List<String>> f) {
        int page = Math.max(1, i(f, "page", 1)), n = i(f, "pagenum", 10);
        if (n <= 0) n = 10;
        int from = Math.min(all.size(), (page - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    private static String s(Map<String, List<String>> f, String name) {
        List<String> v = f.get(name);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static String req(Map<String, List<String>> f, String name, String msg) {
        String v = s(f, name).trim();
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    private static int i(Map<String, List<String>> f, String name, int def) {
        return s(f, name).isEmpty() ? def : Integer.parseInt(s(f, name).trim());
    }

    /** A positive amount with at most 2 decimals. */
    private static BigDecimal amount(Map<String, List<String>> f, String name) {
        try {
            BigDecimal m = new BigDecimal(s(f, name).trim());
            if (m.signum() > 0 && m.scale() <= 2) return m;
        } catch (NumberFormatException e) {
            // falls through to the message
        }
        throw fail("请输入正确的金额");
    }

    private static String money(BigDecimal m) { return m.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private String no(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq); }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < bytes; k++) sb.append(String.format("%02x", RND.nextInt(256)));
        return sb.toString();
    }

    private static byte[] digest(String alg, String s) {
        try {
            return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, List<String>> f) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            f.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go into f; the (one) part with a filename goes into fileName/fileData. */
    private void parseMultipart(byte[] body, String boundary, Map<String, List<String>> f) {
        // ISO-8859-1 maps bytes 1:1 to chars, so the binary part survives the string split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = NAME.matcher(headers), fn = FILENAME.matcher(headers);   // from Content-Disposition
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) {
                fileName = fn.group(1);
                fileData = bytes;
            } else {
                f.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
