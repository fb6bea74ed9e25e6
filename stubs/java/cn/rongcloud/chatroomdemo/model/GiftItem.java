// Stand-in for GiftItem of RongCloud's chat-room demo source (not served): a gift of the live room, as the
// backend lists it (Chatroom/getGift).
package cn.rongcloud.chatroomdemo.model;

public class GiftItem {
    public String id;
    public String name;
    public String image;
}
