// Stand-in for Tencent's QQ open SDK (com.tencent.tauth), which no registry serves: it only keeps
// whether the user granted the privacy permission.
package com.tencent.tauth;

public class Tencent {
    private static boolean sPermissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }
}
