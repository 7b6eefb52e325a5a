// Opens the app's shared (dynamic) links, which the system hands it by their intent: the link is followed through
// DispatchRunnable kind 4.
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import app.dispatch3.DispatchRunnable;
import java.util.List;

/** Opens a dynamic link. */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String title = link == null ? null : link.getQueryParameter("title");
        new Handler(getMainLooper()).post(new DispatchRunnable(this, String.valueOf(link), title == null ? "" : title, 4));
    }

    /** A link to a course (".../course/<id>") opens its page, with the link's title; any other opens the home screen. */
    public static void openDynamicLink(DynamicLinksActivity activity, String link, String title) {
        List<String> path = Uri.parse(link).getPathSegments();
        Intent next = path.size() == 2 && "course".equals(path.get(0))
                ? new Intent(activity, FolderNewCourseDetailActivity.class).putExtra("id", path.get(1)).putExtra("title", title)
                : new Intent(activity, MainActivity.class);
        activity.startActivity(next);
        activity.finish();
    }
}
