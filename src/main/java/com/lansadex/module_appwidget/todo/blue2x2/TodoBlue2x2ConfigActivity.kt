package com.lansadex.module_appwidget.todo.blue2x2

import android.text.Editable
import android.text.TextWatcher
import android.widget.RemoteViews
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigTodoBlue2x2Binding
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class TodoBlue2x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigTodoBlue2x2Binding>(ActivityWidgetConfigTodoBlue2x2Binding::inflate) {

    /**
     * Null while the matching field is blank; only non-null slots are saved.
     */
    private var todo1: String? = null
    private var todo2: String? = null
    private var todo3: String? = null

    override val widgetLayout: Int
        get() = R.layout.widget_todo_blue_2x2

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)
        // 取消配置返回原页面
        binding.titleBar.setLeftIconClick(::cancel)
        // 保存配置并更新视图
        binding.tvSave.setOnClickListener {
            // Blank slots are skipped, so nothing is stored or set on the views for them.
            todo1?.also {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1, it)
                views.setTextViewText(R.id.widget_todo1, todo1)
            }
            todo2?.also {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2, it)
                views.setTextViewText(R.id.widget_todo2, todo2)
            }
            todo3?.also {
                TodoPersistenceHelper.setTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3, it)
                views.setTextViewText(R.id.widget_todo3, todo3)
            }
            // The values are stored and set on the views before updateAppWidget pushes them; ok()
            // comes last.
            updateAppWidget()
            ok()
        }

        binding.etTodo1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as blank. For example, "  " gives null, and the
                // preview falls back to the default text below.
                todo1 = s.toString().ifBlank { null }?.also{
                    binding.widgetTodo1.text = it
                }
                if (todo1 == null) {
                    binding.widgetTodo1.text = "早睡早起"
                }
            }
        })
        binding.etTodo2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                todo2 = s.toString().ifBlank { null }?.also{
                    binding.widgetTodo2.text = it
                }
                if (todo2 == null) {
                    binding.widgetTodo2.text = "戒烟戒酒"
                }
            }
        })
        binding.etTodo3.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                todo3 = s.toString().ifBlank { null }?.also{
                    binding.widgetTodo3.text = it
                }
                if (todo3 == null) {
                    binding.widgetTodo3.text = "一天八杯水"
                }
            }
        })

        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO1)?.also{
            binding.etTodo1.setText(it)
        }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO2)?.also{
            binding.etTodo2.setText(it)
        }
        TodoPersistenceHelper.getTodo(appWidgetId, TodoPersistenceHelper.KEY_TODO3)?.also{
            binding.etTodo3.setText(it)
        }
    }
}
