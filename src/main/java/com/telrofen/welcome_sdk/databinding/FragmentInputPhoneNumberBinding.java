/*
 * Inflates the phone number input fragment layout and gives callers typed references to its
 * button, opt-in checkbox and phone number field under a ConstraintLayout root. A caller calls
 * inflate with an optional parent, reads the public fields, and attaches getRoot() itself. All
 * five required child views are found before the private constructor runs, so an instance never
 * lacks one. The first missing view stops inflation with a NullPointerException naming its id.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view Binding object class for the InputPhoneNumber fragment layout xml
 */
public final class FragmentInputPhoneNumberBinding implements ViewBinding {
    /**
     * Root of the layout, shared by getRootView and getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Continue button, opt-in checkbox and phone number input exposed for the caller. The binding
     * stores them and reads no values from them.
     */
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final CheckBox checkBoxOptIn;

    @NonNull
    public final IncodeEditText editTextPhoneNumber;

    @NonNull
    private View separator;

    @NonNull
    private IncodeTextView tvTitle;

    private FragmentInputPhoneNumberBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull IncodeButton btnContinue,
                                                          @NonNull CheckBox checkBoxOptIn,
                                                          @NonNull IncodeEditText editTextPhoneNumber,
                                                          @NonNull View separator,
                                                          @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;

        this.btnContinue = btnContinue;
        this.checkBoxOptIn = checkBoxOptIn;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed accessor for the ConstraintLayout root; getRoot returns the same object as a View.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only shapes the root's layout parameters and the view
        // is not added to it. With a null parent, those root layout_ attributes are dropped.
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_input_phone_number, parent, false);
        // id is reassigned before every lookup so that the exception message matches the lookup
        // that failed.
        int id;

        id = R.id.btnContinue;
        IncodeButton btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.checkBoxOptIn;
        CheckBox checkBoxOptIn = ViewBindings.findChildViewById(view, id);
        if (checkBoxOptIn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.editTextPhoneNumber;
        // The type is inferred from this variable. A view with this id that is not an
        // IncodeEditText throws ClassCastException here.
        IncodeEditText editTextPhoneNumber = ViewBindings.findChildViewById(view, id);
        if (editTextPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.separator;
        // separator is typed as a plain View, so any widget with this id satisfies the check.
        View separator = ViewBindings.findChildViewById(view, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tvTitle;
        IncodeTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a ConstraintLayout. The arguments must follow
        // the constructor's parameter order.
        return new FragmentInputPhoneNumberBinding(
                (ConstraintLayout) view,
                btnContinue,
                checkBoxOptIn,
                editTextPhoneNumber,
                separator,
                tvTitle);
    }
}
