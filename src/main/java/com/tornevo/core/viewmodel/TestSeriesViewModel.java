// The test series' calls: its categories, and a test's attempts before it opens.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The test series' data and test attempts. */
public class TestSeriesViewModel {
    /** Loads the user's attempts at the test into the fragment, then opens it: a first attempt, or a reattempt when asked. */
    public void getTestTitleAttemptsCount(TestSeriesFragment fragment, TestPaperModel paper, boolean reattempt) {
        DialogBinding.getInstance().getApi().checkTestAttempts(Integer.parseInt(paper.getId()), UserPrefs.getInstance().getUserId()).enqueue(new Callback<AttemptTestModel>() {
            @Override
            public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                if (response.body() != null && response.body().getData() != null) {
                    fragment.attempts.addAll(response.body().getData());
                }
                fragment.setTestMode(reattempt ? 2 : 1);
                fragment.openTest(paper);
            }

            @Override
            public void onFailure(Call<AttemptTestModel> call, Throwable t) {
            }
        });
    }

    /** Loads every category and shows them on the fragment. */
    public void getTestSeriesCategories(TestSeriesCategoriesFragment fragment) {
        DialogBinding.getInstance().getApi().getTestSeriesCategoriesByUrl("get/testseries_categories", "")
                .enqueue(new Callback<TestSeriesCategoriesResponse>() {
                    @Override
                    public void onResponse(Call<TestSeriesCategoriesResponse> call, Response<TestSeriesCategoriesResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            fragment.showCategories(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesCategoriesResponse> call, Throwable t) {
                    }
                });
    }
}
