/*
 * Fetches one page of the article list for a label id, queued with an ArticleListCallback that is
 * handed this view model. The result holds ArticleListMainModel, a different type from the one
 * ArticleFragmentViewModel uses.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.ArticleListMainModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class ArticleListFragmentViewModel extends BaseViewModel<ArticleListMainModel> {
    public ArticleListFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadArticleList(String labelId, String page) {
        RetrofitSingleton.get().ArticleList(labelId, page).enqueue(new ArticleListCallback(ArticleListFragmentViewModel.this));
    }
}
