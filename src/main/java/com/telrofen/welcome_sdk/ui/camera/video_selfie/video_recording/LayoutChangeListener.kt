/*
 * One-shot layout listener that reads the target view's global visible bounds into the given Rect
 * after the first layout pass.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

class LayoutChangeListener(
    private val targetView: View,
    private val rect: Rect,
    private val callback: (Rect) -> Unit,
) : View.OnLayoutChangeListener {
    override
    fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // One-shot listener: detach after the first layout pass.
        view.removeOnLayoutChangeListener(this)
        // The same Rect instance passed in is filled and then handed to the callback, so the
        // caller receives its own object.
        targetView.getGlobalVisibleRect(rect)
        callback(rect)
    }
}
