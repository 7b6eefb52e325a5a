// Study materials as cards (card_pair): a free or bought one opens in the PDF viewer, any other shows its price (MultiActionClickListener kind 1); a tap on its icon or its price's small card is the card's (MultiClickListener kinds 24, 27).
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.CardBinding;
import app.click.MultiActionClickListener;
import app.click.MultiClickListener;
import app.ui.binding.CardPairBinding;
import com.tornevo.core.R;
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
        View card = LayoutInflater.from(activity).inflate(R.layout.card_pair, parent, false);
        return new StudyMaterialViewHolder(new CardPairBinding((CardView) card, (TextView) card.findViewById(R.id.pair_mrp), (ImageView) card.findViewById(R.id.pair_icon),
                (CardView) card.findViewById(R.id.pair_price_card), card.findViewById(R.id.pair_price), card.findViewById(R.id.pair_subtitle)));
    }

    @Override
    public void onBindViewHolder(StudyMaterialViewHolder holder, int position) {
        StudyModel material = materials.get(position);
        holder.cardPair.subtitleText.setText(material.getTitle());
        // A recycled card shows no price until this material's card is tapped
        holder.cardPair.firstTitle.setText("");
        holder.cardPair.secondTitle.setText("");
        holder.cardPair.firstCard.setOnClickListener(new MultiActionClickListener(material, holder.cardPair, holder, this, 1));
        CardBinding card = new CardBinding(holder.cardPair.firstCard);
        holder.cardPair.iconView.setOnClickListener(new MultiClickListener(card, 24));
        holder.cardPair.secondCard.setOnClickListener(new MultiClickListener(new SmallCardHolder(card), 27));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }
}
