package com.rentetor.bil_lib.core.interfaces

/**
 * Listener for receiving the user's installment selection.
 */
fun interface IMSISelectionListener {

    /**
     * Called when the user selects an installment option.
     *
     * @param msi the selected number of installments.
     */
    fun onMSIDefined(msi: Int)
}
