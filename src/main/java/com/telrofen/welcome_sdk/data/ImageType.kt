package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

/**
 * Images of a session that the server keeps, by the key it answers them under.
 */
@Keep
enum class ImageType {
    croppedFrontID,
    croppedBackID;

    companion object {
        /**
         * File name under which a fetched image is saved.
         */
        @JvmStatic
        fun getImagePath(type: ImageType): String = type.name + ".jpg"
    }
}
