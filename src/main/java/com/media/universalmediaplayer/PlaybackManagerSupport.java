/*
 * Declares an empty package-private class with no members.
 */
package com.media.universalmediaplayer;

class PlaybackManagerSupport {
}
