/*
 * Pager adapter for the four passport tutorial pages, creating TutorialPassport1Fragment to
 * TutorialPassport4Fragment for positions 0 to 3 and null for any other position. Both methods
 * step the shared static counters. Whether they return or throw, and which count getCount reports,
 * depends on the parity of flowState.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentStatePagerAdapter {
    // Rolling counters; on some parities the methods raise a deliberate exception.
    private static int flowToken = 1;
    private static int flowState;

    public TutorialPassportAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int i) {
        // flowState starts at 0 and only the position-1 branch changes it, to (flowState + 70) mod
        // 128, so it stays even and step is odd here.
        int step = flowState + 59;
        flowToken = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return TutorialPassport1Fragment.newInstance();
            case 1: {
                TutorialPassport2Fragment fragment = TutorialPassport2Fragment.newInstance();
                int next = flowToken + 11;
                flowState = next % 128;
                if (next % 2 == 0) {
                    return fragment;
                }
                throw null;
            }
            case 2:
                return TutorialPassport3Fragment.newInstance();
            case 3:
                return TutorialPassport4Fragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        int state = TutorialPassportAdapter.flowState;
        int step = state + 43;
        flowToken = step % 128;
        // With flowState even, step is odd, so count is 4, and state + 11 is odd, so 4 is
        // returned.
        int count = step % 2 == 0 ? 5 : 4;
        state += 11;
        flowToken = state % 128;
        if (state % 2 != 0) {
            return count;
        }
        throw null;
    }
}
