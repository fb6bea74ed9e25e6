// Stand-in for the Aliyun player demo's PlayParameter (closed video SDK demo): the URL its settings screen
// would set for playback; nothing sets it here, so it stays empty and playing it reports an error.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_URL = "";
}
