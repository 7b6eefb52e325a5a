// Stand-in: the invented name of a holder of one flag.
package app.owner;

/** Holds a flag. */
public class FlagOwner {
    public boolean flag;
}
