/*
 * Inflates the government-validation results layout, whose root is a NestedScrollView, and
 * collects twenty views into one binding object. inflate looks the children up one by one in a
 * fixed order, stops at the first absent ID and throws an exception that names it. A binding
 * therefore exists only when the whole set is present. Some stored views are public for callers to
 * update, such as the status icon and text, the selfie image, the error text, the confidence view
 * and the containers. The rest are private and reachable only through the root. getRootScrollView
 * and getRoot return the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class GovernmentValidationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Holding it as NestedScrollView lets getRootScrollView return it
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by ID inside the scroll view rather than being the root itself. In AesUploadBinding, by
   * contrast, the content layout is the root.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final LinearLayout ocrValidationContainer;

  @NonNull
  private LinearLayout recognitionConfidenceContainer;

  @NonNull
  private View corner1;

  @NonNull
  private View corner2;

  @NonNull
  private View horizontalLine;

  @NonNull
  private RoundedCornersFixedWidthSquareImage ineImage;

  @NonNull
  public final ImageView overallStatusIcon;

  /**
   * Same view class as ineImage, so both photos are handled through one image type.
   */
  @NonNull
  public final RoundedCornersFixedWidthSquareImage selfieImage;

  @NonNull
  public final PropertyViewBold recognitionConfidenceView;

  @NonNull
  private IncodeTextView titleText;

  @NonNull
  public final IncodeTextView errorText;

  @NonNull
  private IncodeTextView ineLabelText;

  @NonNull
  public final IncodeTextView matchingResultsLabelText;

  @NonNull
  private IncodeTextView selfieLabelText;

  @NonNull
  public final IncodeTextView overallStatusText;

  @NonNull
  public final IncodeTextView ocrValidationTitleText;

  @NonNull
  private View verticalLine1;

  @NonNull
  private View verticalLine3;

  /**
   * The twenty arguments arrive in the order inflate passes them. Several share a type (View,
   * IncodeTextView, RoundedCornersFixedWidthSquareImage), so swapping two arguments of the same
   * type would still compile and would bind the wrong view to a field.
   */
  private GovernmentValidationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout dataContainer, @NonNull LinearLayout ocrValidationContainer,
      @NonNull LinearLayout recognitionConfidenceContainer, @NonNull View corner1,
      @NonNull View corner2, @NonNull View horizontalLine,
      @NonNull RoundedCornersFixedWidthSquareImage ineImage,
      @NonNull ImageView overallStatusIcon,
      @NonNull RoundedCornersFixedWidthSquareImage selfieImage,
      @NonNull PropertyViewBold recognitionConfidenceView, @NonNull IncodeTextView titleText,
      @NonNull IncodeTextView errorText, @NonNull IncodeTextView ineLabelText,
      @NonNull IncodeTextView matchingResultsLabelText, @NonNull IncodeTextView selfieLabelText,
      @NonNull IncodeTextView overallStatusText, @NonNull IncodeTextView ocrValidationTitleText,
      @NonNull View verticalLine1, @NonNull View verticalLine3) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ocrValidationContainer = ocrValidationContainer;
    this.recognitionConfidenceContainer = recognitionConfidenceContainer;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.horizontalLine = horizontalLine;
    this.ineImage = ineImage;
    this.overallStatusIcon = overallStatusIcon;
    this.selfieImage = selfieImage;
    this.recognitionConfidenceView = recognitionConfidenceView;
    this.titleText = titleText;
    this.errorText = errorText;
    this.ineLabelText = ineLabelText;
    this.matchingResultsLabelText = matchingResultsLabelText;
    this.selfieLabelText = selfieLabelText;
    this.overallStatusText = overallStatusText;
    this.ocrValidationTitleText = ocrValidationTitleText;
    this.verticalLine1 = verticalLine1;
    this.verticalLine3 = verticalLine3;
  }

  @NonNull
  public static GovernmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params. With attachToRoot false the returned tree is not
    // added to it, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
    int id;
    // Each step sets id, looks the view up and breaks on null. Because id changes only just before
    // a lookup, its value at the break is always the missing one.
    missingId: {
      id = R.id.containerData;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(root, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.containerOcrValidation;
      LinearLayout ocrValidationContainer = ViewBindings.findChildViewById(root, id);
      if (ocrValidationContainer == null) {
        break missingId;
      }

      id = R.id.containerRecognitionConfidence;
      LinearLayout recognitionConfidenceContainer = ViewBindings.findChildViewById(root, id);
      if (recognitionConfidenceContainer == null) {
        break missingId;
      }

      // Plain View lookups such as this one accept any view class at the ID. Typed lookups like
      // ivInePhoto are generic casts that throw ClassCastException if the layout uses a different
      // class there.
      id = R.id.corner1;
      View corner1 = ViewBindings.findChildViewById(root, id);
      if (corner1 == null) {
        break missingId;
      }

      id = R.id.corner2;
      View corner2 = ViewBindings.findChildViewById(root, id);
      if (corner2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(root, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivInePhoto;
      RoundedCornersFixedWidthSquareImage ineImage = ViewBindings.findChildViewById(root, id);
      if (ineImage == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView overallStatusIcon = ViewBindings.findChildViewById(root, id);
      if (overallStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage selfieImage = ViewBindings.findChildViewById(root, id);
      if (selfieImage == null) {
        break missingId;
      }

      id = R.id.pvRecognitionConfidence;
      PropertyViewBold recognitionConfidenceView = ViewBindings.findChildViewById(root, id);
      if (recognitionConfidenceView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView errorText = ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvLabelInePhoto;
      IncodeTextView ineLabelText = ViewBindings.findChildViewById(root, id);
      if (ineLabelText == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchingResults;
      IncodeTextView matchingResultsLabelText = ViewBindings.findChildViewById(root, id);
      if (matchingResultsLabelText == null) {
        break missingId;
      }

      id = R.id.tvLabelSelfie;
      IncodeTextView selfieLabelText = ViewBindings.findChildViewById(root, id);
      if (selfieLabelText == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView overallStatusText = ViewBindings.findChildViewById(root, id);
      if (overallStatusText == null) {
        break missingId;
      }

      id = R.id.tvTitleOcrValidation;
      IncodeTextView ocrValidationTitleText = ViewBindings.findChildViewById(root, id);
      if (ocrValidationTitleText == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(root, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // This is the last of nineteen lookups, so reaching the return below means every child ID
      // resolved.
      id = R.id.verticalLine3;
      View verticalLine3 = ViewBindings.findChildViewById(root, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView. Another root type
      // throws ClassCastException here even though all lookups succeeded.
      return new GovernmentValidationBinding((NestedScrollView) root, dataContainer, ocrValidationContainer,
          recognitionConfidenceContainer, corner1, corner2, horizontalLine, ineImage,
          overallStatusIcon, selfieImage, recognitionConfidenceView, titleText, errorText,
          ineLabelText, matchingResultsLabelText, selfieLabelText, overallStatusText,
          ocrValidationTitleText, verticalLine1, verticalLine3);
    }
    // Example: if containerData exists but containerOcrValidation does not, the block breaks on
    // the second step with id equal to R.id.containerOcrValidation. getResourceName turns that ID
    // into the full resource name shown in the message. Throwing here means inflate never returns
    // a partial binding.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Typed accessor for callers that need scroll-view methods. It returns the same object as
   * getRoot.
   */
  @NonNull
  public final NestedScrollView getRootScrollView() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
