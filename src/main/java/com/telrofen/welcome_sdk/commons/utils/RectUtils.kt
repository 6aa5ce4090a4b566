/*
 * Geometry helpers that convert, scale, intersect and bound integer rectangles, including a box
 * around a capture result's quad and a fixed square around a point.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

import kotlin.jvm.JvmStatic

object RectUtils {

    @JvmStatic
    fun intersect(curRect: Rect, newRect: Rect): Rect {
        // Rect.intersect changes curRect in place and leaves it unchanged when there is no
        // overlap, so setEmpty clears it; the caller's own object is returned.
        if (!curRect.intersect(newRect)) curRect.setEmpty()
        return curRect
    }

    @JvmStatic
    fun toRect(f: RectF): Rect {
        // toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
        return Rect(
            f.left.toInt(),
            f.top.toInt(),
            f.right.toInt(),
            f.bottom.toInt()
        )
    }

    @JvmStatic
    fun scale(rect: Rect, scaleRatio: Float): Rect {
        val scaledRect = Rect()
        val scaledRectF = RectF(
            rect.left * scaleRatio, rect.top * scaleRatio, rect.right * scaleRatio,
            rect.bottom * scaleRatio
        )
        // Edges are rounded to the nearest integer: Rect(10,10,21,21) at 0.5 gives 5,5,10.5,10.5
        // and becomes Rect(5,5,11,11).
        scaledRectF.round(scaledRect)
        return scaledRect
    }

    @JvmStatic
    fun boundingRect(result: IdCaptureKitAndroid.Result): Rect {
        val quad = result.quad
        // With an empty quad these starting values stay, giving Rect(MAX_VALUE, MAX_VALUE,
        // MIN_VALUE, MIN_VALUE).
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        for (point in quad) {
            if (point.x < left) left = point.x
            if (point.x > right) right = point.x
            if (point.y < top) top = point.y
            if (point.y > bottom) bottom = point.y
        }
        return Rect(left, top, right, bottom)
    }

    @JvmStatic
    fun squareAround(p: PointF): Rect {
        // Half-width of 25 gives a 50-unit square, so p = (100, 40) yields Rect(75, 15, 125, 65).
        val s = 25.0f
        val left: Float = p.x - s
        val top: Float = p.y - s
        val right: Float = p.x + s
        val bottom: Float = p.y + s
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

}
