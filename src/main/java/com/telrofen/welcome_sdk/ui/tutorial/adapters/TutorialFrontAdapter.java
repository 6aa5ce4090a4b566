/*
 * Pager adapter that serves four tutorial pages, building a new fragment, TutorialFront1Fragment
 * to TutorialFront4Fragment, for positions 0 to 3. getItem and getCount step the shared static
 * counters, and getItem's position-0 branch returns or throws by the parity of flowToken + 67.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentStatePagerAdapter {
    // Rolling counters; on some parities the methods raise a deliberate exception.
    private static int flowToken = 1;
    private static int flowState;

    public TutorialFrontAdapter(FragmentManager fm) {
        // With this behavior only the page on screen is resumed, while the others are held at the
        // started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int i) {
        int step = flowToken + 73;
        int state = flowState = step % 128;
        switch (i) {
            case 0: {
                TutorialFront1Fragment fragment = TutorialFront1Fragment.newInstance();
                // getCount changes flowToken by 88 and the default branch by 74, modulo 128, both
                // even, so flowToken stays odd from its start of 1 and next is even here.
                int next = flowToken + 67;
                flowState = next % 128;
                if (next % 2 == 0) {
                    return fragment;
                }
                throw null;
            }
            case 1:
                return TutorialFront2Fragment.newInstance();
            case 2:
                return TutorialFront3Fragment.newInstance();
            case 3:
                return TutorialFront4Fragment.newInstance();
            default:
                int next = state + 1;
                flowToken = next % 128;
                return null;
        }
    }

    @Override
    public int getCount() {
        int step = flowToken + 71;
        int state = flowState = step % 128;
        int next = state + 17;
        flowToken = next % 128;
        return 4;
    }
}
