/*
 * Reacts to article-menu results for ArticlePresenterImpl. On success it shows the menu when it
 * has entries and otherwise calls onItemClick; on failure it calls onBack.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.ArticleModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class ArticleObserver implements Observer {

    final ArticlePresenterImpl presenter;

    ArticleObserver(ArticlePresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onChanged(@Nullable Object o) {
        handleArticleModel((ArticleModel) o);
    }

    public void handleArticleModel(@Nullable ArticleModel model) {
        if(presenter.viewModel.getListener() == Status.SUCCESS){
            // A null or empty menu is treated like having nothing to show.
            if(model.menu != null && model.menu.size() > 0){
                presenter.view.showMenus(model.menu);
            }else{
                presenter.view.onItemClick();
            }
        }else if(presenter.viewModel.getListener() == Status.FAILED){
            presenter.view.onBack();
        }
    }
}
