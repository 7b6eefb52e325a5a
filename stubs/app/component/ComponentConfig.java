// Stand-in: the invented name of a component's configuration (an injection library's; no members are called).
package app.component;

/** A component's configuration. */
public class ComponentConfig {
}
