// Stand-in: the shrunk name of a request priority.
package A6;

/** Priorities. */
public enum i {
    LOW, NORMAL, HIGH
}
