// Stand-in: an invented host component.
package components;

/** A host. */
public class HostComponent {
}
