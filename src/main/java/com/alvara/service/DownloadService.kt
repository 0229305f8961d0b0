/*
 * Each start command resolves one Download from its intent and copies it on a new thread through
 * one OkHttpClient, so several starts can download at the same time. Each thread calls stopSelf
 * with its own startId, which stops the service only when that id is the latest one started.
 * Progress goes out once per new percentage, and 100 follows only a complete copy. A missing extra
 * or an out-of-range position ends that start with no work done.
 */
package com.alvara.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.alvara.model.CurrentMod
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the file at "position" of the "mod" extra into FileUtil's folder, off the main thread, and
 * reports its progress as "message_progress" broadcasts within this app. A failed download removes
 * the partial file and sends no 100.
 */
class DownloadService : Service() {
    /**
     * One client for every download thread of this instance; OkHttpClient is designed to be shared
     * and reused.
     */
    private val client = OkHttpClient()

    /**
     * Started, not bound: returning null refuses any bind request.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // getOrNull turns any position outside the list, negative included, into null; an intent
        // without "position" uses 0.
        val download = intent?.let {
            @Suppress("DEPRECATION")
            val mod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializableExtra("mod", CurrentMod::class.java)
            else it.getSerializableExtra("mod") as CurrentMod?
            mod?.download?.getOrNull(it.getIntExtra("position", 0))
        }
        if (download == null) {
            stopSelf(startId)
            // START_NOT_STICKY: a start that is stopped here, or lost when the process is killed,
            // is not redelivered.
            return START_NOT_STICKY
        }
        Thread {
            val file = FileUtil.getFile(this, download.fileName)
            try {
                client.newCall(Request.Builder().url(download.url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                    // If there is no body, !! throws into the catch below, which deletes the file.
                    val body = response.body!!
                    // contentLength is -1 when the length is unknown; progress then stays 0 until
                    // the final 100.
                    val total = body.contentLength()
                    var done = 0L
                    var sent = -1
                    // outputStream() truncates, so an earlier copy under the same fileName is
                    // overwritten, not appended to.
                    file.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                done += read
                                // Below 100 until the whole body is on disk.
                                val progress = if (total > 0) (done * 99 / total).toInt() else 0
                                // Sends only on a change: with total 1,000,000 and 8192-byte
                                // reads, the first read gives 8192*99/1000000 = 0, the second 1,
                                // and repeats are skipped.
                                if (progress != sent) {
                                    sent = progress
                                    sendProgress(download.fileName, progress)
                                }
                            }
                        }
                    }
                }
                // Reached only after both streams closed without error, so 100 means the whole
                // body is on disk.
                sendProgress(download.fileName, 100)
            } catch (e: Exception) {
                Log.e("DownloadService", "download of " + download.url + " failed", e)
                // Any failure, a non-2xx status included, removes the file, so a file on disk is
                // always a complete copy.
                file.delete()
            }
            // Runs after success and failure alike, so each start releases its own id.
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }

    private fun sendProgress(fileName: String, progress: Int) {
        val intent = Intent("message_progress")
        intent.setPackage(packageName)
        // ProgressDownload is Serializable, so it travels as a serializable extra under "item".
        intent.putExtra("item", ProgressDownload(fileName, progress))
        sendBroadcast(intent)
    }
}
