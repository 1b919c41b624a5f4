/*
 * Unrelated static helpers: request signing, device ID storage, clipboard and keyboard handling,
 * tab indicator layout, date arithmetic, price formatting, a map of device and app details,
 * channel labels, and phone masking and validation. They keep no state of their own; several reach
 * app-wide state through BaseApplication.getInstance(), Settings and OnlineParamsUtil, and
 * isPhoneNumber lets a pattern stored by OnlineParamsUtil override its own.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.drasalin.jyddz.base.BaseApplication;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtherUtil {
    /**
     * 签名：参数去掉“/”后拼接当前时间戳和固定字符串，再做md5加密
     */
    public static String getTSignStr(String _Str) {
        String s = _Str;
        String exc = "SIGN_SALT_PLACEHOLDER";
        long cur_t = System.currentTimeMillis();
        String cur_tstr = String.valueOf(cur_t);
        // Slashes are removed before the current millisecond timestamp and the fixed suffix are
        // appended, then md5 hashes the lot: a/b at time T hashes ab followed by T and the suffix.
        String tmp = s.replace("/", "") + cur_tstr + exc;
        String md5_str = Md5Util.md5(tmp);
        // The timestamp used in the hash is sent as t beside sign, and C_type is always 1; the
        // fragment starts with & so it can be appended to an existing query string.
        return "&t=" + cur_tstr + "&sign=" + md5_str + "&C_ver="
                + SysInfoUtil.getVersionName(BaseApplication.getInstance()) + "&C_type=" + 1;

    }

    public static void setDevno() {
        // The ID from SysInfoUtil.generateUniqueId is handed to Settings, then logged through
        // LogUtil, which prints only in debug mode.
        String deviceNo = SysInfoUtil.generateUniqueId(BaseApplication.getInstance());

        Settings.setDeviceNum(deviceNo);

        LogUtil.e("设备号保存成功-->" + deviceNo);
    }

    public static void copyToClipboard(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's current text, then shows a confirmation toast.
        cmb.setText(str);
        ToastUtil.show(context, "复制完成");
    }

    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayout2 = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Reads the private mTabStrip field by reflection; getDeclaredField looks only in the
            // runtime class, so a TabLayout subclass, or one without that field, returns here with
            // nothing changed.
            tabStrip = tabLayout2.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics and truncates: 10 dp at density
        // 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally, after their
            // padding is cleared and the given margins are set.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Both dates are truncated to local midnight before subtracting, so only calendar days count:
     * 23:00 one day to 01:00 the next gives 1, and rounding absorbs 23- or 25-hour days around
     * daylight-saving changes. The result is negative when endDate is earlier.
     */
    public static int getGapCount(java.util.Date startDate, java.util.Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        long from = fromCalendar.getTime().getTime();
        long to = toCalendar.getTime().getTime();
        int days = (int) Math.round((to - from) / (double) (1000 * 60 * 60 * 24));
        return days;
    }

    /**
     * 得到某个日期加上若干个月后的日期，date是日期，month是月数（可为负）
     */
    public static Date getMonth(Date date, int month) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        // Calendar clamps the day of month: the 31st plus one month lands on the last day of a
        // 30-day month.
        gc.add(GregorianCalendar.MONTH, month);
        return gc.getTime();
    }

    /**
     * 两个日期之间的所有日期集合
     */
    public static List<Date> findDates(Date dBegin, Date dEnd) {
        List<Date> listDate = new ArrayList<Date>();
        // The start date is always included, so when dEnd is not after dBegin the list has one
        // element.
        listDate.add(dBegin);
        Calendar calBegin = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        // 使用给定的 Date 设置此 Calendar 的时间
        calEnd.setTime(dEnd);
        // 测试此日期是否在指定日期之后
        while (dEnd.after(calBegin.getTime())) {
            // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            // Steps one day at a time from dBegin's time of day until dEnd is no longer after it;
            // two dates three days apart at the same time of day yield four entries.
            listDate.add(calBegin.getTime());
        }
        return listDate;
    }

    public static String formatPrice(float price) {
        // Drops the sign and keeps up to two decimals, while formatPrice2 below always shows two:
        // -3.5 gives 3.5 here and 3.50 there.
        return new DecimalFormat("0.##").format(Math.abs(price));
    }

    public static String formatPrice2(float price) {
        return new DecimalFormat("0.00").format(Math.abs(price));
    }

    /**
     * Finds receivers for a fixed sync action, reads each package's long priority2 from its
     * push_sync preferences, and returns the package with the highest value, or empty when none
     * could be read. Priorities are cast to int and used as map keys, so among packages with equal
     * priority only the last one seen is kept; packages whose context cannot be created are
     * skipped.
     */
    public static String getMaxPriorityPackage(Context context) {
        List<ResolveInfo> resolveInfos;
        String packageName;
        Map<Integer, String> priority_packageName = new HashMap<>();
        String mSyncAction = "com.baidu.android.pushservice.action.BIND_SYNC";
        resolveInfos = context.getPackageManager().queryBroadcastReceivers(new Intent(mSyncAction), 0);
        for (int i = 0; i < resolveInfos.size(); i++) {
            packageName = resolveInfos.get(i).activityInfo.packageName;

            long tmpPriority = 0;
            try {
                Context packageContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
                SharedPreferences mSync = packageContext.getSharedPreferences(packageName + ".push_sync", Context.MODE_PRIVATE);
                tmpPriority = mSync.getLong("priority2", 0);
                priority_packageName.put((int) tmpPriority, packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (priority_packageName.size() > 0) {
            List<Integer> t = new ArrayList<>();
            for (int key : priority_packageName.keySet()) {
                t.add(key);
            }
            packageName = priority_packageName.get(Collections.max(t));
            LogUtil.e("--> packageName:" + packageName + " max_priority:" + Collections.max(t));
            return packageName;
        }
        return "";
    }

    //收起键盘
    public static void closeSoftKeyboard(Activity activity) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when an input method is active and the focused view has a window token;
        // HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED showing.
        if (mInputMethodManager != null && mInputMethodManager.isActive()) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    public static Date getDay(Date dateFrom, int day) {
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowDate = format.format(new Date());
        try {
            // Shifts by day only when dateFrom is exactly today's local midnight, found by
            // formatting now as yyyy-MM-dd and parsing it back; any other date comes back
            // unchanged, and a parse failure returns the current time because gc still holds now.
            if (dateFrom.getTime() == format.parse(nowDate).getTime()) {
                gc.setTime(dateFrom);
                gc.add(Calendar.DAY_OF_MONTH, day);
            } else {
                gc.setTime(dateFrom);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return gc.getTime();
    }


    public static Map<String, String> getMobclickAgentParams() {
        // Builds a fresh map of app version, OS release, brand, channel label, login flag 1 or 0,
        // model and current hour 0 to 23, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("AppVersion", SysInfoUtil.getVersionName(BaseApplication.getInstance()));
        map.put("SystemVersion", Build.VERSION.RELEASE);
        map.put("Company", Build.BRAND);
        map.put("Channel", getChineseChannelName(BaseApplication.getInstance().getAppChannel()));
        map.put("LoginState", Settings.isLogin() ? "1" : "0");
        map.put("Model", Build.MODEL);
        map.put("TimeQuantum", Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "");
        return map;
    }

    public static String getChineseChannelName(String channelName) {
        String chineseName;
        // Switching on a null name throws NullPointerException. Several keys share a label, and
        // any unlisted key, channel19 included, gets the default label.
        switch (channelName) {
            case "channel1":
                chineseName = "360";
                break;
            case "channel2":
                chineseName = "百度";
                break;
            case "channel3":
                chineseName = "应用宝";
                break;
            case "channel4":
                chineseName = "百度";
                break;
            case "channel5":
                chineseName = "百度";
                break;
            case "channel6":
                chineseName = "安智";
                break;
            case "channel7":
                chineseName = "豌豆荚";
                break;
            case "channel8":
                chineseName = "联想";
                break;
            case "channel9":
                chineseName = "华为";
                break;
            case "channel10":
                chineseName = "小米";
                break;
            case "channel11":
                chineseName = "移动MM";
                break;
            case "channel12":
                chineseName = "电信市场";
                break;
            case "channel13":
                chineseName = "联通沃";
                break;
            case "channel14":
                chineseName = "三星";
                break;
            case "channel15":
                chineseName = "魅族";
                break;
            case "channel16":
                chineseName = "oppo";
                break;
            case "channel17":
                chineseName = "vivo";
                break;
            case "channel18":
                chineseName = "金立";
                break;
            case "channel20":
                chineseName = "荣耀";
                break;
            default:
                chineseName = "官网";
        }
        return chineseName;
    }

    //电话号码加密显示
    // 提交手机号码脱敏处理
    public static String getSecrecyPhone(String phone) {
        if (phone != null && phone.length() > 4) {
            // Keeps the first three and last four characters around four asterisks: 12345678901
            // gives 123****8901. With five or six characters the two parts overlap, so 12345 gives
            // 123****2345; null or four characters or fewer give an empty string.
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        } else {
            return "";
        }
    }

    public static boolean isPhoneNumber(String phone) {
        String regular = "^((13[0-9])|(14[579])|(15[0-35-9])|16[25-7]|(17[035-8])|(18[0-9])|19[0-35-9])\\d{8}$";
        // A non-empty pattern from OnlineParamsUtil replaces the built-in one; matches() needs the
        // whole string to fit, and phone must not be null.
        if (!TextUtils.isEmpty(OnlineParamsUtil.getRegularMobile())) {
            regular = OnlineParamsUtil.getRegularMobile();
        }
        Pattern p = Pattern.compile(regular);
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
