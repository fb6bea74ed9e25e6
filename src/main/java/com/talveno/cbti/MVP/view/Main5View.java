/*
 * Home screen contract with two index entry points, one to show and one to update, plus alerts,
 * tips, messages and refresh, back, save and edit actions; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.model.Main5Model;

import java.util.List;

public interface Main5View extends LifecycleOwner {
    /**
     * 显示主页面数据
     */
    void showIndex(IndexModel index);
    
    /**
     * 更新首页数据
     */
    void updateIndex(IndexModel index);
    
    /**
     * 显示消息提示
     */
    void showMessage(String message);
    
    /**
     * 显示警告信息
     */
    void showAlerts(List<Main5Model.Alert> alerts);
    
    /**
     * 显示提示信息
     */
    void showTip(String tip);
    
    /**
     * 刷新页面
     */
    void onRefresh();
    
    /**
     * 返回
     */
    void onBack();
    
    /**
     * 保存
     */
    boolean onSave();
    /**
     * Edit action; unlike onSave it returns nothing.
     */
    void onEdit();
}
