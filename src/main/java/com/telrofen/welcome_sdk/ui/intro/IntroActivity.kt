package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.decoder.state.PairDecoderState
import com.decoder.state.StreamDecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.IntroBinding as IntroActivityBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.util.ArrayList

internal class IntroActivity : BaseActivity() {

    private lateinit var binding: IntroActivityBinding
    private lateinit var consented: BooleanArray

    private var continueAllowed = false

    private var itemPadding = 0

    override val screenName: ScreenName
        get() = ScreenName.INTRO

    override val module: Modules
        get() = Modules.INTRO

    override fun onBackPressed() {
        showExitDialog(DialogInterface.OnClickListener { _, _ -> onCloseConfirmed(this) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IntroActivityBinding.inflate(layoutInflater).apply { binding = this }.root)
        EventUtils.sendEvent(repo, Event.INTRO, module)

        val key = arrayOfNulls<Any>(1)
        decodePair("", 16 - Color.red(0), (ExpandableListView.getPackedPositionChild(0L) + 38).toByte(), key)
        val cmp = intent.getSerializableExtra((key[0] as String).intern()) as ArrayList<IntroChecks>? ?: arrayListOf()
        consented = BooleanArray(cmp.size).apply { fill(false) }
        val labels = cmp.map { getString(it.introCheckResId) }.toTypedArray()

        itemPadding = resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)

        binding.rvIntroModulesItems.apply {
            setHasFixedSize(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = itemPadding
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == labels.size - 1) {
                        outRect.bottom = itemPadding
                    }
                }
            })

            adapter = CheckboxRecyclerViewAdapter(labels) { _, position ->
                consented[position] = !consented[position]
                binding.btnContinue.isEnabled = continueAllowed || allConsented()
            }
        }

        val config = IncodeWelcome.getInstance().internalConfig
        continueAllowed = config.isIntroAllowContinueWithoutConsent
        binding.btnContinue.apply {
            isEnabled = continueAllowed
            setOnClickListener {
                onContinue()
            }
        }
    }

    private fun onContinue() {
        binding.btnContinue.preventDoubleClick()
        EventUtils.sendContinueEvent(repo, this)
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }

    private fun allConsented(): Boolean {
        for (consent in consented) {
            if (!consent) return false
        }

        return true
    }

    companion object {

        private const val STREAM_KEY = 1743989083319771697L

        private var pairTableKey: Char = '\u9122'
        private var pairTable: CharArray? = charArrayOf()

        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {
            val intent = Intent(context, IntroActivity::class.java)
            val key = arrayOfNulls<Any>(1)
            decodeStream("", 3433 - (ViewConfiguration.getScrollDefaultDelay() shr 16), key)
            intent.putExtra((key[0] as String).intern(), introChecks)
            context.startActivity(intent)
        }

        private fun onCloseConfirmed(activity: IntroActivity) {
            EventUtils.sendEvent(activity.repo, Event.CLOSE_INTRO, activity.module)
            IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
            activity.finish()
        }

        // Decodes a string obfuscated by pairwise lookups in a square character table.
        private fun decodePair(encoded: String, length: Int, shift: Byte, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = PairDecoderState()
            var table = pairTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = (table[i].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                }
                table = decodedTable
            }
            val width = (pairTableKey.code.toLong() xor 0x5000990411c79126L).toInt().toChar().code
            val decoded = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        decoded[index + 1] = (second.code - shift).toChar()
                    } else {
                        val firstRow = first.code / width
                        state.firstRow = firstRow
                        val firstColumn = first.code % width
                        state.firstColumn = firstColumn
                        val secondRow = second.code / width
                        state.secondRow = secondRow
                        val secondColumn = second.code % width
                        state.secondColumn = secondColumn
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = (firstRow + width - 1) % width
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + width - 1) % width
                            state.secondRow = shiftedSecondRow
                            decoded[index] = table!![shiftedFirstRow * width + firstColumn]
                            decoded[index + 1] = table[shiftedSecondRow * width + secondColumn]
                        } else if (firstRow != secondRow) {
                            decoded[index] = table!![firstRow * width + secondColumn]
                            decoded[index + 1] = table[secondRow * width + firstColumn]
                        } else {
                            val shiftedFirstColumn = (firstColumn + width - 1) % width
                            state.firstColumn = shiftedFirstColumn
                            val shiftedSecondColumn = (secondColumn + width - 1) % width
                            state.secondColumn = shiftedSecondColumn
                            decoded[index] = table!![firstRow * width + shiftedFirstColumn]
                            decoded[index + 1] = table[secondRow * width + shiftedSecondColumn]
                        }
                    }
                    state.index = index + 2
                }
            }
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Decodes a string obfuscated with a position-dependent XOR stream.
        private fun decodeStream(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = StreamDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = chars[index].code.toLong() xor (index.toLong() * state.key) xor (0x3a5b442c04987b3eL xor STREAM_KEY)
                state.index = index + 1
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                state.index = index + 1
            }
            out[0] = String(decoded)
        }
    }
}
