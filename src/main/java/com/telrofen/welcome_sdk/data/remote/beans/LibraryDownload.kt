package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * Where to download one library file and its size in bytes.
 */
@Keep
class LibraryDownload(val fileName: String, val downloadUrl: String, val size: Long)
