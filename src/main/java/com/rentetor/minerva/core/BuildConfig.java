package com.rentetor.minerva.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
