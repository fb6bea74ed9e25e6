package com.talveno.cbti.MVP.model;

public class ArticleListMainModel {
    public ListsBean lists;

    public static class ListsBean {
    }
}
