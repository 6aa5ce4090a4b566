package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.data.remote.beans.OnboardingSession
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Sends the geolocation once a resumed session is back.
 */
class GeolocationMapper(
    private val repository: IncodeWelcomeRepository,
    private val latitude: Double,
    private val longitude: Double,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val fourth: String?,
    private val fifth: String?,
    private val sixth: String?,
    private val seventh: String?,
    private val eighth: String?,
    private val ninth: String?
) : Function<OnboardingSession, ObservableSource<ResponseGeolocation>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(session: OnboardingSession): ObservableSource<ResponseGeolocation> =
        IncodeWelcomeRepository.callCoordinatesOnResume(
            repository, latitude, longitude, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, session
        ) as ObservableSource<ResponseGeolocation>
}
