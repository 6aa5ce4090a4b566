/*
 * Runs the document-capture step of the video selfie flow. start shows the document UI and reports
 * a capture event. find keeps the latest frame without detecting anything. onContinueClicked
 * writes that frame to the repository's images directory and sets the saved flag, which isComplete
 * reports. cleanup hides the UI and hands control to the next step, logServerEvent reports the
 * scan with the screen name, and frame processing defers to IScanStep. Static counters shared by
 * all instances are advanced on most calls, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.strings.decoding.PairCipherState;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import java.io.File;
import java.util.HashMap;

public class Document extends IScanStep {
    /**
     * Shown by start and hidden by cleanup.
     */
    private final VideoRecordingContract.View view;
    /**
     * Last frame passed to find; onContinueClicked writes it to disk. It is still null if find
     * never ran.
     */
    private Bitmap bitmap;
    /**
     * False until onContinueClicked has called saveBitmapToFile; isComplete returns it.
     */
    private boolean saved;
    private final IncodeWelcomeRepository repository;
    // Counters whose parity decides which branch runs; odd branches end in a deliberate throw.
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int stepCounterA = 1;
    /**
     * XORed with the same long mask as the table entries to give the table width used by decode.
     */
    private static char tableKey = '\u9122';
    private static int stepCounterB;
    /**
     * Masked lookup table; decode unmasks a fresh copy on each call and reads it as rows of width
     * entries, indexed row * width + column.
     */
    private static char[] decodeTable = {};

    public Document(VideoRecordingContract.View view, IncodeWelcomeRepository repository, int scanStepDisplayDelayMs) {
        super(scanStepDisplayDelayMs);
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        int step = stepCounterA + 119;
        stepCounterB = step % 128;
        view.setDocumentUiVisible(true);
        IncodeWelcomeRepository repository = this.repository;
        // Sends the screen name directly as the payload, unlike logServerEvent, which wraps it in
        // a map.
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
        int nextStep = stepCounterA + 13;
        stepCounterB = nextStep % 128;
    }

    // Decodes an obfuscated string by pairwise substitution through a masked lookup table.
    private static void decode(int length, String encoded, byte key, Object[] out) {
        // out is a one-element holder that receives the decoded string in out[0]. encoded must
        // hold at least length chars, and a null encoded with a positive length fails on the first
        // index.
        int counter = decodeCounterA;
        int step = counter + 59;
        decodeCounterB = step % 128;
        char[] encodedChars;
        if (encoded != null) {
            counter += 119;
            decodeCounterB = counter % 128;
            if (counter % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            encodedChars = encoded.toCharArray();
        } else {
            encodedChars = null;
        }
        // state only mirrors the loop locals; the result is computed from the locals.
        PairCipherState state = new PairCipherState();
        char[] table = decodeTable;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                // Casting to char keeps only the low 16 bits of the XOR, so only those bits of the
                // mask affect the table.
                unmasked[i] = (char) (int) (table[i] ^ 0x5000990411c79126L);
            }
            table = unmasked;
        }
        // width serves both as the row length of the table and as the modulus for row and column
        // shifts.
        char width = (char) (int) (0x5000990411c79126L ^ tableKey);
        char[] result = new char[length];
        int pairedLength;
        // With an odd length the last char has no partner and is only shifted by key; for example,
        // length 5 decodes pairs 0-1 and 2-3, and char 4 is handled here.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (encodedChars[pairedLength] - key);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            int pairStep = decodeCounterB + 19;
            decodeCounterA = pairStep % 128;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = encodedChars[index];
                state.firstChar = first;
                char second = encodedChars[index + 1];
                state.secondChar = second;
                // A pair of identical chars is not looked up in the table; each char is just
                // shifted by key.
                if (first == second) {
                    result[index] = (char) (first - key);
                    result[index + 1] = (char) (second - key);
                } else {
                    // Each char is split into a row and a column. With width 5, char 7 is row 1,
                    // column 2, and char 12 is row 2, column 2.
                    int firstRow = first / width;
                    state.firstRow = firstRow;
                    int firstColumn = first % width;
                    state.firstColumn = firstColumn;
                    int secondRow = second / width;
                    state.secondRow = secondRow;
                    int secondColumn = second % width;
                    state.secondColumn = secondColumn;
                    if (firstColumn == secondColumn) {
                        // Same column: both rows move up by one, and row 0 wraps to width - 1. The
                        // example pair 7, 12 reads table[2] and table[7].
                        int shiftedFirstRow = state.firstRow = (firstRow + width - 1) % width;
                        int shiftedSecondRow = state.secondRow = (secondRow + width - 1) % width;
                        result[index] = table[shiftedFirstRow * width + firstColumn];
                        result[index + 1] = table[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int rowStep = decodeCounterA + 85;
                        decodeCounterB = rowStep % 128;
                        // Same row: both columns move left by one, and column 0 wraps to width -
                        // 1.
                        int shiftedFirstColumn = state.firstColumn = (firstColumn + width - 1) % width;
                        int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                        result[index] = table[firstRow * width + shiftedFirstColumn];
                        result[index + 1] = table[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Otherwise each char takes the other's column. With width 5, the pair at
                        // (1,2) and (3,4) reads table[9] and table[17].
                        result[index] = table[firstRow * width + secondColumn];
                        result[index + 1] = table[secondRow * width + firstColumn];
                        int swapStep = decodeCounterA + 53;
                        decodeCounterB = swapStep % 128;
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        for (int i = 0; i < length; i++) {
            // The final XOR covers every position, including the unpaired last char and the
            // key-shifted pairs.
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    @NonNull
    @Override
    public Something<Void, Void> find(Bitmap mediumBitmap, FacePositionConstraint facePositionConstraint) {
        int step = stepCounterA + 41;
        stepCounterB = step % 128;
        // The frame is only stored for the later save; no detection runs, so the result carries
        // nothing.
        bitmap = mediumBitmap;
        if (step % 2 == 0) {
            return Something.empty();
        }
        Something.empty();
        throw null;
    }

    @Override
    public boolean isComplete() {
        int step = stepCounterB + 29;
        int wrapped = step % 128;
        stepCounterA = wrapped;
        boolean isSaved;
        if (step % 2 == 0) {
            // Completion depends only on whether the continue action has saved the frame.
            isSaved = saved;
            int trap = 67 / 0;
        } else {
            isSaved = saved;
        }
        wrapped += 67;
        stepCounterB = wrapped % 128;
        if (wrapped % 2 == 0) {
            return isSaved;
        }
        throw null;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> eventValues = new HashMap<>();
        // Stores the screen's name() as a string under the SCREEN_NAME key.
        eventValues.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, eventValues);
        int step = stepCounterA + 119;
        stepCounterB = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onContinueClicked() {
        int step = stepCounterB + 95;
        stepCounterA = step % 128;
        if (step % 2 != 0) {
            // Both branches save the same bitmap and differ only in the length and key given to
            // decode, which produce the file name.
            Bitmap bitmap = this.bitmap;
            File imagesDirectory = repository.getImagesDirectory();
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 12;
            byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) + 115);
            Object[] decoded = new Object[1];
            decode(length, "", key, decoded);
            // The decoded string is interned and used as the file name inside
            // getImagesDirectory().
            BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());
            // Set only after saveBitmapToFile returns, so an exception there leaves the step
            // incomplete.
            saved = true;
        } else {
            Bitmap bitmap = this.bitmap;
            File imagesDirectory = repository.getImagesDirectory();
            int length = 5 >>> (byte) KeyEvent.getModifierMetaStateMask();
            byte key = (byte) (32 - TextUtils.indexOf("", 'a', 0, 1));
            Object[] decoded = new Object[1];
            decode(length, "", key, decoded);
            BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());
            saved = true;
        }
    }

    @Override
    public void cleanup(Runnable nextStepCallback) {
        int step = stepCounterA + 107;
        stepCounterB = step % 128;
        if (step % 2 != 0) {
            // The UI is hidden before the callback runs, so the next step starts with the document
            // UI gone.
            view.setDocumentUiVisible(false);
        } else {
            view.setDocumentUiVisible(false);
        }
        // The next step is started synchronously on the caller's thread.
        nextStepCallback.run();
        int nextStep = stepCounterB + 23;
        stepCounterA = nextStep % 128;
    }

    @Override
    @NonNull
    public ScanResult process(Object frame) {
        int step = stepCounterA + 69;
        stepCounterB = step % 128;
        // Void has no instances, so only a null frame gets past this cast without a
        // ClassCastException.
        ScanResult result = process((Void) frame);
        int nextStep = stepCounterB + 113;
        stepCounterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        int trap = 37 / 0;
        return result;
    }

    @NonNull
    public ScanResult process(Void frame) {
        int step = stepCounterA + 39;
        stepCounterB = step % 128;
        // All frame handling is inherited from IScanStep.
        ScanResult result = super.process(frame);
        int nextStep = stepCounterA + 5;
        stepCounterB = nextStep % 128;
        return result;
    }

    @Override
    public void showWinState() {
        // Only advances the counters; this step shows no win state of its own.
        int step = stepCounterB + 39;
        stepCounterA = step % 128;
    }

    @Override
    public boolean processesFrames() {
        int counter = stepCounterA;
        int step = counter + 61;
        stepCounterB = step % 128;
        int nextStep = counter + 89;
        stepCounterB = nextStep % 128;
        // On its returning path this reports that the step takes camera frames, so they reach
        // process.
        if (nextStep % 2 == 0) {
            return true;
        }
        throw null;
    }
}
