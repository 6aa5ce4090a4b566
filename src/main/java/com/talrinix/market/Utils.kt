/*
 * Translates a fixed set of English transaction and card-reader messages into Spanish through one
 * static function. transformToSpanish lowercases the input with the root locale and compares it
 * against each known English text, also lowercased, in a single if-else chain. The first equal
 * text sets the Spanish result. Any message not in the list comes back exactly as passed in, with
 * its original casing.
 */
package com.talrinix.market

import java.util.Locale

/**
 * Utils holds no state; callers use Utils.transformToSpanish(...) without creating an instance.
 */
class Utils {

    companion object{
        fun transformToSpanish(message: String): String {
            // Starts as the untouched input, so an unmatched message is returned as is: "Card
            // expired" stays "Card expired".
            var result = message

            // Locale.ROOT keeps lowercasing independent of the device language, so matching
            // ignores case only; whitespace is not trimmed, so " time out" with a leading space
            // does not match.
            val lowercaseMessage = message.lowercase(Locale.ROOT)

            // Each literal is lowercased before comparison, so the casing it is written in does
            // not matter.
            if (lowercaseMessage == "The bank declined your Interest Free Months transaction".lowercase(
                    Locale.ROOT
                )) {
                result = "El banco rechazó su transacción de meses sin intereses"
            } else if (lowercaseMessage == "Your transaction was cancelled due to an error. Check your transaction history to verify the status of your transaction.".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Su transacción fue cancelada debido a un error. Verifique su historial de transacciones para verificar el estado de su transacción."
            } else if (lowercaseMessage == "An error occurred while processing your transaction. Please contact our support team.".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Ocurrió un error al procesar su transacción. Póngase en contacto con nuestro equipo de soporte."
            } else if (lowercaseMessage == "This payment method is not yet available".lowercase(
                    Locale.ROOT
                )) {
                result = "Este método de pago aún no está disponible"
            } else if (lowercaseMessage == "time out".lowercase(Locale.ROOT)) {
                result = "Se acabó el tiempo"
            } else if (lowercaseMessage == "Sorry, we currently do not accept multiply card transactions".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Lo sentimos, actualmente no aceptamos transacciones con tarjetas múltiples"
            } else if (lowercaseMessage == "An error occurred in the reading. Please try again.".lowercase(
                    Locale.ROOT
                )) {
                result = "Ocurrió un error en la lectura. Inténtalo de nuevo."
            } else if (lowercaseMessage == "Unable to communicate with the reader, please restart the sdk".lowercase(
                    Locale.ROOT
                )) {
                result = "No se puede comunicar con el lector, reinicie el SDK"
            } else if (lowercaseMessage == "We have a problem with your transactiòn, please check your idDevice".lowercase(
                    Locale.ROOT
                )) {
                // Reached only if the input contains the accented ò of the literal, since
                // lowercasing keeps accents; the plain spelling "transaction" falls through
                // unchanged.
                result =
                    "Tenemos un problema con su transacción, verifique su id del dispositivo"
            } else if (lowercaseMessage == "An error occurred reading the NFC from the card. Please try again.".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Ocurrió un error al leer el NFC de la tarjeta. Inténtalo de nuevo."
            } else if (lowercaseMessage == "It is not possible to read the card in the slot. Please try again.".lowercase(
                    Locale.ROOT
                )) {
                result = "No es posible leer la tarjeta en la ranura. Inténtalo de nuevo."
            } else if (lowercaseMessage == "An error occurred reading the card. Please try again.".lowercase(
                    Locale.ROOT
                )) {
                result = "Ocurrió un error al leer la tarjeta. Inténtalo de nuevo."
            } else if (lowercaseMessage == "There was a communication problem with the reader. Please try again.".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Hubo un problema de comunicación con el lector. Inténtalo de nuevo."
            } else if (lowercaseMessage == "No card was detected".lowercase(Locale.ROOT)) {
                result = "No se detectó ninguna tarjeta"
            } else if (lowercaseMessage == "A communication problem ocurred with the reader".lowercase(
                    Locale.ROOT
                )) {
                // Input spelled "ocurred" lands here; the "occurred" spelling matches a later
                // branch that gives the same Spanish sentence.
                result = "Ocurrió un problema de comunicación con el lector"
            } else if (lowercaseMessage == "A problem occurred processing your transaction 3 Try again".lowercase(
                    Locale.ROOT
                )) {
                // The literal requires the digit 3 between "transaction" and "Try"; the Spanish
                // text drops it and adds a period.
                result =
                    "Ocurrió un problema al procesar su transacción. Inténtalo de nuevo."
            } else if (lowercaseMessage == "One reader is already connected".lowercase(
                    Locale.ROOT
                )) {
                result = "Ya hay un lector conectado"
            } else if (lowercaseMessage == "the reader is disconnected".lowercase(
                    Locale.ROOT
                )) {
                result = "El lector está desconectado"
            } else if (lowercaseMessage == "A communication problem occurred with the reader".lowercase(
                    Locale.ROOT
                )) {
                result =
                    "Ocurrió un problema de comunicación con el lector"
            } else if (lowercaseMessage == "Unable to establish communication with the terminal".lowercase(
                    Locale.ROOT
                )) {
                result = "No se puede establecer comunicación con el terminal"
            }

            // Each branch is an exact match on a distinct literal, so at most one assignment runs
            // and branch order does not change the result.
            return result
        }
    }
}
