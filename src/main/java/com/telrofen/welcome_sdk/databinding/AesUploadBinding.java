/*
 * Binds an aesUpload view tree that already exists rather than inflating one. bind receives the
 * root view, checks that each required child ID is present, and returns a holder of the views or
 * throws an exception naming the first absent ID. The root doubles as contentLayout, so the
 * binding stores the same ConstraintLayout twice.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class AesUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView addDocumentText;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by ID, so both
   * references point at one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  public final IncodeTextView contractNameText;

  @NonNull
  private IncodeDividerView divider1;

  @NonNull
  private IncodeDividerView divider2;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final IncodeTextView removeDocumentText;

  @NonNull
  private IncodeTextView subtitleText;

  @NonNull
  private IncodeTextView titleText;

  private AesUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView addDocumentText, @NonNull ConstraintLayout contentLayout,
      @NonNull IncodeButton continueButton, @NonNull IncodeTextView contractNameText,
      @NonNull IncodeDividerView divider1, @NonNull IncodeDividerView divider2,
      @NonNull ImageView documentIcon, @NonNull IncodeTextView removeDocumentText,
      @NonNull IncodeTextView subtitleText, @NonNull IncodeTextView titleText) {
    this.rootView = rootView;
    this.addDocumentText = addDocumentText;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.contractNameText = contractNameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.documentIcon = documentIcon;
    this.removeDocumentText = removeDocumentText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Unlike the inflate methods in this package, this creates no views. The caller must pass a view
   * whose tree already contains every aesUpload ID listed below.
   */
  @NonNull
  public static AesUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aesUploadAddDocTv;
      IncodeTextView addDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentText == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root missing aesUploadAddDocTv therefore reports
      // that ID, while a root of another type that does contain it fails here with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.aesUploadContinueBtn;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.aesUploadContractNameTv;
      IncodeTextView contractNameText = ViewBindings.findChildViewById(rootView, id);
      if (contractNameText == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider1;
      IncodeDividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider2;
      IncodeDividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.aesUploadDocumentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.aesUploadRemoveDocTv;
      IncodeTextView removeDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (removeDocumentText == null) {
        break missingId;
      }

      id = R.id.aesUploadSubtitle;
      IncodeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.aesUploadTitle;
      IncodeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is passed twice, filling both the private rootView and the public
      // contentLayout field with the root itself.
      return new AesUploadBinding(contentLayout, addDocumentText, contentLayout,
          continueButton, contractNameText, divider1, divider2, documentIcon, removeDocumentText,
          subtitleText, titleText);
    }
    // Example: a root with every ID except aesUploadSubtitle passes seven lookups and breaks with
    // id equal to R.id.aesUploadSubtitle, so the exception names that resource. The name is
    // resolved through the passed view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This is the only root accessor here. Callers that need the ConstraintLayout type can read
   * contentLayout, which is the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
