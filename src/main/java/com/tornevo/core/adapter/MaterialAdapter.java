// The study-material list: each material's title.
package com.tornevo.core.adapter;

import androidx.fragment.app.FragmentActivity;
import com.tornevo.core.model.StudyModel;
import java.util.List;

/** Study materials. */
public class MaterialAdapter extends TextListAdapter<StudyModel> {
    public MaterialAdapter(FragmentActivity activity, List<StudyModel> items, boolean downloaded, Object listener) {
        super(items);
    }

    @Override
    protected String text(StudyModel item) {
        return item.getTitle();
    }
}
