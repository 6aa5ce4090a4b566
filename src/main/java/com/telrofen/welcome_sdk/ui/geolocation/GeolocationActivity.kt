/*
 * The geolocation screen, written for the tree's injector, component and presenter module: it asks
 * for the location permission, has GeolocationPresenter find the device through the facade's
 * GeolocationManager, shows the place (or that there is none) and goes on with Continue.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.GeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    /**
     * The presenter; GeolocationActivity_MembersInjector sets it under this name.
     */
    lateinit var cancel: GeolocationPresenter
    private lateinit var binding: GeolocationBinding
    override val module = Modules.GEOLOCATION
    override val screenName = ScreenName.GEOLOCATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerGeolocationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .geolocationPresenterModule(GeolocationPresenterModule(this))
            .build()
            .inject(this)
        binding.continueButton.setOnClickListener {
            it.preventDoubleClick()
            cancel.onContinue()
        }
        if (ContextCompat.checkSelfPermission(this, LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            cancel.fetchLocation(IncodeWelcome.getInstance().geolocationManager)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(LOCATION_PERMISSION), LOCATION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            cancel.fetchLocation(IncodeWelcome.getInstance().geolocationManager)
        } else {
            showLocationUnavailable()
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.locationEnabledGroup.visibility = View.GONE
        binding.locationDisabledGroup.visibility = View.GONE
    }

    override fun showLocation(place: String) {
        binding.progressBar.visibility = View.GONE
        binding.locationValue.text = place
        binding.locationEnabledGroup.visibility = View.VISIBLE
    }

    override fun showLocationUnavailable() {
        binding.progressBar.visibility = View.GONE
        binding.locationDisabledGroup.visibility = View.VISIBLE
    }

    override fun publishUserCancelled() {
        cancel.onCancel()
    }

    override fun onDestroy() {
        cancel.onDestroy()
        super.onDestroy()
    }

    private companion object {
        const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val LOCATION_REQUEST = 1
    }
}
