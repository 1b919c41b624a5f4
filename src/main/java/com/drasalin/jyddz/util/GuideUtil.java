/*
 * Shows one-time onboarding overlays in a full-screen dialog, each tied to a GUIDE_TYPE. showGuide
 * picks an image or a layout for the type, reads that type's seen flag from SharedPreferencesUtil
 * and measures a vertical offset from a view in the current Activity. It then hands all of this to
 * showGuideAlert, which builds the dialog content. On dismissal the dialog writes the seen flag
 * back and then calls the optional OnGuideDismissListener. The Context must be an Activity whose
 * target views are already laid out, because positions and sizes are read from them.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.MainBottomLayout;
import com.drasalin.jyddz.widget.ShadeDrawable;

/**
 * Holds only static methods and nested types and keeps no state between calls; the seen flags live
 * in SharedPreferencesUtil.
 */
public class GuideUtil {


    /**
     * Works out drawableId or layoutId, gravity, offsetY and the seen flag for the type, then
     * shows the overlay unless the flag is already true. Image guides set drawableId and keep
     * BOTTOM gravity, except TRY_ADD. The HOME_* highlight guides set layoutId with TOP gravity.
     * For a layout guide whose target view is missing, the method returns before the flag check,
     * so nothing is shown and nothing is recorded.
     */
    public static void showGuide(Context context, GUIDE_TYPE type, OnGuideDismissListener onGuideDismissListener) {
        // A drawableId of 0 is the marker showGuideAlert uses to choose the layout-based branches.
        int drawableId = 0;
        int layoutId = 0;
        int offsetY = 0;
        int gravity = Gravity.BOTTOM;
        // Stays false for HOME, which reads no flag here.
        boolean isGuide = false;
        switch (type) {
            case MAIN:
                drawableId = R.drawable.guide_main;
                isGuide = SharedPreferencesUtil.getMainGuide(context);
                // Becomes negative bottom padding in showGuideAlert, which pushes the image down
                // by small_margin.
                offsetY = -context.getResources().getDimensionPixelSize(R.dimen.small_margin);
                break;
            case TRY:
                drawableId = R.drawable.guide_try;
                isGuide = SharedPreferencesUtil.getTryGuide(context);
                // Casts the Context to Activity to find the try button, so this case needs an
                // Activity.
                Button addZuJiBtn = ((Activity) context).findViewById(R.id.try_btn);
                int res = context.getResources().getDimensionPixelSize(R.dimen.base_title_height);
                // Distance left below the button after the title height is taken off, used as
                // bottom padding. For example, screen 2000, bottom 1600, height 100 and title 150
                // give 2000 - 1600 - 100 - 150 = 150.
                offsetY = ScreenUtil.getScreenHeight(context) - addZuJiBtn.getBottom() - addZuJiBtn.getHeight() - res;
                break;
            case TRY_CART:
                drawableId = R.drawable.guide_cart;
                isGuide = SharedPreferencesUtil.getTryCartGuide(context);
                // Negative status bar height, used as bottom padding.
                offsetY = -ScreenUtil.getStatusBarHeight(context);
                break;

            case TRY_COMMIT:
                drawableId = R.drawable.guide_commit;
                isGuide = SharedPreferencesUtil.getTryCommitGuide(context);
                // No padding, so the image sits flush against the bottom.
                offsetY = 0;
                break;
            case TRY_ADD:
                // TOP gravity makes offsetY a top padding, here the title bar height, so the image
                // starts below the title.
                gravity = Gravity.TOP;
                drawableId = R.drawable.guide_add;
                isGuide = SharedPreferencesUtil.getTryAddGuide(context);
                offsetY = context.getResources().getDimensionPixelSize(R.dimen.base_title_height);
                break;


            case HOME_TIMELY_PRICE:
                gravity = Gravity.TOP;
                layoutId = R.layout.layout_guide_timely_price;
                isGuide = SharedPreferencesUtil.getHomeTimelyPriceGuide(context);
                RecyclerView timePriceRv = (RecyclerView) ((Activity) context).findViewById(R.id.timely_price_rv);
                // Returns before the flag check and before any flag is written, so the guide can
                // still appear on a later call once the list exists.
                if (timePriceRv == null) return;
                int[] location = new int[2];
                timePriceRv.getLocationInWindow(location);
                // Window y minus status bar height. A list at y 600 with a 60 px status bar gives
                // a top padding of 540.
                offsetY = location[1] - ScreenUtil.getStatusBarHeight(context);
                break;
            case HOME_INDUSTRY:
                gravity = Gravity.TOP;
                layoutId = R.layout.layout_guide_industry;
                isGuide = SharedPreferencesUtil.getHomeIndustryGuide(context);
                ConstraintLayout cl = (ConstraintLayout) ((Activity) context).findViewById(R.id.home_cl);
                if (cl == null) return;
                int[] location1 = new int[2];
                cl.getLocationInWindow(location1);
                // Same measurement as the price list case, taken on the industry block.
                offsetY = location1[1] - ScreenUtil.getStatusBarHeight(context);
                break;
            case HOME_TAB:
                gravity = Gravity.TOP;
                layoutId = R.layout.layout_guide_tab;
                isGuide = SharedPreferencesUtil.getHomeTabGuide(context);
                TabLayout tabLayout = (TabLayout) ((Activity) context).findViewById(R.id.home_container_tab);
                if (tabLayout == null) return;
                int[] location2 = new int[2];
                tabLayout.getLocationInWindow(location2);
                offsetY = location2[1] - ScreenUtil.getStatusBarHeight(context);
                break;
            case HOME_BOTTOM:
                gravity = Gravity.TOP;
                layoutId = R.layout.layout_guide_bottom;
                isGuide = SharedPreferencesUtil.getBottomTabGuide(context);
                MainBottomLayout bottomLayout = (MainBottomLayout) ((Activity) context).findViewById(R.id.bottom_layout);
                if (bottomLayout == null) return;
                int[] location3 = new int[2];
                bottomLayout.getLocationInWindow(location3);
                // Same measurement, taken on the bottom bar.
                offsetY = location3[1] - ScreenUtil.getStatusBarHeight(context);
                break;

            case HOME_DT:
                gravity = Gravity.TOP;
                layoutId = R.layout.layout_guide_dt;
                isGuide = SharedPreferencesUtil.getHomeDtGuide(context);
                View dtView = ((Activity) context).findViewById(R.id.dt_view);
                if (dtView == null) return;
                int[] location4 = new int[2];
                dtView.getLocationInWindow(location4);
                offsetY = location4[1] - ScreenUtil.getStatusBarHeight(context);
                break;

            // HOME sets nothing here: drawableId and layoutId stay 0, offsetY stays 0, gravity
            // stays BOTTOM, and no flag is read.
            case HOME:
                break;
        }
        // A true flag means this guide has been dismissed before.
        if (isGuide) return;

        showGuideAlert(context, type, drawableId, layoutId, gravity, offsetY, onGuideDismissListener);
    }

    /**
     * Builds and shows the dialog for one guide. The dismiss listener is attached at the very end,
     * only after the content is set.
     */
    private static void showGuideAlert(Context context, GUIDE_TYPE type, int drawableId, int layoutId, int gravity, int offsetY, OnGuideDismissListener onGuideDismissListener) {

        AlertDialog dialog;
        // A drawableId of 0 selects the highlight branches, which are chosen by type; any other
        // value selects the plain image branch further down.
        if (drawableId == 0) {
            if (type == GUIDE_TYPE.HOME_INDUSTRY) {
                // The highlight branches use the TranslucentDialog style, while the image branch
                // uses R.style.dialog.
                dialog = new AlertDialog.Builder(context, R.style.TranslucentDialog).create();

                // Looks the view up again instead of receiving it. showGuide has already returned
                // when this view was null.
                ConstraintLayout cl = (ConstraintLayout) ((Activity) context).findViewById(R.id.home_cl);
                int[] location1 = new int[2];
                cl.getLocationInWindow(location1);

                // The ShadeDrawable receives the target's rectangle in the same coordinates as
                // offsetY. Left and right come from the view, top is the window y minus the status
                // bar, and bottom is that top plus the view's height; 12, 12 are passed as the
                // last two arguments.
                ShadeDrawable bgDrawable = new ShadeDrawable(new ColorDrawable(0xB2000000), cl.getLeft(), location1[1] - ScreenUtil.getStatusBarHeight(context), cl.getRight(), cl.getHeight() + location1[1] - ScreenUtil.getStatusBarHeight(context), 12, 12);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The dialog is shown first; the window's layout, gravity and content view are set
                // afterwards.
                dialog.show();

                Window window = dialog.getWindow();
                // Returning here also skips the dismiss listener at the end, so no flag is written
                // and no callback runs.
                if (window == null) return;


                View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                ImageView iv_industry = view.findViewById(R.id.iv_industry);
                ViewGroup.LayoutParams params1 = iv_industry.getLayoutParams();
                // Sizes the guide image to match the highlighted block exactly.
                params1.height = cl.getHeight();
                params1.width = cl.getWidth();
                iv_industry.setLayoutParams(params1);

                LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(params);
                if (Gravity.TOP == gravity) {
                    parentLayout.setPadding(0, offsetY, 0, 0);
                } else {
                    parentLayout.setPadding(0, 0, 0, offsetY);
                }

                parentLayout.setBackground(bgDrawable);
                // Any tap on the overlay dismisses the dialog, which fires the dismiss listener.
                parentLayout.setOnClickListener(view1 -> dialog.dismiss());
                parentLayout.addView(view);
                // MATCH_PARENT on both axes makes the dialog fill the whole window, so the
                // background covers the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(gravity);
                window.setContentView(parentLayout);
            } else if (type == GUIDE_TYPE.HOME_DT) {
                dialog = new AlertDialog.Builder(context, R.style.TranslucentDialog).create();
                // Same steps as the industry branch, measured on dt_view.
                View dt_view = ((Activity) context).findViewById(R.id.dt_view);
                int[] location1 = new int[2];
                dt_view.getLocationInWindow(location1);

                ShadeDrawable bgDrawable = new ShadeDrawable(new ColorDrawable(0xB2000000), dt_view.getLeft(), location1[1] - ScreenUtil.getStatusBarHeight(context), dt_view.getRight(), dt_view.getHeight() + location1[1] - ScreenUtil.getStatusBarHeight(context), 12, 12);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                Window window = dialog.getWindow();
                if (window == null) return;


                View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                ImageView iv_industry = view.findViewById(R.id.iv_industry);
                ViewGroup.LayoutParams params1 = iv_industry.getLayoutParams();
                params1.height = dt_view.getHeight();
                params1.width = dt_view.getWidth();
                iv_industry.setLayoutParams(params1);

                LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(params);
                if (Gravity.TOP == gravity) {
                    parentLayout.setPadding(0, offsetY, 0, 0);
                } else {
                    parentLayout.setPadding(0, 0, 0, offsetY);
                }

                parentLayout.setBackground(bgDrawable);
                parentLayout.setOnClickListener(view1 -> dialog.dismiss());
                parentLayout.addView(view);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(gravity);
                window.setContentView(parentLayout);
            } else if (type == GUIDE_TYPE.HOME_TAB) {
                dialog = new AlertDialog.Builder(context, R.style.TranslucentDialog).create();

                TabLayout tabLayout = (TabLayout) ((Activity) context).findViewById(R.id.home_container_tab);
                int[] location1 = new int[2];
                tabLayout.getLocationInWindow(location1);
                // The highlight starts at 60% of the tab width (width/2 + width/10). Left 0 and
                // width 1000 give a range of 600 to 1000, which matches the 40% image width set
                // below.
                ShadeDrawable bgDrawable = new ShadeDrawable(new ColorDrawable(0xB2000000), tabLayout.getLeft() + tabLayout.getWidth() / 2 + tabLayout.getWidth() / 10, location1[1] - ScreenUtil.getStatusBarHeight(context), tabLayout.getRight(), tabLayout.getHeight() + location1[1] - ScreenUtil.getStatusBarHeight(context), 12, 12);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                Window window = dialog.getWindow();
                if (window == null) return;


                View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                ImageView iv_industry = view.findViewById(R.id.iv_industry);
                ViewGroup.LayoutParams params1 = iv_industry.getLayoutParams();
                params1.height = tabLayout.getHeight();
                // The division happens first, so a width of 1000 gives 400, and so does 1003.
                params1.width = tabLayout.getWidth() / 5 * 2;
                iv_industry.setLayoutParams(params1);

                LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(params);
                if (Gravity.TOP == gravity) {
                    // The left padding is the same 60% as the highlight start, so the 40% wide
                    // image lines up with it. With width 1000: left 600, image 400, right 0.
                    parentLayout.setPadding(tabLayout.getWidth() / 2 + tabLayout.getWidth() / 10, offsetY, 0, 0);
                } else {
                    parentLayout.setPadding(0, 0, 0, offsetY);
                }

                parentLayout.setBackground(bgDrawable);
                parentLayout.setOnClickListener(view1 -> dialog.dismiss());
                parentLayout.addView(view);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(gravity);
                window.setContentView(parentLayout);
            } else if (type == GUIDE_TYPE.HOME_BOTTOM) {
                dialog = new AlertDialog.Builder(context, R.style.TranslucentDialog).create();

                MainBottomLayout bottomLayout = (MainBottomLayout) ((Activity) context).findViewById(R.id.bottom_layout);
                int[] location1 = new int[2];
                bottomLayout.getLocationInWindow(location1);
                // The highlight spans the third and fourth fifths of the bar. Width 1080 gives
                // 1080/5 = 216, so it runs from 432 to 864.
                ShadeDrawable bgDrawable = new ShadeDrawable(new ColorDrawable(0xB2000000), bottomLayout.getWidth() / 5 * 2, location1[1] - ScreenUtil.getStatusBarHeight(context), bottomLayout.getWidth() / 5 * 4, bottomLayout.getHeight() + location1[1] - ScreenUtil.getStatusBarHeight(context), 12, 12);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                Window window = dialog.getWindow();
                if (window == null) return;
                View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                ImageView iv_industry = view.findViewById(R.id.iv_industry);
                ViewGroup.LayoutParams params1 = iv_industry.getLayoutParams();
                params1.height = bottomLayout.getHeight();
                params1.width = bottomLayout.getWidth() / 5 * 2;
                iv_industry.setLayoutParams(params1);

                LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(params);
                // With width 1080 this is left 432 and right 216; with the 432 image that adds up
                // to 1080, which puts the image under the highlight.
                parentLayout.setPadding(bottomLayout.getWidth() / 5 * 2, 0, bottomLayout.getWidth() / 5, 0);
                // Pins the image to the bottom of the overlay. This branch never uses offsetY.
                parentLayout.setGravity(Gravity.BOTTOM);

                parentLayout.setBackground(bgDrawable);
                parentLayout.setOnClickListener(view1 -> dialog.dismiss());
                parentLayout.addView(view);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(gravity);
                window.setContentView(parentLayout);
            } else {
                // Reached by HOME_TIMELY_PRICE, and by any other type that arrives with drawableId
                // 0.
                dialog = new AlertDialog.Builder(context, R.style.TranslucentDialog).create();

                RecyclerView timePriceRv = (RecyclerView) ((Activity) context).findViewById(R.id.timely_price_rv);
                int[] location1 = new int[2];
                timePriceRv.getLocationInWindow(location1);
                ShadeDrawable bgDrawable = new ShadeDrawable(new ColorDrawable(0xB2000000), timePriceRv.getLeft(), location1[1] - ScreenUtil.getStatusBarHeight(context), timePriceRv.getRight(), timePriceRv.getHeight() + location1[1] - ScreenUtil.getStatusBarHeight(context), 12, 12);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                Window window = dialog.getWindow();
                if (window == null) return;
                View view = LayoutInflater.from(context).inflate(layoutId, null, false);
                // Uses iv_price rather than iv_industry and sets only the height, so the width
                // stays as given in the layout.
                ImageView iv_industry = view.findViewById(R.id.iv_price);
                ViewGroup.LayoutParams params1 = iv_industry.getLayoutParams();
                params1.height = timePriceRv.getHeight();
                iv_industry.setLayoutParams(params1);

                LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                parentLayout.setLayoutParams(params);
                if (Gravity.TOP == gravity) {
                    parentLayout.setPadding(0, offsetY, 0, 0);
                } else {
                    parentLayout.setPadding(0, 0, 0, offsetY);
                }

                parentLayout.setBackground(bgDrawable);
                parentLayout.setOnClickListener(view1 -> dialog.dismiss());
                parentLayout.addView(view);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(gravity);
                window.setContentView(parentLayout);
            }

        } else {
            // Image guide: a single ImageView inside padded parent, shown with the dialog style.
            dialog = new AlertDialog.Builder(context, R.style.dialog).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            Window window = dialog.getWindow();
            if (window == null) return;
            LinearLayout parentLayout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parentLayout.setLayoutParams(params);
            if (Gravity.TOP == gravity) {
                parentLayout.setPadding(0, offsetY, 0, 0);
            } else {
                parentLayout.setPadding(0, 0, 0, offsetY);
            }

            ImageView iv = new ImageView(context);
            // Shares the parent's MATCH_PARENT by WRAP_CONTENT params. The drawable is set as a
            // background, so it stretches to the view's bounds.
            iv.setLayoutParams(params);
            iv.setBackgroundResource(drawableId);
            parentLayout.setOnClickListener(view -> dialog.dismiss());
            parentLayout.addView(iv);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(gravity);
            window.setContentView(parentLayout);
        }

        // Runs on any dismissal, whether by tap or cancel. It marks this type as seen so showGuide
        // skips it next time, then notifies the caller.
        dialog.setOnDismissListener(dialog1 -> {
            switch (type) {
                // HOME writes its own flag here, although showGuide never reads it.
                case HOME:
                    SharedPreferencesUtil.setHomeGuide(context, true);
                    break;
                case MAIN:
                    SharedPreferencesUtil.setMainGuide(context, true);
                    break;
                case TRY_COMMIT:
                    SharedPreferencesUtil.setTryCommitGuide(context, true);
                    break;
                case TRY_CART:
                    SharedPreferencesUtil.setTryCartGuide(context, true);
                    break;
                case TRY_ADD:
                    SharedPreferencesUtil.setTryAddGuide(context, true);
                    break;
                case TRY:
                    SharedPreferencesUtil.setTryGuide(context, true);
                    break;
                case HOME_TAB:
                    SharedPreferencesUtil.setHomeTabGuide(context, true);
                    break;
                case HOME_BOTTOM:
                    SharedPreferencesUtil.setBottomTabGuide(context, true);
                    break;
                case HOME_TIMELY_PRICE:
                    SharedPreferencesUtil.setHomeTimelyPriceGuide(context, true);
                    break;
                case HOME_INDUSTRY:
                    SharedPreferencesUtil.setHomeIndustryGuide(context, true);
                    break;
                case HOME_DT:
                    SharedPreferencesUtil.setHomeDtGuide(context, true);
                    break;
            }
            // The listener is optional; when it is null, the callback is skipped.
            if (onGuideDismissListener != null) {
                onGuideDismissListener.onGuideDismiss();
            }
        });

    }


    /**
     * One constant per guide; each one's seen flag is written when its dialog is dismissed.
     */
    public enum GUIDE_TYPE {
        MAIN,
        HOME,
        TRY,
        TRY_ADD,
        TRY_CART,
        TRY_COMMIT,
        HOME_TIMELY_PRICE,
        HOME_INDUSTRY,
        HOME_TAB,
        HOME_BOTTOM,
        HOME_DT
    }


    /**
     * Called once per dismissal, after the type's flag has been written.
     */
    public interface OnGuideDismissListener {
        void onGuideDismiss();
    }
}
