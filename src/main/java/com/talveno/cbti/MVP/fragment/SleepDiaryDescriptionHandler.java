/*
 * Turns a help-icon tap in the sleep diary list into an EventBus event that carries the item's
 * title and description, for subscribers to display.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.SleepDiaryAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

/**
 * 模块: 点击事件处理器（显示说明）
 * 功能: 处理睡眠日记说明显示
 */
class SleepDiaryDescriptionHandler implements SleepDiaryAdapter.OnHelpClickListener {
    final SleepDiaryNewFragment fragment;

    SleepDiaryDescriptionHandler(SleepDiaryNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view and position are not read. The event goes to the default bus under the key
     * show_diary_desc, so a subscriber must check for that exact string.
     */
    @Override
    public void onHelpClick(View view, int position, String title, String desc) {
        EventBusModel eventBusModel = new EventBusModel("show_diary_desc", title, desc);
        EventBus.getDefault().post(eventBusModel);
    }
}
