// 本项目的服务端替身（server stand-in）：files/ 下的文件——报告与策略 PDF、图片、头像，按 store 中的条目现做
package com.drasalin.jyddz.server;

import com.drasalin.jyddz.server.StandInServer.Fail;
import com.drasalin.jyddz.server.StandInServer.Raw;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds file responses from the first path segment, with the extension removed from the rest.
 * Report and strategy ids are looked up in the store's catalog and rendered as a one-page PDF, and
 * a calendar name becomes a PDF directly. Icons come from stored bytes, an img name becomes a
 * solid-colour PNG, and app returns a fixed byte string. Anything else, or an unmatched id, ends
 * in a 404 Fail.
 */
final class Files {

    private Files() {
    }

    /** path 形如 report/12.pdf、strategy/5.pdf、img/ad1.png、icon/demo.png */
    static Raw file(Store st, String path) throws IOException {
        String[] parts = path.split("/", 2);
        if (parts.length < 2) throw new Fail(404, "文件不存在");
        String name = parts[1].replaceAll("\\.[a-z0-9]+$", "");
        switch (parts[0]) {
            case "report":
                for (Store.Report rp : st.cat.reports)
                    if (String.valueOf(rp.id).equals(name)) return pdf("Report " + rp.id, rp.t, Store.dayStr(rp.d));
                break;
            case "strategy":
                for (Store.Strategy x : st.cat.strategies)
                    if (String.valueOf(x.id).equals(name)) return pdf("Strategy " + x.id, x.t, Store.dayStr(x.d));
                break;
            case "calendar":
                return pdf("Calendar " + name, name, "");
            case "icon": {
                byte[] b = st.icons.get(name);
                if (b != null) return new Raw("image/png", b);
                break;
            }
            case "img":
                return png(name);
            case "app":
                return new Raw("application/vnd.android.package-archive", "stand-in apk".getBytes(StandardCharsets.UTF_8));
            default:
                break;
        }
        throw new Fail(404, "文件不存在");
    }

    /** 一块纯色图，颜色由名字决定 */
    static Raw png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 320, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    /** 一页 PDF：标题写入文档信息（UTF-16），正文为 ASCII 的编号与日期 */
    static Raw pdf(String heading, String title, String date) {
        String text = "BT /F1 20 Tf 72 720 Td (" + heading + ") Tj 0 -30 Td /F1 12 Tf (" + date + ") Tj ET";
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : title.toCharArray()) hex.append(String.format("%04X", (int) c));
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        objs.add("<< /Title <" + hex + "> >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Raw("application/pdf", b.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
