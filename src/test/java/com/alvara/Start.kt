/*
 * Builds SplashActivity and waits, with idleUntil's bound of 20, for its Next button. It then
 * prints the visible view tree and saves a PNG of the window to target/start.png. show walks the
 * tree depth first, indenting two spaces per level, and skips any view that is not VISIBLE
 * together with all of its children.
 */
package com.alvara

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the App, then SplashActivity until its Next button shows, against the backend stand-in;
 * prints what the screen shows. Run: mvn -B test -Dtest=Start
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = splash.findViewById<View>(R.id.buttonNext)
        idleUntil(20) { next.visibility == View.VISIBLE }
        println("== SplashActivity (backend stand-in at ${HostRunner.address}, ${App.getUserMods().size} mods)")
        show(splash.window.decorView, "")
        val root = splash.window.decorView
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw render
        // real pixels instead of a blank image.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text.toString().replace("\n", " / ")}\"" else ""
        // A view with neither an id name nor text prints no line, but its children are still
        // walked.
        if (name.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $name$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
