// Downloads: a course's content opens the course, a saved file opens in the PDF viewer (MultiActionClickListener kind 2);
// the saved files are kept as a JSON list in the preferences ("SAVED_FILES").
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.click.MultiActionClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tornevo.core.model.NewDownloadModel;
import java.util.ArrayList;
import java.util.List;

/** Each row: a header with the item's name. */
public class DownloadAdapter extends RecyclerView.Adapter<CourseViewHolder> {
    public final Context context;
    public final List<NewDownloadModel> downloads;

    public DownloadAdapter(Context context, List<NewDownloadModel> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    /** The files saved on this device, oldest first. */
    public static List<NewDownloadModel> saved(Context context) {
        List<NewDownloadModel> files = new ArrayList<>();
        for (JsonElement file : savedList(context)) {
            files.add(new Gson().fromJson(file, NewDownloadModel.class));
        }
        return files;
    }

    /** Adds a saved file (a NewDownloadModel's fields) to the list. */
    public static void save(Context context, JsonElement file) {
        JsonArray files = savedList(context);
        files.add(file);
        context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("SAVED_FILES", files.toString()).apply();
    }

    private static JsonArray savedList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE);
        return JsonParser.parseString(prefs.getString("SAVED_FILES", "[]")).getAsJsonArray();
    }

    /** A course's content ("course_<n>"), not a file. */
    public static boolean isCourseType(NewDownloadModel model) {
        return model.getType() != null && model.getType().startsWith("course");
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(context);
        LinearLayout header = new LinearLayout(context);
        header.addView(new TextView(context));
        root.addView(header);
        return new CourseViewHolder(root, header);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        NewDownloadModel download = downloads.get(position);
        LinearLayout header = (LinearLayout) holder.card.headerLayout;
        ((TextView) header.getChildAt(0)).setText(download.getName());
        holder.itemView.setOnClickListener(new MultiActionClickListener(null, download, holder, context, 2));
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }
}
