/*
 * A mutable holder whose fields are set one at a time.
 */
package com.rentetor.bil_lib.models.entities.sunmi

class TrxDataHolder {
    /**
     * Reading magneticPAN or ksn before assigning them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var magneticPAN: String
    var pan : String? = null
    var cardType: Int = 0
    var pinType: Int = 0
    lateinit var ksn: ByteArray
    var appSelect: Int = 0
}
