package com.talveno.cbti.packagening.entity;

import java.util.List;

public class CbtiHomeModel {
    private String customrongkey;
    private String maindoctor;
    private String notice;
    private VersionBean version;

    public String getCustomrongkey() {
        return customrongkey;
    }

    public String getMaindoctor() {
        return maindoctor;
    }

    public String getNotice() {
        return notice;
    }

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean {
        private String code;
        private List<String> content;
        private String url;

        public String getCode() {
            return code;
        }

        public List<String> getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class DoctoradviceBean {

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

            public String getDatatype() {
                return datatype;
            }

            public String getStatus() {
                return status;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }

        public static class DruglistsBean {
            private String brand;
            private String[] take;

            public String getBrand() {
                return brand;
            }

            public String[] getTake() {
                return take;
            }
        }
    }
}
