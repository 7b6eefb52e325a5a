// Stand-in: an invented on/off state.
package state;

/** On or off. */
public class ToggleState {
    public boolean enabled;
}
