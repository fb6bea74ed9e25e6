/*
 * Foreground service that plays song ids from a playlist through a shared static MediaPlayer,
 * building a signed URL for each id as it plays. Binding returns MusicService1Binder, which gives
 * callers the instance so they can set the playlist and move between tracks. onCreate must precede
 * playback because it creates the player and loads user data. Track changes post the new index as
 * "music_number" on EventBus. A partial wake lock is held if Wi-Fi can sleep and is dropped when
 * the service is destroyed.
 */
package com.talveno.cbti.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MusicNumberModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.SafeUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicService1 extends Service implements com.danikula.videocache.CacheListener 
{
	
	/**
	 * Shared through the class. It is null after onDestroy, and the methods that check for null
	 * then skip playback.
	 */
	public static MediaPlayer mediaPlayer;
	private UserData userData;
    private PowerManager.WakeLock wakeLock;
	
	private List<String> playlist = new ArrayList<>();

	/**
	 * Position in playlist of the loaded track. The next and previous methods wrap it at both
	 * ends.
	 */
	int currentIndex = 0;
	
	public final IBinder binder = new MusicService1Binder();	
	
	private boolean paused = false;

	int playMode = 0;

	int progress = 0;

	public MusicService1(){}
    public MusicService1(Context context){}

	/**
	 * 获取播放模式值
	 * */
	public int getPlayMode() {
		return playMode;
	}
	public void setPlayMode(int playMode) {
		this.playMode = playMode;
		// Any mode change puts the stored progress back to 0.
		this.progress = 0;
	}
	
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	public boolean isPaused() {
		return paused;
	}
	
	
	public void setPlaylist(List<String> playlist) {
		// Keeps the same list object, not a copy. The current index is not checked against the new
		// size.
		this.playlist = playlist;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		NotificationCompat.Builder  notification=new NotificationCompat.Builder(App.getInstance());
		notification.setContentTitle("好睡眠365");
		notification.setSmallIcon(R.mipmap.ic_launcher);
        // MusicService1CoverTarget receives the builder so it can use the launcher bitmap once
        // Glide has loaded it.
        Glide.with(App.getInstance()).load(R.mipmap.ic_launcher)
                .asBitmap()
                .into(new MusicService1CoverTarget(this, notification));
		notification.setContentText("");
		// The service runs in the foreground under notification id 666 from creation onwards.
		startForeground(666, notification.build());

		userData = App.getUserData();
		mediaPlayer = new MediaPlayer();

		int wifiSleepPolicy =  Settings.System.getInt(App.getInstance().getContentResolver(), 
		    Settings.System.WIFI_SLEEP_POLICY, Settings.System.WIFI_SLEEP_POLICY_DEFAULT);  
		// The value 2 in the log messages is WIFI_SLEEP_POLICY_NEVER. Under any other policy, a
		// partial wake lock keeps the CPU awake while Wi-Fi may sleep.
		if (wifiSleepPolicy!= Settings.System.WIFI_SLEEP_POLICY_NEVER) { 
			PowerManager pm = (PowerManager) App.getInstance().getSystemService(Context.POWER_SERVICE); 
			wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakeLock"); 
			wakeLock.acquire(); 
			System.out.println("wifiSleepPolicy!=2 wifiSleepPolicy="+wifiSleepPolicy);
		}else{
			System.out.println("wifiSleepPolicy==2");
		}
		mediaPlayer.setOnCompletionListener(new MusicService1CompletionListener(this));
	}


	public void togglePlayPause(){
		// Leaves the paused field as it is, so callers update it with setPaused.
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
		}else{
			mediaPlayer.start();
		}
	}
	
	public void playCurrent(){
		if(mediaPlayer!=null) {
			mediaPlayer.stop();
			try {
				// reset is required before setDataSource. prepare is synchronous and blocks until
				// the remote stream can start.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(buildPlayUrl(playlist.get(currentIndex)));
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.prepare();
				mediaPlayer.seekTo(0);
				mediaPlayer.start();
				progress = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public void playNext(){
        if(mediaPlayer!=null) {
            mediaPlayer.stop();
            try {
                currentIndex++;
                mediaPlayer.reset();
                // With 4 tracks, index 3 moves to 4 and wraps to 0. An empty list throws on get,
                // and the catch logs it.
                if (currentIndex >= playlist.size()) {
                    currentIndex = 0;
                }

                System.out.println("--purl:"+buildPlayUrl(playlist.get(currentIndex)));
                mediaPlayer.setDataSource(buildPlayUrl(playlist.get(currentIndex)));
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                EventBus.getDefault().post(new EventBusModel("music_number", new MusicNumberModel(currentIndex)));

            } catch (Exception e) {
                Log.d("hint", "can't jump next music"); //解决报出异常退出问题
                e.printStackTrace();
            }
        }
	}
	/**
	 * With 4 tracks, index 0 steps to -1 and wraps to 3.
	 */
	public void playPrevious(){
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            try{
                mediaPlayer.reset();
                currentIndex--;
                if(currentIndex<0){
                    currentIndex = playlist.size()-1;
                }
                mediaPlayer.setDataSource(buildPlayUrl(playlist.get(currentIndex)));
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                EventBus.getDefault().post(new EventBusModel("music_number",new MusicNumberModel(currentIndex)));
            }catch(Exception e) {
                Log.d("hint", "can't jump pre music"); //解决报出异常退出问题
                e.printStackTrace();
            }
        }
	}

	public void playAt(int position){
		mediaPlayer.stop();
		try{
			mediaPlayer.reset();
			mediaPlayer.setDataSource(buildPlayUrl(playlist.get(position)));
			// Assigned only after the data source is accepted, so a failing position keeps the old
			// index.
			currentIndex = position;

			mediaPlayer.prepare();
			mediaPlayer.seekTo(0);
			mediaPlayer.start();
			EventBus.getDefault().post(new EventBusModel("music_number",new MusicNumberModel(currentIndex)));
		}catch(Exception e) {
			Log.d("hint", "can't jump pre music"); //解决报出异常退出问题
			e.printStackTrace();
		}
	}

	private void preparePlayerAsync() {
		// Prepares without blocking. Only IOException is handled, so an out-of-range index escapes
		// to the caller.
		mediaPlayer.reset();
		try {
			mediaPlayer.setDataSource(buildPlayUrl(playlist.get(currentIndex)));
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		    mediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	@Override
	public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
		
	}
	
	private String buildPlayUrl(String songid){
		String timestamp = System.currentTimeMillis()+"";
		// Lowercase MD5 over song id, then millisecond timestamp, then the fixed key. Id "7" with
		// timestamp "500" hashes text beginning "7500".
		String sign = SafeUtils.MD5(songid+timestamp+ "YOUR_SIGN_KEY").toLowerCase();		
		return "https://service.host.example/v3/patient/"+"play/init&userid="+userData.getUserid()+"&type=music&id="
				+ songid+"&timestamp="+timestamp+"&sign="+sign;
	}

	@Override
	public void onDestroy() {
		  mediaPlayer.stop();
		  mediaPlayer.release();
		  // The static reference is cleared after release, so the released player is not reached
		  // through it.
		  mediaPlayer = null;
		  stopForeground(true);

          // The lock exists only if onCreate found a Wi-Fi sleep policy other than never.
          if (wakeLock != null) {
              wakeLock.release();
              wakeLock = null;
            }
          
		  super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	

	public class MusicService1Binder extends Binder{
		/**
		 * Hands bound clients in the same process the live service instance.
		 */
		public MusicService1 getService(){
			return MusicService1.this;
		}
	}
}
