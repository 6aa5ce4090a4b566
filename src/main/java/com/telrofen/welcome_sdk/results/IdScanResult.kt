/*
 * Adds a read-only property that is true only when scanStatus equals 0.
 */
package com.telrofen.welcome_sdk.results

val IdScanResult.isScanStatusOk: Boolean
    get() = scanStatus == 0
