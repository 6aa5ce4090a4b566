/*
 * Inflates a form screen and binds its inputs for callers: three text fields for the name and two
 * last names, gender and state dropdowns, a birth date text view and a continue button. inflate
 * resolves each required child in a fixed order and either returns a complete binding or throws,
 * naming the first missing ID. Reading and validating the values entered is left to whoever holds
 * the binding; this class only hands out the view references.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GenerateCurpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Public fields are the controls callers read from or attach listeners to; each is non-null
     * after inflate succeeds.
     */
    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeSpinner dropDownGender;

    @NonNull
    public final IncodeSpinner dropDownState;

    @NonNull
    public final IncodeEditText editTextFirstLastName;

    @NonNull
    public final IncodeEditText editTextName;

    @NonNull
    public final IncodeEditText editTextSecondLastName;

    @NonNull
    public final IncodeTextView textViewBirthDate;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Three parameters share the edit text type and two share the spinner type, so argument order
     * in inflate must match this signature exactly or fields receive the wrong views without a
     * compile error.
     */
    private GenerateCurpBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnContinue, @NonNull IncodeSpinner dropDownGender, @NonNull IncodeSpinner dropDownState, @NonNull IncodeEditText editTextFirstLastName, @NonNull IncodeEditText editTextName, @NonNull IncodeEditText editTextSecondLastName, @NonNull IncodeTextView textViewBirthDate, @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.dropDownGender = dropDownGender;
        this.dropDownState = dropDownState;
        this.editTextFirstLastName = editTextFirstLastName;
        this.editTextName = editTextName;
        this.editTextSecondLastName = editTextSecondLastName;
        this.textViewBirthDate = textViewBirthDate;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GenerateCurpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootView) {
        View view = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, rootView, false);
        // Lookups stop at the first null. If editTextName is absent but the four views before it
        // exist, id is R.id.editTextName when the chain exits and the message names it.
        int id = R.id.btnContinue;
        IncodeButton btnContinue = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.dropDownGender;
            IncodeSpinner dropDownGender = (IncodeSpinner)ViewBindings.findChildViewById(view, id);
            if (dropDownGender != null) {
                id = R.id.dropDownState;
                IncodeSpinner dropDownState = (IncodeSpinner)ViewBindings.findChildViewById(view, id);
                if (dropDownState != null) {
                    id = R.id.editTextFirstLastName;
                    IncodeEditText editTextFirstLastName = (IncodeEditText)ViewBindings.findChildViewById(view, id);
                    if (editTextFirstLastName != null) {
                        id = R.id.editTextName;
                        IncodeEditText editTextName = (IncodeEditText)ViewBindings.findChildViewById(view, id);
                        if (editTextName != null) {
                            id = R.id.editTextSecondLastName;
                            IncodeEditText editTextSecondLastName = (IncodeEditText)ViewBindings.findChildViewById(view, id);
                            if (editTextSecondLastName != null) {
                                id = R.id.textViewBirthDate;
                                IncodeTextView textViewBirthDate = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                if (textViewBirthDate != null) {
                                    id = R.id.tvTitle;
                                    IncodeTextView tvTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // The root must be a ScrollView; a different root element
                                        // type throws ClassCastException here.
                                        return new GenerateCurpBinding((ScrollView)view, btnContinue, dropDownGender, dropDownState, editTextFirstLastName, editTextName, editTextSecondLastName, textViewBirthDate, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the failing ID to its resource name for the message, so the error shows
        // something like id/editTextName instead of a raw integer.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public final ScrollView getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
