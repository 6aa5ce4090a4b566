/*
 * Generates a random device identifier from 20 SecureRandom bytes and returns it as 40 lowercase
 * hex characters.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.core.interfaces.EventListenerInitSDK
import java.security.SecureRandom

class IDGeneratorK (){
    val DEVICE_ID_BYTE_LENGTH : Int = 20

   fun createIDevice(listenerInitSDK : EventListenerInitSDK): String {

        val idBytes = ByteArray(DEVICE_ID_BYTE_LENGTH)

        try {
            secureRandom.nextBytes(idBytes)
        }
        catch (ex: Exception) {
            // A failure is reported to the listener but not rethrown, so an ID string is still
            // returned.
            listenerInitSDK.messageTrackeo("Hubo un error en IDGenerator nextByte $ex")
        }
        return HexUtil.byteArrayToHexString(idBytes).lowercase()


    }



    val DEVICE_ID = "device_id"
    val secureRandom = SecureRandom()
}
