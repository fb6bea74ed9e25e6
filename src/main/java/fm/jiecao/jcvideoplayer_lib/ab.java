package fm.jiecao.jcvideoplayer_lib;

/**
 * a(int, int) receives the current position and the duration.
 */
public interface ab {

    public void a();

    public void a(int current, int duration);

    public void b();

    public void c();

}
