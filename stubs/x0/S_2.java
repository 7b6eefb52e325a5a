// Stand-in: the shrunk name of the UI toolkit's placement scope, in which a layout's placement block runs.
package x0;

/** The scope a placement block is given. */
public class S_2 {
}
