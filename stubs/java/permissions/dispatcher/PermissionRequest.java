// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// the request handed to an @OnShowRationale method: proceed asks the system, cancel gives up. Implementers
// write proceed/cancel or, by their obfuscated names, a/b.
package permissions.dispatcher;

public interface PermissionRequest extends g {
    default void proceed() {
        a();
    }

    default void cancel() {
        b();
    }

    @Override
    default void a() {
        proceed();
    }

    @Override
    default void b() {
        cancel();
    }
}
