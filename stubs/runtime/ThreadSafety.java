// Stand-in: the invented name of Kotlin's LazyThreadSafetyMode.
package runtime;

/** Lazy modes. */
public enum ThreadSafety {
    NONE
}
