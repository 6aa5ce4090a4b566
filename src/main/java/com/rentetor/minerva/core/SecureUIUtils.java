package com.rentetor.minerva.core;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Helpers that set or clear FLAG_SECURE, which blocks screenshots and non-secure displays of a
 * window's content.
 */
public class SecureUIUtils {

    private static final String TAG = "SecureUIUtils";

    /**
     * Secure activity.
     *
     * @param activity the activity
     */
    public static void secureActivity(@NonNull Activity activity) {
        secureWindow(activity.getWindow());
    }

    /**
     * Secure dialog.
     *
     * @param dialog the dialog
     */
    public static void secureDialog(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog may have no window, in which case the call quietly does nothing.
        if (window != null) {
            secureWindow(window);
        }
    }

   /**
     * Secure fragment.
     *
     * @param fragment the fragment
     */
    public static void secureFragment(@NonNull Fragment fragment) {
        // getActivity() is null when the fragment is not attached. That case throws here, outside
        // the try block.
        secureWindow(fragment.getActivity().getWindow());
    }

    /**
     * Secure window.
     *
     * @param window the window
     */
    private static void secureWindow(@NonNull Window window) {
        // Failures are logged and swallowed, so the caller continues with the window unsecured.
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            Log.e(TAG, "Error!", e);
        }
    }

    /**
     * Un secure a fragment.
     *
     * @param fragment the fragment
     */
    public static void unSecureFragment(@NonNull Fragment fragment) {
        unSecureWindow(fragment.getActivity().getWindow());
    }

    /**
     * Un secure a window.
     *
     * @param window the window
     */
    private static void unSecureWindow(@NonNull Window window) {
        try {
            // Failures are logged and swallowed, so the flag may stay set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            Log.e(TAG, "Error!", e);
        }
    }

}
