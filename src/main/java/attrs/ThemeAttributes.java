/*
 * Holds one public array of eighteen consecutive integer IDs. Code reading it relies on each
 * entry's index, so entries must not be reordered or removed.
 */
package attrs;

public abstract class ThemeAttributes {
    public static final int[] ATTRIBUTES = new int[] {
            2130970042,
            2130970043,
            2130970044,
            2130970045,
            2130970046,
            2130970047,
            2130970048,
            2130970049,
            2130970050,
            2130970051,
            2130970052,
            2130970053,
            2130970054,
            2130970055,
            2130970056,
            2130970057,
            2130970058,
            2130970059,
    };
}
