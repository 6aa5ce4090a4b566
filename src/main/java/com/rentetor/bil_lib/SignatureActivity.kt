package com.rentetor.bil_lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.rentetor.bil_lib.databinding.ActivitySignatureRefreshBinding
import com.rentetor.bil_lib.models.PagosUtils
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.DataSuccessfulTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Captures the cardholder's signature for an approved sale and stores it (sendSignature); the
 * sale's data goes back to the caller as the result.
 */
class SignatureActivity : Activity() {

    var signatureBytes: ByteArray? = null
    var idTransaction: String = ""
    var dataSuccesfulTransaction: DataSuccessfulTransaction? = null
    var msiSelected: Int = 0
    var pan: String? = null
    var mMonto: String? = null
    private lateinit var pad: SignaturePad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySignatureRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataSuccesfulTransaction = intent.getParcelableExtra("TransactionData")
        idTransaction = intent.extras?.get("transactionid")?.toString() ?: ""
        pan = intent.getStringExtra("creditcard")
        mMonto = dataSuccesfulTransaction?.amount
        msiSelected = dataSuccesfulTransaction?.msi ?: 0
        binding.txtMaskedPan.text = pan
        binding.txtAmount.text = mMonto
        binding.txtAuth.text = dataSuccesfulTransaction?.result?.autorization
        pad = SignaturePad(this)
        binding.frameSignature.addView(pad)
        binding.btnCleanSignature.setOnClickListener { pad.clear() }
        binding.btnCompleteSendSignature.setOnClickListener {
            val bitmap = pad.bitmap()
            MainScope().launch(Dispatchers.Default) {
                sendSignature(bitmap, this@SignatureActivity, UtilsSdk.idDevice)
            }
        }
    }

    fun dismissDialog() {
        pad.isEnabled = false
    }

    /**
     * The sale stays approved when the signature could not be stored; code tells why (1 HTTP
     * error, 2 empty answer, 3 not stored).
     */
    fun aproveWithoutSignature(code: Int) {
        val data = Intent()
        data.putExtra("TransactionData", dataSuccesfulTransaction)
        data.putExtra(PagosUtils.MESES_SIN_INTERESES, msiSelected)
        data.putExtra("pan", pan)
        data.putExtra("amount", mMonto)
        data.putExtra("signatureError", code)
        setResult(RESULT_OK, data)
        finish()
    }

    /** Draws what the finger traces. */
    class SignaturePad(context: Context) : View(context) {
        private val path = Path()
        private val paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 4f
            isAntiAlias = true
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
            }
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        fun clear() {
            path.reset()
            invalidate()
        }

        fun bitmap(): Bitmap {
            val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawPath(path, paint)
            return bitmap
        }
    }
}
