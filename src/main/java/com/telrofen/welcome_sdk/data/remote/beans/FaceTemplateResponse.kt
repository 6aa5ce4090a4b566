package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * An approved customer's face and its recognition template, which the approval keeps on the device
 * for face login.
 */
@Keep
class FaceTemplateResponse(val face: String, val faceTemplate: String)
