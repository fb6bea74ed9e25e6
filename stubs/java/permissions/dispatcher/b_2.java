// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// GrantableRequest under its obfuscated name: a request that can also be granted (c = grant).
package permissions.dispatcher;

public interface b_2 extends g {
    void c();
}
