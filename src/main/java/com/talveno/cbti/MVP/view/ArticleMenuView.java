/*
 * Screen contract that receives article menu entries and handles back, save and item taps,
 * exposing its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.ArticleMenuModel;

import java.util.List;

public interface ArticleMenuView extends LifecycleOwner {
    void showMenus(List<ArticleMenuModel> menus);
    void onBack();
    void onSave();
    void onItemClick();
}
