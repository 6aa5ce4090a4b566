package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends TutorialPageFragment {

    public static TutorialFront3Fragment newInstance() {
        return new TutorialFront3Fragment();
    }

    @Override
    protected int getInstruction() {
        return R.string.onboard_sdk_tutorial_front_page_3;
    }
}
