/*
 * Contract for loading a knowledge item's article menu and refreshing its view.
 */
package com.talveno.cbti.MVP.presenter2;

public interface ArticlePresenter extends BasePresenter{

    //加载文章
    void loadArticles(String knowledgeId);

    void refresh();

    @Override
    void observeData();
}
