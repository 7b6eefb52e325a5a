// Stand-in helper: the byte string of a shrunk okio Path.
package P8;

/** Text as a byte string: z() its text, g() its length. */
public class Bytes {
    final String text;

    public Bytes(String text) {
        this.text = text;
    }

    public String z() {
        return text;
    }

    public int g() {
        return text.length();
    }
}
