// Stand-in for the app's backend server (see BackendServer): a part's route file.
package backend;

/** One class per part of the app (StartRoutes, AccountRoutes, ...), listed in BackendServer.ROUTES. */
public interface Routes {
    void register(Router router);
}
