// Stand-in: the shrunk name of Kotlin's Ref.BooleanRef.
package kotlin.jvm.internal;

/** A boolean a lambda can set. */
public class s_2 {
    public boolean a;
}
