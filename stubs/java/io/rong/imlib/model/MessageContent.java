// Stand-in for RongCloud IMLib's MessageContent (closed chat SDK): the base of every message type; a
// subclass names its type with io.rong.imlib.MessageTag.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
