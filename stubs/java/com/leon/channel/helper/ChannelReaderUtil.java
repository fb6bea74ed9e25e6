// Stand-in for the channel reader ChannelReaderUtil of the Leon channel helper (closed packaging tool): the
// sales channel written into the APK's signing block at packaging. Builds here write none, so no channel.
package com.leon.channel.helper;

import android.content.Context;

public class ChannelReaderUtil {

    /** The APK's channel, or null when none was written. */
    public static String getChannel(Context context) {
        return null;
    }
}
