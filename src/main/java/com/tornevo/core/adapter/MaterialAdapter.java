// The study-material list: the material cards of StudyMaterialAdapter.
package com.tornevo.core.adapter;

import androidx.fragment.app.FragmentActivity;
import com.tornevo.core.model.StudyModel;
import java.util.List;

/** Study materials. */
public class MaterialAdapter extends StudyMaterialAdapter {
    public MaterialAdapter(FragmentActivity activity, List<StudyModel> items, boolean downloaded, Object listener) {
        super(activity, items);
    }
}
