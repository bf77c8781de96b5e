// Stand-in for the app's backend (which can't be had): answers POST /<code> {"header":{},"body":{}} from in-memory state seeded from seed.json, and serves a stand-in of the web app's login page.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BackendServer {
    public static final long ORDER_TIMEOUT_MS = 15 * 60 * 1000L;
    static final String[] PROFILE = {"nickname", "name", "height", "weight", "sex", "carnumber", "birthday", "hobby"};

    public final JSONObject seed;
    /** phone -> {pid, sign, pwd, rec (A001_Rec), cards [A00b_Recs + _bal hundredths], photo} */
    public final JSONObject accounts = new JSONObject(true);
    /** phone -> last verification code issued by a003 */
    public final JSONObject codes = new JSONObject();
    /** phone -> yyyyMMdd -> {f_steps, f_distance, f_energy} */
    public final JSONObject steps = new JSONObject();
    public final JSONArray slots = new JSONArray(), orders = new JSONArray(), registrations = new JSONArray();
    public final JSONArray venues, comments, trainings, coaches, activities;
    private final HttpServer http;
    private final Random rnd = new SecureRandom();
    private int seq = 1000;

    static class Err extends RuntimeException {
        final String rc;
        Err(String rc, String msg) { super(msg); this.rc = rc; }
    }

    public static BackendServer start(int port) throws IOException {
        String path = System.getProperty("backend.seed", "stubs/backend/seed.json");
        return new BackendServer(port, JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }

    BackendServer(int port, JSONObject seed) throws IOException {
        this.seed = seed;
        relDates(seed);
        venues = seed.getJSONArray("venues");
        comments = seed.getJSONArray("comments");
        trainings = seed.getJSONArray("trainings");
        coaches = seed.getJSONArray("coaches");
        activities = seed.getJSONArray("activities");
        for (Object o : seed.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            newAccount(a.getString("F_TELEPHONE"), a.getString("_passwd"), a.getIntValue("_balance"), a);
        }
        int id = 1;
        for (Object o : venues) {
            JSONObject v = (JSONObject) o;
            for (int d = 0; d < 3; d++) {
                JSONArray grounds = v.getJSONArray("_grounds");
                for (int g = 0; g < grounds.size(); g++)
                    for (Object p : v.getJSONArray("_periods")) {
                        JSONObject s = new JSONObject(true);
                        s.put("F_PRODUCTID", id++);
                        s.put("F_PRODUCTNAME", v.getString("_product"));
                        s.put("F_GROUND_SN", g + 1);
                        s.put("F_GROUNDID", grounds.getString(g));
                        s.put("F_DATE", day(d));
                        s.put("F_PERIOD", p);
                        s.put("F_PRICE", v.getDoubleValue("_price"));
                        s.put("F_OLDPRICE", v.getDoubleValue("_oldprice"));
                        s.put("F_COUNT", v.getIntValue("_count"));
                        s.put("_brno", v.getString("F_BRNO"));
                        slots.add(s);
                    }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/web/ostlogin/index.html", this::webLogin);
        http.start();
    }

    public void stop() { http.stop(0); }

    public JSONObject account(String phone) { return accounts.getJSONObject(phone); }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        JSONObject out;
        try {
            String code = ex.getRequestURI().getPath().substring(1).toLowerCase();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject req = text.isBlank() ? null : JSON.parseObject(text);
            JSONObject b = (JSONObject) low(req == null || req.getJSONObject("body") == null ? new JSONObject() : req.getJSONObject("body"));
            synchronized (this) { out = dispatch(code, b); }
        } catch (Err e) {
            out = new JSONObject(true);
            out.put("rc", e.rc);
            out.put("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = new JSONObject(true);
            out.put("rc", "1001");
            out.put("msg", "参数无效");
        }
        send(ex, "application/json", JSON.toJSONString(out));
    }

    /** Stand-in for the outside web app's login page that WebTestActivity opens. */
    private void webLogin(HttpExchange ex) throws IOException {
        send(ex, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head>"
                + "<body><p>Stand-in for the web app's login page.</p></body></html>");
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private JSONObject dispatch(String code, JSONObject b) {
        switch (code) {
            case "a001": return a001(b);
            case "a002": case "a00b": return cards(b);
            case "a003": return a003(b);
            case "a004": return a004(b);
            case "a005": return a005(b);
            case "a007": return a007(b);
            case "a008": return a008(b);
            case "a014": return ok().fluentPut("rec", pub(venue(b)));
            case "a015": return a015(b);
            case "a016": return a016(b);
            case "a018": return a018();
            case "a031": return a031(b);
            case "a032": return a032(b);
            case "a033": return a033(b);
            case "a035": return a035(b);
            case "a036": return a036(b);
            case "a038": return a038(b);
            case "a03d": return a03d(b);
            case "a041": return a041(b);
            case "a045": case "a046": return joinQuit(b, code.equals("a045"));
            case "a05a": return page(b, pubAll(trainings));
            case "a05b": return a05b(b);
            case "a05d": return a05d(b);
            case "a05e": return a05e(b);
            case "a05f": return a05f(b);
            case "a05g": return a05g(b);
            case "a063": return a063(b);
            case "s007": return ok().fluentPut("F_URLS", seed.getJSONArray("banners"));
            default: throw new Err("1001", "未知的请求：" + code);
        }
    }

    // ---------------------------------------------------------------- accounts

    private JSONObject newAccount(String phone, String pwd, int balance, JSONObject fields) {
        JSONObject rec = new JSONObject(true);
        rec.put("F_TELEPHONE", phone);
        rec.put("F_NICKNAME", "用户" + phone.substring(phone.length() - 4));
        rec.put("F_PHOTOURL", "");
        rec.put("F_PPAMT", seed.getFloat("ppamt"));
        if (fields != null) rec.putAll(pub(fields));
        JSONObject card = new JSONObject(true);
        card.put("F_HWCARD", "8600" + phone);
        card.put("FF_CLASS", "3");
        card.put("FF_NAME", "储值卡");
        card.put("FF_MEDIA", "电子卡");
        card.put("F_CARDSTATUS", "00");
        card.put("F_EXPIREDATE", day(3 * 365));
        card.put("_bal", balance);
        showBalance(card);
        JSONObject a = new JSONObject(true);
        a.put("pid", String.valueOf(100001 + accounts.size()));
        a.put("sign", newSign());
        a.put("pwd", pwd);
        a.put("rec", rec);
        a.put("cards", new JSONArray().fluentAdd(card));
        accounts.put(phone, a);
        return a;
    }

    private String newSign() { return UUID.randomUUID().toString().replace("-", ""); }

    private JSONObject login(JSONObject a) {
        JSONObject r = ok();
        r.put("rec", a.getJSONObject("rec").clone());
        r.put("F_PID", a.getString("pid"));
        r.put("F_SIGN", a.getString("sign"));
        return r;
    }

    private JSONObject byPid(String pid) {
        for (Object o : accounts.values()) if (((JSONObject) o).getString("pid").equals(pid)) return (JSONObject) o;
        return null;
    }

    /** The account named by f_pid (or f_telephone), checked against f_sign and f_telephone. */
    private JSONObject user(JSONObject b) {
        String pid = str(b, "f_pid"), tel = str(b, "f_telephone"), sign = str(b, "f_sign");
        JSONObject a = pid != null ? byPid(pid) : tel != null ? account(tel) : null;
        if (a == null || sign == null || !sign.equals(a.getString("sign"))
                || tel != null && !tel.equals(a.getJSONObject("rec").getString("F_TELEPHONE")))
            throw new Err("1105", "登录信息已失效，请重新登录");
        return a;
    }

    private JSONObject a001(JSONObject b) {
        String id = need(b, "f_id"), sign = str(b, "f_sign"), pwd = str(b, "f_passwd");
        if ("P".equalsIgnoreCase(str(b, "f_type"))) return login(user(new JSONObject().fluentPut("f_pid", id).fluentPut("f_sign", sign)));
        JSONObject a = account(id);
        if (pwd != null) {
            if (a == null || !pwd.equals(a.getString("pwd"))) throw new Err("1102", "手机号或密码错误");
            a.put("sign", newSign());
            return login(a);
        }
        return login(user(new JSONObject().fluentPut("f_telephone", id).fluentPut("f_sign", sign)));
    }

    private JSONObject a003(JSONObject b) {
        String tel = need(b, "f_telephone"), action = need(b, "f_action");
        if ("1".equals(action) && account(tel) != null) throw new Err("1106", "该手机号已注册");
        if (!"1".equals(action) && account(tel) == null) throw new Err("1102", "该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("backend stand-in: verification code for " + tel + " is " + code);
        return ok();
    }

    private void checkCode(String tel, JSONObject b) {
        if (!need(b, "f_vericode").equals(codes.getString(tel))) throw new Err("1101", "验证码错误");
        codes.remove(tel);
    }

    private JSONObject a004(JSONObject b) {
        checkNick(str(b, "f_nickname"), null);
        return ok();
    }

    private void checkNick(String nick, JSONObject self) {
        if (nick == null) throw new Err("1001", "昵称不能为空");
        for (Object o : accounts.values())
            if (o != self && nick.equals(((JSONObject) o).getJSONObject("rec").getString("F_NICKNAME")))
                throw new Err("1009", "昵称已被使用");
    }

    private JSONObject a005(JSONObject b) {
        String tel = need(b, "f_telephone"), pwd = need(b, "f_passwd");
        if (account(tel) != null) throw new Err("1106", "该手机号已注册");
        checkCode(tel, b);
        return login(newAccount(tel, pwd, seed.getIntValue("newCardBalance"), null));
    }

    private JSONObject a007(JSONObject b) {
        JSONObject a = user(b), rec = a.getJSONObject("rec");
        if (b.containsKey("f_nickname")) checkNick(str(b, "f_nickname"), a);
        for (String k : PROFILE) if (b.containsKey("f_" + k)) rec.put("F_" + k.toUpperCase(), b.getString("f_" + k));
        if (b.containsKey("f_hobby")) rec.put("FF_HOBBYNAME", b.containsKey("f_hobbyname") ? b.getString("f_hobbyname") : b.getString("f_hobby"));
        if (str(b, "f_photo") != null) {
            a.put("photo", b.getString("f_photo"));
            rec.put("F_PHOTOURL", "/upload/head/" + a.getString("pid") + ".png");
        }
        return ok();
    }

    private JSONObject a008(JSONObject b) {
        String pwd = need(b, "f_passwd");
        JSONObject a;
        if ("2".equals(str(b, "f_action"))) {
            String tel = need(b, "f_telephone");
            if ((a = account(tel)) == null) throw new Err("1102", "该手机号未注册");
            checkCode(tel, b);
        } else {
            a = byPid(need(b, "f_pid"));
            String tel = str(b, "f_telephone");
            if (a == null || tel != null && !tel.equals(a.getJSONObject("rec").getString("F_TELEPHONE")))
                throw new Err("1105", "登录信息已失效，请重新登录");
            if (!a.getString("pwd").equals(str(b, "f_oldpasswd"))) throw new Err("1102", "原密码错误");
        }
        a.put("pwd", pwd);
        a.put("sign", newSign());
        return login(a);
    }

    private JSONObject cards(JSONObject b) {
        JSONObject a = b.containsKey("f_pid") || !b.containsKey("f_id") ? user(b)
                : user(new JSONObject().fluentPut("f_pid", b.getString("f_id")).fluentPut("f_sign", b.getString("f_sign")));
        List<Object> list = new ArrayList<>();
        for (Object o : a.getJSONArray("cards")) {
            JSONObject c = (JSONObject) o;
            if ("00".equals(c.getString("F_CARDSTATUS")) && (str(b, "f_class") == null || str(b, "f_class").equals(c.getString("FF_CLASS"))))
                list.add(pub(c));
        }
        if (list.isEmpty()) throw new Err("1003", "没有可用的卡");
        return page(b, list);
    }

    private JSONObject a063(JSONObject b) {
        String tel = user(b).getJSONObject("rec").getString("F_TELEPHONE");
        JSONObject mine = steps.getJSONObject(tel);
        if (mine == null) steps.put(tel, mine = new JSONObject(true));
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"f_steps", "f_distance", "f_energy"}) d.put(k, b.getIntValue(k));
        mine.put(str(b, "f_date") != null ? str(b, "f_date") : day(0), d);
        return ok();
    }

    // ---------------------------------------------------------------- venues

    private JSONObject venue(JSONObject b) {
        JSONObject v = find(venues, "F_BRNO", str(b, "f_brno"));
        if (v == null) throw new Err("1005", "无此场馆");
        return v;
    }

    private JSONObject a015(JSONObject b) {
        String name = str(b, "f_name");
        List<Object> list = new ArrayList<>();
        for (Object o : venues)
            if (name == null || ((JSONObject) o).getString("F_NAME").contains(name)) list.add(pub((JSONObject) o));
        return page(b, list);
    }

    private JSONObject a016(JSONObject b) {
        String brno = venue(b).getString("F_BRNO");
        List<Object> list = new ArrayList<>();
        for (Object o : comments) if (brno.equals(((JSONObject) o).getString("F_BRNO"))) list.add(o);
        return page(b, list);
    }

    private JSONObject a018() {
        JSONArray recs = new JSONArray();
        for (Object o : venues) {
            JSONObject v = (JSONObject) o, r = new JSONObject(true);
            for (String k : new String[]{"F_BRNO", "F_NAME", "F_ADDR", "F_CONTTEL", "F_GROUNDPICT"}) r.put(k, v.get(k));
            recs.add(r);
        }
        return ok().fluentPut("recs", recs);
    }

    private JSONObject a031(JSONObject b) {
        String brno = venue(b).getString("F_BRNO");
        JSONArray recs = new JSONArray();
        for (Object o : slots) {
            JSONObject s = (JSONObject) o;
            if (brno.equals(s.getString("_brno")) && s.getIntValue("F_COUNT") > 0) recs.add(pub(s));
        }
        return ok().fluentPut("recs", recs);
    }

    // ---------------------------------------------------------------- orders

    private JSONObject a035(JSONObject b) {
        JSONObject a = user(b);
        JSONArray recs = b.getJSONArray("f_recs");
        if (recs == null || recs.isEmpty()) throw new Err("1001", "请选择场地");
        JSONArray lines = new JSONArray();
        int amt = 0;
        JSONObject first = null;
        for (Object o : recs) {
            JSONObject r = (JSONObject) o, s = find(slots, "F_PRODUCTID", r.getString("f_id"));
            int num = r.containsKey("f_num") ? r.getIntValue("f_num") : 1;
            if (s == null || num < 1 || first != null && !first.getString("_brno").equals(s.getString("_brno")))
                throw new Err("1001", "场地无效");
            if (s.getIntValue("F_COUNT") < num) throw new Err("1001", "场地已被预订：" + s.getString("F_GROUNDID") + " " + s.getString("F_PERIOD"));
            if (first == null) first = s;
            for (int i = 0; i < num; i++) {
                JSONObject l = new JSONObject(true);
                for (String k : new String[]{"F_PRODUCTID", "F_GROUNDID", "F_DATE", "F_PERIOD", "F_PRICE"}) l.put(k, s.get(k));
                lines.add(l);
                amt += Math.round(s.getDoubleValue("F_PRICE") * 100);
            }
        }
        if (amt != b.getIntValue("f_amt")) throw new Err("1001", "订单金额不符");
        for (Object o : lines) take(((JSONObject) o).getString("F_PRODUCTID"), -1);
        JSONObject v = find(venues, "F_BRNO", first.getString("_brno")), ord = new JSONObject(true);
        int trace = ++seq;
        ord.put("F_ORDERTRACE", trace);
        ord.put("F_OUTNO", now("yyyyMMddHHmmss") + trace);
        ord.put("F_AMT", amt);
        ord.put("FF_AMT", amt / 100.0);
        ord.put("FF_GYMNAME", v.getString("F_NAME"));
        ord.put("FF_SPTNAME", first.getString("F_PRODUCTNAME"));
        ord.put("FF_ADDR", v.getString("F_ADDR"));
        ord.put("FF_ENTDT", first.getString("F_DATE") + first.getString("F_PERIOD").substring(0, 4) + "00");
        ord.put("FF_REGDT", now("yyyyMMddHHmmss"));
        ord.put("FF_STATUS", "0");
        ord.put("_phone", a.getJSONObject("rec").getString("F_TELEPHONE"));
        ord.put("_created", System.currentTimeMillis());
        ord.put("_lines", lines);
        orders.add(ord);
        JSONObject r = ok();
        for (String k : new String[]{"F_ORDERTRACE", "F_OUTNO", "F_AMT"}) r.put(k, ord.get(k));
        return r;
    }

    private void take(String productId, int n) {
        JSONObject s = find(slots, "F_PRODUCTID", productId);
        s.put("F_COUNT", s.getIntValue("F_COUNT") + n);
    }

    private void free(JSONObject ord) {
        for (Object o : ord.getJSONArray("_lines")) take(((JSONObject) o).getString("F_PRODUCTID"), 1);
    }

    /** The order by f_ordertrace (of the user when given), marked "V" and its slots freed once an unpaid one times out. */
    private JSONObject order(JSONObject b, JSONObject a) {
        JSONObject o = find(orders, "F_ORDERTRACE", str(b, "f_ordertrace"));
        if (o == null || a != null && !o.getString("_phone").equals(a.getJSONObject("rec").getString("F_TELEPHONE")))
            throw new Err("1018", "无此订单或订单已经被取消");
        expire(o);
        return o;
    }

    private void expire(JSONObject o) {
        if ("0".equals(o.getString("FF_STATUS")) && System.currentTimeMillis() - o.getLongValue("_created") > ORDER_TIMEOUT_MS) {
            o.put("FF_STATUS", "V");
            free(o);
        }
    }

    private JSONObject a038(JSONObject b) {
        JSONObject o = order(b, null);
        if ("V".equals(o.getString("FF_STATUS"))) throw new Err("1104", "订单已超时");
        if (!"0".equals(o.getString("FF_STATUS"))) throw new Err("1018", "无此订单或订单已经被取消");
        long left = (o.getLongValue("_created") + ORDER_TIMEOUT_MS - System.currentTimeMillis()) / 1000;
        return ok().fluentPut("F_TIMELEFT", (int) left);
    }

    /** Card payment of amt hundredths: card of the user (1003), password at or above the no-password amount (1102), balance (1103). */
    private JSONObject pay(JSONObject a, JSONObject b, int amt) {
        if (b.getIntValue("f_amt") != amt) throw new Err("1001", "支付金额不符");
        JSONObject card = find(a.getJSONArray("cards"), "F_HWCARD", str(b, "f_cardno"));
        if (card == null || !"00".equals(card.getString("F_CARDSTATUS"))) throw new Err("1003", "无此卡或卡不可用");
        if (amt >= Math.round(a.getJSONObject("rec").getFloatValue("F_PPAMT") * 100) && !a.getString("pwd").equals(str(b, "f_passwd")))
            throw new Err("1102", "支付密码错误");
        if (card.getIntValue("_bal") < amt) throw new Err("1103", "卡内余额不足");
        card.put("_bal", card.getIntValue("_bal") - amt);
        showBalance(card);
        return card;
    }

    private void showBalance(JSONObject card) {
        card.put("FF_SHOW", String.format("余额%.2f元", card.getIntValue("_bal") / 100.0));
    }

    private String authCode() {
        return String.format("%06d%06d", rnd.nextInt(1000000), rnd.nextInt(1000000));
    }

    private JSONObject a036(JSONObject b) {
        JSONObject a = user(b), o = order(b, a);
        if ("V".equals(o.getString("FF_STATUS"))) throw new Err("1104", "订单已超时");
        if (!"0".equals(o.getString("FF_STATUS"))) throw new Err("1018", "无此订单或订单已经被取消");
        o.put("_card", pay(a, b, o.getIntValue("F_AMT")).getString("F_HWCARD"));
        o.put("FF_STATUS", "1");
        JSONArray codes = new JSONArray();
        for (Object l : o.getJSONArray("_lines")) {
            ((JSONObject) l).put("F_AUTHCODE", authCode());
            codes.add(((JSONObject) l).getString("F_AUTHCODE"));
        }
        return ok().fluentPut("F_AUTHCODE", codes);
    }

    private boolean canVoid(JSONObject o) {
        JSONObject l = o.getJSONArray("_lines").getJSONObject(0);
        return "1".equals(o.getString("FF_STATUS")) && (l.getString("F_DATE") + l.getString("F_PERIOD").substring(0, 4)).compareTo(now("yyyyMMddHHmm")) > 0;
    }

    private JSONObject a033(JSONObject b) {
        JSONObject o = order(b, user(b));
        JSONArray recs = new JSONArray();
        for (Object l : o.getJSONArray("_lines")) {
            JSONObject r = new JSONObject(true);
            for (String k : new String[]{"F_GROUNDID", "F_PERIOD", "F_PRICE", "F_AUTHCODE"}) r.put(k, ((JSONObject) l).get(k));
            recs.add(r);
        }
        return ok().fluentPut("recs", recs).fluentPut("FF_CANVOID", canVoid(o) ? "1" : "0");
    }

    private JSONObject a03d(JSONObject b) {
        JSONObject a = user(b), o = order(b, a);
        String st = o.getString("FF_STATUS");
        if ("1".equals(st)) {
            if (!canVoid(o)) throw new Err("1001", "场次已开始，不能退单");
            JSONObject card = find(a.getJSONArray("cards"), "F_HWCARD", o.getString("_card"));
            card.put("_bal", card.getIntValue("_bal") + o.getIntValue("F_AMT"));
            showBalance(card);
            o.put("FF_STATUS", "5");
        } else if ("0".equals(st)) {
            o.put("FF_STATUS", "4");
        } else {
            throw new Err("1018", "无此订单或订单已经被取消");
        }
        free(o);
        return ok();
    }

    private JSONObject a032(JSONObject b) {
        String tel = user(b).getJSONObject("rec").getString("F_TELEPHONE");
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.getJSONObject(i);
            expire(o);
            if (tel.equals(o.getString("_phone"))) list.add(pub(o));
        }
        return page(b, list);
    }

    // ---------------------------------------------------------------- activities

    private JSONObject a041(JSONObject b) {
        boolean mine = "M".equalsIgnoreCase(str(b, "f_type"));
        String tel = mine || str(b, "f_sign") != null ? user(b).getJSONObject("rec").getString("F_TELEPHONE") : null;
        List<Object> list = new ArrayList<>();
        for (Object o : activities) {
            JSONObject act = (JSONObject) o, r = pub(act);
            JSONArray joined = act.getJSONArray("_joined");
            String part = tel == null ? "0" : tel.equals(act.getString("_owner")) ? "1" : joined.contains(tel) ? "2" : "0";
            r.put("FF_PARTTYPE", part);
            r.put("F_JOINNUM", joined.size() + 1);
            if (!mine || !"0".equals(part)) list.add(r);
        }
        return page(b, list);
    }

    private JSONObject joinQuit(JSONObject b, boolean join) {
        String tel = user(b).getJSONObject("rec").getString("F_TELEPHONE");
        JSONObject act = find(activities, "F_ACTIVITY_SN", str(b, "f_activity_sn"));
        if (act == null) throw new Err("1001", "无此活动");
        JSONArray joined = act.getJSONArray("_joined");
        joined.remove(tel);
        if (join && !tel.equals(act.getString("_owner"))) joined.add(tel);
        return ok();
    }

    // ---------------------------------------------------------------- trainings

    private JSONObject a05b(JSONObject b) {
        JSONObject t = find(trainings, "F_TRAIN_SN", str(b, "f_train_sn"));
        if (t == null) throw new Err("1001", "无此培训");
        JSONObject rec = pub(t);
        JSONArray teachers = new JSONArray();
        for (Object sn : t.getJSONArray("_teachers")) {
            JSONObject c = find(coaches, "F_TEACHER_SN", String.valueOf(sn)), r = new JSONObject(true);
            for (String k : new String[]{"F_TEACHER_SN", "F_NAME", "F_TEACHERPICT"}) r.put(k, c.get(k));
            teachers.add(r);
        }
        rec.put("teachers", teachers);
        rec.put("tmtbl", t.getJSONArray("_tmtbl"));
        return ok().fluentPut("rec", rec);
    }

    private JSONObject a05d(JSONObject b) {
        JSONObject c = find(coaches, "F_TEACHER_SN", str(b, "f_teacher_sn"));
        if (c == null) throw new Err("1001", "无此教练");
        JSONArray trains = new JSONArray();
        for (Object o : trainings) {
            JSONObject t = (JSONObject) o, r = new JSONObject(true);
            if (!t.getJSONArray("_teachers").contains(c.getIntValue("F_TEACHER_SN"))) continue;
            for (String k : new String[]{"F_TRAIN_SN", "F_TRAINNAME", "F_STARTDATE", "F_ENDDATE"}) r.put(k, t.get(k));
            trains.add(r);
        }
        return ok().fluentPut("rec", pub(c).fluentPut("trains", trains));
    }

    private JSONObject a05f(JSONObject b) {
        JSONObject a = user(b), train = null, tm = null;
        for (Object o : trainings)
            if ((tm = find(((JSONObject) o).getJSONArray("_tmtbl"), "F_TRAINTIME_SN", str(b, "f_traintime_sn"))) != null) {
                train = (JSONObject) o;
                break;
            }
        if (tm == null) throw new Err("1001", "无此培训时段");
        if (tm.getIntValue("F_COUNT_YET") >= tm.getIntValue("F_COUNT")) throw new Err("1001", "报名人数已满");
        tm.put("F_COUNT_YET", tm.getIntValue("F_COUNT_YET") + 1);
        JSONObject r = new JSONObject(true);
        r.put("F_TRAINJOIN_SN", ++seq);
        r.put("F_TRAINTIME_SN", tm.getIntValue("F_TRAINTIME_SN"));
        r.put("F_TRAINJOIN_NAME", train.getString("F_TRAINNAME"));
        r.put("F_JOIN_NAME", need(b, "f_join_name"));
        r.put("F_JOIN_SEX", str(b, "f_join_sex"));
        r.put("F_JOIN_AGE", str(b, "f_join_age"));
        r.put("F_JOIN_HIGH", b.getDoubleValue("f_join_high"));
        r.put("F_CTTEL", str(b, "f_cttel"));
        r.put("F_JOIN_DATE", day(0));
        r.put("F_PAY_AMT", tm.getDoubleValue("FF_SFPRICE"));
        r.put("FF_TMSHOW", train.getString("F_TRAINNAME") + " " + tm.getString("F_TIMECYCLE") + " "
                + tm.getString("F_STARTTIME").substring(0, 2) + ":" + tm.getString("F_STARTTIME").substring(2) + "-"
                + tm.getString("F_ENDTIME").substring(0, 2) + ":" + tm.getString("F_ENDTIME").substring(2));
        r.put("FF_PAYSTATUS", "0");
        r.put("_phone", a.getJSONObject("rec").getString("F_TELEPHONE"));
        registrations.add(r);
        return ok().fluentPut("F_TRAINJOIN_SN", r.getIntValue("F_TRAINJOIN_SN"));
    }

    private JSONObject a05e(JSONObject b) {
        String tel = user(b).getJSONObject("rec").getString("F_TELEPHONE");
        List<Object> list = new ArrayList<>();
        for (int i = registrations.size() - 1; i >= 0; i--)
            if (tel.equals(registrations.getJSONObject(i).getString("_phone"))) list.add(pub(registrations.getJSONObject(i)));
        return page(b, list);
    }

    private JSONObject a05g(JSONObject b) {
        JSONObject a = user(b), r = find(registrations, "F_TRAINJOIN_SN", str(b, "f_trainjoin_sn"));
        if (r == null || !r.getString("_phone").equals(a.getJSONObject("rec").getString("F_TELEPHONE")))
            throw new Err("1001", "无此报名");
        if (!"0".equals(r.getString("FF_PAYSTATUS"))) throw new Err("1001", "该报名已支付");
        pay(a, b, (int) Math.round(r.getDoubleValue("F_PAY_AMT") * 100));
        r.put("FF_PAYSTATUS", "1");
        r.put("F_AUTHCODE", authCode());
        return ok().fluentPut("F_AUTHCODE", new JSONArray().fluentAdd(r.getString("F_AUTHCODE")));
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject ok() {
        return new JSONObject(true).fluentPut("rc", "0000").fluentPut("msg", "成功");
    }

    /** rows of page (1-based) as "recs"; page or rows 0 means all. */
    private static JSONObject page(JSONObject b, List<Object> list) {
        int page = b.getIntValue("page"), rows = b.getIntValue("rows");
        if (page > 0 && rows > 0)
            list = list.subList(Math.min(list.size(), (page - 1) * rows), Math.min(list.size(), page * rows));
        return ok().fluentPut("recs", new JSONArray(new ArrayList<>(list)));
    }

    private static List<Object> pubAll(JSONArray arr) {
        List<Object> list = new ArrayList<>();
        for (Object o : arr) list.add(pub((JSONObject) o));
        return list;
    }

    /** A copy without the server's own "_" keys. */
    private static JSONObject pub(JSONObject o) {
        JSONObject r = new JSONObject(true);
        o.forEach((k, v) -> { if (!k.startsWith("_")) r.put(k, v); });
        return r;
    }

    private static JSONObject find(JSONArray arr, String key, String val) {
        for (Object o : arr) if (val != null && val.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    private static String str(JSONObject b, String k) {
        String v = b.getString(k);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private static String need(JSONObject b, String k) {
        String v = str(b, k);
        if (v == null) throw new Err("1001", "参数无效：" + k);
        return v;
    }

    /** Request keys lower-cased all the way down (f_BRNO, F_BRNO, tYPE -> f_brno, type). */
    private static Object low(Object v) {
        if (v instanceof JSONObject) {
            JSONObject r = new JSONObject();
            ((JSONObject) v).forEach((k, x) -> r.put(k.toLowerCase(), low(x)));
            return r;
        }
        if (v instanceof JSONArray) {
            JSONArray r = new JSONArray();
            for (Object x : (JSONArray) v) r.add(low(x));
            return r;
        }
        return v;
    }

    /** Seed strings "+N" become the date today + N days. */
    private static void relDates(Object v) {
        if (v instanceof JSONObject)
            for (java.util.Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                if (e.getValue() instanceof String && ((String) e.getValue()).matches("\\+\\d+"))
                    e.setValue(day(Integer.parseInt(((String) e.getValue()).substring(1))));
                else relDates(e.getValue());
            }
        else if (v instanceof JSONArray) for (Object x : (JSONArray) v) relDates(x);
    }

    private static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    private static String now(String fmt) {
        return new SimpleDateFormat(fmt).format(new java.util.Date());
    }
}
