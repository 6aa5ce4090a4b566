/*
 * Inflates the CURP entry layout and resolves its six required child views into one holder, so
 * callers get typed, non-null references without looking views up themselves. inflate is the only
 * way to build an instance. After that, callers read the public view fields and attach getRoot()
 * to their container. Either every view is found or inflate throws, so a half-filled binding never
 * exists.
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
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class EnterCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeTextView btnGenerate;

  @NonNull
  public final IncodeEditText editTextCurp;

  @NonNull
  public final IncodeTextView tvError;

  @NonNull
  public final IncodeTextView tvNoCurp;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * Private, so instances only come from inflate, after every argument has been checked non-null.
   */
  private EnterCurpBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeTextView btnGenerate, @NonNull IncodeEditText editTextCurp,
      @NonNull IncodeTextView tvError, @NonNull IncodeTextView tvNoCurp,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGenerate = btnGenerate;
    this.editTextCurp = editTextCurp;
    this.tvError = tvError;
    this.tvNoCurp = tvNoCurp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same object as getRootLayout, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters for the root, and the
    // caller must still add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);

    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this labelled block, which skips the return and
    // reaches the exception below.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView btnGenerate = ViewBindings.findChildViewById(root, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText editTextCurp = ViewBindings.findChildViewById(root, id);
      if (editTextCurp == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView tvError = ViewBindings.findChildViewById(root, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView tvNoCurp = ViewBindings.findChildViewById(root, id);
      if (tvNoCurp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout, and any other root
      // type fails with ClassCastException.
      return new EnterCurpBinding((ConstraintLayout) root, btnContinue, btnGenerate, editTextCurp,
          tvError, tvNoCurp, tvTitle);
    }
    // For example, if the first three lookups succeed but tvError is missing, id still equals
    // R.id.tvError and the message carries that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
