/*
 * Builds a typed holder for the views of the onboard_sdk_fragment_video_recording layout, so other
 * code can reach them without repeated id lookups. The static inflate method inflates the layout
 * and looks up each required child by id in a fixed order. It wraps one included subtree in its
 * own TextToSpeechFailureBinding, and only then calls the private constructor, so every instance
 * holds a complete set of non-null references. If a child is missing, inflate stops at the first
 * one and throws with that id's resource name. getRoot hands the inflated root to whoever attaches
 * it.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Instances can only come from inflate, because the constructor is private. Callers read the
 * public final fields directly, while the private fields are held inside the binding with no
 * accessor.
 */
public final class VideoRecordingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. inflate passes this same object as speechContainer, so both
     * names refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private ImageView btnClose;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSecondaryContinue;

    @NonNull
    public final OverlayWithHoleImageView cameraOverlay;

    @NonNull
    private FrameLayout cameraPreview;

    @NonNull
    public final ImageView circleMainAnchor;

    @NonNull
    private LinearLayout containerActiveRecording;

    @NonNull
    public final LinearLayout containerFeedbackIdBackCamera;

    @NonNull
    public final LinearLayout containerProcessing;

    @NonNull
    public final ConstraintLayout containerTransparentContinue;

    @NonNull
    private ImageView imgActiveRecording;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBaseGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivBlurFrame;

    @NonNull
    public final ImageView ivCameraSwitchOverlay;

    @NonNull
    public final ImageView ivDetectingCameraOutline;

    @NonNull
    public final ImageView ivFailCameraOutline;

    @NonNull
    public final ImageView ivFailCircleCameraOutline;

    @NonNull
    public final ImageView ivFailContinueCircleCameraOutline;

    @NonNull
    private ImageView ivGetReadyCameraOutline;

    @NonNull
    public final ImageView ivGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final ImageView ivSuccessCameraOutline;

    @NonNull
    private LinearLayout layoutFeedbackTop;

    @NonNull
    public final FrameLayout layoutFeedbackTopLenses;

    @NonNull
    public final FrameLayout layoutFeedbackTopMask;

    @NonNull
    public final ImageView passportOverlay;

    @NonNull
    public final ImageView placeholderFace;

    @NonNull
    public final ImageView placeholderIdBack;

    @NonNull
    public final ImageView placeholderIdFront;

    @NonNull
    public final ImageView placeholderPassport;

    @NonNull
    private ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarIdScanBackCamera;

    @NonNull
    public final ProgressBar progressBarIdScanFrontCamera;

    /**
     * Not a child found by id but the layout root itself, so visibility, padding or other changes
     * made through this field apply to the whole inflated hierarchy.
     */
    @NonNull
    public final ConstraintLayout speechContainer;

    /**
     * A nested binding rather than a View. inflate finds the included subtree by id and wraps it
     * with TextToSpeechFailureBinding.bind, so that subtree's own children are reached through
     * this object.
     */
    @NonNull
    public final TextToSpeechFailureBinding speechToTextInstructions;

    @NonNull
    private ScrollView svFeedback;

    @NonNull
    public final IncodeTextView tvCameraSwitchTitle;

    @NonNull
    public final IncodeTextView tvContainerTransparentContinue;

    @NonNull
    public final IncodeTextView tvFeedbackBottom;

    @NonNull
    public final IncodeTextView tvFeedbackCenter;

    @NonNull
    public final IncodeTextView tvFeedbackIdBackCamera;

    @NonNull
    public final IncodeTextView tvFeedbackIdFrontCamera;

    @NonNull
    public final IncodeTextView tvFeedbackTopLenses;

    @NonNull
    public final IncodeTextView tvFeedbackTopMask;

    @NonNull
    public final IncodeTextView txtActiveRecordingLabel;

    @NonNull
    public final IncodeTextView txtShowDocumentLabel;

    private VideoRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                  @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSecondaryContinue,
                                  @NonNull OverlayWithHoleImageView cameraOverlay,
                                  @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
                                  @NonNull LinearLayout containerActiveRecording,
                                  @NonNull LinearLayout containerFeedbackIdBackCamera,
                                  @NonNull LinearLayout containerProcessing,
                                  @NonNull ConstraintLayout containerTransparentContinue,
                                  @NonNull ImageView imgActiveRecording, @NonNull ImageView ivArrow,
                                  @NonNull ImageView ivBaseGrayCircleCameraOutline,
                                  @NonNull ImageView ivBlurFrame, @NonNull ImageView ivCameraSwitchOverlay,
                                  @NonNull ImageView ivDetectingCameraOutline,
                                  @NonNull ImageView ivFailCameraOutline,
                                  @NonNull ImageView ivFailCircleCameraOutline,
                                  @NonNull ImageView ivFailContinueCircleCameraOutline,
                                  @NonNull ImageView ivGetReadyCameraOutline,
                                  @NonNull ImageView ivGrayCircleCameraOutline,
                                  @NonNull ImageView ivMicrophone,
                                  @NonNull ImageView ivSuccessCameraOutline,
                                  @NonNull LinearLayout layoutFeedbackTop,
                                  @NonNull FrameLayout layoutFeedbackTopLenses,
                                  @NonNull FrameLayout layoutFeedbackTopMask,
                                  @NonNull ImageView passportOverlay,
                                  @NonNull ImageView placeholderFace,
                                  @NonNull ImageView placeholderIdBack,
                                  @NonNull ImageView placeholderIdFront,
                                  @NonNull ImageView placeholderPassport, @NonNull ProgressBar progressBar,
                                  @NonNull ProgressBar progressBarIdScanBackCamera,
                                  @NonNull ProgressBar progressBarIdScanFrontCamera,
                                  @NonNull ConstraintLayout speechContainer,
                                  @NonNull TextToSpeechFailureBinding speechToTextInstructions,
                                  @NonNull ScrollView svFeedback,
                                  @NonNull IncodeTextView tvCameraSwitchTitle,
                                  @NonNull IncodeTextView tvContainerTransparentContinue,
                                  @NonNull IncodeTextView tvFeedbackBottom,
                                  @NonNull IncodeTextView tvFeedbackCenter,
                                  @NonNull IncodeTextView tvFeedbackIdBackCamera,
                                  @NonNull IncodeTextView tvFeedbackIdFrontCamera,
                                  @NonNull IncodeTextView tvFeedbackTopLenses,
                                  @NonNull IncodeTextView tvFeedbackTopMask,
                                  @NonNull IncodeTextView txtActiveRecordingLabel,
                                  @NonNull IncodeTextView txtShowDocumentLabel) {
        // Plain reference assignments: the fields point at the live views in the inflated
        // hierarchy, so changing a view through a field changes what that hierarchy shows.
        this.rootLayout = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnSecondaryContinue = btnSecondaryContinue;
        this.cameraOverlay = cameraOverlay;
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.containerActiveRecording = containerActiveRecording;
        this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
        this.containerProcessing = containerProcessing;
        this.containerTransparentContinue = containerTransparentContinue;
        this.imgActiveRecording = imgActiveRecording;
        this.ivArrow = ivArrow;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivBlurFrame = ivBlurFrame;
        this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
        this.ivDetectingCameraOutline = ivDetectingCameraOutline;
        this.ivFailCameraOutline = ivFailCameraOutline;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
        this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivMicrophone = ivMicrophone;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.layoutFeedbackTop = layoutFeedbackTop;
        this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
        this.layoutFeedbackTopMask = layoutFeedbackTopMask;
        this.passportOverlay = passportOverlay;
        this.placeholderFace = placeholderFace;
        this.placeholderIdBack = placeholderIdBack;
        this.placeholderIdFront = placeholderIdFront;
        this.placeholderPassport = placeholderPassport;
        this.progressBar = progressBar;
        this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
        this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
        this.speechContainer = speechContainer;
        this.speechToTextInstructions = speechToTextInstructions;
        this.svFeedback = svFeedback;
        this.tvCameraSwitchTitle = tvCameraSwitchTitle;
        this.tvContainerTransparentContinue = tvContainerTransparentContinue;
        this.tvFeedbackBottom = tvFeedbackBottom;
        this.tvFeedbackCenter = tvFeedbackCenter;
        this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
        this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
        this.tvFeedbackTopLenses = tvFeedbackTopLenses;
        this.tvFeedbackTopMask = tvFeedbackTopMask;
        this.txtActiveRecordingLabel = txtActiveRecordingLabel;
        this.txtShowDocumentLabel = txtShowDocumentLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that inflate created. The binding never attaches it
        // anywhere, so the caller decides where it goes.
        return rootLayout;
    }

    /**
     * Inflates the layout and binds every required child, returning a fully populated binding or
     * throwing; it never returns null. parent may be null, and then the root's layout parameters
     * from the XML are not resolved against any container.
     */
    @NonNull
    public static VideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent while leaving the new view detached, so the caller must add getRoot to a
        // hierarchy itself. With attachToRoot true, inflate would return parent instead of the
        // layout root, and the casts below rely on getting the layout root.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
        // Declared outside the block so that after a break it still holds the id of the lookup
        // that failed, which the error path turns into a readable name.
        int id;
        // Leaves on the first missing view with its id kept for the error message
        do {
            // Lookups run in the same order as the fields, and that order decides which id is
            // reported when several views are missing. For example, if both ivArrow and
            // tvFeedbackBottom were absent, id would hold R.id.ivArrow when that check breaks, and
            // tvFeedbackBottom would never be searched.
            id = R.id.btnClose;
            // findChildViewById searches under root for the id. Its generic result is assigned
            // straight to the declared type, so a view of another class with this id would raise
            // ClassCastException here rather than take the missing-view path.
            ImageView btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break;
            }

            id = R.id.btnContinue;
            // Both continue buttons are requested as IncodeButton, so the XML elements with these
            // ids must be that class or a subclass for the assignments to succeed.
            IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) {
                break;
            }

            id = R.id.btnSecondaryContinue;
            IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(root, id);
            if (btnSecondaryContinue == null) {
                break;
            }

            id = R.id.cameraOverlay;
            // Requested as OverlayWithHoleImageView, so a plain ImageView with this id would fail
            // at this assignment instead of being reported as missing.
            OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(root, id);
            if (cameraOverlay == null) {
                break;
            }

            // This view's resource name is camera_preview, unlike its field name, so if the
            // preview is missing the error message shows camera_preview.
            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(root, id);
            if (cameraPreview == null) {
                break;
            }

            id = R.id.circleMainAnchor;
            ImageView circleMainAnchor = ViewBindings.findChildViewById(root, id);
            if (circleMainAnchor == null) {
                break;
            }

            id = R.id.containerActiveRecording;
            LinearLayout containerActiveRecording = ViewBindings.findChildViewById(root, id);
            if (containerActiveRecording == null) {
                break;
            }

            id = R.id.containerFeedbackIdBackCamera;
            LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(root, id);
            if (containerFeedbackIdBackCamera == null) {
                break;
            }

            id = R.id.containerProcessing;
            LinearLayout containerProcessing = ViewBindings.findChildViewById(root, id);
            if (containerProcessing == null) {
                break;
            }

            id = R.id.containerTransparentContinue;
            ConstraintLayout containerTransparentContinue = ViewBindings.findChildViewById(root, id);
            if (containerTransparentContinue == null) {
                break;
            }

            id = R.id.imgActiveRecording;
            ImageView imgActiveRecording = ViewBindings.findChildViewById(root, id);
            if (imgActiveRecording == null) {
                break;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(root, id);
            if (ivArrow == null) {
                break;
            }

            id = R.id.ivBaseGrayCircleCameraOutline;
            ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivBaseGrayCircleCameraOutline == null) {
                break;
            }

            id = R.id.ivBlurFrame;
            ImageView ivBlurFrame = ViewBindings.findChildViewById(root, id);
            if (ivBlurFrame == null) {
                break;
            }

            id = R.id.ivCameraSwitchOverlay;
            ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(root, id);
            if (ivCameraSwitchOverlay == null) {
                break;
            }

            id = R.id.ivDetectingCameraOutline;
            ImageView ivDetectingCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivDetectingCameraOutline == null) {
                break;
            }

            id = R.id.ivFailCameraOutline;
            ImageView ivFailCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivFailCameraOutline == null) {
                break;
            }

            id = R.id.ivFailCircleCameraOutline;
            ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivFailCircleCameraOutline == null) {
                break;
            }

            id = R.id.ivFailContinueCircleCameraOutline;
            ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivFailContinueCircleCameraOutline == null) {
                break;
            }

            id = R.id.ivGetReadyCameraOutline;
            ImageView ivGetReadyCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivGetReadyCameraOutline == null) {
                break;
            }

            id = R.id.ivGrayCircleCameraOutline;
            ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivGrayCircleCameraOutline == null) {
                break;
            }

            id = R.id.ivMicrophone;
            ImageView ivMicrophone = ViewBindings.findChildViewById(root, id);
            if (ivMicrophone == null) {
                break;
            }

            id = R.id.ivSuccessCameraOutline;
            ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivSuccessCameraOutline == null) {
                break;
            }

            id = R.id.layoutFeedbackTop;
            LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTop == null) {
                break;
            }

            id = R.id.layoutFeedbackTopLenses;
            FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTopLenses == null) {
                break;
            }

            id = R.id.layoutFeedbackTopMask;
            FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTopMask == null) {
                break;
            }

            id = R.id.passportOverlay;
            ImageView passportOverlay = ViewBindings.findChildViewById(root, id);
            if (passportOverlay == null) {
                break;
            }

            id = R.id.placeholderFace;
            ImageView placeholderFace = ViewBindings.findChildViewById(root, id);
            if (placeholderFace == null) {
                break;
            }

            id = R.id.placeholderIdBack;
            ImageView placeholderIdBack = ViewBindings.findChildViewById(root, id);
            if (placeholderIdBack == null) {
                break;
            }

            id = R.id.placeholderIdFront;
            ImageView placeholderIdFront = ViewBindings.findChildViewById(root, id);
            if (placeholderIdFront == null) {
                break;
            }

            id = R.id.placeholderPassport;
            ImageView placeholderPassport = ViewBindings.findChildViewById(root, id);
            if (placeholderPassport == null) {
                break;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break;
            }

            id = R.id.progressBarIdScanBackCamera;
            ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(root, id);
            if (progressBarIdScanBackCamera == null) {
                break;
            }

            id = R.id.progressBarIdScanFrontCamera;
            ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(root, id);
            if (progressBarIdScanFrontCamera == null) {
                break;
            }

            // No lookup happens here and id is not updated, because the container is the root
            // itself cast to ConstraintLayout. If the layout's root element were some other class,
            // this cast would throw ClassCastException before any later lookup, skipping the
            // missing-view message.
            ConstraintLayout speechContainer = (ConstraintLayout) root;

            id = R.id.speechToTextInstructions;
            // Fetched as a plain View because only its id is needed to locate the included
            // subtree; the subtree's children are bound on the next step.
            View speechToTextInstructions = ViewBindings.findChildViewById(root, id);
            if (speechToTextInstructions == null) {
                break;
            }
            // The nested binding resolves the children of the included subtree. Nothing here
            // catches what bind may throw, so a failure inside it leaves inflate directly without
            // reaching the error path below.
            TextToSpeechFailureBinding bindingSpeechToTextInstructions = TextToSpeechFailureBinding.bind(speechToTextInstructions);

            // Lookups resume after the nested binding, so id again tracks the most recent
            // top-level lookup.
            id = R.id.svFeedback;
            ScrollView svFeedback = ViewBindings.findChildViewById(root, id);
            if (svFeedback == null) {
                break;
            }

            id = R.id.tvCameraSwitchTitle;
            IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(root, id);
            if (tvCameraSwitchTitle == null) {
                break;
            }

            id = R.id.tvContainerTransparentContinue;
            IncodeTextView tvContainerTransparentContinue = ViewBindings.findChildViewById(root, id);
            if (tvContainerTransparentContinue == null) {
                break;
            }

            id = R.id.tvFeedbackBottom;
            IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackBottom == null) {
                break;
            }

            id = R.id.tvFeedbackCenter;
            IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackCenter == null) {
                break;
            }

            id = R.id.tvFeedbackIdBackCamera;
            IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackIdBackCamera == null) {
                break;
            }

            id = R.id.tvFeedbackIdFrontCamera;
            IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackIdFrontCamera == null) {
                break;
            }

            id = R.id.tvFeedbackTopLenses;
            IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackTopLenses == null) {
                break;
            }

            id = R.id.tvFeedbackTopMask;
            IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackTopMask == null) {
                break;
            }

            id = R.id.txtActiveRecordingLabel;
            IncodeTextView txtActiveRecordingLabel = ViewBindings.findChildViewById(root, id);
            if (txtActiveRecordingLabel == null) {
                break;
            }

            id = R.id.txtShowDocumentLabel;
            IncodeTextView txtShowDocumentLabel = ViewBindings.findChildViewById(root, id);
            if (txtShowDocumentLabel == null) {
                break;
            }

            // Reached only when every check passed, so all arguments are non-null. The root is
            // cast again and passed as the binding's root, and speechContainer carries the same
            // object a second time.
            return new VideoRecordingBinding((ConstraintLayout) root, btnClose, btnContinue,
                    btnSecondaryContinue, cameraOverlay, cameraPreview, circleMainAnchor,
                    containerActiveRecording, containerFeedbackIdBackCamera, containerProcessing,
                    containerTransparentContinue, imgActiveRecording, ivArrow,
                    ivBaseGrayCircleCameraOutline, ivBlurFrame, ivCameraSwitchOverlay,
                    ivDetectingCameraOutline, ivFailCameraOutline, ivFailCircleCameraOutline,
                    ivFailContinueCircleCameraOutline, ivGetReadyCameraOutline,
                    ivGrayCircleCameraOutline, ivMicrophone, ivSuccessCameraOutline,
                    layoutFeedbackTop, layoutFeedbackTopLenses, layoutFeedbackTopMask,
                    passportOverlay, placeholderFace, placeholderIdBack, placeholderIdFront,
                    placeholderPassport, progressBar, progressBarIdScanBackCamera,
                    progressBarIdScanFrontCamera, speechContainer, bindingSpeechToTextInstructions, svFeedback,
                    tvCameraSwitchTitle, tvContainerTransparentContinue, tvFeedbackBottom,
                    tvFeedbackCenter, tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera,
                    tvFeedbackTopLenses, tvFeedbackTopMask, txtActiveRecordingLabel,
                    txtShowDocumentLabel);
        } while (false);

        // Runs only after a break, so id names the first view that was not found. getResourceName
        // returns the fully qualified form of package, type and entry name, for example one ending
        // in id/btnClose when the close button is absent.
        String missingId = root.getResources().getResourceName(id);

        // The failure is reported as a NullPointerException carrying that name, so callers that
        // want to handle an incomplete layout must catch that type. No partially built binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
