/*
 * Implements a Glide transformation that centre-crops a bitmap to a square and draws it as a
 * circle. An optional stroke ring of the configured width and colour is drawn over the circle's
 * edge. equals, hashCode and updateDiskCacheKey all depend on the border width and colour, so
 * Glide caches results separately for each border setting.
 */
package com.drasalin.jyddz.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆形头像，外圈画 borderWidth 像素宽、borderColor 颜色的边框
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Mixed into both the hash code and the disk cache key, so this transformation's cache entries
     * are distinct from other transformations.
     */
    private static final String ID = "com.drasalin.jyddz.widget.GlideCircleTransform";
    private final int mBorderWidth;
    private final int mBorderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        mBorderWidth = borderWidth;
        mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For a 300 x 200 source, size is 200, and the shader is shifted by (-50, 0) so the middle
        // 200 x 200 block is used.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Takes the output bitmap from Glide's pool instead of always allocating a new one; its
        // size ignores outWidth and outHeight.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // 居中裁成正方形
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = size / 2f;
        // Shrinking the radius by half the border width keeps the stroke, which is centred on the
        // circle, inside the bitmap. With size 100 and border 4, the circle has radius 48 and the
        // ring spans 46 to 50.
        canvas.drawCircle(r, r, r - mBorderWidth / 2f, paint);
        if (mBorderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(mBorderColor);
            border.setStrokeWidth(mBorderWidth);
            canvas.drawCircle(r, r, r - mBorderWidth / 2f, border);
        }
        return result;
    }

    /**
     * Two instances count as equal when both border values match, which lets Glide reuse cached
     * results.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).mBorderWidth == mBorderWidth
                && ((GlideCircleTransform) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + mBorderWidth * 31 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the same fields that equals compares, so equal transformations share disk cache
        // entries.
        messageDigest.update((ID + mBorderWidth + "_" + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }
}
