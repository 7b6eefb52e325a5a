/*
 * Several unrelated deferred calls share one Runnable. The constructor captures four untyped
 * arguments and an integer kind, and run() casts those arguments to the types that kind expects
 * before forwarding them. The caller must pair each kind with arguments of matching type and
 * position, because a mismatch surfaces only as a ClassCastException when the task runs. Kinds 3
 * and 7 and the final branch hold their own logic, while the other kinds make a single call.
 */
package app.dispatch2

import app.result.ResultCallback
import app.result.ResultDispatcher
import app.result.ResultPayload
import app.dispatch3.DispatchRunnable
import app.click.ConfigHelper
import app.click.LaunchCallback
import app.upload.AudioUploadCallback
import app.upload.ImageUploadCallback
import app.text.MatchReplacer
import app.util.UnsupportedOps
import G9.N
import android.net.Uri
import android.webkit.WebView
import com.tornevo.core.activity.NewStreamingActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoJsPlayer
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.AudioLinkUpload
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.ImageLinkUpload
import com.tornevo.core.viewmodel.InstantDoubtsViewModel
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Log
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import org.json.JSONObject
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.InterceptorServiceImpl
import us.zoom.proguard.lv0
import us.zoom.proguard.y9_2
import us.zoom.zmsg.deeplink.ChatInfoRepositoryImpl
import us.zoom.zmsg.ptapp.mgr.DeepLinkV2Manager
import us.zoom.zmsg.ptapp.mgr.DraftMessageMgr
import r.e_2

// Runs one of several deferred actions, chosen by kind, on the captured arguments.
public class ActionRunnable(val receiver: Any?, val thirdArg: Any?, val secondArg: Any?, val firstArg: Any?, val kind: Int) : Runnable {
    /**
     * Nothing is returned; every outcome leaves as a side effect of the call chosen below.
     */
    override fun run() {
        // Kinds 0 through 12 are matched explicitly, and any other value, including a negative
        // one, reaches the transport scheduling branch.
        when (kind) {
            // The exception slot is cast to a nullable type, so a null firstArg is passed through
            // as null rather than failing.
            0 -> (receiver as ResultDispatcher).deliver(thirdArg as ResultCallback, secondArg as ResultPayload, firstArg as Exception?)
            // Argument roles differ from kind 2: here receiver is the String and the activity
            // comes last.
            1 -> NewStreamingActivity.startPlayback(receiver as String, thirdArg as DataSource.Factory, secondArg as Uri, firstArg as NewStreamingActivity)
            2 -> StreamingActivity.startPlayback(receiver as StreamingActivity, thirdArg as String, secondArg as DataSource.Factory, firstArg as Uri)
            3 -> {
                val playerResponse = thirdArg as VideoJsPlayer
                val url = firstArg as String
                val selectedModel = playerResponse.selectedModel
                // A null selected model throws here, before any file is created.
                val id = selectedModel!!.id
                val fileName = UnsupportedOps.fileNameFor(id, ".m3u8")
                val path = receiver as String
                // The playlist is named from the model id with an .m3u8 suffix inside the
                // directory held in receiver, and FileWriter overwrites any existing file.
                val file = File(path, fileName)
                // secondArg is turned into text and parsed as JSON; a missing "data" key throws
                // JSONException, which the IOException handler below does not catch.
                val keyUri: String = JSONObject(secondArg.toString()).getString("data")
                // Replace the AES key URL with the new one
                val aesKeyPattern = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\",")
                val aesKeyReplacement: MatchReplacer = MatchReplacer(keyUri, 9)
                // Every matching tag is rewritten through the replacer, and text with no match is
                // written unchanged.
                val modifiedUrl = aesKeyPattern.toRegex().replace(url) { aesKeyReplacement.invoke(it) as CharSequence }
                try {
                    FileWriter(file).use { writer ->
                        writer.write(modifiedUrl)
                        // Check for Chrome version to decide which method to use
                        val chromeVersion = playerResponse.checkChromeVersion()
                        // Versions at or below this threshold load the configurable player page,
                        // and newer versions load a fixed one.
                        if (chromeVersion <= 353806410) {
                            val webView: WebView?
                            webView = playerResponse.binding.webView
                            val urlX: String
                            val configHelper = playerResponse.configHelper
                            // The configured address is used only when the flag is set and the
                            // address is non-empty, so an empty configuration falls back to the
                            // fixed page.
                            if (ConfigHelper.useLowerVersionUrl() && !AppUtils.isEmpty(ConfigHelper.getAppConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL())) {
                                urlX = ConfigHelper.getAppConfig().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL()
                            } else {
                                urlX = "https://hook.example/index.php/developer/dev/player2"
                            }
                            // The binding must already hold a web view; a null one throws here.
                            webView!!.loadUrl(urlX)
                            playerResponse.setupWebView()
                        } else {
                            val webView: WebView?
                            webView = playerResponse.binding.webView
                            webView!!.loadUrl("https://player.example/app-player?isMobile=true")
                            playerResponse.setupWebView()
                        }
                    }
                } catch (e: IOException) {
                    // If the write fails, the web view steps are skipped and the failure is only
                    // logged.
                    Log.d("Error writing M3U8 file", e)
                }
            }
            // Kinds 4 and 5 share one shape and differ only in the upload helper, view model and
            // callback types.
            4 -> AudioLinkUpload.upload(receiver as N, thirdArg as CustomDoubtsViewModel, secondArg as File, firstArg as AudioUploadCallback)
            5 -> ImageLinkUpload.upload(receiver as N, thirdArg as InstantDoubtsViewModel, secondArg as File, firstArg as ImageUploadCallback)
            // The dispatcher contributes only its field a, and the period id may be null.
            6 -> (thirdArg as MediaSourceEventListener).y((receiver as MediaSourceEventListener.EventDispatcher).a, secondArg as MediaSource.MediaPeriodId?, firstArg as MediaLoadData)
            7 -> {
                val launcher = receiver as TwaLauncher
                // The session must already be established; otherwise this kind throws instead of
                // launching.
                val session = launcher.f ?: throw IllegalStateException("mSession is null in launchWhenSessionEstablished")
                val builder = thirdArg as e_2
                val strategy = secondArg as SplashScreenStrategy?
                val runnable = firstArg as Runnable?
                if (strategy != null) {
                    // A non-null runnable that is not a LaunchCallback fails this cast.
                    val callback = runnable as LaunchCallback?
                    strategy.a(builder, session, DispatchRunnable(launcher, builder, callback, 17))
                } else {
                    // With no splash strategy, the launch goes straight to the launcher.
                    launcher.a(builder, runnable as LaunchCallback?)
                }
            }
            8 -> {
                val launcher = receiver as TwaLauncher
                // Fields a and b of the launcher are handed to the fallback strategy together with
                // the builder and callback.
                val context = launcher.a
                val callback = firstArg as LaunchCallback?
                (thirdArg as TwaLauncher.FallbackStrategy).a(context, secondArg as e_2, launcher.b, callback)
            }
            9 -> InterceptorServiceImpl.a(receiver as InterceptorServiceImpl, thirdArg as List<*>, secondArg as Fiche, firstArg as lv0)
            // firstArg comes before thirdArg in this call, unlike the neighbouring kinds.
            10 -> ChatInfoRepositoryImpl.b(receiver as ChatInfoRepositoryImpl, firstArg as String, thirdArg as WeakReference<*>, secondArg as y9_2)
            // Kinds 11 and 12 pass their three strings in thirdArg, secondArg, firstArg order.
            11 -> DeepLinkV2Manager.c(receiver as DeepLinkV2Manager, thirdArg as String, secondArg as String, firstArg as String)
            12 -> DraftMessageMgr.d(receiver as DraftMessageMgr, thirdArg as String, secondArg as String, firstArg as String)
            else -> {
                // Hands the event to its transport backend and reports the outcome to the callback
                val context = thirdArg as TransportContext
                val callback = secondArg as TransportScheduleCallback
                val internal = firstArg as EventInternal
                val scheduler = receiver as DefaultScheduler
                val logger = DefaultScheduler.f
                try {
                    // The backend is looked up in scheduler.c using the name given by context.b();
                    // a null result means that name is unregistered.
                    val backend: TransportBackend? = scheduler.c.get(context.b())
                    if (backend == null) {
                        val message = "Transport backend '" + context.b() + "' is not registered"
                        logger.warning(message)
                        // An unregistered backend reports an IllegalArgumentException, and nothing
                        // is queued.
                        callback.d(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.a(internal)
                        // The decorated event is wrapped as kind 13 of GuardedAction and handed to
                        // scheduler.e; success is reported to the callback as soon as j returns.
                        scheduler.e.j(GuardedAction(scheduler, context, decorated, 13))
                        callback.d(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, the decoration or the hand-off is logged and
                    // passed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.d(e)
                }
            }
        }
    }
}
