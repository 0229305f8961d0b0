/*
 * Tests the mod page for the second catalogue entry. The first page must show the title, the
 * description and a two-item photo pager, with the progress layout hidden. Next then opens a
 * dialog, and its install button moves the activity on to ModFragment2.
 */
package com.alvara

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvara.ui.mods.ModFragment1
import com.alvara.ui.mods.ModFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class ModPageTest {
    @Test
    fun pageShowsTheModAndNextLeadsToDownloads() {
        App.setYandex(false)
        val mod = catalogue()[1]
        val activity = modActivity(mod)
        assertTrue(activity.page() is ModFragment1)
        assertEquals("Kitchen Set", activity.findViewById<TextView>(R.id.itemTitle).text.toString())
        assertEquals(View.GONE, activity.binding.progressBarLayout.visibility)
        assertEquals(mod.desc, activity.findViewById<TextView>(R.id.itemDescription).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.viewPager).adapter!!.itemCount)

        activity.findViewById<View>(R.id.buttonNext).performClick()
        // The dialog only appears once pending work has run, so the test waits for it rather than
        // reading it straight after the click.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInstall).performClick()
        assertTrue(idleUntil { activity.page() is ModFragment2 })
    }
}
