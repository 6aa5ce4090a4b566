/*
 * Builds a payment TLV payload for a Sunmi terminal. Only the whitelisted tags are kept in clear.
 * The full transaction data is then DUKPT-encrypted through SunmiHal.mSecurityOptV2. The output is
 * the clear TLV, followed by the KSN under tag C0 and the ciphertext under tag C2, all as one hex
 * string.
 */
package com.rentetor.bil_lib.domain

import android.os.RemoteException
import com.rentetor.bil_lib.domain.transaction.SunmiHal
import com.rentetor.bil_lib.tlv.BerTlv
import com.rentetor.bil_lib.tlv.TLV
import com.rentetor.bil_lib.tlv.TLVUtil

class EMVExperimentUtils {

    private val TAG_TLV_WRAPPER = 0x70
    private val TAG_QPOS_KSN = 0xc0
    private val TAG_QPOS_CIPHERLOAD = 0xc2

    /**
     * Tags compared case-insensitively against the parsed map keys; only these survive into the
     * clear part of the payload.
     */
    private val tagList = arrayOf(
        "5F20", "4F", "5F24", "9F16", "9F21", "9A", "9F02",
        "9F03", "9F34", "9F12", "9F06", "9F4E", "C4", "C9", "D0"
    )


    private fun clearSensitiveData(nfcTLV : String) : String {
       // keep only the entries whose tag appears in tagList
       val clearTlvMap = TLVUtil.buildTLVMap(nfcTLV).filterKeys { key ->
           tagList.any { it.equals(key, ignoreCase = true) }
       }

        return tlvMapToString(clearTlvMap)
    }

    private fun tlvMapToString(map :  Map<String, TLV> ) : String{
        var strBuilder = StringBuilder()
        var tlv: TLV?
        for (key in map.keys) {
            tlv = map[key]
            // Entries with an empty value are dropped, so a whitelisted tag with no data adds
            // nothing.
            if (tlv != null && "" != tlv.value) {
                strBuilder.append(tlv.recoverToHexStr())
            }
        }

        return strBuilder.toString()
    }

    /**
     * Returns null if wrapping, hex conversion or encryption throws. In that case the clear part
     * already appended is discarded.
     */
    fun buildTLVPayloadSunmi(tlvPay: String, ksn: ByteArray?, isNfc: Boolean): String? {
        val strBuilder = StringBuilder()
        strBuilder.append(clearSensitiveData(tlvPay))
        try {
            var tlvTrxData =  tlvPay
            // Non-NFC data is first wrapped in a 0x70 constructed tag; NFC data is encrypted as
            // given.
            if (!isNfc){
                tlvTrxData = "" + HexUtil.byteArrayToHexString(
                    BerTlv(TAG_TLV_WRAPPER, HexUtil.hexStringToByteArray(tlvTrxData)).toByteArray()
                )
            }

            val dukptEncrypted = encryptWithSunmiAPI(tlvTrxData) // encrypt with DUKPT
            strBuilder.append(
                HexUtil.byteArrayToHexString(
                    BerTlv(TAG_QPOS_KSN, ksn).toByteArray()
                )
            )
            strBuilder.append(
                HexUtil.byteArrayToHexString(
                    BerTlv(
                        TAG_QPOS_CIPHERLOAD,
                        HexUtil.hexStringToByteArray(dukptEncrypted)
                    ).toByteArray()
                )
            )
            return strBuilder.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }


    @Throws(RemoteException::class)
    private fun encryptWithSunmiAPI(tlvTrxData: String): String {
        var data = HexUtil.hexStringToByteArray(tlvTrxData)
        // pad length to be multiple of 8
        var inputLength = data.size
        // Example: 13 bytes gives 8 - 5 = 3, so the data is padded to 16; 16 bytes gives 8,
        // meaning no padding.
        val padLength = 8 - inputLength % 8
        if (padLength != 8) {
            inputLength += padLength
            data = getValidLengthInput(data, inputLength)
        }
        val out = ByteArray(inputLength)
        // An 8-byte buffer handed to the DUKPT call alongside the output array.
        val pin = ByteArray(8)

        // do encryption using key slot 9, key type 1
        SunmiHal.mSecurityOptV2.dataEncryptDukpt(9, data, 1, pin, out)
        return HexUtil.byteArrayToHexString(out)
    }

    private fun getValidLengthInput(input: ByteArray, newLength: Int): ByteArray {
        val dukptPayload = ByteArray(newLength) // zero padding
        System.arraycopy(input, 0, dukptPayload, 0, input.size)
        return dukptPayload
    }

}
