// Stand-in: shrunk names of Compose UI owners (package F): P_2 a set of registered observers, Q_2 a pointer
// interop's last down result.
package F

/** Registered observers in c. */
class P_2 {
    @JvmField val c = HashSet<Any?>()
}

/** The pointer-interop filter's state: b the last down result (2 consumed, 3 not). */
class Q_2 {
    @JvmField var b = 0
}
