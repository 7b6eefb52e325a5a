// A test (extra "paperUrl") or quiz (extra "quizId"): its questions in its exam's style (TestUiResolver) with their options to pick, a review tab (ClickHandler kind 19)
// and submit (kind 18: the backend scores the answers and the result shows; or keep going: MultiClickListener kind 0).
package com.tornevo.core.activity;

import com.tornevo.core.utils.AppUtils;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.fragment.QuestionReportFragment;
import com.tornevo.core.fragment.QuizReportFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.model.QuizQuestionsModel;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.click.ClickHandler;
import app.click.MultiClickListener;
import app.click.TestUiResolver;
import app.ui.binding.FrameContainerBinding3;
import app.ui.binding.FrameWrapperBinding;
import app.ui.binding.TabPagerBinding2;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ViewPages;
import com.tornevo.core.utils.Bars;
import java.util.Collections;
import com.tornevo.core.adapter.TestQuestionAdapter;
import com.google.gson.Gson;
import com.tornevo.core.model.AttemptModel;
import com.tornevo.core.model.DataResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.utils.UserPrefs;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Tab 0 lists the questions; tab 1 reviews them with the answers given. */
public class TestActivity extends CustomAppCompatActivity {
    public List<QuestionResponseModel> questions = new ArrayList<>();
    public final ArrayList<String> answers = new ArrayList<>();
    public int currentIndex;
    public int selectedTab;
    public final TestUiResolver uiResolver = new TestUiResolver();
    public TextView questionsTab;
    public TextView reviewTab;
    public RecyclerView questionRecycler;
    /** Holds the current question's report button: a quiz's (QuizReportFragment) or a test's (QuestionReportFragment). */
    public FrameLayout reportFrame;
    /** The screen: its bar, the tabs (questionsTab, reviewTab) and the pager of the questions' page. */
    public TabPagerBinding2 screen;
    /** The current question's bar above reportFrame. */
    public FrameWrapperBinding reportPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.test_screen, null);
        screen = new TabPagerBinding2(root, root.findViewById(R.id.test_tabs), Bars.bar(root, R.id.test_bar, "Test"), root.findViewById(R.id.test_pager));
        questionsTab = new TextView(this);
        questionsTab.setText("Questions");
        reviewTab = new TextView(this);
        reviewTab.setText("Review");
        reviewTab.setOnClickListener(new ClickHandler(19, new TestActivityHolder(this), answers));
        questionsTab.setOnClickListener(v -> {
            selectTab(this, 0);
            answer();
        });
        screen.tabs.addTab(screen.tabs.newTab().setCustomView(questionsTab));
        screen.tabs.addTab(screen.tabs.newTab().setCustomView(reviewTab));
        selectTab(this, 0);
        // A tap anywhere on a tab, not only on its word, runs the tab's own click.
        screen.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != selectedTab) {
                    tab.getCustomView().performClick();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        Button submit = root.findViewById(R.id.test_submit);
        submit.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            Button yes = AppUtils.button(this, "Submit the test", new ClickHandler(this, dialog, 18));
            dialog.setContentView(AppUtils.column(this, yes, AppUtils.button(this, "Keep going", new MultiClickListener(dialog, 0))));
            dialog.show();
        });
        questionRecycler = new RecyclerView(this);
        questionRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The last question gets room below it to reach the top of the list, so that every question can be made the current one.
        questionRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect room, View row, RecyclerView list, RecyclerView.State state) {
                if (list.getChildAdapterPosition(row) == state.getItemCount() - 1) {
                    row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                    room.bottom = Math.max(0, list.getHeight() - row.getMeasuredHeight());
                }
            }
        });
        questionRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                if (shown >= 0 && shown != currentIndex && !isFinishing()) {
                    currentIndex = shown;
                    report();
                }
            }
        });
        screen.pager.setAdapter(new ViewPages(Collections.singletonList(questionRecycler)));
        FrameContainerBinding3 panel = Bars.panel(this, "This question");
        reportPanel = new FrameWrapperBinding(panel.rootView, Bars.slot(panel), panel.includedBar);
        reportFrame = reportPanel.container;
        root.addView(reportPanel.getRoot());
        setContentView(root);
        showTerms(this, root.findViewById(R.id.test_terms), new TestTermsFragment(), "testTitleId");
        String paperUrl = getIntent().getStringExtra("paperUrl");
        if (paperUrl != null) {
            DialogBinding.getInstance().getApi().getTestPaperByUrl(paperUrl).enqueue(new Callback<TestPaperModel>() {
                @Override
                public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                    uiResolver.uiType = response.body() == null ? TestUiTypes.NORMAL : response.body().getUiType();
                    show(response.body() == null ? null : response.body().getQuestions());
                }

                @Override
                public void onFailure(Call<TestPaperModel> call, Throwable t) {
                }
            });
        } else {
            DialogBinding.getInstance().getApi().getQuizQuestions(0, Integer.parseInt(getIntent().getStringExtra("quizId"))).enqueue(new Callback<QuizQuestionsResponse>() {
                @Override
                public void onResponse(Call<QuizQuestionsResponse> call, Response<QuizQuestionsResponse> response) {
                    uiResolver.uiType = TestUiTypes.NORMAL;
                    show(response.body() == null ? null : new ArrayList<>(response.body().getData()));
                }

                @Override
                public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                }
            });
        }
    }

    private void show(List<QuestionResponseModel> loaded) {
        questions = loaded == null ? new ArrayList<>() : loaded;
        answer();
        if (!questions.isEmpty() && !isFinishing()) {
            report();
        }
    }

    /** The Questions tab, at the current question: every question with its options to pick, the picks kept. */
    private void answer() {
        TestQuestionAdapter adapter = new TestQuestionAdapter(questions, this, currentIndex, answers, uiResolver);
        adapter.answering = true;
        questionRecycler.setAdapter(adapter);
    }

    /** The report button of the question at the top of the list (currentIndex). */
    private void report() {
        QuestionResponseModel current = questions.get(currentIndex);
        Fragment report;
        if (current instanceof QuizQuestionsModel) {
            QuizReportFragment quiz = new QuizReportFragment();
            quiz.quiz = (QuizQuestionsModel) current;
            quiz.quizId = getIntent().getStringExtra("quizId");
            report = quiz;
        } else {
            QuestionReportFragment test = new QuestionReportFragment();
            test.question = current;
            test.questionId = String.valueOf(getIntent().getIntExtra("testTitleId", 0));
            report = test;
        }
        getSupportFragmentManager().beginTransaction().replace(reportFrame.getId(), report).commitNow();
    }

    /** Shows the test's terms (extra "testTitleId") in the screen's frame for them, as the fragment's argument of that name; without them the frame goes. */
    static void showTerms(CustomAppCompatActivity activity, FrameLayout frame, Fragment terms, String key) {
        frame.setVisibility(activity.getIntent().hasExtra("testTitleId") ? View.VISIBLE : View.GONE);
        if (activity.getIntent().hasExtra("testTitleId")) {
            Bundle args = new Bundle();
            args.putInt(key, activity.getIntent().getIntExtra("testTitleId", 0));
            terms.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(frame.getId(), terms).commitNow();
        }
    }

    /** The submit dialog's button: closes it and sends the answers given by question id, a test paper's as the end of its attempt, a quiz's as its attempt. */
    public static void handleDialogClick(TestActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        Map<String, String> picks = new HashMap<>();
        for (int i = 0; i < activity.answers.size(); i++) {
            if (activity.answers.get(i) != null) {
                picks.put(activity.questions.get(i).getId(), activity.answers.get(i));
            }
        }
        String userId = UserPrefs.getInstance().getUserId();
        if (activity.getIntent().getStringExtra("paperUrl") != null) {
            String testId = String.valueOf(activity.getIntent().getIntExtra("testTitleId", 0));
            DialogBinding.getInstance().getApi().endTestAttempt(new UpdateTestAttemptRequestModel(testId, userId, picks), new HashMap<>()).enqueue(activity.result());
        } else {
            DialogBinding.getInstance().getApi().postQuizAttempt(new HashMap<>(), userId, activity.getIntent().getStringExtra("quizId"), new Gson().toJson(picks)).enqueue(activity.result());
        }
    }

    /** Shows the score that the backend worked out for the attempt sent; Done ends the test. */
    <T extends DataResponseModel<AttemptModel>> Callback<T> result() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.body() == null) {
                    return;
                }
                AttemptModel attempt = response.body().getData();
                new AlertDialog.Builder(TestActivity.this).setTitle(response.body().getMessage())
                        .setMessage("Marks " + attempt.getMarks() + " of " + attempt.getMaxMarks() + "\nCorrect " + attempt.getCorrect() + ", wrong " + attempt.getWrong())
                        .setPositiveButton("Done", (shown, which) -> finish()).show();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
            }
        };
    }

    /** Makes the tab active (the tab bar's indicator moves under it): it is enlarged to 16sp in black, while the other tab drops to 14sp in grey. */
    public static void selectTab(TestActivity activity, int tab) {
        activity.selectedTab = tab;
        activity.screen.tabs.selectTab(activity.screen.tabs.getTabAt(tab));
        getInactiveTabView(activity).setTextSize(14f);
        getInactiveTabView(activity).setTextColor(Color.parseColor("#818080"));
        getActiveTabView(activity).setTextSize(16f);
        getActiveTabView(activity).setTextColor(Color.parseColor("#000000"));
    }

    /** The tab not selected. */
    public static TextView getInactiveTabView(TestActivity activity) {
        return activity.selectedTab == 1 ? activity.questionsTab : activity.reviewTab;
    }

    public static TextView getActiveTabView(TestActivity activity) {
        return activity.selectedTab == 1 ? activity.reviewTab : activity.questionsTab;
    }

    public static List<QuestionResponseModel> getQuestions(TestActivity activity) {
        return activity.questions;
    }

    public static Activity getHostActivity(TestActivity activity) {
        return activity;
    }

    public static int getCurrentIndex(TestActivity activity) {
        return activity.currentIndex;
    }

    public static TestUiResolver getUiResolver(TestActivity activity) {
        return activity.uiResolver;
    }

    public static RecyclerView getQuestionRecycler(TestActivity activity) {
        return activity.questionRecycler;
    }
}
