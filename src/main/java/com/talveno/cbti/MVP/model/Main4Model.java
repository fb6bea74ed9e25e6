/*
 * Holds many public fields for one screen's state, including version data, activity and banner
 * lists, a bubble model and room entries. A nested Alert type carries six strings per alert. The
 * long constructor sets every field except alertArry.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.MainVersionModel;

import java.util.List;

public class Main4Model {
    public String evastatus;
    public String evaids;
    public String alert;
    public String alerttitle;
    public String alertcontent;
    public String bedtime;
    public String uptime;
    public String bedremindertime;
    public String bedremindercontent;
    public String isalarm;
    public String num;
    public String popup;
    public MainVersionModel version;
    public List<ActivityListModel> active;
    public String activetime;
    public String customrongkey;
    public String isfree;
    public List<String> reminding;
    public List<ActivityListModel> banner;
    public String advert;
    /**
     * Not a constructor parameter, so it stays null unless assigned after construction.
     */
    public List<Alert> alertArry;
    public MainBubbleModel bubble;
    public String vipservice;

    public String isDoctor;
    public List<LiveRoomDataModel> zhibo;


    /**
     * The same six strings as IndexModel.NoticeBean, but public and without getters or Parcel
     * support.
     */
    public static class Alert {
        public String tip;
        public String titile;
        public String ids;
        public String content;
        public String pic;
        public String type;
    }

    /**
     * There are 24 parameters. alerttitle comes last even though its field follows alert, so the
     * parameter order does not match the field order. The parameters alert, alertcontent and
     * alerttitle are all String, so passing them in field order compiles and puts values in the
     * wrong fields.
     */
    public Main4Model(String evastatus, String evaids, String alert, String alertcontent, String bedtime, String uptime, String bedremindertime, String bedremindercontent, String isalarm, String num, String popup, MainVersionModel version, List<ActivityListModel> active, String activetime, String customrongkey, String isfree, List<String> reminding, List<ActivityListModel> banner, String advert, MainBubbleModel bubble, String vipservice, String isDoctor, List<LiveRoomDataModel> zhibo,String alerttitle) {
        this.evastatus = evastatus;
        this.evaids = evaids;
        this.alert = alert;
        this.alertcontent = alertcontent;
        this.bedtime = bedtime;
        this.uptime = uptime;
        this.bedremindertime = bedremindertime;
        this.bedremindercontent = bedremindercontent;
        this.isalarm = isalarm;
        this.num = num;
        this.popup = popup;
        this.version = version;
        this.active = active;
        this.activetime = activetime;
        this.customrongkey = customrongkey;
        this.isfree = isfree;
        this.reminding = reminding;
        this.banner = banner;
        this.advert = advert;
        this.bubble = bubble;
        this.vipservice = vipservice;
        this.isDoctor = isDoctor;
        this.zhibo = zhibo;
        this.alerttitle = alerttitle;
    }

    public Main4Model() {
    }
}
