/*
 * Holds a single public list of ArticleMenuModel items.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.ArticleMenuModel;
import java.util.List;

public class ArticleModel {
    public List<ArticleMenuModel> menu;
}
