package com.lansadex.module_appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lansadex.lib_base.widget.TitleBar
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper.KEY_TODO1
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper.KEY_TODO2
import com.lansadex.module_appwidget.todo.blue2x2.TodoBlue2x2ConfigActivity
import com.lansadex.module_appwidget.todo.blue2x2.TodoBlue2x2Widget
import com.lansadex.module_appwidget.todo.blue4x2.TodoBlue4x2ConfigActivity
import com.lansadex.module_appwidget.todo.blue4x2.TodoBlue4x2Widget
import com.lansadex.module_appwidget.todo.yellow2x2.TodoYellow2x2ConfigActivity
import com.lansadex.module_appwidget.todo.yellow2x2.TodoYellow2x2Widget
import com.lansadex.module_appwidget.todo.yellow4x2.TodoYellow4x2ConfigActivity
import com.lansadex.module_appwidget.todo.yellow4x2.TodoYellow4x2Widget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TodoWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** The store's SPUtils instance outlives each test's application: start each test empty. */
    @Before
    fun clearStore() = SPUtils.getInstance("mmkv").clear()

    @Test
    fun eachTodoWidgetKeepsItsTodosThroughARoutineUpdateAndItsTapOpensItsConfigScreen() {
        // A host that builds the widget afresh on each full update, as a launcher does
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        listOf(
            Triple(TodoBlue2x2Widget::class.java, R.layout.widget_todo_blue_2x2, TodoBlue2x2ConfigActivity::class.java),
            Triple(TodoBlue4x2Widget::class.java, R.layout.widget_todo_blue_4x2, TodoBlue4x2ConfigActivity::class.java),
            Triple(TodoYellow2x2Widget::class.java, R.layout.widget_todo_yellow_2x2, TodoYellow2x2ConfigActivity::class.java),
            Triple(TodoYellow4x2Widget::class.java, R.layout.widget_todo_yellow_4x2, TodoYellow4x2ConfigActivity::class.java),
        ).forEach { (provider, layout, config) ->
            // Two widgets of one kind, each saved from its config screen, each tap with its own id
            val ids = listOf(widgets.createWidget(provider, layout), widgets.createWidget(provider, layout))
            ids.forEach {
                TodoPersistenceHelper.setTodo(it, KEY_TODO1, "读书$it")
                open(config, it).requireViewById<View>(R.id.tv_save).performClick()
            }
            ids.forEach { id ->
                widgets.getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
                assertEquals("读书$id", widgets.getViewFor(id).findViewById<TextView>(R.id.widget_todo1)!!.text.toString())
                widgets.getViewFor(id).performClick()
                // nextStartedActivity removes the intent it returns, so each tap is checked
                // against its own start.
                val started = shadowOf(app).nextStartedActivity
                assertEquals(config.name, started.component?.className)
                assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
            }
        }
    }

    @Test
    fun savedTodosReachTheWidgetAndComeBackPerWidgetId() {
        val id = widgets.createWidget(TodoYellow4x2Widget::class.java, R.layout.widget_todo_yellow_4x2)
        val other = widgets.createWidget(TodoYellow4x2Widget::class.java, R.layout.widget_todo_yellow_4x2)
        val screen = open(TodoYellow4x2ConfigActivity::class.java, id)
        screen.binding.etTodo1.setText("读书")
        screen.binding.etTodo2.setText("跑步")
        // Typing updates the preview at once; the third field holds only spaces, so the preview
        // shows its default text in place of blanks.
        screen.binding.etTodo3.setText("  ")
        assertEquals("读书", screen.binding.widgetTodo1.text.toString())
        assertEquals("一天八杯水", screen.binding.widgetTodo3.text.toString())
        screen.binding.tvSave.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(id, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertEquals("跑步", widgets.getViewFor(id).findViewById<TextView>(R.id.widget_todo2)!!.text.toString())
        assertEquals("读书", open(TodoYellow4x2ConfigActivity::class.java, id).binding.etTodo1.text.toString())
        assertEquals("", open(TodoYellow4x2ConfigActivity::class.java, other).binding.etTodo1.text.toString())
    }

    @Test
    fun aFieldLeftBlankKeepsWhatWasStoredBefore() {
        val id = widgets.createWidget(TodoBlue2x2Widget::class.java, R.layout.widget_todo_blue_2x2)
        // Stores a value first and then clears that field on screen: the save must not overwrite
        // it with an empty string, while the filled field is written.
        TodoPersistenceHelper.setTodo(id, KEY_TODO1, "旧的")
        val screen = open(TodoBlue2x2ConfigActivity::class.java, id)
        screen.binding.etTodo1.setText("")
        screen.binding.etTodo2.setText("新的")
        screen.binding.tvSave.performClick()
        assertEquals("旧的", TodoPersistenceHelper.getTodo(id, KEY_TODO1))
        assertEquals("新的", TodoPersistenceHelper.getTodo(id, KEY_TODO2))
    }

    @Test
    fun deletingATodoWidgetRemovesItsTodos() {
        // Ids 9 and 10 need no created widget; the delete broadcast sent straight to onReceive
        // must remove only id 9's entries.
        TodoPersistenceHelper.setTodo(9, KEY_TODO1, "a")
        TodoPersistenceHelper.setTodo(10, KEY_TODO1, "b")
        // A new provider instance is enough, since the entries live in the store.
        TodoBlue4x2Widget().onReceive(
            app,
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)
        )
        assertNull(TodoPersistenceHelper.getTodo(9, KEY_TODO1))
        assertEquals("b", TodoPersistenceHelper.getTodo(10, KEY_TODO1))
    }

    @Test
    fun backAndTitleBarBackCancel() {
        // Back on the yellow 2x2 screen checks only the code; the title-bar case also checks that
        // id 4 comes back.
        val byBack = open(TodoYellow2x2ConfigActivity::class.java, 3)
        byBack.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byBack).resultCode)
        // The first child of the title bar is tapped as its back control.
        val byTitle = open(TodoBlue4x2ConfigActivity::class.java, 4)
        (byTitle.binding.titleBar as TitleBar).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byTitle).resultCode)
        assertEquals(4, shadowOf(byTitle).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    private fun <A : Activity> open(cls: Class<A>, id: Int): A =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            .setup().get()
}
