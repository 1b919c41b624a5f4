// Stand-in for iFlytek speech's SpeechSynthesizer (com.iflytek.cloud), which no registry serves.
// It makes no sound: startSpeaking "reads" the text at a pace set by the speed parameter (about
// 100 ms a character at speed 50), reporting onSpeakBegin, onSpeakProgress every ten characters
// and onCompleted(null) through the main Looper; pause, resume and stop act on that reading.
// Like the real SDK it answers null until SpeechUtility.createUtility has been called.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final int CHUNK = 10;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final Runnable mTick = this::step;
    private SynthesizerListener mListener;
    private String mText = "";
    private int mPos;
    private boolean mPaused;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) synthesizer.mHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        mText = text == null ? "" : text;
        mPos = 0;
        mListener = listener;
        mHandler.post(mBegin);
        return ErrorCode.SUCCESS;
    }

    private final Runnable mBegin = () -> {
        if (mListener == null) return;
        mListener.onSpeakBegin();
        step();
    };

    private long msPerChar() {
        int speed = 50;
        try {
            speed = Math.max(0, Math.min(100, Integer.parseInt(mParams.get(SpeechConstant.SPEED))));
        } catch (RuntimeException ignored) {
            // no or bad speed: default pace
        }
        return 10000L / (speed + 50);
    }

    private void step() {
        SynthesizerListener listener = mListener;
        if (listener == null || mPaused) return;
        if (mPos >= mText.length()) {
            mListener = null;
            listener.onCompleted(null);
            return;
        }
        int end = Math.min(mText.length(), mPos + CHUNK);
        listener.onSpeakProgress(end * 100 / mText.length(), mPos, end);
        mHandler.postDelayed(mTick, (end - mPos) * msPerChar());
        mPos = end;
    }

    public void pauseSpeaking() {
        if (mListener == null || mPaused) return;
        mPaused = true;
        mHandler.removeCallbacks(mTick);
        SynthesizerListener listener = mListener;
        mHandler.post(listener::onSpeakPaused);
    }

    public void resumeSpeaking() {
        if (mListener == null || !mPaused) return;
        mPaused = false;
        SynthesizerListener listener = mListener;
        mHandler.post(() -> {
            listener.onSpeakResumed();
            step();
        });
    }

    public void stopSpeaking() {
        mHandler.removeCallbacks(mTick);
        mHandler.removeCallbacks(mBegin);
        mListener = null;
        mPaused = false;
    }

    public boolean isSpeaking() {
        return mListener != null && !mPaused;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
