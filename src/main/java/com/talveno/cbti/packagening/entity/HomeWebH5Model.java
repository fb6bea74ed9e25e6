/*
 * Describes one entry of the home page's web list: content, type, url and an optional
 * ExtraparamBean holding a single tag. showHome hands the list of these to HomeWebH5RVAdapter.
 */
package com.talveno.cbti.packagening.entity;

public class HomeWebH5Model {
    private String content;
    /**
     * Null when the entry carries no extra parameters, so getExtraparam must be checked before
     * getTag is called.
     */
    private ExtraparamBean extraparam;
    private String type;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraparamBean getExtraparam() {
        return extraparam;
    }

    public void setExtraparam(ExtraparamBean extraparam) {
        this.extraparam = extraparam;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class ExtraparamBean {
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
