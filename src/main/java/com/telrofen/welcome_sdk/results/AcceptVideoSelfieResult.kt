package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class AcceptVideoSelfieResult(resultCode: ResultCode) : BaseResult(resultCode)
