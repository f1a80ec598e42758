package com.galbelix.base_filemanager.data

/**
 * One row of the file list: shown name, whether it is ticked, its kind, date and size texts, the path
 * it opens, the path it came from, its mime type and whether it is a file (else a folder);
 * [originSize] is its size in bytes.
 */
data class FileInfo @JvmOverloads constructor(
    val fileName: String,
    var select: Boolean,
    val type: Int,
    val date: String,
    val size: String,
    val filePath: String,
    val path: String,
    val mimeType: String,
    val isFile: Boolean,
    val originSize: Long = 0L
)
