/*
 * Wraps the root ConstraintLayout of the content_signature layout; it exposes no child views, so
 * bind only checks the root and casts it.
 */
package com.rentetor.bil_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentetor.bil_lib.R;

public final class ContentSignatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentSignatureBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand keeps the binding on the inflated root rather
        // than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.content_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSignatureBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and produce a binding whose getRoot
        // returns null, since there are no child lookups to fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new ContentSignatureBinding((ConstraintLayout) rootView);
    }
}
