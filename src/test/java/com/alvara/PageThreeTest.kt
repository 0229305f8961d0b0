/*
 * Tests ModFragment3, the page shown after a download, for the first catalogue mod. It covers
 * installing the file through a content URI, the rating dialog the page brings up, and Next
 * finishing the activity. pageThree writes the downloaded file into FileUtil's folder and sets the
 * download on the activity's ModViewModel before showing the page, so every test starts from that
 * state. reset puts App's flags back before each test.
 */
package com.alvara

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.alvara.service.FileUtil
import com.alvara.ui.FragmentImage
import com.alvara.ui.mods.ModActivity
import com.alvara.ui.mods.ModFragment3
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
class PageThreeTest {
    private val context = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun reset() {
        App.setYandex(false)
        App.setAdd(true)
    }

    /** Page 3 after the mod's second file was downloaded. */
    private fun pageThree(): ModActivity {
        val mod = catalogue()[0]
        val download = mod.download[1]
        // download.fileName is sofa_world.mcworld, as StartupTest checks. The install test later
        // reads this same file back and compares it with what the content URI yields.
        FileUtil.getFile(context, download.fileName).writeText("world bytes")
        val activity = modActivity(mod)
        // ViewModelProvider returns the ModViewModel the activity already holds, if there is one,
        // and uses the factory only otherwise. So download is set on the activity-scoped instance
        // before ModFragment3 is shown.
        ViewModelProvider(activity, BaseViewModelFactory { ModViewModel(activity) }).get(ModViewModel::class.java).download = download
        activity.setModFragment(ModFragment3())
        idleUntil { activity.page() is ModFragment3 && activity.findViewById<View>(R.id.buttonInstall) != null }
        return activity
    }

    private fun rate(stars: Float) {
        val dialog = ShadowDialog.getLatestDialog()
        // The stars are set first and rateNo then closes the dialog. The tests expect 4 stars to
        // open the store and 2 stars only to close it.
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = stars
        dialog.findViewById<View>(R.id.rateNo).performClick()
    }

    // One test: FileProvider keeps its roots for the process, and each test has its own files folder.
    @Test
    fun installHandsTheFileToTheGameOrAsksForIt() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException, as a device
        // does, when an intent resolves to no activity. So the first click finds no game to take
        // the file.
        shadowOf(context).checkActivities(true)
        val activity = pageThree()
        assertEquals("Modern Sofa", activity.binding.itemTitle.text.toString())
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Two pages, one for each photo of the mod.
        assertEquals(2, pager.adapter!!.count)
        // FragmentImage hides its progress bar once the photo from the stand-in is in.
        assertTrue(idleUntil { pager.findViewById<View>(R.id.progressBar)?.visibility == View.GONE })

        activity.findViewById<View>(R.id.buttonInstall).performClick()
        assertEquals("please, install Minecraft game", ShadowToast.getTextOfLatestToast())

        // Registering an activity that handles VIEW on content URIs lets the same click resolve,
        // so this time the intent is recorded instead of failing.
        val game = ComponentName("com.mojang.minecraftpe", "Main")
        shadowOf(context.packageManager).addActivityIfNotPresent(game)
        shadowOf(context.packageManager).addIntentFilterForActivity(game,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })
        activity.findViewById<View>(R.id.buttonInstall).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The receiving app needs this read grant to open the content URI it is handed.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the URI through the content resolver shows that the provider serves, byte for
        // byte, the file written in pageThree.
        val bytes = context.contentResolver.openInputStream(sent.data!!)!!.use { it.readBytes() }
        assertArrayEquals(FileUtil.getFile(context, "sofa_world.mcworld").readBytes(), bytes)
    }

    @Test
    fun goodRatingOpensTheStoreOnce() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val activity = pageThree()
        // pageThree alone brings the rating dialog up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        rate(4f)
        // A rating of 4 stores show_rate_key as false, which is what keeps the dialog from
        // returning on the fresh page below.
        assertFalse(preferences.getBoolean("show_rate_key", true))
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, shadowOf(activity).nextStartedActivity.dataString)
        // Clearing the recorded dialog means a null below can only come from the new page opening
        // none.
        ShadowDialog.reset()
        activity.setModFragment(ModFragment3())
        // The condition never holds, so this is a plain wait of idleUntil's bound of 1, giving the
        // new page time to open any dialog it would.
        idleUntil(1) { false }
        assertNull(ShadowDialog.getLatestDialog())
        // The replaced page's photo pages went with it.
        assertEquals(2, activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.count { it is FragmentImage })
    }

    @Test
    fun lowRatingOnlyCloses() {
        val activity = pageThree()
        rate(2f)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A low rating leaves show_rate_key at its default, so the dialog can be offered again,
        // and no activity is started.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_rate_key", true))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun nextGoesBack() {
        val activity = pageThree()
        activity.findViewById<View>(R.id.buttonNext).performClick()
        // Next on page 3 ends the activity instead of moving to another page.
        assertTrue(activity.isFinishing)
    }
}
