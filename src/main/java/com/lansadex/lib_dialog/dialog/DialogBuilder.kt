/*
 * Builds AlertDialogs through chained setters. DialogBuilder keeps the context and hands it to a
 * TipDialogBuilder, whose setters only store values and return the same builder. createDialog
 * turns the stored values into an AlertDialog in one pass. show is createDialog followed by
 * showing the result, so setters called after that leave the dialog unchanged.
 */
package com.lansadex.lib_dialog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lansadex.lib_dialog.dialog.style.DialogClickStyle

class DialogBuilder(private val context: Context) {
    private var clickStyle = DialogClickStyle.Hide

    fun setClickStyle(style: DialogClickStyle) = apply { clickStyle = style }

    fun createTipDialogBuilder() = TipDialogBuilder(context)

    /** A dialog with a title, a message or a custom view, an OK button and (unless single) a cancel button. */
    class TipDialogBuilder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var okText = "确定"
        private var single = false
        private var customView: View? = null
        private var okListener: () -> Unit = {}
        private var okBackground: Drawable? = null
        private var cancelBackground: Drawable? = null

        fun setTitleText(text: String) = apply { title = text }

        fun setMessageText(text: String) = apply { message = text }

        fun setOkButtonText(text: String) = apply { okText = text }

        fun isSingleButton(single: Boolean) = apply { this.single = single }

        fun setCustomView(view: View) = apply { customView = view }

        fun setOkButtonClickListener(listener: () -> Unit) = apply { okListener = listener }

        fun setOkButtonBackground(drawable: Drawable) = apply { okBackground = drawable }

        fun setCancelButtonBackground(drawable: Drawable) = apply { cancelBackground = drawable }

        // A null title, message or view leaves that part out. Clicking either button dismisses the
        // dialog, and the positive one runs okListener first.
        fun createDialog(): Dialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(customView)
                .setPositiveButton(okText) { _, _ -> okListener() }
            // With no listener, the negative button only dismisses.
            if (!single) builder.setNegativeButton("取消", null)
            return builder.create().apply {
                // getButton finds the buttons only once the dialog is shown, which is why the
                // backgrounds are set in the show listener; they are set again every time the
                // dialog shows.
                setOnShowListener {
                    okBackground?.let { getButton(AlertDialog.BUTTON_POSITIVE).background = it }
                    cancelBackground?.let { getButton(AlertDialog.BUTTON_NEGATIVE).background = it }
                }
            }
        }

        fun show(): Dialog = createDialog().apply { show() }
    }
}
