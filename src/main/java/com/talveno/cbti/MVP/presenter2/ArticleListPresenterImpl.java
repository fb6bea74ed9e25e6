/*
 * Holds the paging state for an article list. loadArticles asks the view model for the page stored
 * in page, and ArticleListObserver fills articles and updates page from each result. observeData
 * must be called for results to reach the view.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.ArticleListView;
import com.talveno.cbti.MVP.viewmodel.ArticleListFragmentViewModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.ArticleListModel;

import java.util.ArrayList;
import java.util.List;

public class ArticleListPresenterImpl implements ArticleListPresenter {

    ArticleListView view;
    ArticleListFragmentViewModel viewModel;
    /**
     * An empty string requests the first page; each successful response replaces it with the
     * returned cursor.
     */
    String page = "";

    List<ArticleListModel> articles;

    public ArticleListPresenterImpl(ArticleListView view, ArticleListFragmentViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
        articles = new ArrayList<>();
    }

    @Override
    public void attach(BaseActivity view) {

    }

    @Override
    public void observeData() {
        view.onItemClick();
        // The view serves as the lifecycle owner, so delivery follows the view's lifecycle.
        viewModel.getResult().observe(view,new ArticleListObserver(this));
    }

    @Override
    public void loadArticles(String knowledgeId, boolean clear) {
         // Clearing empties the accumulated articles and resets the cursor before the request, so
         // the list restarts from the first page.
         if(clear) {
             articles.clear();
             page = "";
             viewModel.loadArticleList(page,knowledgeId);
         } else {
             viewModel.loadArticleList(page,knowledgeId);
         }
    }
}
