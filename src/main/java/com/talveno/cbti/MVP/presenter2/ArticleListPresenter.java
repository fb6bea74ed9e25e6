/*
 * Contract for a presenter that loads paged article lists by knowledge id.
 */
package com.talveno.cbti.MVP.presenter2;

public interface ArticleListPresenter extends BasePresenter {

    void loadArticles(String knowledgeId, boolean clear);

    @Override
    void observeData();
}
