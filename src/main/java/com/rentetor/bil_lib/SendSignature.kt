package com.rentetor.bil_lib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.rentetor.bil_lib.domain.ImageUtils
import com.rentetor.bil_lib.models.PagosUtils
import com.rentetor.bil_lib.models.entities.StoreSignatureParams
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendSignature(
		bitmap: Bitmap,
		context: SignatureActivity,
		auth: String
) {
	// A positive value lowers the priority of the thread running this coroutine.
	android.os.Process.setThreadPriority(9)
	val signatureB64: String =
			TransactionImagesHelper.bmapToB64(bitmap, Bitmap.CompressFormat.PNG, 100)
	
	val imageByteArray = ImageUtils.bitmapToByteArray(bitmap, Bitmap.CompressFormat.PNG, 100)
	// Bytes are kept on the activity before the request, so they stay set whatever the outcome.
	context.signatureBytes = imageByteArray

	val data = StoreSignatureParams(
			id = auth,
			idTransaction = context.idTransaction,
			signature = signatureB64)
	
	val response = RentetorEndpoints.doStoreSignature(data)
	
	// Dialog dismissal, setResult and finish touch the activity, so they run on the main thread
	// after the request returns.
	withContext(Dispatchers.Main) {
			// Check response
			if (response.code() == 200) {
					// Request was succesful
					if (response.body() != null) {
							val responseSignature = response.body()
							// Only status 1 counts as stored; any other value takes code 3.
							if (responseSignature!!.status.toString().toInt() == 1) {
									// Signature was succesfully stored at rentetor, finished
									context.dismissDialog()
									val data = Intent()
									data.putExtra("TransactionData", context.dataSuccesfulTransaction)
									data.putExtra(PagosUtils.MESES_SIN_INTERESES, context.msiSelected)
									data.putExtra("pan", context.pan)
									data.putExtra("amount", context.mMonto)
									context.setResult(Activity.RESULT_OK, data)
									context.finish()
							} else {
									// if error 3 is displayed, request was succesful and the Signature wasnt save
									context.aproveWithoutSignature(3)
							}
					} else {
							// if error 2 is displayed, request was successful but response is null
							context.aproveWithoutSignature(2)
							Log.w("SignatureActivity", "The response from StoreSignature  is null")
					}
			} else {
					// if error 1 is displayed, an unexpected HTTP status code has been returned from the request
					context.aproveWithoutSignature(1)
					Log.w("SignatureActivity", "Service error ")
			}
			// This `data` is the StoreSignatureParams request, not the Intent, which exists only
			// inside the success branch.
			Log.d("SignatureActivity", "Request: $data")
			Log.d("SignatureActivity", "Result: ${response.body()}")
	}
}
