// 本项目的服务端替身（server stand-in）：价格、指数、装置、船货、估价、期货、排行与首页模块，数值由 store 的序列算出
package com.drasalin.jyddz.server;

import static com.drasalin.jyddz.server.StandInServer.*;

import com.drasalin.jyddz.server.StandInServer.Fail;
import com.drasalin.jyddz.server.StandInServer.Msg;
import com.drasalin.jyddz.server.StandInServer.Raw;
import com.drasalin.jyddz.server.StandInServer.Req;
import com.drasalin.jyddz.server.Store.Col;
import com.drasalin.jyddz.server.Store.Exchange;
import com.drasalin.jyddz.server.Store.Future;
import com.drasalin.jyddz.server.Store.Item;
import com.drasalin.jyddz.server.Store.Table;
import com.drasalin.jyddz.server.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

final class DataRoutes {

    private DataRoutes() {
    }

    // ---------- 数值 ----------

    static String fmt(Item it, double v) {
        // Picks the number of decimals from the item's base magnitude rather than from the value,
        // so all figures of one item share one format.
        return num(v, it.base);
    }

    /**
     * Three ranges: base of 1000 or more gives a whole number, 10 up to 1000 gives two decimals,
     * below 10 gives three. For example v 5234.6 with base 5200 gives "5235", 67.456 with base 68
     * gives "67.46", and 2.71828 with base 3 gives "2.718".
     */
    static String num(double v, double base) {
        return base >= 1000 ? String.valueOf(Math.round(v)) : base >= 10 ? String.format("%.2f", v) : String.format("%.3f", v);
    }

    static String signed(double v, double base) {
        // Only positive values get a "+"; negatives already carry "-" from num and zero stays
        // unsigned. For example signed(-12.3, 5000) gives "-12".
        return (v > 0 ? "+" : "") + num(v, base);
    }

    static String pct(double v) {
        // Always two decimals with the sign rule of signed, so 1.234 gives "+1.23%" and -0.5 gives
        // "-0.50%".
        return (v > 0 ? "+" : "") + String.format("%.2f", v) + "%";
    }

    /** date 当天或之前的序列（最多 date 那天） */
    static NavigableMap<LocalDate, Double> upTo(Item it, LocalDate date) {
        // The result is a live headMap view of the item's series, not a copy, and it is empty when
        // date falls before the first entry.
        return it.series.headMap(date, true);
    }

    static double avg(List<Double> l) {
        // An empty list averages to 0 instead of failing.
        return l.stream().mapToDouble(Double::doubleValue).average().orElse(0);
    }

    /**
     * Walks the series from newest to oldest, drops the first skip entries and keeps the next n,
     * newest first. With 30 entries, last(s, 5, 5) gives the 6th to 10th newest. A short series
     * gives a shorter or empty list. Counts are entries, not calendar days.
     */
    static List<Double> last(NavigableMap<LocalDate, Double> s, int skip, int n) {
        List<Double> out = new ArrayList<>();
        int i = 0;
        for (double v : s.descendingMap().values()) {
            if (i >= skip && i < skip + n) out.add(v);
            i++;
        }
        return out;
    }

    static Item needItem(Store st, String id, String kind) {
        Item it = st.item(id);
        // A null kind accepts an item of any kind; otherwise the item's kind must match exactly.
        if (it == null || kind != null && !kind.equals(it.kind)) throw new Fail("数据项不存在");
        return it;
    }

    static void needPermission(Store st, Req r, Item it) {
        // Two separate refusals: the user fails permitted for "info" on the item's product, or the
        // user's "price" flag for that product is exactly "0". Any other flag value, absent
        // included, lets the request through.
        if (!st.permitted(r.needUser(), "info", it.p) || "0".equals(st.flag(r.user(), it.p, "price")))
            throw new Fail("您暂无该产品的数据权限，请联系客服开通");
    }

    /** 价格/指数详情的头部 */
    static Map<String, Object> top(Store st, User u, Item it) {
        // Assumes at least two points, since lowerEntry of the last key supplies the previous day.
        // "Week" means the latest 5 entries against the 5 before them, and "month" means 22
        // entries against the 22 before.
        NavigableMap<LocalDate, Double> s = it.series;
        double price = s.lastEntry().getValue();
        double prev = s.lowerEntry(s.lastKey()).getValue();
        double week = avg(last(s, 0, 5)), lastWeek = avg(last(s, 5, 5));
        List<Double> month = last(s, 0, 22);
        double monthAvg = avg(month), lastMonth = avg(last(s, 22, 22));
        // Each comparison is latest minus earlier, with the percentage taken on the earlier value.
        // For example price 5100 and prev 5000 give compareday "+100" and comparedaybfh "+2.00%".
        // Month max and min come from the latest 22 entries only. attention is "1" only when a
        // user is given and follows this item.
        return m("productClassId", it.p, "classId", it.id, "name", it.name, "price", fmt(it, price), "offerday", s.lastKey().toString(),
                "compareday", signed(price - prev, it.base), "comparedaybfh", pct((price - prev) / prev * 100),
                "weekavg", fmt(it, week), "lastweekavg", fmt(it, lastWeek), "compareweek", signed(week - lastWeek, it.base),
                "compareweekbfh", pct((week - lastWeek) / lastWeek * 100),
                "monthavg", fmt(it, monthAvg), "lastmonthavg", fmt(it, lastMonth), "comparemonth", signed(monthAvg - lastMonth, it.base),
                "comparemonthbfh", pct((monthAvg - lastMonth) / lastMonth * 100),
                "monthmaxavg", fmt(it, month.stream().mapToDouble(Double::doubleValue).max().orElse(0)),
                "monthminavg", fmt(it, month.stream().mapToDouble(Double::doubleValue).min().orElse(0)),
                "attention", u != null && u.priceFollows.contains(it.id) ? "1" : "0", "isSrc", 0);
    }

    /** 日、周、月均价序列（startdate ~ enddate） */
    static List<Object> priceList(Item it, Req r, String period) {
        // When enddate is not usable, the series' last date is the default; startdate then
        // defaults to six months before that end.
        LocalDate end = Store.parseDay(r.s("enddate"), it.series.lastKey());
        LocalDate start = Store.parseDay(r.s("startdate"), end.minusMonths(6));
        if (start.isAfter(end)) throw new Fail("开始日期不能晚于结束日期");
        TreeMap<String, List<Double>> groups = new TreeMap<>();
        // Both ends of the range are inclusive.
        for (Map.Entry<LocalDate, Double> e : it.series.subMap(start, true, end, true).entrySet()) {
            LocalDate d = e.getKey();
            // Group keys are ISO strings, so the TreeMap orders them by time. A week key is the
            // Monday of that Monday-based week, so a Wednesday maps to the Monday two days
            // earlier. A month key is the first seven characters (year and month), and a day key
            // is the full date.
            String key = "week".equals(period) ? d.with(java.time.DayOfWeek.MONDAY).toString()
                    : "month".equals(period) ? d.toString().substring(0, 7) : d.toString();
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(e.getValue());
        }
        List<Map<String, Object>> infos = new ArrayList<>();
        // ups_downs is each group's average minus the previous group's average; the first group
        // has no predecessor and gets "0".
        Double prev = null;
        for (Map.Entry<String, List<Double>> g : groups.entrySet()) {
            double v = avg(g.getValue());
            infos.add(m("price", fmt(it, v), "offerday", g.getKey(), "ups_downs", prev == null ? "0" : signed(v - prev, it.base),
                    "remark", it.unit == null ? "" : it.unit));
            prev = v;
        }
        // The same row maps in reverse order, newest first; both lists share the map objects.
        List<Map<String, Object>> history = new ArrayList<>(infos);
        java.util.Collections.reverse(history);
        List<Object> out = new ArrayList<>();
        // Wrapped in a one-element list so the multi-id routes can addAll one entry per requested
        // id.
        out.add(m("indexid", it.id, "priceInfo", infos, "historypriceInfo", history));
        return out;
    }

    static List<Col> cols(Store st, String product, String kind) {
        List<Col> out = new ArrayList<>();
        // Only top-level columns are matched; children are reached through colBean or col.
        for (Col c : st.cat.cols) if (c.p.equals(product) && c.kind.equals(kind)) out.add(c);
        return out;
    }

    /**
     * Searches the top level and one level of children only, so a deeper column id gives null.
     */
    static Col col(Store st, String id) {
        for (Col c : st.cat.cols) {
            if (c.id.equals(id)) return c;
            for (Col k : c.children) if (k.id.equals(id)) return k;
        }
        return null;
    }

    /**
     * Builds the tree recursively; idKey lets each route name the id field. isfinal is "1" only
     * for a column with no children, and allchildpricecolumnid holds only the direct children's
     * ids.
     */
    static Map<String, Object> colBean(Col c, String idKey) {
        List<Object> kids = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (Col k : c.children) {
            kids.add(colBean(k, idKey));
            all.add(k.id);
        }
        return m(idKey, c.id, "classId", c.id, "isfinal", c.children.isEmpty() ? "1" : "0", "name", c.name,
                "children", kids, "allchildpricecolumnid", all, "state", "1");
    }

    /**
     * Takes items of the given kind that sit in the column itself or in one of its direct
     * children, in catalogue order. When colId is unknown, only items whose col equals it directly
     * are taken.
     */
    static List<Item> itemsOf(Store st, String colId, String kind) {
        List<Item> out = new ArrayList<>();
        Col c = col(st, colId);
        for (Item it : st.cat.items) {
            if (!it.kind.equals(kind)) continue;
            if (it.col.equals(colId)) out.add(it);
            else if (c != null) for (Col k : c.children) if (it.col.equals(k.id)) out.add(it);
        }
        return out;
    }

    static Map<String, Object> field(String id, String title, List<String> values) {
        // Returns a one-key map keyed by the field id, which the client reads as the field's key.
        return m(id, m("attrId", id, "attrTitle", title, "attrValueList", values));
    }

    /** 价格/指数表：字段（带可筛选的规格、地区）与行 */
    static Map<String, Object> table(Store st, Req r, String colId, String kind) {
        // The LinkedHashSets drop repeated specs and areas but keep first-seen order, so the
        // filter choices follow catalogue order.
        List<Item> items = itemsOf(st, colId, kind);
        LinkedHashSet<String> specs = new LinkedHashSet<>(), areas = new LinkedHashSet<>();
        for (Item it : items) {
            if (it.spec != null) specs.add(it.spec);
            if (it.area != null) areas.add(it.area);
        }
        List<Object> fields = new ArrayList<>();
        fields.add(field("name", "品名", new ArrayList<>()));
        fields.add(field("spec", "规格", new ArrayList<>(specs)));
        fields.add(field("area", "地区", new ArrayList<>(areas)));
        fields.add(field("price", "price".equals(kind) ? "价格" : "指数", new ArrayList<>()));
        fields.add(field("zd", "涨跌", new ArrayList<>()));
        fields.add(field("unit", "单位", new ArrayList<>()));
        fields.add(field("date", "日期", new ArrayList<>()));
        // Unlike priceList, the default date here is today, not the item's last date.
        LocalDate date = Store.parseDay(r.s("enddate"), LocalDate.now());
        List<Map<String, String>> rows = new ArrayList<>();
        for (Item it : items) {
            // An empty spec or area parameter means no filter on that attribute; otherwise the
            // value must match exactly, so items with a null spec or area drop out.
            if (!r.s("spec").isEmpty() && !r.s("spec").equals(it.spec) || !r.s("area").isEmpty() && !r.s("area").equals(it.area)) continue;
            NavigableMap<LocalDate, Double> s = upTo(it, date);
            // Items with fewer than two points up to the date are skipped, because the change
            // needs a previous point.
            if (s.size() < 2) continue;
            double v = s.lastEntry().getValue(), p = s.lowerEntry(s.lastKey()).getValue();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("name", it.name);
            row.put("spec", it.spec == null ? "" : it.spec);
            row.put("area", it.area == null ? "" : it.area);
            row.put("price", fmt(it, v));
            row.put("zd", signed(v - p, it.base));
            row.put("unit", it.unit == null ? "" : it.unit);
            row.put("date", s.lastKey().toString());
            row.put("id", it.id);
            rows.add(row);
        }
        // Both parts are always built, and some routes keep only "field" or only "datalist".
        return m("field", fields, "datalist", page(rows, r));
    }

    static Table tableDef(Store st, String id) {
        for (Table t : st.cat.tables) if (t.id.equals(id)) return t;
        // An unknown table id ends the request with this failure instead of returning null.
        throw new Fail("栏目不存在");
    }

    static List<Object> tableFields(Table t) {
        List<Object> out = new ArrayList<>();
        // Each field is a pair of key and title, so it becomes a one-entry map from key to title.
        for (List<String> f : t.fields) out.add(m(f.get(0), f.get(1)));
        return out;
    }

    static List<Object> tableRows(Table t, Req r) {
        List<Object> rows = new ArrayList<>();
        for (List<String> row : t.rows) {
            Map<String, String> o = new LinkedHashMap<>();
            // Pairs cells with field keys by position up to the shorter of the two, so extra cells
            // are dropped and missing cells leave their keys absent.
            for (int i = 0; i < t.fields.size() && i < row.size(); i++) o.put(t.fields.get(i).get(0), row.get(i));
            rows.add(o);
        }
        return page(rows, r);
    }

    // ---------- 估价 ----------

    static List<Object> evalGroups(Store st, String product, boolean withItems) {
        List<Object> out = new ArrayList<>();
        // Each top-level valuation column becomes a group whose entries are its direct children.
        // With withItems, a child's itemList holds the leaf items filed directly under it, and a
        // group without children lists its own leaf items instead. Without withItems, every
        // itemList is empty.
        for (Col g : cols(st, product, "eval")) {
            List<Object> kids = new ArrayList<>();
            for (Col k : g.children) kids.add(m("columnId", k.id, "classId", k.id, "columnName", k.name,
                    "itemList", withItems ? evalLeaves(st, k.id) : new ArrayList<>()));
            if (withItems && g.children.isEmpty()) kids.addAll(evalLeaves(st, g.id));
            out.add(m("columnId", g.id, "classId", g.id, "columnName", g.name, "itemList", kids));
        }
        return out;
    }

    private static List<Object> evalLeaves(Store st, String colId) {
        List<Object> out = new ArrayList<>();
        for (Item it : st.cat.items)
            if ("eval".equals(it.kind) && it.col.equals(colId)) out.add(m("columnId", it.id, "classId", it.id, "columnName", it.name, "itemList", new ArrayList<>()));
        return out;
    }

    static List<Object> evalFields() {
        // Key-to-title pairs in column order; the keys, mixPrice among them, must match those that
        // evalRow writes.
        List<Object> f = new ArrayList<>();
        f.add(m("itemName", "品名"));
        f.add(m("avgPrice", "估价"));
        f.add(m("maxPrice", "高"));
        f.add(m("mixPrice", "低"));
        f.add(m("zd", "涨跌"));
        f.add(m("OpTime", "日期"));
        return f;
    }

    static Map<String, String> evalRow(Item it) {
        NavigableMap<LocalDate, Double> s = it.series;
        // Needs at least two points for the change. High and low are not taken from the series:
        // they are fixed at 2% above and below the latest value, so 1000 gives an average of
        // "1000", a high of "1020" and a low of "980". dataItemId, valuationId, valuationClassId
        // and opId all carry the item id.
        double v = s.lastEntry().getValue(), p = s.lowerEntry(s.lastKey()).getValue();
        Map<String, String> row = new LinkedHashMap<>();
        row.put("itemName", it.name);
        row.put("avgPrice", fmt(it, v));
        row.put("maxPrice", fmt(it, v * 1.02));
        row.put("mixPrice", fmt(it, v * 0.98));
        row.put("zd", signed(v - p, it.base));
        row.put("OpTime", s.lastKey().toString());
        row.put("dataItemId", it.id);
        row.put("valuationId", it.id);
        row.put("valuationClassId", it.id);
        row.put("opId", it.id);
        row.put("remark", it.unit == null ? "" : it.unit);
        return row;
    }

    static Map<String, Object> custom(Store st, Map<String, Object> c) {
        List<Object> vals = new ArrayList<>();
        // c is a stored subscription as saveIndivi builds it (id, userId, productid, name, items).
        @SuppressWarnings("unchecked") List<String> ids = (List<String>) c.get("items");
        for (String id : ids) {
            Item it = st.item(id);
            // Ids missing from the catalogue are left out of the value list but still appear in
            // indivi_ClassIDList.
            if (it != null) vals.add(m("itemclassid", id, "itemvalue", it.name));
        }
        return m("id", c.get("id"), "userId", c.get("userId"), "indiviType", "300", "indivi_Name", c.get("name"),
                "indivi_ClassIDList", String.join(",", ids), "indivi_ValueList", vals);
    }

    static Map<String, Object> findCustom(User u, String id) {
        // Matches on id within this user's subscriptions only; nothing is found across users.
        for (Map<String, Object> c : u.customs) if (c.get("id").equals(id)) return c;
        throw new Fail("定制不存在");
    }

    static List<String> evalItemIds(Store st, String product, String csvIds) {
        // The ids must be non-empty, and each must exist, be a valuation item and belong to the
        // product when one is given. The first bad id ends the request and is named in the
        // message. Repeated ids are kept.
        List<String> ids = csv(csvIds);
        if (ids.isEmpty()) throw new Fail("请选择估价项");
        for (String id : ids) {
            Item it = st.item(id);
            if (it == null || !"eval".equals(it.kind) || product != null && !it.p.equals(product)) throw new Fail("估价项不存在: " + id);
        }
        return ids;
    }

    // ---------- 期货 ----------

    static Future future(Store st, String code) {
        // Linear search over every exchange's contracts; the first matching code wins, and null
        // means unknown.
        for (Exchange ex : st.cat.exchanges) for (Future f : ex.list) if (f.code.equals(code)) return f;
        return null;
    }

    /** 现价：收盘价上随分钟的小幅波动（实时）；FutureClose 取收盘价 */
    static double now(Future f, boolean realtime) {
        // The realtime price stays within 0.4% of the close and changes once a minute. The sine
        // has a period of about 44 minutes (2π × 7), and the code's hash shifts the phase for each
        // contract. For example a close of 5000 moves between 4980 and 5020.
        double close = f.series.lastEntry().getValue();
        if (!realtime) return close;
        long minute = System.currentTimeMillis() / 60000;
        return Store.round(close * (1 + 0.004 * Math.sin(minute / 7.0 + f.code.hashCode())), f.base);
    }

    static Map<String, Object> timely(Future f, boolean realtime) {
        // The change is measured against the entry before the last one, so even closing mode
        // reports the last close against the day before. utime is the current time when realtime,
        // and otherwise the last series day at 15:00.
        double prev = f.series.lowerEntry(f.series.lastKey()).getValue(), now = now(f, realtime);
        double ch = now - prev;
        return m("code_id", f.code, "tradeShtName", f.name, "price", num(now, f.base), "change", signed(ch, f.base),
                "changeRate", pct(ch / prev * 100), "status", ch > 0 ? 1 : ch < 0 ? -1 : 0,
                "utime", (realtime ? LocalDateTime.now() : f.series.lastKey().atTime(15, 0)).format(Store.TIME), "edit", false);
    }

    static Map<String, Object> contract(Future f) {
        double prev = f.series.lowerEntry(f.series.lastKey()).getValue(), now = now(f, true);
        // Volume, Open and Position come from the code's hash, so they stay fixed between calls
        // while Now moves. Volume ranges over 10000 to 99999 and Position over 50000 to 199999.
        // Open is prev scaled by -3 to +3 per mille, so h % 7 of 0 gives prev × 0.997.
        int h = Math.abs(f.code.hashCode());
        return m("Name", f.name, "Code", f.code, "Now", num(now, f.base), "Volume", String.valueOf(10000 + h % 90000),
                "Open", num(prev * (1 + ((h % 7) - 3) / 1000.0), f.base), "Position", String.valueOf(50000 + h % 150000),
                "PrevClose", num(prev, f.base), "ItemList", null, "ChildList", null, "state", "0");
    }

    /**
     * The codes in the user's saved "futures" sort come first, in saved order, ignoring unknown
     * and repeated codes; the rest follow in catalogue order. For example sort "B,A" over
     * catalogue A, B, C gives B, A, C. With no user or no saved sort, the catalogue order is
     * returned.
     */
    static List<Exchange> sortedExchanges(Store st, User u) {
        List<Exchange> all = new ArrayList<>(st.cat.exchanges);
        String sort = u == null ? null : u.sorts.get("futures");
        if (sort == null) return all;
        List<Exchange> out = new ArrayList<>();
        for (String c : csv(sort)) for (Exchange ex : all) if (ex.code.equals(c) && !out.contains(ex)) out.add(ex);
        for (Exchange ex : all) if (!out.contains(ex)) out.add(ex);
        return out;
    }

    // ---------- 排行 ----------

    static Map<String, Object> rankRow(Store st, Item it) {
        // Needs at least two points. High and low cover the latest 5 entries, which include the
        // current value, so the high change is never negative and the low change is never
        // positive. datatype is "3" for index, "4" for valuation and "1" for anything else.
        // amplitude is (high − low) / low as a fraction and serves only for sorting.
        NavigableMap<LocalDate, Double> s = it.series;
        double v = s.lastEntry().getValue(), p = s.lowerEntry(s.lastKey()).getValue();
        List<Double> week = last(s, 0, 5);
        double hi = week.stream().mapToDouble(Double::doubleValue).max().orElse(v), lo = week.stream().mapToDouble(Double::doubleValue).min().orElse(v);
        String type = "index".equals(it.kind) ? "3" : "eval".equals(it.kind) ? "4" : "1";
        return m("title", it.name, "area", it.area == null ? "" : it.area, "datatype", type, "price", fmt(it, v),
                "price_change", signed(v - p, it.base), "price_change_flag", Integer.signum(Double.compare(v, p)),
                "price_change_rate", pct((v - p) / p * 100), "high_price_change", signed(hi - v, it.base),
                "high_price_change_flag", Integer.signum(Double.compare(hi, v)), "low_price_change", signed(lo - v, it.base),
                "low_price_change_flag", Integer.signum(Double.compare(lo, v)), "classid", it.col, "itemid", it.id, "productclassid", it.p,
                "amplitude", (hi - lo) / lo);
    }

    static List<Map<String, Object>> ranking(Store st, String scope, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Item it : st.cat.items) {
            // An empty scope or "-1" takes every item; otherwise the product id must start with
            // the scope, so a parent product id covers its sub-products.
            if (!(scope.isEmpty() || "-1".equals(scope) || it.p.startsWith(scope))) continue;
            if (type == 1 && !it.main) continue;
            Map<String, Object> row = rankRow(st, it);
            int flag = (int) row.get("price_change_flag");
            // Type 1 keeps only main items, type 2 only rising items and type 3 only falling ones,
            // so unchanged items appear only in types 1 and 4.
            if (type == 2 && flag <= 0 || type == 3 && flag >= 0) continue;
            rows.add(row);
        }
        // Rates are read back from the formatted percent strings, so they compare at two-decimal
        // precision.
        Comparator<Map<String, Object>> byRate = Comparator.comparingDouble(x -> Double.parseDouble(((String) x.get("price_change_rate")).replace("%", "")));
        // Type 2 puts the largest rise first, type 3 the deepest fall first (most negative), type
        // 4 the widest amplitude first, and type 1 the largest absolute move in either direction
        // first.
        if (type == 2) rows.sort(byRate.reversed());
        else if (type == 3) rows.sort(byRate);
        else if (type == 4) rows.sort(Comparator.comparingDouble((Map<String, Object> x) -> (double) x.get("amplitude")).reversed());
        else rows.sort(Comparator.comparing((Map<String, Object> x) -> Math.abs(Double.parseDouble(((String) x.get("price_change_rate")).replace("%", "")))).reversed());
        // amplitude is only needed by the type-4 sort, so it is removed after sorting and never
        // reaches the client.
        for (Map<String, Object> x : rows) x.remove("amplitude");
        return rows;
    }

    /**
     * Indexed by ranking type 1 to 4; index 0 is never used.
     */
    static final String[] RANK_TITLES = {"", "主力榜", "涨幅榜", "跌幅榜", "价格振幅"};

    // ---------- 首页 ----------

    static List<Object> home(Store st, Req r) {
        // "-1" stands for every industry and matches the ranking scope rule. The futures mode
        // falls back to the catalogue's futureType setting and then to "FutureClose".
        String industry = r.s("industryid", "-1");
        String component = r.s("component", st.cat.online.getOrDefault("futureType", "FutureClose"));
        List<Object> out = new ArrayList<>();
        // Components come in catalogue order, each with its own data list; any component whose
        // list ends up empty is left out of the reply.
        for (String c : st.cat.homeComponents) {
            List<Object> data = new ArrayList<>();
            switch (c) {
                case "FocusImg":
                    data.addAll(st.cat.banners);
                    break;
                case "FunctionArea":
                    data.addAll(st.cat.functions);
                    break;
                case "Future":
                case "FutureClose": {
                    // The component name is replaced by the requested or configured mode, and the
                    // prices are realtime only when that mode is "Future". Without futurescodes,
                    // the industry's recommended contracts are used, and unknown codes are
                    // skipped.
                    c = component;
                    List<String> codes = csv(r.s("futurescodes"));
                    if (codes.isEmpty()) codes = recommended(st, industry);
                    for (String code : codes) {
                        Future f = future(st, code);
                        if (f != null) data.add(timely(f, "Future".equals(c)));
                    }
                    break;
                }
                case "FutureBar":
                    // Takes the first contract of each exchange that has any, always at closing
                    // values.
                    for (Exchange ex : st.cat.exchanges) if (!ex.list.isEmpty()) data.add(timely(ex.list.get(0), false));
                    break;
                case "Sms":
                    for (Store.Flash f : FlashRoutes.latest(st, null, 5))
                        data.add(m("title", f.t, "msg", f.msg, "pushdate", Store.at(f.d, f.h).format(Store.TIME)));
                    break;
                case "Price": {
                    List<Object> headers = new ArrayList<>();
                    headers.add(m("name", "品名"));
                    headers.add(m("price", "价格"));
                    headers.add(m("zd", "涨跌"));
                    headers.add(m("unit", "单位"));
                    List<Object> rows = new ArrayList<>();
                    LocalDate end = null;
                    for (Item it : st.cat.items) {
                        // Takes main price items of the industry only. endDate becomes the last
                        // date of the last matching item, not the latest date among them.
                        if (!it.main || !"price".equals(it.kind) || !"-1".equals(industry) && !it.p.startsWith(industry)) continue;
                        double v = it.series.lastEntry().getValue(), p = it.series.lowerEntry(it.series.lastKey()).getValue();
                        rows.add(m("name", it.name, "price", fmt(it, v), "zd", signed(v - p, it.base), "unit", it.unit == null ? "" : it.unit,
                                "productId", it.p, "itemId", it.id));
                        end = it.series.lastKey();
                    }
                    // This continue applies to the enclosing for loop, so an empty price block
                    // skips the add below, just as an empty data list would.
                    if (rows.isEmpty()) continue;
                    data.add(m("headers", headers, "voData", rows, "endDate", end == null ? "" : end.toString()));
                    break;
                }
                case "PriceRanking":
                    for (int t = 1; t <= 3; t++) {
                        List<Map<String, Object>> rows = ranking(st, industry, t);
                        // Types 1 to 3 in turn, each cut to its first five rows; subList is a view
                        // over the sorted list.
                        data.add(m("title", RANK_TITLES[t], "type", t, "data", rows.subList(0, Math.min(5, rows.size()))));
                    }
                    break;
                case "CompanyDynamic":
                    for (Map<String, String> n : st.cat.companyNews)
                        data.add(m("id", n.get("id"), "title", n.get("title"), "pubdatestr", Store.dayStr(Integer.parseInt(n.get("d")))));
                    break;
                case "Report":
                    for (Store.Report rp : InfoRoutes.reports(st, "daily", null))
                        if ("-1".equals(industry) || rp.p.startsWith(industry)) data.add(m("ReportTitle", rp.t, "ReportId", rp.id));
                    break;
                case "Map_Calinder":
                    data.addAll(st.cat.tiles);
                    break;
                default:
                    break;
            }
            if (!data.isEmpty()) out.add(m("component", c, "datalist", data));
        }
        return out;
    }

    /**
     * Falls back to the "-1" list and then to an empty list, so callers always get a non-null
     * list.
     */
    static List<String> recommended(Store st, String industry) {
        List<String> l = st.cat.recommendFutures.get(industry);
        if (l == null) l = st.cat.recommendFutures.get("-1");
        return l == null ? new ArrayList<>() : l;
    }

    /**
     * Binds each request path to a handler through s.on. A handler either returns the response
     * data or throws Fail with the message to report. The store is read once here and captured by
     * every lambda.
     */
    static void register(StandInServer s) {
        Store st = s.store();

        s.on("app/index/iproduct", r -> home(st, r));

        // ---------- 价格 ----------
        s.on("app/price/getpricecolumnlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Col c : cols(st, r.s("productid"), "price")) out.add(colBean(c, "pricecolumnid"));
            return out;
        });
        s.on("app/indexdata/getindexcolumnlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Col c : cols(st, r.s("productid"), "index")) out.add(colBean(c, "pricecolumnid"));
            return out;
        });
        s.on("app/price/getpricecolumnfields", r -> {
            // col looks through two levels of columns; the table is then built in full and only
            // its field part is returned.
            if (col(st, r.s("pricecolumnid")) == null) throw new Fail("栏目不存在");
            return table(st, r, r.s("pricecolumnid"), "price").get("field");
        });
        s.on("app/price/getpricecolumndatas", r -> {
            if (col(st, r.s("pricecolumnid")) == null) throw new Fail("栏目不存在");
            return table(st, r, r.s("pricecolumnid"), "price").get("datalist");
        });
        s.on("app/indexdata/getindexdata", r -> {
            if (col(st, r.s("pricecolumnid")) == null) throw new Fail("栏目不存在");
            // The index route returns fields and rows together, where the price routes split them
            // into two calls.
            return table(st, r, r.s("pricecolumnid"), "index");
        });
        s.on("app/price/getnewpriceitemdetail", r -> {
            Item it = needItem(st, r.s("indexid"), "price");
            // The permission check runs before any figure is computed. top gets r.user(), which
            // leaves attention at "0" when that is null.
            needPermission(st, r, it);
            return top(st, r.user(), it);
        });
        s.on("app/indexdata/getindexitemdetail", r -> {
            Item it = needItem(st, r.s("indexid"), "index");
            needPermission(st, r, it);
            return top(st, r.user(), it);
        });
        // Each triple is the path, the item kind and the grouping period, giving six routes from
        // one handler.
        for (String[] p : new String[][]{{"app/price/getdataitempricelist", "price", "day"}, {"app/price/getweekdataitempricelist", "price", "week"},
                {"app/price/getmonthdataitempricelist", "price", "month"}, {"app/indexdata/getindexdatalist", "index", "day"},
                {"app/indexdata/getindexdataweekaveragelist", "index", "week"}, {"app/indexdata/getindexdatamonthaveragelist", "index", "month"}}) {
            s.on(p[0], r -> { // 对比曲线一次请求多项：indexid 以逗号分隔，每项一条
                List<Object> out = new ArrayList<>();
                // Any unknown or forbidden id fails the whole request, and the results follow the
                // order of the ids.
                for (String id : r.s("indexid").split(",")) {
                    Item it = needItem(st, id, p[1]);
                    needPermission(st, r, it);
                    out.addAll(priceList(it, r, p[2]));
                }
                return out;
            });
        }
        for (String[] p : new String[][]{{"app/price/getdataitemlist", "price"}, {"app/indexdata/getindexdatacomparelist", "index"}}) {
            s.on(p[0], r -> {
                Item cur = needItem(st, r.s("indexid"), p[1]);
                List<Object> out = new ArrayList<>();
                for (Item it : st.cat.items)
                    if (it.kind.equals(p[1]) && it.p.equals(cur.p)) out.add(m("indexid", it.id, "name", it.name, "selected", it == cur));
                return out;
            });
        }
        s.on("app/price/userpriceattentionlist", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (String id : u.priceFollows) {
                Item it = st.item(id);
                // Followed ids that are no longer in the catalogue are skipped silently.
                if (it != null) out.add(top(st, u, it));
            }
            return out;
        });
        s.on("app/price/createuserpriceattention", r -> {
            User u = r.needUser();
            Item it = needItem(st, r.s("indexid"), null);
            // Following checks only the "info" permission, without the "price" flag that
            // needPermission also checks.
            if (!st.permitted(u, "info", it.p)) throw new Fail("您暂无该产品权限");
            // An add that returns false (the id is already followed) produces the 已关注 failure.
            if (!u.priceFollows.add(it.id)) throw new Fail("已关注");
            return new Msg("关注成功", "");
        });
        s.on("app/price/removeuserpriceattention", r -> {
            User u = r.needUser();
            List<String> ids = r.list("indexid");
            int n = 0;
            // Several ids can be removed at once, and the request fails only when none of them was
            // followed.
            for (String id : ids) if (u.priceFollows.remove(id)) n++;
            if (n == 0) throw new Fail("未关注");
            return new Msg("取消关注成功", "");
        });
        s.on("app/price/getpriceranking", r -> {
            int type = r.i("type", 1);
            // The type defaults to 1. Type 4 returns only the rows, without title and type.
            if (type < 1 || type > 4) throw new Fail("排行类型不存在");
            List<Map<String, Object>> rows = page(ranking(st, r.s("productid"), type), r);
            if (type == 4) return m("data", rows);
            return m("data", rows, "title", RANK_TITLES[type], "type", type);
        });

        // ---------- 装置、船货 ----------
        for (String kind : new String[]{"device", "ship"}) {
            // Routes are built from the kind name: for example "device" gives
            // app/device/getdevicecolumnlist with the id key devicecolumnid. These tables are
            // flat, so each entry is final and has no children.
            s.on("app/" + kind + "/get" + kind + "columnlist", r -> {
                List<Object> out = new ArrayList<>();
                for (Table t : st.cat.tables)
                    if (t.p.equals(r.s("productid")) && t.kind.equals(kind))
                        out.add(m(kind + "columnid", t.id, "classId", t.id, "isfinal", "1", "name", t.name, "children", new ArrayList<>(), "state", "1"));
                return out;
            });
            s.on("app/" + kind + "/get" + kind + "columnfield", r -> tableFields(tableDef(st, r.s(kind + "columnid"))));
            s.on("app/" + kind + "/get" + kind + "columndata", r -> tableRows(tableDef(st, r.s(kind + "columnid")), r));
        }

        // ---------- 估价 ----------
        s.on("app/evaluation/columnlist", r -> evalGroups(st, r.s("productid"), false));
        // Same tree as columnlist, but with the leaf valuation items filled in.
        s.on("app/evaluation/subscriptiontree", r -> evalGroups(st, r.s("productid"), true));
        s.on("app/evaluation/columnandsubscriptionlist", r -> {
            User u = r.user();
            List<Object> subs = new ArrayList<>();
            // Subscriptions appear only for a signed-in user; without one the list is empty but
            // the columns are still returned.
            if (u != null) for (Map<String, Object> c : u.customs) if (c.get("productid").equals(r.s("productid"))) subs.add(custom(st, c));
            return m("subscriptionlist", subs, "columnlist", evalGroups(st, r.s("productid"), false));
        });
        s.on("app/evaluation/dataitemlistforfield", r -> {
            String id = r.s("columnid");
            if (col(st, id) == null) throw new Fail("栏目不存在");
            List<Object> rows = new ArrayList<>();
            // Rows include items filed in the column's direct children as well.
            for (Item it : itemsOf(st, id, "eval")) rows.add(evalRow(it));
            return m("itemfield", evalFields(), "itemvalue", rows);
        });
        s.on("app/evaluation/defaultfieldanditem", r -> {
            List<Object> rows = new ArrayList<>();
            for (Item it : st.cat.items) if ("eval".equals(it.kind) && it.p.equals(r.s("productid"))) rows.add(evalRow(it));
            return m("itemfield", evalFields(), "itemvalue", page(rows, r));
        });
        s.on("app/evaluation/dataitemlist", r -> {
            List<Object> out = new ArrayList<>();
            for (Item it : st.cat.items)
                if ("eval".equals(it.kind) && it.p.equals(r.s("productid"))) {
                    Map<String, String> row = evalRow(it);
                    // Reuses evalRow for its formatted values under different key names.
                    out.add(m("itemName", it.name, "opId", it.id, "opTime", row.get("OpTime"), "price", row.get("avgPrice"),
                            "remark", row.get("remark"), "zd", row.get("zd")));
                }
            return out;
        });
        s.on("app/evaluation/topitem", r -> {
            Item it = needItem(st, r.s("itemclassid"), "eval");
            // top is computed only for its formatted price and date; the change and rate are
            // recomputed here from the last two points.
            Map<String, Object> top = top(st, r.user(), it);
            double v = it.series.lastEntry().getValue(), p = it.series.lowerEntry(it.series.lastKey()).getValue();
            return m("price", top.get("price"), "opTime", top.get("offerday"), "itemName", it.name, "zd", signed(v - p, it.base),
                    "zdl", pct((v - p) / p * 100));
        });
        s.on("app/evaluation/historydatalist", r -> {
            Item it = needItem(st, r.s("dataitemid"), "eval");
            List<Object> out = new ArrayList<>();
            // Keeps points from three calendar months before the last point onward, oldest first,
            // since tailMap is ascending.
            LocalDate from = it.series.lastKey().minus(3, ChronoUnit.MONTHS);
            it.series.tailMap(from, true).forEach((d, v) -> out.add(m("price", fmt(it, v), "priceDate", d.toString())));
            return out;
        });
        s.on("app/evaluation/mysubscription", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : u.customs) if (c.get("productid").equals(r.s("productid"))) out.add(custom(st, c));
            return out;
        });
        s.on("app/evaluation/subscriptionitem", r -> {
            User u = r.needUser();
            Map<String, Object> c = findCustom(u, r.s("subscriptionid"));
            @SuppressWarnings("unchecked") List<String> ids = (List<String>) c.get("items");
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (String id : ids) {
                Item it = st.item(id);
                if (it == null) continue;
                Col g = col(st, it.col);
                // Groups by the name of the item's column, or "" when that column is not found.
                // Columns with the same name merge into one group, groups keep first-seen order,
                // and ids missing from the catalogue are skipped.
                groups.computeIfAbsent(g == null ? "" : g.name, k -> new ArrayList<>()).add(evalRow(it));
            }
            List<Object> vals = new ArrayList<>();
            groups.forEach((k, v) -> vals.add(m("groupname", k, "groupitem", v)));
            return m("itemfield", evalFields(), "itemvalue", vals);
        });
        s.on("app/evaluation/saveIndivi", r -> {
            User u = r.needUser();
            String name = r.s("subscriptionname");
            if (name.isEmpty()) throw new Fail("请输入定制名称");
            String pid = r.s("productid");
            List<String> ids = evalItemIds(st, pid, r.s("subscriptionitem"));
            // A name must be unique per product within this user's subscriptions; the same name
            // under another product is allowed.
            for (Map<String, Object> c : u.customs) if (c.get("productid").equals(pid) && c.get("name").equals(name)) throw new Fail("定制名称已存在");
            String id = st.newId();
            // Stored in a LinkedHashMap, so updateIndivi can put new items and name into it in
            // place.
            u.customs.add(new LinkedHashMap<>(m("id", id, "userId", u.userid, "productid", pid, "name", name, "items", ids)));
            return new Msg("保存成功", id);
        });
        s.on("app/evaluation/updateIndivi", r -> {
            User u = r.needUser();
            Map<String, Object> c = findCustom(u, r.s("subscriptionid"));
            if (r.s("subscriptionname").isEmpty()) throw new Fail("请输入定制名称");
            // The items are checked against the subscription's stored product, and a bad id throws
            // before anything is put, so a failed update changes nothing. The new name is not
            // checked for uniqueness.
            c.put("items", evalItemIds(st, (String) c.get("productid"), r.s("subscriptionitem")));
            c.put("name", r.s("subscriptionname"));
            return new Msg("修改成功", (String) c.get("id"));
        });
        s.on("app/evaluation/delIndivi", r -> {
            User u = r.needUser();
            // Removes the very map that findCustom returned, which throws first when the id is
            // unknown.
            u.customs.remove(findCustom(u, r.s("subscriptionid")));
            return new Msg("删除成功", "");
        });

        // ---------- 期货 ----------
        s.on("app/futures/getfutures", r -> {
            List<Object> out = new ArrayList<>();
            for (Exchange ex : sortedExchanges(st, r.user())) {
                // An optional code narrows the reply to one exchange, and an unknown code leaves
                // the list empty, which fails below.
                if (!r.s("code").isEmpty() && !ex.code.equals(r.s("code"))) continue;
                List<Object> kids = new ArrayList<>();
                for (Future f : ex.list) kids.add(contract(f));
                out.add(m("Name", ex.name, "Code", ex.code, "ItemList", new ArrayList<>(), "ChildList", kids));
            }
            if (out.isEmpty()) throw new Fail("交易所不存在");
            return out;
        });
        s.on("app/futures/saveIndivi", r -> {
            User u = r.needUser();
            // Every code is checked before anything is saved, so one unknown code rejects the
            // whole order.
            for (String c : csv(r.s("sort"))) {
                boolean ok = false;
                for (Exchange ex : st.cat.exchanges) ok |= ex.code.equals(c);
                if (!ok) throw new Fail("交易所不存在: " + c);
            }
            // The raw string is saved as given. An empty sort parses to no codes, so
            // sortedExchanges then falls back to catalogue order.
            u.sorts.put("futures", r.s("sort"));
            return new Msg("保存成功", "");
        });
        s.on("app/index/getintimeprice", r -> {
            // Realtime only when component is exactly "Future". Without futurescodes, the fallback
            // is always the "-1" recommendation, whatever the industry.
            boolean realtime = "Future".equals(r.s("component"));
            List<String> codes = csv(r.s("futurescodes"));
            if (codes.isEmpty()) codes = recommended(st, "-1");
            List<Object> out = new ArrayList<>();
            for (String code : codes) {
                Future f = future(st, code);
                if (f != null) out.add(timely(f, realtime));
            }
            return out;
        });
        s.on("app/futures/intimepricelist", r -> {
            boolean realtime = "Future".equals(r.s("component"));
            List<Object> out = new ArrayList<>();
            for (Exchange ex : st.cat.exchanges) {
                List<Object> kids = new ArrayList<>();
                for (Future f : ex.list) kids.add(timely(f, realtime));
                out.add(m("cName", ex.name, "childList", kids));
            }
            return out;
        });
        s.on("app/futures/recommend_future", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Industry ind : st.cat.industries)
                out.add(m("info_product_id", ind.id, "product_title", ind.name, "recommend_itemlist", String.join(",", recommended(st, ind.id))));
            return out;
        });

        // ---------- 行情地图网页 ----------
        s.on("app/map/page", r -> {
            // Builds an HTML fragment of the map's price items, using each item's latest value on
            // or before the date; the date defaults to today.
            Store.MapDef md = map(st, r.s("mapId"));
            LocalDate date = Store.parseDay(r.s("date"), LocalDate.now());
            StringBuilder b = new StringBuilder("<h3>").append(esc(md.name)).append("</h3><p class=t>").append(date).append("</p><table width=100%>");
            String last = null;
            for (Item it : st.cat.items) {
                if (!it.p.equals(md.p) || !"price".equals(it.kind)) continue;
                NavigableMap<LocalDate, Double> sr = upTo(it, date);
                if (sr.isEmpty()) continue;
                // An area heading is written whenever the area differs from the previous row's, so
                // the grouping relies on catalogue order. String.valueOf turns a null area into
                // "null", so such rows still compare.
                if (!String.valueOf(it.area).equals(last)) b.append("<tr><th colspan=2 align=left>").append(esc(it.area)).append("</th></tr>");
                last = String.valueOf(it.area);
                // Each item name links to the page's AndroidWebView bridge with the map id, the
                // item id and '1'.
                b.append("<tr><td><a href=\"javascript:AndroidWebView.Select_Title(['").append(md.id).append("','").append(it.id)
                        .append("','1'])\">").append(esc(it.name)).append("</a></td><td>").append(fmt(it, sr.lastEntry().getValue()))
                        .append(' ').append(esc(it.unit)).append("</td></tr>");
            }
            // Select_Date reloads the page for another date, and get_DefaultDate reports the shown
            // date only when the AndroidWebView bridge exists.
            b.append("</table><script>function Select_Date(d){location.href='?mobile=1&mapId=").append(md.id)
                    .append("&date='+d;}if(window.AndroidWebView)AndroidWebView.get_DefaultDate('").append(date).append("');</script>");
            return Raw.html(md.name, b.toString());
        });
        s.on("app/map/history", r -> {
            Store.MapDef md = map(st, r.s("mapId"));
            Item it = needItem(st, r.s("itemClass"), null);
            // The item must belong to the map's product; its kind is not checked.
            if (!it.p.equals(md.p)) throw new Fail("数据项不在该地图中");
            StringBuilder b = new StringBuilder("<h3>").append(esc(it.name)).append(" ").append(esc(it.area)).append("</h3><table>");
            // The latest 30 points, newest first.
            for (Map.Entry<LocalDate, Double> e : it.series.descendingMap().entrySet().stream().limit(30).toList())
                b.append("<tr><td>").append(e.getKey()).append("</td><td>").append(fmt(it, e.getValue())).append("</td></tr>");
            return Raw.html(it.name, b.append("</table>").toString());
        });
    }

    static Store.MapDef map(Store st, String id) {
        for (Store.MapDef md : st.cat.maps) if (md.id.equals(id)) return md;
        // An unknown map id ends the request with this failure instead of returning null.
        throw new Fail("地图不存在");
    }
}
