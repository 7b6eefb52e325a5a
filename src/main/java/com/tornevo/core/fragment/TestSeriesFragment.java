// A course's test papers (argument "courseId"; "purchaseId" when bought) as cards (TestPaperAdapter; MultiActionClickListener kind 3).
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.support2.TaggedHolder;
import app.ui.binding.RelativeRecyclerBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.TestPaperAdapter;
import com.tornevo.core.model.AttemptModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Papers with the user's attempts; testMode: 1 a first attempt, 2 a reattempt, 3 the result. */
public class TestSeriesFragment extends Fragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    /**
     * The attempts that getAttempt and hasAttempt search, matched to papers by test id.
     */
    public final List<AttemptModel> attempts = new ArrayList<>();
    public TestPaperAdapter adapter;
    public RelativeRecyclerBinding binding;
    /**
     * The mode openTest passes to TestActivity. It stays 0 until setTestMode is called.
     */
    public int testMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.relative_recycler, container, false);
        binding = new RelativeRecyclerBinding(root, root.findViewById(R.id.list_column), TaggedHolder.bind(root.findViewById(R.id.list_bar)), root.findViewById(R.id.list_view));
        RecyclerView recycler = binding.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // If "purchaseId" is absent, the adapter gets null. The adapter also receives this
        // fragment.
        adapter = new TestPaperAdapter(inflater.getContext(), requireArguments().getString("purchaseId"), this);
        recycler.setAdapter(adapter);
        // Loading has two stages: first the course's test titles, then one request per title that
        // has a paper URL. "courseId" must be a decimal string, because Integer.parseInt throws
        // NumberFormatException on null or anything else. Failed requests are dropped and leave
        // the list as it is.
        DialogBinding.getInstance().getApi().getTestTitlesByCourse(0, Integer.parseInt(requireArguments().getString("courseId")), 0, null)
                .enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            for (TestTitleModel test : response.body().getData()) {
                                // Titles without a paper URL are skipped, so the list can hold
                                // fewer cards than there are titles.
                                if (test.getPaperUrl() != null) {
                                    loadPaper(test.getPaperUrl());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                    }
                });
        return root;
    }

    /**
     * Papers are appended in the order their answers arrive, which need not match the order of the
     * titles.
     */
    private void loadPaper(String url) {
        DialogBinding.getInstance().getApi().getTestPaperByUrl(url).enqueue(new Callback<TestPaperModel>() {
            @Override
            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                if (response.body() != null) {
                    adapter.papers.add(response.body());
                    // The new paper was just added at the end, so size minus one is its position.
                    // Inserting a single item leaves the rows above it in place.
                    adapter.notifyItemInserted(adapter.papers.size() - 1);
                }
            }

            @Override
            public void onFailure(Call<TestPaperModel> call, Throwable t) {
            }
        });
    }

    public boolean hasAttempt(TestPaperModel paper) {
        return getAttempt(paper) != null;
    }

    /**
     * A linear scan that returns the first attempt whose test id equals the paper's id, or null if
     * none matches. For example, attempts with test ids "7" and "9" and a paper with id "9" return
     * the second attempt. The paper's id must not be null, since equals is called on it.
     */
    public AttemptModel getAttempt(TestPaperModel paper) {
        for (AttemptModel attempt : attempts) {
            if (paper.getId().equals(attempt.getTestId())) {
                return attempt;
            }
        }
        return null;
    }

    public void setTestMode(int mode) {
        testMode = mode;
    }

    public void openTest(TestPaperModel paper) {
        // For a paper with id "42", this sends paperUrl "test/paper?id=42", testTitleId 42 and the
        // current testMode. The id must parse as an int.
        startActivity(new Intent(getContext(), TestActivity.class).putExtra("paperUrl", "test/paper?id=" + paper.getId()).putExtra("mode", testMode)
                .putExtra("testTitleId", Integer.parseInt(paper.getId())));
    }
}
