package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.codec.strings.BlockCipher
import com.codec.strings.DecodeState
import com.d.e.IndexHolder
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.ActivityMachineLearningConsentBinding as ConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.util.Locale
import javax.inject.Inject

class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {

    @Inject
    lateinit var presenter: MachineLearningConsentPresenter

    override val screenName: ScreenName
        get() = ScreenName.MACHINE_LEARNING_CONSENT

    override val module: Modules
        get() = Modules.ML_CONSENT

    private val consentType by lazy { intent.getSerializableExtra(xorDecode("", 0).intern()) as MachineLearningConsent.ConsentType }

    private lateinit var binding: ConsentBinding

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        showExitDialog(DialogInterface.OnClickListener { _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        val country = if (consentType == MachineLearningConsent.ConsentType.US) blockDecode(intArrayOf(), 5).intern() else {
            Locale.getDefault().toString().uppercase(Locale.ROOT)
        }
        val consent = consentType.type
        presenter.getConsent(consent, country, blockDecode(intArrayOf(1696267448, 361216130), 2).intern())

        binding.btnContinue.setOnClickListener {
            binding.btnContinue.preventDoubleClick()
            presenter.submitConsent(binding.checkBoxSign.isChecked)
        }
    }

    override fun showConsent(title: String, consent: String) {
        binding.textViewTitle.text = title
        binding.textViewConsent.text = Html.fromHtml(
            consent,
            Html.FROM_HTML_MODE_COMPACT
        )

        Linkify.addLinks(binding.textViewConsent, Linkify.WEB_URLS)
        binding.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val XOR_SEED = -6150892573431557400L
        private const val XOR_MASK = 0x6c03d791772f9238L
        private const val BLOCK_KEY_MASK = 0x2fe57bcf8edabe09L
        private const val LONG_MASK = -0x6a5e6dd3037e39feL
        private const val LONG_SEED = -8261135261348665939L

        private val blockKey = intArrayOf()
        private val maskedData = charArrayOf()

        @JvmStatic
        fun start(context: Context, type: MachineLearningConsent.ConsentType) {
            val intent = Intent(context, MachineLearningConsentActivity::class.java)
            intent.putExtra(maskedDecode(0.toChar(), 0, 16).intern(), type)
            context.startActivity(intent)
        }

        // Decodes an obfuscated string: rolling xor over the transformed characters, first four chars act as key.
        private fun xorDecode(encoded: String, offset: Int): String {
            val key = XOR_SEED xor XOR_MASK
            val state = DecodeState()
            val chars = DecodeState.transform(key, encoded.toCharArray(), offset)
            state.index = 4
            while (state.index < chars.size) {
                val i = state.index
                state.offset = i - 4
                chars[i] = ((chars[i].code xor chars[i % 4].code).toLong() xor state.offset * key).toInt().toChar()
                state.index = i + 1
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
        private fun blockDecode(data: IntArray, length: Int): String {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val keys = IntArray(blockKey.size) { (blockKey[it].toLong() xor BLOCK_KEY_MASK).toInt() }
            cipher.index = 0
            while (cipher.index < data.size) {
                val index = cipher.index
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.reverseKeys(keys)
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keys[round]
                    val next = BlockCipher.roundFunction(cipher.left) xor cipher.right
                    val previous = cipher.left
                    cipher.left = next
                    cipher.right = previous
                }
                val left = cipher.left
                val right = cipher.right
                cipher.left = right
                cipher.right = left
                cipher.right = left xor keys[16]
                cipher.left = right xor keys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(keys)
                val position = cipher.index
                out[position * 2] = block[0]
                out[position * 2 + 1] = block[1]
                out[position * 2 + 2] = block[2]
                out[position * 2 + 3] = block[3]
                cipher.index = position + 2
            }
            return String(out, 0, length)
        }

        // Decodes an obfuscated string from the masked character table.
        private fun maskedDecode(seedChar: Char, offset: Int, length: Int): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val i = holder.index
                values[i] = ((maskedData[offset + i].code.toLong() xor LONG_MASK).toInt().toChar().code.toLong()
                        xor (i * (LONG_MASK xor LONG_SEED)) xor seedChar.code.toLong())
                holder.index = i + 1
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val i = holder.index
                chars[i] = values[i].toInt().toChar()
                holder.index = i + 1
            }
            return String(chars)
        }
    }
}
