package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends TutorialPageFragment {

    public static TutorialFront4Fragment newInstance() {
        return new TutorialFront4Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_front_page_4;
    }
}
