/*
 * Observable source that counts locally stored unread messages. It adds the rows with readed "0"
 * in the active-message table to the rows with readedProperty "0" in the comment-message table.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MainMessageCountSource implements ObservableOnSubscribe<Integer> {

    final MainFragmentViewModel viewModel;

    MainMessageCountSource(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        //本地消息条数
        int localCount = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao
                .Properties.readed
                .eq("0")).list().size() +
                GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao
                        .Properties.readedProperty.eq("0")).list().size();
        // Each query loads its matching rows and counts them with list().size(). Example: 3 unread
        // active rows and 2 unread comment rows emit 5. One value is emitted per subscription.
        emitter.onNext(localCount);
    }
}
