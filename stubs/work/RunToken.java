// Stand-in: the invented name of WorkManager's StartStopToken.
package work;

/** A token of one run of a work item. */
public class RunToken {
    public final Object id;

    public RunToken(Object id) {
        this.id = id;
    }
}
