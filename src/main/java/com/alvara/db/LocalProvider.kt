package com.alvara.db

import android.content.Context

/**
 * The view models' local store; nothing in the program reads from it yet.
 */
class LocalProvider(var context: Context)
