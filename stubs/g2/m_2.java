// Stand-in: a shrunk source type.
package g2;

/** A source. */
public class m_2 {
}
