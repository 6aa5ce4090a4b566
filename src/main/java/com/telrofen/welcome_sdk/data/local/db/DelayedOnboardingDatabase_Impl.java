package com.telrofen.welcome_sdk.data.local.db;

import com.d.e.IndexHolder;
import com.decoder.engine.codec;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultConverters;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static int nextSlot = 0;
  private static int currentSlot = 1;
  private static int slotOffset = 0;
  private static int slotIndex = 1;
  private static long xorKey = -3440137466679944399L;
  private static char[] encodedChars = {};
  private static long xorSeed = 3131143665195140091L;
  private volatile SelfieScanResultDao _selfieScanResultDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile SelfieScanDao _selfieScanDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile DocumentScanDao _documentScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile IdScanDao _idScanDao;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  // Decodes an obfuscated string and stores the result in params[0].
  private static void decryptString(String ss, int sp, Object[] params) {
    Object source = ss;
    int next = nextSlot + 119;
    currentSlot = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    if (ss != null) {
      source = ss.toCharArray();
      int after = currentSlot + 23;
      nextSlot = after % 128;
      int s2 = after % 2;
    }
    codec decode = new codec();
    char[] buff = codec.expandKey(xorKey ^ 0x6c03d791772f9238L, (char[]) source, sp);
    decode.index = 4;
    while (decode.index < buff.length) {
      decode.step = decode.index - 4;
      buff[decode.index] = (char) (int) (buff[decode.index] ^ buff[decode.index % 4]
          ^ decode.step * (xorKey ^ 0x6c03d791772f9238L));
      decode.index++;
    }
    params[0] = new String(buff, 4, buff.length - 4);
  }

  // Decodes len characters of encodedChars starting at sp and stores the result in params[0].
  private static void decodeCharArray(char cp, int sp, int len, Object[] params) {
    IndexHolder idxHolder = new IndexHolder();
    long[] temp = new long[len];
    idxHolder.index = 0;
    while (idxHolder.index < len) {
      temp[idxHolder.index] = (char) (int) (encodedChars[sp + idxHolder.index] ^ 0x95a1922cfc81c602L)
          ^ idxHolder.index * (0x95a1922cfc81c602L ^ xorSeed) ^ cp;
      idxHolder.index++;
    }

    char[] strArray = new char[len];
    idxHolder.index = 0;
    while (idxHolder.index < len) {
      int slot = currentSlot;
      int next = slot + 97;
      nextSlot = next % 128;
      int s2 = next % 2;
      strArray[idxHolder.index] = (char) (int) temp[idxHolder.index];
      idxHolder.index++;
      int after = slot + 53;
      nextSlot = after % 128;
      int s3 = after % 2;
    }

    params[0] = new String(strArray);
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    if (_selfieScanResultDao != null) {
      return _selfieScanResultDao;
    } else {
      synchronized(this) {
        if(_selfieScanResultDao == null) {
          _selfieScanResultDao = new SelfieScanResultConverters(this);
        }
        return _selfieScanResultDao;
      }
    }
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao;
    } else {
      synchronized(this) {
        if(_sessionConfigDao == null) {
          _sessionConfigDao = new SessionConfigDao_Impl(this);
        }
        return _sessionConfigDao;
      }
    }
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao;
    } else {
      synchronized(this) {
        if(_moduleTypeDao == null) {
          _moduleTypeDao = new ModuleTypeDao_Impl(this);
        }
        return _moduleTypeDao;
      }
    }
  }
}
