// Stand-in for the app's backend server (see BackendServer): how a route file adds its routes.
package backend;

/**
 * Paths are the part after "/v3/patient/" (e.g. "Loading/index"), or the whole path without its
 * leading "/" for other origins (e.g. "services/app/appStart"); case-sensitive, as the app sends them.
 */
public interface Router {
    /** Needs a session: an unknown userid/utoken answers 420 before the handler runs. */
    void post(String path, Handler handler);

    /** No session needed (call.user() is the user when the fields match one, else null). */
    void open(String path, Handler handler);

    /** Body not in the params format (e.g. the stats JSON): call.body() (and its fields when form-encoded), no sign check. */
    void raw(String path, Handler handler);
}
