/*
 * Hands a tap on a sleep diary row to the fragment's presenter, which loads a picker for that
 * row's position.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.SleepDiaryAdapter;

/**
 * 模块: 点击事件处理器（点击列表项）
 * 功能: 处理睡眠日记项点击
 */
class SleepDiaryItemClickHandler implements SleepDiaryAdapter.OnItemClickListener {
    final SleepDiaryNewFragment fragment;

    SleepDiaryItemClickHandler(SleepDiaryNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the position is used. The tapped view is not read.
     */
    @Override
    public void onItemClick(View view, int position) {
        fragment.presenter.loadPicker(position);
    }
}
