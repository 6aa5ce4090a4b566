package com.rentetor.minerva

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.widget.TextView
import com.rentetor.bil_lib.controllers.BluetoothReaderConnection
import com.rentetor.bil_lib.controllers.BluetoothReaderList
import com.rentetor.bil_lib.controllers.RentetorSDK
import com.rentetor.bil_lib.core.BluetoothDevicesResult
import com.rentetor.bil_lib.core.InitSDKResult
import com.rentetor.bil_lib.core.ReaderConnectionResult
import com.rentetor.bil_lib.core.interfaces.EventListenerConnection
import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import com.rentetor.bil_lib.core.interfaces.InitRentetorSDK
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.models.entities.DataReader
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.listeners.AESListener
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.listeners.EKYBListener
import com.telrofen.welcome_sdk.listeners.EmailAddressListener
import com.telrofen.welcome_sdk.listeners.IdInfoListener
import com.telrofen.welcome_sdk.listeners.IdProcessListener
import com.telrofen.welcome_sdk.listeners.IdScanListener
import com.telrofen.welcome_sdk.listeners.MachineLearningConsentListener
import com.telrofen.welcome_sdk.listeners.NameListener
import com.telrofen.welcome_sdk.listeners.ProcessCustomWatchlistListener
import com.telrofen.welcome_sdk.listeners.ProcessGlobalWatchlistListener
import com.telrofen.welcome_sdk.listeners.VideoSelfieListener
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.QrScanModule
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.UserApprovalModule
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.VideoSelfieResult

/**
 * The program's launcher: creates the SDKs of this program with their settings and sets them going,
 * then shows what each answered.
 */
class LauncherActivity : Activity() {

    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        status = findViewById<TextView>(R.id.launcher_status)
        show(getString(R.string.app_name))
        startPayments()
        startOnboarding()
    }

    /** The payment SDK, in test mode against the backend named by the start (extra "payment_backend_url"). */
    private fun startPayments() {
        val backend = intent.getStringExtra(EXTRA_PAYMENT_BACKEND) ?: return
        RentetorEndpoints.baseUrlOverrides[InitRentetorSDK.SdkMode.TEST] = backend
        val token = intent.getStringExtra(EXTRA_PAYMENT_TOKEN) ?: ""
        val listener = object : EventListenerInitSDK {
            override fun resultInitSdk(resultInitSdk: InitSDKResult<String>) {
                when (resultInitSdk) {
                    is InitSDKResult.Success -> show("Payments: ${resultInitSdk.data}")
                    is InitSDKResult.Error -> show("Payments error: ${resultInitSdk.exception.message}")
                }
                show("Payments SDK ready: ${RentetorSDK.sdkStatus()}")
                if (resultInitSdk is InitSDKResult.Success) startReader()
            }

            override fun resultIsReaderSunmi(isSunmi: Boolean) {
                show("Sunmi terminal: $isSunmi")
            }
        }
        RentetorSDK.isReaderSunmi(listener)
        RentetorSDK.initSDK(this, InitRentetorSDK.SdkMode.TEST, token, listener)
    }

    /** The first paired Bluetooth card reader: listed, then connected. */
    private fun startReader() {
        BluetoothReaderList.getListBluetoothReaders(this, object : EventListenerConnection {
            override fun resultListReaders(readersList: BluetoothDevicesResult<List<BluetoothDevice>>) {
                val readers = (readersList as? BluetoothDevicesResult.Success)?.data.orEmpty()
                show("Card readers: " + readers.joinToString { "${it.name} (${it.address})" })
                val reader = readers.firstOrNull() ?: return
                BluetoothReaderConnection.connectReader(this@LauncherActivity, ReaderManagerBT.readerBt.READER_TYPE_GARDAZO_QPOS_BT,
                    reader.address, reader.name, this)
            }

            override fun resultReaderConnect(resultConnection: ReaderConnectionResult<DataReader>) {
                when (resultConnection) {
                    is ReaderConnectionResult.Success -> resultConnection.data?.let {
                        show("Reader connected: ${it.serialNumber}, firmware ${it.firmwareVersion}, battery ${it.batteryLevel}")
                    }
                    is ReaderConnectionResult.Error -> show("Reader error: ${resultConnection.exception.message}")
                }
            }

            override fun onQposDisconnected(resultDisconnected: String) {
                show("Reader: $resultDisconnected")
            }
        })
    }

    companion object {
        const val EXTRA_PAYMENT_BACKEND = "payment_backend_url"
        const val EXTRA_PAYMENT_TOKEN = "payment_user_token"
        const val EXTRA_ONBOARDING_URL = "onboarding_api_url"
        const val EXTRA_ONBOARDING_KEY = "onboarding_api_key"
        const val EXTRA_ONBOARDING_FLOW = "onboarding_flow"
    }

    /**
     * The onboarding SDK (set up by its init provider), on the server named by the start (extras
     * "onboarding_api_url" and "onboarding_api_key"), then an onboarding flow started on it, whose
     * callbacks are shown: the server's workflow, or with the extra "onboarding_flow" this program's
     * flow of e-mail, ID, selfie, face match, QR scan and approval.
     */
    private fun startOnboarding() {
        val apiUrl = intent.getStringExtra(EXTRA_ONBOARDING_URL) ?: return
        val welcome = IncodeWelcome.getInstance()
        welcome.init(apiUrl, intent.getStringExtra(EXTRA_ONBOARDING_KEY) ?: "")
        show("Onboarding SDK ready: ${welcome.isInitialized}, server $apiUrl")
        val listener = object : IncodeWelcome.OnboardingListener {
            override fun onError(error: Throwable?) = show("Onboarding error: $error")
            override fun onUserCancelled() = show("Onboarding cancelled")
        }
        val moduleListener = object : CommonBaseListener(listener), NameListener, EmailAddressListener,
            IdScanListener, IdProcessListener, IdInfoListener, MachineLearningConsentListener, EKYBListener,
            ProcessCustomWatchlistListener, ProcessGlobalWatchlistListener, VideoSelfieListener, AESListener {
            override fun onAddNameCompleted(nameResult: NameResult) = show("Name: ${nameResult.name}")
            override fun onAddEmailCompleted(emailAddressResult: EmailAddressResult) = show("E-mail: ${emailAddressResult.email}")
            override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) = show("ID front: ${frontIdScanResult.scanStatus}")
            override fun onIdBackCompleted(backIdScanResult: IdScanResult) = show("ID back: ${backIdScanResult.scanStatus}")
            override fun onIdProcessed(idProcessResult: IdProcessResult) = show("ID processed: ${idProcessResult.ocrData?.fullName}")
            override fun onIdInfoCompleted(idInfoResult: IdInfoResult) = show("ID info: ${idInfoResult.fullName}")
            override fun onMachineLearningConsentCompleted(result: MachineLearningConsentResult) = show("ML consent: ${result.isSuccess}")
            override fun onEKYBChecksCompleted(ekybResult: EKYBResult) = show("e-KYB: ${ekybResult.steps}")
            override fun onCustomWatchlistProcessed(customWatchlistResult: CustomWatchlistResult) =
                show("Custom watchlist: ${customWatchlistResult.success}")
            override fun onGlobalWatchlistProcessed(globalWatchlistResult: GlobalWatchlistResult) =
                show("Global watchlist: ${globalWatchlistResult.resultCode}")
            override fun onVideoRecorded(videoSelfieResult: VideoSelfieResult) = show("Video selfie: ${videoSelfieResult.resultCode}")
            override fun onAESCompleted(aesResult: AESResult) = show("AES: signed ${aesResult.isSigned}")
        }
        if (intent.getBooleanExtra(EXTRA_ONBOARDING_FLOW, false)) {
            val flowConfig = FlowConfig.Builder().addModule(Email()).addModule(ProcessId()).addModule(SelfieScan())
                .addModule(FaceMatch()).addModule(QrScanModule()).addModule(UserApprovalModule()).build()
            welcome.startOnboarding(this, SessionConfig(), flowConfig, listener, moduleListener)
        } else {
            welcome.startOnboarding(this, SessionConfig(), listener, moduleListener)
        }
    }

    private fun show(line: String) {
        runOnUiThread { status.append(line + "\n") }
    }
}
