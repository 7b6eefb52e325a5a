// Downloads: a course's content opens the course, a saved file opens in the PDF viewer (MultiActionClickListener kind 2).
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.click.MultiActionClickListener;
import com.tornevo.core.model.NewDownloadModel;
import java.util.List;

/** Each row: a header with the item's name. */
public class DownloadAdapter extends RecyclerView.Adapter<CourseViewHolder> {
    public final Context context;
    public final List<NewDownloadModel> downloads;

    public DownloadAdapter(Context context, List<NewDownloadModel> downloads) {
        this.context = context;
        this.downloads = downloads;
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
