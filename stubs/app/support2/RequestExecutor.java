// Stand-in: the invented name under which the HTTP client's exec chain is handed to app.support2.TaggedHolder.
package app.support2;

/** A step that executes requests. */
public interface RequestExecutor {
}
