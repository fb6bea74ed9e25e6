/*
 * Holds an activity's id, title and content, plus its share data as a DiscoverShareDataModel,
 * through plain getters and setters. Nothing is checked or copied: each setter stores the given
 * value or reference, and the matching getter returns it, null included.
 */
package com.talveno.cbti.model;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;

public class VipActiveModel {
    private String activeid;
    private String content;
    private DiscoverShareDataModel sharedata;
    private String title;

    public String getActiveid() {
        return activeid;
    }

    public void setActiveid(String activeid) {
        this.activeid = activeid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DiscoverShareDataModel getSharedata() {
        return sharedata;
    }

    public void setSharedata(DiscoverShareDataModel sharedata) {
        this.sharedata = sharedata;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
