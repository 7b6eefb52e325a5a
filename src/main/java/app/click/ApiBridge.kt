package app.click

import android.content.Context
import android.media.MediaRecorder
import androidx.annotation.RequiresApi

/** Platform calls of newer Android versions. */
object ApiBridge {
    @JvmStatic
    @RequiresApi(31)
    fun createMediaRecorder(context: Context): MediaRecorder = MediaRecorder(context)
}
