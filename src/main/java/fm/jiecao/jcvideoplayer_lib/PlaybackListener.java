package fm.jiecao.jcvideoplayer_lib;

/**
 * onProgress(int, int) receives the current position and the duration.
 */
public interface PlaybackListener {

    public void onStart();

    public void onProgress(int current, int duration);

    public void onComplete();

    public void onError();

}
