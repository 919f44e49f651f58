package com.lansadex.module_appwidget.todo.blue4x2

import android.text.Editable
import android.text.TextWatcher
import android.widget.RemoteViews
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigTodoBlue4x2Binding
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TodoBlue4x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigTodoBlue4x2Binding>(
    ActivityWidgetConfigTodoBlue4x2Binding::inflate
) {

    /**
     * Holds the latest non-blank text of the first input, or null when that input is empty or only
     * whitespace; null makes save leave this line's stored value and widget text as they were.
     */
    private var todo1: String? = null
    private var todo2: String? = null
    private var todo3: String? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the ad in binding.ad is requested again
        // each time the screen comes back.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    /**
     * Layout resource this activity supplies to the base class as its widget layout.
     */
    override val widgetLayout: Int =
        R.layout.widget_todo_blue_4x2

    override fun configViews(
        appWidgetId: Int,
        views: RemoteViews
    ) {
        setClick2ConfigActivity(appWidgetId, views)
        // The back icon routes to the base class's cancel.
        binding.titleBar.setLeftIconClick(::cancel)
        // Only lines with non-null text are persisted and pushed into views. For example, if only
        // the second box has text, only KEY_TODO2 is written, and the first and third lines keep
        // what was stored before.
        binding.tvSave.setOnClickListener {
            if (todo1 != null) {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1, todo1!!)
                views.setTextViewText(R.id.widget_todo1, todo1)
            }
            if (todo2 != null) {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2, todo2!!)
                views.setTextViewText(R.id.widget_todo2, todo2)
            }
            if (todo3 != null) {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3, todo3!!)
                views.setTextViewText(R.id.widget_todo3, todo3)
            }
            // Reached even when all three fields are null, so updateAppWidget and ok still run
            // with the views unchanged.
            updateAppWidget()
            ok()
        }
        binding.etTodo1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // takeIf turns empty or whitespace-only input into null, e.g. "   " becomes null,
                // so the preview shows the built-in default text and save skips this line.
                todo1 = s.toString().takeIf { it.isNotBlank() }
                if (todo1.isNullOrBlank()) {
                    binding.widgetTodo1.text = "早睡早起"
                } else {
                    binding.widgetTodo1.text = todo1
                }
            }

        })
        binding.etTodo2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                todo2 = s.toString().takeIf { it.isNotBlank() }
                if (todo2.isNullOrBlank()) {
                    binding.widgetTodo2.text = "戒烟戒酒"
                } else {
                    binding.widgetTodo2.text = todo2
                }
            }

        })
        binding.etTodo3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                todo3 = s.toString().takeIf { it.isNotBlank() }
                if (todo3.isNullOrBlank()) {
                    binding.widgetTodo3.text = "一天八杯水"
                } else {
                    binding.widgetTodo3.text = todo3
                }
            }

        })
        // Stored values are loaded only after the watchers are attached, because setText fires
        // afterTextChanged. That fills the fields and the preview, so saving without edits writes
        // the stored text back. A null result leaves the input empty and fires no watcher.
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1)
            ?.let { binding.etTodo1.setText(it) }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2)
            ?.let { binding.etTodo2.setText(it) }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3)
            ?.let { binding.etTodo3.setText(it) }
    }
}
