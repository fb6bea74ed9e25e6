package com.talveno.cbti.packagelv.entity;

import java.util.List;

public class MusiclistBean {
    private List<MusicdataBean> musicdata;
    public String singlebuy;

    public List<MusicdataBean> getMusicdata() {
        return musicdata;
    }

    public static class MusicdataBean {
        private List<ListsBean> lists;
        private String major_type;
        private String price;
        private String title;

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getMajor_type() {
            return major_type;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public static class ListsBean {
            private String did;
            private String isshow;
            private String music_icon;
            private String needvip;
            private String title;
            private String guidance;
            private int playnum;
            private boolean isplay;
            private String music_iconDisable;
            private String period;
            private String play_time;
            private String viewnum;

            public String getDid() {
                return did;
            }

            public String getIsshow() {
                return isshow;
            }

            public void setIsshow(String isshow) {
                this.isshow = isshow;
            }

            public String getMusic_icon() {
                return music_icon;
            }

            public void setMusic_icon(String music_icon) {
                this.music_icon = music_icon;
            }

            public String getNeedvip() {
                return needvip;
            }

            public String getTitle() {
                return title;
            }

            public String getGuidance() {
                return guidance;
            }

            public int getPlaynum() {
                return playnum;
            }

            public void setPlaynum(int playnum) {
                this.playnum = playnum;
            }

            public void setIsplay(boolean isplay) {
                this.isplay = isplay;
            }

            public String getMusic_iconDisable() {
                return music_iconDisable;
            }

            public void setMusic_iconDisable(String music_iconDisable) {
                this.music_iconDisable = music_iconDisable;
            }

            public String getPeriod() {
                return period;
            }

            public String getPlay_time() {
                return play_time;
            }

            public String getViewnum() {
                return viewnum;
            }
        }
    }
}
