package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.codec.support.CodecPosition
import com.telrofen.welcome_sdk.R
import kotlin.math.sign

class FormAdapter private constructor(
    context: Context,
    values: List<String>,
    hint: String,
    private val textAlignment: Int
) : ArrayAdapter<String>(context, R.layout.onboard_sdk_spinner_view) {

    private val inflater: LayoutInflater
    private val items: MutableList<String>

    constructor(
        context: Context,
        values: Array<String>,
        hint: String
    ) : this(context, values.toList(), hint, View.TEXT_ALIGNMENT_CENTER)

    constructor(
        context: Context,
        values: Array<String>,
        hint: String,
        textAlignment: Byte
    ) : this(context, values.toList(), hint, View.TEXT_ALIGNMENT_TEXT_START)

    init {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val systemService = context.getSystemService(decode("", packedPosition.sign + 15).intern())
            ?: throw NullPointerException(decode("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 64).intern())
        inflater = systemService as LayoutInflater
        items = mutableListOf()
        items.add(hint)
        items.addAll(values)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String? {
        return getItemText(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent, R.layout.onboard_sdk_spinner_view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view)
    }

    private fun getItemText(position: Int): String {
        return items[position]
    }

    private fun getItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        resId: Int
    ): View {
        val viewHolder: ViewHolder
        val view: View

        if (convertView == null) {
            view = inflater.inflate(resId, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            val tag = convertView.tag
                ?: throw NullPointerException(
                    decode("", 101 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
                )
            viewHolder = tag as ViewHolder
        }

        viewHolder.bind(getItemText(position), position, textAlignment)

        return view
    }

    companion object {
        private val key0 = '\u1389'
        private val key1 = '\u55b4'
        private val key2 = '\ud3bb'
        private val key3 = '\u7a88'

        private fun mixKey(key: Char): Int {
            return (key.code.toLong() xor 0x107b8f45b324e846L).toInt().toChar().code
        }

        // Decodes an obfuscated string constant: 16 rounds of a TEA-style block cipher over char pairs.
        private fun decode(encrypted: String, length: Int): String {
            val source = encrypted.toCharArray()
            val position = CodecPosition()
            val output = CharArray(source.size)
            position.index = 0
            val block = CharArray(2)
            while (position.index < source.size) {
                block[0] = source[position.index]
                block[1] = source[position.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val first = block[0].code
                    block[1] = (block[1].code - ((first + sum) xor ((first shl 4) + mixKey(key0))
                            xor ((first ushr 5) + mixKey(key1)))).toChar()
                    val second = block[1].code
                    block[0] = (block[0].code - ((second + sum) xor ((second shl 4) + mixKey(key2))
                            xor ((second ushr 5) + mixKey(key3)))).toChar()
                    sum -= 40503
                }
                val index = position.index
                output[index] = block[0]
                output[index + 1] = block[1]
                position.index = index + 2
            }
            return String(output, 0, length)
        }
    }

    private class ViewHolder(view: View) {
        private val textView: TextView =
            view.findViewById(R.id.text)

        fun bind(text: String, position: Int, ekycFormTextAligment: Int) {
            val isHint = position != 0
            textView.apply {
                if (isHint) {
                    hint = ""
                    setText(text)
                } else {
                    hint = text
                    setText("")
                }

                // Ability to manually adjust text alignment
                if (ekycFormTextAligment == View.TEXT_ALIGNMENT_TEXT_START ||
                    ekycFormTextAligment == View.TEXT_ALIGNMENT_TEXT_END
                ) {
                    val paddingPx =
                        getResources().getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
                    setTextAlignment(ekycFormTextAligment)
                    setPadding(paddingPx, getPaddingTop(), paddingPx, getPaddingBottom())
                }
            }
        }
    }
}
