/*
 * Gathers typed references to every view in the selfie result screen layout, so screen code can
 * update photos, headers, result marks, progress and warning areas without looking views up
 * itself. The static inflate method inflates the layout without a parent. It resolves twenty-nine
 * required children by id in a fixed order inside a labeled block, and only then calls the private
 * constructor with all of them. If any lookup returns null, control leaves the block early and
 * inflate throws a NullPointerException carrying that view's resource name, so no partly filled
 * binding is ever returned. getRoot and getRootLayout share the same root view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * All view fields hold non-null references after construction, since the constructor is reachable
 * only once every lookup in inflate has succeeded.
 */
public final class OnboardSdkActivitySelfieResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeTextView bottomHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage bottomPhoto;

  @NonNull
  public final ImageView bottomResultMark;

  @NonNull
  public final IncodeTextView bottomUnknown;

  @NonNull
  public final ConstraintLayout containerMatchingImages;

  /**
   * A ConstraintLayout Group does not draw. Changing its visibility applies to every view it
   * references, so callers can show or hide a set of views through this one field.
   */
  @NonNull
  public final Group containerUserAlreadyExists;

  /**
   * Guidelines are invisible constraint anchors, yet they are looked up and stored like the other
   * views, so a layout lacking any of them still fails inflate.
   */
  @NonNull
  private Guideline guidelineH93;

  @NonNull
  private Guideline guidelineV25;

  @NonNull
  private Guideline guidelineV50;

  @NonNull
  private Guideline guidelineV75;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final IncodeTextView leftHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage leftPhoto;

  @NonNull
  public final IncodeTextView leftUnknown;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final IncodeTextView progressText;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final IncodeTextView rightHeader;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage rightPhoto;

  @NonNull
  public final ImageView rightResultMark;

  @NonNull
  public final IncodeTextView rightUnknown;

  @NonNull
  public final IncodeTextView spoofWarning;

  @NonNull
  public final LinearLayout spoofWarningContainer;

  @NonNull
  public final ImageView submitOnlyState;

  @NonNull
  public final IncodeTextView topHeader;

  @NonNull
  private ImageView topLogo;

  @NonNull
  public final ImageView userAlreadyExistsBalloon;

  @NonNull
  private IncodeTextView userAlreadyExistsText;

  /**
   * Private so that inflate is the only way to create a binding; each argument is assigned
   * unchanged, and rootView is the object inflate cast from the inflated root.
   */
  private OnboardSdkActivitySelfieResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull IncodeTextView bottomHeader,
      @NonNull RoundedCornersFixedWidthSquareImage bottomPhoto,
      @NonNull ImageView bottomResultMark, @NonNull IncodeTextView bottomUnknown,
      @NonNull ConstraintLayout containerMatchingImages, @NonNull Group containerUserAlreadyExists,
      @NonNull Guideline guidelineH93, @NonNull Guideline guidelineV25,
      @NonNull Guideline guidelineV50, @NonNull Guideline guidelineV75,
      @NonNull LinearLayout leftContainer, @NonNull IncodeTextView leftHeader,
      @NonNull RoundedCornersFixedWidthSquareImage leftPhoto, @NonNull IncodeTextView leftUnknown,
      @NonNull LinearLayout progressBarContainer, @NonNull IncodeTextView progressText,
      @NonNull LinearLayout rightContainer, @NonNull IncodeTextView rightHeader,
      @NonNull RoundedCornersFixedWidthSquareImage rightPhoto, @NonNull ImageView rightResultMark,
      @NonNull IncodeTextView rightUnknown, @NonNull IncodeTextView spoofWarning,
      @NonNull LinearLayout spoofWarningContainer, @NonNull ImageView submitOnlyState,
      @NonNull IncodeTextView topHeader, @NonNull ImageView topLogo,
      @NonNull ImageView userAlreadyExistsBalloon,
      @NonNull IncodeTextView userAlreadyExistsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomHeader = bottomHeader;
    this.bottomPhoto = bottomPhoto;
    this.bottomResultMark = bottomResultMark;
    this.bottomUnknown = bottomUnknown;
    this.containerMatchingImages = containerMatchingImages;
    this.containerUserAlreadyExists = containerUserAlreadyExists;
    this.guidelineH93 = guidelineH93;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.leftContainer = leftContainer;
    this.leftHeader = leftHeader;
    this.leftPhoto = leftPhoto;
    this.leftUnknown = leftUnknown;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.rightContainer = rightContainer;
    this.rightHeader = rightHeader;
    this.rightPhoto = rightPhoto;
    this.rightResultMark = rightResultMark;
    this.rightUnknown = rightUnknown;
    this.spoofWarning = spoofWarning;
    this.spoofWarningContainer = spoofWarningContainer;
    this.submitOnlyState = submitOnlyState;
    this.topHeader = topHeader;
    this.topLogo = topLogo;
    this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
    this.userAlreadyExistsText = userAlreadyExistsText;
  }

  /**
   * Returns the same instance as getRoot but typed as ConstraintLayout, sparing callers a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Implements ViewBinding so generic code can attach the screen without knowing its layout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false yields a detached tree whose root layout_
    // attributes are ignored, so the caller attaches the returned root, for example with
    // setContentView.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_result, null, false);
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every step stores the id before searching, so when a break exits this block, id names the
    // first absent view in lookup order. For example, with bottomContainer and bottomHeader
    // present but bottomPhoto absent, the thrown message names bottomPhoto and later views are
    // never searched.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById scans only the root's descendants through each child's findViewById. It
      // returns null when the root is not a ViewGroup, which would end inflate at this first
      // lookup.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomHeader;
      IncodeTextView bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomPhoto;
      RoundedCornersFixedWidthSquareImage bottomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bottomPhoto == null) {
        break missingId;
      }

      id = R.id.bottomResultMark;
      ImageView bottomResultMark = ViewBindings.findChildViewById(rootView, id);
      if (bottomResultMark == null) {
        break missingId;
      }

      id = R.id.bottomUnknown;
      IncodeTextView bottomUnknown = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnknown == null) {
        break missingId;
      }

      id = R.id.containerMatchingImages;
      // A nested ConstraintLayout found by id like any other child; unlike the root, it is
      // searched for rather than cast, and views nested below it are still reachable because the
      // search descends through the whole tree.
      ConstraintLayout containerMatchingImages = ViewBindings.findChildViewById(rootView, id);
      if (containerMatchingImages == null) {
        break missingId;
      }

      id = R.id.containerUserAlreadyExists;
      // Found like any view, since a Group is a View subclass that sits in the tree.
      Group containerUserAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (containerUserAlreadyExists == null) {
        break missingId;
      }

      id = R.id.guidelineH93;
      Guideline guidelineH93 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH93 == null) {
        break missingId;
      }

      id = R.id.guidelineV25;
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guidelineV75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHeader;
      IncodeTextView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.leftPhoto;
      RoundedCornersFixedWidthSquareImage leftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (leftPhoto == null) {
        break missingId;
      }

      id = R.id.leftUnknown;
      IncodeTextView leftUnknown = ViewBindings.findChildViewById(rootView, id);
      if (leftUnknown == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      IncodeTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightHeader;
      IncodeTextView rightHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.rightPhoto;
      RoundedCornersFixedWidthSquareImage rightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rightPhoto == null) {
        break missingId;
      }

      id = R.id.rightResultMark;
      ImageView rightResultMark = ViewBindings.findChildViewById(rootView, id);
      if (rightResultMark == null) {
        break missingId;
      }

      id = R.id.rightUnknown;
      IncodeTextView rightUnknown = ViewBindings.findChildViewById(rootView, id);
      if (rightUnknown == null) {
        break missingId;
      }

      id = R.id.spoofWarning;
      IncodeTextView spoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarning == null) {
        break missingId;
      }

      id = R.id.spoofWarningContainer;
      LinearLayout spoofWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (spoofWarningContainer == null) {
        break missingId;
      }

      id = R.id.submitOnlyState;
      ImageView submitOnlyState = ViewBindings.findChildViewById(rootView, id);
      if (submitOnlyState == null) {
        break missingId;
      }

      id = R.id.topHeader;
      IncodeTextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsBalloon;
      ImageView userAlreadyExistsBalloon = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsBalloon == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsText;
      // Last lookup; only getting past it proves that all twenty-nine views exist.
      IncodeTextView userAlreadyExistsText = ViewBindings.findChildViewById(rootView, id);
      if (userAlreadyExistsText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. If the layout's top element
      // is not a ConstraintLayout, a ClassCastException escapes inflate instead of the
      // missing-view exception.
      return new OnboardSdkActivitySelfieResultBinding((ConstraintLayout) rootView, bottomContainer,
          bottomHeader, bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
          containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50, guidelineV75,
          leftContainer, leftHeader, leftPhoto, leftUnknown,
          progressBarContainer, progressText, rightContainer, rightHeader, rightPhoto,
          rightResultMark, rightUnknown, spoofWarning, spoofWarningContainer, submitOnlyState,
          topHeader, topLogo, userAlreadyExistsBalloon, userAlreadyExistsText);
    }
    // Builds the message from the full resource name of the failing id, in package:type/entry
    // form, so the absent view can be matched to the layout file. Resources.NotFoundException
    // would be thrown instead if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been stored or returned at this point; the inflated tree is dropped along with
    // the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
