/*
 * Captures a finger-drawn signature: touch events build a Path one stroke at a time, each finished
 * stroke is painted into an off-screen ARGB bitmap the size of the view, and onDraw shows that
 * bitmap with the stroke in progress on top. The bitmap is created in onSizeChanged and rebuilt by
 * clear, so drawing and export need the view to be laid out first. A registered listener hears of
 * the first touch of each stroke, of each finished stroke and of clearing.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

/**
 * Contains all necessary behaviour to draw and capture a signature on the screen.
 * Also, provides an interface for the clients to get updates
 * about the signature capturing.
 *
 * @see OnSignatureUpdatedListener
 */
public class SignatureView extends View {

    private OnSignatureUpdatedListener listener;
    /**
     * Passed to BitmapUtils.getNewColorBitmap on export; the on-screen bitmap itself starts out
     * transparent.
     */
    private final int backgroundColor = Color.BLACK;
    private Bitmap signatureBitmap;
    /**
     * Draws into signatureBitmap; finishStroke commits strokes through it, and createBitmap
     * replaces it together with the bitmap.
     */
    private Canvas drawCanvas;

    private Paint pathPaint;
    private Paint bitmapPaint;

    /**
     * Holds only the stroke in progress; committed strokes live in signatureBitmap.
     */
    private Path path;
    private boolean drawingEnabled = true;

    private int viewWidth;
    private int viewHeight;

    private float lastX;
    private float lastY;

    /**
     * Horizontal shift in pixels subtracted from every touch X, computed as 14dp scaled by screen
     * density, for example 42px at density 3.
     */
    private int offsetPx;

    public SignatureView(Context context) {
        super(context);
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Clears out paint strokes and notifies the listener.
     */
    public final void clear() {
        // A fresh bitmap drops every committed stroke; the listener gets true here, versus false
        // after each finished stroke.
        createBitmap();
        invalidate();
        if (listener != null) {
            listener.onSignatureUpdated(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        createBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
        }
        // Drawn after the bitmap so the live stroke appears above the committed ink.
        canvas.drawPath(path, pathPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            // Returning false while disabled lets the gesture go to other views, and this view
            // then gets no further events from it.
            return false;
        }
        final float touchX = event.getX();
        final float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(touchX, touchY);
                invalidate();
                notifyTouched();
                break;
            case MotionEvent.ACTION_MOVE:
                continueStroke(touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finishStroke();
                invalidate();
                notifyUpdated();
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is what makes the framework deliver the MOVE and UP events that
        // follow.
        return true;
    }

    /**
     * Supplies external access layer to the signature bitmap.
     */
    public final Bitmap getSignatureBitmap() {
        // Exports through BitmapUtils with the black background color instead of returning the
        // live bitmap.
        return BitmapUtils.getNewColorBitmap(signatureBitmap, backgroundColor);
    }

    /**
     * Binds listener to the current view.
     */
    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Changes whether or not drawing on the current view is enabled.
     */
    public void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }

    /**
     * Listener that receives callbacks about signature creation steps.
     */
    public interface OnSignatureUpdatedListener {
        void onSignatureTouched();
        void onSignatureUpdated(boolean isFinishedDrawing);
    }

    private void initPaints(Context context) {
        final float dp = context.getResources().getDisplayMetrics().density;
        offsetPx = (int) (14 * dp);

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // Width is in raw pixels and is not scaled by density the way offsetPx is.
        pathPaint.setStrokeWidth(12);

        path = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    private void startStroke(float x, float y) {
        x -= offsetPx;
        // Reset discards any stroke left unfinished, so the new one starts cleanly at the touch
        // point.
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void continueStroke(float x, float y) {
        x -= offsetPx;
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4px on both axes are ignored and lastX/lastY stay put, so small jitter
        // accumulates until it crosses the threshold.
        if (dx >= 4 || dy >= 4) {
            // Curves toward the midpoint, using the previous point as control: with last (100,50)
            // and offset touch (120,50), the curve ends at (110,50).
            path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
            lastX = x;
            lastY = y;
        }
    }

    private void finishStroke() {
        // The path ends at a midpoint, so this line reaches the last accepted point; the stroke is
        // then burned into the bitmap and reset so onDraw does not paint it twice.
        path.lineTo(lastX, lastY);
        drawCanvas.drawPath(path, pathPaint);
        path.reset();
    }

    private void notifyTouched() {
        if (listener != null) {
            listener.onSignatureTouched();
        }
    }

    private void notifyUpdated() {
        if (listener != null) {
            listener.onSignatureUpdated(false);
        }
    }

    private void createBitmap() {
        // Uses the size stored by onSizeChanged; Bitmap.createBitmap rejects a zero width or
        // height, so clear needs a laid-out view.
        signatureBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(signatureBitmap);
    }
}
