package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * A dimmed overlay over the camera preview with a clear round hole in its middle, where the face goes.
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    private val hole = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        hole.reset()
        hole.fillType = Path.FillType.EVEN_ODD
        hole.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        hole.addCircle(width / 2f, height / 2f, minOf(width, height) * 0.4f, Path.Direction.CW)
        canvas.drawPath(hole, android.graphics.Paint().apply { color = Color.argb(160, 0, 0, 0) })
    }
}
