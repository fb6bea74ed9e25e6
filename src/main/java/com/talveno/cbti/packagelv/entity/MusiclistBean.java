/*
 * Describes a music catalogue in two levels. The outer bean holds a list of MusicdataBean groups
 * plus a public singlebuy string, and each group holds a title, a type, a price and its own list
 * of ListsBean tracks. Lists are stored by reference and start null, so walking the tree needs
 * null checks at both levels. Each track carries display strings, icon strings for its normal and
 * disabled states, a RelaxMusicGuidance object, an int play count and a playing flag.
 */
package com.talveno.cbti.packagelv.entity;

import com.talveno.cbti.model.RelaxMusicGuidance;
import java.util.List;

public class MusiclistBean {
    private List<MusicdataBean> musicdata;
    /**
     * The only public field, read and written directly rather than through accessors.
     */
    public String singlebuy;

    public List<MusicdataBean> getMusicdata() {
        return musicdata;
    }

    public void setMusicdata(List<MusicdataBean> musicdata) {
        this.musicdata = musicdata;
    }

    /**
     * One group: a title, a type and a price as strings, plus its tracks.
     */
    public static class MusicdataBean {
        private List<ListsBean> lists;
        private String major_type;
        private String price;
        private String title;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public String getMajor_type() {
            return major_type;
        }

        public void setMajor_type(String major_type) {
            this.major_type = major_type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One track. Apart from playnum and isplay, every field is a reference that starts null.
         */
        public static class ListsBean {
            private String did;
            private RelaxMusicGuidance guidance;
            /**
             * Starts false; it is set through setIsplay and read through isplay(), which sits at
             * the end of the class.
             */
            private boolean isplay;
            private String isshow;
            private String music_icon;
            private String music_iconDisable;
            private String needvip;
            private String period;
            private String play_time;
            /**
             * The only numeric field; it starts at 0 and is stored as given, with no range check.
             */
            private int playnum;
            private String title;
            private String viewnum;

            public String getDid() {
                return did;
            }

            public void setDid(String did) {
                this.did = did;
            }

            public RelaxMusicGuidance getGuidance() {
                return guidance;
            }

            public void setGuidance(RelaxMusicGuidance guidance) {
                this.guidance = guidance;
            }

            public void setIsplay(boolean isplay) {
                this.isplay = isplay;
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

            public String getMusic_iconDisable() {
                return music_iconDisable;
            }

            public void setMusic_iconDisable(String music_iconDisable) {
                this.music_iconDisable = music_iconDisable;
            }

            public String getNeedvip() {
                return needvip;
            }

            public void setNeedvip(String needvip) {
                this.needvip = needvip;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public int getPlaynum() {
                return playnum;
            }

            public void setPlaynum(int playnum) {
                this.playnum = playnum;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getViewnum() {
                return viewnum;
            }

            public void setViewnum(String viewnum) {
                this.viewnum = viewnum;
            }

            /**
             * Returns the flag stored by setIsplay, which stays false until that method is called.
             */
            public boolean isplay() {
                return isplay;
            }
        }
    }
}
