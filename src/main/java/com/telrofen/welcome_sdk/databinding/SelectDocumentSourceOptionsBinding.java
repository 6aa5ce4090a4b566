/*
 * Inflates the document-source options layout and binds its three clickable text options, browse,
 * photo library and take photo, into one holder. inflate is the only factory. It verifies each
 * view in order and throws naming the first one missing. The public fields let a caller attach
 * listeners after placing getRoot() in its container.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class SelectDocumentSourceOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeTextView btnBrowse;

  @NonNull
  public final IncodeTextView btnPhotoLibrary;

  @NonNull
  public final IncodeTextView btnTakePhoto;

  /**
   * Private, so every instance comes from inflate with all three option views verified non-null.
   */
  private SelectDocumentSourceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeTextView btnBrowse, @NonNull IncodeTextView btnPhotoLibrary,
      @NonNull IncodeTextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnPhotoLibrary = btnPhotoLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDocumentSourceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is used only to generate layout parameters for the root. With attachToRoot false, the
    // caller still has to add the view.
    View root = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);

    int id;
    // A null from any lookup breaks to the error path, and id keeps the failing id for the
    // message.
    missingId: {
      id = R.id.btnBrowse;
      IncodeTextView btnBrowse = ViewBindings.findChildViewById(root, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnPhotoLibrary;
      IncodeTextView btnPhotoLibrary = ViewBindings.findChildViewById(root, id);
      if (btnPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      IncodeTextView btnTakePhoto = ViewBindings.findChildViewById(root, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a ConstraintLayout.
      return new SelectDocumentSourceOptionsBinding((ConstraintLayout) root, btnBrowse,
          btnPhotoLibrary, btnTakePhoto);
    }
    // For example, if btnBrowse and btnPhotoLibrary are found but btnTakePhoto is not, the message
    // names btnTakePhoto's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
