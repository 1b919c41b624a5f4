/*
 * Builds and shows the app's dialogs and drop-down popup windows; each static method inflates a
 * layout, wires its click handlers and, unless noted, displays it immediately. A choice made in a
 * list popup leaves either as an EventBus event carrying the index or bean, or through a listener
 * interface passed in by the caller. Private adapters near the end render each list. The area
 * popups and the SMS product dialog also write selection state back into the caller's beans, so
 * the caller must refresh from those same objects.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean.CheckBoxSelectEvent;
import com.drasalin.jyddz.bean.EventBusBaseBean.InfoAreaSelectEvent;
import com.drasalin.jyddz.bean.EventBusBaseBean.InfoRankSelectEvent;
import com.drasalin.jyddz.bean.EventBusBaseBean.KxIndustryEvent;
import com.drasalin.jyddz.bean.EventBusBaseBean.SelectorItem;
import com.drasalin.jyddz.bean.EventBusBaseBean.TitleProductSelectEvent;
import com.drasalin.jyddz.bean.FutureTabBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.InfoColumnBean;
import com.drasalin.jyddz.bean.MapBean;
import com.drasalin.jyddz.bean.NewsFlashProductBean;
import com.drasalin.jyddz.bean.TryBean;
import com.drasalin.jyddz.common.CommonWebActivity;
import com.drasalin.jyddz.home.datacenter.DataCenterSpinnerItemAdapter;
import com.drasalin.jyddz.home.info.InfoListActivity;
import com.drasalin.jyddz.home.info.PriceSpinnerItemAdapter;
import com.drasalin.jyddz.home.map.MapListAdapter;
import com.drasalin.jyddz.home.subscribe.SubscribeInfoProductActivity;
import com.drasalin.jyddz.home.subscribe.SubscribeSmsThirdLevelAdapter;
import com.drasalin.jyddz.widget.CustomPopWindow;
import com.drasalin.jyddz.widget.DividerItemDecoration;
import com.drasalin.jyddz.widget.TitleLayout;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogUtil {
    /**
     * Returns the dialog already showing, so the caller holds the only reference and must dismiss
     * it itself when loading ends.
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Shows a centred, wrap-content list dialog backed by the caller's adapter and reports the
     * tapped adapter position through the listener. It returns null if the window is unavailable,
     * even though the dialog has already been shown by then.
     */
    public static AlertDialog showListAlertDialog(Context context, int visibility, BaseQuickAdapter adapter, final OnListAlertItemClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() runs before the window is configured so that the AlertDialog has already built
        // its own layout; the setContentView below then replaces that layout with the custom list.
        dialog.show();
        final Window window = dialog.getWindow();
        if (window == null) return null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = View.inflate(context, R.layout.dialog_list, null);
        window.setContentView(contentView);

        TextView tvTitle = contentView.findViewById(R.id.title_tv);
        // The caller passes a View visibility constant (VISIBLE, INVISIBLE or GONE) to decide
        // whether the title row appears.
        tvTitle.setVisibility(visibility);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // With a null listener a tap does nothing, and the dialog stays open because
                // dismiss is inside the same branch.
                if (listener != null) {
                    listener.onListAlertItemClick(i);
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Full-screen popup under the title bar that lists product names in a three-column grid and
     * posts the tapped index as a TitleProductSelectEvent.
     */
    public static void showTitlePopupWindow(Context context, TitleLayout title, List<String> data) {
        final CustomPopWindow popupWindow = new CustomPopWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 0xaa000000 is ARGB: partly transparent black that dims the screen around the grid.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xaa000000));

        View contentView = View.inflate(context, R.layout.popup_title_list, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.spinner_rv);
        // The frame around the grid fills the rest of the popup, so tapping anywhere off the items
        // closes it.
        FrameLayout fl = contentView.findViewById(R.id.background_fl);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new TitleLayoutProductListAdapter(data));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                EventBus.getDefault().post(new TitleProductSelectEvent(i));
                popupWindow.dismiss();
            }
        });
        fl.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(title);
        // The dismiss listener is registered after showAsDropDown, but it still fires for every
        // later dismissal, whether from an item tap or the background, so the title's arrow is
        // always reset.
        popupWindow.setOnDismissListener(() -> title.closeArrowIv());
    }

    /**
     * Four-column grid of news-flash columns under the tab bar; the entry at position is drawn red
     * by HomeTabAdapter2, and a tap posts only the tapped index, not the bean.
     */
    public static void showKxPopupWindow(Activity context, TabLayout tabLayout, List<NewsFlashProductBean> data, int position) {
        final CustomPopWindow popupWindow = new CustomPopWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.getBackground().setAlpha(191); // 设置背景透明度
        View view = View.inflate(context, R.layout.popup_rank_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_rank);
        LinearLayout ll = view.findViewById(R.id.cl);
        View view1 = view.findViewById(R.id.view1);
        // view1 is the area outside the grid; tapping it closes the popup without posting an
        // event.
        view1.setOnClickListener(v -> popupWindow.dismiss());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        HomeTabAdapter2 homeTabAdapter2 = new HomeTabAdapter2(data, position);
        recyclerView.setAdapter(homeTabAdapter2);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                EventBus.getDefault().post(new KxIndustryEvent(i));
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(tabLayout);
    }

    /**
     * Like the news-flash grid, but a tap posts the IndustryBean itself together with the caller's
     * type, so a single event class can serve more than one screen.
     */
    public static void showRankPopupWindow(Activity activity, TextView tvRank, final List<IndustryBean> data, final int type) {
        final CustomPopWindow popupWindow = new CustomPopWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.getBackground().setAlpha(191); // 设置背景透明度
        View view = View.inflate(activity, R.layout.popup_rank_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_rank);
        LinearLayout ll = view.findViewById(R.id.cl);
        View view1 = view.findViewById(R.id.view1);
        view1.setOnClickListener(v -> popupWindow.dismiss());
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        HomeTabAdapter homeTabAdapter = new HomeTabAdapter(data);
        recyclerView.setAdapter(homeTabAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // data is the same list given to the adapter, so i indexes it directly.
                IndustryBean bean = data.get(i);
                EventBus.getDefault().post(new InfoRankSelectEvent(bean, type));
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(tvRank);
    }

    /**
     * Three-column area picker; a tap makes the chosen area the only selected one and posts it
     * with the caller's position.
     */
    public static void showInfoAreaListPopup(Context context, List<InfoColumnBean.AreacategoryBean> data, int position) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 0xffffff has an alpha byte of zero, so this background is fully transparent; a non-null
        // background is still set on the popup window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

        View contentView = View.inflate(context, R.layout.popup_info_tab_list, null);
        View anchorView = contentView.findViewById(R.id.anchor_view);
        RecyclerView recyclerView = contentView.findViewById(R.id.spinner_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new InfoAreaListAdapter(data));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clears every flag first, so at most one area is marked "1" after the tap; the
                // popup is dismissed at once, so the adapter is never notified and only the next
                // adapter built from these beans shows the new state.
                for (int j = 0; j < data.size(); j++) {
                    InfoColumnBean.AreacategoryBean bean = data.get(j);
                    bean.setSelected("0");
                }
                InfoColumnBean.AreacategoryBean bean = data.get(i);
                bean.setSelected("1");
                EventBus.getDefault().post(new InfoAreaSelectEvent(bean, position));
                popupWindow.dismiss();
            }
        });
        // Two separate regions, outside_view and space_view, both close the popup; item taps are
        // the only path that posts an event.
        View outsideView = contentView.findViewById(R.id.outside_view);
        outsideView.setOnClickListener(v -> popupWindow.dismiss());
        View spaceView = contentView.findViewById(R.id.space_view);
        spaceView.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(anchorView);
        popupWindow.setOnDismissListener(() -> {
        });
    }

    /**
     * Variant anchored to a TabLayout with a wrap-content height and a dimmed backdrop; selection
     * handling is the same as showInfoAreaListPopup.
     */
    public static void showInfoAreaListPopup2(Context context, List<InfoColumnBean.AreacategoryBean> data, int position, TabLayout tabLayout) {

        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.getBackground().setAlpha(191); // 设置背景透明度

        View contentView = View.inflate(context, R.layout.popup_info_tab_list2, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.spinner_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new InfoAreaListAdapter(data));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int j = 0; j < data.size(); j++) {
                    InfoColumnBean.AreacategoryBean bean = data.get(j);
                    bean.setSelected("0");
                }
                InfoColumnBean.AreacategoryBean bean = data.get(i);
                bean.setSelected("1");
                EventBus.getDefault().post(new InfoAreaSelectEvent(bean, position));
                popupWindow.dismiss();
            }
        });
        View outsideView = contentView.findViewById(R.id.view1);
        outsideView.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(tabLayout);
    }

    /**
     * Dropdown exactly as wide as the anchor; if the anchor has not been laid out yet, getWidth()
     * is 0 and the popup gets no width.
     */
    public static void showSpinnerListPopupWindow(Context context, TextView anchorView, List<String> data, PriceSpinnerItemAdapter.OnSpinnerItemClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(anchorView.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_stroke_bg));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's callback dismisses the popup before forwarding the position, so the
        // listener may safely open another popup.
        recyclerView.setAdapter(new PriceSpinnerItemAdapter(data, position -> {
            popupWindow.dismiss();
            listener.onSpinnerItemClick(position);
        }));
        popupWindow.setContentView(recyclerView);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Full-width, two-column version of the spinner for price screens; it also posts a
     * SelectorItem event before dismissing, so other subscribers learn that a selection happened
     * even though the position only goes to listener.
     */
    public static void showSpinnerListPopupWindow2(Context context, TextView anchorView, List<String> data, PriceSpinnerItemAdapter.OnSpinnerItemClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.getBackground().setAlpha(191); // 设置背景透明度
        View contentView = View.inflate(context, R.layout.popup_rank_list, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_rank);
        View view1 = contentView.findViewById(R.id.view1);
        view1.setOnClickListener(v -> popupWindow.dismiss());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        PriceSpinnerItemAdapter adapter = new PriceSpinnerItemAdapter(data, position -> {
            EventBus.getDefault().post(new SelectorItem());
            popupWindow.dismiss();
            listener.onSpinnerItemClick(position);
        });
        recyclerView.setAdapter(adapter);
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Overload for data-centre screens: it reuses PriceSpinnerItemAdapter for rendering, and the
     * lambda forwards the clicked position to the DataCenterSpinnerItemAdapter listener instead.
     */
    public static void showSpinnerListPopupWindow(Context context, TextView anchorView, List<String> data, DataCenterSpinnerItemAdapter.OnSpinnerItemClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(anchorView.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_stroke_bg));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PriceSpinnerItemAdapter(data, position -> {
            popupWindow.dismiss();
            listener.onSpinnerItemClick(position);
        }));
        popupWindow.setContentView(recyclerView);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * context must be an Activity, because the positive button casts it and finishes it; any other
     * Context throws ClassCastException on tap.
     */
    public static void showNoPermissionAlert(Context context, final ArrayList permission_ids) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        String service_phone = OnlineParamsUtil.getService_phone();
        dialog.setMessage(context.getString(R.string.no_permission) + service_phone);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Finishes the current screen, and only when that screen is InfoListActivity opens the
        // subscription screen with type 3 and the permission ids; from any other Activity the
        // button just closes the screen.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "试阅", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ((Activity) context).finish();
                if (context instanceof InfoListActivity) {
                    Intent intent = new Intent(context, SubscribeInfoProductActivity.class);
                    intent.putExtra("type", 3);
                    intent.putStringArrayListExtra("permission_ids", permission_ids);
                    context.startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    /**
     * Same message as above; the positive button always finishes the calling Activity, so context
     * must be an Activity here too.
     */
    public static void showNoPermissionAlert(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        String service_phone = OnlineParamsUtil.getService_phone();
        dialog.setMessage(context.getString(R.string.no_permission) + service_phone);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> dialog1.dismiss());
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "试阅", (dialog12, which) -> {
            dialog12.dismiss();
            ((Activity) context).finish();
        });
        dialog.show();
    }

    /**
     * The positive button finishes the Activity only when isFinish is true; the cast happens only
     * in that case, so a non-Activity Context is fine when isFinish is false.
     */
    public static void showNoPermissionAlert(Context context, boolean isFinish) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        String service_phone = OnlineParamsUtil.getService_phone();
        dialog.setMessage(context.getString(R.string.no_permission) + service_phone);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> dialog1.dismiss());
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "关闭", (dialog12, which) -> {
            dialog12.dismiss();
            if (isFinish) ((Activity) context).finish();
        });
        dialog.show();
    }

    /**
     * Non-cancellable centred dialog that is 70% of the given width: for a 1080 px width,
     * (int)(1080 * 0.7) = 756 px.
     */
    public static void showNoPermissionAlertRank(Context context, int screenSizeWidht) {

        Dialog dialog = new Dialog(context, R.style.DialogCentre);
        // The dialog is shown before its content and window attributes are set; the later
        // setAttributes call updates the window that is already showing.
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.rank_dialog, null);
        dialog.setContentView(view);

        // 设置dialog点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 设置dialog的位置
        Window win = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (screenSizeWidht * 0.7);
        win.setAttributes(layoutParams);

        TextView btn_queding = (TextView) view.findViewById(R.id.btn_queding);
        TextView btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
        // The quxiao button opens the dialer with a fixed number and does not place the call;
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        btn_quxiao.setOnClickListener(v -> {
            dialog.dismiss();
            Intent phoneIntent = new Intent(
                    "android.intent.action.DIAL", Uri.parse("tel:" + "400 000 0000"));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(phoneIntent);

        });
        btn_queding.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Builds the dialog every time but shows it only when isVisible is false; in the other case
     * the dialog is simply dropped.
     */
    public static void showNewsFlashAlert(boolean isVisible, Context context, String title, String msg) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setMessage(msg);
        dialog.setTitle(title);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialog12, which) -> dialog12.dismiss());
        if (!isVisible) dialog.show();
    }

    /**
     * Full-screen popup that lets the user drag-reorder tabs; it returns the popup so the caller
     * can read the new order from data on dismissal.
     */
    public static PopupWindow showTabOrderPopup(Context context, List data, String type) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

        View contentView = View.inflate(context, R.layout.popup_future_sort, null);
        LinearLayout spaceView = contentView.findViewById(R.id.space_view);
        LinearLayout.LayoutParams lp;
        // type "info" picks the info-screen spacer height and any other value picks the futures
        // one; a null type throws NullPointerException here.
        if (type.equals("info")) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.info_order_space_view_height));
        } else {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.future_order_space_view_height));
        }
        spaceView.setLayoutParams(lp);
        RecyclerView recyclerView = contentView.findViewById(R.id.column_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        TabOrderAdapter adapter = new TabOrderAdapter(data);
        recyclerView.setAdapter(adapter);

        // The callback swaps items in the adapter's data as they are dragged, so the list order
        // changes in place during the drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Only the column_tv view starts a drag, and true means a long press is needed, so a plain
        // tap does nothing.
        adapter.enableDragItem(itemTouchHelper, R.id.column_tv, true);

        View anchorView = contentView.findViewById(R.id.anchor_view);
        // The spacer above the grid is the only view here that closes the popup.
        spaceView.setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(anchorView);

        return popupWindow;
    }

    /**
     * Variant anchored below a TabLayout with a dimmed, wrap-content window; the spacer height is
     * computed as in showTabOrderPopup, and view1 is the view that closes the popup.
     */
    public static PopupWindow showTabOrderPopup2(Context context, List data, String type, TabLayout tabLayout) {
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.getBackground().setAlpha(191); // 设置背景透明度
        View contentView = View.inflate(context, R.layout.popup_future_sort2, null);
        LinearLayout spaceView = contentView.findViewById(R.id.space_view);
        LinearLayout.LayoutParams lp;
        if (type.equals("info")) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.info_order_space_view_height));
        } else {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.future_order_space_view_height));
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.column_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        TabOrderAdapter adapter = new TabOrderAdapter(data);
        recyclerView.setAdapter(adapter);

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper, R.id.column_tv, true);

        View anchorView = contentView.findViewById(R.id.anchor_view);
        View view1 = contentView.findViewById(R.id.view1);
        view1.setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(tabLayout);

        return popupWindow;
    }

    /**
     * Lists data's children and grandchildren for checking; when the dialog closes, it recomputes
     * parentData's select state from its children and refreshes both adapters.
     */
    public static void showSmsChildProductAlert(Context context, final BaseQuickAdapter parentAdapter, final TryBean parentData, final BaseQuickAdapter childAdapter, TryBean data) {
        List<TryBean> children = data.getChildren();
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = View.inflate(context, R.layout.dialog_sms_child_product, null);
        window.setContentView(contentView);
        // These finds run after window.setContentView so they search the inflated view that is
        // actually on screen.
        TextView title = contentView.findViewById(R.id.title_tv);
        title.setText(data.getName());
        View close = contentView.findViewById(R.id.close_iv);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.product_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list is flattened so each child row is followed by its own sub-rows inside one
        // RecyclerView.
        List<TryBean> thirdList = handleSmsThirdlist(children);
        SubscribeSmsThirdLevelAdapter adapter = new SubscribeSmsThirdLevelAdapter(thirdList, data);
        recyclerView.setAdapter(adapter);

        // Roll-up rule: any child in SELECT_PART makes the parent SELECT_PART at once. Otherwise
        // the parent is SELECT_ALL if every child is SELECT_ALL, SELECT_NULL if none is, and
        // SELECT_PART in between. For example, [ALL, ALL, NULL] gives num 2 of 3, so the parent
        // becomes SELECT_PART.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int num = 0;
                for (TryBean tryBean : parentData.getChildren()) {
                    if ("SELECT_ALL".equals(tryBean.getSelectState())) {
                        num++;
                    } else if ("SELECT_PART".equals(tryBean.getSelectState())) {
                        parentData.setSelectState("SELECT_PART");
                        parentAdapter.notifyDataSetChanged();
                        childAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new CheckBoxSelectEvent());
                        // This early return still refreshes and posts, so both exit paths leave
                        // the adapters and CheckBoxSelectEvent subscribers in step.
                        return;
                    }
                }
                // This check comes before num == 0, so an empty child list (0 == 0) counts as
                // SELECT_ALL, not SELECT_NULL.
                if (num == parentData.getChildren().size()) {
                    parentData.setSelectState("SELECT_ALL");
                } else if (num == 0) {
                    parentData.setSelectState("SELECT_NULL");
                } else {
                    parentData.setSelectState("SELECT_PART");
                }
                parentAdapter.notifyDataSetChanged();
                childAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CheckBoxSelectEvent());
            }
        });
    }

    /**
     * Flattens exactly two levels in pre-order: [A(a1, a2), B] becomes [A, a1, a2, B]. Deeper
     * descendants are not added, and a null tryList throws NullPointerException.
     */
    private static List<TryBean> handleSmsThirdlist(List<TryBean> tryList) {
        List<TryBean> ignoreTryList = new ArrayList<>();
        List<TryBean> secondLeveList;
        for (TryBean bean : tryList) {
            ignoreTryList.add(bean);
            secondLeveList = bean.getChildren();
            if (secondLeveList == null || secondLeveList.isEmpty())
                continue;
            ignoreTryList.addAll(secondLeveList);
        }
        return ignoreTryList;
    }

    public static PopupWindow showMapListPopup(Context context, List<MapBean> data, TextView anchorView) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the screen below the anchor. For example, 1920 screen − 60 status bar − 135 title
        // − 120 anchor = 1605 px. The value is only right if the anchor has already been laid out.
        int h = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context) - context.getResources().getDimensionPixelSize(R.dimen.base_title_height) - anchorView.getHeight();
        popupWindow.setHeight(h);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

        View contentView = View.inflate(context, R.layout.popup_map_list, null);
        LinearLayout rootLl = contentView.findViewById(R.id.root_ll);
        // The root layout catches taps that miss the grid and closes the popup.
        rootLl.setOnClickListener(v -> popupWindow.dismiss());

        RecyclerView recyclerView = contentView.findViewById(R.id.map_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        recyclerView.setAdapter(new MapListAdapter(data));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is read from the adapter rather than from data, which gives the same
                // bean because the adapter was built on that list.
                MapBean bean = (MapBean) baseQuickAdapter.getItem(i);
                EventBus.getDefault().post(new EventBusBaseBean.MapSelectEvent(bean));
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(anchorView);
        return popupWindow;
    }

    /**
     * Passing true returns a new, unshown dialog with no content, so the caller can hold a
     * reference without displaying anything. Otherwise it shows a closeable web page at 90% of the
     * width, for example 972 px of 1080.
     */
    public static AlertDialog showRankDialog(boolean b, Context context, int screenSizeWidht) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        if (b) return alertDialog;
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Returns null when there is no window, although the dialog is already showing.
        if (window == null) return null;
        window.setBackgroundDrawableResource(R.drawable.rank_dialog_bg);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenSizeWidht * 0.9);
        window.setAttributes(layoutParams);
        View contentView = View.inflate(context, R.layout.dialog_web_view_rank, null);
        window.setContentView(contentView);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        WebView webView = contentView.findViewById(R.id.rank_webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on because the loaded page is rendered inside this WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(true);
        webView.loadUrl("https://app.example/app/PriceRanking_Popup.html");

        return alertDialog;
    }

    /**
     * Bottom sheet without a dim that does not take focus; the cancel text only posts
     * ConcernPriceDeleteAllEvent and does not dismiss, so the caller owns the returned dialog.
     */
    public static Dialog showConcernPriceDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) return null;

        dialog.setCanceledOnTouchOutside(false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The assignment replaces the window's whole flag set rather than adding to it, which
        // leaves FLAG_DIM_BEHIND cleared and makes the window non-focusable.
        lp.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(lp);
        View contentView = View.inflate(context, R.layout.dialog_concern_price, null);
        window.setContentView(contentView);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusBaseBean.ConcernPriceDeleteAllEvent());

            }
        });

        return dialog;
    }

    /**
     * Passing true returns an unshown, empty dialog. Otherwise it shows a non-cancellable consent
     * dialog whose only exits are confirm, which records consent and starts the SDKs, or cancel,
     * which ends the process.
     */
    public static AlertDialog showPrivacyPolicyDialog(boolean b, Context context, int screenSizeWith, int screenSizeHeight, DialogDismmissListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        if (b) return alertDialog;

        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window == null) return null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenSizeWith * 0.9);
        window.setAttributes(layoutParams);
        View contentView = View.inflate(context, R.layout.dialog_web_view, null);
        window.setContentView(contentView);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        TextView cancel = contentView.findViewById(R.id.cancel_tv);
        TextView confirm = contentView.findViewById(R.id.confirm_tv);
        TextView tv_content = contentView.findViewById(R.id.content_tv);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The spans wrap the text already in the layout, so the character ranges below must fall
        // inside that string, or setSpan throws IndexOutOfBoundsException.
        SpannableString spanString = new SpannableString(tv_content.getText());
        // Each link range covers characters 72–80 and 82–90 (the end is exclusive), and is
        // coloured red and made clickable over the same range.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 72, 81, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, CommonWebActivity.class);
                // The service-agreement address comes from online parameters at click time, while
                // the second link uses a fixed address.
                intent.putExtra("url", OnlineParamsUtil.getServiceAgreement());
                context.startActivity(intent);
            }
        };
        spanString.setSpan(clickableSpan, 72, 81, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 82, 91, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent2 = new Intent(context, CommonWebActivity.class);
                intent2.putExtra("url", "https://app.example/app/PrivacyPolicy.html");
                context.startActivity(intent2);
            }
        };
        spanString.setSpan(clickableSpan2, 82, 91, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spanString);
        // This replaces the ScrollingMovementMethod set above; LinkMovementMethod extends it, so
        // the text still scrolls and the spans also respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        cancel.setOnClickListener(v -> {
            // The exit is delayed 600 ms, so the toast posted on the next line appears before the
            // process ends.
            cancel.postDelayed(() -> System.exit(0), 600);
            ToastUtil.show(context, "程序退出");
        });
        confirm.setOnClickListener(v -> {
            // Consent is saved first, so a later launch can skip this dialog; the analytics, QQ,
            // LinkedME and push SDKs are set up only after this point.
            SharedPreferencesUtil.setPrivacy(context, true);
            UMConfigure.init(BaseApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, "");
            Tencent.setIsPermissionGranted(true);
            LinkedME.getInstance().setPrivacyStatus(true);
            JPushInterface.setDebugMode(false);
            JCollectionAuth.setAuth(context, true);
            JPushInterface.init(context);
            // The listener runs before dismiss, so the caller reacts while the dialog is still
            // attached.
            listener.onDismiss();
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * Builds a titled text dialog but does not show it, so the caller must call show(); confirm
     * dismisses it and then calls the listener.
     */
    public static AlertDialog showPolicyInfoDialog(String title, String content, Context context, int screenSizeWith, int screenSizeHeight, DialogDismmissListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View diaView = View.inflate(context, R.layout.dialog_view, null);
        TextView confirm = diaView.findViewById(R.id.confirm_tv);
        TextView tv_content = diaView.findViewById(R.id.content_tv);
        TextView tv_title = diaView.findViewById(R.id.title_tv);
        tv_title.setText(title);
        tv_content.setText(content);
        builder.setView(diaView);
        AlertDialog dialog = builder.create();
        // getWindow() is used before show(); if the builder's window is missing it throws
        // NullPointerException, because there is no null check here.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (screenSizeWith * 0.9);
        window.setAttributes(layoutParams);
        confirm.setOnClickListener(v -> {

            dialog.dismiss();
            listener.onDismiss();
        });
        return dialog;
    }

    /**
     * Draggable adapter for a mixed list: FutureTabBean shows its name and InfoColumnBean its
     * column name. Any other item type leaves the recycled cell's old text in place.
     */
    private static class TabOrderAdapter extends BaseItemDraggableAdapter<Object, BaseViewHolder> {

        TabOrderAdapter(List<Object> data) {
            super(R.layout.adapter_future_sort, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            if (item instanceof FutureTabBean) {
                helper.setText(R.id.column_tv, ((FutureTabBean) item).getName());
            } else if (item instanceof InfoColumnBean) {
                helper.setText(R.id.column_tv, ((InfoColumnBean) item).getColumnname());
            }
        }
    }

    private static class TitleLayoutProductListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private TitleLayoutProductListAdapter(List<String> data) {
            super(R.layout.adapter_title_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_tv, item);
        }
    }

    /**
     * Selected areas ("1") get white text on the highlight background; any other value, including
     * null, gets normal text on the stroked background.
     */
    private static class InfoAreaListAdapter extends BaseQuickAdapter<InfoColumnBean.AreacategoryBean, BaseViewHolder> {

        private InfoAreaListAdapter(List<InfoColumnBean.AreacategoryBean> data) {
            super(R.layout.adapter_title_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InfoColumnBean.AreacategoryBean item) {
            helper.setText(R.id.item_tv, item.getAreaName())
                    .setTextColor(R.id.item_tv, "1".equals(item.getSelected()) ? mContext.getResources().getColor(R.color.base_white) : mContext.getResources().getColor(R.color.baseTextColor))
                    .setBackgroundRes(R.id.item_tv, "1".equals(item.getSelected()) ? R.drawable.info_area_select_bg : R.drawable.corner_stroke_bg);
        }
    }


    private static class HomeTabAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {

        public HomeTabAdapter(@Nullable List<IndustryBean> data) {
            super(R.layout.adapter_pop_rank_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndustryBean item) {
            helper.setText(R.id.item_tv, item.getProductTitle());
        }
    }


    private static class HomeTabAdapter2 extends BaseQuickAdapter<NewsFlashProductBean, BaseViewHolder> {
        /**
         * Index of the entry drawn in red; a value outside the list highlights nothing.
         */
        private int positions;

        public HomeTabAdapter2(@Nullable List<NewsFlashProductBean> data, int position) {
            super(R.layout.adapter_pop_rank_item, data);
            positions = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsFlashProductBean item) {
            helper.setText(R.id.item_tv, item.getColumnName());
            // Compares against the holder's adapter position, so the highlight stays on the right
            // item as cells are recycled.
            if (helper.getAdapterPosition() == positions) {
                helper.setTextColor(R.id.item_tv, Color.RED);
            } else {
                helper.setTextColor(R.id.item_tv, mContext.getResources().getColor(R.color.info_tab_normal_color));
            }

        }
    }


    /**
     * Receives the adapter position of the tapped row in showListAlertDialog.
     */
    public interface OnListAlertItemClickListener {
        void onListAlertItemClick(int position);
    }

    /**
     * Called by the consent and policy dialogs after the user confirms.
     */
    public interface DialogDismmissListener {
        void onDismiss();
    }

    /**
     * Non-cancellable centred dialog at 80% of the given width (864 px of 1080) showing a title
     * and body; the close icon is the only way to dismiss it.
     */
    public static void NewsFlashDialog(Context context, int screenSizewWight, String title, String data) {

        Dialog dialog = new Dialog(context, R.style.DialogCentre);
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.alert_news_flash, null);
        dialog.setContentView(view);
        // 设置dialog点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 设置dialog的位置
        Window window = dialog.getWindow();
        // The dialog is already showing when this returns, so without a window it stays up with
        // its content but without the width and gravity set, and the text and close handler are
        // never wired.
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (screenSizewWight * 0.8);
        window.setAttributes(layoutParams);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_title.setText(title);
        tv_content.setText(data);
        iv_close.setOnClickListener(v -> dialog.dismiss());
    }
}
