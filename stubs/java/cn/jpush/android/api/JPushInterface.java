// Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves. There is
// no push server here: init() "registers" the device with a stable registration id made from the
// app's package and ANDROID_ID and kept in SharedPreferences; getRegistrationID answers it, or ""
// before the first registration, as the real SDK does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in", KEY_ID = "registration_id";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) return;
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_ID, null) != null) return;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + androidId;
        String id = UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "").substring(0, 19);
        prefs.edit().putString(KEY_ID, id).apply();
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
