/*
 * Wraps an already inflated QR scan help screen. bind looks up, below the given root, a continue
 * button, four issue images, four issue texts, a heading text and a FrameLayout, and keeps them
 * together with the root. The lookups run in a fixed order and stop at the first one that fails;
 * that failure becomes a NullPointerException naming the view's resource, so a returned binding
 * always holds every view. Only the button and the FrameLayout are exposed, and callers reach
 * everything else through getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class QrScanHelpBinding implements ViewBinding {
  /**
   * The view passed to bind, stored without a type check, so any view whose descendants carry
   * these ids can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeButton continueButton;

  @NonNull
  private ImageView ivIssue1;

  @NonNull
  private ImageView ivIssue2;

  @NonNull
  private ImageView ivIssue3;

  @NonNull
  private ImageView ivIssue4;

  @NonNull
  public final FrameLayout qrScanHelp;

  @NonNull
  private IncodeTextView tvCommonIssues;

  @NonNull
  private IncodeTextView tvIssue1;

  @NonNull
  private IncodeTextView tvIssue2;

  @NonNull
  private IncodeTextView tvIssue3;

  @NonNull
  private IncodeTextView tvIssue4;

  /**
   * Private so instances only come from bind, which passes only views it has already checked for
   * null.
   */
  private QrScanHelpBinding(@NonNull View rootView, @NonNull IncodeButton continueButton,
      @NonNull ImageView ivIssue1, @NonNull ImageView ivIssue2, @NonNull ImageView ivIssue3,
      @NonNull ImageView ivIssue4, @NonNull FrameLayout qrScanHelp,
      @NonNull IncodeTextView tvCommonIssues, @NonNull IncodeTextView tvIssue1,
      @NonNull IncodeTextView tvIssue2, @NonNull IncodeTextView tvIssue3,
      @NonNull IncodeTextView tvIssue4) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivIssue1 = ivIssue1;
    this.ivIssue2 = ivIssue2;
    this.ivIssue3 = ivIssue3;
    this.ivIssue4 = ivIssue4;
    this.qrScanHelp = qrScanHelp;
    this.tvCommonIssues = tvCommonIssues;
    this.tvIssue1 = tvIssue1;
    this.tvIssue2 = tvIssue2;
    this.tvIssue3 = tvIssue3;
    this.tvIssue4 = tvIssue4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView is not inflated here and must already contain the layout.
   * ViewBindings.findChildViewById searches only below rootView, so the root itself never matches
   * one of these ids.
   */
  @NonNull
  public static QrScanHelpBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.btnHelpQrScanContinue;
      IncodeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivIssue1;
      ImageView ivIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue1 == null) {
        break missingId;
      }

      id = R.id.ivIssue2;
      ImageView ivIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue2 == null) {
        break missingId;
      }

      id = R.id.ivIssue3;
      ImageView ivIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue3 == null) {
        break missingId;
      }

      id = R.id.ivIssue4;
      ImageView ivIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIssue4 == null) {
        break missingId;
      }

      // qrScanHelp is searched for like the other views, so it must sit below rootView and cannot
      // be the root itself.
      id = R.id.qrScanHelp;
      FrameLayout qrScanHelp = ViewBindings.findChildViewById(rootView, id);
      if (qrScanHelp == null) {
        break missingId;
      }

      id = R.id.tvCommonIssues;
      IncodeTextView tvCommonIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIssues == null) {
        break missingId;
      }

      id = R.id.tvIssue1;
      IncodeTextView tvIssue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue1 == null) {
        break missingId;
      }

      id = R.id.tvIssue2;
      IncodeTextView tvIssue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue2 == null) {
        break missingId;
      }

      id = R.id.tvIssue3;
      IncodeTextView tvIssue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue3 == null) {
        break missingId;
      }

      id = R.id.tvIssue4;
      IncodeTextView tvIssue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded, so no field of the new binding can be
      // null.
      return new QrScanHelpBinding(rootView, continueButton, ivIssue1, ivIssue2, ivIssue3, ivIssue4,
          qrScanHelp, tvCommonIssues, tvIssue1, tvIssue2, tvIssue3, tvIssue4);
    }
    // Example: if ivIssue3 and tvIssue2 are both missing, the walk stops at ivIssue3 and id still
    // holds R.id.ivIssue3. The message then names that resource in the form package:id/ivIssue3,
    // and tvIssue2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
