/*
 * Fetches one page of articles for a label id, queued with an ArticleCallback that is handed this
 * view model. Its LiveData result holds ArticleModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.ArticleModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class ArticleFragmentViewModel extends BaseViewModel<ArticleModel> {
    public ArticleFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadArticles(String labelId, String page) {
        RetrofitSingleton.get().ArticleFragment(labelId, page).enqueue(new ArticleCallback(ArticleFragmentViewModel.this));
    }
}
