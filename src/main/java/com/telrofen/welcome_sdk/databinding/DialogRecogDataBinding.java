/*
 * Inflates a dialog layout with a LinearLayout root and exposes its OK button and three text
 * views, named for blurriness, brightness and spoof confidence, as fields. inflate is the only
 * path to an instance because the constructor is private. It finds the button and then the three
 * text views in order, and throws a NullPointerException naming the first one that is missing.
 * getRoot and getRootLayout return the same root, the latter with its concrete type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class DialogRecogDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncodeButton btnOk;

  @NonNull
  public final IncodeTextView txtBlurriness;

  @NonNull
  public final IncodeTextView txtBrightness;

  @NonNull
  public final IncodeTextView txtSpoofConfidence;

  private DialogRecogDataBinding(@NonNull LinearLayout rootLayout, @NonNull IncodeButton btnOk,
      @NonNull IncodeTextView txtBlurriness, @NonNull IncodeTextView txtBrightness,
      @NonNull IncodeTextView txtSpoofConfidence) {
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.txtBlurriness = txtBlurriness;
    this.txtBrightness = txtBrightness;
    this.txtSpoofConfidence = txtSpoofConfidence;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * A null parent is accepted. Since attachToRoot is false, the root is returned detached and the
   * caller must place it.
   */
  @NonNull
  public static DialogRecogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_dialog_recog_data, parent, false);
    int id;
    // Lookups run in the order btnOk, txtBlurriness, txtBrightness, txtSpoofConfidence. If
    // txtBrightness is missing, id stays at R.id.txtBrightness and txtSpoofConfidence is never
    // searched.
    missingId: {
      id = R.id.btnOk;
      IncodeButton btnOk = ViewBindings.findChildViewById(root, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtBlurriness;
      IncodeTextView txtBlurriness = ViewBindings.findChildViewById(root, id);
      if (txtBlurriness == null) {
        break missingId;
      }

      id = R.id.txtBrightness;
      IncodeTextView txtBrightness = ViewBindings.findChildViewById(root, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txtSpoofConfidence;
      IncodeTextView txtSpoofConfidence = ViewBindings.findChildViewById(root, id);
      if (txtSpoofConfidence == null) {
        break missingId;
      }

      // This line is reached only when all four views exist. The cast to LinearLayout must match
      // the layout's root element, or ClassCastException is thrown instead of a binding.
      return new DialogRecogDataBinding((LinearLayout) root, btnOk, txtBlurriness, txtBrightness,
          txtSpoofConfidence);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // identifies the missing view rather than showing a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
