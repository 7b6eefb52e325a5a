// A quiz's calls: reporting a question.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.UserPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Quiz reports. */
public class QuizViewModel {
    /** Reports the quiz's question with the user's reason (quizId and quizTitle name the quiz it is in). */
    public void reportQuiz(int questionId, String quizId, String quizTitle, String reason) {
        DialogBinding.getInstance().getApi().reportQuizQuestion(new ReportQuizQuestionBodyModel(String.valueOf(questionId), UserPrefs.getInstance().getUserId(), reason))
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
