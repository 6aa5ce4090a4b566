package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The download of each library that was asked for.
 */
@Keep
class LibraryDownloadSet(val libraries: List<LibraryDownload>)
