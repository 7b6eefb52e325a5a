// Stand-in: the shrunk name of AppCompat's ActionBarDrawerToggle.Delegate.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What a drawer toggle needs from its host: themed context, up indicator and its description. */
public interface d_2 {
    Context b();

    boolean h();

    Drawable i();

    void n(int descriptionRes, Drawable drawable);

    void q(int descriptionRes);
}
