/*
 * Pairs a result code with the OCR data read from an ID; @JvmOverloads lets Java callers omit that
 * data, which then stays null.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
@StabilityInferred(parameters = 0)
class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    var ocrData: IncodeWelcome.OCRData? = null
) : BaseResult(resultCode) {

    /**
     * ocrData is mutable, so this shows its value at call time; a null value prints as 'null'
     * inside the quotes.
     */
    override fun toString(): String {
        return "IdProcessResult{" +
                "ocrData='" + ocrData + '\'' +
                ", resultCode=" + resultCode +
                '}'
    }
}
