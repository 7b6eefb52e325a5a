package com.tornevo.core.model;

import java.util.ArrayList;

/** One option of a live poll, with the poll's right answers (option indexes), if it has any. */
public class LivePollOptionModel {
    private final Object option;
    private final ArrayList<Object> answers;

    public LivePollOptionModel(Object option, ArrayList<Object> answers) {
        this.option = option;
        this.answers = answers;
    }

    public Object getOption() { return option; }

    /** True when the option at this index is a right answer. */
    public boolean isAnswer(long index) {
        if (answers != null) {
            for (Object answer : answers) {
                if (answer instanceof Number && ((Number) answer).longValue() == index) {
                    return true;
                }
            }
        }
        return false;
    }
}
