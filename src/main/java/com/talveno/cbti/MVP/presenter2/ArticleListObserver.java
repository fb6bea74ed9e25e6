/*
 * Receives LiveData updates of article-list results for ArticleListPresenterImpl and turns them
 * into view calls. Each successful page is appended to the presenter's accumulated list, and the
 * returned page cursor is saved for the next request.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.ArticleListMainModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.ArticleListModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class ArticleListObserver implements Observer {

    final ArticleListPresenterImpl presenter;

    ArticleListObserver(ArticleListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The observed values must be ArticleListMainModel; any other type throws a
        // ClassCastException here.
        handleArticleListModel((ArticleListMainModel) o);
    }

    public void handleArticleListModel(@Nullable ArticleListMainModel model) {
        // Success is read from the view model's status rather than from the model, so the model is
        // only dereferenced on success.
        if (presenter.viewModel.getListener() == Status.SUCCESS) {
            presenter.page = model.lists.page;
            List<ArticleListModel> lists = model.lists.knowledgelists;
            if (!CommentUtil.isEmpty(lists)) {
                presenter.articles.addAll(lists);
                presenter.view.showArticles(presenter.articles);
            } else {
                // An empty page calls onBack when nothing has been loaded at all, and onSave when
                // earlier pages are already shown.
                if (CommentUtil.isEmpty(presenter.articles)) {
                    presenter.view.onBack();
                } else {
                    presenter.view.onSave();
                }
            }
        } else {
            presenter.view.onBack();
        }
        // Runs after every update, whether it succeeded or failed.
        presenter.view.onEdit();
    }
}
