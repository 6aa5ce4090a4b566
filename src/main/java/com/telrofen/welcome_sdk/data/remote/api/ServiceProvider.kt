package com.telrofen.welcome_sdk.data.remote.api

object ServiceProvider {

    @JvmStatic
    fun service(): NetworkService {
        return ApiFactory.createService()
    }

}
