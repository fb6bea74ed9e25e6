// Stand-in for ChatroomEvent of RongCloud's chat-room demo source (not served): an EventBus event of the
// live room, told apart by its code.
package cn.rongcloud.chatroomdemo.model;

public class ChatroomEvent {

    private final String code;

    public ChatroomEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
