// Stand-in: the shrunk name of the social SDK's like-action controller (its service is not rebuilt).
package a5;

/** A like controller: its pending state. */
public class r_2 {
    public static String t;
    public static Object o;
    public Object m;
}
