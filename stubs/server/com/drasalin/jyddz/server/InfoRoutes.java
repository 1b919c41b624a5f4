// 本项目的服务端替身（server stand-in）：行业、产品与权限树、栏目、文章、报告、搜索、关注、策略、日历、地图与各网页
package com.drasalin.jyddz.server;

import static com.drasalin.jyddz.server.StandInServer.*;

import com.drasalin.jyddz.server.StandInServer.Fail;
import com.drasalin.jyddz.server.StandInServer.Msg;
import com.drasalin.jyddz.server.StandInServer.Raw;
import com.drasalin.jyddz.server.StandInServer.Req;
import com.drasalin.jyddz.server.Store.Article;
import com.drasalin.jyddz.server.Store.Column;
import com.drasalin.jyddz.server.Store.Industry;
import com.drasalin.jyddz.server.Store.Product;
import com.drasalin.jyddz.server.Store.Report;
import com.drasalin.jyddz.server.Store.Strategy;
import com.drasalin.jyddz.server.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class InfoRoutes {

    private InfoRoutes() {
    }

    // ---------- 输出形状 ----------

    static Map<String, Object> productMap(Store st, User u, Product p, boolean grand) {
        Map<String, Object> o = m("productid", p.id, "productname", p.name, "appid", p.id, "price", p.price, "saleprice", p.price,
                "productcolumntype", p.type, "info", st.permitted(u, "info", p.id) ? "1" : "0", "appstoreid", "");
        if (grand) {
            o.put("info_Flag", st.flag(u, p.id, "info"));
            o.put("report_Flag", st.flag(u, p.id, "report"));
            o.put("infograndlist", new ArrayList<>());
        }
        o.put("infolist", new ArrayList<>());
        return o;
    }

    /** 行业 -> 产品 的树；only 为 null 时列出全部产品，否则只列出 only 为真的产品（空行业不列） */
    static List<Object> tree(Store st, User u, Req r, Predicate<Product> only, boolean grand) {
        List<String> ids = r.list("productids");
        List<Object> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Industry ind : st.cat.industries) {
            if (ind.id.equals("-1") || !ids.isEmpty() && !ids.contains(ind.id)) continue;
            List<Object> kids = new ArrayList<>();
            for (Product p : st.productsOf(ind.id)) if ((only == null || only.test(p)) && seen.add(p.id)) kids.add(productMap(st, u, p, grand));
            if (only != null && kids.isEmpty()) continue;
            Map<String, Object> o = m("productid", ind.id, "productname", ind.name, "appid", ind.id, "price", "", "saleprice", "",
                    "productcolumntype", 1, "info", "", "appstoreid", "", "infolist", kids);
            out.add(o);
        }
        return out;
    }

    static Map<String, Object> article(Article a) {
        return m("area", a.area == null ? "" : a.area, "enterprise", a.ent == null ? "" : a.ent, "articletitle", a.t,
                "publishdate", Store.at(a.d, a.h).format(Store.TIME), "editor", a.editor == null ? "编辑部" : a.editor,
                "keywords", a.kw == null ? "" : a.kw, "importantlevel", a.lv == null ? "0" : a.lv, "articleid", a.id,
                "source", 1, "articlesource", a.src == null ? "本站" : a.src, "imgurl", a.img == null ? "" : a.img,
                "articlesummery", a.sum == null ? "" : a.sum);
    }

    static List<Article> sorted(List<Article> list) {
        list.sort(Comparator.comparing((Article a) -> Store.at(a.d, a.h)).reversed());
        return list;
    }

    static String detail(String path, Object id, String productId, User u) {
        return "{base}" + path + "?id=" + id + (productId == null ? "" : "&productid=" + productId) + (u == null ? "" : "&userid=" + u.userid);
    }

    static Map<String, Object> column(Store st, Column c, String productId) {
        List<Object> areas = new ArrayList<>();
        if (c.areas) for (Store.Named a : st.cat.areas) areas.add(m("areaClassId", a.id, "areaName", a.name, "selected", "0"));
        return m("columnid", c.id, "columnname", c.name, "columnclassid", productId + ":" + c.id, "columntype", c.type,
                "productid", productId, "areacategory", areas);
    }

    private static boolean hasData(Store st, String product, String kind) {
        for (Store.Col c : st.cat.cols) if (c.p.equals(product) && c.kind.equals(kind)) return true;
        for (Store.Table t : st.cat.tables) if (t.p.equals(product) && t.kind.equals(kind)) return true;
        return false;
    }

    /** 产品的栏目：资讯栏目 + 按开关附加的数据栏目（价格 -1、船货 -2、装置 -3、估价 -4、报告 -5、指数 -6） */
    static List<Column> columns(Store st, String product, String type, boolean price, boolean eval, boolean index) {
        List<Column> out = new ArrayList<>();
        for (Column c : st.cat.columns) {
            boolean data = c.type < 0 && c.type != -5;
            if ("-1".equals(type) && !data) continue;
            if (("1".equals(type) || "2".equals(type)) && c.type > 0 && !type.equals(String.valueOf(c.type))) continue;
            if ("2".equals(type) && c.type < 0) continue;
            if (c.type == -1 && !(price && hasData(st, product, "price"))) continue;
            if (c.type == -2 && !(price && hasData(st, product, "ship"))) continue;
            if (c.type == -3 && !(price && hasData(st, product, "device"))) continue;
            if (c.type == -4 && !(eval && hasData(st, product, "eval"))) continue;
            if (c.type == -6 && !(index && hasData(st, product, "index"))) continue;
            if (c.type == -5) {
                boolean any = false;
                for (Report rp : st.cat.reports) any |= "research".equals(rp.kind) && product.equals(rp.p);
                if (!any) continue;
            }
            out.add(c);
        }
        return out;
    }

    static List<Column> ordered(List<Column> cols, String sort) {
        if (sort == null || sort.isEmpty()) return cols;
        List<Column> out = new ArrayList<>();
        for (String id : csv(sort)) for (Column c : cols) if (String.valueOf(c.id).equals(id) && !out.contains(c)) out.add(c);
        for (Column c : cols) if (!out.contains(c)) out.add(c);
        return out;
    }

    static Product needProduct(Store st, String id) {
        Product p = st.product(id);
        if (p == null) throw new Fail("产品不存在");
        return p;
    }

    static String reportPdf(Report rp) {
        return "{base}files/report/" + rp.id + ".pdf";
    }

    static void register(StandInServer s) {
        Store st = s.store();

        // ---------- 行业与产品 ----------
        s.on("app/index/productlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Industry i : st.cat.industries) out.add(m("info_product_id", i.id, "product_title", i.name, "sms_product_id", i.sms == null ? "" : i.sms));
            return out;
        });
        s.on("app/info/treecategory", r -> tree(st, r.user(), r, null, true));
        s.on("app/info/validinfo_reporttreeproduct", r -> {
            User u = r.user();
            return tree(st, u, r, p -> st.permitted(u, "info", p.id), true);
        });
        s.on("app/info/validinfo_reporttreeproduct_distinct", r -> {
            User u = r.user();
            return tree(st, u, r, p -> st.permitted(u, "info", p.id), false);
        });
        s.on("app/info/validproduct", r -> {
            User u = r.user();
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            for (Product p : st.cat.products)
                if ((ids.isEmpty() || ids.contains(st.industryOf(p.id)) || ids.contains(p.id)) && st.permitted(u, "info", p.id))
                    out.add(productMap(st, u, p, false));
            return out;
        });
        s.on("app/info/user_fun_area", r -> {
            User u = r.user();
            String p = needProduct(st, r.s("productid")).id;
            return m("price", st.flag(u, p, "price"), "report", st.flag(u, p, "report"), "info", st.flag(u, p, "info"));
        });
        s.on("app/info/industryhomepage", r -> {
            User u = r.user();
            Industry ind = st.industry(r.s("industryid"));
            if (ind == null) throw new Fail("行业不存在");
            List<Object> list = new ArrayList<>();
            for (Product p : st.productsOf(ind.id)) list.add(productMap(st, u, p, false));
            List<Object> out = new ArrayList<>();
            out.add(m("component", "ProductList", "datalist", list));
            return out;
        });
        s.on("app/info/infolist", r -> {
            User u = r.user();
            String pid = r.s("industryid");
            needProduct(st, pid);
            List<Article> all = new ArrayList<>();
            for (Article a : st.cat.articles) if (a.p.equals(pid)) all.add(a);
            List<Object> out = new ArrayList<>();
            for (Article a : page(sorted(all), r)) {
                Map<String, Object> o = article(a);
                o.put("ReportId", a.id);
                o.put("pagelink", detail("app/info/content_label", a.id, a.p, u));
                out.add(o);
            }
            return out;
        });

        // ---------- 栏目与文章 ----------
        s.on("app/info/getproductcolumnlist", r -> {
            String pid = needProduct(st, r.s("productid")).id;
            List<Column> cols = columns(st, pid, r.s("columntype"), "1".equals(r.s("isprice")), "1".equals(r.s("isevaluate")),
                    "1".equals(r.s("isindex")) || "1".equals(r.s("isprice")) && "-1".equals(r.s("columntype")));
            List<Object> out = new ArrayList<>();
            for (Column c : cols) out.add(column(st, c, pid));
            return out;
        });
        s.on("app/info/getorderinfocolumnlist", r -> {
            User u = r.user();
            String pid = needProduct(st, r.s("productid")).id;
            List<Column> cols = ordered(columns(st, pid, r.s("columntype"), false, false, false), u == null ? null : u.sorts.get("column:" + pid));
            List<Object> out = new ArrayList<>();
            int off = Math.max(0, r.i("offset", 0)), lim = Math.max(1, r.i("limit", 1000));
            for (int i = off; i < cols.size() && i < off + lim; i++) out.add(column(st, cols.get(i), pid));
            return out;
        });
        s.on("app/info/saveIndivi", r -> {
            User u = r.needUser();
            String pid = needProduct(st, r.s("productid")).id;
            u.sorts.put("column:" + pid, r.s("sort"));
            return new Msg("保存成功", "");
        });
        s.on("app/info/getinfocolumnarticlelist", r -> {
            String pid = r.s("productid");
            int col = r.i("columnid", 0);
            String area = "";
            for (Store.Named a : st.cat.areas) if (a.id.equals(r.s("areaid"))) area = a.name;
            // enddate 为所选日的次日，不含
            LocalDate from = Store.parseDay(r.s("startdate"), LocalDate.MIN), to = Store.parseDay(r.s("enddate"), LocalDate.MAX);
            List<Article> all = new ArrayList<>();
            for (Article a : st.cat.articles) {
                LocalDate d = Store.day(a.d);
                if (a.p.equals(pid) && (col == 0 || a.c == col) && (area.isEmpty() || area.equals(a.area))
                        && !d.isBefore(from) && d.isBefore(to)) all.add(a);
            }
            List<Object> out = new ArrayList<>();
            for (Article a : page(sorted(all), r)) out.add(article(a));
            return out;
        });
        s.on("app/info/searchkeyword", r -> {
            String kw = r.s("keyword");
            if (kw.isEmpty()) throw new Fail("请输入关键词");
            List<Article> all = new ArrayList<>();
            for (Article a : st.cat.articles)
                if ((r.s("productid").isEmpty() || a.p.equals(r.s("productid"))) && (has(a.t, kw) || has(a.kw, kw) || has(a.sum, kw))) all.add(a);
            List<Object> out = new ArrayList<>();
            for (Article a : page(sorted(all), r)) out.add(article(a));
            return out;
        });
        s.on("app/info/reportlist", r -> {
            List<Report> all = reports(st, "research", r.s("productid"));
            List<Object> out = new ArrayList<>();
            for (Report rp : page(all, r))
                out.add(m("reportId", String.valueOf(rp.id), "reportTitle", rp.t, "content", rp.sum, "path", reportPdf(rp),
                        "publishDate", Store.dayStr(rp.d)));
            return out;
        });
        s.on("app/info/getcontentinfo_label", r -> {
            User u = r.needUser();
            Article a = st.article(r.s("infoid"));
            if (a == null) throw new Fail("文章不存在");
            String state = (a.ent == null || a.ent.isEmpty()) && (a.area == null || a.area.isEmpty()) ? "-1"
                    : followed(u, a) ? "1" : "0";
            return m("info_attention_state", state, "article", article(a), "attention", "1".equals(state),
                    "url", detail("app/info/content_label", a.id, r.s("productid", a.p), u));
        });
        s.on("app/index/jsd_infolist", r -> {
            String ind = r.s("industryid");
            List<Article> all = new ArrayList<>();
            for (Article a : st.cat.articles) if (("-1".equals(ind) || ind.isEmpty() || a.p.startsWith(ind)) && "1".equals(a.lv)) all.add(a);
            List<Object> out = new ArrayList<>();
            for (Article a : page(sorted(all), 1, 6)) out.add(article(a));
            return out;
        });
        s.on("app/index/companylist", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> c : st.cat.companyNews)
                out.add(m("id", c.get("id"), "title", c.get("title"), "pubdatestr", Store.dayStr(Integer.parseInt(c.get("d")))));
            return page(out, r);
        });
        s.on("app/index/search", r -> {
            User u = r.user();
            String kw = r.s("keyword");
            if (kw.isEmpty()) throw new Fail("请输入关键词");
            List<String> inds = r.list("productids");
            List<Object> products = new ArrayList<>(), articles = new ArrayList<>();
            for (Product p : st.cat.products)
                if ((inds.isEmpty() || inds.contains(st.industryOf(p.id))) && has(p.name, kw))
                    products.add(m("productid", p.id, "productname", p.name, "appid", p.id));
            List<Article> all = new ArrayList<>();
            for (Article a : st.cat.articles)
                if ((inds.isEmpty() || inds.contains(st.industryOf(a.p))) && (has(a.t, kw) || has(a.kw, kw) || has(a.sum, kw))) all.add(a);
            for (Article a : page(sorted(all), r))
                articles.add(m("infoid", String.valueOf(a.id), "infotitle", a.t, "productid", List.of(a.p), "appid", List.of(a.p),
                        "publishdate", Store.at(a.d, a.h).format(Store.TIME), "read", false));
            return m("articlelist", articles, "productlist", r.page() == 1 ? products : new ArrayList<>());
        });
        s.on("app/index/getreport", r -> {
            String ind = r.s("industryid"), kw = r.s("keyword");
            List<Object> out = new ArrayList<>();
            for (Report rp : reports(st, "daily", null)) {
                if (!ind.isEmpty() && !"-1".equals(ind) && !rp.p.startsWith(ind)) continue;
                if (!kw.isEmpty() && !has(rp.t, kw) && !has(rp.kw, kw)) continue;
                Product p = st.product(rp.p);
                out.add(m("ReportTitle", rp.t, "CoverUrl", "{base}files/img/report" + rp.id + ".png",
                        "ReportFilePath", "{base}files/img/report" + rp.id + "-full.png", "KeyWord", rp.kw == null ? "" : rp.kw,
                        "Trade", st.industry(st.industryOf(rp.p)).name, "PublishDate", Store.at(rp.d, null).format(Store.TIME),
                        "ProductName", p == null ? "" : p.name, "ReportId", rp.id));
            }
            return page(out, r);
        });

        // ---------- 关注 ----------
        s.on("app/userfocus/getuserproduct_label", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Product p : st.cat.products) {
                if (!st.permitted(u, "info", p.id)) continue;
                boolean f = false;
                for (Map<String, String> t : u.topicFollows) f |= t.get("productid").equals(p.id);
                Industry ind = st.industry(st.industryOf(p.id));
                out.add(m("productid", p.id, "productname", p.name, "appid", p.id, "industryid", ind.id, "industryname", ind.name,
                        "mItemType", "info", "state", f ? 1 : 0));
            }
            return out;
        });
        s.on("app/userfocus/info_attention_label", r -> {
            User u = r.needUser();
            Article a = st.article(r.s("infoid"));
            if (a == null) throw new Fail("文章不存在");
            String ent = r.s("enterprise", a.ent == null ? "" : a.ent), area = r.s("area", a.area == null ? "" : a.area);
            if (ent.isEmpty() && area.isEmpty()) throw new Fail("该文章不支持关注");
            String pid = r.s("productid", a.p);
            if (!st.permitted(u, "info", pid)) throw new Fail("您暂无该产品权限");
            boolean removed = u.topicFollows.removeIf(t -> t.get("productid").equals(pid) && t.get("enterprise").equals(ent) && t.get("area").equals(area));
            if (!removed) {
                Map<String, String> t = new LinkedHashMap<>();
                t.put("productid", pid);
                t.put("enterprise", ent);
                t.put("area", area);
                t.put("infoid", String.valueOf(a.id));
                t.put("time", LocalDateTime.now().format(Store.TIME));
                u.topicFollows.add(t);
            }
            return new Msg(removed ? "取消关注" : "关注成功", true);
        });
        s.on("app/userfocus/getarticlebyproduct_label", r -> {
            User u = r.needUser();
            String pid = r.s("productid"), date = r.s("date");
            List<Object> out = new ArrayList<>();
            for (Article a : sorted(new ArrayList<>(st.cat.articles)))
                if ((pid.isEmpty() || a.p.equals(pid)) && followed(u, a) && (date.isEmpty() || Store.dayStr(a.d).equals(date.substring(0, Math.min(10, date.length())))))
                    out.add(attentionItem(a));
            return page(out, r);
        });
        s.on("app/userfocus/getarticlebyuser", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Article a : sorted(new ArrayList<>(st.cat.articles))) if (followed(u, a)) out.add(attentionItem(a));
            return page(out, r);
        });
        s.on("app/info/info_attention_historyinfolist_label", r -> {
            r.needUser();
            Article a = st.article(r.s("infoid"));
            if (a == null) throw new Fail("文章不存在");
            List<Object> out = new ArrayList<>();
            for (Article x : sorted(new ArrayList<>(st.cat.articles)))
                if (x.p.equals(a.p) && eq(x.ent, a.ent) && eq(x.area, a.area)) out.add(attentionItem(x));
            return page(out, r);
        });

        // ---------- 报告 ----------
        s.on("app/report/validproduct", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Product p : st.cat.products)
                if ("1".equals(st.flag(u, p.id, "report")) && !reports(st, "period", p.id).isEmpty()) out.add(m("id", p.id, "name", p.name));
            return out;
        });
        s.on("app/report/getlistbyproduct", r -> {
            User u = r.needUser();
            String pid = needProduct(st, r.s("productid")).id;
            if (!"1".equals(st.flag(u, pid, "report"))) throw new Fail("您暂无该产品的报告权限");
            List<Object> out = new ArrayList<>();
            for (Report rp : page(reports(st, "period", pid), r))
                out.add(m("haveRead", false, "pdfurl", reportPdf(rp), "publishDateStr", Store.dayStr(rp.d), "reportId", rp.id, "reportTitle", rp.t));
            return out;
        });
        s.on("app/report/getzxlistbyproduct", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Report rp : page(reports(st, "special", null), r))
                out.add(m("reportTitle", rp.t, "infourl", detail("app/info/reportinfo/reportcontent", rp.id, null, u),
                        "publishDateStr", Store.dayStr(rp.d)));
            return out;
        });
        s.on("app/report/update", r -> {
            User u = r.needUser();
            String mobile = r.s("mobileno"), content = r.s("content");
            if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            if (content.isEmpty()) throw new Fail("请填写需求说明");
            st.reportRequests.add(Map.of("userid", u.userid, "type", r.s("type"), "mobileno", mobile, "content", content,
                    "time", LocalDateTime.now().format(Store.TIME)));
            return new Msg("提交成功，客服将尽快与您联系", "");
        });

        // ---------- 交易策略 ----------
        s.on("app/tradingstrategy/validproduct", r -> {
            User u = r.user();
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            for (Product p : st.cat.products)
                if ((ids.isEmpty() || ids.contains(st.industryOf(p.id)) || ids.contains(p.id)) && st.permitted(u, "strategy", p.id) && hasStrategy(st, p.id))
                    out.add(m("id", p.id, "name", p.name, "classid", p.id, "price", p.price, "children", new ArrayList<>()));
            return out;
        });
        s.on("app/tradingstrategy/treecategory", r -> {
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            for (Industry ind : st.cat.industries) {
                if (ind.id.equals("-1") || !ids.isEmpty() && !ids.contains(ind.id)) continue;
                List<Object> kids = new ArrayList<>();
                for (Product p : st.productsOf(ind.id))
                    if (hasStrategy(st, p.id)) kids.add(m("id", p.id, "name", p.name, "classid", p.id, "price", p.price, "children", new ArrayList<>()));
                if (!kids.isEmpty()) out.add(m("id", ind.id, "name", ind.name, "classid", ind.id, "price", "", "children", kids));
            }
            return out;
        });
        s.on("app/tradingstrategy/getnavcolumn", r -> {
            String pid = needProduct(st, r.s("productid")).id;
            List<Object> out = new ArrayList<>();
            for (Store.Named c : st.cat.strategyColumns) {
                boolean any = false;
                for (Strategy x : st.cat.strategies) any |= x.p.equals(pid) && x.c.equals(c.id);
                if (any) out.add(m("chName", c.name, "classId", c.id, "productClassId", pid));
            }
            return out;
        });
        s.on("app/tradingstrategy/getarticlelist", r -> {
            String pid = r.s("productid"), col = r.s("columnid");
            List<Strategy> all = new ArrayList<>();
            // 栏目 id 按前缀分层：首页策略页传根栏目 "010"，取其下全部栏目
            for (Strategy x : st.cat.strategies) if (x.p.equals(pid) && x.c.startsWith(col)) all.add(x);
            all.sort(Comparator.comparingInt(x -> x.d));
            List<Object> out = new ArrayList<>();
            for (Strategy x : page(all, r)) {
                List<String> annes = new ArrayList<>();
                if (x.pdf) annes.add("{base}files/strategy/" + x.id + ".pdf");
                String date = Store.dayStr(x.d);
                Map<String, Object> o = m("pdfUrls", x.pdf ? "strategy/" + x.id + ".pdf" : "", "annesUrls", annes, "areaId", "",
                        "columnId", x.c, "columnName", name(st.cat.strategyColumns, x.c), "contentId", (int) x.id, "coverPicName", "",
                        "createDate", date, "createStaff", "策略组", "editor", "策略组", "firstRead", "0", "hitCount", 0,
                        "importantLevel", "0", "infoFrom", "本站", "infoId", String.valueOf(x.id), "infoResume", x.sum, "infoTitle", x.t,
                        "isPublish", "1", "isTop", "0", "keyWords", "", "labelUrl", null, "opDate", date, "opStaff", "策略组",
                        "personalSet", "", "productId", x.p, "publishDate", date, "publishDateStr", date, "recommendTo", "",
                        "specId", null, "staffId", "", "state", 1, "synStatus", null, "updateTimes", 0, "url", null);
                out.add(o);
            }
            return out;
        });

        // ---------- 日历、地图 ----------
        s.on("app/calendar/getproductcalendarlist", r -> {
            LocalDate from = Store.parseDay(r.s("startdate"), LocalDate.now().withDayOfMonth(1));
            LocalDate to = Store.parseDay(r.s("enddate"), from.plusMonths(1));
            String cat = r.s("category"), ind = r.s("industryid");
            List<Object> out = new ArrayList<>();
            for (Store.Cal c : st.cat.calendar) {
                LocalDate d = Store.day(c.d);
                if (d.isBefore(from) || d.isAfter(to)) continue;
                if (!cat.isEmpty() && c.category != null && !csv(cat).contains(c.category)) continue;
                if (!ind.isEmpty() && !"-1".equals(ind) && c.industry != null && !c.industry.equals(ind)) continue;
                out.add(m("calendarDate", d.toString(), "title", c.title, "content", c.content, "fileName", c.files == null ? new ArrayList<>() : c.files,
                        "id", String.valueOf(Math.abs((c.title + d).hashCode())), "category", c.category, "type", c.type,
                        "year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth()));
            }
            return out;
        });
        s.on("app/index/getmapurl", r -> st.cat.mapUrl);
        s.on("app/map/getproduct", r -> {
            List<String> ids = r.list("productids");
            List<Object> out = new ArrayList<>();
            for (Industry ind : st.cat.industries) {
                if (!ids.isEmpty() && !ids.contains(ind.id)) continue;
                List<Object> kids = new ArrayList<>();
                for (Product p : st.productsOf(ind.id)) {
                    boolean any = false;
                    for (Store.MapDef md : st.cat.maps) any |= md.p.equals(p.id);
                    if (any) kids.add(m("productClassId", p.id, "productName", p.name, "children", new ArrayList<>()));
                }
                if (!kids.isEmpty()) out.add(m("productClassId", ind.id, "productName", ind.name, "children", kids));
            }
            return out;
        });
        s.on("app/map/getmap", r -> {
            List<String> ids = r.list("productids");
            if (ids.size() > 5) throw new Fail("最多选择5个产品");
            List<Object> out = new ArrayList<>();
            for (Store.MapDef md : st.cat.maps)
                if (ids.isEmpty() || ids.contains(md.p) || ids.contains(st.industryOf(md.p)))
                    out.add(m("id", md.id, "productClassId", md.p, "mapName", md.name, "showType", md.showType, "priceStyle", md.priceStyle));
            return out;
        });

        // ---------- 网页 ----------
        s.on("app/html/page/getHtmlUrlByCode", r -> {
            String code = r.s("code");
            User u = r.user();
            StringBuilder q = new StringBuilder();
            r.q.forEach((k, v) -> {
                if (!List.of("code", "t", "sign", "C_ver", "C_type", "C_Platform", "appkey", "channel", "userid", "paramType").contains(k) && !v.isEmpty())
                    q.append('&').append(k).append('=').append(java.net.URLEncoder.encode(v.get(0), java.nio.charset.StandardCharsets.UTF_8));
            });
            String user = u == null ? "" : "&userid=" + u.userid;
            switch (code) {
                case "reportpdfview":
                case "jyclpdfview":
                    return new Msg("成功", "{base}app/html/page/pdfview?code=" + code + user + "&file=");
                case "reportListHomeV2":
                case "reportListV2":
                case "infoDetail":
                    return new Msg("成功", "{base}app/html/page/" + code + "?t=" + System.currentTimeMillis() + user + q);
                default:
                    if (!st.cat.pages.containsKey(code)) throw new Fail("页面不存在");
                    return new Msg("成功", "{base}app/html/page/" + code + "?t=" + System.currentTimeMillis() + user + q);
            }
        });
        s.prefix("app/html/page/", r -> htmlPage(st, r));
        s.on("app/info/content_label", r -> articlePage(st, r));
        s.on("app/wxinfo/content", r -> articlePage(st, r));
        s.on("app/info/conmanyinfocontent", r -> {
            for (Map<String, String> c : st.cat.companyNews)
                if (c.get("id").equals(r.s("id")))
                    return Raw.html(c.get("title"), "<h3>" + esc(c.get("title")) + "</h3><p class=t>" + Store.dayStr(Integer.parseInt(c.get("d")))
                            + "</p><p>" + esc(c.getOrDefault("body", c.get("title"))) + "</p>");
            throw new Fail("动态不存在");
        });
        s.on("app/info/reportinfo/reportcontent", r -> {
            for (Report rp : st.cat.reports)
                if (String.valueOf(rp.id).equals(r.s("id")))
                    return Raw.html(rp.t, "<h3>" + esc(rp.t) + "</h3><p class=t>" + Store.dayStr(rp.d) + "</p><p>" + esc(rp.sum)
                            + "</p><p><a href=\"" + reportPdf(rp) + "\">下载报告 PDF</a></p>");
            throw new Fail("报告不存在");
        });
        s.on("app/tradingstrategy/content", r -> {
            User u = r.user();
            for (Strategy x : st.cat.strategies)
                if (String.valueOf(x.id).equals(r.s("id"))) {
                    if (!st.permitted(u, "strategy", x.p)) return noPermission();
                    return Raw.html(x.t, "<h3>" + esc(x.t) + "</h3><p class=t>" + Store.dayStr(x.d) + " " + esc(name(st.cat.strategyColumns, x.c))
                            + "</p><p>" + esc(x.sum) + "</p>");
                }
            throw new Fail("策略不存在");
        });
        s.prefix("files/", r -> Files.file(st, r.path.substring(6)));
    }

    static Raw noPermission() {
        return Raw.html("暂无权限", "<h3>暂无权限</h3><p>您暂未开通该产品，可在“产品”页申请试阅或联系客服开通。</p>");
    }

    private static Raw articlePage(Store st, Req r) {
        Article a = st.article(r.s("id"));
        if (a == null) return Raw.html("文章不存在", "<p>文章不存在或已下线</p>");
        User u = r.user();
        if (!st.permitted(u, "info", a.p) || "0".equals(st.flag(u, a.p, "info"))) return noPermission();
        StringBuilder b = new StringBuilder("<h2>").append(esc(a.t)).append("</h2><p class=t>")
                .append(Store.at(a.d, a.h).format(Store.TIME)).append(' ').append(esc(a.src == null ? "本站" : a.src))
                .append(a.area == null ? "" : " " + esc(a.area)).append(a.ent == null ? "" : " " + esc(a.ent)).append("</p>");
        for (String para : (a.body == null ? a.sum : a.body).split("\n")) b.append("<p>").append(esc(para)).append("</p>");
        if (a.img != null && !a.img.isEmpty()) b.append("<p><img width=\"100%\" src=\"").append(a.img).append("\"></p>");
        return Raw.html(a.t, b.toString());
    }

    private static Raw htmlPage(Store st, Req r) {
        String code = r.path.substring("app/html/page/".length());
        User u = r.user();
        switch (code) {
            case "pdfview": {
                String file = r.s("file");
                if (file.isEmpty()) return Raw.html("PDF", "<p>未指定文件</p>");
                String url = file.startsWith("http") ? file : "{base}files/" + file;
                return Raw.html("PDF", "<p><a href=\"" + esc(url) + "\">打开 PDF：" + esc(file) + "</a></p><iframe src=\"" + esc(url) + "\" width=\"100%\" height=\"600\"></iframe>");
            }
            case "reportListHomeV2":
            case "reportListV2": {
                if (u == null) return Raw.html("时段报告", "<p>请先登录</p>");
                StringBuilder b = new StringBuilder("<h3>时段报告</h3><ul>");
                int n = 0;
                for (Report rp : reports(st, "period", null)) {
                    if (!r.s("productid").isEmpty() && !rp.p.equals(r.s("productid"))) continue;
                    if (!"1".equals(st.flag(u, rp.p, "report"))) continue;
                    n++;
                    b.append("<li><a href=\"javascript:AndroidWebView.PDFDetailParms('").append(esc(rp.t)).append("','report/")
                            .append(rp.id).append(".pdf')\">").append(esc(rp.t)).append("</a> <span class=t>")
                            .append(Store.dayStr(rp.d)).append("</span></li>");
                }
                return Raw.html("时段报告", b.append("</ul>").append(n == 0 ? "<p>暂无报告</p>" : "").toString());
            }
            case "infoDetail": {
                if (u == null) return Raw.html("关注", "<p>请先登录</p>");
                StringBuilder b = new StringBuilder("<h3>关注的资讯</h3><ul>");
                int n = 0;
                for (Article a : sorted(new ArrayList<>(st.cat.articles))) {
                    if (!followed(u, a)) continue;
                    n++;
                    Product p = st.product(a.p);
                    Industry ind = st.industry(st.industryOf(a.p));
                    String json = GSON.toJson(m("InfoId", String.valueOf(a.id), "productid", a.p, "productname", p.name, "appid", a.p,
                            "industryid", ind.id, "industryname", ind.name, "Title", a.t)).replace("'", "\\'").replace("\"", "&quot;");
                    b.append("<li><a href=\"javascript:AndroidWebView.informationDetail('").append(json).append("')\">")
                            .append(esc(a.t)).append("</a> <span class=t>").append(Store.dayStr(a.d)).append("</span></li>");
                }
                return Raw.html("关注", b.append("</ul>").append(n == 0 ? "<p>暂无关注的资讯，可在文章详情页关注企业或地区</p>" : "").toString());
            }
            default: {
                Map<String, String> pg = st.cat.pages.get(code);
                if (pg == null) return Raw.html("页面不存在", "<p>页面不存在</p>");
                if (u == null) u = st.userById(r.s("uname"));
                String body = pg.get("body");
                if (u != null) body = body.replace("{user}", esc(u.nickname));
                return Raw.html(pg.get("title"), "<h3>" + esc(pg.get("title")) + "</h3>" + body);
            }
        }
    }

    static List<Report> reports(Store st, String kind, String product) {
        List<Report> out = new ArrayList<>();
        for (Report rp : st.cat.reports) if (kind.equals(rp.kind) && (product == null || product.equals(rp.p))) out.add(rp);
        out.sort(Comparator.comparingInt(rp -> rp.d));
        return out;
    }

    static boolean hasStrategy(Store st, String pid) {
        for (Strategy x : st.cat.strategies) if (x.p.equals(pid)) return true;
        return false;
    }

    static boolean followed(User u, Article a) {
        for (Map<String, String> t : u.topicFollows)
            if (t.get("productid").equals(a.p) && eq(t.get("enterprise"), a.ent) && eq(t.get("area"), a.area)) return true;
        return false;
    }

    private static boolean eq(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    private static Map<String, Object> attentionItem(Article a) {
        return m("haveRead", false, "Area", a.area == null ? "" : a.area, "Company", a.ent == null ? "" : a.ent,
                "Ctime", Store.at(a.d, a.h).format(Store.TIME), "InfoId", a.id, "Title", a.t);
    }

    static String name(List<Store.Named> list, String id) {
        for (Store.Named n : list) if (n.id.equals(id)) return n.name;
        return "";
    }
}
