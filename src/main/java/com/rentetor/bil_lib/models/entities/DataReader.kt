package com.rentetor.bil_lib.models.entities

/**
 * A pojo that contains information of a Reader device.
 *
 * [statusReaderConection] : reader connection status
 *
 * [firmwareSerialNumber] : firmware Serial Number
 *
 * [serialNumber] : Serial Number
 *
 * [macAdress] : macAdress
 *
 * [name] : A reader name.
 *
 * [type] : numeric reader type code
 *
 * [firmwareVersion] : firmware Version
 *
 * [batteryLevel] : battery Level
 *
 */
class DataReader(
        var statusReaderConection: Boolean,
        var firmwareSerialNumber: String,
        var serialNumber: String,
        var macAdress: String,
        var name: String,
        var type: Int,
        var firmwareVersion: String,
        var batteryLevel: String)
