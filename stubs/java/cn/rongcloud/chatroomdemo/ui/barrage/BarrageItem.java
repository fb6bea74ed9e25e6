// Stand-in for the barrage BarrageItem of RongCloud's chat-room demo source (not served): a bullet comment of
// the live room: its text, sender and portrait. It is also a danmu item, so it can be shown on the danmu
// track; the track names the sender, or for a welcome (text only) the text.
package cn.rongcloud.chatroomdemo.ui.barrage;

import android.net.Uri;

public class BarrageItem extends cn.rongcloud.chatroomdemo.ui.danmu.BarrageItem {

    private String content;
    private String name;
    private Uri portrait;
    private int type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUserName() {
        return name != null ? name : content;
    }

    public void setPortrait(Uri portrait) {
        this.portrait = portrait;
    }

    public void setType(int type) {
        this.type = type;
    }
}
