// Stand-in: the invented name of the HTTP client's HttpExecutionAware.
package app.request;

/** A request that can be told of, and cancel, its execution. */
public interface ExecutionAware {
}
