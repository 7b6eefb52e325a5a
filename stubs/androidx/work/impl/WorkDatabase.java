// Stand-in: WorkManager's database (WorkManager is not in the build).
package androidx.work.impl;

/** The work database. */
public class WorkDatabase {
}
