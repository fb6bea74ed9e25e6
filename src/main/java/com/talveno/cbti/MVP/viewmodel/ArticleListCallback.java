/*
 * Handles the article list the same way as a single article. An ArticleListMainModel or null goes
 * to postResult, preceded by SUCCESS or FAILED through setListener.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.ArticleListMainModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ArticleListCallback extends HsmCallback<ArticleListMainModel> {
    final ArticleListFragmentViewModel viewModel;

    ArticleListCallback(ArticleListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<ArticleListMainModel> call, ArticleListMainModel result) {
        onArticleListLoaded(call, result);
    }

    /**
     * The result is passed through unchanged. No null or empty check is made here, so whatever the
     * success hook receives is posted.
     */
    public void onArticleListLoaded(Call<ArticleListMainModel> call,
                                    ArticleListMainModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Casting null to ArticleListMainModel fixes the argument type for postResult's overload
        // resolution.
        viewModel.postResult((ArticleListMainModel) null);
    }
}
