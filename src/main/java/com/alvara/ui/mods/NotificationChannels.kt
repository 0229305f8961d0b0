/*
 * Wraps the NotificationChannel constructor; the returned channel is not yet registered with any
 * NotificationManager.
 */
package com.alvara.ui.mods

import android.app.NotificationChannel

object NotificationChannels {
    @JvmStatic
    fun createChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }
}
