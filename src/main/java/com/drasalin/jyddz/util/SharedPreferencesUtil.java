/*
 * Persists small app settings and lists through Android SharedPreferences as static set/get pairs,
 * where each setter writes a key that its matching getter reads back with a fixed default. Three
 * preference files are used. PREFERENCE_NAME holds the industry list, stored as Gson JSON, and the
 * comma-joined search history. MESSAGE_COUNT holds the message id. FILE_NAME holds everything
 * else, from guide flags and text sizes to the chosen product. Methods that take a Context open
 * the file through it, while the others go through BaseApplication.getInstance(), so the
 * application instance must already exist when they run.
 */
package com.drasalin.jyddz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.bean.SaveProductInfoBean;
import com.drasalin.jyddz.bean.StrategyProductBean;
import com.drasalin.jyddz.widget.HorizontalScrollBall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferencesUtil {
    /**
     * Key names for stored entries. Each get/set pair must share the same constant, and changing a
     * string here makes the getter miss data already stored under the old name, so it returns its
     * default instead.
     */
    private static final String MORETIMEREPORT_DATA = "moretimereport_data";
    private static final String MESSAGE_COUNT = "message_count";
    private static final String MESSAGE_ID = "messageId";
    private static final String MOREPSTRATEGY_DATA = "morestrategy_data";
    private static final String MOREPRODUCT_DATA = "moreproduct_data";
    private static final String MOREINDUSTRY_DATA = "moreindustry_data";
    private static final String AllMOREPRODUCT_DATA = "allmoreproduct_data";
    /**
     * Name of the preference file for the industry list and search history. It is separate from
     * the file named by FILE_NAME, so a value written to one file is never visible in the other.
     */
    private static final String PREFERENCE_NAME = "superservice";
    /**
     * Used as the file name passed to getSharedPreferences for most settings, not as a key inside
     * a file.
     */
    private static final String FILE_NAME = "FILE_NAME";
    private static final String SEARCH_HISTORY = "history";
    private static final String FLOATING_STATUS = "floating_status";
    private static final String PUSH_STATE = "push_state";
    /**
     * The stored string differs from the constant's name. getGuideSp and setGuideSp both use this
     * exact string, so changing it would make getGuideSp fall back to false for existing installs.
     */
    private static final String GUIDE = "GUIDE_4.0";
    private static final String GUIDE_HOME = "GUIDE_HOME";
    private static final String GUIDE_TRY = "GUIDE_TRY";
    private static final String GUIDE_MAIN = "GUIDE_MAIN";
    private static final String GUIDE_HOME_BOTTOM = "GUIDE_HOME_BOTTOM";
    private static final String GUIDE_HOME_TAB = "GUIDE_HOME_TAB";
    private static final String GUIDE_HOME_TAB2 = "GUIDE_HOME_TAB2";
    private static final String GUIDE_HOME_DT = "GUIDE_HOME_DT";
    private static final String GUIDE_HOME_INDUSTRY = "GUIDE_HOME_INDUSTRY";
    private static final String GUIDE_HOME_TIMELY_PRICE = "GUIDE_HOME_TIMELY_PRICE";
    private static final String GUIDE_TRY_ADD = "GUIDE_TRY_ADD";
    private static final String GUIDE_TRY_CART = "GUIDE_TRY_CART";
    private static final String GUIDE_TRY_COMMIT = "GUIDE_TRY_COMMIT";
    private static final String UMENG_DATE = "umeng_date";
    private static final String MAP_SELECT_PRODUCT_IDS = "MAP_SELECT_PRODUCT_IDS";
    private static final String ARTICLE_WEB_TEXT_SIZE = "ARTICLE_WEB_TEXT_SIZE";
    private static final String CURRENT_TEXTSIZE = "current_textsize";
    private static final String CURRENT_RADIUS = "current_radius";
    private static final String LONG_NEWSFLASH_TEXT_SIZE = "LONG_NEWSFLASH_TEXT_SIZE"; //长快讯字体大小调整
    private static final String NEWSFLASH_TEXT_SIZE_BY_TIME = "NEWSFLASH_TEXT_SIZE_BY_TIME"; //快讯时间页字体大小调整
    private static final String NEWSFLASH_TEXT_SIZE_BY_PRODUCT = "NEWSFLASH_TEXT_SIZE_BY_PRODUCT"; //快讯品种页字体大小调整
    private static final String NEWSFLASH_TEXT_SIZE_BY_SEARCH = "NEWSFLASH_TEXT_SIZE_BY_SEARCH"; //快讯搜索页字体大小调整
    private static final String NEWSFLASH_BY_TIME_TEXT_SIZE = "NEWSFLASH_BY_TIME_TEXT_SIZE";
    private static final String NEWSFLASH_BY_PRODUCT_TEXT_SIZE = "NEWSFLASH_BY_PRODUCT_TEXT_SIZE";
    private static final String NEWSFLASH_BY_SEARCH_TEXT_SIZE = "NEWSFLASH_BY_SEARCH_TEXT_SIZE";

    private static final String LOCAL_VERSION_CODE = "local_version_code";

    private static final String FUTURE_SORT = "FUTURE_SORT";
    /**
     * Only a prefix. putForceOfflineState and getForceOfflineState append the login name, so each
     * login gets its own flag: login "abc" uses the key FORCE_OFFLINE_STATE_abc.
     */
    private static String FORCE_OFFLINE_STATE = "FORCE_OFFLINE_STATE_"; //用来存放用户强制多账户一人在线状态
    private static final String PRIVACY = "privacy";
    private static final String lIVE_SUBSCRIBE = "live_subscribe";

    /**
     * Serializes the whole list to a JSON array with Gson and stores it under MOREINDUSTRY_DATA,
     * replacing any earlier list. commit() writes to disk before returning, and the JSON text is
     * also written to the verbose log.
     */
    public static void setDataList(Context context, List<IndustryBean> dataList) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The editor is already open, but nothing has been put into it yet, so returning here on a
        // null list leaves the previously saved list unchanged.
        if (null == dataList) {
            return;
        }
        // 转换成json数据，再保存
        Gson gson = new Gson();
        String strJson = gson.toJson(dataList);
        Log.v("zxzxzx", strJson);
        editor.putString(MOREINDUSTRY_DATA, strJson);
        editor.commit();
    }

    /**
     * 获取保存的行业列表数据
     *
     * @param context
     * @return
     */
    public static List<IndustryBean> getDataList(Context context) {
        // Always returns a list, never null when the key is absent: a new empty list if
        // setDataList never stored one, otherwise the list Gson rebuilds from the saved JSON.
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        List<IndustryBean> dataList = new ArrayList<IndustryBean>();
        // 获取json数据
        String strJson = sp.getString(MOREINDUSTRY_DATA, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures List<IndustryBean>, so Gson builds
        // IndustryBean elements. Passing List.class alone would leave Gson without the element
        // type.
        dataList = gson.fromJson(strJson, new TypeToken<List<IndustryBean>>() {
        }.getType());

        return dataList;
    }

    public static boolean cleanSearch(Context context) {
        SharedPreferences share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // Removes only the search history key, so the industry list saved by setDataList is kept.
        // commit() writes synchronously and its result is returned to the caller.
        return editor.remove(SEARCH_HISTORY).commit();
    }

    /**
     * 保存搜索历史
     *
     * @param context
     * @param result
     */
    public static void saveSearchHistory(Context context, String result) {
        // Keeps history as one comma-joined string, newest first. An empty or null term returns
        // before anything is read or written. A term that itself contains a comma is read back by
        // getSearchHistory as several separate entries.
        SharedPreferences share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // An absent key reads as "", which splits into one empty element. split also drops
        // trailing empty strings, so the trailing comma every save leaves produces no extra
        // element.
        String str = share.getString(SEARCH_HISTORY, "");
        String[] value = str.split(",");
        // Copied into a new ArrayList because Arrays.asList returns a fixed-size list, which would
        // throw on the remove and add calls below.
        List<String> newsList = new ArrayList<>(Arrays.asList(value));
        SharedPreferences.Editor editor = share.edit();
        if (newsList.size() > 0) {
            boolean contain = false;
            // Removes only the first copy of the term and stops. A repeated search is therefore
            // moved to the front rather than listed twice.
            for (int i = 0; i < newsList.size(); i++) {
                if (result.equals(newsList.get(i))) {
                    contain = true;
                    newsList.remove(i);
                    break;
                } else {
                    continue;
                }
            }
            // Both branches put the term at index 0 and rejoin every element with a trailing
            // comma. Example: stored "a,b," with term "b" becomes [a] after removal, then [b,a],
            // stored as "b,a,". On a first save the list is [""], so term "x" gives [x,""] and the
            // string "x,,", which getSearchHistory reads back as [x].
            if (contain) {
                newsList.add(0, result);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < newsList.size(); i++) {
                    sb.append(newsList.get(i) + ",");
                }
                editor.putString(SEARCH_HISTORY, sb.toString()).commit();
            } else {
                // A new term: nothing was removed, so the list grows by one. No limit on the
                // length of the history is applied in this method.
                newsList.add(0, result);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < newsList.size(); i++) {
                    sb.append(newsList.get(i) + ",");
                }
                editor.putString(SEARCH_HISTORY, sb.toString()).commit();
            }
        } else {
            editor.putString(SEARCH_HISTORY, result + ",").commit();
        }
    }

    /**
     * 获取搜索历史
     *
     * @param context
     * @return
     */
    public static List<String> getSearchHistory(Context context) {
        // Splits the stored string back into terms in stored order, newest first. Trailing empty
        // pieces are dropped, so "b,a," gives [b,a]. An absent or empty value gives [""], which
        // the check below turns into an empty list. The result is a fresh ArrayList that callers
        // can modify.
        SharedPreferences share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String str = share.getString(SEARCH_HISTORY, "");
        String[] value = str.split(",");
        List<String> newsList = new ArrayList<>(Arrays.asList(value));
        if (newsList.size() == 1) {
            if (newsList.get(0).equals("")) {
                newsList.clear();
            }
        }
        return newsList;
    }

    /**
     * 获取指导页信息
     *
     * @param context
     * @return
     */
    public static boolean getGuideSp(Context context) {
        // Returns false until setGuideSp has stored a value. The flag lives in the FILE_NAME file,
        // not in the file that holds the search history.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setGuideSp(Context context, boolean isFirst) {
        // Stores isFirst exactly as passed. apply() makes the value visible to getGuideSp at once
        // and writes it to disk in the background.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE, isFirst);
        editor.apply();
    }

    /**
     * Like every guide getter here, reads only its own key and returns false when that key was
     * never written.
     */
    public static boolean getMainGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_MAIN, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setMainGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_MAIN, isFirst);
        editor.apply();
    }

    /**
     * Reads GUIDE_HOME, which only setHomeGuide writes in this class.
     */
    public static boolean getHomeGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME, isFirst);
        editor.apply();
    }

    /**
     * Reads GUIDE_TRY, a key separate from GUIDE_TRY_ADD, GUIDE_TRY_CART and GUIDE_TRY_COMMIT, so
     * setting one of these flags leaves the others unchanged.
     */
    public static boolean getTryGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_TRY, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setTryGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_TRY, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setTryAddGuide; false when absent.
     */
    public static boolean getTryAddGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_TRY_ADD, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setTryAddGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_TRY_ADD, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setTryCartGuide; false when absent.
     */
    public static boolean getTryCartGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_TRY_CART, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setTryCartGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_TRY_CART, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setTryCommitGuide; false when absent.
     */
    public static boolean getTryCommitGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_TRY_COMMIT, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setTryCommitGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_TRY_COMMIT, isFirst);
        editor.apply();
    }


    /**
     * Reads GUIDE_HOME_BOTTOM, written by setBottomTabGuide; false when absent.
     */
    public static boolean getBottomTabGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_BOTTOM, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setBottomTabGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_BOTTOM, isFirst);
        editor.apply();
    }

    /**
     * GUIDE_HOME_TAB2 is a separate key from GUIDE_HOME_TAB, which getHomeTabGuide reads, so the
     * two flags change independently.
     */
    public static boolean getHomeTab2Guide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_TAB2, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeTab2Guide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_TAB2, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setHomeDtGuide; false when absent.
     */
    public static boolean getHomeDtGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_DT, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeDtGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_DT, isFirst);
        editor.apply();
    }

    /**
     * Reads GUIDE_HOME_TAB, written by setHomeTabGuide.
     */
    public static boolean getHomeTabGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_TAB, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeTabGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_TAB, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setHomeIndustryGuide; false when absent.
     */
    public static boolean getHomeIndustryGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_INDUSTRY, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeIndustryGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_INDUSTRY, isFirst);
        editor.apply();
    }

    /**
     * Reads the flag written by setHomeTimelyPriceGuide; false when absent.
     */
    public static boolean getHomeTimelyPriceGuide(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(GUIDE_HOME_TIMELY_PRICE, false);
    }

    /**
     * 写入指导页信息
     *
     * @param context
     */
    public static void setHomeTimelyPriceGuide(Context context, boolean isFirst) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(GUIDE_HOME_TIMELY_PRICE, isFirst);
        editor.apply();
    }

    /**
     * Returns 1 when no size has been saved. The value is read with getInt, which throws
     * ClassCastException if anything other than an int were stored under this key.
     */
    public static int getArticleWebTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(ARTICLE_WEB_TEXT_SIZE, 1);
    }

    /**
     * Writes with apply(), so getArticleWebTextSize returns the new size immediately.
     */
    public static void setArticleWebTextSize(Context context, int size) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ARTICLE_WEB_TEXT_SIZE, size);
        editor.apply();
    }

    public static void setCurrentTextSize(Context context, int size) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CURRENT_TEXTSIZE, size);
        editor.apply();
    }

    /**
     * The default comes from HorizontalScrollBall.mWebTextSizeZoom100, so changing that constant
     * also changes what an unset value reads as.
     */
    public static int getCurrentTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(CURRENT_TEXTSIZE, HorizontalScrollBall.mWebTextSizeZoom100);
    }

    public static void setCurrentRadius(Context context, int result) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(CURRENT_RADIUS, result);
        editor.apply();
    }

    /**
     * Returns 10 when setCurrentRadius has never stored a value.
     */
    public static int getCurrentRadius(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(CURRENT_RADIUS, 10);
    }

    /**
     * String-valued size for the time page, "normalSize" when unset. It is a separate key from the
     * boolean NEWSFLASH_TEXT_SIZE_BY_TIME flag read by getNewsFlashTextSizeByTime, and this class
     * does not keep the two in step.
     */
    public static String getNewsFlashByTimeTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(NEWSFLASH_BY_TIME_TEXT_SIZE, "normalSize");
    }

    /**
     * Stores the string as given; no check limits which size names are accepted.
     */
    public static void setNewsFlashByTimeTextSize(Context context, String textSize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NEWSFLASH_BY_TIME_TEXT_SIZE, textSize);
        editor.apply();
    }

    /**
     * Same scheme as the time page, under its own key, with the default "normalSize".
     */
    public static String getNewsFlashByProductTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(NEWSFLASH_BY_PRODUCT_TEXT_SIZE, "normalSize");
    }

    public static void setNewsFlashByProductTextSize(Context context, String textSize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NEWSFLASH_BY_PRODUCT_TEXT_SIZE, textSize);
        editor.apply();
    }

    /**
     * Boolean counterpart to getNewsFlashByTimeTextSize; false when unset.
     */
    public static boolean getNewsFlashTextSizeByTime(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(NEWSFLASH_TEXT_SIZE_BY_TIME, false);
    }

    public static void setNewsFlashTextSizeByTime(Context context, boolean isBigger) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NEWSFLASH_TEXT_SIZE_BY_TIME, isBigger);
        editor.apply();
    }

    /**
     * false when setLongNewsFlashTextSize has never stored a value.
     */
    public static boolean getLongNewsFlashTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(LONG_NEWSFLASH_TEXT_SIZE, false);
    }

    public static void setLongNewsFlashTextSize(Context context, boolean isBigger) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LONG_NEWSFLASH_TEXT_SIZE, isBigger);
        editor.apply();
    }

    /**
     * false when setNewsFlashTextSizeByProduct has never stored a value.
     */
    public static boolean getNewsFlashTextSizeByProduct(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(NEWSFLASH_TEXT_SIZE_BY_PRODUCT, false);
    }

    public static void setNewsFlashTextSizeByProduct(Context context, boolean isBigger) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NEWSFLASH_TEXT_SIZE_BY_PRODUCT, isBigger);
        editor.apply();
    }

    public static boolean getNewsFlashTextSizeBySearch(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(NEWSFLASH_TEXT_SIZE_BY_SEARCH, false);
    }

    public static void setNewsFlashTextSizeBySearch(Context context, boolean isBigger) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NEWSFLASH_TEXT_SIZE_BY_SEARCH, isBigger);
        editor.apply();
    }

    /**
     * Defaults to "normalSize", the same default used for the time and product pages.
     */
    public static String getNewsFlashBySearchTextSize(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(NEWSFLASH_BY_SEARCH_TEXT_SIZE, "normalSize");
    }

    public static void setNewsFlashBySearchTextSize(Context context, String textSize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NEWSFLASH_BY_SEARCH_TEXT_SIZE, textSize);
        editor.apply();
    }

    /**
     * Returns "" when no order has been saved. The string is stored and returned exactly as given
     * and is not parsed here.
     */
    public static String getFutureTabSort(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(FUTURE_SORT, "");
    }

    public static void setFutureTabSort(Context context, String sort) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(FUTURE_SORT, sort);
        editor.apply();
    }

    /**
     * Reads from the MESSAGE_COUNT file rather than FILE_NAME, and returns 0 when no id was ever
     * stored.
     */
    public static int getMessageId() {
        return BaseApplication.getInstance().getSharedPreferences(MESSAGE_COUNT, Context.MODE_PRIVATE)
                .getInt(MESSAGE_ID, 0);
    }

    /**
     * clear() is queued before putInt, and the Android editor always performs a clear first when
     * applying its changes. The file therefore ends up holding MESSAGE_ID alone.
     */
    public static void putMessageId(int messageId) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(MESSAGE_COUNT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.putInt(MESSAGE_ID, messageId);
        editor.apply();
    }

    /**
     * Returns the stored code as a Long, or 0 if it is absent. getLong throws ClassCastException
     * when the key holds an int, so the catch reads the value with getInt instead; a stored int 57
     * is returned as 57L.
     */
    public static Long getLocalVersionCode() {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        try {
            return sp.getLong(LOCAL_VERSION_CODE, 0);
        } catch (ClassCastException e) {
            // The int is turned into a string and parsed back, which gives the same value as a
            // plain widening to long.
            return Long.parseLong(sp.getInt(LOCAL_VERSION_CODE, 0) + "");
        }

    }

    /**
     * Always stores a long, so after this call getLocalVersionCode takes the getLong path and no
     * longer needs the fallback.
     */
    public static void putLocalVersionCode(long localCode) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LOCAL_VERSION_CODE, localCode);
        editor.apply();
    }

    /**
     * Returns "" until a value has been stored; the string is not parsed as a date here.
     */
    public static String getUmengOldDate() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(UMENG_DATE, "");
    }

    public static void putUmengOldDate(String date) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(UMENG_DATE, date);
        editor.apply();
    }

    /**
     * The ids are kept as one string, exactly as passed in; "" when absent.
     */
    public static String getMapSelectProductIds() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(MAP_SELECT_PRODUCT_IDS, "");
    }

    public static void putMapSelectProductIds(String ids) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(MAP_SELECT_PRODUCT_IDS, ids);
        editor.apply();
    }

    /**
     * 存放用户选择多账户一人在线状态
     *
     * @param bindState
     * @param loginName
     */
    public static void putForceOfflineState(boolean bindState, String loginName) {
        // The key is the prefix plus loginName. A null loginName still builds a key, because
        // string concatenation turns null into "null".
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FORCE_OFFLINE_STATE + loginName, bindState);
        editor.apply();
    }

    /**
     * 获取用户选择多账户一人在线状态
     *
     * @param loginName
     * @return True： 表示需要强制T人；false ：不用T人
     */
    public static boolean getForceOfflineState(String loginName) {
        // Reads the flag for this login only, so a login that was never written reads false.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(FORCE_OFFLINE_STATE + loginName, false);
    }

    /**
     * 保存悬浮框是否显示
     *
     * @param floatingStatus
     */
    public static void setFloatingStatus(boolean floatingStatus) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FLOATING_STATUS, floatingStatus);
        editor.apply();
    }

    /**
     * 获取悬浮框显示状态
     *
     * @return
     */
    public static boolean getFloatingStatus() {
        // Unlike most flags here, this one defaults to true, so the floating window counts as
        // shown until setFloatingStatus(false) is called.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(FLOATING_STATUS, true);
    }

    /**
     * 保存推送状态
     */
    public static void setPushState(boolean state) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE).edit();
        editor.putBoolean(PUSH_STATE, state);
        editor.apply();
    }

    public static boolean getPushState() {
        // false until setPushState has stored a value.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean
                (PUSH_STATE, false);
    }

    /**
     * 检查推送开关状态时间
     */
    public static void setCheckPushTime(long checkPushTime) {
        // The key is the literal "checkPushTime" rather than a constant, so it has to match the
        // spelling in getCheckPushTime exactly.
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE).edit();
        editor.putLong("checkPushTime", checkPushTime);
        editor.apply();
    }

    public static long getCheckPushTime() {
        // Returns 0 when no time has been stored. The value is read as a long, matching the
        // putLong in setCheckPushTime.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getLong
                ("checkPushTime", 0);
    }

    /**
     * 存储所选品种信息
     */
    public static void setChooseProduct(String
                                                pruductId,
                                        String pruductName,
                                        String industryId,
                                        String industryName,
                                        String appId) {
        // Writes all five fields through one editor. A null argument removes that key, which
        // getChooseProduct then reads as "". commit() finishes the write before returning.
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE).edit();
        editor.putString("product_id", pruductId);
        editor.putString("product_name", pruductName);
        editor.putString("industry_id", industryId);
        editor.putString("industry_name", industryName);
        editor.putString("app_id", appId);
        editor.commit();

    }

    /**
     * 获取所选品种信息，全部为空时返回null
     */
    public static SaveProductInfoBean getChooseProduct() {
        // Returns null only when all five values are empty or absent. If any one is set, the bean
        // is filled with all five, the missing ones as "": with only product_id "12" stored, the
        // bean has productId "12" and four empty strings.
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE);
        SaveProductInfoBean saveProductInfoBean = new SaveProductInfoBean();
        String productID = sharedPreferences.getString("product_id", "");
        String productName = sharedPreferences.getString("product_name", "");
        String industryId = sharedPreferences.getString("industry_id", "");
        String industryName = sharedPreferences.getString("industry_name", "");
        String appId = sharedPreferences.getString("app_id", "");
        if (TextUtils.isEmpty(productID) && TextUtils.isEmpty(productName) && TextUtils.isEmpty
                (industryId) && TextUtils.isEmpty(industryName) && TextUtils.isEmpty
                (appId)) {
            return null;
        } else {
            saveProductInfoBean.setProductId(productID);
            saveProductInfoBean.setProductName(productName);
            saveProductInfoBean.setAppId(appId);
            saveProductInfoBean.setIndustryId(industryId);
            saveProductInfoBean.setIndustryName(industryName);
        }

        return saveProductInfoBean;
    }

    /**
     * Stores the values under class_id and class_name in FILE_NAME, separate from the product_id
     * keys used by setChooseProduct. commit() writes synchronously.
     */
    public static void setChooseStrategyProduct(String productId, String produccIdName) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE).edit();
        editor.putString("class_id", productId);
        editor.putString("class_name", produccIdName);
        editor.commit();
    }

    /**
     * Returns null only when both values are empty or absent. Otherwise it returns a bean holding
     * both values, a missing one as "".
     */
    public static StrategyProductBean getChooseStrategyProduct() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context
                .MODE_PRIVATE);
        StrategyProductBean strategyProductBean = new StrategyProductBean();
        String classId = sharedPreferences.getString("class_id", "");
        String className = sharedPreferences.getString("class_name", "");
        if (TextUtils.isEmpty(classId) && TextUtils.isEmpty(className)) {
            return null;
        } else {
            strategyProductBean.setClassid(classId);
            strategyProductBean.setName(className);
        }

        return strategyProductBean;
    }

    /**
     * Persisted with apply(); getPrivacy reads it back, with false as the default.
     */
    public static void setPrivacy(Context context, boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PRIVACY, state);
        editor.apply();
    }

    public static boolean getPrivacy(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(PRIVACY, false);
    }

    /**
     * Unlike setPrivacy, this uses commit(), so the value is on disk by the time the call returns.
     */
    public static void setSubscribeInfo(Context context, boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(lIVE_SUBSCRIBE, state);
        editor.commit();
    }

    /**
     * false when setSubscribeInfo has never stored a value.
     */
    public static boolean getSubscribeInfo(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(lIVE_SUBSCRIBE, false);
    }
}
