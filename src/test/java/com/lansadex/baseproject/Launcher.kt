/*
 * Launches MainActivity under Robolectric with native graphics and lets queued main-thread work
 * run for about two seconds. It then saves the rendered decor view as a PNG and prints every
 * visible non-blank text. Control runs from activity setup, through the sleep-and-idle loop, to
 * the snapshot and the recursive walk in printTexts.
 */
package com.lansadex.baseproject

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the host would: Robolectric creates the Application (TestApp: App with the
 * wallpaper config pointed at the loopback stand-in) and MainActivity. Writes
 * a PNG of the first screen to target/first-screen.png and prints its visible texts.
 * Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // lets the wallpaper list and its thumbnails arrive
        repeat(20) {
            // The sleep gives off-main-thread work time to post its results, and the idle then
            // runs those posts; 20 rounds of 100 ms come to about two seconds.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        val root = activity.window.decorView
        File("target/first-screen.png").outputStream().use {
            root.drawToBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Started ${activity.application.javaClass.simpleName} / ${activity.javaClass.simpleName}")
        printTexts(root)
    }

    /**
     * A depth-first walk that returns at any view not shown, so texts inside hidden subtrees are
     * never printed.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
