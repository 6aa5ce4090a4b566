package com.rentetor.minerva.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rentetor.minerva.core.SecureUIUtils;

/**
 * Activity whose window is secured (FLAG_SECURE) before any content is shown.
 */
public abstract class BaseSecuredAppCompatActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SecureUIUtils.secureActivity(this);
  }
}
