package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.utils.NetUtils
import com.telrofen.welcome_sdk.commons.utils.StorageSpace
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Finds where the device is, shows it, and on Continue sends it to the server with the device's
 * make, storage and IP address, then publishes it on geolocationBus.
 */
class GeolocationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GeolocationContract.View
) : BaseModulePresenter(view), GeolocationContract.Presenter {

    private val disposables = CompositeDisposable()
    private var location: Location? = null
    private var address: Address? = null

    override fun fetchLocation(manager: GeolocationManager) {
        view.showProgress()
        disposables.add(
            manager.getLocation()
                .observeOn(Schedulers.io())
                .map { it to manager.getAddress(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (fix, place) ->
                    location = fix
                    address = place
                    view.showLocation(address?.getAddressLine(0) ?: "${fix.latitude}, ${fix.longitude}")
                }, { view.showLocationUnavailable() })
        )
    }

    override fun onContinue() {
        val fix = location ?: return publish(GeolocationResult(ResultCode.ERROR, GeolocationUnavailableException()))
        val context = view.context
        disposables.add(
            repository.sendGeolocation(
                fix.latitude, fix.longitude, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
                StatFs(Environment.getDataDirectory().path).totalBytes.toString(),
                StorageSpace.getInternalFreeSpace(context).toString(),
                address?.locality, address?.countryName, address?.postalCode, NetUtils.getLocalIpAddress()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publish(GeolocationResult(ResultCode.SUCCESS, null, fix)) },
                    { publish(GeolocationResult(ResultCode.ERROR, it)) }
                )
        )
    }

    fun onCancel() {
        publish(GeolocationResult(ResultCode.USER_CANCELLED))
    }

    private fun publish(result: GeolocationResult) {
        publishResult(IncodeWelcome.getInstance().geolocationBus, result)
    }

    override fun onDestroy() = disposables.clear()
}
