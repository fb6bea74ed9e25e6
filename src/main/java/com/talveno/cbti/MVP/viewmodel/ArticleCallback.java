/*
 * Feeds the outcome of an article request into ArticleFragmentViewModel. On success the status
 * becomes SUCCESS and the ArticleModel is posted. On failure the base handling runs first, then
 * FAILED is set and a null model is posted.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.ArticleModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ArticleCallback extends HsmCallback<ArticleModel> {
    final ArticleFragmentViewModel viewModel;

    ArticleCallback(ArticleFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<ArticleModel> call, ArticleModel result) {
        onArticleLoaded(call, result);
    }

    /**
     * The status is set before the model is posted, so the two are updated in a fixed order.
     */
    public void onArticleLoaded(Call<ArticleModel> call,
                                ArticleModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);

        viewModel.setListener(Status.FAILED);
        viewModel.postResult((ArticleModel) null);
    }

}
