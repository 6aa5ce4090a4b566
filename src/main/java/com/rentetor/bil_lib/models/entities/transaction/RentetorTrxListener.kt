/*
 * Implements the terminal SDK's TransactionListener callbacks, each of which logs its own name
 * under one shared tag. It also holds a parameter map and an online flag for one transaction;
 * callers store and read the map through the setter and getter, and reset clears both between
 * transactions.
 */
package com.rentetor.bil_lib.models.entities.transaction

import android.util.Log
import com.rentetor.bil_lib.core.interfaces.TransactionListener
import com.sylatix.terminalsdk.objects.ReaderOutcome

internal class RentetorTrxListener: TransactionListener {

    private var wentOnline = false

    /**
     * Null until setTxParams is called, and null again after reset. The reference is stored as
     * given, so later changes to a mutable map passed in show through getTxParams.
     */
    private var txParams: Map<String, Any>? = null

    override fun onApplicationEnded() {
        Log.w("TransactionListner","called onApplicationEnded")
        TODO("Not yet implemented")
    }

    override fun onKernelNotSupported() {
        Log.w("TransactionListner","called onKernelNotSupported")
        TODO("Not yet implemented")
    }

    override fun onOnlineReferral(readerOutcome: ReaderOutcome) {
        Log.w("TransactionListner","called onOnlineReferral")
        TODO("Not yet implemented")
    }

    override fun onTransactionCancelled() {
        Log.w("TransactionListner","called onTransactionCancelled")
        TODO("Not yet implemented")
    }

    override fun onTransactionDeclined() {
        Log.w("TransactionListner","called onTransactionDeclined")
        TODO("Not yet implemented")
    }

    override fun onTransactionSuccessful(readerOutcome: ReaderOutcome) {
        Log.w("TransactionListner","called onTransactionSuccessful")
        TODO("Not yet implemented")
    }

    fun setTxParams(params : Map<String, Any>?){
        this.txParams = params
    }

    fun getTxParams(): Map<String, Any>? {
        return this.txParams
    }

    /**
     * Returns both fields to their initial values, so parameters from a finished transaction are
     * not read by the next one.
     */
    fun reset(){
        this.txParams = null
        this.wentOnline = false
    }

}
