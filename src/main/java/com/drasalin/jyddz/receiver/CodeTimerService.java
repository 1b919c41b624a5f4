/*
 * Runs a 60-second countdown and broadcasts its state once per second under the action of the
 * Intent that started it, so a receiver can update a code button. A new start cancels any running
 * timer and adopts the new action. The final broadcast re-enables the button, and then the service
 * stops itself.
 */
package com.drasalin.jyddz.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * 验证码倒计时服务：按启动它的 action 广播 is_enable（按钮是否可点）和 message（按钮文字）
 */
public class CodeTimerService extends Service {
    private static final long CODE_WAIT_MILLIS = 60 * 1000;
    private CountDownTimer mTimer;
    private String mAction;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            mAction = intent.getAction();
            // Cancelling first means two timers never send interleaved ticks.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new CountDownTimer(CODE_WAIT_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59,400 ms left shows "59s".
                    send(false, millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    send(true, "重新获取");
                    // The service stops only after the final broadcast, so the button is
                    // re-enabled first.
                    stopSelf();
                }
            }.start();
        }
        // If the process dies mid-countdown, the service is not recreated.
        return START_NOT_STICKY;
    }

    private void send(boolean isEnable, String message) {
        Intent intent = new Intent(mAction);
        // Delivery is limited to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("is_enable", isEnable);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from arriving after the service is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
