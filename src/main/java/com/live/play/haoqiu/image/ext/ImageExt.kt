/*
 * Copies an existing image file into the shared pictures collection through MediaStore and returns
 * the content URI of the new entry, or null when MediaStore does not create one.
 */
package com.live.play.haoqiu.image.ext

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object ImageExt {
    /** Copies an image file into the shared pictures collection, under Pictures/[dir]/[displayName]. */
    fun copyToAlbum(file: File, context: Context, displayName: String, dir: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The entry lands under Pictures plus dir; for example, dir "app" with displayName
            // "a.jpg" gives Pictures/app/a.jpg.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dir)
        }
        // If MediaStore refuses the insert, nothing is copied and the caller gets null.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // use closes both streams after the copy, including when the copy throws.
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
}
