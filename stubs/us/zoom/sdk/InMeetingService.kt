// Stand-in for the meeting SDK's service, which can't be had: one meeting at a time, held in memory on
// this device, with this user as its only participant; no media flows.
package us.zoom.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The meeting this device is in: join and leave, own audio and video, screen share, chat. */
class InMeetingService private constructor() {
    private var meetingNumber: String? = null
    private val endedMeetings = mutableSetOf<String>()
    private var listener: MeetingServiceListener? = null
    private val share = MutableStateFlow<ShareStatus?>(null)
    private val chat = mutableListOf<String>()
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
        audioMuted = true
        videoMuted = true
        listener?.onMeetingStatusChanged(false)
        listener = null
    }

    fun getParticipantNames(): List<String> = listOfNotNull(myUserName.takeIf { isInMeeting() })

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

/** Who shares, and whether in present mode. */
data class ShareStatus(val userName: String, val presentMode: Boolean)

/** The meeting screen's side of joining. */
interface MeetingServiceListener {
    fun onMeetingNeedDisplayName(handler: InMeetingEventHandler)

    fun onMeetingStatusChanged(inMeeting: Boolean)
}

/** The answer to a prompt the service raised while joining. */
interface InMeetingEventHandler {
    /** Joins under name; false when it is blank or the join fails. */
    fun submitDisplayName(name: String?): Boolean

    fun cancel()
}

/** Breakout rooms of the current meeting; this meeting has none. */
class InMeetingBOController(private val service: InMeetingService) : IBOData {
    private val rooms = emptyMap<String, String>()

    /** Null outside a meeting. */
    fun getBODataHelper(): IBOData? = takeIf { service.isInMeeting() }

    override fun getBOMeetingByID(id: String?): String? = rooms[id]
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
