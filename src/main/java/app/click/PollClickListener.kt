package app.click

import android.view.View

// Opens or closes the poll panels and triggers the leaderboard.
class PollClickListener(
    val manager: LivePollManager, // Controller object
    val kind: Int, // Case number
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 and 1 act on layout, 2 and 3 on landscapeLayout, and 4 loads the leaderboard.
        // Any other kind clicks leaderboardButton, which runs kind 4.
        when (kind) {
            1 -> manager.layout.arrow.callOnClick()
            0 -> {
                // Check visibility as using RecyclerView.
                val vis = manager.layout.content.visibility

                // -- rotation + visibility.
                val rotation = if (vis == View.VISIBLE) 360f else 180f
                // Toggle: VISIBLE becomes GONE with the arrow at 360; GONE or INVISIBLE becomes
                // VISIBLE at 180.
                val visibility = if (vis == View.VISIBLE) View.GONE else View.VISIBLE

                // -- animate arrow
                manager.layout.arrow.rotation = rotation

                // --- visible/hide RecyclerView.
                manager.layout.content.visibility = visibility
            }

            // This throws NullPointerException without a landscape layout; LivePollManager
            // attaches kinds 2 and 3 only when it exists.
            3 -> manager.landscapeLayout!!.arrow.callOnClick()
            2 -> {
                // Check visibility as using RecyclerView.
                val vis = manager.landscapeLayout!!.content.visibility

                // -- rotation + visibility.
                val rotation = if (vis == View.VISIBLE) 360f else 180f
                val visibility = if (vis == View.VISIBLE) View.GONE else View.VISIBLE

                // -- animate arrow
                manager.landscapeLayout!!.arrow.rotation = rotation

                // --- visible/hide RecyclerView.
                manager.landscapeLayout!!.content.visibility = visibility
            }

            4 -> {
                // Load the leaderboard for this poll.
                val lt = manager.leaderboardTime

                // -- view model.
                manager.firebaseViewModel.getLeaderBoardList(manager.key, manager, lt)
            }
            else -> manager.leaderboardButton.callOnClick()
        }
    }
}
