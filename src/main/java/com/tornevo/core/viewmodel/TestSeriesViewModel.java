// Loads the test series' categories for TestSeriesCategoriesFragment.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The test series' data. */
public class TestSeriesViewModel {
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
