/*
 * Runs an auto-advancing image carousel on a ViewPager, with an optional row of dot indicators and
 * a click callback that reports the page index. start() copies the URLs, builds one dot per URL,
 * installs a fresh adapter and arms a main-thread timer. The timer steps to the next page and
 * wraps from the last page to the first. A page-change listener keeps the dots in step with the
 * current page. Touch, attach and detach events pause and re-arm the same timer, so calling
 * start() again restarts the whole gallery cleanly.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页广告轮播：按间隔自动翻页，循环播放，下方圆点指示当前页，点击回调位置。
 */
public class AdGalleryView extends ViewPager {
    /**
     * Posts to the main looper, so the ticker's page changes always run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds a copy of the caller's list, so later changes to that list do not affect the adapter's
     * count.
     */
    private final List<String> mUrls = new ArrayList<>();
    /**
     * Stays empty when start() gets a null dot container; the page listener then has nothing to
     * update.
     */
    private final List<ImageView> mDots = new ArrayList<>();
    private OnGalleryItemClickListener mListener;
    private int mInterval;
    private int mFocusedRes;
    private int mNormalRes;
    /**
     * Set only by start(), so attaching the view before start() never starts the timer.
     */
    private boolean mStarted;

    public interface OnGalleryItemClickListener {
        void onGalleryItemClick(int position);
    }

    /**
     * Moves one page forward and reschedules itself. With 3 URLs, page 2 goes to (2 + 1) % 3 = 0,
     * which makes the carousel loop.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % mUrls.size(), true);
            }
            // Reposts even when there are fewer than two URLs, so the tick keeps running until
            // something removes it.
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AdGalleryView(Context context) {
        this(context, null);
    }

    public AdGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Gives the focused image to the dot whose index equals the selected page and the
                // normal image to every other dot.
                for (int i = 0; i < mDots.size(); i++) {
                    mDots.get(i).setImageResource(i == position ? mFocusedRes : mNormalRes);
                }
            }
        });
    }

    public void setOnGalleryItemClickListener(OnGalleryItemClickListener listener) {
        mListener = listener;
    }

    /**
     * @param urls     图片地址
     * @param interval 翻页间隔（毫秒）
     * @param dotsLl   圆点容器
     */
    public void start(Context context, List<String> urls, int interval, LinearLayout dotsLl, int focusedRes, int normalRes) {
        // Replaces all state, so a second call to start() rebuilds the gallery instead of
        // appending to it.
        mUrls.clear();
        mUrls.addAll(urls);
        mInterval = interval;
        mFocusedRes = focusedRes;
        mNormalRes = normalRes;
        mDots.clear();
        if (dotsLl != null) {
            dotsLl.removeAllViews();
            dotsLl.setOrientation(LinearLayout.HORIZONTAL);
            // Each dot is 6dp square with half its size (3dp) as margin on each side, so dot
            // centres are 12dp apart.
            int size = DensityUtil.dp2px(context, 6);
            for (int i = 0; i < mUrls.size(); i++) {
                ImageView dot = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(size / 2, 0, size / 2, 0);
                // Marks dot 0 here because the gallery always opens on page 0.
                dot.setImageResource(i == 0 ? focusedRes : normalRes);
                dotsLl.addView(dot, lp);
                mDots.add(dot);
            }
        }
        // A new adapter is created on each call, so pages for the old URL list are discarded.
        setAdapter(new GalleryAdapter());
        setCurrentItem(0, false);
        mStarted = true;
        restartTimer();
    }

    private void restartTimer() {
        mHandler.removeCallbacks(mTicker);
        // Removing before posting keeps at most one ticker pending, however often this method
        // runs.
        if (mStarted && mInterval > 0 && isAttachedToWindow()) {
            mHandler.postDelayed(mTicker, mInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页，抬起后重新计时
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only removes the pending tick and leaves mStarted set, so the tick resumes on UP or
            // CANCEL through restartTimer().
            mHandler.removeCallbacks(mTicker);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            restartTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 未给定高度时按 5:2 的横幅比例
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080px with no exact height gives a height of 1080 * 2 / 5 =
            // 432px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 2 / 5, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick while detached; onAttachedToWindow re-arms it through restartTimer().
        mHandler.removeCallbacks(mTicker);
        super.onDetachedFromWindow();
    }

    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(mUrls.get(position))
                    .placeholder(R.drawable.default_img).into(imageView);
            // Each page's listener captures its own position, so the callback gets the index of
            // the clicked image.
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onGalleryItemClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
