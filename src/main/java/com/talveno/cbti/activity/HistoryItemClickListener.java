/*
 * Opens WskxTestResultActivity for a tapped history entry, copying the person's fields from the
 * list element at position. The position must index the same list the adapter shows. The history
 * extra of 1 marks the result as a past record.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.WskxCardHistoryAdapter;
import com.talveno.cbti.model.WskxHistoryModel;

import java.util.List;

class HistoryItemClickListener implements WskxCardHistoryAdapter.WskxHistoryClickListener {
    final List list;

    final WskxCardHistoryActivity activity;

    HistoryItemClickListener(WskxCardHistoryActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position, String roundId) {
            Intent intent = new Intent(activity, WskxTestResultActivity.class);
            intent.putExtra("history",1);
            intent.putExtra("roundid",roundId);
            // The raw List is cast to WskxHistoryModel for each field, so every element must be of
            // that type.
            intent.putExtra("realname",((WskxHistoryModel)list.get(position)).realname);
        intent.putExtra("sex",((WskxHistoryModel)list.get(position)).sex);
        intent.putExtra("birthday",((WskxHistoryModel)list.get(position)).birthday);
        intent.putExtra("edu",((WskxHistoryModel)list.get(position)).edu);
            activity.startActivity(intent);
    }
}
