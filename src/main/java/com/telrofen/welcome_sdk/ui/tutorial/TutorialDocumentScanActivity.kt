package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.launch
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.TutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TutorialDocumentScanActivity : BaseActivity() {

    private lateinit var binding: TutorialDocumentScanBinding
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    private lateinit var documentType: DocumentType
    private var validationStarted: Boolean = false
    private var waitForTutorials: Boolean = false
    private var slideUpAnimation: Animation? = null
    private val disposables = CompositeDisposable()

    override val screenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL
    override val module = Modules.DOCUMENT_CAPTURE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TutorialDocumentScanBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        documentType = com.telrofen.welcome_sdk.commons.utils.IntentExtraUtils.readDocumentType(intent)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val classKeyOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        validationActivityClass = intent.getSerializableExtra(decodeKey(classKeyOffset, null, null, "").intern()) as Class<out BaseValidationActivity>?
        EventUtils.sendTutorialShownEvent(repo, this)
        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        disposables.add(IncodeWelcome.getInstance().documentValidationBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: DocumentValidationResult ->
                    onValidationResult(result)
                },
                { throwable: Throwable ->
                    onError(throwable)
                }
            ))

        binding.btnContinue.setOnClickListener {
            onCancelClicked(it)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun startTutorialTimer() {
        if (waitForTutorials) {
            Completable
                .timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toggleCancelVisibility()
                }
        } else toggleCancelVisibility()
    }

    override fun onStart() {
        super.onStart()
        startTutorialTimer()
    }

    override fun onResume() {
        super.onResume()
        if (!validationStarted) {
            return
        }

        binding.btnContinue.isEnabled = true
    }

    override fun onBackPressed() {
        if (shouldSkipExitConfirmation()) {
            publishResult(DocumentValidationResult(ResultCode.USER_CANCELLED))
            finish()
        }
        else {
            showExitDialog { _: DialogInterface?, _: Int ->
                publishResult(
                    DocumentValidationResult(
                        ResultCode.USER_CANCELLED,
                    ),
                )
                finish()
            }
        }
    }

    private fun onValidationResult(result: DocumentValidationResult) {
        finish()
    }

    private fun onError(error: Throwable) {
        finish()
    }

    private fun startValidation() {
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        BaseValidationActivity.startDocumentValidation(
            this,
            validationActivityClass,
            documentType,
            null
        )
        validationStarted = true
    }

    private fun publishResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.onNext(result)
        if (documentType === DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }


    private fun onCancelClicked(v: View?) {
        startValidation()
    }



    private fun toggleCancelVisibility() {
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val KEY_TABLE_MASK = 0x6168cde68dc27de5L
        private const val PAIR_TABLE_MASK = 0x5000990411c79126L

        private val keyTable = charArrayOf()
        private val keyShift = -1916633881
        private val decodeFromBytes = true
        private val decodeFromChars = true

        private val pairTable = charArrayOf()
        private val pairWidth = '\u9123'

        // Rebuilds a string from the masked key table; the flags pick which encoded source is read.
        private fun decodeKey(offset: Int, chars: String?, codes: IntArray?, bytesSource: String?): String {
            val bytes = bytesSource?.toByteArray(charset(""))
            val encodedChars = chars?.toCharArray()
            val table = CharArray(keyTable.size) { (keyTable[it].code.toLong() xor KEY_TABLE_MASK).toInt().toChar() }
            val shift = (keyShift.toLong() xor KEY_TABLE_MASK).toInt()
            if (decodeFromBytes) {
                val length = bytes!!.size
                return String(CharArray(length) { (table[bytes[length - 1 - it] + offset].code - shift).toChar() })
            }
            if (decodeFromChars) {
                val length = encodedChars!!.size
                return String(CharArray(length) { (table[encodedChars[length - 1 - it].code - offset].code - shift).toChar() })
            }
            val length = codes!!.size
            return String(CharArray(length) { (table[codes[length - 1 - it] - offset].code - shift).toChar() })
        }

        // Reverses the pairwise table substitution, then removes the character mask.
        private fun decodePairs(length: Int, source: String, shift: Byte): String {
            val encoded = source.toCharArray()
            val table = CharArray(pairTable.size) { (pairTable[it].code.toLong() xor PAIR_TABLE_MASK).toInt().toChar() }
            val width = (pairWidth.code.toLong() xor PAIR_TABLE_MASK).toInt().toChar().code
            val decoded = CharArray(length)
            var pairedLength = length
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                var index = 0
                while (index < pairedLength) {
                    val first = encoded[index].code
                    val second = encoded[index + 1].code
                    if (first != second) {
                        val firstRow = first / width
                        val firstColumn = first % width
                        val secondRow = second / width
                        val secondColumn = second % width
                        if (firstColumn == secondColumn) {
                            decoded[index] = table[((firstRow + width - 1) % width) * width + firstColumn]
                            decoded[index + 1] = table[((secondRow + width - 1) % width) * width + secondColumn]
                        } else if (firstRow != secondRow) {
                            decoded[index] = table[firstRow * width + secondColumn]
                            decoded[index + 1] = table[secondRow * width + firstColumn]
                        } else {
                            decoded[index] = table[firstRow * width + (firstColumn + width - 1) % width]
                            decoded[index + 1] = table[secondRow * width + (secondColumn + width - 1) % width]
                        }
                    } else {
                        decoded[index] = (first - shift).toChar()
                        decoded[index + 1] = (second - shift).toChar()
                    }
                    index += 2
                }
            }
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        @JvmStatic
        fun start(
            context: Context,
            documentValidationActivityClass: Class<out BaseValidationActivity>?,
            documentType: DocumentType
        ) {
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            val typeKeyLength = 65 - AndroidCharacter.getMirror('0').code
            val typeKeyShift = (Gravity.getAbsoluteGravity(0, 0) + 60).toByte()
            intent.putExtra(decodePairs(typeKeyLength, "", typeKeyShift).intern(), documentType)
            val classKeyLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val classKeyShift = (56 - TextUtils.indexOf("", "", 0)).toByte()
            intent.putExtra(decodePairs(classKeyLength, "", classKeyShift).intern(), documentValidationActivityClass)
            launch(context, intent)
        }
    }
}
