package app.poll

/** Hears a live class's poll from the database: the poll with this user's picks, and the leaderboard. */
interface LivePollListener {
    fun onPollChanged(poll: HashMap<String, Any?>, myOptions: List<Any?>)

    fun onLeaderBoard(rows: List<String>)
}
