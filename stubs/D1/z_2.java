// Stand-in: the shrunk name of DataStore's InitializerApi.
package D1;

/** Takes the migration actions to run. */
public interface z_2 {
    void a(Object block);
}
