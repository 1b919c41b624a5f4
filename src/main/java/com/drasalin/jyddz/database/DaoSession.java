/*
 * Builds one greenDAO session over a database. For each of the twelve entity DAOs it copies the
 * master's DaoConfig, gives the copy an identity scope of the chosen type, creates the DAO on that
 * copy and registers it under its entity class. The getters hand out these DAOs, and clear empties
 * every scope at once. Because each session works on copies, scopes set up in one session are not
 * set on the master's configs. The constructor must finish the config steps before it builds the
 * DAOs, since each DAO takes its config as built.
 */
package com.drasalin.jyddz.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.drasalin.jyddz.bean.InfoHaveReadBean;
import com.drasalin.jyddz.bean.NewsFlashInfoBean;
import com.drasalin.jyddz.bean.SelectedIndustryBean;
import com.drasalin.jyddz.bean.SelectedProductBean;
import com.drasalin.jyddz.bean.SelectedInfoProductBean;
import com.drasalin.jyddz.bean.StrategyProductSortBean;
import com.drasalin.jyddz.bean.NaSettingSortBean;
import com.drasalin.jyddz.bean.ReportValidproductSortBean;
import com.drasalin.jyddz.bean.IndustryHomeSortBean;
import com.drasalin.jyddz.bean.InfoColumSortBean;
import com.drasalin.jyddz.bean.InfoProductSortBean;
import com.drasalin.jyddz.bean.HomeProductSearchBean;

import com.drasalin.jyddz.database.InfoHaveReadBeanDao;
import com.drasalin.jyddz.database.NewsFlashInfoBeanDao;
import com.drasalin.jyddz.database.SelectedIndustryBeanDao;
import com.drasalin.jyddz.database.SelectedProductBeanDao;
import com.drasalin.jyddz.database.SelectedInfoProductBeanDao;
import com.drasalin.jyddz.database.StrategyProductSortBeanDao;
import com.drasalin.jyddz.database.NaSettingSortBeanDao;
import com.drasalin.jyddz.database.ReportValidproductSortBeanDao;
import com.drasalin.jyddz.database.IndustryHomeSortBeanDao;
import com.drasalin.jyddz.database.InfoColumSortBeanDao;
import com.drasalin.jyddz.database.InfoProductSortBeanDao;
import com.drasalin.jyddz.database.HomeProductSearchBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. Each copy owns the identity scope its DAO reads and writes, and
     * clear reaches those caches through these fields.
     */
    private final DaoConfig infoHaveReadBeanDaoConfig;
    private final DaoConfig newsFlashInfoBeanDaoConfig;
    private final DaoConfig selectedIndustryBeanDaoConfig;
    private final DaoConfig selectedProductBeanDaoConfig;
    private final DaoConfig selectedInfoProductBeanDaoConfig;
    private final DaoConfig strategyProductSortBeanDaoConfig;
    private final DaoConfig naSettingSortBeanDaoConfig;
    private final DaoConfig reportValidproductSortBeanDaoConfig;
    private final DaoConfig industryHomeSortBeanDaoConfig;
    private final DaoConfig infoColumSortBeanDaoConfig;
    private final DaoConfig infoProductSortBeanDaoConfig;
    private final DaoConfig homeProductSearchBeanDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned by the getters, so every
     * caller in this session shares the same instance.
     */
    private final InfoHaveReadBeanDao infoHaveReadBeanDao;
    private final NewsFlashInfoBeanDao newsFlashInfoBeanDao;
    private final SelectedIndustryBeanDao selectedIndustryBeanDao;
    private final SelectedProductBeanDao selectedProductBeanDao;
    private final SelectedInfoProductBeanDao selectedInfoProductBeanDao;
    private final StrategyProductSortBeanDao strategyProductSortBeanDao;
    private final NaSettingSortBeanDao naSettingSortBeanDao;
    private final ReportValidproductSortBeanDao reportValidproductSortBeanDao;
    private final IndustryHomeSortBeanDao industryHomeSortBeanDao;
    private final InfoColumSortBeanDao infoColumSortBeanDao;
    private final InfoProductSortBeanDao infoProductSortBeanDao;
    private final HomeProductSearchBeanDao homeProductSearchBeanDao;

    /**
     * daoConfigMap comes from DaoMaster.newSession. Every DAO class looked up below must have been
     * registered there; otherwise get returns null, and the clone call throws a
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands db to the base class, which runs session-wide work such as transactions on it.
        super(db);

        // The config is cloned before the scope is set, so initIdentityScope changes only this
        // session's copy and not the config the master keeps for later sessions.
        infoHaveReadBeanDaoConfig = daoConfigMap.get(InfoHaveReadBeanDao.class).clone();
        // type decides the cache: Session keeps loaded entities by key, and None keeps none.
        infoHaveReadBeanDaoConfig.initIdentityScope(type);

        newsFlashInfoBeanDaoConfig = daoConfigMap.get(NewsFlashInfoBeanDao.class).clone();
        newsFlashInfoBeanDaoConfig.initIdentityScope(type);

        selectedIndustryBeanDaoConfig = daoConfigMap.get(SelectedIndustryBeanDao.class).clone();
        selectedIndustryBeanDaoConfig.initIdentityScope(type);

        selectedProductBeanDaoConfig = daoConfigMap.get(SelectedProductBeanDao.class).clone();
        selectedProductBeanDaoConfig.initIdentityScope(type);

        selectedInfoProductBeanDaoConfig = daoConfigMap.get(SelectedInfoProductBeanDao.class).clone();
        selectedInfoProductBeanDaoConfig.initIdentityScope(type);

        strategyProductSortBeanDaoConfig = daoConfigMap.get(StrategyProductSortBeanDao.class).clone();
        strategyProductSortBeanDaoConfig.initIdentityScope(type);

        naSettingSortBeanDaoConfig = daoConfigMap.get(NaSettingSortBeanDao.class).clone();
        naSettingSortBeanDaoConfig.initIdentityScope(type);

        reportValidproductSortBeanDaoConfig = daoConfigMap.get(ReportValidproductSortBeanDao.class).clone();
        reportValidproductSortBeanDaoConfig.initIdentityScope(type);

        industryHomeSortBeanDaoConfig = daoConfigMap.get(IndustryHomeSortBeanDao.class).clone();
        industryHomeSortBeanDaoConfig.initIdentityScope(type);

        infoColumSortBeanDaoConfig = daoConfigMap.get(InfoColumSortBeanDao.class).clone();
        infoColumSortBeanDaoConfig.initIdentityScope(type);

        infoProductSortBeanDaoConfig = daoConfigMap.get(InfoProductSortBeanDao.class).clone();
        infoProductSortBeanDaoConfig.initIdentityScope(type);

        // A new entity needs the same clone-and-scope pair here, plus a DAO below, a registration
        // and a line in clear.
        homeProductSearchBeanDaoConfig = daoConfigMap.get(HomeProductSearchBeanDao.class).clone();
        homeProductSearchBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready. Each DAO gets its own config copy and
        // this session.
        infoHaveReadBeanDao = new InfoHaveReadBeanDao(infoHaveReadBeanDaoConfig, this);
        newsFlashInfoBeanDao = new NewsFlashInfoBeanDao(newsFlashInfoBeanDaoConfig, this);
        selectedIndustryBeanDao = new SelectedIndustryBeanDao(selectedIndustryBeanDaoConfig, this);
        selectedProductBeanDao = new SelectedProductBeanDao(selectedProductBeanDaoConfig, this);
        selectedInfoProductBeanDao = new SelectedInfoProductBeanDao(selectedInfoProductBeanDaoConfig, this);
        strategyProductSortBeanDao = new StrategyProductSortBeanDao(strategyProductSortBeanDaoConfig, this);
        naSettingSortBeanDao = new NaSettingSortBeanDao(naSettingSortBeanDaoConfig, this);
        reportValidproductSortBeanDao = new ReportValidproductSortBeanDao(reportValidproductSortBeanDaoConfig, this);
        industryHomeSortBeanDao = new IndustryHomeSortBeanDao(industryHomeSortBeanDaoConfig, this);
        infoColumSortBeanDao = new InfoColumSortBeanDao(infoColumSortBeanDaoConfig, this);
        infoProductSortBeanDao = new InfoProductSortBeanDao(infoProductSortBeanDaoConfig, this);
        homeProductSearchBeanDao = new HomeProductSearchBeanDao(homeProductSearchBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO, so the base class's generic calls, such
        // as insert(entity) or load(Class, key), find the right DAO from the entity's class.
        registerDao(InfoHaveReadBean.class, infoHaveReadBeanDao);
        registerDao(NewsFlashInfoBean.class, newsFlashInfoBeanDao);
        registerDao(SelectedIndustryBean.class, selectedIndustryBeanDao);
        registerDao(SelectedProductBean.class, selectedProductBeanDao);
        registerDao(SelectedInfoProductBean.class, selectedInfoProductBeanDao);
        registerDao(StrategyProductSortBean.class, strategyProductSortBeanDao);
        registerDao(NaSettingSortBean.class, naSettingSortBeanDao);
        registerDao(ReportValidproductSortBean.class, reportValidproductSortBeanDao);
        registerDao(IndustryHomeSortBean.class, industryHomeSortBeanDao);
        registerDao(InfoColumSortBean.class, infoColumSortBeanDao);
        registerDao(InfoProductSortBean.class, infoProductSortBeanDao);
        registerDao(HomeProductSearchBean.class, homeProductSearchBeanDao);
    }
    
    /**
     * Empties all twelve identity scopes, so later loads read fresh rows instead of returning
     * cached objects; the database itself is untouched. Call it after rows change outside these
     * DAOs, for example through raw SQL, or stale objects may come back.
     */
    public void clear() {
        infoHaveReadBeanDaoConfig.clearIdentityScope();
        newsFlashInfoBeanDaoConfig.clearIdentityScope();
        selectedIndustryBeanDaoConfig.clearIdentityScope();
        selectedProductBeanDaoConfig.clearIdentityScope();
        selectedInfoProductBeanDaoConfig.clearIdentityScope();
        strategyProductSortBeanDaoConfig.clearIdentityScope();
        naSettingSortBeanDaoConfig.clearIdentityScope();
        reportValidproductSortBeanDaoConfig.clearIdentityScope();
        industryHomeSortBeanDaoConfig.clearIdentityScope();
        infoColumSortBeanDaoConfig.clearIdentityScope();
        infoProductSortBeanDaoConfig.clearIdentityScope();
        homeProductSearchBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO bound to this session, whose cache is the scope set up in the constructor.
     */
    public InfoHaveReadBeanDao getInfoHaveReadBeanDao() {
        return infoHaveReadBeanDao;
    }

    public NewsFlashInfoBeanDao getNewsFlashInfoBeanDao() {
        return newsFlashInfoBeanDao;
    }

    public SelectedIndustryBeanDao getSelectedIndustryBeanDao() {
        return selectedIndustryBeanDao;
    }

    public SelectedProductBeanDao getSelectedProductBeanDao() {
        return selectedProductBeanDao;
    }

    public SelectedInfoProductBeanDao getSelectedInfoProductBeanDao() {
        return selectedInfoProductBeanDao;
    }

    /**
     * Reads and writes StrategyProductSortBean rows through the config this session cloned.
     */
    public StrategyProductSortBeanDao getStrategyProductSortBeanDao() {
        return strategyProductSortBeanDao;
    }

    public NaSettingSortBeanDao getNaSettingSortBeanDao() {
        return naSettingSortBeanDao;
    }

    public ReportValidproductSortBeanDao getReportValidproductSortBeanDao() {
        return reportValidproductSortBeanDao;
    }

    public IndustryHomeSortBeanDao getIndustryHomeSortBeanDao() {
        return industryHomeSortBeanDao;
    }

    public InfoColumSortBeanDao getInfoColumSortBeanDao() {
        return infoColumSortBeanDao;
    }

    public InfoProductSortBeanDao getInfoProductSortBeanDao() {
        return infoProductSortBeanDao;
    }

    /**
     * Like the other getters, this returns the same instance on every call for the life of the
     * session.
     */
    public HomeProductSearchBeanDao getHomeProductSearchBeanDao() {
        return homeProductSearchBeanDao;
    }

}
