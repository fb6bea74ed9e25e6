/*
 * Wraps a ListsBean, which pairs an ArticleListModel list with a page value kept as a string.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.ArticleListModel;
import java.util.List;

public class ArticleListMainModel {
    public ListsBean lists;

    public static class ListsBean {
        public List<ArticleListModel> knowledgelists;
        public String page;
    }
}
