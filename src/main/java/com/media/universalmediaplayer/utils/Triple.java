package com.media.universalmediaplayer.utils;

/**
 * Three values kept together, e.g. a play request of list, play index and list index.
 */
public class Triple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
