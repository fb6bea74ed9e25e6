/*
 * Mutable record for one chat message held for display. It has the same fields as
 * HistoryMessageBean.ChatlistBean except the thumbnail URL, plus an isPlayer flag. Unlike that
 * class it is not Serializable and keeps sentTime as a String, so moving a history entry into it
 * means converting sendTime to text.
 */
package com.talveno.cbti.packagelv.entity;

public class MessageBean {
	private String objectName;
	private String position;
	/**
	 * The DateUtil chat formatters take a long, so this text must be parsed before it is passed to
	 * them.
	 */
	private String sentTime;
	private String userName;
	/**
	 * Defaults to false. Its accessors are named isPlayer and setPlayer rather than getIsPlayer,
	 * so bean tools see a property called player.
	 */
	private boolean isPlayer;//是否正在播放语音
	private String userHeaderUrl;
	private String  isShowTime;
	/**
	 * isShowTime and isUnread are Strings, not booleans.
	 */
	private String  isUnread;
	private String  wavAudioData;
	/**
	 * Held as text, so it needs a numeric conversion before it is passed to any DateUtil method
	 * that takes a long.
	 */
	private String  duration;//语音时长
	private String content;
	private String imageUrl;
	private String customTitleContent;
	private String customTipsContent;

	public String getObjectName() {
		return objectName;
	}
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getSentTime() {
		return sentTime;
	}
	public void setSentTime(String sentTime) {
		this.sentTime = sentTime;
	}

	public String getIsShowTime() {
		return isShowTime;
	}

	public void setIsShowTime(String isShowTime) {
		this.isShowTime = isShowTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserHeaderUrl() {
		return userHeaderUrl;
	}

	public void setUserHeaderUrl(String userHeaderUrl) {
		this.userHeaderUrl = userHeaderUrl;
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

	public boolean isPlayer() {
		return isPlayer;
	}

	public void setPlayer(boolean player) {
		isPlayer = player;
	}

	public String getIsUnread() {
		return isUnread;
	}


	public void setIsUnread(String isUnread) {
		this.isUnread = isUnread;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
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


    



}
