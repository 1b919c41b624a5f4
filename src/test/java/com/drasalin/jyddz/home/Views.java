package com.drasalin.jyddz.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasalin.jyddz.flash.NewsFlashJobsTest;

/** What the home-tab tests read off a screen. */
final class Views {
    private Views() {
    }

    /** Signs the user in afresh (Settings keeps the last user in memory from test to test). */
    static void signIn(String userId) {
        com.drasalin.jyddz.util.Settings.logout();
        com.drasalin.jyddz.TestSupport.signIn(userId);
    }

    /** The texts of the shown TextViews under v, joined by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The first fragment of that type in the manager or below it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T c = find(f.getChildFragmentManager(), type);
            if (c != null) return c;
        }
        return null;
    }

    /** Lays the list out on a phone-sized area and returns the texts of its rows. */
    static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return texts(rv);
    }

    /** Taps the row at position. */
    static void clickRow(RecyclerView rv, int position) {
        rows(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the row that shows the text, wherever the list's order puts it. */
    static void clickRow(RecyclerView rv, String text) {
        rows(rv);
        NewsFlashJobsTest.clickIn(rv, text, 0);
    }
}
