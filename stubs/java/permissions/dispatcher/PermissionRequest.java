// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// the request handed to an @OnShowRationale method: proceed asks the system, cancel gives up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
