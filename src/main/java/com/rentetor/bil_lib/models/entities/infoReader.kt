/*
 * Holds process-wide mutable reader details in a singleton, so any caller can overwrite a field
 * and each value persists until changed.
 */
package com.rentetor.bil_lib.models.entities

object infoReader {

    var firmwareSerialNumber : String = ""
    var serialNumber : String = ""
    var macAdress : String = ""
    var readerTypeName : String = ""
    var name : String = ""
    var type : Int = -1
    var firmwareVersion : String = ""
    /**
     * The numeric and text battery levels are separate fields, and nothing here keeps them in
     * sync.
     */
    var batteryLevelInt: Int = 0
    var batteryLevel : String = ""
    var statusReaderConection : Boolean = false
    /**
     * The only fixed field, since it is a val.
     */
    val readerModel : String = "QPOS"

}
