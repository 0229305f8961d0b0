/*
 * Drives MainActivity against the backend HostRunner starts. The first test checks the mod list,
 * the path from a row's dialog into ModActivity, and the destination after ModActivity returns
 * RESULT_OK. The second checks that one back press only shows a toast and a second press finishes
 * the activity. mainActivity() waits for the catalogue before building the activity and then for
 * row 1, so each test starts with a filled list.
 */
package com.alvara

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alvara.adapters.ModAdapter
import com.alvara.model.CurrentMod
import com.alvara.ui.mods.ModActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class MainScreenTest {
    @Before
    fun reset() {
        App.setYandex(false)
        App.setAdd(true)
        // Clears the chosen mod, so a mod set by an earlier test cannot satisfy the App.getMod
        // check below.
        App.setMod(null)
    }

    private fun mainActivity(): MainActivity {
        // Waits for the catalogue fetch before the activity is created.
        catalogue()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(1) != null }
        return activity
    }

    @Test
    fun listShowsModsAndInstallOpensTheMod() {
        val activity = mainActivity()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The order follows the served data; index 1, Kitchen Set, is the row tapped below.
        assertEquals(listOf("Modern Sofa", "Kitchen Set", "Garden Lamps"), (list.adapter as ModAdapter).list.map { it.name })
        assertEquals("Kitchen Set", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_title).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonInstall).performClick()

        // Robolectric records the launch without running ModActivity, so the test checks its
        // intent instead.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ModActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("Kitchen Set", (started.getSerializableExtra("item") as CurrentMod).name)
        assertEquals("Kitchen Set", App.getMod()!!.name)
        // Starting ModActivity also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Delivers RESULT_OK for the recorded intent, as if ModActivity had finished.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        assertEquals(R.id.navigation_mods, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun backTwiceWithinASecondLeaves() {
        val activity = mainActivity()
        assertNotNull(activity.supportActionBar)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        // The first press only shows the toast and leaves the activity running.
        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
