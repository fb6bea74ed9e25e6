/*
 * Reads the ActiveMessage rows whose readed property equals "0" from the greenDAO session,
 * shortens each content string for display and hands the resulting list to the Observable's
 * subscriber in a single emission.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import java.util.ArrayList;
import java.util.List;

class ActiveMessageLoader implements io.reactivex.ObservableOnSubscribe<ArrayList<String>> {
    final MainFragmentViewModel viewModel;

    ActiveMessageLoader(MainFragmentViewModel mainFragmentViewModel) {
        viewModel=mainFragmentViewModel;
    }

        @Override
        public void subscribe(io.reactivex.ObservableEmitter<ArrayList<String>> emitter) throws Exception {
            // Queries ActiveMessage rows with a condition on the readed property built from "0";
            // the empty array adds no further conditions.
            List<ActiveMessage> messages = GreenDaoDBUtil.getDaoSession().getActiveMessageDao().queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), new org.greenrobot.greendao.query.WhereCondition[0]).list();
            ArrayList<String> activeMessages = new ArrayList<>();

            for (int i = 0; i < messages.size(); i++) {
                String content = messages.get(i).getContent();
                // Texts longer than 14 characters are cut to their first 12 plus "...". A
                // 20-character text becomes 15 characters. One of 13 or 14 characters passes
                // through whole.
                if (content.length() > 14) {
                    content=content.substring(0,12)+"...";
                }
                activeMessages.add(content);
            }

            // The list is emitted once, in row order, and is empty when no row matches.
            emitter.onNext(activeMessages);
        }
}
