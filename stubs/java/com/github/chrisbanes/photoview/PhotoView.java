// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: an
// ImageView that fits its picture, zooms by pinch or double tap (minimum, medium, maximum scale)
// and pans the zoomed picture by dragging.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float mMinScale = 1f, mMidScale = 1.75f, mMaxScale = 3f;
    private Matrix mBase, mSupp;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBase = new Matrix();
        mSupp = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        // This stub handles no fling, so a pan stops when the finger lifts. PhotoView keeps a
        // zoomed picture moving after a fling.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() <= mMinScale) return false;
                mSupp.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float s = getScale();
                float target = s < mMidScale ? mMidScale : s < mMaxScale ? mMaxScale : mMinScale;
                zoomBy(target / s, e.getX(), e.getY());
                return true;
            }
        });
        updateBaseMatrix();
    }

    private static void checkZoomLevels(float min, float mid, float max) {
        if (min >= mid || mid >= max) {
            throw new IllegalArgumentException("Scales must be minimum < medium < maximum");
        }
    }

    public void setMediumScale(float mediumScale) {
        checkZoomLevels(mMinScale, mediumScale, mMaxScale);
        mMidScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        checkZoomLevels(mMinScale, mMidScale, maximumScale);
        mMaxScale = maximumScale;
    }

    public float getScale() {
        float[] v = new float[9];
        mSupp.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float fx, float fy) {
        float s = getScale();
        float target = Math.max(mMinScale, Math.min(mMaxScale, s * factor));
        mSupp.postScale(target / s, target / s, fx, fy);
        applyMatrix();
    }

    /** Shows base x zoom, keeping the picture centred when smaller than the view and edge to edge otherwise. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        Matrix m = new Matrix(mBase);
        m.postConcat(mSupp);
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            float w = getWidth(), h = getHeight(), dx, dy;
            dx = r.width() <= w ? (w - r.width()) / 2 - r.left : r.left > 0 ? -r.left : r.right < w ? w - r.right : 0;
            dy = r.height() <= h ? (h - r.height()) / 2 - r.top : r.top > 0 ? -r.top : r.bottom < h ? h - r.bottom : 0;
            mSupp.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        setImageMatrix(m);
    }

    private void updateBaseMatrix() {
        if (mBase == null) return; // still inside the ImageView constructor
        Drawable d = getDrawable();
        mBase.reset();
        mSupp.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * The scale type is ignored in this stub, which always fits the picture to the centre of the
     * view. PhotoView instead lays out its base picture by the given type and rejects MATRIX.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The zoom works through the image matrix, so the scale type stays MATRIX.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // A zoomed picture keeps the drag for panning instead of letting a pager take it.
            getParent().requestDisallowInterceptTouchEvent(getScale() > mMinScale);
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) mGestures.onTouchEvent(event);
        return true;
    }
}
