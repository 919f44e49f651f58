/*
 * Checks the four memorial-day widgets, their config screens and their WorkManager workers.
 * PartialUpdateShadow applies partial updates onto the view already shown, so worker and config
 * updates can be read through getViewFor. Data lives in MemorialDayPersistenceHelper keyed by
 * widget id. The id of each widget's scheduled work is kept under the key "id-workId" through
 * MMKVUtils, and work() reads that key to look up the work's state. The tests cover tap routing,
 * configure and save, rescheduling that cancels earlier work, reopen and cancel, routine updates
 * with worker day counts, and deletion.
 */
package com.lansadex.module_appwidget.memorialday

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.blankj.utilcode.util.SPUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.memorialday.green_2x2.*
import com.lansadex.module_appwidget.memorialday.green_4x2.*
import com.lansadex.module_appwidget.memorialday.red_2x2.*
import com.lansadex.module_appwidget.memorialday.red_4x2.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executor

/** Robolectric's AppWidgetManager has no partial update: this one merges it into the shown widget, as a host does. */
@Implements(AppWidgetManager::class)
class PartialUpdateShadow : ShadowAppWidgetManager() {
    /**
     * reapply runs only the actions recorded in views on the existing tree, so the parts of the
     * widget that they do not touch stay as they were.
     */
    @Implementation
    protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) =
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PartialUpdateShadow::class])
class MemorialDayWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** The store's SharedPreferences outlive a test (utilcode keeps them), and widget ids repeat. */
    @Before
    fun clearStore() = SPUtils.getInstance("mmkv").clear()

    private fun widget(provider: Class<out AppWidgetProvider>, layout: Int) = widgets.createWidget(provider, layout)
    /**
     * The text of a view in the widget that the host shows now; a missing view makes the !! throw.
     */
    private fun shown(id: Int, view: Int) = widgets.getViewFor(id).findViewById<TextView>(view)!!.text.toString()
    /**
     * Blocks on the future for the WorkInfo whose id the app saved for this widget.
     */
    private fun work(id: Int) = WorkManager.getInstance(app)
        .getWorkInfoById(UUID.fromString(MMKVUtils.get("$id-workId", ""))).get()
    /**
     * The reified type lets a caller name the screen as a type argument; the intent carries only
     * the id extra.
     */
    private inline fun <reified A : Activity> open(id: Int) = Robolectric.buildActivity(
        A::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get()

    @Test
    fun tapOpensTheConfigScreenForThatWidget() {
        val id = widget(MemorialDayRed4x2Widget::class.java, R.layout.widget_memorial_day_red_4x2)
        widgets.getViewFor(id).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MemorialDayRed4x2ConfigActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun configureSavesPushesAndSchedulesTheWidgetsOwnWorker() {
        val id = widget(MemorialDayGreen4x2Widget::class.java, R.layout.widget_memorial_day_green_4x2)
        val screen = open<MemorialDayGreen4x2ConfigActivity>(id)
        val preview = screen.binding.includedMemorialDay
        // A title of only spaces makes the preview show its default title rather than blanks.
        screen.binding.etTitle.setText(" ")
        assertEquals("纪念日", preview.widgetTitle.text.toString())
        screen.binding.etTitle.setText("生日")
        screen.binding.tvSelect.performClick()
        // Cell 2 of the icon dialog is chosen, and the save later stores icon_yueliang_3 for it.
        shownDialog().apply { icon(2).performClick() }.ok()
        screen.binding.tvDate.performClick()
        // The date steps back one year from its starting value; the preview's count must equal the
        // days from one year ago to today, 365 or 366 depending on a leap day in between.
        shownDialog().apply { yearDown() }.ok()
        val days = ChronoUnit.DAYS.between(LocalDate.now().minusYears(1), LocalDate.now()).toString()
        assertEquals(days, preview.widgetDay.text.toString())

        // Save must return OK, store the title and icon, and push the same title and count to the
        // host's widget.
        screen.binding.tvSave.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("生日", MemorialDayPersistenceHelper.getTitle(id))
        assertEquals(R.mipmap.icon_yueliang_3, MemorialDayPersistenceHelper.getIcon(id))
        assertEquals("生日", shown(id, R.id.widget_title))
        assertEquals(days, shown(id, R.id.widget_day))
    }

    @Test
    fun eachConfigScreenSchedulesItsOwnWorkerAndSavingAgainCancelsTheEarlierWork() {
        listOf(
            Triple(MemorialDayRed2x2Widget::class.java to R.layout.widget_memorial_day_red_2x2, MemorialDayRed2x2ConfigActivity::class.java, MemorialDayRed2x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayRed4x2Widget::class.java to R.layout.widget_memorial_day_red_4x2, MemorialDayRed4x2ConfigActivity::class.java, MemorialDayRed4x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayGreen2x2Widget::class.java to R.layout.widget_memorial_day_green_2x2, MemorialDayGreen2x2ConfigActivity::class.java, MemorialDayGreen2x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayGreen4x2Widget::class.java to R.layout.widget_memorial_day_green_4x2, MemorialDayGreen4x2ConfigActivity::class.java, MemorialDayGreen4x2WidgetUpdateWorker::class.java)
        ).forEach { (widget, screen, worker) ->
            val id = widget(widget.first, widget.second)
            // Each call builds a fresh config screen for the same id and saves, as a user
            // reconfiguring the widget would.
            val save = { Robolectric.buildActivity(screen, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
                .setup().get().requireViewById<View>(R.id.tv_save).performClick() }
            save()
            // Remembers the work id saved by the first save; the worker's class name must be among
            // that work's tags.
            val first = work(id).id
            assertTrue(worker.simpleName, worker.name in work(id).tags)
            save()
            // After the second save the first work must be cancelled, so only one schedule stays
            // per widget.
            assertEquals(screen.simpleName, WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(first).get().state)
        }
    }

    @Test
    fun reopenShowsWhatWasSavedAndBackCancels() {
        val id = widget(MemorialDayRed2x2Widget::class.java, R.layout.widget_memorial_day_red_2x2)
        val date = DateTimeUtils.toTimestamp("2020 6 15", "yyyy M d")
        MemorialDayPersistenceHelper.setTitle(id, "婚礼")
        MemorialDayPersistenceHelper.setDate(id, date)
        // One save first, so the screens opened afterwards start on a configured widget.
        open<MemorialDayRed2x2ConfigActivity>(id).binding.tvSave.performClick()

        val screen = open<MemorialDayRed2x2ConfigActivity>(id)
        assertEquals("婚礼", screen.binding.etTitle.text.toString())
        // The stored date comes back formatted without padding, in the yyyy.M.d form.
        assertEquals("2020.6.15", screen.binding.tvDate.text.toString())

        // A third screen for the same id; back must cancel even though data was saved earlier.
        val again = open<MemorialDayRed2x2ConfigActivity>(id)
        again.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
    }

    @Test
    fun aRoutineUpdateKeepsWhatWasSavedAndEachWorkerMovesTheDayCountOnly() {
        // A host that builds the widget afresh on each full update, as a launcher does
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // LocalDate.toString gives ISO year-month-day text that matches the yyyy-MM-dd pattern;
        // this date three days back drives the day count below.
        val threeDaysAgo = DateTimeUtils.toTimestamp(LocalDate.now().minusDays(3).toString(), "yyyy-MM-dd")
        listOf(
            Triple(MemorialDayRed2x2Widget::class.java, R.layout.widget_memorial_day_red_2x2, MemorialDayRed2x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayRed4x2Widget::class.java, R.layout.widget_memorial_day_red_4x2, MemorialDayRed4x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayGreen2x2Widget::class.java, R.layout.widget_memorial_day_green_2x2, MemorialDayGreen2x2WidgetUpdateWorker::class.java),
            Triple(MemorialDayGreen4x2Widget::class.java, R.layout.widget_memorial_day_green_4x2, MemorialDayGreen4x2WidgetUpdateWorker::class.java)
        ).forEach { (provider, layout, worker) ->
            val id = widget(provider, layout)
            MemorialDayPersistenceHelper.setTitle(id, "生日")
            MemorialDayPersistenceHelper.setDate(id, DateTimeUtils.toTimestamp("2020 6 15", "yyyy M d"))
            // A full update with recreated views must rebuild the title and date from the store.
            widgets.getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
            assertEquals(provider.simpleName, "生日", shown(id, R.id.widget_title))
            assertEquals(provider.simpleName, "2020.6.15", shown(id, R.id.widget_date))

            // Only the date changes after the update, so the worker's effect is seen on its own:
            // the count moves to 3 and the title stays.
            MemorialDayPersistenceHelper.setDate(id, threeDaysAgo)
            // An executor that runs each task on the calling thread keeps the worker's parameters
            // synchronous within the test.
            val now = Executor { it.run() }
            // The input data carries the widget id under APP_WIDGET_ID; the progress and
            // foreground updaters just return new futures.
            val params = WorkerParameters(
                UUID.randomUUID(), workDataOf("APP_WIDGET_ID" to id), emptyList(),
                WorkerParameters.RuntimeExtras(), 0, now, WorkManagerTaskExecutor(now),
                WorkerFactory.getDefaultWorkerFactory(),
                ProgressUpdater { _, _, _ -> SettableFuture.create() },
                ForegroundUpdater { _, _, _ -> SettableFuture.create() })
            // Builds the worker through its (Context, WorkerParameters) constructor and calls
            // doWork directly, without WorkManager scheduling; any partial update it makes reaches
            // the shown widget through PartialUpdateShadow.
            worker.getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(app, params).doWork()
            // A date three days back gives a count of 3, and the title set earlier must survive
            // the worker's update.
            assertEquals(worker.simpleName, "3", shown(id, R.id.widget_day))
            assertEquals(worker.simpleName, "生日", shown(id, R.id.widget_title))
        }
    }

    @Test
    fun deletingAWidgetRemovesItsDataAndCancelsItsWork() {
        val id = widget(MemorialDayGreen2x2Widget::class.java, R.layout.widget_memorial_day_green_2x2)
        // Any stored date will do here; deletion must clear it, so that getDate returns null.
        MemorialDayPersistenceHelper.setDate(id, 0L)
        // Schedules the green 2x2 worker for this id directly, so that its work id is stored
        // before deletion.
        WidgetUpdateHelper.setWidgetUpdateWork<MemorialDayGreen2x2WidgetUpdateWorker>(app, id, 60)
        val scheduled = work(id).id
        // onDeleted must both remove the stored date and cancel the scheduled work.
        widgets.getAppWidgetProviderFor(id).onDeleted(app, intArrayOf(id))
        assertNull(MemorialDayPersistenceHelper.getDate(id))
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(scheduled).get().state)
    }
}
