/*
 * Tests the app's start against the local server. It covers the catalogue as CurrentMod values,
 * keeping the old list when the mods answer can't be read, and SplashActivity's ad paths: ads on,
 * ads off, failed fields or app records, and a ru-RU locale. The saved texts are read when each
 * test instance is made, and restore writes them back after each test so that one test's edits
 * never reach the next.
 */
package com.alvara

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.ads.nativetemplates.TemplateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(HostRunner::class)
class StartupTest {
    /**
     * These are the files the server answers from. Backend reads them anew for each request, so an
     * edit takes effect on the next fetch.
     */
    private val fields = HostRunner.data.resolve("fields.json").toFile()
    private val mods = HostRunner.data.resolve("mods.json").toFile()
    private val app = HostRunner.data.resolve("app.json").toFile()
    private val savedFields = fields.readText()
    private val savedApp = app.readText()
    private val savedMods = mods.readText()

    @Before
    fun reset() {
        App.setYandex(false)
    }

    @After
    fun restore() {
        fields.writeText(savedFields)
        mods.writeText(savedMods)
        app.writeText(savedApp)
    }

    @Test
    fun catalogueArrivesAsCurrentMods() {
        val list = catalogue()
        val base = HostRunner.address
        // Order and values follow mods.json. Each address is HostRunner.address plus /storage/
        // plus the path from that file, as the server rewrites them.
        assertEquals(listOf("Modern Sofa", "Kitchen Set", "Garden Lamps"), list.map { it.name })
        val sofa = list[0]
        assertEquals("$base/storage/mods/sofa/preview.png", sofa.promo)
        assertEquals(listOf("$base/storage/mods/sofa/photo1.png", "$base/storage/mods/sofa/photo2.png"), sofa.photos.map { it.image })
        assertEquals(listOf("sofa_pack.mcaddon", "sofa_world.mcworld"), sofa.download.map { it.fileName })
        assertEquals("$base/storage/mods/sofa/sofa_world.mcworld", sofa.download[1].url)
        // A download's title is the mod's name, not the file's.
        assertEquals("Modern Sofa", sofa.download[1].title)
    }

    @Test
    fun failedCatalogueKeepsTheList() {
        val earlier = App.getUserMods()
        idleUntil(3) { App.getUserMods() !== earlier } // this test's own start-up fetch
        mods.writeText("{ broken")
        val before = App.getUserMods()
        // Calling onCreate again by hand starts a second fetch, which now meets the broken
        // mods.json.
        ApplicationProvider.getApplicationContext<App>().onCreate()
        // If the list object stays the same, this wait runs out its bound of 3. The assertSame
        // below then shows that the failed answer left the earlier list in place.
        idleUntil(3) { App.getUserMods() !== before }
        assertSame(before, App.getUserMods())
    }

    @Test
    fun splashWithAdsShowsNativeAdThenNext() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = splash.findViewById<View>(R.id.buttonNext)
        assertTrue(idleUntil { next.visibility == View.VISIBLE })
        assertTrue(App.isAdd())
        val ad = splash.findViewById<TemplateView>(R.id.nativeAd)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.layoutLoading).visibility)
        // The ad shown reports its paid value as the revenue event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("ad_impression") && it.msg.contains("value=0.001") })
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashWithAdsOffShowsNextAtOnce() {
        // Turning the key field from 1 to 0 is what switches ads off for this start.
        fields.writeText(savedFields.replace("\"key\": \"1\"", "\"key\": \"0\""))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = splash.findViewById<View>(R.id.buttonNext)
        assertTrue(idleUntil { next.visibility == View.VISIBLE })
        assertFalse(App.isAdd())
        assertEquals(View.GONE, splash.findViewById<View>(R.id.layoutLoading).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.nativeAd).visibility)
    }

    @Test
    fun failedFieldsKeepAdsOn() {
        // An unreadable answer, then an error code: the stand-in knows no fields for another app id.
        for ((fieldsText, appText) in listOf("{ broken" to savedApp, savedFields to savedApp.replace(".stasapp", ".other"))) {
            // In each case one file is unusable and the other is intact. Both cases must leave
            // App.isAdd true and the native ad visible, so a failed fields fetch keeps ads on.
            fields.writeText(fieldsText)
            app.writeText(appText)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(idleUntil { splash.findViewById<View>(R.id.buttonNext).visibility == View.VISIBLE })
            assertTrue(App.isAdd())
            assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.nativeAd).visibility)
        }
    }

    @Test
    fun failedAppRecordStillShowsNext() {
        // An error code (the stand-in can't read its record), then an answer the app can't read.
        for (record in listOf("{ broken", savedApp.replace("\"Furniture Mods\"", "{}"))) {
            // The second record swaps the quoted name for an object, which keeps the file valid
            // JSON. Either way, the splash must still hide its loading layout and show Next.
            app.writeText(record)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(idleUntil { splash.findViewById<View>(R.id.buttonNext).visibility == View.VISIBLE })
            assertEquals(View.GONE, splash.findViewById<View>(R.id.layoutLoading).visibility)
        }
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun russiaTakesTheBigoPath() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(idleUntil { splash.findViewById<View>(R.id.buttonNext).visibility == View.VISIBLE })
        // The ru-rRU qualifier sets the device locale. App.isYandex turns true, the bigoAd frame
        // shows its test title, and the native ad stays hidden.
        assertTrue(App.isYandex())
        val bigo = splash.findViewById<FrameLayout>(R.id.bigoAd)
        assertEquals(View.VISIBLE, bigo.visibility)
        assertEquals("Bigo test ad", bigo.findViewById<TextView>(R.id.native_title).text.toString())
        assertEquals(View.GONE, splash.findViewById<View>(R.id.nativeAd).visibility)
    }
}
