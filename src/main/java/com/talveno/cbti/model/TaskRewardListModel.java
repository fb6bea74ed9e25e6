/*
 * Holds one task's display strings and its reward list in public fields, with no behaviour of its
 * own.
 */
package com.talveno.cbti.model;

import java.util.List;

public class TaskRewardListModel {
    public String content;
    public String extra;
    public String icon;
    public String isclick;
    public List<RewardModel> reward;
    public String status;
    public String title;
    public String type;
}
