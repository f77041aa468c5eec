package com.live.play.haoqiu.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import com.live.play.haoqiu.base.BasicConfig
import com.live.play.haoqiu.image.ext.ImageExt
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class StorageUtils private constructor() {

    companion object {
        private const val INDIVIDUAL_DIR_NAME = "images"
        private const val EXTERNAL_STORAGE_PERMISSION =
            "android.permission.WRITE_EXTERNAL_STORAGE"
        private var appCacheDir: File? = null
        private var appDir: File? = null

        private fun getExternalFilesDir(context: Context): File? {
            return context.getExternalFilesDir(null)
        }

        /**
         * Returns application cache directory: the external files directory if storage is mounted and
         * permission is granted, otherwise the internal cache directory.
         * If `uniqueName` is not blank, a subdirectory with that name is created and returned.
         */
        @JvmStatic
        fun getCacheDirectory(context: Context, uniqueName: String?): File? {
            // The chosen base directory is cached for the process, so a later change in mount
            // state or permission does not move it.
            if (appCacheDir == null) {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    && hasExternalStoragePermission(context)
                ) {
                    appCacheDir = getExternalFilesDir(context)
                }
                // Falls back to internal cache when external storage is unavailable or
                // getExternalFilesDir returns null.
                if (appCacheDir == null) {
                    appCacheDir = context.cacheDir
                }
            }

            var appCacheDirTemp: File? = appCacheDir
            // Null or blank names return the base directory itself; mkdirs failure is not checked,
            // so the returned subdirectory may not exist.
            if (uniqueName != null && !uniqueName.isBlank()) {
                appCacheDirTemp = File(appCacheDir, uniqueName)
                if (!appCacheDirTemp!!.exists()) {
                    appCacheDirTemp!!.mkdirs()
                }
            }

            return appCacheDirTemp
        }

        /**
         * Returns application data directory: the external files directory if storage is mounted and
         * permission is granted, otherwise the internal cache directory.
         * If `uniqueName` is not blank, a subdirectory with that name is created and returned.
         */
        @JvmStatic
        fun getExternalStorageDirectory(context: Context, uniqueName: String?): File? {
            // Same selection as getCacheDirectory but cached separately in appDir, so the two can
            // differ if state changed between first calls.
            if (appDir == null) {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    && hasExternalStoragePermission(context)
                ) {
                    appDir = context.getExternalFilesDir(null)
                }
                if (appDir == null) {
                    appDir = context.cacheDir
                }
            }
            var appCacheDirTemp = appDir

            if (uniqueName != null && !uniqueName.isBlank()) {
                appCacheDirTemp = File(appDir, uniqueName)
                if (!appCacheDirTemp!!.exists()) {
                    appCacheDirTemp!!.mkdirs()
                }
            }

            return appCacheDirTemp
        }

        /**
         * Returns the "images" subdirectory of the cache directory from [getCacheDirectory].
         * Falls back to the cache directory itself if the subdirectory can't be created.
         *
         * @param context    Application context
         * @param uniqueName Individual module name
         * @return Cache [File]
         */
        fun getIndividualCacheDirectory(context: Context, uniqueName: String?): File? {
            val cacheDir = getCacheDirectory(context, uniqueName)
            val individualCacheDir = File(cacheDir, INDIVIDUAL_DIR_NAME)
            // Order: existing "images" dir, then a newly created one, then the bare cache dir if
            // creation failed.
            return if (individualCacheDir.exists()) {
                individualCacheDir
            } else if (individualCacheDir.mkdir()) {
                individualCacheDir
            } else if (cacheDir == null) {
                individualCacheDir
            } else {
                cacheDir
            }
        }

        /**
         * 优先创建外部本程序存储的cache dir, 没有则创建内部本程序cache dir
         *
         * @param context context
         * @return 存储location
         */
        @JvmStatic
        fun getOwnCacheDirectory(context: Context, cacheDir: String?): File? {
            // Shares appCacheDir with getCacheDirectory, so whichever runs first fixes the
            // directory for both, and cacheDir is ignored once it is set.
            if (appCacheDir == null && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                && hasExternalStoragePermission(context)
            ) {
                appCacheDir = File(getExternalFilesDir(context), cacheDir)
            }
            // If the directory is missing and cannot be created, internal cache replaces it in the
            // shared field.
            if (appCacheDir == null || appCacheDir != null && !appCacheDir!!.exists()) {
                if (appCacheDir == null || !appCacheDir!!.mkdirs()) {
                    appCacheDir = context.cacheDir
                }
            }
            return appCacheDir
        }

        @JvmStatic
        fun hasExternalStoragePermission(context: Context): Boolean {
            val perm: Int = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION)
            return perm == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 把Bitmap保存到系统相册
         *
         * @param context 上下文
         * @param bmp     bmp
         * @return bool to save
         */
        @JvmStatic
        fun saveImageToGallery(context: Context, bmp: Bitmap?): Boolean { // 首先保存图片
            if (bmp == null) {
                LogDataUtils.e("bitmap为null")
                return false
            }
            // The file is first written under the app root dir and then copied to the album.
            val appDir = File(BasicConfig.INSTANCE.rootDir.absolutePath + File.separator + "qinqin_share_code")
            if (!appDir.exists()) {
                appDir.mkdir()
            }
            // Millisecond names keep files apart, though two saves in the same millisecond would
            // overwrite.
            val fileName = (System.currentTimeMillis().toString() + ".jpg")
            val file = File(appDir, fileName)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                // JPEG at quality 60; the result reflects compress() even though the album copy
                // still runs when it fails.
                val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                fos.flush()
                ImageExt.copyToAlbum(file, context, "QinQinShareCode-$fileName", "qinqin")
                return isSuccess
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                closeSafely(fos)
            }
            return false
        }
    }

}
