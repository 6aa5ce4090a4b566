/*
 * Holds the outcome of a sale request and flattens it into nested string-keyed maps. The data
 * class carries status, EMV, ISO and reader fields plus two nested objects, and toMap copies them
 * into a map whose "result" and "ticketDeliveryInfo" entries are themselves maps.
 */
package com.rentetor.bil_lib.models.entities

/**
 * Most string fields default to an empty string and cvm to -1, while result and ticketDeliveryInfo
 * default to null; status is the only var, so it can be reassigned after construction.
 */
data class RequestSaleResult(
    val statusInfo:String? = "",
    var status:String? = "",
    val result: Result? = null,
    val arqc:String? = "",
    val appId:String? = "",
    val appLabel:String? = "",
    val tranUrl:String? = "",
    val payments:String? = "",
    val loadNewConf:String? = "",
    val ipcReaderConf:String? = "",
    val terminalSerialNumber:String? = "",
    val ipcReaderConfHash:String? = "",
    val isoCodResp:String? = "",
    val isoTextualResp:String? = "",
    val emvArpc:String? = "",
    val emvResponseCode:String? = "",
    val emvResponseInfo:String? = "",
    val emvIssScriptsData:String? = "",
    val readerSerialNumber:String? = "",
    val cardType:String? = "",
    val cvm: Int? = -1,
    val ticketDeliveryInfo: TicketDeliveryInfo? = null
) {
    /**
     * Builds a new map on each call, so callers can add or remove keys without changing this
     * object.
     */
    fun toMap(): MutableMap<String, Any?> {
        // Safe calls mean a null result still yields all seven keys, each mapped to null, rather
        // than a missing entry.
        val resultMap = mutableMapOf<String, Any?>(
            "transaccionId" to result?.transaccionId,
            "autorization" to result?.autorization,
            "name" to result?.name,
            "pan" to result?.pan,
            "tip" to result?.tip,
            "accountType" to result?.accountType,
            "bank" to result?.bank
        )
        // Likewise, a null ticketDeliveryInfo gives both keys with null values.
        val ticketDeliveryInfoMap = mutableMapOf<String, Any?>(
            "maskedAddresee" to ticketDeliveryInfo?.maskedAddresee,
            "addressType" to ticketDeliveryInfo?.addressType
        )
        // Top-level keys match the property names one for one, and values pass through unchanged,
        // so an empty string or -1 appears as is.
        return mutableMapOf(
            "statusInfo" to statusInfo,
            "status" to status,
            "result" to resultMap,
            "arqc" to arqc,
            "appId" to appId,
            "appLabel" to appLabel,
            "tranUrl" to tranUrl,
            "payments" to payments,
            "loadNewConf" to loadNewConf,
            "ipcReaderConf" to ipcReaderConf,
            "terminalSerialNumber" to terminalSerialNumber,
            "ipcReaderConfHash" to ipcReaderConfHash,
            "isoCodResp" to isoCodResp,
            "isoTextualResp" to isoTextualResp,
            "emvArpc" to emvArpc,
            "emvResponseCode" to emvResponseCode,
            "emvResponseInfo" to emvResponseInfo,
            "emvIssScriptsData" to emvIssScriptsData,
            "readerSerialNumber" to readerSerialNumber,
            "cardType" to cardType,
            "cvm" to cvm,
            "ticketDeliveryInfo" to ticketDeliveryInfoMap
        )
    }
}
