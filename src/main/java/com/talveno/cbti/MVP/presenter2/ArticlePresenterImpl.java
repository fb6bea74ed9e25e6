/*
 * Connects ArticleMenuView to ArticleFragmentViewModel. loadArticles requests data, and
 * observeData registers ArticleObserver on the result under the view's lifecycle. refresh only
 * calls onSave on the view.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.ArticleMenuView;
import com.talveno.cbti.MVP.viewmodel.ArticleFragmentViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class ArticlePresenterImpl implements ArticlePresenter {

    ArticleMenuView view;
    ArticleFragmentViewModel viewModel;

    public ArticlePresenterImpl(ArticleMenuView view, ArticleFragmentViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void attach(BaseActivity view) {

    }

    @Override
    public void loadArticles(String knowledgeId) {
        // Passes an empty string as the first argument, so no paging cursor is carried between
        // calls.
        viewModel.loadArticles("",knowledgeId);
    }

    @Override
    public void refresh() {
        view.onSave();
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view,new ArticleObserver(this));
    }
}
