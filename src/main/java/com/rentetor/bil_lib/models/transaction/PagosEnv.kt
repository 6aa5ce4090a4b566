/*
 * Keeps process-wide payment settings in a singleton: callers store a reader-data map, an enable
 * flag and a Q6Descriptor list through setters, and any later getter in the same process returns
 * the last value stored. Each getter returns null or false until its setter runs.
 */
package com.rentetor.bil_lib.models.transaction

import android.content.Context

import com.rentetor.bil_lib.models.RentetorDao

object PagosEnv {

    private var msiEnabled = false
    private var basicDataReader : Map<String, Any?>? = null

    private var plazosSinIntereses : List<Q6Descriptor>? = null

    fun getBasicDataReader() : Map<String, Any?>? {
        return basicDataReader
    }

    /**
     * Stores the map reference as given and replaces any earlier one; passing null clears it.
     */
    fun setBasicDataReader(readerParams : Map<String, Any?>?) {
        basicDataReader = readerParams
    }

    fun isMsiEnabled() : Boolean {
        return msiEnabled
    }

    fun setMsiEnable(isEnabled : Boolean) {
        msiEnabled = isEnabled
    }

    fun getMsiList() : List<Q6Descriptor>? {
        return plazosSinIntereses
    }

    fun setMsiList(msiClient : List<Q6Descriptor>) {
        plazosSinIntereses = msiClient
    }

    /**
     * Reads from RentetorDao on every call and ignores the list cached by setMsiList.
     */
    fun getPlazosSinIntereses (cntx:Context) : List<Q6Descriptor>?{
        var plazos : List<Q6Descriptor>? = RentetorDao().getArrayMesesSinIntereses(cntx)
        return plazos
    }

    private var showPhotoButton = false
    private var imageRequired = false

    private var tipDefined = false

}
