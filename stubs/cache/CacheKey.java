// Stand-in: an invented name of the social SDK's app-event key (an access token and application).
package cache;

/** Whose events an entry holds. */
public class CacheKey {
}
