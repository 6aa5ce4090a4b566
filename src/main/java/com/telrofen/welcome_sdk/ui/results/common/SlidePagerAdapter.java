package com.telrofen.welcome_sdk.ui.results.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.data.remote.beans.BaseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.data.remote.beans.VerificationResultsBundle;
import com.telrofen.welcome_sdk.ui.results.ResultsPageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The results screen's pages, one for each part of the results that the session has: the ID (with
 * its front and back), the liveness check, the face recognition and the government validation (with
 * the ID's face and the selfie). Each page's tab shows the icon of that part's status.
 */
public class SlidePagerAdapter extends FragmentStatePagerAdapter implements PageIconProvider {
    private final List<ResultsPageFragment> pages = new ArrayList<>();

    public SlidePagerAdapter(VerificationResultsBundle results, File frontId, File backId, File face, File idFace,
                             FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        addPage(ResultsPageFragment.Page.ID_VERIFICATION, results.idResults(), frontId, backId);
        addPage(ResultsPageFragment.Page.LIVENESS, results.livenessResults(), null, null);
        addPage(ResultsPageFragment.Page.FACE_RECOGNITION, results.facialResults(), idFace, face);
        addPage(ResultsPageFragment.Page.GOVERNMENT_VALIDATION, results.governmentResults(), idFace, face);
    }

    private void addPage(ResultsPageFragment.Page page, BaseResults results, File firstPhoto, File secondPhoto) {
        if (results != null) {
            pages.add(ResultsPageFragment.newInstance(page, results, firstPhoto, secondPhoto));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getPageIcon(int position) {
        ResultsStatus status = pages.get(position).getResults().getOverallStatus();
        return (status == null ? ResultsStatus.UNKNOWN : status).getIconResId();
    }
}
