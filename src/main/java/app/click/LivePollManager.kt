package app.click

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import app.analytics.AnalyticsHelper
import app.dispatch.TimeoutRunnable
import app.poll.LivePollListener
import app.ui.binding.PollSectionBinding
import app.ui.binding.RecyclerOnlyBinding

import com.tornevo.core.R
import com.tornevo.core.adapter.LeaderboardAdapter
import com.tornevo.core.adapter.PollOptionsAdapter
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FirebaseViewModel

// --- Live poll handling -----------------------
class LivePollManager(
    val activity: Activity,
    val key: String,
    val firebaseViewModel: FirebaseViewModel,

    // --- Layouts/Views work.
    val layout: PollSectionBinding,
    val landscapeLayout: PollSectionBinding?,
    val dialogBinding: RecyclerOnlyBinding,
    val leaderboardButton: TextView,
    val closeButton: ImageView?
) : LivePollListener {

    // --- Poll settings.
    var multipleChoice: Boolean = false // More than one answer allowed.
    var optionsVisible: Boolean = false // Landscape panel visibility for showViews.
    var imageVisible: Boolean = false // Close button visibility for showViews.
    var isReady: Boolean = true // The timer only starts while this is false.
    /**
     * Set by showViews; showPoll makes the landscape root visible only once this is true.
     */
    var pollShown: Boolean = false // Check if poll shown.

    var timeoutMillis: Long = 5000L // Timeout: 5 sec.

    // Parent model --> poll query.
    lateinit var parentModel: HashMap<String, Any?>

    var pendingOptions: ArrayList<Any?> = ArrayList()

    // -- Poll dialog.
    val pollDialog: Dialog = Dialog(activity, R.style.PollDialog)

    // State + selection.
    var selectedOptions: ArrayList<Any?> = ArrayList()
    /**
     * Null until a poll carrying options is shown; then a copy of its "answer" list, or null if
     * that key is absent. Passed to every option model and to updateVotes.
     */
    var answers: ArrayList<Any?>? = null

    var countdownHelper: CountdownHelper? = null

    // Timer work + time stamps.
    var handler: Handler? = null
    /**
     * startTimer and stopTimer set or clear handler and timeoutTask together; a running timer
     * blocks a second start.
     */
    var timeoutTask: TimeoutRunnable? = null
    var startTime: Long = 0L
    var endTime: Long = 0L
    var elapsedTime: Long = 0L

    // Time stamps for different processes.
    var createdAt: Long = 0L
    var timestamp: Long = 0L
    /**
     * Passed as-is to getLeaderBoardList when the leaderboard opens; stays 0 unless set elsewhere.
     */
    var leaderboardTime: Long = 0L

    // Poll type: "single_correct".
    var pollType: String = "single_correct"

    // --- Poll adapters work.
    lateinit var singleOptionPollAdapter: PollOptionsAdapter
    /**
     * Only the pair matching multipleChoice at the last setupAdapters call is built, and the
     * landscape one only when landscapeLayout exists; reading an unbuilt one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var landscapeSingleOptionPollAdapter: PollOptionsAdapter
    lateinit var multipleOptionsPollAdapter: PollOptionsAdapter
    lateinit var landscapeMultipleOptionsPollAdapter: PollOptionsAdapter

    // --- Start / stop the timer. -----------------------
    // Start: timer runs with handler if not ready + null.
    fun startTimer() {
        // Run only when not ready and no timer is running yet.
        if (!isReady && handler == null && timeoutTask == null) {
            // Use main looper + new timeout object.
            handler = Handler(Looper.getMainLooper())

            // Use timeout task.
            timeoutTask = TimeoutRunnable(this, 2)

            // Run the timeout task right away.
            timeoutTask!!.run()
        }
    }

    // Stop: unload handler + timeout.
    fun stopTimer() {
        // Run only when not null.
        if (handler != null && timeoutTask != null) {
            // Remove pending callbacks.
            handler!!.removeCallbacks(timeoutTask!!)
            // Passing null clears every callback and message on this handler, not only
            // timeoutTask.
            handler!!.removeCallbacksAndMessages(null)
        }
        // Cleared even when only one was set, so the next startTimer can create a fresh pair.
        handler = null
        timeoutTask = null
    }

    /**
     * Order matters: the window feature is requested before content is set, adapters are built
     * before the poll is requested, and both buttons get their listeners once here.
     */
    init {
        // -- Dialog add style + root.
        pollDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature must run before setContentView; the window rejects feature requests
        // after content is added.
        pollDialog.setContentView(dialogBinding.root)

        // Setting to close dialog.
        pollDialog.setCanceledOnTouchOutside(true)

        // -- Buttons: leaderboard + close.
        leaderboardButton.setOnClickListener(PollClickListener(this, 4))
        // Kind 5 falls to PollClickListener's default, which clicks leaderboardButton, so the
        // close button also loads the leaderboard through kind 4. Nothing is attached when
        // closeButton is null.
        closeButton?.setOnClickListener(PollClickListener(this, 5))

        // Lastly, show single correct option list as default.
        setupAdapters()

        // About poll options, CallBack runs in ViewModel FirebaseViewModel.
        firebaseViewModel.getLiveClassPoll(this, key)
    }
    // Adapters for single correct option + multiple.
    fun setupAdapters() {
        // ---  Setup RecyclerView options.
        // Landscape is a GridLayout.

        // Normal: single + multiple.
        val normalOptions = layout.content
        androidx.datastore.preferences.protobuf.O.y(normalOptions)

        // Which fragment/option?
        if (multipleChoice) {
            // 1st set of adapters for multiple options.
            multipleOptionsPollAdapter = PollOptionsAdapter(this, false, false)
            // Each call creates a new adapter and attaches it, replacing whatever adapter the list
            // had.
            normalOptions.adapter = multipleOptionsPollAdapter
        } else {
            // 1st set of adapters for single options.
            singleOptionPollAdapter = PollOptionsAdapter(this, true, false)
            normalOptions.adapter = singleOptionPollAdapter
        }

        // Now landscape is grid layout.
        if (landscapeLayout != null) {
            // --- Landscape fragment options.

            // Grid-layout fix options + set manager for adapters.
            val fixOptions = landscapeLayout.content
            // Starts with 4 columns; showPoll later resets the span to the option count. The
            // manager needs the context as well as the span.
            fixOptions.layoutManager = GridLayoutManager(activity, 4)


            // Which fragment/option? single/multiple
            if (multipleChoice) {
                // 2nd set of adapters for multiple options.
                landscapeMultipleOptionsPollAdapter = PollOptionsAdapter(this, false, true)

                // New adapter in fix options.
                fixOptions.adapter = landscapeMultipleOptionsPollAdapter
            } else {
                // 2nd set of adapters for single options.
                landscapeSingleOptionPollAdapter = PollOptionsAdapter(this, true, true)

                // New adapter in fix options.
                fixOptions.adapter = landscapeSingleOptionPollAdapter
            }
        }
    }

    // Submit vote for the chosen option.
    fun submitVote(optionIndex: String, optionText: String) {
        // Selected options + selected option texts.
        val selectedOptions = ArrayList<Long>()
        val selectedTexts = ArrayList<String>()

        // Is multiple choice?
        if (multipleChoice) {
            // Add to selected options + adapters.
            val value = optionIndex.toLong()
            // The field accumulates every picked id across calls, and so do the adapters, while
            // the local list sent to updateVotes holds only this pick (the vote adds it to the
            // earlier ones).
            this.selectedOptions.add(value)
            selectedOptions.add(value)
            selectedTexts.add(optionText)

            // Update both multiple adapters: each adds the pick to the ones it shows.
            multipleOptionsPollAdapter.selectedIds.add(value)
            multipleOptionsPollAdapter.notifyDataSetChanged()
            // The landscape adapters exist only with a landscape layout.
            if (landscapeLayout != null) {
                landscapeMultipleOptionsPollAdapter.selectedIds.add(value)
                landscapeMultipleOptionsPollAdapter.notifyDataSetChanged()
            }
        } else {
            // Reset for single option.
            this.selectedOptions.clear()
            // Clearing first keeps exactly one id in the field. toLong throws
            // NumberFormatException when optionIndex is not a whole decimal number.
            this.selectedOptions.add(0, optionIndex.toLong())

            // UI work: -- selected options + texts.
            selectedOptions.add(0, optionIndex.toLong())
            selectedTexts.add(0, optionText)

            // -- Replace the selected id in the adapter.
            singleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataSetChanged()

            // For landscape adapter as well, when there is one.
            if (landscapeLayout != null) {
                landscapeSingleOptionPollAdapter.selectedIds[0] = optionIndex.toLong()
                landscapeSingleOptionPollAdapter.notifyDataSetChanged()
            }
        }

        // -- View model.
        firebaseViewModel.updateVotes(
            key,
            selectedOptions,
            selectedTexts,
            answers,
            pollType,
            createdAt
        )

        // -- Start timer because voted.
        startTimer()

        // -- New handler + after 2 sec vote.
        Handler(Looper.getMainLooper()).postDelayed(
            ResetPollRunnable(this, 1),
            2000
        )
    }

    // -- Show poll in layout from poll query.
    // Start: init options + poll text + configure UI.
    fun showPoll(options: List<Any?>) {
        // Non-empty options replace the whole selection and start the timer; an empty list keeps
        // the current selection.
        if (!AppUtils.isEmpty(options)) {
            // -- Options aren't empty list.
            selectedOptions = ArrayList(options)

            // -- Start timer because selection.
            startTimer()
        }

        // Main layout for showing.
        val mainLayout = layout

        // Active poll data from the parent model.
        val tries: HashMap<String, Any?>?

        // -------------------------
        try {
            // -- check parentModel.
            // If null, nothing to show.
            tries = parentModel["active_poll_data"] as HashMap<String, Any?>?
            if (tries == null) return

            AnalyticsHelper.track()

            // Set createdAt when new poll.
            createdAt = tries["created_at"] as Long

            // -- adapters show single + multiple. The type picks which are built, so it is read
            // first; a single_correct poll after a multiple-answer one is single again.
            if (tries["type"] != null) multipleChoice = tries["type"] != "single_correct"
            setupAdapters()

            // -- main things in layout.
            val mainMaker = mainLayout.root

            //-------------------------
            try {
                // Poll is shown.
                mainMaker.visibility = View.VISIBLE

                //-------------------------
                try {
                    // Arrow of the main layout + landscape layout.
                    val rightArrow = mainLayout.arrow
                    val leftLayout = landscapeLayout

                    // -- Visible top layout for landscape.
                    if (pollShown) {
                        // Layout different for both.
                        if (leftLayout != null) {
                            // Revealed only after showViews has run; before that the landscape
                            // root is left as it is.
                            leftLayout.root.visibility = View.VISIBLE
                        }
                    }

                    // Check if selectedOptions empty.
                    // If yes, add -1 as placeholder.
                    if (AppUtils.isEmpty(selectedOptions)) {
                        // The -1 entry keeps the list non-empty before it is handed to the
                        // adapters below.
                        selectedOptions.add(-1L)
                    }

                    // Set poll type if not null.
                    if (tries["type"] != null) {
                        // Stored as its string form. A missing type leaves both pollType and
                        // multipleChoice as they were.
                        pollType = tries["type"].toString()

                        // Any type other than single correct allows multiple answers.
                        if (tries["type"] != "single_correct") multipleChoice = true
                    }

                    // -- Animation request: arrow rotation.
                    rightArrow.rotation = 180f

                    // -- Panel visible: layout --> arrow + it.
                    mainLayout.content.visibility = View.VISIBLE

                    // 180 degrees with a visible panel matches the open state PollClickListener
                    // produces, so the first toggle closes it (360, GONE).
                    if (leftLayout != null) {
                        leftLayout.arrow.rotation = 180f
                        leftLayout.content.visibility = View.VISIBLE
                    }

                    // Question, if present.
                    val question = tries["question"]

                    // For left/right layout components.
                    val questionView = mainLayout.questionText

                    //-------------------------
                    try {
                        // Question exists.
                        if (question != null) {
                            // Question in both layouts.
                            questionView.text = tries["question"].toString()
                            if (leftLayout != null) {
                                leftLayout.questionText.text = tries["question"].toString()
                            }
                        }

                        // -- "Options exist".
                        if (tries["options"] != null) {
                            // -- get answers.
                            answers = (tries["answer"] as List<Any?>?)?.let {
                                // A copy of the answer list, or null when the key is absent; a
                                // value that is not a List throws here and ends showPoll.
                                ArrayList(
                                    it
                                )
                            }

                            // Raw options list.
                            val optionsList = tries["options"] as List<Any?>

                            // Option models built from options + answers.
                            val latestPairs =
                                ArrayList<LivePollOptionModel>()

                            // One model per raw option, all sharing the same answers list; for
                            // example, 3 options give 3 models.
                            for (i: Int in optionsList.indices) {
                                latestPairs.add(
                                    LivePollOptionModel(
                                        optionsList[i],
                                        answers
                                    )
                                )
                            }

                            // Options aren't empty.
                            if (!AppUtils.isEmpty(latestPairs)) {
                                // Adapters submitted options.
                                if (multipleChoice) {
                                    // latestPairs is non-empty here, so the landscape grid gets at
                                    // least one column: 4 options become 4 columns on one row.
                                    multipleOptionsPollAdapter.submitOptions(
                                        latestPairs,
                                        selectedOptions
                                    )
                                } else {
                                    singleOptionPollAdapter.submitOptions(
                                        latestPairs,
                                        selectedOptions
                                    )
                                }

                                // Also for landscape if exists.
                                if (leftLayout != null) {
                                    // GridLayout set count columns --> options size.
                                    leftLayout.content.layoutManager = GridLayoutManager(
                                        activity, latestPairs.size
                                    )

                                    // Lastly, submit options into adapters.
                                    if (multipleChoice) {
                                        landscapeMultipleOptionsPollAdapter.submitOptions(
                                            latestPairs,
                                            selectedOptions
                                        )
                                    } else {
                                        landscapeSingleOptionPollAdapter.submitOptions(
                                            latestPairs,
                                            selectedOptions
                                        )
                                    }
                                }
                            }
                        }

                        // -- Arrow toggles the options panel.
                        rightArrow.setOnClickListener(PollClickListener(this, 0))

                        // -- Question click forwards to the arrow.
                        questionView.setOnClickListener(PollClickListener(this, 1))

                        // Kinds 2 and 3 dereference landscapeLayout with !!, so they are attached
                        // only when it exists.
                        if (leftLayout != null) {
                            // -- Arrow.
                            leftLayout.arrow.setOnClickListener(PollClickListener(this, 2))

                            // -- Question click forwards to the arrow.
                            leftLayout.questionText.setOnClickListener(
                                PollClickListener(
                                    this,
                                    3
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Each level swallows its exception after tracking it, so a failure at any
                        // step, such as a created_at that is not a Long, skips all remaining steps
                        // without reaching the caller.
                        e.stackTrace

                        AnalyticsHelper.track()
                    }
                } catch (e: Exception) {
                    e.stackTrace

                    AnalyticsHelper.track()
                }
            } catch (e: Exception) {
                e.stackTrace

                AnalyticsHelper.track()
            }
        } catch (e: Exception) {
            // Also catches an uninitialized parentModel, which throws before any view changes.
            e.stackTrace

            AnalyticsHelper.track()
        }
    }

    // The poll node changed: it becomes the parent model, shown with this user's earlier picks. A poll that
    // opens (a new created_at) starts with no pick and makes the timer startable again; a vote or an earlier pick starts it.
    override fun onPollChanged(poll: HashMap<String, Any?>, myOptions: List<Any?>) {
        if ((poll["active_poll_data"] as? Map<*, *>)?.get("created_at").let { it != null && it != createdAt }) {
            isReady = false
            selectedOptions = ArrayList()
        }
        parentModel = poll
        showPoll(myOptions)
    }

    // Leaderboard rows arrived: they fill the poll dialog, which opens.
    override fun onLeaderBoard(rows: List<String>) {
        androidx.datastore.preferences.protobuf.O.y(dialogBinding.recyclerView)
        dialogBinding.recyclerView.adapter = LeaderboardAdapter(rows)
        pollDialog.show()
    }

    // Marks the poll as shown and applies the landscape panel and close button visibility.
    fun showViews() {
        // Set before the views change, so a later showPoll also reveals the landscape root.
        pollShown = true
        landscapeLayout?.root?.visibility =
                if (optionsVisible) View.VISIBLE else View.GONE
        // The safe calls skip a null closeButton or landscapeLayout.
        closeButton?.visibility =
                if (imageVisible) View.VISIBLE else View.GONE
    }
}
