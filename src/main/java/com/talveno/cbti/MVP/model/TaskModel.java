/*
 * Data for the task page: a calendar of TaskCalendarModel entries, TaskRewardListModel lists,
 * product and seckill items, and user info. Flags such as isfinish and isvip are held as Strings,
 * so readers compare text rather than booleans.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DiscoverMarketJpModel;
import com.talveno.cbti.model.TaskRewardListModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TaskModel {
    public List<TaskCalendarModel> calendar;
    public String isfinish;
    public String isvip;
    public List<TaskRewardListModel> lists;
    public String nextfinish;
    public String nowfinish;
    public String openviptips;
    public String popdown;
    /**
     * product and seckill are declared as ArrayList while the other lists are List, so only
     * ArrayList values can be assigned to them.
     */
    public ArrayList<DiscoverMarketJpModel> product;
    public String reward;
    public String rewardinfo;
    public ArrayList<DiscoverMarketJpModel> seckill;
    public String smb;
    public UserInfo userinfo;

    /**
     * User summary made of headpic, othername, tips and wallet, all Strings.
     */
    public static class UserInfo {
        public String headpic;
        public String othername;
        public String tips;
        public String wallet;
    }
}
