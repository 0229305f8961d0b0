/*
 * Holds a chosen mod and download, both null until callers set them.
 */
package com.alvara

import android.content.Context
import com.alvara.model.CurrentMod
import com.alvara.model.Download

class ModViewModel(var context: Context) : BaseViewModel(context) {
    var localMod: CurrentMod ?= null
    var download : Download ?= null
}
