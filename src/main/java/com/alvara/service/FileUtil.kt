package com.alvara.service

import android.content.Context
import java.io.File

object FileUtil {
    /**
     * Downloads live in the app's own files folder, under their file name.
     */
    fun getFile(context: Context, fileName: String): File {
        return File(context.filesDir, fileName)
    }
}
