// Stand-in: a shrunk runnable of the social SDK; kind 4 matches the codeless matcher's activities.
package A4;

import app.featured.FeaturedDiscountHolder;

/** Runs the target's step for its kind. */
public class c_2 implements Runnable {
    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((FeaturedDiscountHolder) target).matchActivities();
        }
    }
}
