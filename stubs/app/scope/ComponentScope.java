// Stand-in: the invented name of a component's scope.
package app.scope;

/** A component's scope. */
public class ComponentScope {
}
