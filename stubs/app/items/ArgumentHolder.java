// Stand-in: the invented name of the arguments a component is made from.
package app.items;

/** A configuration and a scope. */
public class ArgumentHolder {
    public Object config;
    public Object scope;
}
