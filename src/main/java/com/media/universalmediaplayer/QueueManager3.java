/*
 * Manages a playback queue built from an insertion-ordered map of track metadata keyed by media
 * id, and tracks the current position in that queue. A MetadataUpdateListener hears each index,
 * metadata and queue change. setNewMediaMetadatas replaces everything and then publishes the
 * current track and the queue. Per-track repeats are counted in currentPlayNum against each
 * track's "PLAY_NUM" string. A session-wide track count feeds the shared CountDownHelperZRY3
 * singleton.
 */
package com.media.universalmediaplayer;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.media.universalmediaplayer.utils.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class QueueManager3 extends QueueManager {

    private static final String TAG = LogHelper.makeLogTag(QueueManager3.class);

    /**
     * Given in the constructor; the target of all index, metadata and queue callbacks.
     */
    private MetadataUpdateListener mListener;
    private Resources mResources;

    /**
     * Follows the order of mMusicListById's values, as it is rebuilt from them on every load or
     * replacement by id.
     */
    private List<MediaSessionCompat.QueueItem> mPlayingQueue;

    /**
     * Current position in mPlayingQueue, checked by QueueHelper.isIndexPlayable in getCurrentMusic
     * before it is read.
     */
    private int mCurrentIndex;

    /**
     * Feeds lookups and the queue; re-putting a known id replaces the value but not its position
     * in the order.
     */
    private LinkedHashMap<String,MediaMetadataCompat> mMusicListById;

    /**
     * Plays of the current track counted under the repeat limit; reset when the current index
     * changes.
     */
    private int currentPlayNum = 0;

    public QueueManager3(@NonNull Resources resources,
                         @NonNull MetadataUpdateListener listener) {
        this.mListener = listener;
        this.mResources = resources;

        this.mPlayingQueue = Collections.synchronizedList(new ArrayList<>());
        this.mCurrentIndex = 0;

        mMusicListById =new LinkedHashMap<>();
    }



    /**
     * setNewMediaMetadatas alone fires onQueueUpdated, setCurrentQueueIndex alone fires
     * onCurrentQueueIndexUpdated, and updateMetadata fires onMetadataRetrieveError when no current
     * track is playable.
     */
    public interface MetadataUpdateListener {

        void onMetadataChanged(MediaMetadataCompat metadata);

        void onMetadataRetrieveError();

        void onCurrentQueueIndexUpdated(int queueIndex);

        void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue);
    }

    /**
     * Indexes outside the queue are silently ignored. A valid one is announced before its metadata
     * is published. Selecting the current index again keeps its play count.
     */
    public void setCurrentQueueIndex(int index) {
        if (index >= 0 && index < mPlayingQueue.size()) {
            if (index != mCurrentIndex) {
                currentPlayNum = 0;
            }
            mCurrentIndex = index;
            mListener.onCurrentQueueIndexUpdated(mCurrentIndex);
            updateMetadata();
        }
    }

    /**
     * setCurrentQueueIndex skips a negative lookup result, so the return value shows whether the
     * id is in the queue.
     */
    public boolean setCurrentQueueItem(long queueId) {
        int index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, queueId);
        setCurrentQueueIndex(index);
        return index >= 0;
    }

    public boolean setCurrentQueueItem(String mediaId) {
        int index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, mediaId);
        setCurrentQueueIndex(index);
        return index >= 0;
    }

    /**
     * Changes position by an offset without any callback. Negative results clamp to 0: current 0
     * with amount -1 gives -1, then 0. If QueueHelper.isIndexPlayable refuses the target, the
     * position is unchanged and the method returns false.
     */
    public boolean skipQueuePosition(int amount) {
        int index = mCurrentIndex + amount;

        System.out.println(TAG + ":index1="+index);
        if (index < 0) {
            index = 0;
        }

        System.out.println(TAG + ":index2="+index + ",size=="+mPlayingQueue.size());
        if (!QueueHelper.isIndexPlayable(index, mPlayingQueue)) {
            LogHelper.e(TAG, "Cannot increment queue index by ", amount,
                    ". Current=", mCurrentIndex, " queue length=", mPlayingQueue.size());
            return false;
        }
        if (index != mCurrentIndex) {
            currentPlayNum = 0;
        }
        mCurrentIndex = index;
        return true;
    }

    public MediaSessionCompat.QueueItem getCurrentMusic() {
        if (!QueueHelper.isIndexPlayable(mCurrentIndex, mPlayingQueue)) {
            return null;
        }
        return mPlayingQueue.get(mCurrentIndex);
    }

    /**
     * Taken from the map values, so it lists the loaded tracks in queue order.
     */
    public List<MediaBrowserCompat.MediaItem> getMediaItems(){
        return QueueHelper.convertToItems(mMusicListById.values());
    }


    public MediaMetadataCompat getMusic(String mediaId) {
        return mMusicListById.containsKey(mediaId) ? mMusicListById.get(mediaId) : null;
    }

    /**
     * A repeated media id keeps its first slot with the later metadata, so the queue may be
     * shorter than the list. A start position that is not playable becomes 0. Metadata is
     * published ahead of onQueueUpdated.
     */
    public void setNewMediaMetadatas(String title, List<MediaMetadataCompat> newMediaMetadatas, int startPlayPosition) {
        mMusicListById.clear();
        for (MediaMetadataCompat item : newMediaMetadatas) {
            String mediaId = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            mMusicListById.put(mediaId, item);
        }
        mPlayingQueue = QueueHelper.convertToQueue(mMusicListById.values());
        mCurrentIndex = QueueHelper.isIndexPlayable(startPlayPosition, mPlayingQueue) ? startPlayPosition : 0;
        currentPlayNum = 0;

        updateMetadata();
        mListener.onQueueUpdated(title, mPlayingQueue);
    }

    /**
     * Missing ids are ignored. The count is written as a decimal string into a rebuilt copy. The
     * queue is not rebuilt, and the publish that follows covers the current track, which may
     * differ.
     */
    public void updateMusicPlayNum(String mediaId,int playNum){
        if (mMusicListById.containsKey(mediaId)){
            MediaMetadataCompat mediaMetadataCompat = mMusicListById.get(mediaId);
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder(mediaMetadataCompat)
                    .putString("PLAY_NUM",""+playNum)
                    .build();
            mMusicListById.put(mediaId,metadata);
            updateMetadata();
        }
    }

    /**
     * The current item's media id must be present in mMusicListById. A mismatch between the queue
     * and the map throws IllegalArgumentException.
     */
    public void updateMetadata() {
        MediaSessionCompat.QueueItem currentMusic = getCurrentMusic();
        if (currentMusic == null) {
            mListener.onMetadataRetrieveError();
            return;
        }
        String mediaId = currentMusic.getDescription().getMediaId();
        MediaMetadataCompat metadata = mMusicListById.get(mediaId);
        if (metadata == null) {
            throw new IllegalArgumentException("Invalid musicId " + mediaId);
        }

        mListener.onMetadataChanged(metadata);
    }

    /**
     * Puts the entry and rebuilds the queue with mCurrentIndex unchanged. A new id lands at the
     * end, so prior indexes stay valid. The passed metadata is published whether or not it is
     * current.
     */
    public void updateMetadata(String mediaId,MediaMetadataCompat metadata){
        mMusicListById.put(mediaId,metadata);
        mPlayingQueue = QueueHelper.convertToQueue(mMusicListById.values());
        mListener.onMetadataChanged(metadata);
    }

    //============================按次数播放===============================
    public boolean checkMusicPlayNum(){
        // Records one more play of the current track and returns true while that count is under
        // PLAY_NUM. Example with "3": true, true, then false with the count reset to 0.
        currentPlayNum++;
        // Depends on a valid mCurrentIndex and on PLAY_NUM being an integer string, as written by
        // updateMusicPlayNum.
        int totalPlayNum = Integer.parseInt(mMusicListById.get(mPlayingQueue.get(mCurrentIndex).getDescription().getMediaId()).getString("PLAY_NUM"));
        System.out.println(TAG + ": currentPlayNum="+ currentPlayNum + ",totalPlayNum="+totalPlayNum);
        if (totalPlayNum == Integer.MAX_VALUE){//无限循环
            return true;
        } else if (totalPlayNum > currentPlayNum){
            return true;
        } else {
            currentPlayNum = 0;
            return false;
        }

    }

    /**
     * Disables countdown mode and sets both countdown counters to -1, unlike resetCountDown's
     * zeros. The helper's state is left untouched.
     */
    public void reSetPlayNum(){
        currentPlayNum = 0;
        currentCountDownNum = -1;
        totalCountDownNum = -1;
        isCountDownMusic = false;
    }

    //============================按具体时间段播放===============================
    private boolean isCountDownMusic = false;
    /**
     * Number of tracks to count before the helper's shouldDountDown flag is raised.
     */
    private int totalCountDownNum = 0;//特定数量
    /**
     * Tracks counted since setCountDownMusic; it is set to 0 there, even after reSetPlayNum set it
     * to -1.
     */
    private int currentCountDownNum = 0;
    public boolean isCountDownMusic() {
        return isCountDownMusic;
    }

    /**
     * Restarts the local count and calls notifyRestTime. The helper's play count is only zeroed by
     * resetCountDown.
     */
    public void setCountDownMusic(boolean countDownMusic,int totalPlayTimes) {
        isCountDownMusic = countDownMusic;
        totalCountDownNum = totalPlayTimes;
        currentCountDownNum = 0;
        CountDownHelperZRY3.getInstance().notifyRestTime();
        if (totalCountDownNum == 0){//第一首就达到指定数量
            CountDownHelperZRY3.getInstance().shouldDountDown = true;
            CountDownHelperZRY3.getInstance().notifyPlayCount();
        }
    }

    /**
     * In countdown mode, counts one track in the helper and locally, notifies, and returns true;
     * otherwise it returns false untouched. Example with a target of 1: the first call gives 1 >=
     * 1 and raises shouldDountDown. This method never lowers the flag.
     */
    public boolean checkCountDownMusic(){
        if (isCountDownMusic) {
            CountDownHelperZRY3.getInstance().increasePlayCount();
            currentCountDownNum++;
            if (currentCountDownNum >= totalCountDownNum){
                CountDownHelperZRY3.getInstance().shouldDountDown = true;
            }
            CountDownHelperZRY3.getInstance().notifyPlayCount();
            return true;
        }else {
            return false;
        }
    }

    /**
     * Zeroes the local counters and the helper's currentPlayCount, shouldDountDown and countMills,
     * ending both play-limit modes.
     */
    public void resetCountDown(){
        isCountDownMusic = false;
        currentCountDownNum = 0;
        totalCountDownNum = 0;
        currentPlayNum = 0;
        CountDownHelperZRY3.getInstance().currentPlayCount = 0;
        CountDownHelperZRY3.getInstance().shouldDountDown = false;
        CountDownHelperZRY3.getInstance().countMills = 0;
    }


}
