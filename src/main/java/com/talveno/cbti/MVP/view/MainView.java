/*
 * Main screen contract: pushes alerts, main data and messages, toggles loading, answers whether
 * the user is logged in, and handles refresh; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.Main4Model;

import java.util.List;

/**
 * The alert type used here is the one nested in Main4Model.
 */
public interface MainView extends LifecycleOwner {
    /**
     * 显示警告信息
     */
    void showAlerts(List<Main4Model.Alert> alerts);
    
    /**
     * 显示主页面数据
     */
    void showMain(Main4Model main);
    
    /**
     * 显示消息提示
     */
    void showMessage(String message);
    
    /**
     * 显示加载中
     */
    void showLoading();
    
    /**
     * 隐藏加载中
     */
    void hideLoading();
    
    /**
     * 用户是否已登录
     */
    boolean isLoggedIn();
    
    /**
     * 刷新页面
     */
    void onRefresh();
}
