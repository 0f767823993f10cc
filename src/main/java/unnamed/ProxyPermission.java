/*
 * Defines a named java.security.BasicPermission with no actions of its own.
 */
package unnamed;

import java.security.BasicPermission;

public class ProxyPermission extends BasicPermission {
    public static final long serialVersionUID = 1408944367355875472L;

    public ProxyPermission(String name) {
        super(name);
    }
}
