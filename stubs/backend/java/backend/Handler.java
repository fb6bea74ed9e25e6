// Stand-in for the app's backend server (see BackendServer): one route's code.
package backend;

/** Answers one route. */
public interface Handler {
    Reply handle(Call call) throws Exception;
}
