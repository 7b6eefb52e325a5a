// Stand-in: the shrunk name of RxJava's Consumer.
package r7;

/** Takes a value. */
public interface a_2 {
    void accept(Object value);
}
