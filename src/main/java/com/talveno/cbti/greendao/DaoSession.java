/*
 * Gives one session its own DAO instances for the seven tables, all sharing the database passed
 * in. The constructor clones each DAO config from the master's map, so this session's identity
 * cache stays separate from other sessions. It builds a DAO on each clone and registers it under
 * its entity class, so the base session can route generic calls by entity type. clear empties
 * those per-session caches without touching stored rows.
 */
package com.talveno.cbti.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.ActiveMessageYN;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.LoginCache;
import com.talveno.cbti.model.SessionCache;
import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.cbti.model.WskxResult;

import java.util.Map;

/** One session over the app's database: the DAO of each table. */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds this session's identity cache for one
     * table.
     */
    private final DaoConfig activeMessageDaoConfig;
    private final DaoConfig activeMessageYNDaoConfig;
    private final DaoConfig commentMessageDaoConfig;
    private final DaoConfig sleepDiaryQuestionsDaoConfig;
    private final DaoConfig wskxResultDaoConfig;
    private final DaoConfig loginCacheDaoConfig;
    private final DaoConfig sessionCacheDaoConfig;

    /**
     * Built once in the constructor and returned as is by the getters, so every caller of one
     * session shares each DAO.
     */
    private final ActiveMessageDao activeMessageDao;
    private final ActiveMessageYNDao activeMessageYNDao;
    private final CommentMessageDao commentMessageDao;
    private final SleepDiaryQuestionsDao sleepDiaryQuestionsDao;
    private final WskxResultDao wskxResultDao;
    private final LoginCacheDao loginCacheDao;
    private final SessionCacheDao sessionCacheDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // All configs are prepared before any DAO is built, since each DAO constructor takes its
        // config.
        activeMessageDaoConfig = config(daoConfigMap, ActiveMessageDao.class, type);
        activeMessageYNDaoConfig = config(daoConfigMap, ActiveMessageYNDao.class, type);
        commentMessageDaoConfig = config(daoConfigMap, CommentMessageDao.class, type);
        sleepDiaryQuestionsDaoConfig = config(daoConfigMap, SleepDiaryQuestionsDao.class, type);
        wskxResultDaoConfig = config(daoConfigMap, WskxResultDao.class, type);
        loginCacheDaoConfig = config(daoConfigMap, LoginCacheDao.class, type);
        sessionCacheDaoConfig = config(daoConfigMap, SessionCacheDao.class, type);

        activeMessageDao = new ActiveMessageDao(activeMessageDaoConfig, this);
        activeMessageYNDao = new ActiveMessageYNDao(activeMessageYNDaoConfig, this);
        commentMessageDao = new CommentMessageDao(commentMessageDaoConfig, this);
        sleepDiaryQuestionsDao = new SleepDiaryQuestionsDao(sleepDiaryQuestionsDaoConfig, this);
        wskxResultDao = new WskxResultDao(wskxResultDaoConfig, this);
        loginCacheDao = new LoginCacheDao(loginCacheDaoConfig, this);
        sessionCacheDao = new SessionCacheDao(sessionCacheDaoConfig, this);

        // Registration maps entity class to DAO, so base-session calls such as insert(entity) find
        // the right DAO from the object's class; an unregistered entity type would not be found.
        registerDao(ActiveMessage.class, activeMessageDao);
        registerDao(ActiveMessageYN.class, activeMessageYNDao);
        registerDao(CommentMessage.class, commentMessageDao);
        registerDao(SleepDiaryQuestions.class, sleepDiaryQuestionsDao);
        registerDao(WskxResult.class, wskxResultDao);
        registerDao(LoginCache.class, loginCacheDao);
        registerDao(SessionCache.class, sessionCacheDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, so each session gets its own cache.
        // map.get returns null for an unregistered class, and the clone call would then throw a
        // NullPointerException.
        DaoConfig config = map.get(daoClass).clone();
        // Sets up the identity cache of the requested type on this copy only.
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Drops cached entity objects for all seven tables so the next load reads fresh rows; database
     * contents are unchanged.
     */
    public void clear() {
        activeMessageDaoConfig.clearIdentityScope();
        activeMessageYNDaoConfig.clearIdentityScope();
        commentMessageDaoConfig.clearIdentityScope();
        sleepDiaryQuestionsDaoConfig.clearIdentityScope();
        wskxResultDaoConfig.clearIdentityScope();
        loginCacheDaoConfig.clearIdentityScope();
        sessionCacheDaoConfig.clearIdentityScope();
    }

    public ActiveMessageDao getActiveMessageDao() {
        return activeMessageDao;
    }

    public ActiveMessageYNDao getActiveMessageYNDao() {
        return activeMessageYNDao;
    }

    public CommentMessageDao getCommentMessageDao() {
        return commentMessageDao;
    }

    public SleepDiaryQuestionsDao getSleepDiaryQuestionsDao() {
        return sleepDiaryQuestionsDao;
    }

    public WskxResultDao getWskxResultDao() {
        return wskxResultDao;
    }

    public LoginCacheDao getLoginCacheDao() {
        return loginCacheDao;
    }

    public SessionCacheDao getSessionCacheDao() {
        return sessionCacheDao;
    }
}
