package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

/**
 * The face match screen: the photos that are matched, the progress, then the match and liveness
 * results.
 */
interface FaceMatchContract {

    /**
     * The photos of the match: the ID's face and the selfie, and the second ID's face when both
     * IDs are matched.
     */
    class ViewState(val idPhotoPath: String, val selfiePath: String, val secondIdPhotoPath: String?)

    interface View : BaseView {
        fun showProgressWithoutAnimation(hidePhotos: Boolean)

        fun updateViews(viewState: ViewState)

        /**
         * Shows the photos being matched; completes when they are shown.
         */
        fun startAnimation(): Completable

        fun showResultAnimationMode(result: FaceMatchResult)

        fun showResultSubmitOnlyMode(result: FaceMatchResult)

        fun showLivenessCheckResult(passed: Boolean)
    }

    interface Presenter : BasePresenter
}
