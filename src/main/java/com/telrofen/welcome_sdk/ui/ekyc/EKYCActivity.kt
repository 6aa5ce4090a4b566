package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codec.cipher.CipherState
import com.codec.cipher.DecryptState
import com.codec.cipher.DecryptTrace
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.ifNotBlankThen
import com.telrofen.welcome_sdk.commons.utils.DateFormatUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.EkycBinding as ActivityEkycFormBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem

/**
 * Activity in charge of displaying the EKYC Verification of an individual via their identification details.
 * SDK is ready to handle display Brazil and USA's related identification forms.
 * The flags of the [EKYC] module define which form items have to be filled in.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    private lateinit var binding: ActivityEkycFormBinding
    private lateinit var formItemsToShow: List<IncodeFormItem>
    private lateinit var countries: Map<String, String>
    private val currentScreenName: ScreenName = ScreenName.EKYC_INPUT
    private val moduleEnabled: Modules = Modules.EXTERNAL_VERIFICATION
    private val presenter by lazy { EKYCPresenter(this, repo) }
    private val validation: MutableSet<IncodeFormItem> = mutableSetOf()

    override val module: Modules = moduleEnabled

    override val screenName: ScreenName = currentScreenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkycFormBinding.inflate(layoutInflater)
        loadCountryMaps()
        setContentView(binding.root)
        initFormItems()
        initValidation()
        applyUsaFormItems()
        initFormSelectors()
        initSubmitButton()
        showNecessaryFormItems()
        prefillFormFields()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showLoading() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun showResult(success: Boolean) {
        binding.loadingLayout.visibility = View.INVISIBLE
        binding.successLayout.visibility = if (success) View.VISIBLE else View.GONE
        binding.failLayout.visibility = if (success) View.GONE else View.VISIBLE
    }

    companion object {
        private const val STRING_KEY = -7453254028889434285L
        private const val STRING_MASK = 0x3a5b442c04987b3eL

        private const val TABLE_MASK = 0x27f4af6aced378a0L

        private const val FIELD_LENGTH_KEY = -825001791
        private const val FIELD_CHAR_KEY = -984024773
        private const val FIELD_OFFSET_KEY = -798431628
        private val fieldKeyBytes: ByteArray? = byteArrayOf()
        private val fieldKeyShorts: ShortArray? = null

        private const val COUNTRY_LENGTH_KEY = -825001741
        private const val COUNTRY_CHAR_KEY = -1934366033
        private const val COUNTRY_OFFSET_KEY = -1490290492
        private val countryCodeBytes: ByteArray? = byteArrayOf()
        private val countryCodeShorts: ShortArray? = null

        private const val EXTRA_MASK = 0x107b8f45b324e846L
        private const val EXTRA_KEY_0 = '\ufeac'
        private const val EXTRA_KEY_1 = '\u4e64'
        private const val EXTRA_KEY_2 = '\u5562'
        private const val EXTRA_KEY_3 = '\ufeba'

        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            val bundle = Intent(context, EKYCActivity::class.java)
            bundle.putExtra(decodeExtraKey("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 12), ekyc.verifyName)
            bundle.putExtra(decodeExtraKey("", View.MeasureSpec.getMode(0) + 14), ekyc.verifyEmail)
            bundle.putExtra(decodeExtraKey("", TextUtils.indexOf("", '0', 0, 0) + 17), ekyc.verifyAddress)
            bundle.putExtra(decodeExtraKey("", CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 14), ekyc.verifyPhone)
            bundle.putExtra(decodeExtraKey("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 13), ekyc.verifyTaxId)
            bundle.putExtra(decodeExtraKey("", Process.getGidForName("") + 21), ekyc.verifyDateOfBirth)
            bundle.putExtra(decodeExtraKey("", 19 - TextUtils.indexOf("", '0', 0)), ekyc.verifyNationality)
            context.startActivity(bundle)
        }

        /**
         * Decodes a string constant stored as xor-masked characters.
         */
        private fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = chars[index].code.toLong() xor index.toLong() * state.key
                values[index] = STRING_KEY xor STRING_MASK xor value
                state.index = index + 1
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = values[index].toInt().toChar()
                state.index = index + 1
            }
            return String(result).intern()
        }

        /**
         * Decodes an intent flag key, each character being a delta to the previous one.
         */
        private fun decodeFieldKey(mask: Byte, charBase: Int, shift: Short, length: Int, offset: Int): String {
            val trace = DecryptTrace()
            val builder = StringBuilder()
            var count = length + (FIELD_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()
            val fromTable = count == -1
            if (fromTable) {
                val decoded = fieldKeyBytes?.let { bytes ->
                    ByteArray(bytes.size) { i -> (bytes[i].toLong() xor TABLE_MASK).toInt().toByte() }
                }
                val tableIndex = offset + (FIELD_OFFSET_KEY.toLong() xor TABLE_MASK).toInt()
                count = if (decoded != null) {
                    ((fieldKeyBytes!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                            (FIELD_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((fieldKeyShorts!![tableIndex].toLong() xor TABLE_MASK).toInt().toShort() +
                            (FIELD_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                trace.position = offset + count - 2 + (FIELD_OFFSET_KEY.toLong() xor TABLE_MASK).toInt() +
                        (if (fromTable) 1 else 0)
                trace.current = ((FIELD_CHAR_KEY.toLong() xor TABLE_MASK).toInt() + charBase).toChar()
                builder.append(trace.current)
                trace.previous = trace.current
                val decoded = fieldKeyBytes?.let { bytes ->
                    ByteArray(bytes.size) { i -> (bytes[i].toLong() xor TABLE_MASK).toInt().toByte() }
                }
                val hasBytes = decoded != null
                trace.count = 1
                while (trace.count < count) {
                    if (hasBytes) {
                        val value = (fieldKeyBytes!![trace.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        trace.current = (trace.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (fieldKeyShorts!![trace.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        trace.current = (trace.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count++
                }
            }
            return builder.toString().intern()
        }

        /**
         * Decodes a country code compared against the country selector value.
         */
        private fun decodeCountryCode(offset: Int, shift: Short, charBase: Int, length: Int, mask: Byte): String {
            val trace = DecryptTrace()
            val builder = StringBuilder()
            var count = length + (COUNTRY_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()
            val fromTable = count == -1
            if (fromTable) {
                val decoded = countryCodeBytes?.let { bytes ->
                    ByteArray(bytes.size) { i -> (bytes[i].toLong() xor TABLE_MASK).toInt().toByte() }
                }
                val tableIndex = (COUNTRY_OFFSET_KEY.toLong() xor TABLE_MASK).toInt() + offset
                count = if (decoded != null) {
                    ((countryCodeBytes!![tableIndex].toLong() xor TABLE_MASK).toInt().toByte() +
                            (COUNTRY_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((countryCodeShorts!![tableIndex].toLong() xor TABLE_MASK).toInt().toShort() +
                            (COUNTRY_LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                trace.position = offset + count - 2 + (COUNTRY_OFFSET_KEY.toLong() xor TABLE_MASK).toInt() +
                        (if (fromTable) 1 else 0)
                trace.current = ((COUNTRY_CHAR_KEY.toLong() xor TABLE_MASK).toInt() + charBase).toChar()
                builder.append(trace.current)
                trace.previous = trace.current
                val decoded = countryCodeBytes?.let { bytes ->
                    ByteArray(bytes.size) { i -> (bytes[i].toLong() xor TABLE_MASK).toInt().toByte() }
                }
                val hasBytes = decoded != null
                trace.count = 1
                while (trace.count < count) {
                    val previous = trace.previous
                    val delta: Int = if (hasBytes) {
                        val value = (countryCodeBytes!![trace.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        (value + shift).toByte().toInt()
                    } else {
                        val value = (countryCodeShorts!![trace.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        (value + shift).toShort().toInt()
                    }
                    trace.current = (previous.code + (delta xor mask.toInt())).toChar()
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count++
                }
            }
            return builder.toString().intern()
        }

        /**
         * Decodes an intent extra key, two characters at a time over 16 rounds.
         */
        private fun decodeExtraKey(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val state = DecryptState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            val key0 = (EXTRA_KEY_0.code.toLong() xor EXTRA_MASK).toInt().toChar().code
            val key1 = (EXTRA_KEY_1.code.toLong() xor EXTRA_MASK).toInt().toChar().code
            val key2 = (EXTRA_KEY_2.code.toLong() xor EXTRA_MASK).toInt().toChar().code
            val key3 = (EXTRA_KEY_3.code.toLong() xor EXTRA_MASK).toInt().toChar().code
            while (state.index < chars.size) {
                var index = state.index
                var sum = 58224
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                for (round in 0 until 16) {
                    pair[1] = (pair[1].code - (((pair[0].code + sum) xor ((pair[0].code shl 4) + key0)) xor
                            ((pair[0].code ushr 5) + key1))).toChar()
                    pair[0] = (pair[0].code - (((pair[1].code + sum) xor ((pair[1].code shl 4) + key2)) xor
                            ((pair[1].code ushr 5) + key3))).toChar()
                    sum -= 40503
                }
                val target = state.index
                result[target] = pair[0]
                result[target + 1] = pair[1]
                state.index = target + 2
            }
            return String(result, 0, length).intern()
        }
    }

    private fun initValidation() = binding.run {
        validation.add(countrySelector)
        if (isFieldRequired(decodeFieldKey(
                (7 - Color.alpha(0)).toByte(),
                TextUtils.lastIndexOf("", '0', 0) - 193691961,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
                Process.getElapsedCpuTime().compareTo(0L) - 85,
                -515612353 + View.getDefaultSize(0, 0)))) {
            validation.add(etFirstName)
            validation.add(etSurname)
        }
        if (isFieldRequired(decodeFieldKey(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 92).toByte(),
                -193691963 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                -83 - (ViewConfiguration.getEdgeSlop() shr 16),
                -515612341 - View.MeasureSpec.getSize(0)))) {
            validation.add(etEmail)
        }
        if (isFieldRequired(decodeFieldKey(
                (-93 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                TextUtils.indexOf("", '0', 0, 0) - 193691961,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
                -82 - TextUtils.indexOf("", '0', 0, 0),
                TextUtils.lastIndexOf("", '0', 0, 0) - 515612327))) {
            validation.add(etStreet)
            validation.add(etPostalCode)
            validation.add(etState)
            validation.add(etCity)
        }
        if (isFieldRequired(decodeFieldKey(
                ((Process.myPid() shr 22) + 39).toByte(),
                -193691962 - View.combineMeasuredStates(0, 0),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toShort(),
                -83 - (ViewConfiguration.getLongPressTimeout() shr 16),
                -515612312 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)))) {
            etPhone.setText(decodeFieldKey(
                (-37 - View.MeasureSpec.getSize(0)).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 193692016,
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toShort(),
                -96 - (ViewConfiguration.getLongPressTimeout() shr 16),
                -515612300 - Color.red(0)))
            validation.add(etPhone)
        }
        if (isFieldRequired(decodeFieldKey(
                (KeyEvent.getDeadChar(0, 0) - 91).toByte(),
                Color.blue(0) - 193691962,
                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toShort(),
                KeyEvent.keyCodeFromString("") - 83,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 515612300))) {
            validation.add(etTaxId)
        }
        if (isFieldRequired(decodeString("", 59009 - (ViewConfiguration.getPressedStateDuration() shr 16)))) {
            validation.add(dpDateOfBirth)
        }
    }

    private fun isFieldRequired(key: String): Boolean {
        return intent.getBooleanExtra(key, false)
    }

    private fun setTextIfNotEmpty(item: IncodeFormItem, text: String?) {
        text.ifNotBlankThen { item.setText(it) }
    }

    private fun prefillFormFields() = binding.run {
        setTextIfNotEmpty(etFirstName, repo.getFirstName())
        setTextIfNotEmpty(etSurname, "${repo.getLastName().orEmpty()} ${repo.middleName.orEmpty()}".trim())
        setTextIfNotEmpty(etStreet, repo.street)
        setTextIfNotEmpty(etPostalCode, repo.postalCode)
        setTextIfNotEmpty(etState, repo.state)
        setTextIfNotEmpty(etCity, repo.getCity())
        val date = repo.getBirthDate()
        setTextIfNotEmpty(dpDateOfBirth, if (date != null) DateFormatUtils.formatFromMillis(date.toLong()) else null)
    }

    /**
     * Looks through the form items that need to be filled in(or not) for the user to submit a form
     */
    private fun isFormValid(): Boolean {
        return validation.all { view: IncodeFormItem -> view.isValidString() }
    }

    private fun initSubmitButton() = binding.run {
        btnConfirm.setOnClickListener {
            val isValid = isFormValid()
            if (isValid) {
                val form = EKYCForm(
                    etFirstName.getText(),
                    etSurname.getText(),
                    etStreet.getText(),
                    etPostalCode.getText(),
                    etState.getText(),
                    etCity.getText(),
                    getFormValueFor(countrySelector.getSpinnerSelectedItem()),
                    StringUtils.sanitizePhoneNumber(etPhone.getText()),
                    etEmail.getText(),
                    if (etTaxId.getFiledType() == IncodeFormItem.FieldType.CPF)
                        StringUtils.removeSpecialCharactersFromCPF(etTaxId.getText()) else etTaxId.getText(),
                    dpDateOfBirth.getText(),
                    getNationalityValueFor(nationalitySelector.getSpinnerSelectedItem())
                )
                EventUtils.sendScreenOpened(repo, ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
                presenter.processEkycForm(form)
                it.hideKeyboard()
            } else {
                showValidationErrors()
            }

        }
    }

    private fun showValidationErrors() {
        validation.forEach { view: IncodeFormItem ->
            if (!view.isValidString()) {
                view.showErrorMessage()
            } else {
                view.removeError()
            }

        }
    }

    private fun initFormItems() = binding.run {
        formItemsToShow = listOf( etFirstName, etSurname, etStreet, etPostalCode, etState,
                etCity, countrySelector, etPhone, etEmail, etTaxId, dpDateOfBirth, nationalitySelector
            )
    }

    private fun showNecessaryFormItems() = binding.run {
        formItemsToShow.forEach { view ->
            view.visibility = if (validation.contains(view)) View.VISIBLE else View.GONE
        }
    }

    private fun applyUsaFormItems() = binding.run {
        countrySelector.setFieldType(IncodeFormItem.FieldType.SELECTOR)
        etFirstName.setFieldType(IncodeFormItem.FieldType.NAME)
        etSurname.setFieldType(IncodeFormItem.FieldType.NAME)
        etStreet.setFieldType(IncodeFormItem.FieldType.STREET)
        etPostalCode.setFieldType(IncodeFormItem.FieldType.US_POSTAL_CODE)
        etState.setFieldType(IncodeFormItem.FieldType.STATE)
        etPhone.setFieldType(IncodeFormItem.FieldType.PHONE)
        etEmail.setFieldType(IncodeFormItem.FieldType.EMAIL)
        etTaxId.setFieldType(IncodeFormItem.FieldType.SSN)
        nationalitySelector.setFieldType(IncodeFormItem.FieldType.SELECTOR)
    }

    private fun loadCountryMaps() {
        val countriesList = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countriesCodes = listOf(
            decodeString("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 39883),
            decodeString("", 60719 - Drawable.resolveOpacity(0, 0))
        )
        countries = countriesList.zip(countriesCodes).toMap()
        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalitiesKeys = listOf(
            decodeString("", ViewConfiguration.getScrollFriction().compareTo(0.0f) + 61330),
            decodeFieldKey(
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 116).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 193691948,
                KeyEvent.keyCodeFromString("").toShort(),
                SystemClock.elapsedRealtime().compareTo(0L) - 78,
                (ViewConfiguration.getScrollBarSize() shr 8) - 515612372
            ),
            decodeString("", 43573 - TextUtils.getOffsetAfter("", 0)),
            decodeString("", ExpandableListView.getPackedPositionChild(0L) + 12554)
        )
        nationalityCodes = nationalities.zip(nationalitiesKeys).toMap()
    }

    private fun getFormValueFor(key: String): String {
        return countries[key] ?: ""
    }

    private fun getNationalityValueFor(key: String): String {
        return nationalityCodes[key] ?: ""
    }

    private lateinit var nationalityCodes: Map<String, String>

    private fun initFormSelectors() = binding.run {
        val countriesList = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countriesCodes = arrayOf(
            decodeString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 39883),
            decodeString("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 60718)
        )
        countrySelector.useAsSelector(countriesList,countriesCodes,
            getString(R.string.onboard_sdk_ekyc_country_form_title)){ countryCode ->
            when {
                countryCode == decodeCountryCode(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 1777893476,
                    ((ViewConfiguration.getEdgeSlop() shr 16) - 101).toShort(),
                    -1113625037 - ExpandableListView.getPackedPositionGroup(0L),
                    -81 - Color.red(0),
                    (3 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toByte()
                ) -> handleBrazilSelection()
                countryCode == decodeCountryCode(
                    KeyEvent.getModifierMetaStateMask().toByte() - 1777893474,
                    (9 - TextUtils.lastIndexOf("", '0')).toShort(),
                    -1113625018 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    -81 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ExpandableListView.getPackedPositionChild(0L) - 20).toByte()
                ) -> handleUSASelection()
            }
            showNecessaryFormItems()
        }
        countrySelector.selectFirstOption()
        dpDateOfBirth.useAsDatePicker()
        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalityTitle = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
        val nationalitiesKeys = arrayOf(
            decodeString("", TextUtils.indexOf("", '0', 0, 0) + 61332),
            decodeFieldKey(
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 116).toByte(),
                -193691949 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 77,
                Color.rgb(0, 0, 0) - 498835156
            ),
            decodeString("", TextUtils.lastIndexOf("", '0', 0) + 43574),
            decodeString("", KeyEvent.getModifierMetaStateMask().toByte() + 12554)
        )
        nationalitySelector.useAsSelector(nationalities,nationalitiesKeys,
            nationalityTitle)
    }

    private fun handleUSASelection() {
        binding.etTaxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
        binding.etTaxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
        binding.etTaxId.setFieldType(IncodeFormItem.FieldType.SSN)
        binding.etPostalCode.setFieldType(IncodeFormItem.FieldType.US_POSTAL_CODE)
        if (isFieldRequired(decodeFieldKey(
                (91 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                -193691962 - (ViewConfiguration.getLongPressTimeout() shr 16),
                TextUtils.getOffsetBefore("", 0).toShort(),
                Process.getElapsedCpuTime().compareTo(0L) - 84,
                -515612341 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)))) {
            validation.add(binding.etEmail)
        }
        if (isFieldRequired(decodeFieldKey(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39).toByte(),
                -193691962 - Color.alpha(0),
                TypedValue.complexToFloat(0).compareTo(0.0f).toShort(),
                Gravity.getAbsoluteGravity(0, 0) - 83,
                KeyEvent.normalizeMetaState(0) - 515612313))) {
            validation.add(binding.etPhone)
        }
        validation.remove(binding.nationalitySelector)
    }

    private fun handleBrazilSelection() {
        binding.etTaxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
        binding.etTaxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
        binding.etTaxId.setFieldType(IncodeFormItem.FieldType.CPF)
        binding.etPostalCode.setFieldType(IncodeFormItem.FieldType.BR_POSTAL_CODE)
        if (isFieldRequired(decodeFieldKey(
                (-4 - (Process.myTid() shr 22)).toByte(),
                -193691962 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                View.resolveSizeAndState(0, 0, 0).toShort(),
                -29 - AndroidCharacter.getMirror('0').code,
                -515612287 - (ViewConfiguration.getKeyRepeatDelay() shr 16)))) {
            validation.add(binding.nationalitySelector)
        }
        validation.remove(binding.etEmail)
        validation.remove(binding.etPhone)

    }
}
