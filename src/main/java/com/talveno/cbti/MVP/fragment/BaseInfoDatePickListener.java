/*
 * Receives the date picked in a time picker and writes it into the fragment's third info field as
 * a year-and-month string with Chinese unit characters.
 */
package com.talveno.cbti.MVP.fragment;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 模块: 基本信息日期选择监听器
 * 功能: 处理年月选择
 */
class BaseInfoDatePickListener implements TimePickerView.OnTimeSelectListener {
    final BaseInfoFragment fragment;

    BaseInfoDatePickListener(BaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new formatter is built on each selection. Day and time are dropped, so every date in the
     * same month gives the same text.
     */
    @Override
    public void onTimeSelect(Date date) {
        // 设置日期格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        // 给第三项赋值
        fragment.updateField(fragment.infoKeys[2], simpleDateFormat.format(date));
    }
}
