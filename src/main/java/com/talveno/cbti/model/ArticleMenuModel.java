/*
 * Plain holder of three public string fields with no behavior.
 */
package com.talveno.cbti.model;

public class ArticleMenuModel {
    public String active;
    public String name;
    public String title;
}
