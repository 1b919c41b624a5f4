package com.drasalin.jyddz.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时
 */
public class TimeCount extends CountDownTimer {

    private final int color;
    private final TextView view;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, int color) {
        super(millisInFuture, countDownInterval);
        this.view = textView;
        this.color = color;
    }

    @Override
    public void onFinish() {// 计时完毕时触发

        view.setClickable(true);
        view.setText("重新获取");
        view.setTextSize(14);
        view.setTextColor(color);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        view.setClickable(false);
        view.setTextSize(14);
        view.setText(millisUntilFinished / 1000 + "s");
        view.setTextColor(color);
    }
}
