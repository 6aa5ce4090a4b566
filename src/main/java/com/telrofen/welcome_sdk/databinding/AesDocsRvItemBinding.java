/*
 * Wraps one inflated row of a documents list, exposing the contract-name and view-document text
 * views and the ConstraintLayout root. inflate is the only way to get an instance. It inflates the
 * row layout and resolves each required child by ID in a fixed order. It then either constructs
 * the binding or throws, naming the first ID it could not find.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class AesDocsRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    private ImageView ivDocumentIcon;

    @NonNull
    public final IncodeTextView tvContractName;

    @NonNull
    public final IncodeTextView tvViewDoc;

    private AesDocsRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeDividerView dividerBottom, @NonNull ImageView ivDocumentIcon,
            @NonNull IncodeTextView tvContractName, @NonNull IncodeTextView tvViewDoc) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.ivDocumentIcon = ivDocumentIcon;
        this.tvContractName = tvContractName;
        this.tvViewDoc = tvViewDoc;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only guides the LayoutParams and the caller must add the
     * returned root itself; parent may be null.
     */
    @NonNull
    public static AesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);
        int id;
        // The labeled block sends any failed lookup to the shared error path. id holds the ID just
        // attempted, so a missing tvContractName leaves id at R.id.tvContractName when the block
        // is left.
        missingId: {
            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = ViewBindings.findChildViewById(root, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.ivDocumentIcon;
            ImageView ivDocumentIcon = ViewBindings.findChildViewById(root, id);
            if (ivDocumentIcon == null) {
                break missingId;
            }
            id = R.id.tvContractName;
            IncodeTextView tvContractName = ViewBindings.findChildViewById(root, id);
            if (tvContractName == null) {
                break missingId;
            }
            id = R.id.tvViewDoc;
            IncodeTextView tvViewDoc = ViewBindings.findChildViewById(root, id);
            if (tvViewDoc == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new AesDocsRvItemBinding((ConstraintLayout) root, dividerBottom, ivDocumentIcon,
                    tvContractName, tvViewDoc);
        }
        // Reached only by a break; getResourceName turns the int ID into its package:type/entry
        // name for the message text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
