/*
 * Binds the front tutorial screen layout, which has the same six children as the passport tutorial
 * binding: continue and skip buttons, a guideline, a top logo, a page indicator and a ViewPager
 * under a ConstraintLayout root. inflate is the only factory, and it either returns a fully
 * populated binding or throws for the first child it cannot find. Only the buttons and the pager
 * are public; the other children are kept in private fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.rd.PageIndicatorView;

public final class ActivityTutorialFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final IncodeButton btnSkip;

  @NonNull
  private Guideline buttonsGuideline;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSkip,
      @NonNull Guideline buttonsGuideline, @NonNull ImageView ivLogoTop,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.buttonsGuideline = buttonsGuideline;
    this.ivLogoTop = ivLogoTop;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout; note the name differs from the
   * getRootView accessor used by the passport binding.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned tree is not attached anywhere
    // and the caller is responsible for placing it.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_front, null, false);
    int id;
    // id is reassigned before every lookup so the error path below can name whichever view was
    // missing. For example, if btnContinue, btnSkip and buttonsGuideline are found but ivLogoTop
    // is not, id is left at R.id.ivLogoTop.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.btnSkip;
      IncodeButton btnSkip = ViewBindings.findChildViewById(root, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.buttonsGuideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(root, id);
      if (buttonsGuideline == null) {
        break missingId;
      }
      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(root, id);
      if (ivLogoTop == null) {
        break missingId;
      }
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(root, id);
      if (pageIndicatorView == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }
      // The ConstraintLayout cast depends on the layout's root element type; a different root
      // would throw ClassCastException.
      return new ActivityTutorialFrontBinding((ConstraintLayout) root, btnContinue, btnSkip,
          buttonsGuideline, ivLogoTop, pageIndicatorView, viewPager);
    }
    // Only a break reaches this point; the resource name makes the exception text identify the
    // absent view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
