/*
 * Holds the four required views of the onboard_sdk_activity_name layout. inflate builds the layout
 * with no parent and finds the button, name field, separator and title by id in that order. It
 * then either passes them all to the private constructor or throws, naming the first id it could
 * not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class NameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeEditText etName;

    @NonNull
    private View separator;

    @NonNull
    private IncodeTextView tvTitle;

    private NameBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
                        @NonNull IncodeEditText etName, @NonNull View separator,
                        @NonNull IncodeTextView tvTitle) {
        this.rootLayout = rootView;
        this.btnContinue = btnContinue;
        this.etName = etName;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed alternative to getRoot that returns the same object already as a ConstraintLayout, so
     * callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not applied against any
        // container and the view starts detached; the caller must attach it itself.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_name, null, false);
        int id;
        // Leaves on the first missing view with its id kept for the error message
        do {
            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) {
                break;
            }

            id = R.id.etName;
            IncodeEditText etName = ViewBindings.findChildViewById(root, id);
            if (etName == null) {
                break;
            }

            id = R.id.separator;
            // Requested as a plain View, so any view class carrying this id is accepted.
            View separator = ViewBindings.findChildViewById(root, id);
            if (separator == null) {
                break;
            }

            id = R.id.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break;
            }

            // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout
            // fails this cast with ClassCastException instead of producing the missing-view
            // message.
            return new NameBinding((ConstraintLayout) root, btnContinue, etName,
                    separator, tvTitle);
        } while (false);

        // id still holds the first id not found, because each failed check breaks before id is
        // reassigned.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
