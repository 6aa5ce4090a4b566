/*
 * Groups a name, a MAC address string and an integer type into one immutable record with generated
 * equality.
 */
package com.talrinix.market

data class RentetorData(val name: String, val macAddress : String, val type: Int)
