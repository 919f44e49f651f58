/*
 * Robolectric tests open the main screen on the avatar tab. They check its list, the avatar detail
 * and more screens, the photo tool's hand-off of a picked image to UCrop, the camera entry, and
 * the range clamping of AvatarViewModel.getDefaultAvatarData. They also check that an avatar is
 * saved to the shared Pictures folder only when all-files access is held. Started activities are
 * recorded on shadows: a click records an intent, and open takes the next one, checks its class
 * and builds that screen. savedPicture polls the Pictures folder until the file matches its asset
 * bytes.
 */
package com.example.module_avatar

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.example.module_avatar.model.AvatarEntity
import com.example.module_avatar.model.AvatarViewModel
import com.example.module_camera_filter.CameraActivity
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    /**
     * Every default avatar: the range 0 to Int.MAX_VALUE is clamped to the whole list. all is read
     * straight after the call, which needs the callback to have run before getDefaultAvatarData
     * returns.
     */
    private val all by lazy { mutableListOf<AvatarEntity>().also { list ->
        AvatarViewModel().getDefaultAvatarData(0 to Int.MAX_VALUE) { list += it } } }

    /** Grants or refuses all-files access, which Environment.isExternalStorageManager reads. */
    private fun allFilesAccess(held: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // The mode is set for this app's own uid and package; MODE_ERRORED reads as refused
        // access.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (held) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /**
     * Advances the main looper's clock by a second and runs every task due by then, so posted
     * clicks, fragment changes and results complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(rv: RecyclerView, position: Int) =
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun openAvatarTab(): Pair<MainActivity, HomeAvatar0126Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.main_tab)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "头像" }.select()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeAvatar0126Fragment>().single()
    }

    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        // Takes the oldest start not yet taken, so calls must follow the order of the starts; with
        // none it is null, and the next line throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Opens the avatar screen for the tab's first avatar, with shared storage and nothing saved yet. */
    private fun openAvatarScreen(): AvatarDetail0126Activity {
        ShadowEnvironment.addExternalDir("sdcard")
        val (main, tab) = openAvatarTab()
        tap(tab.binding.rv, 0)
        // Deleted before the screen opens so that a file from an earlier test cannot satisfy
        // savedPicture.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a4.png").delete()
        return open(main, AvatarDetail0126Activity::class.java)
    }

    private fun savedPicture(name: String): File? {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name)
        val expected = File("src/main/assets/avatar/$name").readBytes()
        // Up to 100 checks 50 ms apart, about five seconds in all, idling the looper each round so
        // both real threads and posted work can progress.
        repeat(100) {
            if (file.exists() && file.readBytes().contentEquals(expected)) return file
            Thread.sleep(50)
            idle()
        }
        return null
    }

    @Test
    fun avatarTabShowsFirst32AndOpensAvatarAndMore() {
        val (main, tab) = openAvatarTab()
        // 32 is the first page, the same slice as the range 0 to 32 in
        // defaultAvatarRangeIsClamped.
        assertEquals(32, tab.binding.rv.adapter!!.itemCount)
        tap(tab.binding.rv, 1)
        open(main, AvatarDetail0126Activity::class.java)

        tab.binding.tvMore.performClick()
        val more = open(main, AvatarMore0126Activity::class.java)
        assertEquals(all.size, more.binding.rv.adapter!!.itemCount)
        tap(more.binding.rv, 0)
        open(more, AvatarDetail0126Activity::class.java)
    }

    @Test
    fun avatarScreenReshapesSwapsAndSaves() {
        val detail = openAvatarScreen()
        val b = detail.binding
        b.ivYuan.performClick()
        idle()
        assertTrue(b.ivYuan.isSelected && !b.ivFang.isSelected)
        assertTrue(b.iv.width > 0)
        // A circle: e.g. a 200 px wide view must have corners of 100 px, within 0.5.
        assertEquals(b.iv.width / 2f, b.iv.shapeAppearanceModel.topLeftCornerSize.getCornerSize(RectF()), 0.5f)

        assertEquals(minOf(120, all.size), b.rv.adapter!!.itemCount)
        tap(b.rv, 3) // the fourth avatar is a4.png
        allFilesAccess(true)
        b.tvXiaZai.performClick()
        assertNotNull(savedPicture("a4.png"))
    }

    @Test
    fun avatarScreenKeepsItsAvatarWhenRebuiltOrWhenAnOlderOneGoesLater() {
        ShadowEnvironment.addExternalDir("sdcard")
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a4.png").delete()
        val (main, tab) = openAvatarTab()
        tap(tab.binding.rv, 0)
        // Built straight from the started intent instead of through open, to keep the controller
        // for recreate and the later lifecycle calls.
        val older = Robolectric.buildActivity(AvatarDetail0126Activity::class.java, shadowOf(main).nextStartedActivity).setup()
        older.recreate() // a rotation
        older.get().finish()
        tap(tab.binding.rv, 3) // a4.png, opened before the older screen is destroyed
        val newer = open(main, AvatarDetail0126Activity::class.java)
        // The older screen is destroyed only after the newer one has opened, so tearing it down
        // must not change what the newer one saves.
        older.pause().stop().destroy()
        allFilesAccess(true)
        newer.binding.tvXiaZai.performClick()
        assertNotNull(savedPicture("a4.png"))
    }

    @Test
    fun photoToolCropsThePickedImage() {
        val (main, tab) = openAvatarTab()
        tab.binding.lTuYa.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A file in the cache dir gives the result a file Uri, and the crop input's bytes must
        // match this file.
        val png = File(main.cacheDir, "test.png").apply { writeBytes(File("src/main/assets/avatar/a2.png").readBytes()) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        idle()

        val crop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        assertEquals("涂鸦", crop.getStringExtra(UCrop.EXTRA_TITLE))
        val input = crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        assertArrayEquals(png.readBytes(), File(input.path!!).readBytes())
    }

    @Test
    fun cameraEntryOpensCameraScreen() {
        val (main, tab) = openAvatarTab()
        tab.binding.lBgCamera.performClick()
        open(main, CameraActivity::class.java)
    }

    @Test
    fun defaultAvatarRangeIsClamped() {
        val model = AvatarViewModel()
        val got = mutableListOf<List<AvatarEntity>>()
        // With, say, 100 avatars: 40 to 1000 is cut to 40 to 100, 1000 to 2000 starts past the end
        // and gives nothing, and -3 to 2 is raised to 0 to 2. The assertions need between 40 and
        // 1000 avatars.
        listOf(0 to 32, 40 to 1000, 1000 to 2000, -3 to 2).forEach { model.getDefaultAvatarData(it) { l -> got += l } }
        assertEquals(all.subList(0, 32), got[0])
        assertEquals(all.subList(40, all.size), got[1])
        assertEquals(emptyList<AvatarEntity>(), got[2])
        assertEquals(all.subList(0, 2), got[3])
    }

    @Test
    fun downloadWaitsForAllFilesAccess() {
        val detail = openAvatarScreen()
        allFilesAccess(false)
        tap(detail.binding.rv, 3)
        // Download is tapped in each round, so the settings screen must be requested every time
        // access is missing.
        repeat(2) { round ->
            detail.binding.tvXiaZai.performClick()
            val settings = shadowOf(detail).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
            assertEquals("package:${detail.packageName}", settings.dataString)
            // First the user comes back without the access, then with it.
            allFilesAccess(round == 1)
            shadowOf(detail).receiveResult(settings, Activity.RESULT_OK, null)
            idle()
            // In round 0, savedPicture runs out its full wait of about five seconds before
            // returning null.
            assertEquals(round == 1, savedPicture("a4.png") != null)
        }
    }
}
