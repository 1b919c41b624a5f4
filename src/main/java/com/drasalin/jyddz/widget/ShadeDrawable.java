/*
 * Drawable wrapper that draws another drawable and cuts a transparent circle or rounded rectangle
 * out of it. The hole's path is fixed at construction, in canvas coordinates. With the
 * single-argument constructor the path stays empty, and the wrapped drawable is drawn unchanged.
 * Alpha, colour filter and opacity are all passed through to the wrapped drawable.
 */
package com.drasalin.jyddz.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadeDrawable extends Drawable {
    private final Drawable drawable;
    private final Paint paint;
    private final Path path = new Path();

    public ShadeDrawable(Drawable drawable) {
        this.drawable = drawable;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(0xFFFFFFFF);
    }

    public ShadeDrawable(Drawable drawable, int centerX, int centerY, int radius) {
        this(drawable);
        // For example, a centre of (50, 50) and a radius of 20 leave a transparent disc 40 px
        // across.
        this.path.addCircle(centerX, centerY, radius, Path.Direction.CW);
    }

    public ShadeDrawable(Drawable drawable, int left, int top, int right, int bottom, int rx, int ry) {
        this(drawable);
        this.path.addRoundRect(left, top, right, bottom, rx, ry, Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.drawable.setBounds(getBounds());
        if (path.isEmpty()) {
            this.drawable.draw(canvas);
        } else {
            // The offscreen layer makes CLEAR erase only the wrapped drawable's pixels. Drawing
            // the path straight onto the canvas would also wipe whatever lies beneath this
            // drawable.
            int sc = canvas.saveLayer(0, 0, getBounds().width(), getBounds().height(), paint, Canvas.ALL_SAVE_FLAG);
            this.drawable.draw(canvas);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(path, paint);
            // Reset so that the paint, which is also used for the next saveLayer, composites
            // normally.
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }
}
