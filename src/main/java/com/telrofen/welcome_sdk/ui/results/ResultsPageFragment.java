package com.telrofen.welcome_sdk.ui.results;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.BaseResults;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.FacialRecognitionResultsBinding;
import com.telrofen.welcome_sdk.databinding.FragmentLivenessCheckResultsBinding;
import com.telrofen.welcome_sdk.databinding.GovernmentValidationBinding;
import com.telrofen.welcome_sdk.databinding.IdVerificationResultsBinding;

import java.io.File;

/**
 * One page of the results screen: the status and score of one part of the session's results, with
 * the photos it was made from.
 */
public class ResultsPageFragment extends Fragment {
    public enum Page {
        ID_VERIFICATION,
        LIVENESS,
        FACE_RECOGNITION,
        GOVERNMENT_VALIDATION
    }

    private Page page;
    private BaseResults results;
    private File firstPhoto;
    private File secondPhoto;

    public static ResultsPageFragment newInstance(Page page, BaseResults results, File firstPhoto, File secondPhoto) {
        ResultsPageFragment fragment = new ResultsPageFragment();
        fragment.page = page;
        fragment.results = results;
        fragment.firstPhoto = firstPhoto;
        fragment.secondPhoto = secondPhoto;
        return fragment;
    }

    public BaseResults getResults() {
        return results;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResultsStatus status = results.getOverallStatus() == null ? ResultsStatus.UNKNOWN : results.getOverallStatus();
        Pair<String, ResultsStatus> score = new Pair<>(results.getOverallScore(), status);
        switch (page) {
            case ID_VERIFICATION: {
                IdVerificationResultsBinding binding = IdVerificationResultsBinding.inflate(inflater, container);
                showStatus(binding.ivOverallStatus, binding.tvOverallStatus, score);
                showPhoto(binding.ivIdFront, firstPhoto);
                showPhoto(binding.ivIdBack, secondPhoto);
                return binding.getRoot();
            }
            case LIVENESS: {
                FragmentLivenessCheckResultsBinding binding = FragmentLivenessCheckResultsBinding.inflate(inflater, container);
                showStatus(binding.ivOverallStatus, binding.tvOverallStatus, score);
                binding.pvLivenessScore.setValue(score);
                return binding.getRoot();
            }
            case FACE_RECOGNITION: {
                FacialRecognitionResultsBinding binding = FacialRecognitionResultsBinding.inflate(inflater, container);
                showStatus(binding.ivOverallStatus, binding.tvOverallStatus, score);
                showPhoto(binding.ivIdPhoto, firstPhoto);
                showPhoto(binding.ivSelfie, secondPhoto);
                binding.pvUserAlreadyInDatabase.setValue(getString(((FacialRecognitionResults) results).isExistingUser()
                        ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no));
                return binding.getRoot();
            }
            default: {
                GovernmentValidationBinding binding = GovernmentValidationBinding.inflate(inflater, container);
                showStatus(binding.overallStatusIcon, binding.overallStatusText, score);
                showPhoto(binding.selfieImage, secondPhoto);
                binding.recognitionConfidenceView.setValue(score);
                return binding.getRoot();
            }
        }
    }

    private void showStatus(ImageView icon, TextView text, Pair<String, ResultsStatus> score) {
        icon.setImageResource(score.second.getIconResId());
        text.setTextColor(ContextCompat.getColor(requireContext(), score.second.getColorResId()));
        text.setText(score.first);
    }

    private static void showPhoto(ImageView view, File photo) {
        if (photo != null && photo.exists()) {
            view.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        }
    }
}
