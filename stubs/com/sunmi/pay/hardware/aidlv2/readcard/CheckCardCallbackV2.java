// Stand-in for Sunmi PayLib's CheckCardCallbackV2: which card the reader found, or why it found none.
package com.sunmi.pay.hardware.aidlv2.readcard;

import android.os.Bundle;

public interface CheckCardCallbackV2 {
    void findMagCard(Bundle info);

    void findICCard(String atr);

    void findRFCard(String uuid);

    void onError(int code, String message);

    void findICCardEx(Bundle info);

    void findRFCardEx(Bundle info);

    void onErrorEx(Bundle info);

    abstract class Stub implements CheckCardCallbackV2 {
    }
}
