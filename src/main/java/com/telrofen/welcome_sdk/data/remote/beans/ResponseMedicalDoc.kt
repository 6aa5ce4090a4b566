package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

@Keep
class ResponseMedicalDoc : IResponseDocumentScan
