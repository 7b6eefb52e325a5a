// A test's calls: reporting a question.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Question reports. */
public class QuestionViewModel {
    /** Reports the question (questionId: the test it is in) with the user's reason. */
    public void reportQuestion(String id, String questionId, String reason) {
        DialogBinding.getInstance().getApi().reportQuestion(new ReportQuestionRequestModel(id, UserPrefs.getInstance().getUserId(), reason))
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    }
                });
    }
}
