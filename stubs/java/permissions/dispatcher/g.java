// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// PermissionRequest under its obfuscated name: a = proceed, b = cancel.
package permissions.dispatcher;

public interface g {
    void a();

    void b();
}
