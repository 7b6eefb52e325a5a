// Stand-in: a shrunk social-SDK class used as a crash-shield key.
package C4;

/** A crash-shield key. */
public class a_2 {
}
