package com.alvara.service

import java.io.Serializable

/**
 * The "item" extra of a "message_progress" broadcast: id is the download's fileName, progress runs
 * from 0 to 100.
 */
data class ProgressDownload(
    val id: String,
    val progress: Int
) : Serializable
