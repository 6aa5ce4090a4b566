/*
 * Shows a progress screen while the shared download manager prepares the face-recognition
 * libraries, and reports the outcome on the singleton's prepare-libs bus. onCreate inflates the
 * layout, wires the retry button and registers an anonymous listener with the manager; onDestroy
 * removes that same listener. A ready callback posts SUCCESS and finishes the activity, and a
 * progress callback writes formatted text into tvProgress. An error callback swaps the progress
 * views for the retry button and shows an alert, and retry swaps them back and calls
 * requestLibraries again. Back press opens an exit dialog whose confirm path posts USER_CANCELLED
 * and finishes.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.support.decode.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.databinding.PrepareLibsBinding;
import com.telrofen.welcome_sdk.dlc.LibraryManager;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class PrepareLibsActivity extends BaseActivity {

    /**
     * Taken from the singleton in onCreate; onRetryClicked and onDestroy both rely on it being set
     * there.
     */
    private LibraryManager downloadManager;
    /**
     * Held so onDestroy can pass the exact listener instance registered in onCreate to
     * removeListener.
     */
    private FaceRecognitionPrepareListener prepareListener;
    private PrepareLibsBinding binding;
    // Counters that drive the parity-based branches below.
    private static int dispatchCounter = 1;
    private static int cancelCounter = 0;

    /**
     * Static accessor the anonymous listener uses to reach the private binding when updating the
     * progress text.
     */
    static PrepareLibsBinding bindingOf(PrepareLibsActivity activity) {
        int counter = cancelCounter;
        int i = counter + 11;
        dispatchCounter = i % 128;
        int i1 = i % 2;
        PrepareLibsBinding result = activity.binding;
        int i2 = counter + 15;
        dispatchCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Static bridge from the listener's ready callback to the private notifySuccess.
     */
    static void notifySuccessFor(PrepareLibsActivity activity) {
        int i = cancelCounter + 67;
        dispatchCounter = i % 128;
        int i1 = i % 2 == 0 ? 53 : 42;
        activity.notifySuccess();
        if (i1 != 42) {
            int i2 = 83 / 0;
        }
    }

    /**
     * Static bridge from the listener's error callback to the private showErrorDialog, passing the
     * chosen string resource through unchanged.
     */
    static void showErrorDialogFor(PrepareLibsActivity activity, int messageId) {
        int i1 = dispatchCounter + 61;
        cancelCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        activity.showErrorDialog(messageId);
        if (i2 != 0) {
            int i3 = cancelCounter + 93;
            dispatchCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        throw null;
    }

    /**
     * Publishes SUCCESS on the prepare-libs bus and then closes the screen; the result is posted
     * before finish so subscribers hear it while the activity is still alive.
     */
    private void notifySuccess() {
        int i = cancelCounter + 47;
        dispatchCounter = i % 128;
        if ((i % 2 == 0 ? (char) 30 : '8') == '8') {
            IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.SUCCESS);
            finish();
            return;
        }
        IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.SUCCESS);
        finish();
        throw null;
    }

    /**
     * Hides the progress bar and text and reveals the retry button first, so once the alert is
     * dismissed the screen is left in the retry state that onRetryClicked reverses.
     */
    private void showErrorDialog(int i) {
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.tvProgress.setVisibility(View.GONE);
        this.binding.btnRetry.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(i);
        // The OK button only dismisses; no result is posted, so the caller keeps waiting until the
        // user retries or backs out.
        builder.setPositiveButton(R.string.onboard_sdk_ok, PrepareLibsActivity::dismissDialog);
        builder.show();
        int i4 = cancelCounter + 77;
        dispatchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        int i2 = dispatchCounter + 103;
        cancelCounter = i2 % 128;
        if (i2 % 2 != 0) {
            dialogInterface.dismiss();
            throw null;
        }
        dialogInterface.dismiss();
        int i3 = cancelCounter + 115;
        dispatchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Confirm callback for the exit dialog: posts USER_CANCELLED so the waiting caller gets a
     * result, then finishes.
     */
    private void cancelPrepare(DialogInterface dialogInterface, int i) {
        int i2 = cancelCounter + 123;
        dispatchCounter = i2 % 128;
        int i3 = i2 % 2;
        IncodeWelcome.getInstance().getPrepareLibsBus().onNext(ResultCode.USER_CANCELLED);
        finish();
        int i4 = cancelCounter + 61;
        dispatchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    @NonNull
    public Modules getModule() {
        // Always returns Modules.UNDEFINED.
        int i = cancelCounter + 77;
        dispatchCounter = i % 128;
        Modules modules = Modules.UNDEFINED;
        if (i % 2 == 0) {
            try {
                int i3 = 17 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cancelCounter + 57;
        dispatchCounter = i2 % 128;
        int i4 = i2 % 2;
        return modules;
    }

    @Override
    @NonNull
    public ScreenName getScreenName() {
        // Identifies this screen as ScreenName.PREPARE_LIBS.
        int i = cancelCounter + 107;
        dispatchCounter = i % 128;
        int i2 = i % 2;
        ScreenName screenName = ScreenName.PREPARE_LIBS;
        int i3 = cancelCounter + 103;
        dispatchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 28 : 'E') != 28) {
            return screenName;
        }
        throw null;
    }

    @Override
    public void onBackPressed() {
        int i = cancelCounter + 117;
        dispatchCounter = i % 128;
        if (i % 2 == 0) {
            // Back press does not finish directly; the user must confirm in the exit dialog, which
            // then runs cancelPrepare.
            showExitDialog(this::cancelPrepare);
            throw null;
        }
        showExitDialog(this::cancelPrepare);
        int i2 = dispatchCounter + 83;
        cancelCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before the listener is registered, because progress and error
        // callbacks write into its views.
        this.binding =  PrepareLibsBinding
                .inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Retry is routed through onRetryClick so the public onRetryClicked can also be called
        // without a View.
        this.binding.btnRetry.setOnClickListener(this::onRetryClick);
        this.downloadManager = IncodeWelcome.getInstance().getDownloadManager();
        // The anonymous listener holds a reference to this activity, which is why onDestroy must
        // unregister it.
        this.downloadManager.addListener(this.prepareListener = new FaceRecognitionPrepareListener() {
            private static int decodeState = 0;
            private static int decodeStep = 1;
            private static int listenerStep = 1;
            private static int listenerState = 0;
            // Source table for decode; every entry is unmasked with a fixed XOR before a slice is
            // taken from it.
            private static char[] encodedChars = {};

            // Decodes an obfuscated string from encodedChars into out[0].
            private static void decode(String encoded, int[] params, boolean reverse, Object[] out) {
                int i = decodeState + 17;
                decodeStep = i % 128;
                if (i % 2 != 0) {
                    byte[] flags;
                    try {
                        flags = encoded == null ? null : encoded.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    DecodeCursor cursor = new DecodeCursor();
                    // params holds, in order, the slice offset, slice length, character shift and
                    // rotation count.
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] unmasked = new char[sourceLength];
                        for (int j = 0; j < sourceLength; j++) {
                            unmasked[j] = (char) (int) (source[j] ^ 0xb017b7ff5faa00dL);
                        }
                        source = unmasked;
                    }
                    char[] chars = new char[length];
                    // Copies length characters starting at offset out of the unmasked table.
                    System.arraycopy(source, offset, chars, 0, length);
                    // When flag bytes are given, each character is rebuilt from the previous
                    // decoded one: value*2 (plus 1 if its flag is 1) minus previous; for chars
                    // {3,4} with flags {0,1}, d0 = 6-0 = 6 and d1 = 8+1-6 = 3.
                    if (flags != null) {
                        char[] decoded = new char[length];
                        cursor.position = 0;
                        char previous = '\0';
                        while (true) {
                            int index = cursor.position;
                            if (index >= length) {
                                chars = decoded;
                                break;
                            }
                            if (flags[index] != 1) {
                                decoded[index] = (char) (chars[index] * 2 - previous);
                            } else {
                                decoded[index] = (char) (chars[index] * 2 + 1 - previous);
                            }
                            previous = decoded[index];
                            index++;
                            cursor.position = index;
                        }
                    }
                    // Rotates the slice left by rotation places: with length 5 and rotation 2,
                    // "abcde" becomes "cdeab", because the first 2 characters go to position 3 and
                    // the remaining 3 move to position 0.
                    if (rotation > 0) {
                        int k = decodeStep + 27;
                        decodeState = k % 128;
                        int k2 = k % 2;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Optionally reverses the whole slice, so "cdeab" would become "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (true) {
                            int index = cursor.position;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] = chars[length - index - 1];
                            index++;
                            cursor.position = index;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        cursor.position = 0;
                        while (true) {
                            int index = cursor.position;
                            if (index >= length) {
                                break;
                            }
                            int k = decodeStep + 117;
                            decodeState = k % 128;
                            if (k % 2 != 0) {
                                chars[index] >>= params[2];
                                index >>>= 1;
                            } else {
                                // Lowers each character by the shift value from params[2] and
                                // moves to the next index.
                                chars[index] -= params[2];
                                index++;
                            }
                            cursor.position = index;
                        }
                    }
                    // The result is returned through out[0] because the method itself returns
                    // void.
                    out[0] = new String(chars);
                    return;
                }
                throw null;
            }

            // Forwards readiness to notifySuccess through the static bridge, which posts SUCCESS
            // and finishes.
            @Override
            public void onFaceRecognitionReady() {
                int i = listenerState + 19;
                listenerStep = i % 128;
                int i2 = i % 2;
                PrepareLibsActivity.notifySuccessFor(PrepareLibsActivity.this);
                int i3 = listenerState + 117;
                listenerStep = i3 % 128;
                if (i3 % 2 != 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onPrepareError(LibraryDownloadError libraryDownloadError) {
                int i = listenerStep + 7;
                listenerState = i % 128;
                int i2 = i % 2;
                // Picks the alert message from the error kind; only INSUFFICIENT_SPACE and
                // NETWORK_ERROR get specific texts.
                switch (libraryDownloadError) {
                    case INSUFFICIENT_SPACE: {
                        PrepareLibsActivity.showErrorDialogFor(PrepareLibsActivity.this,
                                R.string.onboard_sdk_download_error_space);
                        int i4 = listenerStep + 25;
                        listenerState = i4 % 128;
                        if (i4 % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    case NETWORK_ERROR:
                        PrepareLibsActivity.showErrorDialogFor(PrepareLibsActivity.this,
                                R.string.onboard_sdk_download_error_network);
                        return;
                    // Any other error value falls back to the generic loading-error message.
                    default:
                        PrepareLibsActivity.showErrorDialogFor(PrepareLibsActivity.this,
                                R.string.onboard_sdk_download_error_loading);
                        return;
                }
            }

            // Builds the progress label from a decoded format string and the reported progress
            // value.
            @Override
            public void onPrepareProgressUpdate(int progress) {
                String progressText;
                int i3 = listenerState + 1;
                listenerStep = i3 % 128;
                if ((i3 % 2 == 0 ? '*' : '8') != '*') {
                    Object[] decoded = new Object[1];
                    decode("", new int[]{}, false, decoded);
                    // Locale.US keeps the number formatting the same on every device locale.
                    progressText = String.format(Locale.US, ((String) decoded[0]).intern(), Integer.valueOf(progress));
                } else {
                    Object[] decoded = new Object[1];
                    decode("", new int[]{}, false, decoded);
                    String format = ((String) decoded[0]).intern();
                    Object[] formatArgs = new Object[0];
                    formatArgs[0] = Integer.valueOf(progress);
                    progressText = String.format(Locale.US, format, formatArgs);
                }
                // Writes the label into tvProgress through the static binding accessor, replacing
                // the preparing text set by onRetryClicked.
                PrepareLibsActivity.bindingOf(PrepareLibsActivity.this).tvProgress.setText(progressText);
                int i4 = listenerStep + 91;
                listenerState = i4 % 128;
                int i5 = i4 % 2;
            }
        });
        int i = dispatchCounter + 81;
        cancelCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the manager from calling back into this
        // finished activity and its views.
        this.downloadManager.removeListener(this.prepareListener);
        super.onDestroy();
    }

    /**
     * Click handler for btnRetry; the View argument is ignored and the work is delegated to
     * onRetryClicked.
     */
    private void onRetryClick(View view) {
        int i = cancelCounter + 29;
        dispatchCounter = i % 128;
        int i2 = i % 2;
        onRetryClicked();
        int i3 = cancelCounter + 49;
        dispatchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void onRetryClicked() {
        int i = dispatchCounter + 77;
        cancelCounter = i % 128;
        int i1 = i % 2;
        // Restores the progress state that showErrorDialog hid: progress bar and text visible with
        // the preparing message, retry button gone.
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.tvProgress.setText(R.string.onboard_sdk_download_preparing);
        this.binding.tvProgress.setVisibility(View.VISIBLE);
        this.binding.btnRetry.setVisibility(View.GONE);
        // Starts a new download request; its outcome arrives through the listener registered in
        // onCreate.
        this.downloadManager.requestLibraries();
        int i2 = cancelCounter + 13;
        dispatchCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
