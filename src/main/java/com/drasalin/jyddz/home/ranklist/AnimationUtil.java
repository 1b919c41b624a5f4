/*
 * Runs a show or hide transition for a dropdown: the background fades while the content slides
 * along Y, both played together in one 250 ms AnimatorSet, with an optional callback once the set
 * ends.
 */
package com.drasalin.jyddz.home.ranklist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 下拉弹窗的进出动画：背景渐显/渐隐，内容从上方滑入/滑出
 */
public class AnimationUtil {
    private static final long DURATION = 250;

    public interface AnimInterface {
        void animEnd();
    }

    /**
     * @param show     true 显示，false 隐藏
     * @param bg       背景
     * @param content  内容
     * @param callback 动画结束回调，可为 null
     */
    public static void createAnimation(boolean show, View bg, View content, AnimInterface callback) {
        // Slide distance is the content's height, or a third of the screen height when it has not
        // been laid out yet; a 1920 px screen with height 0 gives 640 px, so showing slides the
        // content from -640 to 0.
        float distance = content.getHeight() > 0 ? content.getHeight() : content.getResources().getDisplayMetrics().heightPixels / 3f;
        ObjectAnimator alpha = show ? ObjectAnimator.ofFloat(bg, View.ALPHA, 0f, 1f)
                : ObjectAnimator.ofFloat(bg, View.ALPHA, 1f, 0f);
        ObjectAnimator translate = show ? ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -distance, 0f)
                : ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, -distance);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, translate);
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.animEnd();
                }
            }
        });
        set.start();
    }
}
