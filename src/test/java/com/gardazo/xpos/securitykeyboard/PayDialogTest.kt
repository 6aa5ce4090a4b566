package com.gardazo.xpos.securitykeyboard

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.widget.GridView
import android.widget.TextView
import com.example.a94585.myapplication.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayDialogTest {
    @Test
    fun dialogsGiveTheKeyedPINToTheirListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (keyboard in listOf(PayDialog(activity).payView, PayDialogSecondary(activity).payView)) {
            val entered = mutableListOf<String>()
            keyboard.setPayClickListener(object : CustomPinKeyboardView.PinClickListener {
                override fun onPinEntered(password: String) { entered += password }
                override fun onCloseClicked() {}
            })
            val grid = keyboard.findViewById<GridView>(R.id.gv_pass)
            // Cells 0-8 are 1-9, 9 confirms, 10 is 0, 11 deletes.
            fun key(vararg cells: Int) = cells.forEach { grid.adapter.getView(it, null, grid).performClick() }
            key(0, 1, 2, 9)
            assertEquals(emptyList<String>(), entered)
            key(10, 4, 11, 9)
            assertEquals("****", keyboard.findViewById<TextView>(R.id.tv_pass1).text.toString())
            assertEquals(listOf("1230"), entered)
        }
    }

    @Test
    fun aDialogShownAgainTakesItsKeyboardBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = PayDialog(activity, R.style.dialog_pay_theme)
        dialog.showDialog().setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM).setWindowLayout(-1, -2, 0.4f)
        dialog.dismiss()
        dialog.showDialog().setWindowLayout(-1, -2, 0.4f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.payView.isAttachedToWindow)
    }
}
