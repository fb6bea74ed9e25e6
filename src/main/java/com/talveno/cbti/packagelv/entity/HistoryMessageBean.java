/*
 * Carries one page of chat history: a page value and the list of ChatlistBean entries on it. Both
 * the outer class and the nested entry class implement Serializable, so a loaded page can be
 * stored or passed on whole, provided the list set on it is itself serializable. Each entry holds
 * the sender, the send time, display and unread markers, and the message body as text, image,
 * audio or custom title and tips.
 */
package com.talveno.cbti.packagelv.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryMessageBean implements Serializable {

    /**
     * Kept as a String; no numeric form is offered.
     */
    private String page;
    /**
     * Null until setChatlist is called. The list is stored as given, so later changes made by the
     * caller show through getChatlist.
     */
    private List<ChatlistBean> chatlist;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public List<ChatlistBean> getChatlist() {
        return chatlist;
    }

    public void setChatlist(List<ChatlistBean> chatlist) {
        this.chatlist = chatlist;
    }

    /**
     * Static nested class, so entries hold no reference to an outer HistoryMessageBean and can be
     * built on their own.
     */
    public static class ChatlistBean implements Serializable {

        private String objectName;
        private String userName;
        private String userHeaderUrl;
        /**
         * isShowTime and isUnread are Strings, not booleans; which values count as set is decided
         * outside this class.
         */
        private String isShowTime;
        /**
         * sendTime is a long, unlike the String sentTime in MessageBean, so it can be handed
         * straight to the DateUtil methods that take a long timestamp.
         */
        private long sendTime;
        private String thumimgurl;
		
		private String position;
        private String isUnread;
			

	    private String wavAudioData;
	    private String content;
	    private String imageUrl;
	    private String duration;
	    private String customTitleContent;
		private String customTipsContent;

		public String getThumimgurl() {
			return thumimgurl;
		}

		public void setThumimgurl(String thumimgurl) {
			this.thumimgurl = thumimgurl;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public String getUserHeaderUrl() {
            return userHeaderUrl;
        }

        public void setUserHeaderUrl(String userHeaderUrl) {
            this.userHeaderUrl = userHeaderUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
		
		 public String getWavAudioData() {
	        return wavAudioData;
	    }

	    public void setWavAudioData(String wavAudioData) {
	        this.wavAudioData = wavAudioData;
	    }
		
	    public String getDuration() {
	        return duration;
	    }

	    
	    public void setDuration(String duration) {
	        this.duration = duration;
	    }
	    public String getIsUnread() {
	        return isUnread;
	    }

	    public void setIsUnread(String isUnread) {
	        this.isUnread = isUnread;
	    }
		
        public String getIsShowTime() {
            return isShowTime;
        }

        public void setIsShowTime(String isShowTime) {
            this.isShowTime = isShowTime;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCustomTitleContent() {
            return customTitleContent;
        }

        public void setCustomTitleContent(String customTitleContent) {
            this.customTitleContent = customTitleContent;
        }

        public String getCustomTipsContent() {
            return customTipsContent;
        }

        public void setCustomTipsContent(String customTipsContent) {
            this.customTipsContent = customTipsContent;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


    }
}
