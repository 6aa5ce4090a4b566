package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

interface ResponseMapper<out T> {
	fun map(responseBody: ResponseBody): T
}
