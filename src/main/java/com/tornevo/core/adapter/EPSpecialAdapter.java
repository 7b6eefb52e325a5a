// The exam-special list, filled page by page.
package com.tornevo.core.adapter;

import com.tornevo.core.model.ExamSpecialModel;
import java.util.ArrayList;

/** Exam specials; isLoading while a page is on its way. */
public class EPSpecialAdapter extends TextListAdapter<ExamSpecialModel> {
    public boolean isLoading;

    public EPSpecialAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected String text(ExamSpecialModel item) {
        return item.getTitle();
    }
}
