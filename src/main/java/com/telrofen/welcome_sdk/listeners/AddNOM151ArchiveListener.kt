/*
 * Receives the result of adding a NOM151 archive through one callback; errors and cancellation
 * arrive through the inherited BaseListener methods.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult

@Keep
interface AddNOM151ArchiveListener : BaseListener {

    /**
     * Callback containing the result of adding a NOM151 archive.
     *
     * @param addNOM151ArchiveResult the result of adding the archive.
     */
    fun onAddNOM151ArchiveListener(addNOM151ArchiveResult: AddNOM151ArchiveResult)
}
