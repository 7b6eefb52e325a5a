// The live classes of the user's courses: each class's title; tapping a meeting class joins its meeting, a long press opens the class's controls.
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import app.api.DialogBinding;
import app.ui.binding.ItemRowBinding;
import android.view.View;
import android.widget.ImageView;
import app.click.DialogDismissListener;
import app.click.MultiClickListener;
import app.click.RecordClickListener;
import app.dispatch.ControlsBinding;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Live classes. */
public class LiveMyCourseAdapter extends TextListAdapter<AllRecordModel> {
    /**
     * Context for the controls dialog, the toasts and the meeting screen's intent.
     */
    final Activity activity;

    /**
     * A null list becomes an empty one in the base class.
     */
    public LiveMyCourseAdapter(Activity activity, List<AllRecordModel> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String text(AllRecordModel item) {
        return item.getTitle();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()));
        // The row keeps the binding so show and onBindViewHolder can cast it back.
        return new Row(binding.getRoot(), binding);
    }

    /** The class's title, and its date and time beside it (item_row). */
    @Override
    protected void show(Row row, AllRecordModel item) {
        // This cast holds because onCreateViewHolder builds every row with an ItemRowBinding.
        ItemRowBinding binding = (ItemRowBinding) row.binding;
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getDateAndTime());
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        // The base call fills the row through show and sets a click that runs onClick, which the
        // next line replaces.
        super.onBindViewHolder(row, position);
        AllRecordModel item = items.get(position);
        // Only items whose type is exactly "meeting" join on tap; a null type matches nothing, and
        // other types get a null listener in place of the base one.
        row.itemView.setOnClickListener("meeting".equals(item.getType()) ? v -> join(item) : null);
        // The long press returns what controls returns, which is always true, so the press is
        // consumed.
        row.itemView.setOnLongClickListener(v -> controls(v, item));
        ((ItemRowBinding) row.binding).subtitleText.setOnClickListener(new MultiClickListener(new ItemRowHolder(row.itemView), 15));
    }

    /** The class's controls in a dialog: its close icon (DialogDismissListener) and removing the class from the list (RecordClickListener). */
    boolean controls(View row, AllRecordModel item) {
        ControlsBinding controls = new ControlsBinding(row);
        // The dialog is kept on the binding, which both listeners receive.
        controls.dialog = new Dialog(activity);
        ImageView close = new ImageView(activity);
        close.setImageResource(R.drawable.zds_ic_x_outline);
        close.setOnClickListener(new DialogDismissListener(controls, 0));
        // The dialog shows a column of the close icon above a "Remove from my list" button.
        controls.dialog.setContentView(AppUtils.column(activity, close, AppUtils.button(activity, "Remove from my list", new RecordClickListener(close, controls, item))));
        controls.dialog.show();
        return true;
    }

    /** Gets the user's meeting token, then opens the class's meeting (its number is the class's id). */
    void join(AllRecordModel item) {
        // The request runs asynchronously; Retrofit delivers the callback on Android's main
        // thread, where the screen is started and toasts are shown.
        DialogBinding.getInstance().getApi().generateZoomSdkToken().enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // A successful status alone is not enough: an empty body or a body without data
                // also counts as failure.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The meeting screen receives only the class id as its meeting number.
                    activity.startActivity(new Intent(activity, MyMeetingActivity.class).putExtra(MyMeetingActivity.EXTRA_MEETING_NUMBER, item.getId()));
                } else {
                    Toast.makeText(activity, "Could not join the class", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // Network errors and unreadable responses end here, with the same message as a
                // refused request.
                Toast.makeText(activity, "Could not join the class", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
