// 本项目的服务端替身（server stand-in）：快讯、长快讯、广告、视频、会展与直播管理平台（pelvador/）接口
package com.drasalin.jyddz.server;

import static com.drasalin.jyddz.server.StandInServer.*;

import com.drasalin.jyddz.server.StandInServer.Fail;
import com.drasalin.jyddz.server.StandInServer.Msg;
import com.drasalin.jyddz.server.StandInServer.Raw;
import com.drasalin.jyddz.server.StandInServer.Req;
import com.drasalin.jyddz.server.Store.Flash;
import com.drasalin.jyddz.server.Store.Node;
import com.drasalin.jyddz.server.Store.User;
import com.drasalin.jyddz.server.Store.Webinar;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FlashRoutes {

    private FlashRoutes() {
    }

    static List<Flash> latest(Store st, Set<String> columns, int n) {
        List<Flash> all = new ArrayList<>();
        for (Flash f : st.cat.flashes) if (columns == null || columns.contains(f.c)) all.add(f);
        all.sort(Comparator.comparing((Flash f) -> Store.at(f.d, f.h)).reversed());
        return n < 0 || all.size() <= n ? all : all.subList(0, n);
    }

    static Map<String, Object> flash(Flash f) {
        return m("id", f.id, "title", f.t, "msg", f.msg, "pushdate", Store.at(f.d, f.h).format(Store.TIME), "userId", "",
                "collectTime", 0, "speakStatus", 0);
    }

    /** 树上 ids（或其下）中用户有 kind 权限的叶子栏目 */
    static Set<String> permittedLeaves(Store st, List<Node> tree, User u, String kind, List<String> ids) {
        Set<String> out = new LinkedHashSet<>();
        for (Node top : tree) {
            if (!ids.isEmpty() && !ids.contains(top.id)) {
                for (Node c : top.children) if (ids.contains(c.id) && st.permitted(u, kind, c.id)) out.add(c.id);
                continue;
            }
            for (Node leaf : Store.leaves(List.of(top))) if (st.permitted(u, kind, leaf.id)) out.add(leaf.id);
        }
        return out;
    }

    static Map<String, Object> smsNode(Node n, Node parent, int idx) {
        List<Object> kids = new ArrayList<>();
        int i = 0;
        for (Node c : n.children) kids.add(smsNode(c, n, ++i));
        return m("id", idx, "parentId", parent == null ? 0 : 1, "columnId", n.id, "parentColumnId", parent == null ? null : parent.id,
                "columnName", n.name, "price", n.price == null ? "" : n.price, "trade", 0, "children", kids, "isSelected", false, "state", 0);
    }

    static List<Flash> inColumns(Store st, List<Flash> src, Set<String> cols, LocalDate from, LocalDate to, String keyword) {
        List<Flash> out = new ArrayList<>();
        for (Flash f : src) {
            LocalDate d = Store.day(f.d);
            if (!cols.contains(f.c) || d.isBefore(from) || d.isAfter(to)) continue;
            if (!keyword.isEmpty() && !has(f.t, keyword) && !has(f.msg, keyword)) continue;
            out.add(f);
        }
        out.sort(Comparator.comparing((Flash f) -> Store.at(f.d, f.h)).reversed());
        return out;
    }

    /** 近 7 天的日期（新在前；App 以第 1 个为止、第 7 个为起），无权限栏目时为空 */
    static List<String> dates(Set<String> cols) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 7 && !cols.isEmpty(); i++) out.add(Store.dayStr(i));
        return out;
    }

    static List<Object> flashes(List<Flash> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Flash f : page(l, r)) out.add(flash(f));
        return out;
    }

    static Map<String, Object> webinar(Webinar w) {
        LocalDateTime start = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(w.startHours);
        LocalDateTime end = start.plusHours(w.hours);
        LocalDateTime now = LocalDateTime.now();
        int state = now.isBefore(start) ? 2 : now.isBefore(end) ? 1 : 5;
        return m("user_id", Integer.parseInt(w.account), "subject", w.subject, "img_url", w.img == null ? "" : w.img, "category", 1,
                "start_time", start.format(Store.TIME), "actual_start_time", state == 2 ? "" : start.format(Store.TIME),
                "end_time", end.format(Store.TIME), "pv", 100 + w.id % 900, "verify", w.verify, "fee", 0, "is_fms", 0,
                "operator", "", "deleted_at", "", "created_at", start.minusDays(7).format(Store.TIME), "updated_at", start.format(Store.TIME),
                "is_new_version", 1, "is_privilege", 0, "is_interact", 1, "player", 1, "vss_room_id", "lss_" + w.id,
                "vss_inav_id", "inav_" + w.id, "vss_channel_id", "ch_" + w.id, "is_private", 0, "hide_pv", 0,
                "no_delay_webinar", 0, "inav_num", 0, "is_director", 0, "webinar_id", w.id, "webinar_state", state,
                "webinar_type", 1, "webinar_show_type", 1, "share_link", "{base}app/vhlive/share?id=" + w.id,
                "desc", w.desc, "view_num", 50 + w.id % 500);
    }

    static Webinar webinar(Store st, String id) {
        for (Webinar w : st.cat.webinars) if (String.valueOf(w.id).equals(id)) return w;
        throw new Fail(10019, "活动不存在");
    }

    /** 直播平台签名：secret + 按键排序的 key+value + secret 的 MD5 */
    static void checkLive(Store st, Req r, boolean signed) {
        Map<String, String> cfg = st.cat.live;
        if (!signed) {
            if (!cfg.get("account").equals(r.s("account")) || !cfg.get("password").equals(r.s("password")))
                throw new Fail(10010, "账号或密码错误");
            return;
        }
        if (!cfg.get("appKey").equals(r.s("app_key"))) throw new Fail(10011, "app_key 无效");
        List<String> keys = new ArrayList<>(r.q.keySet());
        keys.remove("sign");
        keys.sort(null);
        StringBuilder b = new StringBuilder(cfg.get("appSecret"));
        for (String k : keys) b.append(k).append(r.q.get(k).get(0));
        b.append(cfg.get("appSecret"));
        if (!Store.md5(b.toString()).equalsIgnoreCase(r.s("sign"))) throw new Fail(10012, "签名错误");
    }

    static void register(StandInServer s) {
        Store st = s.store();

        // ---------- 快讯 ----------
        s.on("app/sms/getAd", r -> ad(st, "sms"));
        s.on("app/metting/getAd", r -> ad(st, "metting"));
        s.on("app/sms/treecategory", r -> {
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Node n : st.cat.sms) if (ids.isEmpty() || ids.contains(n.id)) out.add(smsNode(n, null, ++i));
            return out;
        });
        s.on("app/sms/getusersecondproduct", r -> {
            User u = r.needUser();
            Set<String> ok = permittedLeaves(st, st.cat.sms, u, "sms", r.list("productids"));
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Node top : st.cat.sms) for (Node c : top.children) if (ok.contains(c.id)) out.add(smsNode(c, top, ++i));
            return out;
        });
        s.on("app/sms/getuserproduct", r -> new ArrayList<>(permittedLeaves(st, st.cat.sms, r.needUser(), "sms", r.list("productids"))));
        s.on("app/sms/getsmsdate", r -> dates(permittedLeaves(st, st.cat.sms, r.needUser(), "sms", r.list("productids"))));
        s.on("app/sms/getHalfYearDate", r -> List.of(LocalDate.now().minusMonths(6).toString(), LocalDate.now().toString()));
        s.on("app/sms/getproductsms", r -> {
            Set<String> cols = permittedLeaves(st, st.cat.sms, r.needUser(), "sms", r.list("productids"));
            LocalDate from = Store.parseDay(r.s("startdate"), LocalDate.now().minusMonths(6)), to = Store.parseDay(r.s("enddate"), LocalDate.now());
            return flashes(inColumns(st, st.cat.flashes, cols, from, to, ""), r);
        });
        s.on("app/sms/getproductkeysms", r -> {
            if (r.s("keyword").isEmpty()) throw new Fail("请输入关键词");
            Set<String> cols = permittedLeaves(st, st.cat.sms, r.needUser(), "sms", r.list("productids"));
            LocalDate from = Store.parseDay(r.s("startdate"), LocalDate.now().minusMonths(6)), to = Store.parseDay(r.s("enddate"), LocalDate.now());
            return flashes(inColumns(st, st.cat.flashes, cols, from, to, r.s("keyword")), r);
        });
        s.on("app/sms/getsecondproductsms", r -> {
            User u = r.needUser();
            Set<String> cols = new LinkedHashSet<>();
            for (String c : r.list("columnid")) if (st.permitted(u, "sms", c)) cols.addAll(permittedLeaves(st, st.cat.sms, u, "sms", List.of(c)));
            List<Flash> l = inColumns(st, st.cat.flashes, cols, LocalDate.MIN, LocalDate.MAX, "");
            if (r.s("time").matches("\\d{10,}")) {
                LocalDateTime before = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(r.s("time"))), ZoneId.systemDefault());
                l.removeIf(f -> Store.at(f.d, f.h).isAfter(before));
            }
            return flashes(l, r);
        });

        // ---------- 长快讯 ----------
        s.on("app/lsms/treecategory", r -> {
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            for (Node n : st.cat.lsms) if (ids.isEmpty() || ids.contains(n.id)) out.add(lsmsNode(n));
            return out;
        });
        s.on("app/lsms/getuserproduct", r -> new ArrayList<>(permittedLeaves(st, st.cat.lsms, r.needUser(), "lsms", r.list("productids"))));
        s.on("app/lsms/getlsmsdate", r -> dates(permittedLeaves(st, st.cat.lsms, r.needUser(), "lsms", r.list("productids"))));
        s.on("app/lsms/getlsmslist", r -> {
            Set<String> cols = permittedLeaves(st, st.cat.lsms, r.needUser(), "lsms", r.list("productids"));
            LocalDate from = Store.parseDay(r.s("startdate"), LocalDate.now().minusDays(7)), to = Store.parseDay(r.s("enddate"), LocalDate.now());
            List<Object> out = new ArrayList<>();
            for (Flash f : page(inColumns(st, st.cat.longFlashes, cols, from, to, ""), r))
                out.add(m("id", String.valueOf(f.id), "title", f.t, "pushToDate", Store.at(f.d, f.h).format(Store.TIME)));
            return out;
        });
        s.on("app/lsms/content", r -> {
            User u = r.user();
            for (Flash f : st.cat.longFlashes)
                if (String.valueOf(f.id).equals(r.s("id"))) {
                    if (!st.permitted(u, "lsms", f.c)) return InfoRoutes.noPermission();
                    StringBuilder b = new StringBuilder("<h3>").append(esc(f.t)).append("</h3><p class=t>")
                            .append(Store.at(f.d, f.h).format(Store.TIME)).append("</p>");
                    for (String p : f.msg.split("\n")) b.append("<p>").append(esc(p)).append("</p>");
                    return Raw.html(f.t, b.toString());
                }
            return Raw.html("不存在", "<p>快讯不存在</p>");
        });

        // ---------- 视频、会展 ----------
        s.on("app/videoinfo/videocolumn", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Named t : st.cat.videoTypes) out.add(m("typeId", t.id, "typeName", t.name));
            return out;
        });
        s.on("app/videoinfo/videoinfolist", r -> videos(st, r, v -> r.s("typeid").isEmpty() || r.s("typeid").equals(v.type)));
        s.on("app/videoinfo/videosearchlist", r -> {
            if (r.s("keyword").isEmpty()) throw new Fail("请输入关键词");
            return videos(st, r, v -> has(v.title, r.s("keyword")));
        });
        s.prefix("files/video/", r -> new Raw("video/mp4", new byte[0]));
        s.on("app/metting/mettinglist", r -> {
            List<Store.Meeting> all = new ArrayList<>(st.cat.meetings);
            all.sort(Comparator.comparingInt(x -> x.d));
            List<Object> out = new ArrayList<>();
            for (Store.Meeting x : page(all, r))
                out.add(m("id", x.id, "title", x.title, "pubdate", Store.dayStr(x.d), "pic", x.pic,
                        "meetingurl", x.url != null ? x.url : "{base}app/metting/content?id=" + x.id, "infoSource", 1));
            return out;
        });
        s.on("app/metting/content", r -> {
            for (Store.Meeting x : st.cat.meetings)
                if (x.id.equals(r.s("id")))
                    return Raw.html(x.title, "<h3>" + esc(x.title) + "</h3><p class=t>" + Store.dayStr(x.d) + "</p><p><img width=\"100%\" src=\""
                            + x.pic + "\"></p>");
            return Raw.html("不存在", "<p>会议不存在</p>");
        });

        // ---------- 直播预约（业务接口） ----------
        s.on("app/vhlive/getsubscribe", r -> {
            Webinar w = webinar(st, r.s("webinarid"));
            User u = r.user();
            int n = 0;
            for (User x : st.users) if (x.bookings.contains(String.valueOf(w.id))) n++;
            return m("userstatus", u != null && u.bookings.contains(String.valueOf(w.id)) ? 1 : 0, "subscribecount", n);
        });
        s.on("app/vhlive/usersubscribe", r -> {
            User u = r.needUser();
            Webinar w = webinar(st, r.s("webinarid"));
            if ((int) webinar(w).get("webinar_state") != 2) throw new Fail("该直播已开始或已结束");
            if (!u.bookings.add(String.valueOf(w.id))) throw new Fail("您已预约");
            return new Msg("预约成功", true);
        });
        s.on("app/vhlive/share", r -> {
            Webinar w = webinar(st, r.s("id"));
            return Raw.html(w.subject, "<h3>" + esc(w.subject) + "</h3><p class=t>" + webinar(w).get("start_time") + "</p><p>" + esc(w.desc) + "</p>");
        });

        // ---------- 直播管理平台（pelvador/） ----------
        s.live("api/user/register", r -> {
            checkLive(st, r, true);
            String id = r.s("third_user_id");
            if (id.isEmpty()) throw new Fail(10001, "third_user_id 不能为空");
            if (st.liveUsers.containsKey(id)) throw new Fail(10002, "该手机号已存在");
            st.liveUsers.put(id, new HashMap<>(Map.of("pass", r.s("pass"), "phone", r.s("phone"), "nick_name", r.s("nick_name"))));
            return m("third_user_id", id, "user_id", Math.abs(id.hashCode()));
        });
        s.live("api/user/update", r -> {
            checkLive(st, r, false);
            Map<String, String> lu = st.liveUsers.get(r.s("third_user_id"));
            if (lu == null) throw new Fail(10003, "用户不存在");
            for (String k : new String[]{"pass", "phone", "nick_name", "email", "head"}) if (!r.s(k).isEmpty()) lu.put(k, r.s(k));
            return m("third_user_id", r.s("third_user_id"));
        });
        s.live("api/user/login", r -> {        // 直播 SDK 的登录：平台账号与密码
            Map<String, String> lu = st.liveUsers.get(r.s("third_user_id"));
            if (lu == null) throw new Fail(10003, "用户不存在");
            if (!lu.get("pass").equals(r.s("pass"))) throw new Fail(10004, "密码不正确");
            return m("third_user_id", r.s("third_user_id"), "nick_name", lu.get("nick_name"));
        });
        s.live("api/user/get-user-id", r -> {
            checkLive(st, r, false);
            for (Map.Entry<String, Map<String, String>> e : st.liveUsers.entrySet())
                if (r.s("email").equals(e.getValue().get("email"))) return m("user_id", Math.abs(e.getKey().hashCode()));
            throw new Fail(10019, "暂无数据");
        });
        s.live("api/user/get-user-info", r -> {
            checkLive(st, r, false);
            for (String id : st.liveUsers.keySet())
                if (String.valueOf(Math.abs(id.hashCode())).equals(r.s("user_id"))) return List.of(m("third_user_id", id, "user_id", r.s("user_id")));
            throw new Fail(10019, "暂无数据");
        });
        s.live("api/webinar/list", r -> {
            checkLive(st, r, true);
            List<String> states = r.list("webinar_state");
            List<Object> all = new ArrayList<>();
            for (Webinar w : st.cat.webinars) {
                if (!w.account.equals(r.s("user_id"))) continue;
                Map<String, Object> o = webinar(w);
                if (states.isEmpty() || states.contains(String.valueOf(o.get("webinar_state")))) all.add(o);
            }
            int pos = Math.max(0, r.i("pos", 0)), limit = Math.max(1, r.i("limit", 10));
            if (all.size() <= pos) throw new Fail(10019, "暂无数据");
            return m("total", all.size(), "list", all.subList(pos, Math.min(all.size(), pos + limit)));
        });
        s.live("api/webinar/info", r -> {
            checkLive(st, r, true);
            return webinar(webinar(st, r.s("webinar_id")));
        });
        s.live("api/webinar/online-num", r -> {
            checkLive(st, r, false);
            Map<String, Object> o = webinar(webinar(st, r.s("webinar_id")));
            return m("online_num", (int) o.get("webinar_state") == 1 ? o.get("view_num") : 0);
        });
    }

    private static Object ad(Store st, String key) {
        Map<String, String> ad = st.cat.ads.get(key);
        if (ad == null) throw new Fail("暂无广告");
        return ad;
    }

    private static Map<String, Object> lsmsNode(Node n) {
        List<Object> kids = new ArrayList<>();
        for (Node c : n.children) kids.add(lsmsNode(c));
        return m("columnId", n.id, "columnName", n.name, "price", n.price == null ? "" : n.price, "children", kids);
    }

    private static List<Object> videos(Store st, Req r, java.util.function.Predicate<Store.Video> keep) {
        List<Store.Video> all = new ArrayList<>();
        for (Store.Video v : st.cat.videos) if (keep.test(v)) all.add(v);
        all.sort(Comparator.comparingInt(v -> v.d));
        List<Object> out = new ArrayList<>();
        for (Store.Video v : page(all, r))
            out.add(m("title", v.title, "pic", v.pic, "pubDate", Store.dayStr(v.d), "videoUrl", v.url == null ? "{base}files/video/" + v.id + ".mp4" : v.url));
        return out;
    }
}
