// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// the @OnShowRationale annotation (read by the processor; the dispatchers in this project are written out).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
