/*
 * Inflates the ID-type chooser layout and binds its ID button, passport button and title text.
 * inflate is the only factory. It checks each view in order and throws on the first one missing,
 * so the public button fields are always set for a caller attaching click handlers.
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
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdTypeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnID;

  @NonNull
  public final IncodeButton btnPassport;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Reached only from inflate after all three views have been found.
   */
  private IdTypeChooserBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnID,
      @NonNull IncodeButton btnPassport, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnID = btnID;
    this.btnPassport = btnPassport;
    this.tvTitle = tvTitle;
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
  public static IdTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_idtype_chooser, null, false);

    int id;
    // On a null lookup the break skips the return. id then names the missing view for the
    // exception.
    missingId: {
      id = R.id.btnID;
      IncodeButton btnID = ViewBindings.findChildViewById(root, id);
      if (btnID == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      IncodeButton btnPassport = ViewBindings.findChildViewById(root, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a ConstraintLayout.
      return new IdTypeChooserBinding((ConstraintLayout) root, btnID, btnPassport, tvTitle);
    }
    // For example, if btnID is found but btnPassport is not, id equals R.id.btnPassport, and that
    // resource's name ends up in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
