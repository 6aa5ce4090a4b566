package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends TutorialPageFragment {

    public static TutorialPassport4Fragment newInstance() {
        return new TutorialPassport4Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_passport_page_4;
    }
}
