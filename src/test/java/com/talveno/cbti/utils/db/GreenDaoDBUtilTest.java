package com.talveno.cbti.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.talveno.cbti.App.App;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.utils.LoginUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's greenDAO session over SQLite: comment pushes are stored, read back by the unread
 * filter the message screens use, and dropped when a new session starts. A plain Application keeps
 * the app's SDK start-up out; the database is opened as App opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoDBUtilTest {

    private static CommentMessage message(String key, String readed) {
        CommentMessage m = new CommentMessage();
        m.setMessagekey(key);
        m.setReaded(readed);
        m.setType("push200");
        m.setTitle("title of " + key);
        m.setSendtime("2026-12-17");
        return m;
    }

    @Test
    public void commentMessagesAreStoredReadBackAndDroppedForANewSession() {
        new GreenDaoDBUtil(RuntimeEnvironment.getApplication());
        CommentMessageDao dao = GreenDaoDBUtil.getDaoSession().getCommentMessageDao();
        CommentMessage unread = message("k1", "0");
        dao.insert(unread);
        dao.insert(message("k2", "1"));
        assertNotNull(unread.getId());

        // Read from the table, not from the session's cache.
        GreenDaoDBUtil.getDaoSession().clear();
        List<CommentMessage> found = dao.queryBuilder()
                .where(CommentMessageDao.Properties.readedProperty.eq("0")).list();
        assertEquals(1, found.size());
        assertEquals(unread.getId(), found.get(0).getId());
        assertEquals("k1", found.get(0).getMessagekey());
        assertEquals("0", found.get(0).getReaded());
        assertEquals("title of k1", found.get(0).getTitle());
        assertEquals("push200", found.get(0).getType());

        App.isReLogin = true;
        LoginUtil.clearDataReLogin();
        assertFalse(App.isReLogin);
        assertEquals(0, dao.count());
    }
}
