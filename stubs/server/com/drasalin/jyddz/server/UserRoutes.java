// 本项目的服务端替身（server stand-in）：账号、登录、验证码、设备、推送、试阅与订单、预警、反馈等接口
package com.drasalin.jyddz.server;

import static com.drasalin.jyddz.server.StandInServer.*;

import com.drasalin.jyddz.server.StandInServer.Fail;
import com.drasalin.jyddz.server.StandInServer.Msg;
import com.drasalin.jyddz.server.StandInServer.Raw;
import com.drasalin.jyddz.server.Store.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserRoutes {

    private UserRoutes() {
    }

    static Map<String, Object> info(User u) {
        return m("mobileno", u.mobile, "userid", u.userid, "nickname", u.nickname,
                "usericon", u.icon == null ? "" : u.icon, "tname", u.tname == null ? "" : u.tname,
                "wxBind", u.openid == null || u.openid.isEmpty() ? 0 : 1);
    }

    private static String mobileOk(String m) {
        if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return m;
    }

    private static String pwdOk(String p) {
        if (p.length() < 6) throw new Fail("密码长度不能少于6位");
        return p;
    }

    static void register(StandInServer s) {
        Store st = s.store();

        // ---------- 启动 ----------
        s.on("app/online/jlconline", r -> {
            Map<String, String> out = new java.util.LinkedHashMap<>();
            String today = LocalDate.now().toString();
            st.cat.online.forEach((k, v) -> out.put(k, v.replace("{today}", today)
                    .replace("{end}", LocalDate.now().plusDays(30).toString())));
            return out;
        });
        s.on("app/guide/guideimage", r -> {
            Map<String, String> ad = st.cat.ads.get("splash");
            if (ad == null) throw new Fail("暂无广告");
            return ad;
        });

        // ---------- 设备与推送 ----------
        s.on("app/user/usercheck", r -> {
            String devno = r.s("devno");
            User u = r.user();
            if (u != null) return devno.equals(u.device) ? 1 : 0;
            for (User x : st.users) if (devno.equals(x.device)) return 1;
            return 0;
        });
        s.on("app/user/deviceoffline", r -> {
            String devno = r.s("devno");
            int n = 0;
            for (User x : st.users) if (!devno.isEmpty() && devno.equals(x.device)) { x.device = null; n++; }
            return new Msg(n > 0 ? "设备已下线" : "设备不在线", "");
        });
        s.on("app/user/savelogin", r -> {
            User u = r.needUser();
            String devno = r.s("devno");
            if (devno.isEmpty()) throw new Fail("设备号为空");
            // 单设备登录：记下新设备，旧设备在自检时得到 0
            for (User x : st.users) if (x != u && devno.equals(x.device)) x.device = null;
            u.device = devno;
            List<Object> out = new ArrayList<>();
            out.add(m("DEVNO", devno));
            return out;
        });
        s.on("app/user/regpush", r -> {
            User u = r.needUser();
            String devno = r.s("devno"), pushid = r.s("pushid");
            if (devno.isEmpty() || pushid.isEmpty()) throw new Fail("参数不完整");
            u.pushIds.put(devno, pushid);
            return new Msg("注册成功", "");
        });
        s.on("app/user/exit", r -> {
            User u = r.user();
            String devno = r.s("devno");
            if (u != null && (devno.isEmpty() || devno.equals(u.device))) u.device = null;
            if (u != null) u.pushIds.remove(devno);
            return new Msg("退出成功", "");
        });
        s.on("app/user/userpushtypelist", r -> {
            User u = r.needUser();
            List<Object> out = new ArrayList<>();
            u.push.forEach((k, v) -> out.add(m("PUSHTYPE", k, "STATUS", v)));
            return out;
        });
        s.on("app/user/openpush", r -> setPush(r.needUser(), r.s("pushtype"), "1"));
        s.on("app/user/stoppush", r -> setPush(r.needUser(), r.s("pushtype"), "0"));

        // ---------- 登录 ----------
        s.on("app/user/uservalidate", r -> {
            String name = r.s("username");
            if (name.isEmpty() || r.s("password").isEmpty()) throw new Fail("用户名或密码不能为空");
            User u = st.user(name);
            if (!st.checkPassword(u, r.s("password"))) throw new Fail("用户名或密码错误");
            return info(u);
        });
        s.on("loginModule/sendVerificationCode", r -> {
            st.newCode(mobileOk(r.s("mobile")));
            return new Msg("验证码发送成功", "");
        });
        s.on("loginModule/phoneLogin", r -> {
            String mobile = mobileOk(r.s("mobile"));
            if (!st.checkCode(mobile, r.s("verificationCode"), true)) throw new Fail("验证码错误或已过期");
            User u = st.user(mobile);
            if (u == null) {                       // 验证码登录即注册
                u = st.addUser(mobile, Long.toHexString(Double.doubleToLongBits(Math.random())), mobile);
            }
            return info(u);
        });
        s.on("loginModule/getUserInfo", r -> {
            User u = st.userById(r.s("userid"));
            if (u == null) throw new Fail("用户不存在");
            return info(u);
        });
        s.on("loginModule/wxUserLogin", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty()) throw new Fail("授权失败");
            for (User u : st.users) if (openid.equals(u.openid)) return info(u);
            throw new Fail(101, "该微信尚未绑定账号，请先绑定");
        });
        s.on("loginModule/userBindWx", r -> {
            User u = st.userById(r.s("userId"));
            String openid = r.s("openid");
            if (u == null) throw new Fail("用户不存在");
            for (User x : st.users) if (x != u && openid.equals(x.openid)) throw new Fail("该微信已绑定其他账号");
            u.openid = openid;
            return new Msg("绑定成功", "");
        });
        s.on("loginModule/userRemoveBindWx", r -> {
            User u = st.userById(r.s("userId"));
            if (u == null) throw new Fail("用户不存在");
            if (u.openid == null) throw new Fail("未绑定微信");
            u.openid = null;
            return new Msg("解绑成功", "");
        });
        s.on("loginModule/wxBindUserName", r -> {
            User u = st.user(r.s("username"));
            if (!st.checkPassword(u, r.s("password"))) throw new Fail("用户名或密码错误");
            return bindOpenid(st, u, r.s("openid"));
        });
        s.on("loginModule/wxBindPhone", r -> {
            String mobile = mobileOk(r.s("mobile"));
            if (!st.checkCode(mobile, r.s("verificationCode"), true)) throw new Fail("验证码错误或已过期");
            User u = st.user(mobile);
            if (u == null) u = st.addUser(mobile, Long.toHexString(Double.doubleToLongBits(Math.random())), mobile);
            return bindOpenid(st, u, r.s("openid"));
        });

        // ---------- 客服、资料 ----------
        s.on("app/user/getmainname", r -> {
            return m("mainname", st.cat.maintainer.get("mainname"), "tel", st.cat.maintainer.get("tel"), "user_moblile", null);
        });
        s.on("app/user/getmobliebyuserid", r -> {
            User u = st.user(r.s("userid"));
            if (u == null) throw new Fail("用户不存在");
            return m("mainname", st.cat.maintainer.get("mainname"), "tel", st.cat.maintainer.get("tel"),
                    "user_moblile", u.mobile == null || u.mobile.isEmpty() ? null : u.mobile);
        });
        s.on("app/user/user_card", r -> {
            User u = r.needUser();
            return m("company", u.company, "position", u.position == null ? "" : u.position,
                    "rcode", "{base}app/user/usersharetrial?userid=" + u.userid, "tel", u.mobile, "userid", u.userid,
                    "username", u.tname == null || u.tname.isEmpty() ? u.nickname : u.tname);
        });
        s.on("app/user/usersharetrial", r -> {
            User u = st.userById(r.s("userid"));
            return Raw.html("试阅邀请", "<h3>试阅邀请</h3><p>" + esc(u == null ? "" : u.nickname)
                    + " 邀请您试阅行业资讯。</p><p>下载 App 并注册后，可在“产品”页申请每个产品一次试阅。</p>");
        });
        s.on("app/user/upfileusericon", r -> {
            User u = r.needUser();
            byte[] img = multipartFile(r.body, r.contentType);
            if (img == null || img.length == 0) throw new Fail("上传失败，文件为空");
            st.icons.put(u.userid, img);
            u.icon = "{base}files/icon/" + u.userid + ".png?v=" + System.currentTimeMillis();
            return new Msg("上传成功", u.icon);
        });
        s.on("app/feedback/addfeedback", r -> {
            User u = r.needUser();
            if (r.s("content").isEmpty()) throw new Fail("反馈内容不能为空");
            st.feedback.add(Map.of("userid", u.userid, "content", r.s("content"), "mobileno", r.s("mobileno"),
                    "time", LocalDateTime.now().format(Store.TIME)));
            return new Msg("提交成功，感谢您的反馈", "");
        });

        // ---------- 验证码、密码、注册 ----------
        s.on("app/user/sendvalidatecode", r -> {
            st.newCode(mobileOk(r.s("mobileno")));
            return new Msg("验证码发送成功", "");
        });
        s.on("app/user/sendvalidatecodebyuser", r -> {
            User u = st.user(r.s("userid"));
            if (u == null) throw new Fail("用户不存在");
            if (u.mobile == null || u.mobile.isEmpty()) throw new Fail("该账号未绑定手机号");
            st.newCode(u.mobile);
            return new Msg("验证码已发送至绑定手机", "");
        });
        s.on("app/user/checkvalidatecode", r -> {
            String mobile = r.s("mobileno");
            if (!st.checkCode(mobile, r.s("code"), false)) throw new Fail("验证码错误或已过期");
            st.verified.put(mobile, System.currentTimeMillis() + 10 * 60_000);
            return 1;
        });
        s.on("app/user/checkvalidatecodebyuser", r -> {
            User u = st.user(r.s("userid"));
            if (u == null || !st.checkCode(u.mobile, r.s("code"), false)) throw new Fail("验证码错误或已过期");
            return 1;
        });
        s.on("app/user/editpwd", r -> {
            User u = r.needUser();
            if (!st.checkCode(u.mobile, r.s("code"), true)) throw new Fail("验证码错误或已过期");
            u.password = Store.md5(pwdOk(r.s("newpwd")));
            return new Msg("密码修改成功", 1);
        });
        s.on("app/user/resetpwd", r -> {
            User u = st.user(r.s("userid"));
            if (u == null) throw new Fail("用户不存在");
            if (!st.checkCode(u.mobile, r.s("code"), true)) throw new Fail("验证码错误或已过期");
            u.password = Store.md5(pwdOk(r.s("newpwd")));
            return new Msg("密码重置成功", "");
        });
        s.on("app/user/userregister", r -> {
            String mobile = mobileOk(r.s("mobileno"));
            if (st.user(mobile) != null) throw new Fail("该手机号已注册");
            String pwd = pwdOk(r.s("password"));
            if (!st.checkCode(mobile, r.s("code"), true)) throw new Fail("验证码错误或已过期");
            st.addUser(mobile, pwd, mobile);
            return new Msg("注册成功", mobile);
        });
        s.on("app/user/updateuserinfo", r -> {
            User u = r.needUser();
            String mobile = mobileOk(r.s("mobileno"));
            Long until = st.verified.get(mobile);
            if (until == null || until < System.currentTimeMillis()) throw new Fail("请先验证新手机号");
            User other = st.user(mobile);
            if (other != null && other != u) throw new Fail("该手机号已被其他账号绑定");
            st.verified.remove(mobile);
            u.mobile = mobile;
            return new Msg("绑定成功", 1);
        });

        // ---------- 试阅（新用户、订单） ----------
        s.on("app/user/checkusertrial", r -> {
            User u = r.needUser();
            if (u.appTrialUsed || !u.grants.isEmpty()) throw new Fail(2, "您已开通过权限");
            return new Msg("可开通新用户试阅", "");
        });
        s.on("app/user/userapptrial", r -> {
            User u = r.needUser();
            String id = r.s("productid");
            if (st.industry(id) == null || st.productsOf(id).isEmpty()) throw new Fail("请选择行业");
            if (u.appTrialUsed || !u.grants.isEmpty()) throw new Fail(2, "您已开通过权限");
            u.appTrialUsed = true;
            for (String kind : new String[]{"info", "strategy"}) st.trial(u, kind, id);
            Store.Industry ind = st.industry(id);
            if (ind.sms != null && !ind.sms.isEmpty()) st.trial(u, "sms", ind.sms);
            return new Msg("开通成功，试阅" + st.cat.trialDays + "天", "");
        });
        s.on("app/order/createorder", r -> {
            User u = r.needUser();
            List<String> ids = r.list("productids");
            if (ids.isEmpty()) throw new Fail("请选择产品");
            if (r.i("number", ids.size()) != ids.size()) throw new Fail("产品数量不符");
            String no = "T" + LocalDate.now().toString().replace("-", "") + st.newId();
            u.orders.put(no, ids);
            return m("orderNumber", no);
        });
        s.on("app/order/confirmExperiOrderCms", r -> {
            User u = r.needUser();
            List<String> ids = u.orders.get(r.s("ordernumber"));
            if (ids == null) throw new Fail("订单不存在");
            List<Object> out = new ArrayList<>();
            for (String id : ids) out.add(m("productid", id, "tryNum", st.tried(u, kind(st, r.i("status", 0), id), id) ? 1 : 0));
            return out;
        });
        s.on("app/order/completeExperiOrder", r -> {
            User u = r.needUser();
            List<String> ordered = u.orders.get(r.s("ordernumber"));
            if (ordered == null) throw new Fail("订单不存在");
            List<String> ids = r.list("productids");
            if (ids.isEmpty()) return new Msg("请选择可试阅产品", false);
            for (String id : ids) {
                String kind = kind(st, r.i("status", 0), id);
                if (!ordered.contains(id)) return new Msg("产品不在订单中", false);
                if (st.tried(u, kind, id)) return new Msg("每个产品只能试阅一次", false);
                if (st.permitted(u, kind, id) && !st.active(u, kind, id).trial) return new Msg("您已开通过权限", false);
            }
            for (String id : ids) st.trial(u, kind(st, r.i("status", 0), id), id);
            u.orders.remove(r.s("ordernumber"));
            return new Msg("试阅成功", true);
        });

        // ---------- 价格预警 ----------
        s.on("app/pricewarn/getpricewarn", r -> {
            User u = r.needUser();
            for (Map<String, String> w : u.warnings) if (w.get("indexId").equals(r.s("indexid"))) return w;
            Store.Item it = st.item(r.s("indexid"));
            if (it == null) throw new Fail("数据项不存在");
            return m("id", "", "indexId", it.id, "indexName", it.name, "productId", it.p,
                    "price", DataRoutes.fmt(it, it.series.lastEntry().getValue()), "lowPrice", "", "highPrice", "");
        });
        s.on("app/pricewarn/pricewarnlist", r -> {
            User u = r.needUser();
            List<Map<String, String>> all = new ArrayList<>();
            for (Map<String, String> w : u.warnings) {
                Map<String, String> x = new java.util.LinkedHashMap<>(w);
                Store.Item it = st.item(w.get("indexId"));
                if (it != null) x.put("price", DataRoutes.fmt(it, it.series.lastEntry().getValue()));
                all.add(x);
            }
            return page(all, r);
        });
        s.on("app/pricewarn/addpricewarn", r -> {
            User u = r.needUser();
            Store.Item it = st.item(r.s("indexid"));
            if (it == null) throw new Fail("数据项不存在");
            if (!st.permitted(u, "info", it.p)) throw new Fail("您暂无该产品权限");
            double lo, hi;
            try {
                lo = Double.parseDouble(r.s("lowprice"));
                hi = Double.parseDouble(r.s("highprice"));
            } catch (NumberFormatException e) {
                throw new Fail("预警价格式不正确");
            }
            if (lo > hi) throw new Fail("低预警价不能高于高预警价");
            Map<String, String> w = null;
            for (Map<String, String> x : u.warnings) if (x.get("indexId").equals(it.id)) w = x;
            if (w == null) {
                w = new java.util.LinkedHashMap<>();
                w.put("id", st.newId());
                u.warnings.add(0, w);
            }
            w.put("indexId", it.id);
            w.put("indexName", r.s("indexname", it.name));
            w.put("productId", it.p);
            w.put("price", DataRoutes.fmt(it, it.series.lastEntry().getValue()));
            w.put("lowPrice", r.s("lowprice"));
            w.put("highPrice", r.s("highprice"));
            return new Msg("保存成功", 1);
        });
        s.on("app/pricewarn/delpricewarn", r -> {
            User u = r.needUser();
            String id = r.s("id");
            if (!u.warnings.removeIf(w -> w.get("id").equals(id) || w.get("indexId").equals(id))) throw new Fail("预警不存在");
            return new Msg("删除成功", "");
        });
    }

    /** 订单状态对应的权限类型：1 资讯，2 快讯（长快讯栏目的 id 归长快讯），3 交易策略 */
    static String kind(Store st, int status, String id) {
        if (status == 2) return Store.find(st.cat.lsms, id) != null ? "lsms" : "sms";
        return status == 3 ? "strategy" : "info";
    }

    private static Object setPush(User u, String type, String on) {
        if (!type.equals("2") && !type.equals("4")) throw new Fail("推送类型不存在");
        u.push.put(type, on);
        return new Msg("1".equals(on) ? "推送已开启" : "推送已关闭", "");
    }

    private static Object bindOpenid(Store st, User u, String openid) {
        if (openid.isEmpty()) throw new Fail("授权失败");
        for (User x : st.users) if (x != u && openid.equals(x.openid)) throw new Fail("该微信已绑定其他账号");
        if (u.openid != null && !u.openid.equals(openid)) throw new Fail("该账号已绑定其他微信");
        u.openid = openid;
        return info(u);
    }

    /** 从 multipart 请求体取第一个文件的内容 */
    static byte[] multipartFile(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String bd = new String(boundary, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(bd));
        if (start < 0) return null;
        int end = text.indexOf("\r\n" + bd, start + 4);
        if (end < 0) return null;
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

}
