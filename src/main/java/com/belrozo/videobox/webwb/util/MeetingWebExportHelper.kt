/*
 * Saves an exported byte array to shared storage as a PDF in the downloads area or as a PNG image
 * in the camera folder, choosing between them by the data's header. saveFile records the request
 * in pendingSaveInfo, then passes it to startToSaveFile either when the meeting service call
 * returns true or when the storage permission check passes. PDFs go first through the caller's
 * launcher, whose result is written by processCreateDocUri; images, and PDFs with no activity to
 * handle the launch, go through saveFileByCustom. That method uses MediaStore on Android Q and
 * later and direct file writes before that. Each finished save shows a result toast, and
 * pendingSaveInfo is cleared only after a write attempt completes.
 */
package com.belrozo.videobox.webwb.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ZmDownloadUtils
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmSdkState
import us.zoom.proguard.ZmSdkUtils
import us.zoom.proguard.ZmServiceManager
import us.zoom.proguard.ZmToastUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

object MeetingWebExportHelper {
    const val TAG = "MeetingWebExportHelper"

    const val MIME_TYPE_PDF = "application/pdf"
    const val MIME_TYPE_PNG = "image/png"
    /**
     * Request code passed to the storage permission check in saveFile.
     */
    const val REQUEST_STORAGE_PERMISSION = 1031

    @JvmStatic
    var pendingSaveInfo: SaveInfo? = null

    /**
     * Chooses one of three message pairs: launcher-based saves, custom PDF saves to downloads, or
     * custom image saves to the album. It returns silently without an app context and always shows
     * the toast on the main thread, whatever the caller's dispatcher.
     */
    private suspend fun showResultToast(byApi: Boolean, isPdf: Boolean, success: Boolean) {
        val ctx = ZmBaseApplication.getAppContext() ?: return
        val msg =
            if (byApi) {
                if (success) {
                    ctx.getString(R.string.zm_wb_saved_succ_771868)
                } else {
                    ctx.getString(R.string.zm_wb_saved_fail_771868)
                }
            } else if (isPdf) {
                if (success) {
                    ctx.getString(R.string.zm_wb_saved_to_download_succ_771868)
                } else {
                    ctx.getString(R.string.zm_wb_saved_to_download_fail_771868)
                }
            } else {
                if (success) ctx.getString(R.string.zm_mm_msg_saved_to_album)
                else ctx.getString(R.string.zm_mm_msg_saved_to_album_failed_102727)
            }
        withContext(Dispatchers.Main) {
            ZmToastUtils.showToast(msg)
        }
    }

    class SaveInfo(
        val fileName: String,
        val data: ByteArray,
    ) {
        /**
         * Data shorter than four bytes can't hold the header, so it is treated as an image.
         */
        val isPdfFile: Boolean by lazy {
            if (data.size < 4) {
                false
            } else {
                val header = data.copyOfRange(0, 4)
                // "%PDF" magic bytes
                val pdfHeader = byteArrayOf(0x25, 0x50, 0x44, 0x46)
                header.contentEquals(pdfHeader)
            }
        }

        /**
         * This is initialized eagerly, so constructing a SaveInfo already evaluates the lazy
         * isPdfFile.
         */
        val mimeType: String =
            if (isPdfFile) MIME_TYPE_PDF else MIME_TYPE_PNG

        /**
         * On Q and later this is a relative path for MediaStore, and before Q an absolute path
         * under external storage. The stored preference suffix is appended with no separator, so a
         * suffix of "/wb" on a PDF gives DIRECTORY_DOWNLOADS followed by "/wb".
         */
        val targetDir: String by lazy {
            val prefix =
                if (ZmOsUtils.isAtLeastQ()) {
                    ""
                } else {
                    Environment.getExternalStorageDirectory().absolutePath +
                            File.separator
                }
            val path =
                (if (isPdfFile) Environment.DIRECTORY_DOWNLOADS
                else Environment.DIRECTORY_DCIM) +
                        PreferenceUtil.readStringValue(
                            "sdk_annotation_snapshot_path",
                            "",
                        )
            if (ZmSdkState.getInstance().isSdkMode()) {
                ZmSdkUtils.checkSdkState()
            }
            prefix + path
        }

        /**
         * Logs only the data length, not the bytes, but reading targetDir here runs its lazy
         * initializer, including the preference read and SDK state check, on first log.
         */
        override fun toString(): String = "fileName=$fileName, targetDir=$targetDir, dateLength=${data.size}"
    }

    @JvmStatic
    fun saveFile(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
        fileName: String,
        data: ByteArray,
    ) {
        // Recorded before either branch runs, so it stays set even when neither branch starts a
        // save.
        pendingSaveInfo = SaveInfo(fileName, data)
        val shouldCallSdk =
            ZmServiceManager.getInstance().getService(IZmMeetingService::class.java).let {
                it?.exportWhiteboardFileBySDK(fragment)
            } == true
        // When the service result is not true and the permission check fails, nothing further
        // happens here.
        if (shouldCallSdk) {
            startToSaveFile(fragment, launcher, SaveInfo(fileName, data))
        } else if (ZmPermissionUIUtils.checkStoragePermission(fragment, REQUEST_STORAGE_PERMISSION)) {
            startToSaveFile(fragment, launcher, SaveInfo(fileName, data))
        }
    }

    @JvmStatic
    fun startToSaveFile(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
                saveInfo: SaveInfo,
            ) {
        ZmLog.info(TAG, "startToSaveFile saveInfo=%s", saveInfo)
        // Only PDFs use the launcher, which is given the file name as its input; images always
        // take the custom path.
        if (saveInfo.isPdfFile) {
            try {
                launcher.launch(saveInfo.fileName)
            } catch (e: ActivityNotFoundException) {
                ZmLog.error(
                    TAG,
                    "startToSaveFile activityNotFound, saveInfo=%s",
                    saveInfo,
                )
                saveFileByCustom(fragment.activity, saveInfo)
            }
        } else {
            saveFileByCustom(fragment.activity, saveInfo)
        }
    }

    @JvmStatic
    fun processCreateDocUri(
        activity: FragmentActivity?,
        info: SaveInfo?,
        uri: Uri,
    ) {
        // A null activity or info ends the call silently, without a toast.
        activity ?: return
        info ?: return
        activity.lifecycleScope
            .launch {
                try {
                    savePdfToUri(activity, uri, info)
                    showResultToast(byApi = true, isPdf = true, success = true)
                } catch (e: Exception) {
                    ZmLog.error(
                        TAG,
                        e,
                        "processCreateDocUri fail fileName=${info.fileName} uri=$uri"
                    )
                    showResultToast(byApi = true, isPdf = true, success = false)
                }
            }
    }

    private fun saveFileByCustom(
        activity: FragmentActivity?,
        info: SaveInfo,
    ) {
        activity ?: return
        activity.lifecycleScope.launch {
            // Without permission the coroutine returns early, leaving pendingSaveInfo set and
            // showing no toast.
            if (!ZmPermissionUIUtils.hasStoragePermission(activity)) {
                ZmLog.info(TAG, "saveFileByCustom no permission,return startToSave fileName=${info.fileName}")
                return@launch
            }
            ZmLog.info(TAG, "saveFileByCustom start saveFileByCustom $info")
            try {
                if (ZmOsUtils.isAtLeastQ()) {
                    val values = ContentValues()
                    values.apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, info.fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, info.mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, info.targetDir)
                        // Marking the entry pending keeps other apps from reading it while the
                        // bytes are still being written; it is cleared below.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                        // DATE_ADDED is in seconds, so 5500 ms becomes 5.
                        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                    }
                    // PDFs are inserted into the Downloads collection and images into the Images
                    // collection, matching the directory chosen in targetDir.
                    val uri =
                        if (info.isPdfFile) {
                            activity
                                .contentResolver
                                .insert(
                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                    values,
                                )
                        } else {
                            activity
                                .contentResolver
                                .insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    values,
                                )
                        }
                    withContext(Dispatchers.IO) {
                        // When insert returns null, no bytes are written and the pending flag is
                        // never cleared.
                        if (uri != null) {
                            activity.contentResolver.openOutputStream(uri)?.use { out ->
                                out.write(info.data)
                                out.flush()
                            }
                        }
                    }
                    // Reusing values after clear sends only IS_PENDING=0 in the update, which
                    // publishes the finished entry.
                    values.clear()
                    values.apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
                    if (uri != null) {
                        activity.contentResolver.update(uri, values, null, null)
                    }
                } else {
                    val dir = File(info.targetDir)
                    // Creates any missing parent directories under external storage before opening
                    // the file.
                    if (!dir.exists()) dir.mkdirs()
                    val target = File(dir, info.fileName)
                    withContext(Dispatchers.IO) {
                        FileOutputStream(target).use { out ->
                            out.write(info.data)
                            out.flush()
                        }
                    }
                    // Before Q the file is written directly, so the system is told about it: the
                    // downloads notifier for PDFs, the media scanner for images.
                    if (info.isPdfFile) {
                        ZmDownloadUtils.notifyFileDownloaded(ZmBaseApplication.getAppContext(), target)
                    } else {
                        ZmMimeTypeUtils.notifyMediaScanner(ZmBaseApplication.getAppContext(), target)
                    }
                }
                ZmLog.debug(TAG, "saveFileByCustom name=${info.fileName}, saved file successfully")
                showResultToast(byApi = false, isPdf = info.isPdfFile, success = true)
            } catch (e: IOException) {
                ZmLog.error(
                    TAG,
                    e,
                    "saveFileByCustom name=${info.fileName}, saved file fail",
                )
                showResultToast(byApi = false, isPdf = info.isPdfFile, success = false)
            }
            // Runs after both success and IOException, so a finished attempt never leaves stale
            // data behind.
            pendingSaveInfo = null
        }
    }

    private suspend fun savePdfToUri(
        activity: FragmentActivity,
        uri: Uri,
        info: SaveInfo,
    ) {
        withContext(Dispatchers.IO) {
            val data = info.data
            // If the resolver returns no stream, nothing is written and no exception is raised, so
            // the caller still reports success.
            activity.contentResolver.openOutputStream(uri)?.use { out ->
                out.write(data)
                out.flush()
                ZmLog.info(
                    TAG,
                    "savePdfToUri success fileName=${info.fileName} uri=$uri"
                )
            }
        }
        // Reached only when the write does not throw; on failure pendingSaveInfo keeps its value.
        withContext(Dispatchers.Main) { pendingSaveInfo = null }
    }
}
