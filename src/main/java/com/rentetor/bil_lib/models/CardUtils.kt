/*
 * Maps a card number or similar payment string to one of the integer card-type constants by
 * testing it against an ordered list of prefix patterns. The constants, the BPCardType annotation
 * and two parallel arrays all sit in the companion object, so callers use CardUtils.getCardType
 * without an instance. getCardType strips spaces, walks the patterns from the first and returns
 * the type stored at the index of the first full match.
 */
package com.rentetor.bil_lib.models

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

class CardUtils {
    companion object {
        /**
         * -1 lies outside the 0 to 11 range of the brand codes, so it cannot be confused with any
         * of them; getCardType returns it for null or unmatched input.
         */
        const val CARD_TYPE_UNKNOWN = -1
        const val CARD_TYPE_MASTERCARD = 0
        const val CARD_TYPE_VISA = 1
        const val CARD_TYPE_CARNET = 2
        const val CARD_TYPE_AMEX = 3
        const val CARD_TYPE_SODEXO = 4
        const val CARD_TYPE_SIVALE = 5
        const val CARD_TYPE_EDENRED = 6
        const val CARD_TYPE_EFECTIVALE = 7
        const val CARD_TYPE_MONEDERO_COCACOLA = 8
        const val CARD_TYPE_RENTETOR = 9
        const val CARD_TYPE_RAPPI_QR = 10
        const val CARD_TYPE_RAPPI_CREDIT = 11

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            CARD_TYPE_MASTERCARD,
            CARD_TYPE_VISA,
            CARD_TYPE_CARNET,
            CARD_TYPE_AMEX,
            CARD_TYPE_SODEXO,
            CARD_TYPE_SIVALE,
            CARD_TYPE_EDENRED,
            CARD_TYPE_EFECTIVALE,
            CARD_TYPE_MONEDERO_COCACOLA,
            CARD_TYPE_RENTETOR,
            CARD_TYPE_RAPPI_QR,
            CARD_TYPE_RAPPI_CREDIT
        )
        annotation class BPCardType

        /**
         * The order of entries matters because the first match wins, so narrow six-digit prefixes
         * must come before broad brand ranges. For example, "5439241234567890" hits "^543924"
         * (RENTETOR) before "^5[1-5]" (MASTERCARD) can match it.
         */
        private val brandsRegexes: Array<String> = arrayOf(
            "^407561.*",
            "^543924.*",
            "^627535.*",
            "^588772.*",
            "^506336.*",
            "^506273.*",
            "^603681.*",
            "^636318.*",
            "^506303.*",
            "^627636.*",
            "^5[1-5].*",
            "^((222[1-9]|22[3-9])|2[3-6]|27([0-1]|20)).*",
            "^4.*",
            "^5[6-9].*",
            "^3[47].*",
            "^50.*",
            "^310581.*",
            "^PI.*"
        )
        /**
         * Parallel to brandsRegexes, with 18 entries each: entry i is returned when pattern i is
         * the first to match, so a pattern added to one array needs its type at the same index in
         * the other.
         */
        private val matchesCardType: IntArray = intArrayOf(
            CARD_TYPE_RAPPI_CREDIT,
            CARD_TYPE_RENTETOR,
            CARD_TYPE_SODEXO,
            CARD_TYPE_SODEXO,
            CARD_TYPE_SODEXO,
            CARD_TYPE_SODEXO,
            CARD_TYPE_EDENRED,
            CARD_TYPE_EDENRED,
            CARD_TYPE_EDENRED,
            CARD_TYPE_SIVALE,
            CARD_TYPE_MASTERCARD,
            CARD_TYPE_MASTERCARD,
            CARD_TYPE_VISA,
            CARD_TYPE_CARNET,
            CARD_TYPE_AMEX,
            CARD_TYPE_CARNET,
            CARD_TYPE_MONEDERO_COCACOLA,
            CARD_TYPE_RAPPI_QR
        )

        @BPCardType
        fun getCardType(pan: String?): Int {
            if (pan == null) {
                return CARD_TYPE_UNKNOWN
            }

            // Only the space character is removed, so "4111 1111 1111 1111" becomes
            // "4111111111111111", while dashes or other separators stay and must fit the patterns.
            val trimmedPAN = pan.replace(" ", "")

            for (i in 0 until brandsRegexes.size) {
                // matches needs the whole string to match, hence the trailing ".*" on every
                // pattern; "4111111111111111" fails the first twelve patterns and hits "^4.*" at
                // index 12, giving CARD_TYPE_VISA, while an empty string fails them all.
                if (Regex(brandsRegexes[i]).matches(trimmedPAN)) {
                    return matchesCardType[i]
                }
            }
            return CARD_TYPE_UNKNOWN
        }
    }
}
