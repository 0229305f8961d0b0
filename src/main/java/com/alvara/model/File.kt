package com.alvara.model

/**
 * One entry of Data.files: the file's full address.
 */
data class File(
    val file: String
)
