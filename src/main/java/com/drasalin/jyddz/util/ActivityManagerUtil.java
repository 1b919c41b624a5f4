/*
 * Keeps a list of Activities from creation to destruction through lifecycle callbacks, in creation
 * order, and answers queries about it through one shared instance. Only the created and destroyed
 * events change the list, and both queries ignore Activities that are already finishing.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity（由BaseApplication注册生命周期回调）
 */
public class ActivityManagerUtil implements Application.ActivityLifecycleCallbacks {

    /**
     * 主页面（五个tab所在的页面）
     */
    private static final String MAIN_ACTIVITY = "com.drasalin.jyddz.JLCMainActivity";

    /**
     * The instance is created eagerly when the class loads, and every caller shares it.
     */
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    /**
     * The list holds strong references, so an Activity stays here until its onActivityDestroyed
     * runs.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭除主页面外的所有页面
     */
    public void finishAllActivityExceptMain() {
        // Iterates over a copy so the list may change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The main page is matched by exact class name, so a subclass of it would still be
            // finished.
            if (!MAIN_ACTIVITY.equals(activity.getClass().getName()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public boolean isActivityExistsInStack(Class<?> clazz) {
        for (Activity activity : mActivities) {
            // Requires an exact class match; subclasses of clazz do not count.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removes by identity through equals, and does nothing if the Activity was never added.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
