/*
 * Holds shared constants: three HTTP timeout values, a base URL, and the MMKV encryption key and
 * store id.
 */
package com.lorvinix.base

object BaseConstant {
    const val HTTP_CONNECT_TIME = 30L
    const val HTTP_WRITE_TIME = 30L
    const val HTTP_READ_TIME = 30L
    const val BASE_URL ="";

   const val MMKV_CRYPT_KEY="android_basic_module_crypt_key"
   const val MMKV_ID="android_basic_module_mmkv_id"
}
