/*
 * Holds profile fields for the entity identified by doctorid, together with a nested project and
 * that project's order data. MyPersonalBean contains a ProjectBean, which in turn contains an
 * OrderdataBean. None of the three computes or validates anything; each field has one getter and
 * one setter. The nested classes are static, so a ProjectBean or OrderdataBean can be created
 * without an outer instance and attached later through setProject or setOrderdata.
 */
package com.talveno.cbti.packagelv.entity;

public class MyPersonalBean {

    /**
     * An int, so it reads 0 until set, while every String field reads null.
     */
    private int doctorid;
    private String othername;
    private String headpic;
    private String tag;
    private String content;
    private String basic;
    private String evaluate;
    private String evaids;
    /**
     * isfree is a String, not a boolean.
     */
    private String isfree;
    private String viptips;
    /**
     * Null until setProject is called. getProject hands back the same object, so edits made
     * through it change this bean.
     */
    private ProjectBean project;

    public String getViptips() {
        return viptips;
    }

    public void setViptips(String viptips) {
        this.viptips = viptips;
    }

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public int getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(int doctorid) {
        this.doctorid = doctorid;
    }

    public String getVipdate() {
        return vipdate;
    }

    public void setVipdate(String vipdate) {
        this.vipdate = vipdate;
    }

    /**
     * vipdate is declared below its accessors; field order has no effect on the getter and setter
     * above.
     */
    private String vipdate;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaids() {
        return evaids;
    }

    public void setEvaids(String evaids) {
        this.evaids = evaids;
    }

    public String getIsfree() {
        return isfree;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    /**
     * Every field here except orderdata is a String, including sydays and enddate, so any day
     * counting or date comparison must parse them first.
     */
    public static class ProjectBean {

        private String title;
        private String ispay;
        private String sydays;
        private String enddate;
        /**
         * Null until setOrderdata is called; the reference is stored as given.
         */
        private OrderdataBean orderdata;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIspay() {
            return ispay;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public String getSydays() {
            return sydays;
        }

        public void setSydays(String sydays) {
            this.sydays = sydays;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public OrderdataBean getOrderdata() {
            return orderdata;
        }

        public void setOrderdata(OrderdataBean orderdata) {
            this.orderdata = orderdata;
        }

        /**
         * Amounts, type codes and the coupon id are all kept as text, so any arithmetic on amount
         * needs parsing first, and nothing here ties buytype1 and buytype2 to each other.
         */
        public static class OrderdataBean {

            private String amount;
            private String favour;
            private String buytype1;
            private String buytype2;
            private String couponid;
            private String extra;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFavour() {
                return favour;
            }

            public void setFavour(String favour) {
                this.favour = favour;
            }

            public String getBuytype1() {
                return buytype1;
            }

            public void setBuytype1(String buytype1) {
                this.buytype1 = buytype1;
            }

            public String getBuytype2() {
                return buytype2;
            }

            public void setBuytype2(String buytype2) {
                this.buytype2 = buytype2;
            }

            public String getCouponid() {
                return couponid;
            }

            public void setCouponid(String couponid) {
                this.couponid = couponid;
            }

            public String getExtra() {
                return extra;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }
        }
    }
}
