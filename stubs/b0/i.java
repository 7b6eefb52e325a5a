// Stand-in: the shrunk name of a saveable-state registry entry (Compose runtime); HeaderBinding's
// unregister() removes it.
package b0;

/** A registered value provider. */
public interface i {
}
