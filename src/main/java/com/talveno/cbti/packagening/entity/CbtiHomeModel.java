/*
 * Models the home reply that CbtiHomeFragment.showHome reads: a notice, the main doctor text, the
 * customer-service key, an optional version block, today's doctor advice and a list of web
 * entries. DoctoradviceBean carries bed and rise times, the unfinished count and the task and drug
 * lists. VersionBean carries a release's code, content lines and url. Every field has a plain get
 * and set pair with no checks, so any object or String field is null when the reply leaves it out.
 */
package com.talveno.cbti.packagening.entity;

import java.util.List;

public class CbtiHomeModel {
    /**
     * showHome saves this under "kf_rongkey", and that saved value is passed on when the
     * customer-service button is tapped.
     */
    private String customrongkey;
    private String maindoctor;
    private String notice;
    private VersionBean version;
    /**
     * Null means no plan. showHome then shows the empty panel and hides the bed and rise row, the
     * task list and the drug section.
     */
    private DoctoradviceBean doctoradvice;
    /**
     * Null or empty hides the web-entry row on the home page.
     */
    private List<HomeWebH5Model> webh5;

    public DoctoradviceBean getDoctoradvice() {
        return doctoradvice;
    }

    public void setDoctoradvice(DoctoradviceBean doctoradvice) {
        this.doctoradvice = doctoradvice;
    }

    public List<HomeWebH5Model> getWebh5() {
        return webh5;
    }

    public void setWebh5(List<HomeWebH5Model> webh5) {
        this.webh5 = webh5;
    }

    public String getCustomrongkey() {
        return customrongkey;
    }

    public void setCustomrongkey(String customrongkey) {
        this.customrongkey = customrongkey;
    }

    public String getMaindoctor() {
        return maindoctor;
    }

    public void setMaindoctor(String maindoctor) {
        this.maindoctor = maindoctor;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class VersionBean {
        /**
         * A dotted version string that showHome splits on "." and hands to
         * CommentUtil.shouldDownLoad. An empty code skips the check entirely.
         */
        private String code;
        private List<String> content;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class DoctoradviceBean {
        /**
         * An empty bedtime hides the whole bed and rise row, whatever uptime holds.
         */
        private String bedtime;
        private String uptime;
        /**
         * An int, so a missing value reads 0, and the home page then shows "0".
         */
        private int unfinished;
        private List<TasklistsBean> tasklists;
        /**
         * Null or empty hides the drug section, and when it has items they fill the drug list.
         */
        private List<DruglistsBean> druglists;

        public String getBedtime() {
            return bedtime;
        }

        public void setBedtime(String bedtime) {
            this.bedtime = bedtime;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getUnfinished() {
            return unfinished;
        }

        public void setUnfinished(int unfinished) {
            this.unfinished = unfinished;
        }

        public List<TasklistsBean> getTasklists() {
            return tasklists;
        }

        public void setTasklists(List<TasklistsBean> tasklists) {
            this.tasklists = tasklists;
        }

        public List<DruglistsBean> getDruglists() {
            return druglists;
        }

        public void setDruglists(List<DruglistsBean> druglists) {
            this.druglists = druglists;
        }

        public static class TasklistsBean {
            private String dataid;
            private String datatype;
            private String status;
            private String thumb;
            private String title;
            private String type;

            public String getDataid() {
                return dataid;
            }

            public void setDataid(String dataid) {
                this.dataid = dataid;
            }

            public String getDatatype() {
                return datatype;
            }

            public void setDatatype(String datatype) {
                this.datatype = datatype;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class DruglistsBean {
            private String brand;
            /**
             * getTake returns this same array object, so changes made through it show up in the
             * bean.
             */
            private String[] take;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String[] getTake() {
                return take;
            }

            public void setTake(String[] take) {
                this.take = take;
            }
        }
    }
}
