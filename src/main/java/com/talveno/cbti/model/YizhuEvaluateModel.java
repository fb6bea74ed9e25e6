/*
 * Public-field data holder with a count and a list of evaluation modules, each carrying a status,
 * type, id, title, content and a URL string.
 */
package com.talveno.cbti.model;

import java.util.List;

public class YizhuEvaluateModel {

    public String num;
    public List<SleepevaBean> sleepeva;

    /**
     * Not used by any field of this class; YiZhuMedModel.evavideo refers to it, so changing its
     * fields also changes that model.
     */
    public static class EvavideoBean {

        public String status;
        public String content;
        public String title;
        public Extra extra;

        public static class Extra {
            public String type;//视频类型
            public String did;//视频/文章ID
            public String ptitle;
            public String pbtitle;
            public int viewtime;
        }
    }

    public static class SleepevaBean {

        public String status;
        public String type;//模块类型
        public String evaids;//模块ID
        public String title;//模块名称
        public String content;//模块内容
        public String gourl;

    }
}
