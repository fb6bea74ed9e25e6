// Stand-in for the obfuscated twin (model.c_2) of GiftItem in RongCloud's chat-room demo source (not
// served): the same gift.
package cn.rongcloud.chatroomdemo.model;

public class c_2 extends GiftItem {
}
