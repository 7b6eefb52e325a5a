// Stand-in for the meeting SDK's service, which can't be had: one meeting at a time, held in memory on
// this device, with this user and the attendees who join it; no media flows.
package us.zoom.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The meeting this device is in: join and leave, its attendees, own audio and video, screen share, chat. */
class InMeetingService private constructor() {
    private var meetingNumber: String? = null
    private val endedMeetings = mutableSetOf<String>()
    private var listener: MeetingServiceListener? = null
    private val share = MutableStateFlow<ShareStatus?>(null)
    private val chat = mutableListOf<String>()
    private val attendees = mutableListOf<Attendee>()
    private var nextUserId = 1L
    private val boController = InMeetingBOController(this)
    private var audioMuted = true
    private var videoMuted = true
    var myUserName: String? = null
        private set
    var cameraId: String? = null
        private set

    /**
     * Joins meeting number as displayName and tells listener. With no name, listener is first asked
     * for one. False when the number is blank or its meeting was ended.
     */
    fun joinMeeting(number: String?, displayName: String?, listener: MeetingServiceListener): Boolean {
        if (number.isNullOrBlank() || number in endedMeetings) return false
        this.listener = listener
        if (displayName.isNullOrBlank()) {
            listener.onMeetingNeedDisplayName(object : InMeetingEventHandler {
                override fun submitDisplayName(name: String?): Boolean = !name.isNullOrBlank() && joinMeeting(number, name, listener)
                override fun cancel() = listener.onMeetingStatusChanged(false)
            })
            return true
        }
        meetingNumber = number
        myUserName = displayName
        myUserId = nextUserId++
        attendees += Attendee(myUserId, displayName)
        listener.onMeetingStatusChanged(true)
        return true
    }

    fun isInMeeting(): Boolean = meetingNumber != null

    /** Leaves; endForAll ends the meeting, so it can't be joined again. */
    fun leaveCurrentMeeting(endForAll: Boolean) {
        val number = meetingNumber ?: return
        if (endForAll) endedMeetings += number
        meetingNumber = null
        share.value = null
        chat.clear()
        attendees.clear()
        boController.clear()
        audioMuted = true
        videoMuted = true
        listener?.onMeetingStatusChanged(false)
        listener = null
    }

    fun getParticipantNames(): List<String> = attendees.map { it.name }

    /** This user's id in the meeting. */
    var myUserId = 0L
        private set

    fun getAttendees(): List<Attendee> = attendees.toList()

    /** The attendee's name, null for an id not in the meeting. */
    fun getUserName(id: Long): String? = attendees.firstOrNull { it.id == id }?.name

    /** Another attendee joins (as the meeting's server reports) and the screen hears of it; returns the new id. */
    fun addAttendee(name: String): Long {
        val id = nextUserId++
        attendees += Attendee(id, name)
        listener?.onAttendeesChanged()
        return id
    }

    fun isMyAudioMuted(): Boolean = audioMuted

    fun muteMyAudio(mute: Boolean): Boolean = isInMeeting().also { if (it) audioMuted = mute }

    fun isMyVideoMuted(): Boolean = videoMuted

    fun muteMyVideo(mute: Boolean): Boolean = isInMeeting().also { if (it) videoMuted = mute }

    fun switchToCamera(id: String): Boolean = isInMeeting().also { if (it) cameraId = id }

    /** Starts userName's share; false outside a meeting or while another share runs. */
    fun startShare(userName: String, presentMode: Boolean): Boolean {
        if (!isInMeeting() || share.value != null) return false
        share.value = ShareStatus(userName, presentMode)
        return true
    }

    fun stopShare() {
        share.value = null
    }

    /** The running share, null with none. */
    fun shareStatus(): StateFlow<ShareStatus?> = share

    /** Sends text to everyone; false outside a meeting or for blank text. */
    fun sendChatMessage(text: String?): Boolean {
        if (!isInMeeting() || text.isNullOrBlank()) return false
        chat += "${myUserName}: $text"
        return true
    }

    fun getChatMessages(): List<String> = chat.toList()

    fun getInMeetingBOController(): InMeetingBOController = boController

    companion object {
        private val instance = InMeetingService()

        @JvmStatic
        fun getInstance(): InMeetingService = instance
    }
}

/** One attendee of the meeting. */
data class Attendee(val id: Long, val name: String)

/** Who shares, and whether in present mode. */
data class ShareStatus(val userName: String, val presentMode: Boolean)

/** The meeting screen's side of joining. */
interface MeetingServiceListener {
    fun onMeetingNeedDisplayName(handler: InMeetingEventHandler)

    fun onMeetingStatusChanged(inMeeting: Boolean)

    fun onAttendeesChanged() {}
}

/** The answer to a prompt the service raised while joining. */
interface InMeetingEventHandler {
    /** Joins under name; false when it is blank or the join fails. */
    fun submitDisplayName(name: String?): Boolean

    fun cancel()
}

/** Breakout rooms of the current meeting (by id, their names), and who hears of their changes. */
class InMeetingBOController(private val service: InMeetingService) : IBOData {
    private val rooms = mutableMapOf<String, String>()
    private val listeners = mutableSetOf<IBODataEvent>()
    val events: Set<IBODataEvent> get() = listeners

    /** Null outside a meeting. */
    fun getBODataHelper(): IBOData? = takeIf { service.isInMeeting() }

    override fun getBOMeetingByID(id: String?): String? = rooms[id]

    fun addEvent(event: IBODataEvent) {
        listeners += event
    }

    /** A room is opened or renamed (as the meeting's host does): each listener hears of it. */
    fun updateRoom(id: String, name: String) {
        rooms[id] = name
        listeners.toList().forEach { it.onBOInfoUpdated(id) }
    }

    internal fun clear() {
        rooms.clear()
        listeners.clear()
    }
}

/** Looks up breakout rooms. */
interface IBOData {
    /** The room's name, null for an unknown id. */
    fun getBOMeetingByID(id: String?): String?
}

/** Breakout-room changes. */
interface IBODataEvent {
    fun onBOInfoUpdated(id: String?)

    fun onBOListInfoUpdated()

    fun onUnAssignedUserUpdated()
}
