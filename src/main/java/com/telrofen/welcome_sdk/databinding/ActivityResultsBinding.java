/*
 * Inflates the results activity layout and exposes its views to the activity as typed fields under
 * a FrameLayout root. inflate takes no parent, so the view comes back unattached and the caller
 * places getRoot() wherever it is needed. Fourteen child views are looked up in a fixed order, and
 * each must exist. The first one that is missing aborts with a NullPointerException naming its id.
 * Only after every lookup succeeds does the private constructor run, so every field of an instance
 * holds a view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * A view Binding object class for the results activity layout xml
 */
public final class ActivityResultsBinding implements ViewBinding {
    /**
     * Root of the layout; getRootView and getRoot return this same object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    private AppBarLayout appBarLayout;

    /**
     * Done and report buttons. The binding only holds the references, so any click handling is set
     * by the caller.
     */
    @NonNull
    public final IncodeButton btnDone;

    @NonNull
    public final IncodeButton btnReport;

    @NonNull
    private FrameLayout containerAvatar;

    /**
     * The coordinator layout, exposed so callers can reach it directly without a second lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Avatar image and its status icon, both children of the layout's avatar area.
     */
    @NonNull
    public final RoundedCornersFixedWidthSquareImage ivAvatar;

    @NonNull
    public final ImageView ivAvatarStatus;

    @NonNull
    private ProgressBar pbPreparing;

    /**
     * Container for the progress views. Callers toggle its visibility as a unit instead of
     * changing each child.
     */
    @NonNull
    public final LinearLayout progressContainer;

    /**
     * tabLayout and viewPager are independent references. The binding does not connect them, so
     * any linking between pager and tabs is done by the caller.
     */
    @NonNull
    public final PersistentIconsTabLayout tabLayout;

    @NonNull
    public final TextViewName tvName;

    @NonNull
    private IncodeTextView tvProgress;

    @NonNull
    public final IncodeTextView tvScore;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only inflate calls this, after every lookup has succeeded, so no argument can be null.
     */
    private ActivityResultsBinding(@NonNull FrameLayout rootView,
                                   @NonNull AppBarLayout appBarLayout,
                                   @NonNull IncodeButton btnDone,
                                   @NonNull IncodeButton btnReport,
                                   @NonNull FrameLayout containerAvatar,
                                   @NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull RoundedCornersFixedWidthSquareImage ivAvatar,
                                   @NonNull ImageView ivAvatarStatus,
                                   @NonNull ProgressBar pbPreparing,
                                   @NonNull LinearLayout progressContainer,
                                   @NonNull PersistentIconsTabLayout tabLayout,
                                   @NonNull TextViewName tvName,
                                   @NonNull IncodeTextView tvProgress,
                                   @NonNull IncodeTextView tvScore,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnDone = btnDone;
        this.btnReport = btnReport;
        this.containerAvatar = containerAvatar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarStatus = ivAvatarStatus;
        this.pbPreparing = pbPreparing;
        this.progressContainer = progressContainer;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvScore = tvScore;
        this.viewPager = viewPager;
    }

    /**
     * Typed accessor returning the FrameLayout root. getRoot returns the same instance as a View
     * for the ViewBinding interface.
     */
    @NonNull
    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are not applied and
        // the view is left unattached. Its layout parameters come from whatever container the
        // caller adds it to.
        View root = inflater.inflate(R.layout.onboard_sdk_activity_results, null, false);
        // id is reassigned before each lookup, so the exception message always names the view that
        // was just searched for.
        int id;

        id = R.id.appBarLayout;
        // The lookup's result type is inferred from this variable. A view with the right id but
        // the wrong class throws ClassCastException here rather than returning null.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, id);
        if (appBarLayout == null) {
            // The message carries the full resource name, for example package:id/appBarLayout,
            // which identifies the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.btnDone;
        IncodeButton btnDone = ViewBindings.findChildViewById(root, id);
        if (btnDone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.btnReport;
        IncodeButton btnReport = ViewBindings.findChildViewById(root, id);
        if (btnReport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.containerAvatar;
        FrameLayout containerAvatar = ViewBindings.findChildViewById(root, id);
        if (containerAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(root, id);
        if (coordinatorLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.ivAvatar;
        RoundedCornersFixedWidthSquareImage ivAvatar = ViewBindings.findChildViewById(root, id);
        if (ivAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.ivAvatarStatus;
        ImageView ivAvatarStatus = ViewBindings.findChildViewById(root, id);
        if (ivAvatarStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The resource id is pb_preparing while the field is pbPreparing, so renaming the view in
        // the layout requires updating this reference by hand.
        id = R.id.pb_preparing;
        ProgressBar pbPreparing = ViewBindings.findChildViewById(root, id);
        if (pbPreparing == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.progressContainer;
        LinearLayout progressContainer = ViewBindings.findChildViewById(root, id);
        if (progressContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tabLayout;
        PersistentIconsTabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvName;
        TextViewName tvName = ViewBindings.findChildViewById(root, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The same naming split applies here: the id is tv_progress and the field is tvProgress.
        id = R.id.tv_progress;
        IncodeTextView tvProgress = ViewBindings.findChildViewById(root, id);
        if (tvProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tvScore;
        IncodeTextView tvScore = ViewBindings.findChildViewById(root, id);
        if (tvScore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException. The fifteen arguments must follow the constructor's parameter order
        // exactly, because several share a type and would swap silently.
        return new ActivityResultsBinding((FrameLayout) root,
                appBarLayout,
                btnDone,
                btnReport,
                containerAvatar,
                coordinatorLayout,
                ivAvatar,
                ivAvatarStatus,
                pbPreparing,
                progressContainer,
                tabLayout,
                tvName,
                tvProgress,
                tvScore,
                viewPager);
    }
}
