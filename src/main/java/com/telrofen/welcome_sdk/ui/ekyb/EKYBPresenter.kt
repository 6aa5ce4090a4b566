package com.telrofen.welcome_sdk.ui.ekyb

import android.view.ViewConfiguration
import com.codec.state.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.KycResponse
import com.telrofen.welcome_sdk.data.remote.beans.VerificationStatus
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Handles the validation and submission of the EKYB business information form.
 * */
class EKYBPresenter(
    view: EKYBContract.View,
    repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), EKYBContract.Presenter {

    private val ekybView: EKYBContract.View = view
    private val ekybRepository: IncodeWelcomeRepository = repository

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Validates the entered form data and enables or disables the confirm button accordingly.
     * */
    override fun validateFields(
        businessName: String,
        houseNumber: String,
        street: String,
        addressLine2: String,
        country: String,
        city: String,
        state: String,
        zipCode: String,
        taxId: String
    ) {
        val validationResult: EKYBErrorType = if (businessName.isBlank()){
            EKYBErrorType.BUSINESS_NAME
        } else if(street.isBlank()){
            EKYBErrorType.STREET
        } else if(country.isBlank() || country.length != 2){
            EKYBErrorType.COUNTRY
        } else if(city.isBlank()){
            EKYBErrorType.CITY
        } else if(state.isBlank()){
            EKYBErrorType.STATE
        } else if(zipCode.isBlank()){
            EKYBErrorType.ZIP_CODE
        } else if(taxId.isBlank()) {
            EKYBErrorType.TAX_ID
        } else {
            EKYBErrorType.VALID
        }

        if(validationResult == EKYBErrorType.VALID){
            ekybView.enableConfirm()
        } else {
            disableConfirm()
        }
    }

    /**
     * Hides the form and displays the processing status view.
     * Collects the form field values and delegates the API submission to [submitForm].
     * */
    override fun processFormFields(
        businessName: String,
        houseNumber: String,
        street: String,
        addressLine2: String,
        country: String,
        city: String,
        state: String,
        zipCode: String,
        taxId: String
    ) {
        ekybView.hideForm()
        ekybView.showProcessing()

        submitForm(
            EKYBForm(
                businessName,
                houseNumber,
                street,
                addressLine2,
                country,
                city,
                state,
                zipCode,
                taxId
            )
        )
    }

    /**
     * Clears the RxJava subscriptions held by this presenter.
     * */
    override fun onDestroy() {
        disposables.clear()
    }

    private fun disableConfirm(){
        ekybView.disableConfirm()
    }

    /**
     * Submits the EKYB form to the remote API and handles the result.
     * Success and failure states are reported to the view and published to the SDK result bus.
     *
     * @param ekybForm The completed form with all business address fields.
     * */
    private fun submitForm(ekybForm: EKYBForm){
        disposables.add(
            applySchedulers(ekybRepository.processEKYBChecks(ekybForm))
                .doOnNext(::onResponseReceived)
                .map(::extractList)
                .subscribe(
                    {processResponse -> onSuccess(processResponse)},
                    { error -> onError(error) }
                )
        )
    }

    private fun onResponseReceived(response: KycResponse) {
        ekybView.hideProcessing()
    }

    private fun extractList(response: KycResponse): List<VerificationStatus> {
        return response.getKycList()
    }

    private fun onSuccess(steps: List<VerificationStatus>) {
        ekybView.showResult(true)
        val resultCode = ResultCode.SUCCESS
        publish(EKYBResult(resultCode, steps))
    }

    private fun onError(error: Throwable) {
        // The log message is stored encoded and decoded at runtime
        Timber.e(error, decode((ViewConfiguration.getScrollBarSize() shr 8) + 127, null, null, "").intern())
        if (error is NoConnectivityException) {
            ekybView.showNoNetworkMessage()
        }

        ekybView.hideProcessing()
        ekybView.showResult(false)
        publish(EKYBResult(ResultCode.ERROR))
    }

    private fun publish(result: EKYBResult) {
        val ekybBus = IncodeWelcome.getInstance().getEKYBBus()
        publishResult(ekybBus, result)
    }

    private fun <T> applySchedulers(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private companion object {
        private const val TABLE_KEY = 0x6168cde68dc27de5L

        private var charTable: CharArray? = charArrayOf()
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var charShift = -1916633681

        /**
         * Decodes a string from the given byte, char or code source using the XOR-masked character table.
         * */
        private fun decode(offset: Int, codes: IntArray?, chars: String?, bytes: String?): String {
            val byteValues = bytes?.toByteArray(charset(""))
            val charValues = chars?.toCharArray()
            val state = DecodeState()
            val table = charTable?.let { source ->
                CharArray(source.size) { index -> (source[index].code.toLong() xor TABLE_KEY).toInt().toChar() }
            }
            val shift = (charShift.toLong() xor TABLE_KEY).toInt()

            if (decodeFromBytes) {
                state.length = byteValues!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![byteValues[state.length - 1 - state.position] + offset].code - shift).toChar()
                    state.position++
                }
                return String(result)
            }

            if (decodeFromChars) {
                state.length = charValues!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![charValues[state.length - 1 - state.position].code - offset].code - shift).toChar()
                    state.position++
                }
                return String(result)
            }

            state.length = codes!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] =
                    (table!![codes[state.length - 1 - state.position] - offset].code - shift).toChar()
                state.position++
            }
            return String(result)
        }
    }
}
