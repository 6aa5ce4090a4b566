package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends TutorialPageFragment {

    public static TutorialPassport2Fragment newInstance() {
        return new TutorialPassport2Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_passport_page_2;
    }
}
