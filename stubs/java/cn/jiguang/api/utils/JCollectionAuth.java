// Stand-in for JCore's JCollectionAuth (cn.jiguang), which no registry serves: keeps whether the
// user allowed the push SDK to collect data; JPushInterface.init registers only when allowed.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean sAuth = true;

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }

    public static boolean getAuth(Context context) {
        return sAuth;
    }
}
