// Stand-in: the invented name of a REST client's Call.
package rest;

/** A REST call. */
public interface ApiCall {
}
