// Stand-in: the invented name of a component built from its configuration and scope.
package app.component;

import app.scope.ComponentScope;

/** A component: its configuration in its scope. */
public class ComponentInstance {
    public final ComponentConfig config;
    public final ComponentScope scope;

    public ComponentInstance(ComponentConfig config, ComponentScope scope) {
        this.config = config;
        this.scope = scope;
    }
}
