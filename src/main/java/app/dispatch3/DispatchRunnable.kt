/*
 * Runs one of several small jobs on three untyped arguments, picking the job by the integer caseId
 * fixed at construction. Each branch casts first, second and third to the types it needs, so an
 * argument of the wrong type throws ClassCastException when run() reaches that cast. The jobs
 * cover HTTP call callbacks, emoji font loader setup, quality downloads started from activities, a
 * file download, media player events, performance metric sending and several UI or device
 * handlers. The download job (case 11) and the delivery job (case 12) work as a pair: the download
 * posts a new instance with case 12 to report the finished file.
 */
package app.dispatch3

import android.content.Context
import android.hardware.usb.UsbDevice
import android.os.Handler
import android.webkit.WebView
import browser.TabSession
import com.tornevo.core.activity.CoreYoutubePlayer2Activity
import com.tornevo.core.activity.DynamicLinksActivity
import com.tornevo.core.activity.NewStreamingActivity
import com.tornevo.core.activity.PlayerRecordYoutube2Activity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoDownloadActivity
import com.tornevo.core.activity.WebViewPlayerActivity
import com.tornevo.core.activity.WebViewPlayerActivityNew
import com.tornevo.core.model.VideoDownloadQuality
import com.tornevo.core.utils.DownloadProgress
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.crashlytics.internal.common.d_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.belrozo.videobox.fragment.settings.SendLogHelper
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView
import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptFragment
import featured.FontProvider
import lambdas.ActivityResultRunnable
import listener.DownloadListener
import loader.LoadCallback
import app.core.support.TaggedHolder2
import rest.ExecutorCall
import rest.Result as HttpResponse
import support2.DownloadSupport
import us.zoom.internal.uvc.USBMonitor
import us.zoom.proguard.xl1
import us.zoom.sdk.ChatMessageDeleteType
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several small tasks, chosen by [caseId], on the three stored arguments.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Runnable {

    /**
     * Does not catch exceptions itself; only the try blocks in cases 2, 11 and 18 handle failures,
     * and every other exception, including a bad cast, leaves run().
     */
    override fun run() {
        // Cases 0 to 28 are listed. Every other value, negative ones included, falls to the USB
        // branch at the end, so a mistyped caseId fails as a cast error there and not as an
        // unknown case.
        when (caseId) {
            0 -> {
                // first must be a TaggedHolder2 whose secondary is the ExecutorCall, second the
                // AsyncCallback, and third the response.
                val call = (first as TaggedHolder2).secondary as ExecutorCall
                val callback = second as AsyncCallback

                // A call canceled before this runnable runs reports failure with an IOException
                // whose message is "Canceled", and the response in third is not delivered.
                // Otherwise the callback gets third as the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as HttpResponse)
                }
            }

            1 -> {
                // Failure path for the same holder and callback: third must be a Throwable, which
                // is passed to onFailure unchanged.
                val onFailure = first as TaggedHolder2
                val call = onFailure.secondary

                val callback = second as AsyncCallback
                callback.onFailure(call as ExecutorCall, third as Throwable)
            }

            2 -> {
                // first is the emoji setup object, second the callback told about failure, third
                // the thread pool the font loader will use.
                val emojiSetup = first as androidx.emoji2.text.l_2

                val fontRequestEmojiCompatConfigRunnable = second as LoadCallback
                val executor = third as ThreadPoolExecutor

                // Any Throwable in this block, including a missing provider or a failed cast, goes
                // to onFailed, and then the pool is shut down.
                try {
                    // A null result from FontProvider.create becomes the RuntimeException, so it
                    // is reported through the same catch.
                    val providerInitResult = FontProvider.create(emojiSetup.a)
                        ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )

                    val emojiFontLoader = providerInitResult.a as androidx.emoji2.text.p_2

                    // The executor is assigned while holding the monitor of the loader's lock
                    // object, which orders the write with other code that synchronizes on that
                    // same object.
                    synchronized(emojiFontLoader.d) {
                        emojiFontLoader.f = executor
                    }

                    // Runs only after the executor has been stored, and passes the same callback
                    // and executor on to the loader.
                    providerInitResult.a.a(
                        androidx.emoji2.text.k_2(
                            fontRequestEmojiCompatConfigRunnable,
                            executor
                        )
                    )
                } catch (throwable: Throwable) {
                    // Reporting comes before shutdown. A pool that is shut down takes no new
                    // tasks, so nothing else must be queued on it after a failure.
                    fontRequestEmojiCompatConfigRunnable.onFailed(throwable)
                    executor.shutdown()
                }
            }

            3 -> {
                // Cases 3, 5, 7 and 8 expect the activity first and the link second. Cases 6, 9
                // and 10 expect the link first and the activity second, so callers must build each
                // kind in its own order.
                val youtubePlayer2Activity = first as CoreYoutubePlayer2Activity
                CoreYoutubePlayer2Activity.startQualityDownload(
                    youtubePlayer2Activity,
                    second as String,
                    third as VideoDownloadQuality
                )
            }

            4 -> {
                val dynamicLinksActivity = first as DynamicLinksActivity

                DynamicLinksActivity.openDynamicLink(dynamicLinksActivity, second as String, third as String)
            }

            5 -> {
                val newStreamingActivity = first as NewStreamingActivity

                NewStreamingActivity.startQualityDownload(
                    newStreamingActivity,
                    second as String,
                    third as VideoDownloadQuality
                )
            }

            6 -> {
                val link = first as String

                val activity = second as PlayerRecordYoutube2Activity
                val quality = third as VideoDownloadQuality

                // Same call shape as cases 9 and 10 below: link, activity, quality.
                PlayerRecordYoutube2Activity.startQualityDownload(link, activity, quality)
            }

            7 -> {
                val streamingActivity = first as StreamingActivity
                StreamingActivity.startQualityDownload(
                    streamingActivity,
                    second as String,
                    third as VideoDownloadQuality
                )
            }

            8 -> {
                val videoDownloadActivity = first as VideoDownloadActivity

                val quality = third as VideoDownloadQuality
                VideoDownloadActivity.startQualityDownload(videoDownloadActivity, second as String, quality)
            }

            9 -> {
                val link = first as String

                val activity = second as WebViewPlayerActivity
                val quality = third as VideoDownloadQuality

                WebViewPlayerActivity.startQualityDownload(link, activity, quality)

            }

            10 -> {
                val link = first as String

                val activity = second as WebViewPlayerActivityNew
                val quality = third as VideoDownloadQuality

                WebViewPlayerActivityNew.startQualityDownload(link, activity, quality)

            }

            11 -> {
                val downloadSupport = first as DownloadSupport
                // The handler may be null. Each handler?.post then does nothing, so neither
                // progress nor completion nor failure is reported.
                val handler: Handler? = downloadSupport.handler

                val name = second as String
                val urlStr = third as String

                var fileOutputStream: FileOutputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    // The file is named by second and lives in the app's private files directory.
                    // A request for a name that is already present is served from disk and the URL
                    // is not fetched.
                    val outFile: File = File(downloadSupport.context.filesDir, name)
                    if (outFile.exists()) {
                        // Arguments are reordered for case 12: the DownloadSupport, then the URL
                        // string, then the File. The finally block still runs after this return,
                        // but the connection and stream are still null, so it closes nothing.
                        handler?.post(DispatchRunnable(downloadSupport, urlStr, outFile, 12))
                        return
                    }

                    outFile.delete()
                    fileOutputStream = FileOutputStream(outFile)

                    val url = URL(urlStr)
                    // The connection is wrapped by the Firebase Performance instrumentation before
                    // use. The cast requires the URL to open an HttpURLConnection.
                    connection = FirebasePerfUrlConnection.instrument(
                        url.openConnection()
                    ) as HttpURLConnection

                    // HttpURLConnection reports -1 when the length is unknown, and that value is
                    // passed unchanged to each DownloadProgress.
                    val lenghtOfFile = connection.contentLength
                    var totalCount = 0
                    var count = 0

                    // Reads take at most 1024 bytes at a time.
                    val data = ByteArray(1024)

                    val bis: InputStream = BufferedInputStream(connection.inputStream)

                    while (true) {
                        val bytes = bis.read(data)
                        // read returns -1 at end of stream, which ends the loop.
                        if (bytes <= 0) break

                        fileOutputStream.write(data, 0, bytes)

                        totalCount += bytes
                        count += bytes

                        // Progress is reported about every 150 KB.
                        if (count > 150 * 1024) {
                            // Worked example: when each read fills the 1024-byte buffer, count
                            // first passes 153600 on the 151st read, so the first report shows
                            // totalCount 154624. count then starts again from zero.
                            count = 0
                            handler?.post(
                                DownloadProgress(totalCount, lenghtOfFile, 0, downloadSupport)
                            )
                        }
                    }
                    bis.close()

                    // Completion is posted as a case 12 instance with the same argument order as
                    // the early return above.
                    handler?.post(DispatchRunnable(downloadSupport, urlStr, outFile, 12))
                    fileOutputStream.close()

                } catch (exception: IOException) {
                    // A malformed URL is an IOException too. A failed download leaves no file, so
                    // a later request fetches it again. Other exceptions are not caught here and
                    // leave run().
                    File(downloadSupport.context.filesDir, name).delete()
                    // After the file is deleted, the failure is posted as an
                    // ActivityResultRunnable of kind 21 that carries the exception.
                    handler?.post(ActivityResultRunnable(21, downloadSupport, exception))
                } finally {
                    // Runs on success, on IOException and on any other exception. A failure from
                    // close is only printed, so it cannot hide the outcome that was already
                    // posted.
                    connection?.disconnect()
                    try {
                        fileOutputStream?.close()
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
            }

            12 -> {
                val downloadSupport = first as DownloadSupport

                val urlStr = second as String

                val outFile: File = third as File

                // downloader must implement DownloadListener. The finished file and the URL it
                // came from are handed over in that order.
                val downloader = downloadSupport.downloader as DownloadListener
                downloader.onDownloaded(outFile, urlStr)
            }

            13 -> {
                // Cases 13 and 16 forward the format and the decoder reuse evaluation to an object
                // held by the audio or the video dispatcher. The dispatcher types and the method
                // called are the only differences between them.
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher

                val format = second as Format

                val reuseEvaluation = third as DecoderReuseEvaluation

                val listenerInvocation = eventDispatcher.b

                listenerInvocation.h(format, reuseEvaluation)
            }

            14 -> {
                val eventDispatcher1 = first as DrmSessionEventListener.EventDispatcher

                // Cases 14 and 15 read two fields from the dispatcher and pass them to the
                // listener in second, together with the item in third.
                val windowIndex = eventDispatcher1.a

                val mediaPeriodId = eventDispatcher1.b

                val drmSessionEventListener = second as DrmSessionEventListener

                val exception = third as Exception

                drmSessionEventListener.U(
                    windowIndex,
                    mediaPeriodId,
                    exception
                )
            }

            15 -> {
                val eventDispatcher2 = first as MediaSourceEventListener.EventDispatcher

                val windowIndex = eventDispatcher2.a

                val mediaPeriodId = eventDispatcher2.b

                val mediaSourceEventListener = second as MediaSourceEventListener

                val mediaLoadData = third as MediaLoadData

                mediaSourceEventListener.H(
                    windowIndex,
                    mediaPeriodId,
                    mediaLoadData
                )
            }

            16 -> {
                val eventDispatcher3 = first as VideoRendererEventListener.EventDispatcher

                val format = second as Format

                val reuseEvaluation = third as DecoderReuseEvaluation

                val listenerInvocation = eventDispatcher3.b

                listenerInvocation.k(format, reuseEvaluation)
            }

            17 -> {
                val twaLauncher = first as TwaLauncher

                // ActionRunnable kind 7 hands the intent builder here, not the session: launch with it.
                val builder = second as r.e_2

                val completionRunnable = third as Runnable?

                twaLauncher.a(builder, completionRunnable)
            }

            18 -> {
                // first must produce a Task when called. second is the executor for the
                // continuation, and third the completion source that receives the outcome.
                val callable = first as Callable<*>

                val executor = second as Executor

                val taskCompletionSource = third as TaskCompletionSource<Any?>

                try {

                    // call() runs on the thread that runs this runnable. A non-Task result throws
                    // ClassCastException, which the catch below handles like any other failure.
                    val task = callable.call() as Task<Any?>

                    val continuation = d_2(1, taskCompletionSource)

                    // The continuation is built around the same completion source, so the result
                    // of the task reaches the source through it.
                    task.continueWith(executor, continuation)
                } catch (exception: Exception) {
                    // Failures thrown by call() or by the cast are set directly on the completion
                    // source, so whoever waits on it is not left waiting.
                    taskCompletionSource.setException(exception)
                }
            }

            19 -> {
                val sessionManager = first as SessionManager
                val context = second as Context
                val perfSession = third as PerfSession

                // Hands the session manager, context and session to the manager's static helper,
                // in that order.
                SessionManager.b(sessionManager, context, perfSession)
            }

            20 -> {
                val transportManager = first as TransportManager

                val gaugeMetric = second as GaugeMetric
                val applicationProcessState = third as ApplicationProcessState

                // Cases 20, 21 and 22 follow the same steps: create a PerfMetric builder, call l()
                // on it, set one metric on builder.A, then pass the builder and the process state
                // to the transport manager. Only the metric type and the PerfMetric setter differ.
                val builder = PerfMetric.O()

                builder.l()

                PerfMetric.J(builder.A, gaugeMetric)

                // The application process state in third goes to the transport manager alongside
                // the builder.
                transportManager.d(builder, applicationProcessState)
            }

            21 -> {
                val transportManager = first as TransportManager

                val traceMetric = second as TraceMetric
                val applicationProcessState = third as ApplicationProcessState

                val builder = PerfMetric.O()

                builder.l()

                PerfMetric.K(builder.A, traceMetric)

                transportManager.d(builder, applicationProcessState)
            }

            22 -> {
                val transportManager = first as TransportManager

                val networkRequestMetric = second as NetworkRequestMetric
                val applicationProcessState = third as ApplicationProcessState

                val builder = PerfMetric.O()

                builder.l()

                PerfMetric.L(builder.A, networkRequestMetric)

                transportManager.d(builder, applicationProcessState)
            }

            23 -> {
                // The key in second and the container in third are passed to the consumer in
                // first.
                val parameterHandler = first as BiConsumer<String, ConfigContainer>

                val parameterKey = second as String

                val parameterValuesTemplate = third as ConfigContainer

                parameterHandler.accept(parameterKey, parameterValuesTemplate)
            }

            24 -> {
                val webView = first as WebView

                val uri = second as String
                val paramList = third as List<*>

                // Elements are joined with their toString() and a plain comma, and nothing is
                // quoted. The list [1, "a"] becomes 1,a, so any string arguments must already
                // carry their own JavaScript quotes.
                val paramString = paramList.joinToString(separator = ",")
                // Example: uri "play" with the list [1, 2] gives javascript:play(1,2).
                val jsFunctionCall = "javascript:$uri($paramString)"

                // loadUrl with a javascript: URL runs the call in the page now loaded in this
                // WebView.
                webView.loadUrl(jsFunctionCall)
            }

            25 -> {
                val context = first as Context
                val sendLogHelper = second as SendLogHelper
                val mailSendListener = third as SendLogHelper.a_2

                // The static helper takes the context first, then the helper, then the mail
                // listener, which is not the order of the fields here.
                SendLogHelper.b(context, sendLogHelper, mailSendListener)
            }

            26 -> {
                val voicemailDetail = first as CmmSIPVoiceMailItem

                val pbxVoicemailListCoverView = second as PBXVoicemailListCoverView
                val instance = third as xl1

                // Passes the voicemail item, the cover view and the third object on in the order
                // they are stored.
                PBXVoicemailListCoverView.m(
                    voicemailDetail,
                    pbxVoicemailListCoverView,
                    instance
                )
            }

            27 -> {
                val arg = first as String

                val sectionList = second as List<*>
                val transcriptFragment = third as PBXLiveTranscriptFragment

                // The string in first, the list in second and the fragment in third go to the
                // static t5 unchanged.
                PBXLiveTranscriptFragment.t5(
                    arg,
                    sectionList,
                    transcriptFragment
                )
            }

            28 -> {
                val sipCallEventListenerUI = first as us.zoom.internal.impl.p_2
                val uniqueKey = second as String
                val cmmSIPMessageType = third as ChatMessageDeleteType

                // Calls the class's static a with the instance, the key and the delete type, in
                // that order.
                us.zoom.internal.impl.p_2.a(
                    sipCallEventListenerUI,
                    uniqueKey,
                    cmmSIPMessageType
                )
            }

            else -> {
                // Fallback for every caseId above 28 and below 0. The monitor, listener and device
                // go to the static USBMonitor.b in that order.
                val usbMonitor = first as USBMonitor
                val deviceListener = second as USBMonitor.e_2
                val usbDevice = third as UsbDevice

                USBMonitor.b(usbMonitor, deviceListener, usbDevice)
            }
        }
    }
}
