package com.rentetor.bil_lib.printer;

import android.graphics.Bitmap;

import com.rentetor.bil_lib.models.entities.ReceiptData;
import com.rentetor.bil_lib.models.entities.ResponseFields;

/**
 * What one printed ticket shows: the sale's fields (or receipt data) and the cardholder's signature.
 */
public class Ticket {
    private Bitmap signature;
    private int transactionCVM;
    private ResponseFields responseFields;
    private ReceiptData receiptData;
    private Object trxSummaryTicketModel;

    public Bitmap getSignature() {
        return signature;
    }

    public void setSignature(Bitmap signature) {
        this.signature = signature;
    }

    public int getTransactionCVM() {
        return transactionCVM;
    }

    public void setTransactionCVM(int transactionCVM) {
        this.transactionCVM = transactionCVM;
    }

    public ResponseFields getTransactionFields() {
        return responseFields;
    }

    public void setTransactionFields(ResponseFields transactionFields) {
        this.responseFields = transactionFields;
    }

    public ResponseFields getResponseFields() {
        return responseFields;
    }

    public ReceiptData getReceiptData() {
        return receiptData;
    }

    public Object getTrxSummaryTicketModel() {
        return trxSummaryTicketModel;
    }
}
