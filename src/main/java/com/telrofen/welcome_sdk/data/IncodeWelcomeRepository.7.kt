package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.StringDecoder
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ConsentDocument
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.InvoiceRecord
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.QuestionAnswerResponse
import com.telrofen.welcome_sdk.data.remote.beans.VerificationResultsBundle
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody

@ApplicationScope
open class IncodeWelcomeRepository(
	private val remoteDataSource: RemoteDataSource,
	private val localStore: LocalDataSource
) {
	private var cancelState: Int = 0

	private var displayHintCount: Int = 0

	private var apiCount: Int = 1

	private var drawableStateFlag: Boolean = false

	private var indexFlag: Boolean = false

	private var IndexHolder: String? = null

	fun getLibraryDownloadSet(path: String?, libraryPath: String?): Observable<LibraryDownloadSet> {
		val counter = stackCounter + 47
		moduleCounter = counter % 128
		val observable: Observable<LibraryDownloadSet>
		if (counter % 2 != 0) {
			observable = remoteDataSource.getLibraryDownloadSet(path, libraryPath)
			val overflow = 94 / 0
		} else {
			observable = remoteDataSource.getLibraryDownloadSet(path, libraryPath)
		}
		return observable
	}

	fun getLibraryFile(
		libraryPath: String?
	): Observable<ResponseBody> {
		val counter = moduleCounter + 31
		stackCounter = counter % 128
		val observable = remoteDataSource.getLibraryFile(libraryPath)
		val next = stackCounter + 81
		moduleCounter = next % 128
		return observable
	}

	fun getMachineLearningConsent(id: String?, country: String?, liveNessTemplate: String?): Observable<ConsentDocument> {
		val counter = stackCounter + 19
		moduleCounter = counter % 128
		if (counter % 2 == 0) {
			if (shouldResumeOnboarding()) {
				return resumeOnboarding().flatMap { activity ->
					fetchMachineLearningConsent(id, country, liveNessTemplate, activity)
				}
			}
			val observable = remoteDataSource.getMachineLearningConsent(token, id, country, liveNessTemplate)
			val next = stackCounter + 53
			moduleCounter = next % 128
			if (next % 2 == 0) {
				return observable
			}
			throw NullPointerException()
		}
		shouldResumeOnboarding()
		throw NullPointerException()
	}

	val mdModelVersion: String?
		get() {
			val counter = stackCounter + 31
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localStore.mdModelVersion
			}
			localStore.mdModelVersion
			throw NullPointerException()
		}

	val middleName: String?
		get() {
			val counter = stackCounter + 49
			moduleCounter = counter % 128
			val middleName: String?
			if (counter % 2 != 0) {
				middleName = localStore.middleName
				val overflow = 98 / 0
			} else {
				middleName = localStore.middleName
			}
			return middleName
		}

	val modelAndLibsPath: String?
		get() {
			val counter = stackCounter + 77
			moduleCounter = counter % 128
			val path = localStore.modelAndLibsPath
			val next = stackCounter + 39
			moduleCounter = next % 128
			return path
		}

	val nfcIdType: IdScan.IdType?
		get() {
			val counter = stackCounter + 93
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localStore.nfcIdType
			}
			localStore.nfcIdType
			throw NullPointerException()
		}

	val nfcScanAttemptCount: Int
		get() {
			val current = moduleCounter
			val counter = current + 77
			stackCounter = counter % 128
			val scanAttemptCount = apiCount
			val next = current + 17
			stackCounter = next % 128
			return scanAttemptCount
		}

	val nfcSelfiePath: String
		get() {
			val builder = StringBuilder().append(getImagesDirectory())
			val threadTime = SystemClock.currentThreadTimeMillis()
			val prefixChar = (24142 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
			val prefixOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 110
			val prefixLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
			val prefixOutput = arrayOfNulls<Any>(1)
			decodeChars(prefixChar, prefixOffset, prefixLength, prefixOutput)
			val withPrefix = builder.append((prefixOutput[0] as String).intern())
			val nameChar = Color.alpha(0).toChar()
			val nameOffset = 117 - (KeyEvent.getMaxKeyCode() shr 16)
			val nameLength = TextUtils.indexOf("", '0', 0) + 11
			val nameOutput = arrayOfNulls<Any>(1)
			decodeChars(nameChar, nameOffset, nameLength, nameOutput)
			val path = withPrefix.append((nameOutput[0] as String).intern()).toString()
			val counter = moduleCounter + 29
			stackCounter = counter % 128
			return path
		}

	val optInCompanyName: String?
		get() {
			val counter = stackCounter + 75
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return IndexHolder
			}
			throw NullPointerException()
		}

	fun getPaymentProofInfo(): Observable<InvoiceRecord> {
		if (shouldResumeOnboarding()) {
			val counter = stackCounter + 19
			moduleCounter = counter % 128
			val onboarding = resumeOnboarding()
			if (counter % 2 == 0) {
				return onboarding.flatMap { activity -> fetchPaymentProofInfo(activity) }
			}
			onboarding.flatMap { activity -> fetchPaymentProofInfo(activity) }
			throw NullPointerException()
		}
		val observable = remoteDataSource.getPaymentProofInfo(token)
		val counter = stackCounter + 105
		moduleCounter = counter % 128
		if (counter % 2 == 0) {
			return observable
		}
		val overflow = 88 / 0
		return observable
	}

	val persistedCommonConfig: CommonConfig?
		get() {
			val counter = stackCounter + 125
			moduleCounter = counter % 128
			val config = localStore.commonConfig
			val next = moduleCounter + 63
			stackCounter = next % 128
			return config
		}

	val persistedRegion: Region?
		get() {
			val counter = stackCounter + 103
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return localStore.region
			}
			localStore.region
			throw NullPointerException()
		}

	val persistedServerConfig: EKYBActivity?
		get() {
			val counter = moduleCounter + 33
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				return localStore.serverConfig
			}
			localStore.serverConfig
			throw NullPointerException()
		}

	val persistedSessionConfig: SessionConfig?
		get() {
			val counter = moduleCounter + 103
			stackCounter = counter % 128
			val config = localStore.sessionConfig
			val next = moduleCounter + 83
			stackCounter = next % 128
			return config
		}

	val postalCode: String?
		get() {
			val counter = moduleCounter + 1
			stackCounter = counter % 128
			val taxIdContinueButtonText: String? = localStore.taxIdContinueButtonText
			val next = stackCounter + 27
			moduleCounter = next % 128
			return taxIdContinueButtonText
		}

	val publicKeyE2EE: Single<ResponseBody>
		get() {
			val counter = moduleCounter + 125
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				val single = remoteDataSource.getPublicKeyE2EE(token)
				val next = stackCounter + 63
				moduleCounter = next % 128
				return single
			}
			remoteDataSource.getPublicKeyE2EE(token)
			throw NullPointerException()
		}

	fun getQuestionAndAnswer(index: Int, flag: Boolean): Observable<QuestionAnswerResponse> {
		val counter = stackCounter + 39
		moduleCounter = counter % 128
		val observable: Observable<QuestionAnswerResponse>
		if (counter % 2 == 0) {
			observable = remoteDataSource.getQuestionAndAnswer(token, index, flag)
		} else {
			observable = remoteDataSource.getQuestionAndAnswer(token, index, flag)
			val overflow = 37 / 0
		}
		return observable
	}

	val recogKitVersion: String?
		get() {
			val counter = moduleCounter + 69
			stackCounter = counter % 128
			val recogVersion: String?
			if (counter % 2 == 0) {
				recogVersion = localStore.recogKitVersion
				val overflow = 0 / 0
			} else {
				recogVersion = localStore.recogKitVersion
			}
			val next = moduleCounter + 35
			stackCounter = next % 128
			if (next % 2 != 0) {
				return recogVersion
			}
			throw NullPointerException()
		}

	fun getResults(waitForResults: Boolean): Observable<VerificationResultsBundle> {
		if (shouldResumeOnboarding()) {
			val counter = stackCounter + 3
			moduleCounter = counter % 128
			return resumeOnboarding().flatMap { activity -> fetchResults(waitForResults, activity) }
		}
		if (waitForResults) {
			val counter = stackCounter + 117
			moduleCounter = counter % 128
			// Polls the processing status until it completes, then maps it to the results
			val observable = remoteDataSource.getResultsProcessingStatus(token)
				.subscribeOn(Schedulers.io())
				.repeatWhen { completions -> repeatWithDelay(completions) }
				.takeUntil(Predicate { status -> isResultsPollingComplete(status) })
				.filter { status -> shouldEmitResults(status) }
				.flatMap { status -> mapProcessedResults(waitForResults, status) }
				.doOnTerminate { onResultsPollingTerminated() }
			val next = stackCounter + 119
			moduleCounter = next % 128
			return observable
		}
		return remoteDataSource.getResults(token)
	}

	val screenRecordingsDirectory: File?
		get() {
			val counter = moduleCounter + 109
			stackCounter = counter % 128
			if (counter % 2 != 0) {
				return localStore.screenRecordingsDirectory
			}
			localStore.screenRecordingsDirectory
			throw NullPointerException()
		}

	val sdModelVersion: String?
		get() {
			val counter = moduleCounter + 87
			stackCounter = counter % 128
			val version = localStore.sdkVersion
			val next = moduleCounter + 47
			stackCounter = next % 128
			return version
		}

	val state: String?
		get() {
			val counter = moduleCounter + 51
			stackCounter = counter % 128
			val state: String? = localStore.state
			val next = stackCounter + 117
			moduleCounter = next % 128
			if (next % 2 == 0) {
				return state
			}
			throw NullPointerException()
		}

	val statsToken: String
		get() {
			val length = KeyEvent.getDeadChar(0, 0) + 268
			val key = (2 - TextUtils.indexOf("", "")).toByte()
			val output = arrayOfNulls<Any>(1)
			cipherDecode(length, "", key, output)
			val byteArray = StringDecoder.decode((output[0] as String).intern())
			val result: String = String(byteArray)
			val counter = stackCounter + 95
			moduleCounter = counter % 128
			return result
		}

	val street: String?
		get() {
			val counter = stackCounter + 103
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				val street = localStore.street
				val next = stackCounter + 11
				moduleCounter = next % 128
				return street
			}
			localStore.street
			throw NullPointerException()
		}

	val template: TemplateModel?
		get() {
			val counter = stackCounter + 111
			moduleCounter = counter % 128
			val template = localStore.template
			val next = moduleCounter + 39
			stackCounter = next % 128
			return template
		}

	val token: String?
		get() {
			val counter = moduleCounter + 55
			stackCounter = counter % 128
			val token = localStore.token
			val next = moduleCounter + 49
			stackCounter = next % 128
			if (next % 2 != 0) {
				return token
			}
			val overflow = 41 / 0
			return token
		}

	fun getUserChosenIdType(category: IdCategory?): IdScan.IdType? {
		val counter = moduleCounter + 55
		stackCounter = counter % 128
		val type = localStore.getUserChosenIdType(category)
		val next = moduleCounter + 105
		stackCounter = next % 128
		return type
	}

	val videoSelfiePath: String
		get() {
			val builder = StringBuilder().append(getImagesDirectory())
			val prefixChar = (24141 - KeyEvent.keyCodeFromString("")).toChar()
			val maxVolume = AudioTrack.getMaxVolume()
			val prefixOffset = 111 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
			val prefixLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
			val prefixOutput = arrayOfNulls<Any>(1)
			decodeChars(prefixChar, prefixOffset, prefixLength, prefixOutput)
			val withPrefix = builder.append((prefixOutput[0] as String).intern())
			val nameChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 39203).toChar()
			val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 127
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val nameLength = 16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
			val nameOutput = arrayOfNulls<Any>(1)
			decodeChars(nameChar, nameOffset, nameLength, nameOutput)
			val result: String = withPrefix.append((nameOutput[0] as String).intern()).toString()
			val counter = stackCounter + 37
			moduleCounter = counter % 128
			if (counter % 2 == 0) {
				return result
			}
			throw NullPointerException()
		}

	companion object {
		// Parity counters advanced on each call; some branches throw depending on their value
		private var moduleCounter: Int = 0
		private var stackCounter: Int = 1
	}
}
