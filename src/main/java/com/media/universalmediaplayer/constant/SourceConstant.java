package com.media.universalmediaplayer.constant;

import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.utils.SafeUtils;

/**
 * Where the player streams a track from: the screens set the API base, the user id and the media
 * key; a track's address is base + "play/init" with the user, the id, a timestamp and the sign
 * md5(id + timestamp + key).
 */
public class SourceConstant {
    private static final SourceConstant INSTANCE = new SourceConstant();

    private String baseUrl = "";
    private String userId = "";
    private String key = "";

    public static SourceConstant getSingleTon() {
        return INSTANCE;
    }

    public void setData(String baseUrl, String userId, String key) {
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.key = key;
    }

    public String getMusicUrl(String did) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = SafeUtils.MD5(did + timestamp + key).toLowerCase();
        return ServerAddress.resolve(baseUrl + "play/init&userid=" + userId + "&type=music&id=" + did
                + "&timestamp=" + timestamp + "&sign=" + sign);
    }
}
