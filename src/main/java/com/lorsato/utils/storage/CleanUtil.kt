package com.lorsato.utils.storage

import java.io.File

/** Storage sizes for the cache-cleaning entries. */
object CleanUtil {

    /** The total size in bytes of the files under [file] (0 when it does not exist). */
    fun getFolderSize(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
