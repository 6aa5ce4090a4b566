package com.telrofen.welcome_sdk.ui.approve

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat

import com.codec.state.ByteCodecState
import com.codec.state.CharCodecState
import com.decoder.state.PairDecoderState as PairCodecState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.data.FaceTemplateSettings
import com.telrofen.welcome_sdk.data.IncodeWelcomeAPI
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.FaceTemplateResponse
import com.telrofen.welcome_sdk.databinding.ActivityApproveBinding as ApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

@Instrumented
class ApproveActivity : BaseActivity() {
    private var showUi = false
    private var silentFaceMatch = false
    private var forceApproval = false

    private lateinit var binding: ApproveBinding
    private val mCompositeDisposable by lazy { CompositeDisposable() }
    private var selfieImagePath: String? = null
    override val module: Modules = Modules.USER_APPROVAL

    override val screenName: ScreenName = ScreenName.APPROVE

    private fun onSkip() {
        binding.btnTryAgain.preventDoubleClick()
        sendResult(false, null, null)
    }

    override fun onBackPressed() {
        showExitDialog { _, _ ->
            sendResult(false, null, null)
        }
    }

    private fun sendResult(success: Boolean, fullImagePath: String?, croppedImagePath: String?) {
        IncodeWelcome.getInstance().approveBus
            .onNext(ApproveResult(ResultCode.SUCCESS, success, fullImagePath, croppedImagePath))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApproveBinding.inflate(layoutInflater)
        showUi = intent.getBooleanExtra(decodeChars(intArrayOf(), "", true).intern(), false)
        if (showUi) {
            setContentView(binding.root)
        }
        silentFaceMatch = intent.getBooleanExtra(decodeChars(intArrayOf(), "", false).intern(), false)
        forceApproval = intent.getBooleanExtra(decodeChars(intArrayOf(), "", false).intern(), false)
        val minVolume = AudioTrack.getMinVolume()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        selfieImagePath = intent.getStringExtra(
            decodeBytes(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 23).toByte(),
                -13484028 - Drawable.resolveOpacity(0, 0),
                (-42 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 125,
                android.os.Process.getGidForName("") - 382430550
            ).intern()
        )
        if (silentFaceMatch) {
            startFaceProcessing()
        } else {
            approve()
        }

        if (showUi) {
            loadImage()
        }
    }

    private fun startFaceProcessing() {
        mCompositeDisposable.add(
            repo.processFace(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    approveFlow(true)
                }, {
                    approveFlow(false)
                    Timber.e(it)
                })
        )
    }

    private fun approveFlow(faceMatchSucceeded: Boolean) {
        if (faceMatchSucceeded) {
            approve()
        } else {
            showResult(false, null, null)
        }
    }

    private fun approve() {
        mCompositeDisposable.add(repo.approve(if (forceApproval) repo.getInterviewId() else null)
            .flatMap({ approvalSignal ->
                fetchTemplate(approvalSignal.uuid, approvalSignal.token)
            }, { approvalSignal, template -> Pair(approvalSignal, template) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val approvalSignal = it.first
                showResult(approvalSignal.token != null, approvalSignal.uuid, approvalSignal.token)
            }, {
                onApproveError(it)
            }))
    }

    private fun onApproveError(throwable: Throwable) {
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val message = decodeBytes(
            (-10 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte(),
            -13484061 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (3 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 125,
            -382430536 - ExpandableListView.getPackedPositionType(0L)
        )
        Timber.e(throwable, message.intern())
        showResult(false, null, null)
    }

    private fun fetchTemplate(
        newTemplet: String,
        fileName: String,
    ): Observable<FaceTemplateResponse> = repo
        .getFaceTemplate(
            fileName,
            FaceTemplateSettings.currentMode(),
            IncodeWelcomeAPI.templateFormat(),
            null,
        ).doOnNext { presenter: FaceTemplateResponse ->
            saveFace(
                newTemplet,
                presenter
            )
        }

    private fun loadImage() {
        selfieImagePath?.run {
            try {
                val bitmap = BitmapFactoryInstrumentation.decodeFile(this)
                binding.ivSelfie.setImageBitmap(bitmap)
            } catch (e: Exception) {
                Timber.w(decodeChars(intArrayOf(), "", false).intern())
            }
        }
        binding.btnTryAgain.setOnClickListener { onSkip() }
    }

    private fun showResult(success: Boolean, newTemplet: String?, fileName: String?) {
        if (!showUi) {
            sendResult(success, newTemplet, fileName)
            return
        }
        binding.run {
            ivStateContainer.visibility = View.VISIBLE
            ivState.visibility = View.VISIBLE
            if (success) {
                ivStateContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ApproveActivity,
                        R.color.onboard_sdk_state_success
                    )
                )
                ivState.setImageResource(R.drawable.onboard_sdk_check)
                tvMessage.setText(R.string.onboard_sdk_approve_success)
            } else {
                btnTryAgain.visibility = View.VISIBLE
                ivStateContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ApproveActivity,
                        R.color.onboard_sdk_BackgroundDark
                    )
                )
                ivState.setImageResource(R.drawable.onboard_sdk_denied)
                tvMessage.setText(R.string.onboard_sdk_approve_fail)
            }
        }
        if (success) {
            mCompositeDisposable.add(
                io.reactivex.Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe({
                            sendResult(true, newTemplet, fileName)
                    }, { sendResult(true, null, null) })
            )
        }
    }

    private fun saveFace(newTemplet: String, presenter: FaceTemplateResponse) {
        repo.addFace(
            FaceInfo(face = presenter.face, faceTemplate = presenter.faceTemplate, interviewId = newTemplet),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
    }

    companion object {
        private const val CHAR_TABLE_MASK = 0xb017b7ff5faa00dL
        private const val BYTE_TABLE_MASK = 0x27f4af6aced378a0L
        private const val PAIR_TABLE_MASK = 0x5000990411c79126L

        private var charTable: CharArray? = null
        private var lengthKey = 0
        private var charKey = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var positionKey = 0
        private var gridKey = '\u9123'
        private var pairTable: CharArray? = charArrayOf()

        init {
            initKeys()
        }

        private fun initKeys() {
            charTable = charArrayOf()
            lengthKey = -825001764
            charKey = -836847423
            byteTable = byteArrayOf()
            positionKey = -669510153
        }

        // Rebuilds an encoded string from a slice of the char table, an optional bit mask,
        // a rotation, an optional reversal and a final shift.
        private fun decodeChars(params: IntArray, mask: String?, reverse: Boolean): String {
            val maskBytes = mask?.toByteArray(charset(""))
            val state = CharCodecState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = (table[i].code.toLong() xor CHAR_TABLE_MASK).toInt().toChar()
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val unfolded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    if (maskBytes[index].toInt() == 1) {
                        unfolded[index] = (chars[index].code * 2 + 1 - previous.code).toChar()
                    } else {
                        unfolded[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = unfolded[index]
                    state.index = index + 1
                }
                chars = unfolded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = chars[length - index - 1]
                    state.index = index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    chars[index] = (chars[index].code - shift).toChar()
                    state.index = index + 1
                }
            }
            return String(chars)
        }

        // Rebuilds an encoded string by walking the byte (or short) table backwards,
        // each char derived from the previous one.
        private fun decodeBytes(xorKey: Byte, base: Int, delta: Short, lengthSeed: Int, position: Int): String {
            val state = ByteCodecState()
            val builder = StringBuilder()
            var count = lengthSeed + (lengthKey.toLong() xor BYTE_TABLE_MASK).toInt()
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor BYTE_TABLE_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val tableIndex = position + (positionKey.toLong() xor BYTE_TABLE_MASK).toInt()
                count = if (bytes == null) {
                    ((shortTable!![tableIndex].toLong() xor BYTE_TABLE_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor BYTE_TABLE_MASK).toInt()).toShort().toInt()
                } else {
                    ((byteTable!![tableIndex].toLong() xor BYTE_TABLE_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor BYTE_TABLE_MASK).toInt()).toByte().toInt()
                }
            }
            if (count > 0) {
                val start = position + count - 2 + (positionKey.toLong() xor BYTE_TABLE_MASK).toInt()
                state.position = start + if (lengthFromTable) 1 else 0
                state.current = ((charKey.toLong() xor BYTE_TABLE_MASK).toInt() + base).toChar()
                builder.append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor BYTE_TABLE_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                while (state.count < count) {
                    val previous: Char
                    val step: Short
                    if (useBytes) {
                        val value = (byteTable!![state.position--].toLong() xor BYTE_TABLE_MASK).toInt().toByte()
                        previous = state.previous
                        step = (value + delta).toByte().toShort()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor BYTE_TABLE_MASK).toInt().toShort()
                        previous = state.previous
                        step = (value + delta).toShort()
                    }
                    state.current = (previous.code + (step.toInt() xor xorKey.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Rebuilds an encoded string by mapping char pairs through a square lookup grid.
        private fun decodePairs(length: Int, input: String?, shift: Byte): String {
            val chars = input?.toCharArray()
            val state = PairCodecState()
            var table = pairTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = (table[i].code.toLong() xor PAIR_TABLE_MASK).toInt().toChar()
                }
                table = decoded
            }
            val width = (gridKey.code.toLong() xor PAIR_TABLE_MASK).toInt().toChar().code
            val result = CharArray(length)
            val pairsEnd: Int
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (chars!![pairsEnd].code - shift).toChar()
            } else {
                pairsEnd = length
            }
            if (pairsEnd > 1) {
                state.index = 0
                while (state.index < pairsEnd) {
                    val index = state.index
                    state.first = chars!![index]
                    state.second = chars[index + 1]
                    if (state.first == state.second) {
                        result[index] = (state.first.code - shift).toChar()
                        result[index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val first = state.first.code
                        val firstRow = first / width
                        state.firstRow = firstRow
                        val firstColumn = first % width
                        state.firstColumn = firstColumn
                        val second = state.second.code
                        val secondRow = second / width
                        state.secondRow = secondRow
                        val secondColumn = second % width
                        state.secondColumn = secondColumn
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = (firstRow + width - 1) % width
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + width - 1) % width
                            state.secondRow = shiftedSecondRow
                            result[index] = table!![shiftedFirstRow * width + firstColumn]
                            result[index + 1] = table[shiftedSecondRow * width + secondColumn]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = (firstColumn + width - 1) % width
                            state.firstColumn = shiftedFirstColumn
                            val shiftedSecondColumn = (secondColumn + width - 1) % width
                            state.secondColumn = shiftedSecondColumn
                            result[index] = table!![firstRow * width + shiftedFirstColumn]
                            result[index + 1] = table[secondRow * width + shiftedSecondColumn]
                        } else {
                            result[index] = table!![firstRow * width + secondColumn]
                            result[index + 1] = table[secondRow * width + firstColumn]
                        }
                    }
                    state.index = index + 2
                }
            }
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        @JvmStatic
        fun start(
            context: Context,
            showUi: Boolean,
            silentFaceMatch: Boolean,
            forceApproval: Boolean,
            selfieScanResult: SelfieScanResult?
        ) {
            val intent = Intent(context, ApproveActivity::class.java)
            intent.putExtra(
                decodePairs(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 11,
                    "",
                    (80 - android.os.Process.getGidForName("")).toByte()
                ).intern(),
                showUi
            )
            val pointLength = PointF.length(0.0f, 0.0f)
            intent.putExtra(
                decodePairs(
                    View.resolveSize(0, 0) + 20,
                    "",
                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 122).toByte()
                ).intern(),
                silentFaceMatch
            )
            val minVolume = AudioTrack.getMinVolume()
            intent.putExtra(
                decodePairs(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18,
                    "",
                    (121 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
                ).intern(),
                forceApproval
            )
            if (selfieScanResult != null) {
                intent.putExtra(
                    decodePairs(
                        15 - View.resolveSize(0, 0),
                        "",
                        (ExpandableListView.getPackedPositionGroup(0L) + 16).toByte()
                    ).intern(),
                    selfieScanResult.croppedSelfieImgPath
                )
            }
            context.startActivity(intent)
        }
    }
}
