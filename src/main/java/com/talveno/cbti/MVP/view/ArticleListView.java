/*
 * Screen contract that receives an article list and handles back, save, edit and item-tap actions,
 * exposing its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.ArticleListModel;

import java.util.List;

public interface ArticleListView extends LifecycleOwner {
    void showArticles(List<ArticleListModel> articles);
    void onBack();
    void onSave();
    void onEdit();
    void onItemClick();
}
