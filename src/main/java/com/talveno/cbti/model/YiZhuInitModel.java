/*
 * Public-field data holder, mostly strings even for flags and the day count, with a nested task
 * tip and a nested video reference. It implements Serializable so a whole instance can be passed
 * or stored in serialized form.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class YiZhuInitModel implements Serializable {

    /**
     * 日志配置引导页状态
     */
    public String isbtn;
    /**
     * 日志配置文字
     */
    public String button;
    /**
     * 日志描述文字
     */
    public String description;
    /**
     * 日志配置引导页，标题文字
     */
    public String title;
    /**
     * 开关状态
     */
    public String isevaluate;
    /**
     * 睡眠测评ids
     */
    public String evaids;
    /**
     * 打卡，连续任务天数
     */
    public String tasknum;
    /**
     * 连续任务tip
     */
    public TaskTips tasktips;

    /**
     * 视频信息
     */
    public VideoBean video;
    /**
     * vip购买状态
     */
    public String isvip;

    public String vip_title;
    public String vip_subtitle;


    /**
     * Implements Serializable like its outer class because serializing a YiZhuInitModel also
     * writes its video and tasktips fields, and a non-serializable type in either would make that
     * fail.
     */
    public static class VideoBean implements Serializable {
        public String type; // 文章或视频类型
        public String did; //文章或视频id
        public String title; //文章或视频标题
    }

    public static class TaskTips implements Serializable {

        /**
         * 提示文字中换色的字符串
         */
        public String change;
        /**
         * 提示文字
         */
        public String content;

    }
}
