package com.tornevo.core.model;

import java.util.List;

/** The courses, test series and study material that a search found. */
public class SearchResponseModel extends StatusResponseModel {
    private List<CourseModel> courses;
    private List<TestSeriesModel> testSeries;
    private List<StudyModel> materials;

    public List<CourseModel> getCourses() { return courses; }
    public List<TestSeriesModel> getTestSeries() { return testSeries; }
    public List<StudyModel> getMaterials() { return materials; }
}
