/*
 * Wraps one MediaRecorder session at a time, recording audio to a file path. startRecording stops
 * any running session, builds and configures a recorder when none exists, then sets the output
 * file, prepares and starts it. stopRecording releases the recorder and clears the flags, so each
 * later start builds a new recorder. A recording that has run for 1000 ms or less is dropped by
 * releasing the recorder without calling stop.
 */
package app.click

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.logging.AnalyticsHelper
import java.io.IOException

class AudioRecorder(val context: Context) {
    var startTime: Long = 0
    var recorder: MediaRecorder? = null
    var recording: Boolean = false

    fun releaseRecorder() {
        val mediaRecorder = this.recorder
        if (mediaRecorder != null) {
            mediaRecorder.reset()
            mediaRecorder.release()
        }
        this.recorder = null
    }

    fun startRecording(outputFile: String) {
        // Starting while already recording first ends the current session, which releases its
        // recorder.
        if (this.recording) {
            stopRecording()
        }
        if (this.recorder == null) {
            this.recorder = if (Build.VERSION.SDK_INT >= 31) {
                ApiBridge.createMediaRecorder(this.context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            val m = this.recorder
            // Source, format and encoder are set here, before setOutputFile and prepare, because
            // MediaRecorder requires that order.
            m!!.setAudioSource(1)
            m.setOutputFormat(1)
            m.setAudioEncoder(1)
        }
        try {
            this.recorder!!.setOutputFile(outputFile)
            this.recorder!!.prepare()
            this.recorder!!.start()
            this.recording = true
            this.startTime = System.currentTimeMillis()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // A recorder that failed is released, so the next recording builds a fresh one.
            releaseRecorder()
        } catch (e: IOException) {
            e.printStackTrace()
            releaseRecorder()
        }
    }

    fun stopRecording() {
        if (this.recording) {
            // A session of 1000 ms or less skips stop(). For example, if start was at t and stop
            // comes at t+800, the recorder is only reset and released.
            if (System.currentTimeMillis() - this.startTime <= 1000) {
                AnalyticsHelper.logDebug()
                releaseRecorder()
                this.recording = false
                return
            }
            try {
                val m = this.recorder
                m?.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (error: Throwable) {
                releaseRecorder()
                this.recording = false
                throw error
            }
            releaseRecorder()
            this.recording = false
        }
    }
}
