// Stand-in: a shrunk Material 3 Compose class that the code imports but does not use.
package androidx.compose.material3;

/** Unused. */
public class t_2 {
}
