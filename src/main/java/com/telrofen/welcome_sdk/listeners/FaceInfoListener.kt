/*
 * Receives detected faces as a list or a non-null error; it does not extend BaseListener.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.local.FaceInfo

interface FaceInfoListener {
    fun onGetFacesCompleted(faceInfoList: List<FaceInfo>)
    fun onError(error: Throwable)
}
