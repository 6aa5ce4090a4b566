package com.telrofen.welcome_sdk.ui.id_info

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.isTextNotEmpty
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.Sex
import com.telrofen.welcome_sdk.databinding.IdInfoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sign

class IdInfoActivity : BaseActivity(), IdInfoContract.View {

    private val presenter: IdInfoPresenter by lazy { IdInfoPresenter(this, repo) }
    private lateinit var binding: IdInfoBinding
    private val dateFormatPattern = decodeStream(
        "",
        ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
        "",
        2085677638 - (Process.myTid() shr 22),
        ""
    ).intern()
    override val screenName = ScreenName.ID_INFO
    override val module = Modules.ID_OCR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener {
            onSaveClick()
        }
        binding.dateOfBirth.setOnClickListener { showDatePicker() }
        val ocrData = readModelExtra()
        bindModel(ocrData)
        val isEditable = readEditableExtra()
        if (!isEditable) {
            disableButtons()
        } else {
            validateFields()
            setupListeners()
        }
    }

    private fun disableButtons() {
        binding.documentNumber.isEnabled = false
        binding.fullName.isEnabled = false
        binding.address.isEnabled = false
        binding.dateOfBirth.isEnabled = false
        binding.rbMale.isEnabled = false
        binding.rbFemale.isEnabled = false
    }

    override fun publishUserCancelled() {
        super.publishUserCancelled()
        presenter.publishResult(IdInfoResult(resultCode = ResultCode.USER_CANCELLED))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showError() {
        Toast.makeText(this, R.string.onboard_sdk_id_info_error_message, Toast.LENGTH_LONG)
            .show()
    }

    private fun onSaveClick() {
        if (!readEditableExtra()) {
            presenter.publishResult(
                IdInfoResult(
                    fullName = binding.fullName.text.toString(),
                    dateOfBirth = binding.dateOfBirth.text.toString(),
                    sex = selectedSex(),
                    address = binding.address.text.toString(),
                    documentNumber = binding.documentNumber.text.toString()
                )
            )
        } else {
            val ocrData = readModelExtra()
            presenter.addOcrData(
                ocrData.copy(
                    fullName = binding.fullName.text.toString(),
                    dateOfBirth = parseDate(binding.dateOfBirth.text.toString())?.toString() ?: "",
                    sex = selectedSex(),
                    address = binding.address.text.toString(),
                    documentNumber = binding.documentNumber.text.toString()
                )
            )
        }
    }

    private fun parseDate(value: String): Long? {
        val format = SimpleDateFormat(dateFormatPattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(
                decodeStream(
                    "",
                    (TextUtils.indexOf("", '0', 0, 0) + 39834).toChar(),
                    "",
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1339231404,
                    ""
                ).intern()
            )
        }
        val date = format.parse(value)
        return if (date == null) {
            null
        } else {
            date.time
        }
    }

    private fun formatDate(millis: Long): String {
        val format = SimpleDateFormat(dateFormatPattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone(
                decodeStream(
                    "",
                    (39833 - Color.blue(0)).toChar(),
                    "",
                    -1339231403 - ViewConfiguration.getZoomControlsTimeout().sign,
                    ""
                ).intern()
            )
        }
        return format.format(Date(millis))
    }

    private fun bindModel(model: IdInfoModel) {
        binding.idPhoto.setImageBitmap(
            BitmapUtils.getBitmapFromFile(File(repo.getFrontIdFaceCropPath()))
        )
        binding.documentNumber.setText(model.documentNumber)
        binding.fullName.setText(model.fullName)
        val dateOfBirthN = model.dateOfBirth
            .takeIf { it.isNotEmpty() }
            ?.toLong()
        binding.dateOfBirth.text = dateOfBirthN?.let { formatDate(it) }.orEmpty()
        val sex = model.sex.lowercase()
        binding.rbMale.isChecked = (sex == Sex.MALE.value)
        binding.rbFemale.isChecked = (sex == Sex.FEMALE.value)
        binding.address.setText(model.address)
    }

    private fun readModelExtra(): IdInfoModel {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val elapsed = SystemClock.elapsedRealtime()
        return intent.getParcelableExtra<IdInfoModel>(
            decodeStream(
                "",
                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5795).toChar(),
                "",
                1 - elapsed.sign,
                ""
            ).intern()
        )!!
    }

    private fun readEditableExtra(): Boolean {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        return intent.getBooleanExtra(
            decodePairs(
                (ExpandableListView.getPackedPositionChild(0L) + 38).toByte(),
                14 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                ""
            ).intern(),
            false
        )
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val picker = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                onDateSet(calendar, year, monthOfYear, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        picker.show()
        picker.setOnDismissListener {
            dismissDialog(it)
        }
    }

    private fun dismissDialog(it: DialogInterface) {
        it.dismiss()
    }

    private fun onDateSet(cal: Calendar, year: Int, month: Int, day: Int) {
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        binding.dateOfBirth.text = formatDate(cal.timeInMillis)
    }

    private fun onSexChecked(radioGroup: RadioGroup?, id: Int) {
        validateFields()
    }

    private fun selectedSex(): String =
        when {
            binding.rbMale.isChecked -> Sex.MALE.value
            binding.rbFemale.isChecked -> Sex.FEMALE.value
            else -> ""
        }

    private fun validateFields() {
        var enabled = true
        enabled = enabled && binding.rbMale.isChecked || binding.rbFemale.isChecked
        enabled =
            enabled && binding.fullName.isTextNotEmpty() && binding.address.isTextNotEmpty() && binding.dateOfBirth.text.isNotEmpty() && binding.documentNumber.isTextNotEmpty()
        binding.continueButton.isEnabled = enabled
    }

    private fun setupListeners() {
        listOf(binding.fullName, binding.address, binding.documentNumber).forEach { editText ->
            editText.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, beforeTextChanged = { _, _, _, _ -> }, afterTextChanged = { _ ->
                validateFields()
            })
        }
        binding.dateOfBirth.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->
                validateFields()
            },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { }
        )
        binding.rgSex.setOnCheckedChangeListener { radioGroup, i -> onSexChecked(radioGroup, i) }
    }

    companion object {
        private const val STREAM_KEY_LONG = -3332986128390261810L
        private const val STREAM_KEY_INT = 1878946766
        private const val STREAM_KEY_CHAR = '\u5d79'
        private val STREAM_MASK = 0xd1bedac66ffe73ceUL.toLong()
        private const val PAIR_KEY_CHAR = '\u9122'
        private val PAIR_TABLE = charArrayOf()
        private const val PAIR_MASK = 0x5000990411c79126L
        private const val ROTATE_KEY = -159719314
        private const val ROTATE_MASK = 0x2e34ca02f67ae0e4L

        @JvmStatic
        fun start(context: Context, model: IdInfoModel, editableOcr: Boolean) {
            val intent = Intent(context, IdInfoActivity::class.java).apply {
                putExtra(
                    decodeRotated(
                        "",
                        14 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        true,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 236,
                        2 - KeyEvent.keyCodeFromString("")
                    ).intern(),
                    model
                )
                putExtra(
                    decodeRotated(
                        "",
                        14 - Drawable.resolveOpacity(0, 0),
                        true,
                        239 - Process.getElapsedCpuTime().sign,
                        Color.blue(0) + 13
                    ).intern(),
                    editableOcr
                )
            }
            context.startActivity(intent)
        }

        // Decodes an obfuscated string with a seeded character stream.
        private fun decodeStream(carrySeed: String, seed: Char, stateSeed: String, offset: Int, data: String): String {
            val input = data.toCharArray()
            val state = stateSeed.toCharArray()
            val carry = carrySeed.toCharArray()
            state[0] = (state[0].code xor seed.code).toChar()
            carry[2] = (carry[2].code + offset).toChar()
            val output = CharArray(input.size)
            for (index in input.indices) {
                val carryIndex = (index + 2) % 4
                val stateIndex = (index + 3) % 4
                val next = ((state[index % 4].code * 32718 + carry[carryIndex].code) % 65535).toChar()
                carry[stateIndex] = ((state[stateIndex].code * 32718 + carry[carryIndex].code) / 65535).toChar()
                state[stateIndex] = next
                output[index] = (input[index].code.toLong()
                    xor state[stateIndex].code.toLong()
                    xor (STREAM_KEY_LONG xor STREAM_MASK)
                    xor (STREAM_KEY_INT.toLong() xor STREAM_MASK).toInt().toLong()
                    xor (STREAM_KEY_CHAR.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            }
            return String(output)
        }

        // Decodes an obfuscated string pair by pair through a substitution table.
        private fun decodePairs(shift: Byte, length: Int, data: String): String {
            val input = data.toCharArray()
            val table = CharArray(PAIR_TABLE.size) { (PAIR_TABLE[it].code.toLong() xor PAIR_MASK).toInt().toChar() }
            val width = (PAIR_MASK xor PAIR_KEY_CHAR.code.toLong()).toInt().toChar().code
            val output = CharArray(length)
            var pairsEnd = length
            if (length % 2 != 0) {
                pairsEnd = length - 1
                output[pairsEnd] = (input[pairsEnd].code - shift).toChar()
            }
            if (pairsEnd > 1) {
                var index = 0
                while (index < pairsEnd) {
                    val first = input[index].code
                    val second = input[index + 1].code
                    if (first == second) {
                        output[index] = (first - shift).toChar()
                        output[index + 1] = (second - shift).toChar()
                    } else {
                        var firstRow = first / width
                        var firstColumn = first % width
                        var secondRow = second / width
                        var secondColumn = second % width
                        if (firstColumn == secondColumn) {
                            firstRow = (firstRow + width - 1) % width
                            secondRow = (secondRow + width - 1) % width
                            output[index] = table[firstRow * width + firstColumn]
                            output[index + 1] = table[secondRow * width + secondColumn]
                        } else if (firstRow == secondRow) {
                            firstColumn = (firstColumn + width - 1) % width
                            secondColumn = (secondColumn + width - 1) % width
                            output[index] = table[firstRow * width + firstColumn]
                            output[index + 1] = table[secondRow * width + secondColumn]
                        } else {
                            output[index] = table[firstRow * width + secondColumn]
                            output[index + 1] = table[secondRow * width + firstColumn]
                        }
                    }
                    index += 2
                }
            }
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing it.
        private fun decodeRotated(data: String, length: Int, reverse: Boolean, offset: Int, rotation: Int): String {
            val input = data.toCharArray()
            var output = CharArray(length)
            for (index in 0 until length) {
                output[index] = (input[index].code + offset).toChar()
                output[index] = (output[index].code - (ROTATE_KEY.toLong() xor ROTATE_MASK).toInt()).toChar()
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - rotation, rotation)
                System.arraycopy(copy, rotation, output, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = output[length - index - 1]
                }
                output = reversed
            }
            return String(output)
        }
    }
}
