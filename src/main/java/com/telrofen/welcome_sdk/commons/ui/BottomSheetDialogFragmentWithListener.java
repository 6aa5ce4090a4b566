package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private T mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mListener = (T) context;
    }

    protected T getListener() {
        return mListener;
    }

    public int getSoftInputMode() {
        return 0;
    }

    public boolean onBackPressed() {
        return false;
    }
}
