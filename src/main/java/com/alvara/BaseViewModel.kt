/*
 * Gives each view model its own LocalProvider built from the context.
 */
package com.alvara

import android.content.Context
import androidx.lifecycle.ViewModel
import com.alvara.db.LocalProvider

open class BaseViewModel(context: Context) : ViewModel() {
    var dbProvider: LocalProvider = LocalProvider(context)
}
