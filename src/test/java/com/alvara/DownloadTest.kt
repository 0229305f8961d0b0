/*
 * Runs ModActivity against the backend HostRunner starts and checks the download path. Tapping an
 * undownloaded row opens a dialog whose install button starts DownloadService, and the test runs
 * the service by hand. The service copies the served bytes into FileUtil's folder, and the
 * activity then moves to ModFragment3. The second test puts a file on disk first and checks that
 * its row shows as downloaded and opens page 3 on a tap. Both rely on @Before resetting App's
 * flags and on catalogue() having fetched the mods.
 */
package com.alvara

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alvara.model.CurrentMod
import com.alvara.service.DownloadService
import com.alvara.service.FileUtil
import com.alvara.service.ProgressDownload
import com.alvara.ui.mods.ModActivity
import com.alvara.ui.mods.ModFragment2
import com.alvara.ui.mods.ModFragment3
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class DownloadTest {
    /**
     * Sets the same App flags before every test, so neither test depends on what ran before it.
     */
    @Before
    fun reset() {
        App.setYandex(false)
        App.setAdd(true)
    }

    private fun downloadsPage(mod: CurrentMod): ModActivity {
        val activity = modActivity(mod)
        activity.setModFragment(ModFragment2())
        // A holder at position 1 means the downloads list is laid out with at least two rows.
        idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerDownloads)?.findViewHolderForAdapterPosition(1) != null }
        return activity
    }

    private fun row(activity: ModActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.recyclerDownloads).findViewHolderForAdapterPosition(position)!!.itemView

    /** The host's part: starts the service ModActivity asked for. */
    private fun runService(intent: Intent) {
        // Robolectric does not run a service an activity starts, so it is built from the captured
        // intent; startCommand(0, 1) calls onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun secondFileDownloadsAndPageThreeFollows() {
        val mod = catalogue()[0]
        // Removes copies left by earlier runs, so every row of this mod starts undownloaded.
        mod.download.forEach { FileUtil.getFile(ApplicationProvider.getApplicationContext(), it.fileName).delete() }
        val activity = downloadsPage(mod)
        assertEquals(View.GONE, row(activity, 1).findViewById<View>(R.id.item_text_download).visibility)

        row(activity, 1).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Modern Sofa", dialog.findViewById<TextView>(R.id.itemTitle).text.toString())
        dialog.findViewById<View>(R.id.buttonInstall).performClick()

        // Other services may be started too; the sequence skips to the first DownloadService
        // intent and throws if there is none.
        val started = generateSequence { shadowOf(activity).nextStartedService }
            .first { it.component!!.className == DownloadService::class.java.name }
        // The progress layout is already visible before the service has run.
        assertEquals(View.VISIBLE, activity.binding.progressBarLayout.visibility)
        // onStartCommand returns at once; the copy runs on its own thread, and idleUntil lets the
        // main looper deliver its broadcasts.
        runService(started)
        assertTrue(idleUntil { activity.page() is ModFragment3 })

        val file = FileUtil.getFile(activity, "sofa_world.mcworld")
        val served = HostRunner.data.resolve("storage/mods/sofa/sofa_world.mcworld").toFile().readBytes()
        assertArrayEquals(served, file.readBytes())
        // Only the tapped row's file is fetched; the mod's other file stays absent.
        assertFalse(FileUtil.getFile(activity, "sofa_pack.mcaddon").exists())
        assertTrue(mod.download[1].download)
        // ViewModelProvider returns the instance already stored for activity; the factory is used
        // only if none exists.
        val model = ViewModelProvider(activity, BaseViewModelFactory { ModViewModel(activity) }).get(ModViewModel::class.java)
        assertEquals("sofa_world.mcworld", model.download!!.fileName)
        // A late broadcast finds the replaced page gone and leaves page 3 as it is.
        val shown = activity.page()
        activity.sendBroadcast(Intent("message_progress").setPackage(activity.packageName)
            .putExtra("item", ProgressDownload("sofa_world.mcworld", 100)))
        // Runs the main looper for one second, long enough for the broadcast to be delivered.
        idleUntil(1) { false }
        assertSame(shown, activity.page())
    }

    @Test
    fun fileOnDiskShowsAsDownloadedAndOpensPageThree() {
        val mod = catalogue()[2]
        // Seeds row 0's file so that it counts as downloaded before the page opens.
        FileUtil.getFile(ApplicationProvider.getApplicationContext(), "lamps_pack.mcaddon").writeText("lamps")
        val activity = downloadsPage(mod)
        assertEquals(View.VISIBLE, row(activity, 0).findViewById<View>(R.id.item_text_download).visibility)
        assertEquals(View.GONE, row(activity, 1).findViewById<View>(R.id.item_text_download).visibility)
        // With the file present, the tap reaches page 3 without any service being run in this
        // test.
        row(activity, 0).performClick()
        assertTrue(idleUntil { activity.page() is ModFragment3 })
    }
}
