// 本项目的服务端替身（server stand-in）：在回环端口上应答 App 调用的全部接口与网页，数据取自 stubs/server/store.json
package com.drasalin.jyddz.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static StandInServer instance;

    private final HttpServer http;
    private final Store store;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> liveRoutes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** 接口失败：code 非 0，message 由 App 显示 */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    /** 成功但自带提示语 */
    static class Msg {
        final String message;
        final Object result;

        Msg(String message, Object result) {
            this.message = message;
            this.result = result;
        }
    }

    /** 原样返回的内容（网页、图片、PDF） */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String title, String body) {
            String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}"
                    + "li{margin:8px 0}.t{color:#999;font-size:12px}a{color:#1a5fb4}</style></head><body>" + body + "</body></html>";
            return new Raw("text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static synchronized StandInServer get() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in failed to start", e);
            }
        }
        return instance;
    }

    private StandInServer() throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        store = Store.load(Paths.get(System.getProperty("user.dir"), "stubs", "server", "store.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        UserRoutes.register(this);
        InfoRoutes.register(this);
        DataRoutes.register(this);
        FlashRoutes.register(this);
        // 在守护线程里启动，分发线程随之为守护线程，不拖住 JVM 退出
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.out.println("[server] stand-in on " + base);
    }

    public String baseUrl() {
        return base;
    }

    public Store store() {
        return store;
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** 以 path 开头的全部路径（文件、网页） */
    void prefix(String path, Route route) {
        prefixes.put(path, route);
    }

    void live(String path, Route route) {
        liveRoutes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req r = new Req(ex, store);
            boolean isLive = r.path.startsWith("pelvador/");
            Route route = isLive ? liveRoutes.get(r.path.substring(9)) : routes.get(r.path);
            if (route == null && !isLive) {
                for (Map.Entry<String, Route> e : prefixes.entrySet()) if (r.path.startsWith(e.getKey())) route = e.getValue();
            }
            Object res;
            Map<String, Object> env = new LinkedHashMap<>();
            if (route == null) {
                status = 404;
                res = new Fail(404, "接口不存在: " + r.path);
            } else {
                try {
                    synchronized (store) {
                        res = route.handle(r);
                    }
                } catch (Fail f) {
                    res = f;
                    if (f.code == 404) status = 404;
                }
            }
            if (res instanceof Raw) {
                type = ((Raw) res).type;
                out = ((Raw) res).bytes;
                if (type.startsWith("text/")) {
                    out = new String(out, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                if (res instanceof Fail) {
                    env.put("code", ((Fail) res).code);
                    env.put("message", ((Fail) res).getMessage());
                    env.put(isLive ? "data" : "result", null);
                } else {
                    env.put("code", isLive ? 200 : 0);
                    env.put("message", res instanceof Msg ? ((Msg) res).message : "成功");
                    env.put(isLive ? "data" : "result", res instanceof Msg ? ((Msg) res).result : res);
                }
                out = GSON.toJson(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = ("{\"code\":500,\"message\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 一次请求：路径、查询与表单参数（同名参数按出现顺序保留）、JSON 或 multipart 请求体 */
    static class Req {
        final String path;
        final Map<String, List<String>> q = new HashMap<>();
        final byte[] body;
        final String contentType;
        private final Store store;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            String p = ex.getRequestURI().getPath();
            path = p.replaceAll("^/+", "").replaceAll("/+$", "");
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                body = bo.toByteArray();
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("application/json") && body.length > 0) {
                JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (el.isJsonObject()) {
                    el.getAsJsonObject().entrySet().forEach(e -> q.computeIfAbsent(e.getKey(), k -> new ArrayList<>())
                            .add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            }
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i));
                String v = i < 0 ? "" : dec(kv.substring(i + 1));
                q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** 第一个值（显式参数排在公共参数前），无则 "" */
        String s(String k) {
            List<String> v = q.get(k);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
        }

        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String k) {
            String v = s(k);
            List<String> out = new ArrayList<>();
            for (String x : v.split("[,，\\s]+")) if (!x.isEmpty()) out.add(x);
            return out;
        }

        /** 公共参数里的 userid（登录时 App 附在最后） */
        Store.User user() {
            List<String> v = q.get("userid");
            if (v == null) return null;
            for (int i = v.size() - 1; i >= 0; i--) {
                Store.User u = store.userById(v.get(i));
                if (u != null) return u;
            }
            return null;
        }

        Store.User needUser() {
            Store.User u = user();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        int page() {
            return Math.max(1, i("pageindex", 1));
        }

        int size() {
            return Math.min(100, Math.max(1, i("pagesize", 20)));
        }
    }

    // ---------- 小工具 ----------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put(String.valueOf(kv[i]), kv[i + 1]);
        return map;
    }

    static <T> List<T> page(List<T> all, Req r) {
        return page(all, r.page(), r.size());
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean has(String text, String keyword) {
        return text != null && !keyword.isEmpty() && text.toLowerCase().contains(keyword.toLowerCase());
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static List<String> csv(String s) {
        if (s == null || s.isBlank()) return Collections.emptyList();
        return new ArrayList<>(Arrays.asList(s.trim().split("\\s*,\\s*")));
    }
}
