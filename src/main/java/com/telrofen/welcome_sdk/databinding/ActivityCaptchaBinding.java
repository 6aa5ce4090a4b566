/*
 * Binds the captcha screen layout, whose root is a ScrollView rather than a ConstraintLayout. It
 * holds a submit button, a loader, an OtpTextView input, the captcha text and title, an error
 * text, a feedback text and a top logo. inflate builds the tree without a parent, checks all eight
 * children in order, and returns a binding whose public fields drive the screen. Any absent child
 * aborts with a NullPointerException naming its ID.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class ActivityCaptchaBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IncodeButton btnSubmit;

    @NonNull
    private ImageView ivLogoTop;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final OtpTextView otpCaptcha;

    @NonNull
    public final IncodeTextView txtCaptcha;

    @NonNull
    private IncodeTextView txtCaptchaTitle;

    @NonNull
    public final IncodeTextView txtError;

    @NonNull
    public final IncodeTextView txtFeedback;

    private ActivityCaptchaBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnSubmit,
            @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader,
            @NonNull OtpTextView otpCaptcha, @NonNull IncodeTextView txtCaptcha,
            @NonNull IncodeTextView txtCaptchaTitle, @NonNull IncodeTextView txtError,
            @NonNull IncodeTextView txtFeedback) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivLogoTop = ivLogoTop;
        this.loader = loader;
        this.otpCaptcha = otpCaptcha;
        this.txtCaptcha = txtCaptcha;
        this.txtCaptchaTitle = txtCaptchaTitle;
        this.txtError = txtError;
        this.txtFeedback = txtFeedback;
    }

    /**
     * Returns the same object as getRoot, typed as ScrollView so callers can use scrolling methods
     * without a cast.
     */
    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and its layout_ attributes produce no
        // LayoutParams; whoever receives the root must set it on screen.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
        int id;
        // Lookup order decides the reported ID. With both otpCaptcha and txtError missing, the
        // block breaks at otpCaptcha, so id is R.id.otpCaptcha and txtError is never searched.
        missingId: {
            id = R.id.btnSubmit;
            IncodeButton btnSubmit = ViewBindings.findChildViewById(root, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
            if (ivLogoTop == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(root, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.otpCaptcha;
            OtpTextView otpCaptcha = ViewBindings.findChildViewById(root, id);
            if (otpCaptcha == null) {
                break missingId;
            }
            id = R.id.txtCaptcha;
            IncodeTextView txtCaptcha = ViewBindings.findChildViewById(root, id);
            if (txtCaptcha == null) {
                break missingId;
            }
            id = R.id.txtCaptchaTitle;
            IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(root, id);
            if (txtCaptchaTitle == null) {
                break missingId;
            }
            id = R.id.txtError;
            IncodeTextView txtError = ViewBindings.findChildViewById(root, id);
            if (txtError == null) {
                break missingId;
            }
            id = R.id.txtFeedback;
            IncodeTextView txtFeedback = ViewBindings.findChildViewById(root, id);
            if (txtFeedback == null) {
                break missingId;
            }
            // The cast to ScrollView relies on the layout's top element; if that changed, this
            // line would throw ClassCastException rather than the missing-view error.
            return new ActivityCaptchaBinding((ScrollView) root, btnSubmit, ivLogoTop, loader,
                    otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
        }
        // getResourceName converts the numeric ID to package:type/entry form for the message text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
