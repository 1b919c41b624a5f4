// 本项目的服务端替身（server stand-in）的数据仓库：目录数据读自 store.json，用户状态（账号、验证码、设备、关注、预警、权限…）保存在内存
package com.drasalin.jyddz.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---------- 目录数据（store.json） ----------
    public static class Industry { public String id, name, sms, img; }
    public static class Product { public String id, name, price; public int type = 1; }
    public static class Column { public int id, type; public String name; public boolean areas; }
    public static class Named { public String id, name; }
    public static class Node { public String id, name, price; public List<Node> children = new ArrayList<>(); }
    public static class Article { public long id; public int c, d; public String p, t, area, ent, kw, sum, body, lv, src, img, editor, h; }
    public static class Report { public long id; public int d; public String p, t, sum, kind, kw, c; }
    public static class Flash { public long id; public int d; public String c, t, msg, h; }
    /** 价格、指数、估价项：序列由 base、vol 在载入时生成 */
    public static class Item { public String id, p, col, name, spec, area, unit, kind, market; public double base, vol; public boolean main;
        public transient TreeMap<LocalDate, Double> series; }
    public static class Col { public String id, p, name, kind; public List<Col> children = new ArrayList<>(); }
    public static class Table { public String id, p, kind, name; public List<List<String>> fields, rows; }
    public static class Future { public String code, name, group; public double base, vol; public transient TreeMap<LocalDate, Double> series; }
    public static class Exchange { public String code, name; public List<Future> list = new ArrayList<>(); }
    public static class Cal { public int d, type; public String title, category, industry; public List<String> content, files; }
    public static class MapDef { public String id, p, name, showType, priceStyle; }
    public static class Video { public String id, type, title, pic, url; public int d; }
    public static class Meeting { public String id, title, pic, url; public int d; }
    public static class Webinar { public int id, verify; public String account, subject, desc, img; public int startHours, hours; }
    public static class Strategy { public long id; public int d; public String p, c, t, sum; public boolean pdf; }
    public static class Catalog {
        public Map<String, String> online = new LinkedHashMap<>(), maintainer = new LinkedHashMap<>(), trialFlags = new LinkedHashMap<>(),
                live = new LinkedHashMap<>(), mapUrl = new LinkedHashMap<>();
        public int trialDays = 7;
        public List<User> users = new ArrayList<>();
        public List<Industry> industries = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Column> columns = new ArrayList<>();
        public List<Named> areas = new ArrayList<>(), videoTypes = new ArrayList<>(), strategyColumns = new ArrayList<>();
        public List<Article> articles = new ArrayList<>();
        public List<Report> reports = new ArrayList<>();
        public List<Node> sms = new ArrayList<>(), lsms = new ArrayList<>();
        public List<Flash> flashes = new ArrayList<>(), longFlashes = new ArrayList<>();
        public List<Item> items = new ArrayList<>();
        public List<Col> cols = new ArrayList<>();
        public List<Table> tables = new ArrayList<>();
        public List<Exchange> exchanges = new ArrayList<>();
        public List<Cal> calendar = new ArrayList<>();
        public List<MapDef> maps = new ArrayList<>();
        public List<Video> videos = new ArrayList<>();
        public List<Meeting> meetings = new ArrayList<>();
        public List<Webinar> webinars = new ArrayList<>();
        public List<Strategy> strategies = new ArrayList<>();
        public List<Map<String, String>> banners = new ArrayList<>(), functions = new ArrayList<>(), companyNews = new ArrayList<>(),
                tiles = new ArrayList<>();
        public List<String> homeComponents = new ArrayList<>();
        public Map<String, Map<String, String>> ads = new LinkedHashMap<>(), pages = new LinkedHashMap<>();
        public Map<String, List<String>> recommendFutures = new LinkedHashMap<>();
    }

    // ---------- 用户状态 ----------
    /** 一项权限：kind 为 info / sms / strategy / lsms；product 可为产品、行业或快讯栏目 id */
    public static class Grant {
        public String kind, product;
        public LocalDate until;
        public boolean trial;
        public Map<String, String> flags = new HashMap<>();
    }

    public static class User {
        public String userid, password, mobile, nickname, tname, icon, company, position, openid;
        public transient String device;                                  // 当前在线设备号（单设备登录）
        public transient Map<String, String> pushIds = new HashMap<>();  // 设备号 -> 推送 id
        public transient Map<String, String> push = new HashMap<>();     // 推送类型 -> "1"/"0"
        public transient List<Grant> grants = new ArrayList<>();
        public transient Set<String> trialsUsed = new LinkedHashSet<>(); // kind:product
        public transient boolean appTrialUsed;
        public transient Set<String> priceFollows = new LinkedHashSet<>();
        public transient List<Map<String, String>> topicFollows = new ArrayList<>();
        public transient List<Map<String, String>> warnings = new ArrayList<>();
        public transient List<Map<String, Object>> customs = new ArrayList<>();
        public transient Map<String, String> sorts = new HashMap<>();
        public transient Set<String> bookings = new LinkedHashSet<>();
        public transient Map<String, List<String>> orders = new HashMap<>(); // 订单号 -> 产品 id

        User() {
        }
    }

    Catalog cat;
    final List<User> users = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> reportRequests = new ArrayList<>();
    final Map<String, Long> verified = new HashMap<>();                  // 已校验过验证码的手机号 -> 有效期
    final Map<String, byte[]> icons = new HashMap<>();                   // 用户头像
    final Map<String, Map<String, String>> liveUsers = new HashMap<>();  // 直播平台账号
    private final Map<String, String[]> codes = new HashMap<>();         // 手机号 -> {验证码, 过期毫秒}
    private final SecureRandom random = new SecureRandom();
    private final Path file;
    private long nextId = 90000;

    private Store(Path file) throws IOException {
        this.file = file;
        reset();
    }

    static Store load(Path file) throws IOException {
        return new Store(file);
    }

    /** 重新读入数据文件，丢弃全部用户状态（账号回到文件中的样子） */
    public synchronized void reset() throws IOException {
        cat = StandInServer.GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Catalog.class);
        users.clear();
        for (User u : cat.users) users.add(init(u));
        LocalDate today = LocalDate.now();
        for (Item it : cat.items) it.series = series(it.id, it.base, it.vol, today);
        for (Exchange ex : cat.exchanges) for (Future f : ex.list) f.series = series(f.code, f.base, f.vol, today);
        feedback.clear();
        reportRequests.clear();
        verified.clear();
        icons.clear();
        liveUsers.clear();
        codes.clear();
    }

    private static User init(User u) {
        if (u.pushIds == null) u.pushIds = new HashMap<>();
        u.push = new HashMap<>(Map.of("2", "1", "4", "1"));
        u.grants = new ArrayList<>();
        u.trialsUsed = new LinkedHashSet<>();
        u.priceFollows = new LinkedHashSet<>();
        u.topicFollows = new ArrayList<>();
        u.warnings = new ArrayList<>();
        u.customs = new ArrayList<>();
        u.sorts = new HashMap<>();
        u.bookings = new LinkedHashSet<>();
        u.orders = new HashMap<>();
        return u;
    }

    /** 一年的工作日序列：以 id 为种子的随机游走，末值落在 base 附近 */
    static TreeMap<LocalDate, Double> series(String id, double base, double vol, LocalDate today) {
        Random r = new Random(id.hashCode());
        List<Double> steps = new ArrayList<>();
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = today.minusDays(400); !d.isAfter(today); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
            days.add(d);
            steps.add(r.nextGaussian() * vol / 100.0);
        }
        TreeMap<LocalDate, Double> s = new TreeMap<>();
        double v = base;
        for (int i = days.size() - 1; i >= 0; i--) {      // 从今天往回走
            s.put(days.get(i), round(v, base));
            v = v / (1 + steps.get(i));
        }
        return s;
    }

    static double round(double v, double base) {
        double f = base >= 1000 ? 1 : base >= 10 ? 100 : 1000;
        return Math.round(v * f) / f;
    }

    // ---------- 测试可用的方法 ----------

    /** 按 userid、用户名或手机号找用户 */
    public synchronized User user(String key) {
        if (key == null || key.isEmpty()) return null;
        for (User u : users) if (key.equals(u.userid) || key.equals(u.mobile)) return u;
        return null;
    }

    User userById(String id) {
        if (id == null || id.isEmpty()) return null;
        for (User u : users) if (id.equals(u.userid)) return u;
        return null;
    }

    /** 最近一次"发送"到该手机号（或用户名）的验证码，没有则 null */
    public synchronized String lastCode(String to) {
        String[] c = codes.get(to);
        return c == null ? null : c[0];
    }

    /** 让用户成为付费用户：对给定产品/行业/快讯栏目开通全部类型的权限，days 天 */
    public synchronized void makePaid(String userid, int days, String... productIds) {
        User u = user(userid);
        if (u == null) throw new IllegalArgumentException("no user " + userid);
        for (String p : productIds) {
            for (String kind : new String[]{"info", "sms", "strategy", "lsms"}) {
                Grant g = grant(u, kind, p, days, false);
                g.flags.put("info", "1");
                g.flags.put("price", "1");
                g.flags.put("report", "1");
            }
        }
    }

    /** 新建一个普通用户（无任何权限），密码为明文 */
    public synchronized User addUser(String userid, String password, String mobile) {
        if (user(userid) != null || (mobile != null && user(mobile) != null)) throw new IllegalArgumentException("exists");
        User u = init(new User());
        u.userid = userid;
        u.password = md5(password);
        u.mobile = mobile == null ? "" : mobile;
        u.nickname = userid;
        users.add(u);
        return u;
    }

    /** 记下用户在该设备上在线（与登录后 app/user/savelogin 的效果相同） */
    public synchronized void setOnline(String userid, String devno) {
        User u = user(userid);
        for (User x : users) if (devno.equals(x.device)) x.device = null;
        u.device = devno;
    }

    /** 改一项在线参数（app/online/jlconline），如 force_version、offline_code */
    public synchronized void onlineParam(String key, String value) {
        cat.online.put(key, value);
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Map<String, String>> reportRequests() {
        return new ArrayList<>(reportRequests);
    }

    // ---------- 规则 ----------

    Grant grant(User u, String kind, String product, int days, boolean trial) {
        Grant g = new Grant();
        g.kind = kind;
        g.product = product;
        g.until = LocalDate.now().plusDays(days);
        g.trial = trial;
        u.grants.add(g);
        return g;
    }

    /** 有效的权限：产品自身、其行业或其父栏目被开通均算 */
    Grant active(User u, String kind, String id) {
        if (u == null || id == null) return null;
        Grant best = null;
        for (Grant g : u.grants) {
            if (!g.kind.equals(kind) || g.until.isBefore(LocalDate.now())) continue;
            if (id.equals(g.product) || id.startsWith(g.product) && id.length() > g.product.length()) {
                if (best == null || !g.trial) best = g;
            }
        }
        return best;
    }

    boolean permitted(User u, String kind, String id) {
        return active(u, kind, id) != null;
    }

    String flag(User u, String product, String name) {
        Grant g = active(u, "info", product);
        if (g == null) return "0";
        return g.flags.getOrDefault(name, "0");
    }

    Grant trial(User u, String kind, String product) {
        Grant g = grant(u, kind, product, cat.trialDays, true);
        g.flags.putAll(cat.trialFlags);
        u.trialsUsed.add(kind + ":" + product);
        return g;
    }

    /** 该产品（或其所在行业/栏目）是否已试阅过：每个产品只能试阅一次 */
    boolean tried(User u, String kind, String id) {
        for (String t : u.trialsUsed) {
            String p = t.substring(t.indexOf(':') + 1);
            if (t.startsWith(kind + ":") && (id.equals(p) || id.startsWith(p))) return true;
        }
        return false;
    }

    String newCode(String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        System.out.println("[server] 验证码已发送 " + to + ": " + code);
        return code;
    }

    /** 校验验证码；consume 为真时用后作废 */
    boolean checkCode(String to, String code, boolean consume) {
        String[] c = codes.get(to);
        if (c == null || code == null || !c[0].equals(code.trim()) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        if (consume) codes.remove(to);
        return true;
    }

    boolean checkPassword(User u, String pwd) {
        return u != null && pwd != null && !pwd.isEmpty() && (u.password.equalsIgnoreCase(md5(pwd)) || u.password.equalsIgnoreCase(pwd));
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---------- 目录查询 ----------

    Industry industry(String id) {
        for (Industry i : cat.industries) if (i.id.equals(id)) return i;
        return null;
    }

    Product product(String id) {
        for (Product p : cat.products) if (p.id.equals(id)) return p;
        return null;
    }

    List<Product> productsOf(String industry) {
        List<Product> out = new ArrayList<>();
        for (Product p : cat.products) if (p.id.startsWith(industry)) out.add(p);
        return out;
    }

    String industryOf(String productId) {
        return productId == null || productId.length() < 3 ? "" : productId.substring(0, 3);
    }

    Item item(String id) {
        for (Item it : cat.items) if (it.id.equals(id)) return it;
        return null;
    }

    Article article(String id) {
        for (Article a : cat.articles) if (String.valueOf(a.id).equals(id)) return a;
        return null;
    }

    static Node find(List<Node> tree, String id) {
        for (Node n : tree) {
            if (n.id.equals(id)) return n;
            Node c = find(n.children, id);
            if (c != null) return c;
        }
        return null;
    }

    static List<Node> leaves(List<Node> tree) {
        List<Node> out = new ArrayList<>();
        for (Node n : tree) {
            if (n.children.isEmpty()) out.add(n);
            else out.addAll(leaves(n.children));
        }
        return out;
    }

    static LocalDate day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo);
    }

    static String dayStr(int daysAgo) {
        return day(daysAgo).format(DAY);
    }

    /** 发布时间：d 天前的 h 时刻（"HH:mm"），今天的不晚于现在 */
    static LocalDateTime at(int daysAgo, String hm) {
        String h = hm == null || hm.isEmpty() ? "09:00" : hm;
        LocalDateTime t = day(daysAgo).atTime(Integer.parseInt(h.substring(0, 2)), Integer.parseInt(h.substring(3, 5)));
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        return t.isAfter(now) ? now.minusMinutes(daysAgo + 1) : t;
    }

    static LocalDate parseDay(String s, LocalDate def) {
        try {
            return s == null || s.isEmpty() ? def : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            return def;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
