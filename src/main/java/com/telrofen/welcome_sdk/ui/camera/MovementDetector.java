package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.decoder.state.DecodeCursor;

public class MovementDetector implements SensorEventListener {

    private static int decodeSeed;
    private static int decodeStep = 1;
    private static int decodeKey = -159719392;
    private static int flowSeed;
    private static int flowStep = 1;
    private LimitedQueue<Float> magnitudes;
    private Sensor linearSensor;
    private SensorManager sensorManager;

    public MovementDetector(Context application) {
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        int offset = TextUtils.indexOf("", '0', 0, 0) + 308;
        int rotation = 3 - KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decodeString("\u0004\0\u0003\u0004\ufff6\uffff", length, false, offset, rotation, result);

        this.sensorManager = (SensorManager) application.getSystemService(((String) result[0]).intern());
        if (this.sensorManager != null) {
            // 10 is Sensor.TYPE_LINEAR_ACCELERATION
            this.linearSensor = this.sensorManager.getDefaultSensor(10);
        }
        this.magnitudes = new LimitedQueue<>(4);
    }

    private static void decodeString(String s, int startPos, boolean forward, int sum, int rotation, Object[] array) {
        Object source = s;
        if (s != null) {
            int step = decodeSeed + 103;
            decodeStep = step % 128;
            source = s.toCharArray();
        }
        char[] chars = (char[]) source;

        DecodeCursor dataContainer = new DecodeCursor();
        char[] chars2 = new char[startPos];

        // Shift every character by the offset and the key
        dataContainer.index = 0;
        while (true) {
            int pos = dataContainer.index;
            if (pos >= startPos) {
                break;
            }
            chars2[pos] = (char) ((dataContainer.current = chars[pos]) + sum);
            chars2[pos] -= (int) (decodeKey ^ 0x2e34ca02f67ae0e4L);
            pos++;
            dataContainer.index = pos;
        }

        // Rotate the characters left by the given amount
        if (rotation > 0) {
            int step = decodeSeed + 1;
            decodeStep = step % 128;
            dataContainer.rotation = rotation;
            char[] chars3 = new char[startPos];
            System.arraycopy(chars2, 0, chars3, 0, startPos);
            int shift = dataContainer.rotation;
            System.arraycopy(chars3, 0, chars2, startPos - shift, shift);
            shift = dataContainer.rotation;
            System.arraycopy(chars3, shift, chars2, 0, startPos - shift);
            int next = decodeStep + 55;
            decodeSeed = next % 128;
        }

        // Reverse the characters
        if (forward) {
            char[] reversed = new char[startPos];
            dataContainer.index = 0;
            while (true) {
                int pos = dataContainer.index;
                if (pos >= startPos) {
                    chars2 = reversed;
                    break;
                }
                int step = decodeSeed + 107;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                    reversed[pos] = chars2[startPos - pos - 1];
                    pos++;
                } else {
                    reversed[pos] = chars2[startPos * pos << 0];
                    pos %= 0;
                }
                dataContainer.index = pos;
            }
        }

        array[0] = new String(chars2);
    }

    public boolean isDeviceStable() {
        Float lastValue = null;

        for (Float currentValue : magnitudes) {
            if (lastValue != null && currentValue.floatValue() > lastValue.floatValue()) {
                int step = flowSeed + 35;
                flowStep = step % 128;
                boolean jumped = step % 2 == 0
                        ? currentValue.floatValue() % lastValue.floatValue() > 0.1
                        : currentValue.floatValue() - lastValue.floatValue() > 0.1;
                if (jumped) {
                    int flow = flowSeed;
                    flowStep = (flow + 111) % 128;
                    int next = flow + 79;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        return false;
                    }
                    throw null;
                }
            }
            lastValue = currentValue;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        int step = flowStep + 73;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int step = flowStep + 103;
        flowSeed = step % 128;

        if (sensorEvent.sensor.getType() == 10) {
            int next = flowSeed + 33;
            flowStep = next % 128;

            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            magnitudes.add((float) Math.sqrt((double) ((x * x) + (y * y) + (z * z))));
        }

        int last = flowStep + 103;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            return;
        }
        throw null;
    }

    public void start() {
        int step = flowSeed + 113;
        int current = step % 128;
        flowStep = current;

        if (this.sensorManager != null) {
            if (this.linearSensor != null) {
                current += 5;
                flowSeed = current % 128;
                this.sensorManager.registerListener(this, this.linearSensor, 3);
            }
        }

        int last = flowStep + 115;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            return;
        }
        throw null;
    }

    public void stop() {
        int flow = flowSeed;
        flowStep = (flow + 115) % 128;

        if (this.sensorManager != null && this.linearSensor != null) {
            flow += 117;
            flowStep = flow % 128;
            this.sensorManager.unregisterListener(this);
        }
    }

    public class LimitedQueue<E> extends java.util.LinkedList<E> {
        private static int queueStep = 1;
        private static int queueSeed;
        private int limit;
        private MovementDetector owner;

        public LimitedQueue(int limit) {
            super();
            owner = MovementDetector.this;
            this.limit = limit;
        }

        @Override
        public boolean add(E e) {
            boolean added = super.add(e);
            int step = queueSeed + 81;
            queueStep = step % 128;
            // Drop the oldest elements while the queue is over its limit
            while (true) {
                if (added) {
                    int next = queueStep + 27;
                    queueSeed = next % 128;
                    if (size() > limit) {
                        int removal = queueSeed + 25;
                        queueStep = removal % 128;
                        super.remove();
                        if (removal % 2 == 0) {
                            int failure = 34 / 0;
                        }
                        continue;
                    }
                }
                return added;
            }
        }

        public int getLimit() {
            int step = queueSeed + 49;
            queueStep = step % 128;
            if (step % 2 != 0) {
                return limit;
            }
            throw null;
        }
    }
}
