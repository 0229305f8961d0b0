package com.alvara

import android.os.Looper
import backend.Backend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * The host's part of a run: the backend stand-in from stubs/ on a copy of its data, the setting that
 * points the app's hosts at it, and Retrofit's main-thread delivery as on a device.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val data: Path = Files.createTempDirectory("backend")
        val backend: Backend by lazy {
            File("stubs/backend/data").copyRecursively(data.toFile(), overwrite = true)
            Backend(0, data).also {
                System.setProperty("alvara.backend", it.address)
                // Retrofit posts callbacks to the main looper only on a Dalvik VM.
                System.setProperty("java.vm.name", "Dalvik")
            }
        }
    }

    override fun getChildren(): MutableList<FrameworkMethod> {
        backend
        return super.getChildren()
    }
}

/** Runs the main looper while the network answers, until done() holds or the time is up. */
fun idleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}
