/*
 * Keeps a list of drawables filled by addLikeImage. Each addFavor adds one ImageView child showing
 * a random pick from that list, and drives it with a 2.5 s ValueAnimator whose value sets both its
 * BezierUtil position and its alpha. The child is removed when the animator ends. With an empty
 * list addFavor does nothing, and several hearts can be in flight at once.
 */
package com.drasalin.jyddz.widget.loveheart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasalin.jyddz.util.BezierUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 直播点赞：每次 addFavor 从底部中间飘出一颗随机的心，沿三阶贝塞尔曲线上升并淡出
 */
public class LikeView extends RelativeLayout {
    private final List<Drawable> mDrawables = new ArrayList<>();
    private final Random mRandom = new Random();

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImage(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            mDrawables.add(drawable);
        }
    }

    public void addFavor() {
        if (mDrawables.isEmpty()) {
            return;
        }
        Drawable drawable = mDrawables.get(mRandom.nextInt(mDrawables.size()));
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(drawable);
        // Without an intrinsic size the heart falls back to a 30 dp square, for example 90 px at a
        // density of 3.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (30 * getResources().getDisplayMetrics().density);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : w;
        addView(heart, new LayoutParams(w, h));

        // The stage is at least one heart wide and four hearts tall, so the path has room even
        // before this view is laid out and getWidth() is still 0.
        int width = Math.max(getWidth(), w);
        int height = Math.max(getHeight(), h * 4);
        PointF start = new PointF((width - w) / 2f, height - h);
        // nextInt needs a positive bound, hence Math.max(1, …). With width 300 and w 60, the start
        // x is 120 and the end x falls in 0..239.
        PointF end = new PointF(mRandom.nextInt(Math.max(1, width - w)), 0);
        PointF p1 = new PointF(mRandom.nextInt(Math.max(1, width - w)), height * 2 / 3f);
        PointF p2 = new PointF(mRandom.nextInt(Math.max(1, width - w)), height / 3f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            PointF p = BezierUtil.calculateBezierPointForCubic(t, start, p1, p2, end);
            heart.setX(p.x);
            heart.setY(p.y);
            heart.setAlpha(1 - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }
}
