/*
 * Follows SkinFragment1 for the third catalogue mod. Its download list marks the first file as
 * already on disk, and clicking that row and confirming the dialog closes the dialog. A progress
 * broadcast of 100 for the second file then marks it downloaded and moves the activity to
 * ModFragment3, and a later broadcast must leave that page in place.
 */
package com.alvara

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.alvara.adapters.DownloadSkinAdapter
import com.alvara.service.FileUtil
import com.alvara.service.ProgressDownload
import com.alvara.ui.mods.ModFragment3
import com.alvara.ui.skins.SkinFragment1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class SkinPageTest {
    @Test
    fun skinPageListsDownloadsAndFollowsProgress() {
        App.setYandex(false)
        App.setAdd(true)
        val mod = catalogue()[2]
        // Writing lamps_pack.mcaddon before the page opens is why the first entry reads as
        // downloaded, giving true then false below.
        FileUtil.getFile(ApplicationProvider.getApplicationContext(), "lamps_pack.mcaddon").writeText("lamps")
        val activity = modActivity(mod)
        activity.setModFragment(SkinFragment1())
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerDownloads) }
        assertTrue(idleUntil { list()?.findViewHolderForAdapterPosition(0) != null })
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        val adapter = list().adapter as DownloadSkinAdapter
        assertEquals(listOf(true, false), adapter.list.map { it.download })

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInstall).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // setPackage keeps the broadcast within this app. A progress of 100 for
        // lamps_world.mcworld is what the page treats as that file finished.
        activity.sendBroadcast(Intent("message_progress").setPackage(activity.packageName)
            .putExtra("item", ProgressDownload("lamps_world.mcworld", 100)))
        assertTrue(idleUntil { activity.page() is ModFragment3 })
        assertTrue(adapter.list[1].download)
        // A late broadcast finds the replaced page gone and leaves page 3 as it is.
        val shown = activity.page()
        activity.sendBroadcast(Intent("message_progress").setPackage(activity.packageName)
            .putExtra("item", ProgressDownload("lamps_world.mcworld", 100)))
        idleUntil(1) { false }
        assertSame(shown, activity.page())
    }
}
