/*
 * Common parent for every screen's view model, and the default model when no class is given.
 */
package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
