package com.lansadex.lib_dialog.dialog.style

/** What a dialog does when one of its buttons is clicked. */
enum class DialogClickStyle {
    /** The dialog hides after the button's listener runs. */
    Hide
}
