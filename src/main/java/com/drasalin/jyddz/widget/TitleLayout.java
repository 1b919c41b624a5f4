/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout, binding its child
 * views, and applying XML attributes that set the background color, the title text and which of
 * the back icon, down arrow, two function icons and function button are visible. Callers can later
 * toggle those views and hand in a list. A click on the title area then rotates the arrow down and
 * shows that list in a popup, and closeArrowIv rotates the arrow back. It can also fly a "+" dot
 * along a curve from a given point to the first function icon, then pulse that icon and post an
 * EventBus event. The isAniming flag is kept by the arrow animator's listener and stops a second
 * popup from opening while the arrow is turning.
 */
package com.drasalin.jyddz.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.util.BezierEvaluator;
import com.drasalin.jyddz.util.DensityUtil;
import com.drasalin.jyddz.util.DialogUtil;
import com.drasalin.jyddz.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标题栏
 */

public class TitleLayout extends RelativeLayout {
    /**
     * These fields are package-private because the binding class in the same package assigns them
     * directly; they are null until the constructor's bind call and again after unbind.
     */
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;
    @BindView(R.id.func_iv)
    ImageView mFuncIv;
    @BindView(R.id.func_btn)
    Button mFuncBtn;
    @BindView(R.id.func_iv2)
    ImageView mFuncIv2;
    @BindView(R.id.rl_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_rl)
    RelativeLayout  titleRl;
    private Context mContext;
    private Unbinder mUnBinder;


    /**
     * Kept as fields because showProductList checks the arrow flag on every click, long after the
     * TypedArray has been recycled.
     */
    private boolean mIsShowArrow;
    private boolean mIsShowBackIv;
    private List<String> mProductList;
    private List<MultiItemEntity> mData;
    /**
     * With any value other than 5, showProductList reads mProductList; with 5 it reads mData
     * instead.
     */
    private int mType = 16;

    /**
     * 箭头旋转动画是否进行中
     */
    private boolean isAniming;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // attachToRoot is true, so rootView is this TitleLayout itself and ButterKnife binds
        // against it; the fields must be bound before the attribute handling below touches them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_title_1, this, true);
        mUnBinder = ButterKnife.bind(rootView);

        // Defaults when an attribute is absent: white background, back icon shown, arrow, both
        // icons and the button hidden, and the search drawable for both icons.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout, defStyleAttr, 0);
        int bg = ta.getInt(R.styleable.TitleLayout_bg, getResources().getColor(R.color.base_white));
        String title = ta.getString(R.styleable.TitleLayout_title_text);
        mIsShowBackIv = ta.getBoolean(R.styleable.TitleLayout_isShowBackIv, true);
        mIsShowArrow = ta.getBoolean(R.styleable.TitleLayout_isShowArrowDown, false);
        boolean isShowFuncIv = ta.getBoolean(R.styleable.TitleLayout_isShowFuncIv, false);
        boolean isShowFuncIv2 = ta.getBoolean(R.styleable.TitleLayout_isShowFuncIv2, false);
        int funcResId = ta.getResourceId(R.styleable.TitleLayout_func_src, R.drawable.title_search);
        int funcIv2Id = ta.getResourceId(R.styleable.TitleLayout_func_src2, R.drawable.title_search);
        boolean isShowFuncBtn = ta.getBoolean(R.styleable.TitleLayout_isShowFuncBtn, false);
        String funcBtnText = ta.getString(R.styleable.TitleLayout_func_btn_text);
        // Recycled once every value has been read; the TypedArray must not be used after this.
        ta.recycle();


        relativeLayout.setBackgroundColor(bg);
        mTitleTv.setText(title);
        if (mIsShowBackIv) {
            mBackIv.setVisibility(View.VISIBLE);
        } else {
            mBackIv.setVisibility(View.GONE);
        }
        if (mIsShowArrow) {
            showArrowDown();
        } else {
            mArrowIv.setVisibility(View.GONE);
        }
        if (isShowFuncIv) {
            showFuncIv(funcResId);
        } else {
            mFuncIv.setVisibility(View.GONE);
        }
        if (isShowFuncIv2) {
            showFuncIv2(funcIv2Id);
        } else {
            mFuncIv2.setVisibility(View.GONE);
        }
        if (isShowFuncBtn) {
            showFuncBtn(funcBtnText);
        } else {
            mFuncBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Colors only the inner rl_title view, not this view's own background.
     */
    public void setBackground(int bg) {
        relativeLayout.setBackgroundColor(bg);
    }


    public void showBackIv() {
        mBackIv.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void dismissBackIv() {
        mBackIv.setVisibility(View.GONE);
        invalidate();
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Only changes visibility; mIsShowArrow, which gates the popup on click, is set solely from
     * XML, so calling this later does not enable the popup.
     */
    public void showArrowDown() {
        mArrowIv.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void dismissArrowDown() {
        mArrowIv.setVisibility(View.GONE);
        invalidate();
    }

    public void showFuncBtn(String text) {
        mFuncBtn.setVisibility(View.VISIBLE);
        mFuncBtn.setText(text);
    }

    public void dismissFuncBtn() {
        mFuncBtn.setVisibility(View.GONE);
        invalidate();
    }

    public void showFuncIv(int resId) {
        mFuncIv.setVisibility(View.VISIBLE);
        mFuncIv.setImageResource(resId);
    }

    public void showFuncIv2(int resId) {
        mFuncIv2.setVisibility(View.VISIBLE);
        mFuncIv2.setImageResource(resId);
    }

    /**
     * Replaces mProductList without touching mType, so if the two-argument overload has set type
     * 5, clicks ignore this list.
     */
    public void setProductList(List<String> productList) {
        mProductList = productList;
    }

    /**
     * Sets the other list and the type together; type 5 makes clicks read mData instead of
     * mProductList.
     */
    public void setProductList(List<MultiItemEntity> productList, int type) {
        mData = productList;
        mType = type;
    }

    /**
     * Runs on a click of title_rl. For any type but 5 it needs the arrow enabled, a non-empty
     * mProductList and no rotation in progress; it then turns the arrow from 0 to 180 degrees and
     * opens the popup anchored to this view.
     */
    @OnClick(R.id.title_rl)
    void showProductList() {
        if (mType != 5) {
            if (mIsShowArrow && mProductList != null && mProductList.size() > 0) {
                if (!isAniming) {
                    startArrowAnim(0, 180);
                    DialogUtil.showTitlePopupWindow(getContext(), this, mProductList);
                }
            }
        } else if (mIsShowArrow && mData != null) {
            mData.size();
        }
    }

    /**
     * Counterpart to the rotation in showProductList, used when the popup closes; it does not
     * check isAniming.
     */
    public void closeArrowIv() {
        startArrowAnim(180, 0);
    }

    /**
     * isAniming is set in onAnimationStart and cleared in onAnimationEnd, so it is true for the
     * 250 ms the rotation runs; a cancelled animation also reaches onAnimationEnd and clears it.
     */
    private void startArrowAnim(float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mArrowIv, ROTATION, start, end);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAniming = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAniming = false;
            }
        });
        animator.setDuration(250);
        animator.start();
    }

    /**
     * End point of the dot animation, measured on first use and then reused, so later calls keep
     * the icon position from that first measurement.
     */
    private PointF mEndPointF;

    public void startShopPointBezierAnim(final Context context, PointF startPointF, final ViewGroup rootView) {
        // The target is the icon's centre minus half the dot size (base_margin), so the dot ends
        // up centred on the icon; the status bar height is subtracted so Y matches a rootView that
        // starts below it. Example: icon at screen x 300, width 48, base_margin 20 gives 300 + 24
        // - 10 = 314.
        if (mEndPointF == null) {
            int locations[] = new int[2];
            mFuncIv.getLocationOnScreen(locations);
            int endPointX = locations[0] + mFuncIv.getWidth() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
            int endPointY = locations[1] - ScreenUtil.getStatusBarHeight(context)
                    + mFuncIv.getHeight() / 2 - getResources().getDimensionPixelSize(R.dimen.base_margin) / 2;
            mEndPointF = new PointF(endPointX, endPointY);
        }
        final TextView dotTv = new TextView(context);
        dotTv.setText("+");
        dotTv.setGravity(Gravity.CENTER);
        // px2sp converts the pixel dimension back to sp because setTextSize takes sp by default.
        dotTv.setTextSize(DensityUtil.px2sp(context, getResources().getDimensionPixelSize(R.dimen.small_text_size)));
        dotTv.setTextColor(getResources().getColor(R.color.base_white));
        dotTv.setBackgroundResource(R.drawable.add_shop_cart_dot_bg);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width and height are both forced to base_margin, matching the half-size offset used for
        // the end point.
        layoutParams.width = layoutParams.height = getResources().getDimensionPixelSize(R.dimen.base_margin);
        dotTv.setLayoutParams(layoutParams);

        dotTv.setX(startPointF.x);
        dotTv.setY(startPointF.y);
        rootView.addView(dotTv);
        // The control point takes the start X and the end Y; the animator supplies the start and
        // end points, and BezierEvaluator receives the control point.
        PointF controlPointF = new PointF(startPointF.x, mEndPointF.y);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controlPointF), startPointF, mEndPointF);
        animator.setDuration(750);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                dotTv.setX(pointF.x);
                dotTv.setY(pointF.y);
            }
        });
        // At the end the dot is removed from rootView, TitleShopPointBezierAnimFinishEvent is
        // posted, and the icon scales from 1.0 to 1.1 and back on both axes in 250 ms.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(dotTv);
                EventBus.getDefault().post(new EventBusBaseBean.TitleShopPointBezierAnimFinishEvent());
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(mFuncIv, SCALE_X, 1.0f, 1.1f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(mFuncIv, SCALE_Y, 1.0f, 1.1f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(250);
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.start();
            }
        });
        animator.start();
    }

    @OnClick(R.id.back_iv)
    void back() {
        // The cast requires this view to have been inflated with an Activity context; finishing it
        // closes the screen that hosts the title bar.
        Activity activity = (Activity) getContext();
        activity.finish();
    }

    /**
     * Exposed so callers can attach their own listeners to the function button, the icon and the
     * title area.
     */
    public Button getFuncBtn() {
        return mFuncBtn;
    }

    public ImageView getFuncIv() {
        return mFuncIv;
    }

    public RelativeLayout getTitleRl() {
        return titleRl;
    }
}
