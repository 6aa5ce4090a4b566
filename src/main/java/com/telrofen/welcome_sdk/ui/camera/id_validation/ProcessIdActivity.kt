package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import com.strings.decode.CharScrambler
import com.strings.decode.DecodeState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {
    companion object {
        @JvmStatic
        fun start(context: Context, processId: ProcessId) {
            context.startActivity(Intent(context, ProcessIdActivity::class.java)
                    .putExtra(Decoder.decodeExtraName(null, null,
                            127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), "").intern(),
                            processId.isEnabledIdSummaryScreen).putExtra(Decoder.decodeExtraName(null, null,
                            127 - View.combineMeasuredStates(0, 0), "").intern(), processId.idCategory))
        }
    }

    @Inject
    lateinit var mPresenter: ProcessIdPresenter

    override val screenName: ScreenName
        get() = ScreenName.ID_PROCESS

    override val module: Modules
        get() = Modules.ID

    override fun closeScreen() {
        finish()
    }

    override val isScreenCloseable = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            mPresenter.publishResult()
        } else {
            // The summary published the cancellation itself when the user left it.
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_process_id)
        DaggerProcessIdComponent
                .builder()
                .incodeWelcomeRepositoryComponent(
                        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .processIdPresenterModule(ProcessIdPresenterModule(this))
                .build().inject(this)
        val idType = intent.getSerializableExtra(
                Decoder.decodeString("", (Process.getThreadPriority(0) + 20) shr 6).intern())
                as IdCategory?
        mPresenter.setEnableIdSummaryScreen(intent.getBooleanExtra(
                Decoder.decodeString("", View.resolveSizeAndState(0, 0, 0)).intern(),
                true))
        mPresenter.processId(idType == IdCategory.SECOND)
        setNoNetworkSnackbarRetryAction {
            mPresenter.processId(idType == IdCategory.SECOND)
        }
    }

    // Restores string literals that are stored in encoded form.
    private object Decoder {
        private const val STRING_KEY = 7528184419574163254L
        private const val STRING_MASK = 0x6c03d791772f9238L
        private const val TABLE_KEY = 0x6168cde68dc27de5L

        private var lookupTable = CharArray(0)
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        private var shiftSeed = -1916633636

        fun decodeString(input: String?, seed: Int): String {
            val key = STRING_KEY xor STRING_MASK
            val scrambler = CharScrambler()
            val chars = CharScrambler.unscramble(key, input?.toCharArray(), seed)
            scrambler.position = 4
            while (scrambler.position < chars.size) {
                val index = scrambler.position
                scrambler.offset = index - 4
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                chars[index] = (scrambler.offset * key xor mixed).toInt().toChar()
                scrambler.position = index + 1
            }
            return String(chars, 4, chars.size - 4)
        }

        fun decodeExtraName(codes: IntArray?, input: String?, seed: Int, encodedBytes: String?): String {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = input?.toCharArray()
            val state = DecodeState()
            val table = CharArray(lookupTable.size) {
                (lookupTable[it].code.toLong() xor TABLE_KEY).toInt().toChar()
            }
            val shift = (shiftSeed.toLong() xor TABLE_KEY).toInt()
            if (useBytes) {
                state.lastOffset = bytes!!.size
                val result = CharArray(state.lastOffset)
                state.index = 0
                while (state.index < state.lastOffset) {
                    result[state.index] = (table[bytes[state.lastOffset - 1 - state.index] + seed].code
                            - shift).toChar()
                    state.index = state.index + 1
                }
                return String(result)
            }
            if (useChars) {
                state.lastOffset = chars!!.size
                val result = CharArray(state.lastOffset)
                state.index = 0
                while (state.index < state.lastOffset) {
                    result[state.index] = (table[chars[state.lastOffset - 1 - state.index].code - seed].code
                            - shift).toChar()
                    state.index = state.index + 1
                }
                return String(result)
            }
            state.lastOffset = codes!!.size
            val result = CharArray(state.lastOffset)
            state.index = 0
            while (state.index < state.lastOffset) {
                result[state.index] = (table[codes[state.lastOffset - 1 - state.index] - seed].code
                        - shift).toChar()
                state.index = state.index + 1
            }
            return String(result)
        }
    }
}
