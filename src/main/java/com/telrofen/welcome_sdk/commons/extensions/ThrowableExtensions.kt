/*
 * Classifies failures by type, and only Retrofit HttpException instances are matched on status
 * code. Every other throwable gives false for both code checks.
 */
package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException

fun Throwable.isBadRequestError() = this is HttpException && code() == 400

fun Throwable.isHttpError(code: Int) = this is HttpException && this.code() == code

fun Throwable.isNoConnectivityException() = this is NoConnectivityException
