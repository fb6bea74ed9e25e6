// Stand-in for the Aliyun player view's AliyunScreenMode (closed video SDK demo view): small or full screen.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
