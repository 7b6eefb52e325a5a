package com.tornevo.core.model;

/** The eligibility calculator's input: age and qualification. */
public class EligibilityCalculatorModel {
    private String age;
    private String qualification;

    public EligibilityCalculatorModel(String age, String qualification) {
        this.age = age;
        this.qualification = qualification;
    }
}
