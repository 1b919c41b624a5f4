/*
 * Pull-to-refresh header built in code as a centred row holding a spinner, an arrow, a spacer and
 * a label. The refresh layout drives it through state changes. Pulling shows the arrow pointing
 * down, passing the release point turns it up, and refreshing swaps the arrow for the spinning
 * progress drawable. Finishing stops the spinner and sets the final label. The other interface
 * callbacks do nothing or return false.
 */
package com.drasalin.jyddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasalin.jyddz.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class MyRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView mHeaderText;
    private ImageView mArrowView;
    private ImageView mProgressView;
    /**
     * Drawn inside mProgressView, and started and stopped only by onStartAnimator and onFinish.
     */
    private ProgressDrawable mProgressDrawable;

    // 构造方法
    public MyRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 初始化视图
    private void initView(Context context) {
        setGravity(Gravity.CENTER); // 居中对齐
        mHeaderText = new TextView(context);
        mProgressDrawable = new ProgressDrawable();
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        // Until the first state change, both the spinner and the arrow are visible. After it, None
        // and PullDownToRefresh show only the arrow, and Refreshing shows only the spinner.
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageResource(R.drawable.refresh_arrow_down);

        // 添加进度条和箭头
        addView(mProgressView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(mArrowView, SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        addView(new View(context), SmartUtil.dp2px(5), SmartUtil.dp2px(20)); // 占位视图

        mHeaderText.setTextSize(13); // 字体大小
        mHeaderText.setTextColor(getResources().getColor(R.color.baseTextColor));
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(SmartUtil.dp2px(60)); // 最小高度
    }

    /**
     * 获取 Header 的样式，Translate 平移。
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content instead of stretching or scaling it.
        return SpinnerStyle.Translate;
    }

    /**
     * 开始刷新动画。
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mProgressDrawable.start(); // 启动进度条动画
    }

    /**
     * 动画结束。
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressDrawable.stop(); // 停止进度条动画
        // A successful refresh leaves the label reading the in-progress text, while a failure
        // replaces it with the failure message.
        if (success) {
            mHeaderText.setText("正在刷新数据中..."); // 刷新成功
        } else {
            mHeaderText.setText("刷新失败"); // 刷新失败
        }
        // In milliseconds: the layout waits this long before closing the header, which keeps the
        // final label on screen.
        return 200; // 返回延时时间
    }

    /**
     * 刷新状态变化。
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the label, the icons and the rotation as the previous state
        // left them.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉可以刷新"); // 下拉刷新
                // None and the pull-down state both restore the arrow, so a header that closes and
                // is pulled again starts with the arrow pointing down.
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.animate().rotation(0); // 重置箭头方向
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新数据中..."); // 刷新中
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            // Only the label and the arrow rotation change here. Visibility stays as the previous
            // state set it.
            case ReleaseToRefresh:
                mHeaderText.setText("松开立即刷新"); // 松开刷新
                mArrowView.animate().rotation(180); // 箭头旋转180度
                break;
        }
    }

    /**
     * 获取视图。
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    // 以下方法实现接口但无需特殊处理
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {}

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
