// Stand-in: a shrunk marker interface of androidx.core.view whose members the code does not show.
package androidx.core.view;

/** A marker. */
public interface d_2 {
}
