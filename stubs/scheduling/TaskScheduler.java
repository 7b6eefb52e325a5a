// Stand-in: the invented name of OkHttp's TaskRunner.
package scheduling;

/** Runs tasks. */
public class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
