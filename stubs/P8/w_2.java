// Stand-in: the shrunk name of okio's Path.
package P8;

/** A path: its bytes (z) and its volume letter (i()). */
public class w_2 {
    public final P8.Bytes z;

    public w_2(String path) {
        this.z = new P8.Bytes(path);
    }

    public Character i() {
        String s = z.z();
        return s.length() >= 2 && s.charAt(1) == ':' ? s.charAt(0) : null;
    }
}
