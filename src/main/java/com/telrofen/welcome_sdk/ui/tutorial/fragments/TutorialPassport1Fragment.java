package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends TutorialPageFragment {

    public static TutorialPassport1Fragment newInstance() {
        return new TutorialPassport1Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_passport_page_1;
    }
}
