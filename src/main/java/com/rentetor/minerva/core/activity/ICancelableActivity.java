/*
 * Contract for an activity that can be cancelled with an integer reason code.
 */
package com.rentetor.minerva.core.activity;

public interface ICancelableActivity {
  void cancelIt(int reasonCode);
}
