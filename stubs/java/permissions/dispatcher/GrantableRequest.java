// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// GrantableRequest: a request that can also be granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
