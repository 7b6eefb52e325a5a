// Loads a teacher's courses: the paid ones and the drive ones.
package com.tornevo.core.viewmodel;

import app.api.DialogBinding;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A teacher's courses. */
public class CourseViewModel {
    /** Told a list of courses (null when it could not be loaded). */
    public interface CoursesListener {
        /**
         * Called once per fetch with the reply's data list; null stands for a failed request and
         * for a reply with no body alike.
         */
        void onCourses(List<?> courses);
    }

    /**
     * The request runs asynchronously, and the listener hears from exactly one of the callbacks
     * below.
     */
    public void fetchAllCoursesByTeacherId(String teacherId, CoursesListener listener) {
        DialogBinding.getInstance().getApi().getCoursesByTeacher(teacherId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // Any reply with a body passes its data on, whatever its HTTP status, since
                // isSuccessful is not checked.
                listener.onCourses(response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                listener.onCourses(null);
            }
        });
    }

    /**
     * Works like the paid-course fetch, but takes the listener first and the teacher id second.
     */
    public void fetchAllGDCoursesbyTeacherId(CoursesListener listener, String teacherId) {
        DialogBinding.getInstance().getApi().getGoogleDriveCoursesByTeacher(teacherId).enqueue(new Callback<GoogleDriveCourseListResponse>() {
            @Override
            public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                listener.onCourses(response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable t) {
                listener.onCourses(null);
            }
        });
    }
}
