/*
 * Inflates the ID verification results screen, whose root is a NestedScrollView, and keeps typed
 * handles to its views. These are the front and back ID images, the overall status icon and text,
 * a manual-check notice, and two section containers with their titles. inflate performs all eleven
 * child lookups in declaration order, fails fast on the first absent view, and names that view in
 * the exception. getRoot and getRootScrollView return the same scroll view, the latter with its
 * concrete type.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class IdVerificationResultsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * This field is typed as LinearLayout, so whatever the layout declares under this ID must be
   * one. Otherwise the assignment in inflate throws ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout containerIdSpecific;

  @NonNull
  public final LinearLayout containerPhotoSecurityAndQuality;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvManualCheckNeeded;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  @NonNull
  public final IncodeTextView tvTitleIdSpecific;

  @NonNull
  public final IncodeTextView tvTitlePhotoSecurityAndQuality;

  private IdVerificationResultsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout containerIdSpecific,
      @NonNull LinearLayout containerPhotoSecurityAndQuality, @NonNull Guideline guidelineV50,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront, @NonNull ImageView ivOverallStatus,
      @NonNull IncodeTextView title, @NonNull IncodeTextView tvManualCheckNeeded,
      @NonNull IncodeTextView tvOverallStatus, @NonNull IncodeTextView tvTitleIdSpecific,
      @NonNull IncodeTextView tvTitlePhotoSecurityAndQuality) {
    this.rootScrollView = rootScrollView;
    this.containerIdSpecific = containerIdSpecific;
    this.containerPhotoSecurityAndQuality = containerPhotoSecurityAndQuality;
    this.guidelineV50 = guidelineV50;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivOverallStatus = ivOverallStatus;
    this.title = title;
    this.tvManualCheckNeeded = tvManualCheckNeeded;
    this.tvOverallStatus = tvOverallStatus;
    this.tvTitleIdSpecific = tvTitleIdSpecific;
    this.tvTitlePhotoSecurityAndQuality = tvTitlePhotoSecurityAndQuality;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public final NestedScrollView getRootScrollView() {
    return rootScrollView;
  }

  /**
   * The parent is used only to resolve layout parameters. attachToRoot is false, so the caller
   * must attach the returned root. A null parent is allowed.
   */
  @NonNull
  public static IdVerificationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
    int id;
    // Each lookup that returns null leaves this block early. id then still holds that view's ID,
    // which the error path turns into a readable resource name.
    missingId: {
      id = R.id.containerIdSpecific;
      LinearLayout containerIdSpecific = ViewBindings.findChildViewById(root, id);
      if (containerIdSpecific == null) {
        break missingId;
      }

      id = R.id.containerPhotoSecurityAndQuality;
      LinearLayout containerPhotoSecurityAndQuality = ViewBindings.findChildViewById(root, id);
      if (containerPhotoSecurityAndQuality == null) {
        break missingId;
      }

      // The guideline is checked like every other child, so a layout without it fails to bind just
      // as a layout missing a visible view would.
      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(root, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = ViewBindings.findChildViewById(root, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView ivIdFront = ViewBindings.findChildViewById(root, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = ViewBindings.findChildViewById(root, id);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvManualCheckNeeded;
      IncodeTextView tvManualCheckNeeded = ViewBindings.findChildViewById(root, id);
      if (tvManualCheckNeeded == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = ViewBindings.findChildViewById(root, id);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleIdSpecific;
      IncodeTextView tvTitleIdSpecific = ViewBindings.findChildViewById(root, id);
      if (tvTitleIdSpecific == null) {
        break missingId;
      }

      id = R.id.tvTitlePhotoSecurityAndQuality;
      IncodeTextView tvTitlePhotoSecurityAndQuality = ViewBindings.findChildViewById(root, id);
      if (tvTitlePhotoSecurityAndQuality == null) {
        break missingId;
      }

      // The cast to NestedScrollView relies on the layout's top element being that type. A
      // mismatch throws ClassCastException instead of the missing-view error.
      return new IdVerificationResultsBinding((NestedScrollView) root, containerIdSpecific,
          containerPhotoSecurityAndQuality, guidelineV50, ivIdBack, ivIdFront, ivOverallStatus,
          title, tvManualCheckNeeded, tvOverallStatus, tvTitleIdSpecific,
          tvTitlePhotoSecurityAndQuality);
    }
    // For instance, with ivIdFront missing, the lookups from containerIdSpecific through ivIdBack
    // succeed and id is R.id.ivIdFront, so the message ends in that ID's resource name. Later
    // views such as ivOverallStatus are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
