package app.dispatch;

import android.os.Bundle;

/** Builder of a share value held in a bundle (kind 1: a hashtag). */
public final class BundleBuilder {
    public final int kind;
    public Bundle bundle;

    public BundleBuilder(int kind) {
        this.kind = kind;
    }
}
