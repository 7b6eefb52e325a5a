// The exam-special list, filled page by page.
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import app.ui.binding.ExamSpecialItemBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import java.util.ArrayList;

/** Exam specials, each a row of the exam_special_item layout; isLoading while a page is on its way. */
public class EPSpecialAdapter extends TextListAdapter<ExamSpecialModel> {
    public boolean isLoading;

    public EPSpecialAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent, R.layout.exam_special_item, ExamSpecialItemBinding::new);
    }

    /** The row's data binding writes the special's title, views and date (model bit 1). */
    @Override
    protected void show(Row row, ExamSpecialModel item) {
        ExamSpecialItemBinding binding = (ExamSpecialItemBinding) row.binding;
        binding.model = item;
        binding.mDirtyFlags |= 1;
        binding.executePendingBindings();
    }

    @Override
    protected String text(ExamSpecialModel item) {
        return item.getTitle();
    }
}
