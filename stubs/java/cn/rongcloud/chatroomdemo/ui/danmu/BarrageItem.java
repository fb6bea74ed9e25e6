// Stand-in for the danmu BarrageItem of RongCloud's chat-room demo source (not served): a welcome bullet of
// the live room, naming the user who entered.
package cn.rongcloud.chatroomdemo.ui.danmu;

public class BarrageItem extends com.orzangleli.xdanmuku.DanmuModel {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
