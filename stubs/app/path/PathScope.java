// Stand-in: the invented name of an expression's base value (the scope a path is read from).
package app.path;

/** The value that a path expression starts from. */
public interface PathScope {
}
