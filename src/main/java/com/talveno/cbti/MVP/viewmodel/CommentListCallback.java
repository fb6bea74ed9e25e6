/*
 * Stores a fetched CbtiTrendInfo.CommentList in TrainVideoTipDetailViewModel.commentList, or null
 * when the request fails. The one field therefore carries both outcomes.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class CommentListCallback extends HsmCallback<CbtiTrendInfo.CommentList> {
    final TrainVideoTipDetailViewModel viewModel;

    CommentListCallback(TrainVideoTipDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<CbtiTrendInfo.CommentList> call, CbtiTrendInfo.CommentList list) {
        onCommentListReceived(call, list);
    }

    public void onCommentListReceived(
        Call<CbtiTrendInfo.CommentList> call,
        CbtiTrendInfo.CommentList list) {
        viewModel.commentList.setValue(list);
    }

    /**
     * On failure this override only writes null, and super.onFail is not called from it.
     */
    @Override
    public void onFail(Call call, Throwable t) {
        viewModel.commentList.setValue(null);
    }
}
