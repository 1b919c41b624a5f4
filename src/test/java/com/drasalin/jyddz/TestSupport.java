package com.drasalin.jyddz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drasalin.jyddz.bean.UserInfoBean;
import com.drasalin.jyddz.server.StandInServer;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.Settings;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the job tests share: the stand-in's store, a signed-in user, and running the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Store store() {
        return StandInServer.get().store();
    }

    /**
     * Signs a data-file user in as a finished login leaves it: the user stored, this device online.
     * The app keeps the signed-in user in static fields, which outlive a test: the previous one is
     * signed out first.
     */
    public static void signIn(String userId) {
        Settings.logout();
        UserInfoBean user = new UserInfoBean();
        user.setUserid(userId);
        Settings.setUser(user);
        if (Settings.getDeviceNum().isEmpty()) {
            Settings.setDeviceNum("test-device");
        }
        store().setOnline(userId, Settings.getDeviceNum());
    }

    /**
     * From the app's request log (LogInterceptor prints each request once BLog.forceOpenLog is set):
     * a request to path went out, and no request's URL holds the secret.
     */
    public static void assertUrlsHide(String path, String secret) {
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            for (String line : item.msg.split("\n")) {
                if (line.startsWith("url:")) {
                    sent |= line.contains(path);
                    assertFalse(line, line.contains(secret));
                }
            }
        }
        assertTrue("no request to " + path, sent);
    }

    /** Runs the main looper (and lets the server's answers arrive) until the condition holds, at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
