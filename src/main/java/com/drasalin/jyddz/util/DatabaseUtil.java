/*
 * Opens the greenDAO database once on first use and hands out DAOs from that single shared
 * DaoSession. The have-read helpers take records already loaded from InfoHaveReadBeanDao, collect
 * their ids into a set and flag matching items in a list, each helper matching on its own id
 * field. The helpers only ever set flags to true. deleteOutOfDateInfo prunes records older than
 * the keep time from the same table.
 */
package com.drasalin.jyddz.util;

import com.drasalin.jyddz.base.BaseApplication;
import com.drasalin.jyddz.bean.AttentionBean;
import com.drasalin.jyddz.bean.FrequentlyDataBean;
import com.drasalin.jyddz.bean.HomeSearchBean;
import com.drasalin.jyddz.bean.InfoArticleBean;
import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.ProductBarBean;
import com.drasalin.jyddz.database.DaoMaster;
import com.drasalin.jyddz.database.DaoSession;
import com.drasalin.jyddz.database.HomeProductSearchBeanDao;
import com.drasalin.jyddz.database.IndustryHomeSortBeanDao;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.database.InfoProductSortBeanDao;
import com.drasalin.jyddz.database.NaSettingSortBeanDao;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.database.ReportValidproductSortBeanDao;
import com.drasalin.jyddz.database.SelectedIndustryBeanDao;
import com.drasalin.jyddz.database.SelectedInfoProductBeanDao;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.database.StrategyProductSortBeanDao;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 数据库工具：打开一次数据库并持有 DaoSession
 */
public class DatabaseUtil {
    /**
     * Changing the file name makes the helper open a different, empty database file.
     */
    private static final String DB_NAME = "jyddz.db";
    /** 已读标记保留 30 天 */
    private static final long HAVE_READ_KEEP_TIME = 30L * 24 * 60 * 60 * 1000;

    /**
     * Created lazily by getDaoSession and reused for the rest of the process.
     */
    private static DaoSession sDaoSession;

    /**
     * synchronized, so concurrent first calls still create only one session.
     * BaseApplication.getInstance() must already return the application when the first DAO is
     * requested.
     */
    private static synchronized DaoSession getDaoSession() {
        if (sDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getInstance(), DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return sDaoSession;
    }

    /**
     * Each DAO getter here opens the database on first use through getDaoSession.
     */
    public static InfoHaveReadBeanDao getHaveReadInfoDao() {
        return getDaoSession().getInfoHaveReadBeanDao();
    }

    public static NewsFlashInfoBeanDao getNewsFlashCollectDao() {
        return getDaoSession().getNewsFlashInfoBeanDao();
    }

    public static SelectedProductBeanDao getSelectedProductBeanDao() {
        return getDaoSession().getSelectedProductBeanDao();
    }

    public static SelectedInfoProductBeanDao getSelectedInfoProductBeanDao() {
        return getDaoSession().getSelectedInfoProductBeanDao();
    }

    public static StrategyProductSortBeanDao getStrategyProductSortBeanDao() {
        return getDaoSession().getStrategyProductSortBeanDao();
    }

    public static ReportValidproductSortBeanDao getReportValidproductSortBeanDao() {
        return getDaoSession().getReportValidproductSortBeanDao();
    }

    public static NaSettingSortBeanDao getNaSettingSortBeanDao() {
        return getDaoSession().getNaSettingSortBeanDao();
    }

    public static IndustryHomeSortBeanDao getIndustryHomeSortBeanDao() {
        return getDaoSession().getIndustryHomeSortBeanDao();
    }

    public static InfoColumSortBeanDao getInfoColumSortBeanDao() {
        return getDaoSession().getInfoColumSortBeanDao();
    }

    public static InfoProductSortBeanDao getInfoProductSortBeanDao() {
        return getDaoSession().getInfoProductSortBeanDao();
    }

    public static HomeProductSearchBeanDao getHomeProductSearchDao() {
        return getDaoSession().getHomeProductSearchBeanDao();
    }

    public static SelectedIndustryBeanDao getSelectedIndustryDao() {
        return getDaoSession().getSelectedIndustryBeanDao();
    }

    /**
     * A null list yields an empty set, so callers then flag nothing; duplicate ids collapse into
     * one entry.
     */
    private static Set<Long> readIds(List<InfoHaveReadBean> haveReadList) {
        Set<Long> ids = new HashSet<>();
        if (haveReadList != null) {
            for (InfoHaveReadBean bean : haveReadList) {
                ids.add(bean.getInfoId());
            }
        }
        return ids;
    }

    /**
     * 标记已读的资讯（按 articleid）
     */
    public static void handleHaveReadList(List<InfoHaveReadBean> haveReadList, List<InfoArticleBean> list) {
        // A null target list is ignored. Items with no match keep whatever flag they already had.
        if (list == null) return;
        Set<Long> ids = readIds(haveReadList);
        for (InfoArticleBean bean : list) {
            if (ids.contains(bean.getArticleid())) bean.setHaveRead(true);
        }
    }

    /**
     * 标记已读的关注资讯（按 infoId）
     */
    public static void handleAttentionHaveReadList(List<InfoHaveReadBean> haveReadList, List<AttentionBean> list) {
        if (list == null) return;
        Set<Long> ids = readIds(haveReadList);
        for (AttentionBean bean : list) {
            // HashSet.contains compares with equals, and a Long only equals a Long, so the id is
            // widened to long before boxing to match the set's keys.
            if (ids.contains((long) bean.getInfoId())) bean.setHaveRead(true);
        }
    }

    /**
     * 标记已读的常用数据报告（按 reportId）
     */
    public static void handleFrequentlyHaveReadList(List<InfoHaveReadBean> haveReadList, List<FrequentlyDataBean> list) {
        if (list == null) return;
        Set<Long> ids = readIds(haveReadList);
        for (FrequentlyDataBean bean : list) {
            if (ids.contains(bean.getReportId())) bean.setHaveRead(true);
        }
    }

    /**
     * 标记已读的产品栏报告（按 reportId）
     */
    public static void handleList(List<InfoHaveReadBean> haveReadList, List<ProductBarBean> list) {
        if (list == null) return;
        Set<Long> ids = readIds(haveReadList);
        for (ProductBarBean bean : list) {
            if (ids.contains(bean.getReportId())) bean.setHaveRead(true);
        }
    }

    /**
     * 标记已读的搜索资讯（按 infoid）
     */
    public static void homeSearchHaveReadList(List<InfoHaveReadBean> haveReadList, List<HomeSearchBean.ArticlelistBean> list) {
        if (list == null) return;
        // Search items carry string ids, so the numeric ids are turned into decimal strings, e.g.
        // 123L becomes "123". A string id such as "0123" would therefore not match.
        Set<String> ids = new HashSet<>();
        for (Long id : readIds(haveReadList)) {
            ids.add(String.valueOf(id));
        }
        for (HomeSearchBean.ArticlelistBean bean : list) {
            if (bean.getInfoid() != null && ids.contains(bean.getInfoid())) bean.setRead(true);
        }
    }

    /**
     * 删除过期的已读标记（按 createTime）
     */
    public static void deleteOutOfDateInfo() {
        InfoHaveReadBeanDao dao = getHaveReadInfoDao();
        // Thirty days in milliseconds is 2,592,000,000, beyond int range, which is why
        // HAVE_READ_KEEP_TIME starts from 30L. Rows whose CreateTime is earlier than now minus
        // that amount are deleted.
        Date outOfDate = new Date(System.currentTimeMillis() - HAVE_READ_KEEP_TIME);
        dao.queryBuilder().where(InfoHaveReadBeanDao.Properties.CreateTime.lt(outOfDate))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves already loaded entities in the DAO's identity cache. detachAll
        // clears them, so later loads read the table instead of returning deleted rows.
        dao.detachAll();
        LogUtil.d("deleteOutOfDateInfo before " + outOfDate);
    }
}
