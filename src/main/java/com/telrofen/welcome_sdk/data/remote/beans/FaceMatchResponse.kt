package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The answer to a face match sent in delayed onboarding: the scores, or the error that the server
 * gave instead.
 */
class FaceMatchResponse(
    private val scores: FaceMatchScores? = null,
    private val error: Throwable? = null
) {
    fun scores(): FaceMatchScores? = scores

    fun error(): Throwable? = error
}
