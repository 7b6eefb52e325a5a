// Stand-in: the desugaring runtime's ConcurrentHashMap; the java.util.concurrent one.
package j$.util.concurrent;

/** A concurrent map. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
