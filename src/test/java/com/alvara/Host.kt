package com.alvara

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.alvara.model.CurrentMod
import com.alvara.ui.mods.ModActivity
import org.robolectric.Robolectric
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
    init {
        started
    }

    companion object {
        // Started once for the JVM, outside Robolectric's sandbox; the tests inside read the settings.
        private val started by lazy {
            val data = Files.createTempDirectory("backend")
            File("stubs/backend/data").copyRecursively(data.toFile(), overwrite = true)
            val backend = Backend(0, data)
            System.setProperty("alvara.backend", backend.address)
            System.setProperty("backend.data", data.toString())
            // Retrofit posts callbacks to the main looper only on a Dalvik VM.
            System.setProperty("java.vm.name", "Dalvik")
        }
        val address: String get() = System.getProperty("alvara.backend")
        val data: Path get() = Path.of(System.getProperty("backend.data"))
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

/** The catalogue App.onCreate fetched from the stand-in. */
fun catalogue(): List<CurrentMod> {
    idleUntil { App.getUserMods().isNotEmpty() }
    return App.getUserMods()
}

/** ModActivity opened for mod, as ModsFragment opens it. */
fun modActivity(mod: CurrentMod): ModActivity {
    App.setMod(mod)
    val intent = Intent(ApplicationProvider.getApplicationContext(), ModActivity::class.java)
    intent.putExtra("item", mod)
    return Robolectric.buildActivity(ModActivity::class.java, intent).setup().get()
}

/** The page ModActivity shows. */
fun ModActivity.page() = supportFragmentManager.findFragmentById(R.id.content_frame)
