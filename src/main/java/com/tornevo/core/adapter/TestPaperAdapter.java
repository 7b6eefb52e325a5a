// Test papers as cards; a card's click opens the paper by its state (MultiActionClickListener kind 3), as does one on its title (the card's: MultiClickListener kind 5).
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.click.MultiActionClickListener;
import app.click.MultiClickListener;
import app.ui.binding.MultiVariantCardBinding;
import com.tornevo.core.R;
import com.tornevo.core.model.TestPaperModel;
import java.util.ArrayList;
import java.util.List;

/** purchaseId: the purchase of the course the papers are in (null or "0" when not bought); every card is open. */
public class TestPaperAdapter extends RecyclerView.Adapter<TestPaperViewHolder> {
    public final Context context;
    public final String purchaseId;
    public final Object testSeriesHost;
    public final List<TestPaperModel> papers = new ArrayList<>();

    public TestPaperAdapter(Context context, String purchaseId, Object testSeriesHost) {
        this.context = context;
        this.purchaseId = purchaseId;
        this.testSeriesHost = testSeriesHost;
    }

    @Override
    public TestPaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestPaperViewHolder(MultiVariantCardBinding.bindCard(LayoutInflater.from(context).inflate(R.layout.test_paper_card, parent, false)), this);
    }

    @Override
    public void onBindViewHolder(TestPaperViewHolder holder, int position) {
        TestPaperModel paper = papers.get(position);
        ((TextView) holder.binding.titleView).setText(paper.getTitle());
        holder.binding.cardView.setActivated(true);
        holder.binding.cardView.setOnClickListener(new MultiActionClickListener(this, holder.binding, paper, holder, 3));
        holder.binding.titleView.setOnClickListener(new MultiClickListener(holder, 5));
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }
}
