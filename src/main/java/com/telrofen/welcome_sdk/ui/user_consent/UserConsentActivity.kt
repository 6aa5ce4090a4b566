package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.appcompat.app.AlertDialog

import com.decoding.state.BlockIndexHolder
import com.d.e.IndexHolder
import com.decoding.state.StreamState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.UserConsentBinding as ActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity

import javax.inject.Inject

import kotlin.math.sign

class UserConsentActivity : BaseActivity(), UserConsentContract.View {
    @Inject
    @JvmField
    var presenter: UserConsentPresenter? = null

    private lateinit var binding: ActivityUserConsentBinding

    override val screenName: ScreenName = ScreenName.USER_CONSENT
        get() {
            val next = stateB + 17
            stateA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            stateB = (stateA + 11) % 128
            return field
        }

    override val module: Modules = Modules.USER_CONSENT
        get() {
            val next = stateB + 11
            stateA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            stateB = (stateA + 95) % 128
            return field
        }

    private var titleText: String? = null

    private var content: String? = null

    fun getPresenter(): UserConsentPresenter {
        stateB = (stateA + 5) % 128
        return presenter ?: throw UninitializedPropertyAccessException()
    }

    fun setPresenter(presenter: UserConsentPresenter) {
        val next = stateA + 125
        stateB = next % 128
        this.presenter = presenter
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        stateB = (stateA + 35) % 128
    }

    fun getTitle_2(): String {
        val next = stateA + 57
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return titleText ?: throw UninitializedPropertyAccessException()
    }

    fun setTitle(titleText: String) {
        val next = stateA + 3
        stateB = next % 128
        this.titleText = titleText
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = stateB + 19
        stateA = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun getContent(): String {
        val next = stateB + 85
        stateA = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return content ?: throw UninitializedPropertyAccessException()
    }

    fun setContent(content: String) {
        stateA = (stateB + 111) % 128
        this.content = content
        val next = stateA + 125
        stateB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val next = stateA + 121
        stateB = next % 128
        super.onCreate(savedInstanceState)
        binding = ActivityUserConsentBinding.inflate(layoutInflater)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        setContentView(binding.root)
        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)
        val titleKey = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.indexOf("", "", 0, 0) + 10, titleKey)
        val titleTextIntentExtra = intent.getStringExtra((titleKey[0] as String).intern())
        val contentKey = arrayOfNulls<Any>(1)
        decodeStringAlt(
            11 - TextUtils.lastIndexOf("", '0', 0, 0),
            (Gravity.getAbsoluteGravity(0, 0) + 26953).toChar(),
            48 - AndroidCharacter.getMirror('0').code,
            contentKey,
        )
        val contentTextIntentExtra = intent.getStringExtra((contentKey[0] as String).intern())
        setTitle(
            if (titleTextIntentExtra.isNullOrEmpty())
                getString(R.string.onboard_sdk_user_consent_title) else titleTextIntentExtra
        )
        setContent(
            if (contentTextIntentExtra.isNullOrEmpty())
                getString(R.string.onboard_sdk_user_consent_description).also {
                    stateB = (stateA + 107) % 128
                } else contentTextIntentExtra
        )
        binding.textViewTitle.text = getTitle_2()
        binding.textViewContent.text = getContent()

        binding.checkBoxSign.setOnCheckedChangeListener { _, isChecked ->
            onAgreeCheckedChanged(isChecked)
        }

        binding.btnContinue.setOnClickListener {
            onAgreeClick()
        }

        binding.btnCancel.setOnClickListener {
            onCancelButtonClick()
        }
    }

    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)
        AlertDialog.Builder(this).apply {
            setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                onExitConfirmed()
            }
            setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { dialog, _ ->
                onDeclineConfirmed(dialog)
            }
        }.create().show()
        stateA = (stateB + 11) % 128
    }

    private fun onExitConfirmed() {
        val next = stateA + 3
        stateB = next % 128
        val repository = repo
        val screen = screenName.name
        val currentModule = module
        val eventLength = if (next % 2 != 0) {
            5 / (ViewConfiguration.getLongPressTimeout() * 13)
        } else {
            2 - (ViewConfiguration.getLongPressTimeout() shr 16)
        }
        val eventName = arrayOfNulls<Any>(1)
        decodeString("", eventLength, eventName)
        EventUtils.sendExitConfirmedEvent(repository, screen, currentModule, (eventName[0] as String).intern())
        val after = stateB + 91
        stateA = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun onDeclineConfirmed(dialog: DialogInterface) {
        stateB = (stateA + 105) % 128
        val repository = repo
        val screen = screenName.name
        val currentModule = module
        val eventName = arrayOfNulls<Any>(1)
        decodeStringAlt(
            3 - TextUtils.indexOf("", ""),
            (TextUtils.getTrimmedLength("") + 619).toChar(),
            TextUtils.indexOf("", '0') + 13,
            eventName,
        )
        EventUtils.sendExitConfirmedEvent(repository, screen, currentModule, (eventName[0] as String).intern())
        getPresenter().submitUserConsent(getTitle_2(), getContent(), false)
        dialog.dismiss()
        stateB = (stateA + 97) % 128
    }

    override fun onBackPressed() {
        stateB = (stateA + 25) % 128
        showCancelDialog()
        val next = stateA + 23
        stateB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun onCancelButtonClick() = with(binding.btnCancel) {
        preventDoubleClick()
        showCancelDialog()
    }

    private fun onAgreeClick() {
        binding.btnContinue.preventDoubleClick()
        getPresenter().submitUserConsent(getTitle_2(), getContent(), true)
        val next = stateB + 41
        stateA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun onAgreeCheckedChanged(isChecked: Boolean) {
        stateA = (stateB + 65) % 128
        binding.btnContinue.isEnabled = isChecked
    }

    companion object {
        // Control-flow counters and key material shared by the string decoders below
        private var stateA: Int = 1
        private var stateB: Int = 0
        private var flowCounterPrev: Int = 0
        private var flowCounterNext: Int = 1
        private var decodeKey: Long = 0L
        private var encodedChars: CharArray = charArrayOf()
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        private fun initKeys() {
            keyA = 0xFFE0.toChar()
            keyB = 0x75E5.toChar()
            keyC = 0xC30E.toChar()
            keyD = 0x7EFF.toChar()
            encodedChars = charArrayOf()
            decodeKey = 3005396767250074938L
        }

        init {
            stateA = 1
            initKeys()
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.indexOf("", '0', 0, 0)
            Color.argb(0, 0, 0, 0)
            ViewConfiguration.getZoomControlsTimeout()
            val next = stateB + 77
            stateA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun start(context: Context, userConsent: UserConsent) {
            val intent = Intent(context, UserConsentActivity::class.java)
            val titleKeySeed = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val titleKeyShift = 1 - zoomControlsTimeout.sign
            val titleKey = arrayOfNulls<Any>(1)
            Decoder.decodeExtraKey("", titleKeySeed, "", "", titleKeyShift, titleKey)
            intent.putExtra((titleKey[0] as String).intern(), userConsent.title)
            val contentKeySeed = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
            val contentKeyShift = -16777216 - Color.rgb(0, 0, 0)
            val contentKey = arrayOfNulls<Any>(1)
            Decoder.decodeExtraKey("", contentKeySeed, "", "", contentKeyShift, contentKey)
            intent.putExtra((contentKey[0] as String).intern(), userConsent.content)
            context.startActivity(intent)
            val next = Decoder.stateC + 63
            Decoder.counterD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decrypts [s] two chars at a time over 16 rounds and keeps the first [length] chars
        private fun decodeString(
            s: String,
            length: Int,
            os: Array<Any?>,
        ) {
            val encoded = s.toCharArray()
            val holder = BlockIndexHolder()
            val decoded = CharArray(encoded.size)
            holder.index = 0
            val block = CharArray(2)
            while (true) {
                val index = holder.index
                if (index >= encoded.size) {
                    break
                }
                val next = flowCounterNext + 39
                flowCounterPrev = next % 128
                var round = 58224
                if (next % 2 != 0) {
                    block[0] = encoded[index]
                    throw ArithmeticException("/ by zero")
                }
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                var step = 0
                while (step < 16) {
                    flowCounterPrev = (flowCounterNext + 115) % 128
                    val first = block[0].code
                    block[1] = (block[1].code - ((first + round) xor
                            ((first shl 4) + (keyD.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code) xor
                            ((first ushr 5) + (keyC.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    val second = block[1].code
                    block[0] = (block[0].code - ((second + round) xor
                            ((second shl 4) + (keyB.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code) xor
                            ((second ushr 5) + (keyA.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code))).toChar()
                    round -= 40503
                    step++
                }
                val outIndex = holder.index
                decoded[outIndex] = block[0]
                decoded[outIndex + 1] = block[1]
                holder.index = outIndex + 2
            }
            val decryptedString = String(decoded, 0, length)
            flowCounterNext = (flowCounterPrev + 61) % 128
            os[0] = decryptedString
        }

        // Decodes [length] chars of [encodedChars] starting at [offset]
        private fun decodeStringAlt(
            length: Int,
            key: Char,
            offset: Int,
            os: Array<Any?>,
        ) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                val counter = flowCounterPrev
                flowCounterNext = (counter + 81) % 128
                values[index] = (encodedChars[offset + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong())
                    .toInt().toChar().code.toLong() xor
                        (index * (0x95a1922cfc81c602uL.toLong() xor decodeKey)) xor
                        key.code.toLong()
                holder.index = index + 1
                flowCounterNext = (counter + 39) % 128
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                chars[index] = values[index].toInt().toChar()
                holder.index = index + 1
            }
            os[0] = String(chars)
        }
    }
}

private object Decoder {
    private var flowCounterPrev: Int
    private var flowCounterNext: Int
    private var keyInt: Int
    private var keyChar: Char
    private var keyLong: Long
    var counterD: Int
    var stateC: Int

    init {
        stateC = 0
        counterD = 1
        keyInt = 1878946766
        keyChar = 0x345F.toChar()
        keyLong = -3332986128390261810L
        flowCounterPrev = 0
        flowCounterNext = 1
    }

    // Decodes an intent extra key with a keystream seeded from two key strings
    fun decodeExtraKey(
        data: String,
        seed: Char,
        carryKey: String,
        stateKey: String,
        shift: Int,
        os: Array<Any?>,
    ) {
        flowCounterNext = (flowCounterPrev + 89) % 128
        val stateChars = stateKey.toCharArray()
        flowCounterNext = (flowCounterPrev + 75) % 128
        val carryChars = carryKey.toCharArray()
        flowCounterNext = (flowCounterPrev + 49) % 128
        val dataChars = data.toCharArray()
        val values = StreamState()
        val state = CharArray(stateChars.size)
        val carry = CharArray(carryChars.size)
        System.arraycopy(stateChars, 0, state, 0, stateChars.size)
        System.arraycopy(carryChars, 0, carry, 0, carryChars.size)
        state[0] = (state[0].code xor seed.code).toChar()
        carry[2] = (carry[2].code + shift.toChar().code).toChar()
        val result = CharArray(dataChars.size)
        values.index = 0
        while (values.index < dataChars.size) {
            val index = values.index
            val counter = flowCounterNext
            flowCounterPrev = (counter + 25) % 128
            val carryIndex = (index + 2) % 4
            val stateIndex = (index + 3) % 4
            val nextValue = ((state[index % 4].code * 32718 + carry[carryIndex].code) % 65535).toChar()
            values.lastValue = nextValue
            carry[stateIndex] = ((state[stateIndex].code * 32718 + carry[carryIndex].code) / 65535).toChar()
            state[stateIndex] = nextValue
            result[index] = ((dataChars[index].code xor state[stateIndex].code).toLong() xor
                    (keyLong xor 0xd1bedac66ffe73ceuL.toLong()) xor
                    (keyInt.toLong() xor 0xd1bedac66ffe73ceuL.toLong()).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0xd1bedac66ffe73ceuL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            values.index = index + 1
            flowCounterPrev = (counter + 125) % 128
        }
        os[0] = String(result)
    }
}
