/*
 * Runs one Robolectric test that checks three things. The Application instance is BaseApplication,
 * ToastUtil shows the app_name string as the latest toast, and the package's launcher intent
 * resolves to JLCMainActivity.
 */
package com.drasalin.jyddz;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.drasalin.jyddz.util.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Robolectric runs on the app's own resource apk and manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void toastShowsAppStringAndManifestNamesLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.drasalin.jyddz.base.BaseApplication", app.getClass().getName());
        ToastUtil.show(app, app.getString(R.string.app_name));
        assertEquals("jyddz", ShadowToast.getTextOfLatestToast());

        // Limiting the intent to this package keeps the match within this app's manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals("com.drasalin.jyddz.JLCMainActivity", info.activityInfo.name);
    }
}
