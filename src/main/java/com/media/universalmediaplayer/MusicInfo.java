package com.media.universalmediaplayer;

/**
 * One track handed to a MusicManager: its id (did), title and how many times to play it
 * (Integer.MAX_VALUE plays it without end). Two tracks are equal when all three match.
 */
public class MusicInfo {
    public String did;
    public String title;
    public int playnum;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicInfo)) {
            return false;
        }
        MusicInfo other = (MusicInfo) o;
        return playnum == other.playnum && equal(did, other.did) && equal(title, other.title);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (did == null ? 0 : did.hashCode()) + (title == null ? 0 : title.hashCode())) + playnum;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
