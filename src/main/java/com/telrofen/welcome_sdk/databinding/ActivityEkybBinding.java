/*
 * Inflates the onboard_sdk_activity_ekyb layout and gathers every child view the screen's code
 * depends on into one holder whose fields never change. The static inflate method is the only way
 * to build an instance. It looks up each ID in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name, so a binding it returns never holds a null
 * view. Callers read the public views directly and must attach the root from getRoot or
 * getRootLayout to a window or parent themselves, because inflation does not attach it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeSpinner;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Holds the form inputs, state groups, result views and layout guides of one inflated hierarchy;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ActivityEkybBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, typed as ConstraintLayout because inflate casts the layout's
     * top element to it; both getters return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncodeButton btnConfirm;

    @NonNull
    public final IncodeButton btnRetry;

    @NonNull
    public final IncodeEditText etBusinessAddress2;

    @NonNull
    public final IncodeEditText etBusinessName;

    @NonNull
    public final IncodeEditText etCity;

    @NonNull
    public final IncodeEditText etHouseNumber;

    @NonNull
    public final IncodeEditText etPostalCode;

    @NonNull
    public final IncodeEditText etState;

    @NonNull
    public final IncodeEditText etStreet;

    @NonNull
    public final IncodeEditText etTaxId;

    /**
     * As a ConstraintLayout Group, setting its visibility applies to every view it references, so
     * the form, processing and result sets can be shown or hidden as whole units rather than view
     * by view.
     */
    @NonNull
    public final Group groupForm;

    @NonNull
    public final Group groupProcessing;

    @NonNull
    public final Group groupResult;

    /**
     * Private with no getter, so only this class can reach it, yet inflate still requires this
     * view to exist before any binding is returned; the same holds for the other non-final private
     * views below.
     */
    @NonNull
    private Guideline halfHorizontalGuideline;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    private Guideline leftAlignGuideline;

    @NonNull
    private ProgressBar progressBar;

    @NonNull
    private Guideline rightAlignGuideline;

    @NonNull
    public final IncodeSpinner spinnerCountry;

    @NonNull
    private ScrollView svForm;

    @NonNull
    public final IncodeTextView tvProcessingResult;

    @NonNull
    private IncodeTextView tvTitle;

    /**
     * Private, so instances come only from inflate, which passes in views it has already checked
     * for null; the constructor does no checking of its own and stores each reference as given.
     */
    private ActivityEkybBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnConfirm,
            @NonNull IncodeButton btnRetry, @NonNull IncodeEditText etBusinessAddress2,
            @NonNull IncodeEditText etBusinessName, @NonNull IncodeEditText etCity,
            @NonNull IncodeEditText etHouseNumber, @NonNull IncodeEditText etPostalCode,
            @NonNull IncodeEditText etState, @NonNull IncodeEditText etStreet, @NonNull IncodeEditText etTaxId,
            @NonNull Group groupForm, @NonNull Group groupProcessing, @NonNull Group groupResult,
            @NonNull Guideline halfHorizontalGuideline, @NonNull ImageView ivResult,
            @NonNull Guideline leftAlignGuideline, @NonNull ProgressBar progressBar,
            @NonNull Guideline rightAlignGuideline, @NonNull IncodeSpinner spinnerCountry,
            @NonNull ScrollView svForm, @NonNull IncodeTextView tvProcessingResult,
            @NonNull IncodeTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRetry = btnRetry;
        this.etBusinessAddress2 = etBusinessAddress2;
        this.etBusinessName = etBusinessName;
        this.etCity = etCity;
        this.etHouseNumber = etHouseNumber;
        this.etPostalCode = etPostalCode;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etTaxId = etTaxId;
        this.groupForm = groupForm;
        this.groupProcessing = groupProcessing;
        this.groupResult = groupResult;
        this.halfHorizontalGuideline = halfHorizontalGuideline;
        this.ivResult = ivResult;
        this.leftAlignGuideline = leftAlignGuideline;
        this.progressBar = progressBar;
        this.rightAlignGuideline = rightAlignGuideline;
        this.spinnerCountry = spinnerCountry;
        this.svForm = svForm;
        this.tvProcessingResult = tvProcessingResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityEkybBinding inflate(@NonNull LayoutInflater inflater) {
        // Declared outside the lookup chain and overwritten before each lookup, so when a lookup
        // fails it still holds the ID that failed and the error at the end of the method can name
        // it.
        int id;
        // A null parent with attachToRoot false returns the layout's top view detached; the caller
        // must add it to a window or parent, and layout parameters that depend on a parent are not
        // resolved here.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
        id = R.id.btnConfirm;
        // findChildViewById searches the descendants of rootView and returns null when nothing
        // matches, which is what each following check tests.
        IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        // Each check guards the next lookup, so lookups run in this fixed order and the first
        // missing view ends the chain; a layout missing both btnConfirm and etCity reports only
        // btnConfirm.
        if (btnConfirm != null) {
            id = R.id.btnRetry;
            IncodeButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry != null) {
                id = R.id.etBusinessAddress2;
                IncodeEditText etBusinessAddress2 = ViewBindings.findChildViewById(rootView, id);
                if (etBusinessAddress2 != null) {
                    id = R.id.etBusinessName;
                    IncodeEditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
                    if (etBusinessName != null) {
                        id = R.id.etCity;
                        IncodeEditText etCity = ViewBindings.findChildViewById(rootView, id);
                        if (etCity != null) {
                            id = R.id.etHouseNumber;
                            IncodeEditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
                            if (etHouseNumber != null) {
                                id = R.id.etPostalCode;
                                IncodeEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
                                if (etPostalCode != null) {
                                    id = R.id.etState;
                                    IncodeEditText etState = ViewBindings.findChildViewById(rootView, id);
                                    if (etState != null) {
                                        id = R.id.etStreet;
                                        IncodeEditText etStreet = ViewBindings.findChildViewById(rootView, id);
                                        if (etStreet != null) {
                                            id = R.id.etTaxId;
                                            IncodeEditText etTaxId = ViewBindings.findChildViewById(rootView, id);
                                            if (etTaxId != null) {
                                                id = R.id.groupForm;
                                                // Groups are required just like visible views, so a
                                                // layout without these groups fails here even if
                                                // every input field exists.
                                                Group groupForm = ViewBindings.findChildViewById(rootView, id);
                                                if (groupForm != null) {
                                                    id = R.id.groupProcessing;
                                                    Group groupProcessing = ViewBindings.findChildViewById(rootView, id);
                                                    if (groupProcessing != null) {
                                                        id = R.id.groupResult;
                                                        Group groupResult = ViewBindings.findChildViewById(rootView, id);
                                                        if (groupResult != null) {
                                                            id = R.id.halfHorizontalGuideline;
                                                            Guideline halfHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
                                                            if (halfHorizontalGuideline != null) {
                                                                id = R.id.ivResult;
                                                                ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivResult != null) {
                                                                    id = R.id.leftAlignGuideline;
                                                                    Guideline leftAlignGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                    if (leftAlignGuideline != null) {
                                                                        id = R.id.progressBar;
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (progressBar != null) {
                                                                            id = R.id.rightAlignGuideline;
                                                                            Guideline rightAlignGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rightAlignGuideline != null) {
                                                                                id = R.id.spinnerCountry;
                                                                                IncodeSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
                                                                                if (spinnerCountry != null) {
                                                                                    id = R.id.svForm;
                                                                                    ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (svForm != null) {
                                                                                        id = R.id.tvProcessingResult;
                                                                                        IncodeTextView tvProcessingResult = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvProcessingResult != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTitle != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded; the cast throws ClassCastException if
                                                                                                // the layout's top element is not a
                                                                                                // ConstraintLayout.
                                                                                                return new ActivityEkybBinding((ConstraintLayout) rootView, btnConfirm, btnRetry, etBusinessAddress2, etBusinessName, etCity, etHouseNumber, etPostalCode, etState, etStreet, etTaxId, groupForm, groupProcessing, groupResult, halfHorizontalGuideline, ivResult, leftAlignGuideline, progressBar, rightAlignGuideline, spinnerCountry, svForm, tvProcessingResult, tvTitle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here with id left at the failed lookup; for example,
        // if etCity is absent, id equals R.id.etCity and the message ends with its full resource
        // name in the package:id/etCity form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed access to the same root that getRoot returns, for callers that need ConstraintLayout
     * methods without casting.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * ViewBinding contract method; returns the root as a plain View for code that only needs to
     * attach or remove it.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
