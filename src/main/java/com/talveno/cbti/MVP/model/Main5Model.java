/*
 * Holds the same kind of fields as Main4Model, plus revisitid, revisitremark and a MenuModel of
 * string lists. vipservice is a VipService object with url and title instead of a string. There is
 * no explicit constructor, so every field starts null and must be assigned one by one.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.MainVersionModel;

import java.util.List;

public class Main5Model {
    public String evastatus;
    public String evaids;
    public String alert;
    public String alerttitle;
    public String revisitid;
    public String revisitremark;
    public String alertcontent;
    public String bedtime;
    public String uptime;
    public String bedremindertime;
    public String bedremindercontent;
    public String isalarm;
    public String num;
    public String popup;
    public MainVersionModel version;
    public List<ActivityListModel>active;
    public String activetime;
    public String customrongkey;
    public String isfree;
    public List<String>reminding;
    public List<ActivityListModel>banner;
    public String advert;
    public MainBubbleModel bubble;
    public VipService vipservice;

    public String isDoctor;
    public MenuModel menus;

    /**
     * Eight groups, each a list of strings, all null until assigned.
     */
    public static class MenuModel {
        public List<String> advice;
        public List<String> revisit;//回访
        public List<String> vip;//vip指导
        public List<String> clinic;//门诊
        public List<String> quick;
        public List<String> channel;
        public List<String> task;
        public List<String> inquiry;//询证
    }

    public List<LiveRoomDataModel> zhibo;

    /**
     * The same six fields as Main4Model.Alert, but a separate nested type, so a value of one
     * cannot be assigned to the other.
     */
    public static class Alert {
        public String tip;
        public String titile;
        public String ids;
        public String content;
        public String pic;
        public String type;
    }

    public List<Alert> alertArry;
    /**
     * Replaces the plain vipservice string of Main4Model with a url and title pair.
     */
    public static class VipService{
        public String url;
        public String title;
    }
}
