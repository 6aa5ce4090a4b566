package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.commons.utils.DateFormatUtils
import java.util.Calendar

/**
 * One field of a form: a title, a text field and an error line under it. As a selector the text
 * field gives way to a spinner of items, each with a code; as a date picker a tap on the field
 * picks the date. The [FieldType] decides what [isValidString] accepts.
 */
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class FieldType { NAME, STREET, STATE, US_POSTAL_CODE, BR_POSTAL_CODE, PHONE, EMAIL, SSN, CPF, SELECTOR }

    private val title = IncodeTextView(context)
    private val field = IncodeEditText(context)
    private val spinner = IncodeSpinner(context)
    private val error = IncodeTextView(context)
    private var fieldType: FieldType? = null

    init {
        orientation = VERTICAL
        spinner.visibility = View.GONE
        error.visibility = View.GONE
        addView(title)
        addView(field)
        addView(spinner)
        addView(error)
    }

    fun setFieldType(type: FieldType) {
        fieldType = type
    }

    fun getFiledType(): FieldType? = fieldType

    fun setText(text: String) = field.setText(text)

    fun getText(): String = field.text.toString().trim()

    fun updateTitleText(text: String) {
        title.text = text
    }

    fun updateErrorMessage(text: String) {
        error.text = text
    }

    fun showErrorMessage() {
        error.visibility = View.VISIBLE
    }

    fun removeError() {
        error.visibility = View.GONE
    }

    /**
     * Whether the field holds a value of its type; a field with no type, such as a date, only needs
     * a value.
     */
    fun isValidString(): Boolean {
        val text = getText()
        return when (fieldType) {
            FieldType.SELECTOR -> spinner.selectedItem != null
            FieldType.US_POSTAL_CODE -> text.matches(Regex("\\d{5}(-\\d{4})?"))
            FieldType.BR_POSTAL_CODE -> text.matches(Regex("\\d{5}-?\\d{3}"))
            FieldType.PHONE -> Patterns.PHONE.matcher(text).matches()
            FieldType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
            FieldType.SSN -> text.matches(Regex("\\d{3}-?\\d{2}-?\\d{4}"))
            FieldType.CPF -> text.matches(Regex("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}"))
            else -> text.isNotEmpty()
        }
    }

    /**
     * Shows [items] in a spinner under [titleText]; choosing one hands its code, from [codes], to
     * [onSelected].
     */
    fun useAsSelector(items: Array<String>, codes: Array<String>, titleText: String, onSelected: ((String) -> Unit)? = null) {
        title.text = titleText
        field.visibility = View.GONE
        spinner.visibility = View.VISIBLE
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected?.invoke(codes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun getSpinnerSelectedItem(): String = spinner.selectedItem?.toString().orEmpty()

    fun selectFirstOption() = spinner.setSelection(0)

    /**
     * A tap on the field opens a date picker; the date picked is written as [DateFormatUtils.formatDate] writes it.
     */
    fun useAsDatePicker() {
        field.isFocusable = false
        field.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(
                context,
                { _, year, month, day -> setText(DateFormatUtils.formatDate(year, month, day)) },
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }
}
