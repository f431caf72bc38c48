package com.lorsato.upgrade.utils

import java.io.File
import java.security.MessageDigest

/** Checksums of downloaded files. */
object HashUtil {

    /** The MD5 of [file] in lower-case hex, or null when it cannot be read. */
    fun getFileMD5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
