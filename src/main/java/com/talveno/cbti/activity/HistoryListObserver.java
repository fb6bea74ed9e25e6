/*
 * Keeps the history list in step with LiveData. Each change clears the list in place, adds the new
 * entries and tells the adapter. Because the list object is never replaced, the adapter and
 * HistoryItemClickListener see the update only if they hold this same list.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.adapter.recyclerview.WskxCardHistoryAdapter;
import com.talveno.cbti.model.WskxHistoryModel;

import java.util.List;

class HistoryListObserver implements Observer<List<WskxHistoryModel>> {
        final List list;

        final WskxCardHistoryActivity activity;

        final WskxCardHistoryAdapter adapter;

        HistoryListObserver(WskxCardHistoryActivity activity, List list, WskxCardHistoryAdapter adapter) {
            this.activity = activity;
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public void onChanged(@Nullable List<WskxHistoryModel> histories) {
            refreshHistory(histories);
        }

        /**
         * 刷新历史记录
         */
        public void refreshHistory(@Nullable List<WskxHistoryModel> histories) {
            list.clear();
            list.addAll(histories);
            // notifyDataSetChanged redraws every row, because the whole content was replaced.
            adapter.notifyDataSetChanged();
        }
    }
