package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.text.decoding.DecodeCursor;

import timber.log.Timber;

public class DebugRectView extends View {
    // Key parts used by the string decoder
    private static char CIPHER_KEY_0 = '\u30b1';
    private static char CIPHER_KEY_1 = '\u7d3b';
    private static char CIPHER_KEY_2 = '\u1e76';
    private static char CIPHER_KEY_3 = '\u152a';

    private float top;

    private float left;

    private float right;

    private float bottom;
    private float secondTop;

    private float secondLeft;

    private float secondRight;

    private float secondBottom;

    private String textTop;
    private String textBottom;

    private String labelTop;
    private String labelBottom;

    private Paint redPaint;

    private Paint greenPaint;

    private boolean sizeSet;

    private float scaleX;

    private float scaleY;

    public DebugRectView(Context context) {
        super(context);
        init();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Decodes an encrypted string in blocks of two chars and stores the first `length` chars in result[0]
    private static void decrypt(String encrypted, int length, Object[] result) {
        char[] source = encrypted != null ? encrypted.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        char[] output = new char[source.length];
        cursor.position = 0;
        char[] block = new char[2];
        while (cursor.position < source.length) {
            block[0] = source[cursor.position];
            block[1] = source[cursor.position + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (CIPHER_KEY_0 ^ 0x107b8f45b324e846L)
                        ^ (block[0] >>> 5) + (char) (int) (CIPHER_KEY_1 ^ 0x107b8f45b324e846L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (CIPHER_KEY_2 ^ 0x107b8f45b324e846L)
                        ^ (block[1] >>> 5) + (char) (int) (CIPHER_KEY_3 ^ 0x107b8f45b324e846L);
                sum -= 40503;
            }
            output[cursor.position] = block[0];
            output[cursor.position + 1] = block[1];
            cursor.position += 2;
        }
        result[0] = new String(output, 0, length);
    }

    private void init() {
        this.textTop = "";
        this.textBottom = "";

        this.labelTop = "";
        this.labelBottom = "";

        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(128);
        redPaint.setStrokeWidth(8);
        redPaint.setTextSize(48);

        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(128);
        greenPaint.setStrokeWidth(8);
        greenPaint.setTextSize(48);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(this.textTop, this.left, this.top, this.redPaint);
        canvas.drawText(this.textBottom, this.right, this.bottom, this.redPaint);

        canvas.drawLine(this.left, this.top, this.right, this.top, this.redPaint);
        canvas.drawLine(this.left, this.bottom, this.right, this.bottom, this.redPaint);
        canvas.drawLine(this.left, this.top, this.left, this.bottom, this.redPaint);
        canvas.drawLine(this.right, this.top, this.right, this.bottom, this.redPaint);

        canvas.drawText(labelTop, secondLeft, secondTop, greenPaint);
        canvas.drawText(labelBottom, secondRight, secondBottom, greenPaint);
        canvas.drawLine(secondLeft, secondTop, secondRight, secondTop, greenPaint);
        canvas.drawLine(secondLeft, secondBottom, secondRight, secondBottom, greenPaint);
        canvas.drawLine(secondLeft, secondTop, secondLeft, secondBottom, greenPaint);
        canvas.drawLine(secondRight, secondTop, secondRight, secondBottom, greenPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setSize(float width, float height) {
        if (!sizeSet) {
            float current = TypedValue.complexToFloat(0);
            int length = (current > 0.0F ? 1 : current == 0.0F ? 0 : -1) + 16;
            Object[] decoded = new Object[1];
            decrypt("", length, decoded);
            Timber.d(((String) decoded[0]).intern(), width, height);
            sizeSet = true;
            scaleX = (float) getWidth() / width;
            scaleY = (float) getHeight() / height;
        }
    }
}
