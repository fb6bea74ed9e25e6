package com.talveno.cbti.packagening.entity;

public class HomeWebH5Model {
    private String content;
    private ExtraparamBean extraparam;
    private String type;
    private String url;

    public String getContent() {
        return content;
    }

    public ExtraparamBean getExtraparam() {
        return extraparam;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public static class ExtraparamBean {
        private String tag;

        public String getTag() {
            return tag;
        }
    }
}
