/*
 * Shows a live poll's options and turns a tap into a vote. submitOptions replaces both the options
 * and the picked indexes, then rebinds every row. Each bound row is activated when its index is
 * picked, and selected when the user has voted and the option reports being a right answer for
 * that index. Votes go to the manager as the option's index in text, with the option's text.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.LivePollManager;

import com.tornevo.core.R;
import com.tornevo.core.model.LivePollOptionModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A live poll's options (in the portrait list or the landscape grid). Tapping an option not yet picked
 * votes for it through the manager; picked options are marked, and once the user has voted the right
 * answers are too.
 */
public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionsAdapter.Holder> {
    private final LivePollManager manager;
    private final boolean single;
    private final boolean landscape;
    private final ArrayList<LivePollOptionModel> options = new ArrayList<>();
    /** The picked option indexes; -1 alone when none is picked. */
    public ArrayList<Long> selectedIds = new ArrayList<>(Collections.singletonList(-1L));

    public PollOptionsAdapter(LivePollManager manager, boolean single, boolean landscape) {
        this.manager = manager;
        this.single = single;
        this.landscape = landscape;
    }

    /**
     * Each picked value must be a Number, or the cast throws; an empty selection leaves the list
     * empty, which reads the same as the -1 start: no vote.
     */
    public void submitOptions(ArrayList<LivePollOptionModel> list, ArrayList<Object> selected) {
        options.clear();
        options.addAll(list);
        selectedIds = new ArrayList<>();
        for (Object id : selected) {
            selectedIds.add(((Number) id).longValue());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The poll_option layout's root must be a TextView for this cast.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LivePollOptionModel option = options.get(position);
        String text = String.valueOf(option.getOption());
        boolean voted = false;
        // Voted when any picked index is 0 or more; with [-1] or an empty list it stays false,
        // with [2] it becomes true.
        for (long id : selectedIds) {
            voted |= id >= 0;
        }
        holder.text.setText(text);
        holder.text.setActivated(selectedIds.contains((long) position));
        holder.text.setSelected(voted && option.isAnswer(position));
        holder.text.setOnClickListener(v -> {
            // Tapping an option that is already picked sends nothing.
            if (!selectedIds.contains((long) position)) {
                manager.submitVote(String.valueOf(position), text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** One option's text. */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
