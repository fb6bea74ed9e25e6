// Stand-in for GiftAnimationItem of RongCloud's chat-room demo source (not served): a gift to animate in the
// live room: how many, which, from whom.
package cn.rongcloud.chatroomdemo.ui.gift;

public class GiftAnimationItem {

    private final int count;
    private String giftImage;
    private String giftText;
    private String name;
    private String portrait;

    public GiftAnimationItem(int count) {
        this.count = count;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftText(String giftText) {
        this.giftText = giftText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
