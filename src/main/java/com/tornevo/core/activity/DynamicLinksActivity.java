// Opens the app's shared (dynamic) links.
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;

/** Opens a dynamic link. */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    /** Views the link, with its title. */
    public static void openDynamicLink(DynamicLinksActivity activity, String link, String title) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(Intent.EXTRA_TITLE, title));
    }
}
