package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface GeolocationContract {
    interface View : BaseView {
        fun showProgress()

        /**
         * Shows where the device is: its address, or its coordinates when it has none.
         */
        fun showLocation(place: String)

        fun showLocationUnavailable()
    }

    interface Presenter : BasePresenter {
        fun fetchLocation(manager: GeolocationManager)

        fun onContinue()
    }
}
