// Study materials as cards: a free or bought one opens in the PDF viewer, any other shows its price (MultiActionClickListener kind 1).
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.click.MultiActionClickListener;
import app.ui.binding.CardPairBinding;
import com.tornevo.core.model.StudyModel;
import java.util.List;

/** The card's first title is the struck-through MRP once shown, its subtitle the material's title, the second title its price. */
public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialViewHolder> {
    public final Activity activity;
    public final List<StudyModel> materials;

    public StudyMaterialAdapter(Activity activity, List<StudyModel> materials) {
        this.activity = activity;
        this.materials = materials;
    }

    @Override
    public StudyMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView first = new CardView(activity);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView mrp = new TextView(activity);
        TextView title = new TextView(activity);
        TextView price = new TextView(activity);
        texts.addView(mrp);
        texts.addView(title);
        texts.addView(price);
        first.addView(texts);
        return new StudyMaterialViewHolder(new CardPairBinding(first, mrp, new ImageView(activity), first, price, title));
    }

    @Override
    public void onBindViewHolder(StudyMaterialViewHolder holder, int position) {
        StudyModel material = materials.get(position);
        holder.cardPair.subtitleText.setText(material.getTitle());
        holder.cardPair.firstCard.setOnClickListener(new MultiActionClickListener(material, holder.cardPair, holder, this, 1));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }
}
