package com.lansadex.module_appwidget.todo.yellow4x2

import android.text.Editable
import android.text.TextWatcher
import android.widget.RemoteViews
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigTodoYellow4x2Binding
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TodoYellow4x2ConfigActivity :
    BaseWidgetConfigActivity<ActivityWidgetConfigTodoYellow4x2Binding>(
        ActivityWidgetConfigTodoYellow4x2Binding::inflate
    ) {

    override val widgetLayout: Int
        get() = R.layout.widget_todo_yellow_4x2
    /**
     * Latest non-blank text of each edit field, or null when that field is blank; only the text
     * watchers write these, and only the save handler reads them.
     */
    private var todo1: String? = null
    private var todo2: String? = null
    private var todo3: String? = null

    override fun onResume() {
        super.onResume()
        // The ad is loaded into binding.ad on every resume and released in onDestroy.
        this.loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.destroyInformationFlowAd()
    }

    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)

        binding.titleBar.setLeftIconClick { cancel(it) }

        binding.tvSave.setOnClickListener {
            todo1?.let {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1, it)
                views.setTextViewText(R.id.widget_todo1, it)
            }
            todo2?.let {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2, it)
                views.setTextViewText(R.id.widget_todo2, it)
            }
            todo3?.let {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3, it)
                views.setTextViewText(R.id.widget_todo3, it)
            }
            // Runs after all setTextViewText calls, so the update carries the new texts; ok() then
            // closes the screen.
            updateAppWidget()
            ok()
        }

        binding.etTodo1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // ifBlank turns empty or whitespace-only input into null, for example "   " gives
                // null, and the placeholder below is shown instead; any other text is copied to
                // the preview.
                todo1 = s.toString().ifBlank { null }?.also { binding.widgetTodo1.text = it }
                if (todo1 == null) {
                    binding.widgetTodo1.text = "早睡早起"
                }
            }
        })
        binding.etTodo2.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                todo2 = s.toString().ifBlank { null }?.also { binding.widgetTodo2.text = it }
                if (todo2 == null) {
                    binding.widgetTodo2.text = "戒烟戒酒"
                }
            }
        })
        binding.etTodo3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                todo3 = s.toString().ifBlank { null }?.also { binding.widgetTodo3.text = it }
                if (todo3 == null) {
                    binding.widgetTodo3.text = "一天八杯水"
                }
            }
        })
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1)?.let {
            binding.etTodo1.setText(it)
        }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2)?.let {
            binding.etTodo2.setText(it)
        }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3)?.let {
            binding.etTodo3.setText(it)
        }
    }
}
