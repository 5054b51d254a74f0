package id.co.zaltaria.pdaminfo.utils

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * A random id made on the first call after install and kept in the file INSTALLATION.
 */
object Installation {
    private const val INSTALLATION = "INSTALLATION"
    private var sID: String? = null

    @Synchronized
    fun id(context: Context): String {
        sID?.let { return it }
        val file = File(context.filesDir, INSTALLATION)
        if (!file.exists()) file.writeText(UUID.randomUUID().toString())
        return file.readText().also { sID = it }
    }
}
