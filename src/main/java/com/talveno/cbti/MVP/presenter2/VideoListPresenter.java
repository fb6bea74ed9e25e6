/*
 * Video list contract: refresh, load more, and the empty and error states.
 */
package com.talveno.cbti.MVP.presenter2;

public interface VideoListPresenter extends BasePresenter {
    void refreshVideos();

    void loadMoreVideos();

    void showEmptyState();

    void showErrorState();
}
