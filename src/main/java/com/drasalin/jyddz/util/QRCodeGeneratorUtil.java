/*
 * Builds QR code bitmaps with ZXing and converts drawables to bitmaps, which can supply the logo
 * that generateQRCodeWithLogo centres over a code. createQRCode returns null for bad input or an
 * encoding error, while generateQRCodeWithLogo lets WriterException reach the caller.
 */
package com.drasalin.jyddz.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * <p>Description: 二维码工具类</p>
 */
public class QRCodeGeneratorUtil {

    /**
     * <p>Description: 创建二维码</p>
     */
    public static Bitmap createQRCode(String url, int width, int height) {
        // Empty text or a non-positive size returns null before any encoding work.
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0)
            return null;
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Highest error-correction level, with a 2-module quiet zone instead of the default 4.
            hints.put(EncodeHintType.ERROR_CORRECTION, "H");
            hints.put(EncodeHintType.MARGIN, "2"); // 默认是4
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major opaque ARGB buffer: for width 200, pixel (w=3, h=2) lands at index 2*200+3
            // = 403.
            int[] pixels = new int[width * height];
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if (encode.get(w, h)) {
                        pixels[h * width + w] = 0xff000000;
                    } else {
                        pixels[h * width + w] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {

            // Encoding failures are swallowed, so callers must handle a null bitmap.
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable){
        if (drawable instanceof BitmapDrawable){
            // Returns the drawable's own bitmap, not a copy, so recycling it affects the drawable
            // too.
            return ((BitmapDrawable) drawable).getBitmap();
        }else{
            // Other drawables are rendered at their intrinsic size onto a new ARGB bitmap, with
            // bounds covering the whole canvas.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public static Bitmap generateQRCodeWithLogo(String text, int width, int height, Bitmap logoBitmap) throws WriterException {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // No hints are passed, so ZXing's default error correction, character set and margin apply
        // here.
        BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height);

        Bitmap qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bitMatrix.getWidth(); x++) {
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                qrBitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }

        if (logoBitmap != null) {
            // The logo is scaled to a fifth of each side and centred: a 500x500 code gets a
            // 100x100 logo drawn at (200, 200).
            Bitmap logo = Bitmap.createScaledBitmap(logoBitmap, width / 5, height / 5, true);
            qrBitmap = qrBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(qrBitmap);
            canvas.drawBitmap(logo, (width - logo.getWidth()) / 2, (height - logo.getHeight()) / 2, null);
        }

        return qrBitmap;
    }
}
