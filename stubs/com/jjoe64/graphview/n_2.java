// Stand-in: the shrunk name of a graph's viewport: the x range shown and the y range of the data.
package com.jjoe64.graphview;

/** A graph viewport: e holds the x range (c right, d left); a and b give the top and bottom of y. */
public class n_2 {
    public final Range e = new Range();
    public double maxY;
    public double minY;

    public double a(boolean completeRange) {
        return maxY;
    }

    public double b(boolean completeRange) {
        return minY;
    }

    /** An x range. */
    public static class Range {
        public double c;
        public double d;
    }
}
