// Stand-in: the invented name of the HTTP client's ConnectionConfig.
package config;

/** Settings of the connections to one host. */
public class ConnectionConfig {
}
