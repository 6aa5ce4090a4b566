package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.InvalidationTracker;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.HashMap;
import java.util.Set;

@Instrumented
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static int baseIndex = 1;

  private static int nextIndex;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    InvalidationTracker.Companion obj = InvalidationTracker.Companion;
    // Observed table names are decoded at runtime
    String[] tmppl = new String[15];
      char ch = (char)(TextUtils.getOffsetBefore("", 0) + 13349);
      int a = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      int b = 18 - View.MeasureSpec.getMode(0);
      Object[] decodeds = new Object[1];
      decodeCharArray(ch , a, b, decodeds);
      tmppl[0] = ((String)decodeds[0]).intern();
    char ch1 = (char)(ViewConfiguration.getJumpTapTimeout() >> 16);
    int c = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int d = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    Object[] decodeds1 = new Object[1];
    decodeCharArray(ch1 , c, d, decodeds1);
    tmppl[1] = ((String)decodeds1[0]).intern();
      int e = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
      Object[] decodedss = new Object[1];
      decryptString("", e, decodedss);
      tmppl[2] = ((String)decodedss[0]).intern();
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int g = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
      Object[] decodedss1 = new Object[1];
      decryptString("", g, decodedss1);
      tmppl[3] = ((String)decodedss1[0]).intern();
      int i = 1 - KeyEvent.getDeadChar(0, 0);
      Object[] decodedss2 = new Object[1];
      decryptString("", i, decodedss2);
      tmppl[4] = ((String)decodedss2[0]).intern();
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int k = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      Object[] decodedss3 = new Object[1];
      decryptString("", k, decodedss3);
      tmppl[5] = ((String)decodedss3[0]).intern();
    char ch2 = (char)(436 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
    int m = 31 - ImageFormat.getBitsPerPixel(0);
    int n = View.MeasureSpec.getSize(0) + 14;
    Object[] decodeds2 = new Object[1];
    decodeCharArray(ch2 , m, n, decodeds2);
    tmppl[6] = ((String)decodeds2[0]).intern();
    char ch3 = (char)(TextUtils.indexOf("", '0') + 19792);
    int o = 46 - TextUtils.indexOf("", "");
    int p = View.combineMeasuredStates(0, 0) + 10;
    Object[] decodeds3 = new Object[1];
    decodeCharArray(ch3 , o, p, decodeds3);
    tmppl[7] = ((String)decodeds3[0]).intern();
    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
    char ch4 = (char)(51457 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
    int q = 56 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    int r = 65 - AndroidCharacter.getMirror('0');
    Object[] decodeds4 = new Object[1];
    decodeCharArray(ch4 , q, r, decodeds4);
    tmppl[8] = ((String)decodeds4[0]).intern();
    char ch5 = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
    int s = 121 - AndroidCharacter.getMirror('0');
    int t = TextUtils.lastIndexOf("", '0') + 14;
    Object[] decodeds5 = new Object[1];
    decodeCharArray(ch5 , s, t, decodeds5);
    tmppl[9] = ((String)decodeds5[0]).intern();
      char ch6 = (char)(41788 - TextUtils.getOffsetBefore("", 0));
      int u = 86 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      int v = 20 - TextUtils.getOffsetAfter("", 0);
      Object[] decodeds6 = new Object[1];
      decodeCharArray(ch6 , u, v, decodeds6);
      tmppl[10] = ((String)decodeds6[0]).intern();
      int w = -TextUtils.indexOf("", '0');
      Object[] decodedss4 = new Object[1];
      decryptString("", w, decodedss4);
      tmppl[11] = ((String)decodedss4[0]).intern();
      int y = -android.os.Process.getGidForName("");
      Object[] decodedss5 = new Object[1];
      decryptString("", y, decodedss5);
      tmppl[12] = ((String)decodedss5[0]).intern();
      int ab = -ImageFormat.getBitsPerPixel(0);
      Object[] decodedss6 = new Object[1];
      decryptString("", ab, decodedss6);
      tmppl[13] = ((String)decodedss6[0]).intern();
    char ch7 = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
    float fab = TypedValue.complexToFloat(0);
    int cd = 106 - (fab > 0.0F ? 1 : fab == 0.0F ? 0 : -1);
    int de = Color.green(0) + 17;
    Object[] decodeds7 = new Object[1];
    decodeCharArray(ch7 , cd, de, decodeds7);
    tmppl[14] = ((String)decodeds7[0]).intern();
    final InvalidationTracker _trckr = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tmppl);
      int a2 = baseIndex + 39;
      nextIndex = a2 % 128;
      if (a2 % 2 == 0) {
        return _trckr;
      }
      throw null;
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (_faceMatchResultDao != null) {
      return _faceMatchResultDao;
    } else {
      synchronized(this) {
        if(_faceMatchResultDao == null) {
          _faceMatchResultDao = new FaceMatchResultDao_Impl(this);
        }
        return _faceMatchResultDao;
      }
    }
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (_documentScanResultDao != null) {
      return _documentScanResultDao;
    } else {
      synchronized(this) {
        if(_documentScanResultDao == null) {
          _documentScanResultDao = new DocumentScanResultDao_Impl(this);
        }
        return _documentScanResultDao;
      }
    }
  }
}
