package com.drasalin.jyddz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.server.Store;
import com.drasalin.jyddz.util.OnlineParamsUtil;

/** Product, info, meeting and live tests: the texts a screen shows, and a fresh signed-in user. */
public final class ScreenText {
    private ScreenText() {
    }

    /** Visible texts under v, each followed by '|'. */
    public static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first child of list showing text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (shown(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** A new user without permissions, signed in, with the online parameters the launcher stores. */
    public static Store.User freshUser(String id) {
        Store.User u = TestSupport.store().addUser(id, "pw123456", null);
        TestSupport.signIn(id);
        boolean[] done = new boolean[1];
        UserApi.getOnlineParams().subscribe(p -> {
            OnlineParamsUtil.setOnlineParams(p);
            done[0] = true;
        });
        TestSupport.waitFor(() -> done[0]);
        return u;
    }
}
