package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.exceptions.ServerException
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class UserConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Publishes [UserConsentResult] to the [userConsentBus].
     */
    private fun publishUserConsent(result: UserConsentResult) {
        IncodeWelcome.getInstance().userConsentBus.publishResult(result)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        sendUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onError(error: Throwable) {
                publishUserConsent(UserConsentResult(ResultCode.ERROR, error))
            }

            override fun onSuccess() {
                if (status) {
                    publishUserConsent(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishUserConsent(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }
        })
    }

    private fun sendUserConsent(
        title: String,
        content: String,
        status: Boolean,
        listener: IncodeWelcome.AddDataListener
    ) {
        disposables.add(
            repository.addUserConsent(
                title,
                content,
                status
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseSuccess ->
                        if (response.isSuccess) {
                            listener.onSuccess()
                        } else {
                            listener.onError(ServerException())
                        }
                    },
                    { throwable: Throwable ->
                        Timber.e(throwable, "")
                        listener.onError(throwable)
                    }
                )
        )
    }
}
