// Stand-in: the shrunk name of the social SDK's LoggingBehavior.
package A4;

/** Log categories. */
public enum F_2 {
    APP_EVENTS
}
