package com.rentetor.bil_lib.emv

import android.util.Log
import com.rentetor.bil_lib.domain.HexUtil
import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.rentetor.bil_lib.domain.transaction.SunmiHal
import com.rentetor.bil_lib.models.RentetorDao
import com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2
import com.sunmi.pay.hardware.aidlv2.security.SecurityOptV2

class SunmiEmvUtil {

    val COUNTRY_MEXICO: String = "Mexico"

    val ZERO_FLOOR_LIMIT = "000000000000"
    val CARNET_RID = "A000000724"
    val VISA_RID = "A000000003"
    val AMEX_RID = "A000000025"
    val MASTERCARD_RID = "A000000004"
    val JCB_RID = "A000000065"
    val RUPAY_RID = "A000000524"
    val DISCOVER_DINERS_RID = "A000000152"
    val CHINA_UNIONPAY_RID = "A000000333"

    val AID_PARTIAL_MATCH = "00"
    val AID_TOTAL_MATCH = "01"
    val CURRENCY_ISO_MXN = "0484"
    val SUNMI_TERMINAL_CAPS = "E0B8C8"   //TODO verify
    val CURRENCY_ISO_USD = "0840"
    val CURRENCY_EXPONENT_2DECIMALS = "02"    //TODO support 1,3 decimals

    // 联机处理结果
    // Transaction result code returned by online process
    var ONLINE_RESULT_APPROVAL = 0
        /**
         * Only this property has a private setter; the denial and failure codes are read-only
         * vals.
         */
        private set
    val ONLINE_RESULT_DENIAL = 1
    val ONLINE_RESULT_FAILED = 2

    val COUNTRY_CODE = "countryCode"
    val CAPABILITY = "capability"
    val CURRENCY_EXPONENT = "currencyExponent"

    val CONTACTLESS_LIMIT = "000000040000"
    val CONTACTLESS_LIMIT_AMEX = "000000150000"
    val CONTACTLESS_LIMIT_ON_DEVICE_CVM = "999999999999"

    /**
     * Builds the terminal configuration (currency, capabilities, exponents) for the given country.
     */
    fun getConfig(country: String): MutableMap<String, String> {
        Log.d("sunmi", "SunmiENVUtil called addCapk")
        var tempMap = mutableMapOf<String, String>()
        // Comparison is exact and case-sensitive; any other string, including "mexico", falls back
        // to USD (0840).
        if (COUNTRY_MEXICO == country) {
            tempMap[COUNTRY_CODE] = CURRENCY_ISO_MXN
            tempMap[CAPABILITY] = SUNMI_TERMINAL_CAPS
            // Tag 5F2A always matches the countryCode entry, so country and transaction currency
            // cannot diverge.
            tempMap["5F2A"] = CURRENCY_ISO_MXN
        } else {
            tempMap[COUNTRY_CODE] = CURRENCY_ISO_USD
            tempMap[CAPABILITY] = SUNMI_TERMINAL_CAPS
            tempMap["5F2A"] = CURRENCY_ISO_USD
        }
        // Both exponents are fixed at "02", so 1500 means 15.00 in either currency.
        tempMap["5F36"] = CURRENCY_EXPONENT_2DECIMALS    // transaction currency exponent (2 decimals)
        tempMap["9F3D"] = CURRENCY_EXPONENT_2DECIMALS    // reference currency exponent
        tempMap[CURRENCY_EXPONENT] = CURRENCY_EXPONENT_2DECIMALS

        return tempMap
    }

    /**
     * Loads the DUKPT key and KSN kept by RentetorDao into the key slot that SunmiHal reads.
     */
    fun initKey(securityOptV2: SecurityOptV2) {
        val dao = RentetorDao()
        securityOptV2.saveKeyDukpt(
            8, HexUtil.hexStringToByteArray(dao.getPEK(ReaderManagerBT.context)), null,
            HexUtil.hexStringToByteArray(dao.getKSN(ReaderManagerBT.context)), 1, SunmiHal.KEY_INDEX
        )
    }

    /**
     * Loads the accepted card schemes (partial AID match on each RID).
     */
    fun initAidAndRid(emvOptV2: EMVOptV2) {
        listOf(CARNET_RID, VISA_RID, AMEX_RID, MASTERCARD_RID, JCB_RID, RUPAY_RID, DISCOVER_DINERS_RID, CHINA_UNIONPAY_RID)
            .forEach { emvOptV2.addAid(it, AID_PARTIAL_MATCH) }
    }

    /**
     * Sets the terminal country, currency and capabilities from a [getConfig] map.
     */
    fun setTerminalParam(config: Map<String, String>) {
        SunmiHal.mEMVOptV2.setTlvList(
            0,
            arrayOf("9F1A", "5F2A", "5F36", "9F33"),
            arrayOf(config[COUNTRY_CODE], config["5F2A"], config["5F36"], config[CAPABILITY])
        )
    }

}
