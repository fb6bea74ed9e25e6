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
