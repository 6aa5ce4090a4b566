// Stand-in for Sunmi PayLib's SunmiPayKernel: "binds" the pay hardware service and hands out its option objects (the stand-ins beside it).
package sunmi.paylib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2;
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadOptV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;
import com.sunmi.pay.hardware.aidlv2.security.SecurityOptV2;
import com.sunmi.pay.hardware.aidlv2.system.BasicOptV2;
import com.sunmi.pay.hardware.aidlv2.tax.TaxOptV2;

public class SunmiPayKernel {
    public interface ConnectCallback {
        void onConnectPaySDK();

        void onDisconnectPaySDK();
    }

    private static SunmiPayKernel instance;

    public final ReadCardOptV2 mReadCardOptV2 = new ReadCardOptV2();
    public final EMVOptV2 mEMVOptV2 = new EMVOptV2(mReadCardOptV2);
    public final PinPadOptV2 mPinPadOptV2 = new PinPadOptV2(mReadCardOptV2);
    public final SecurityOptV2 mSecurityOptV2 = new SecurityOptV2();
    public final BasicOptV2 mBasicOptV2 = new BasicOptV2();
    public final TaxOptV2 mTaxOptV2 = new TaxOptV2();

    public static synchronized SunmiPayKernel getInstance() {
        if (instance == null) instance = new SunmiPayKernel();
        return instance;
    }

    /** The service connects asynchronously: the callback comes on the main thread. */
    public boolean initPaySDK(Context context, ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onConnectPaySDK);
        return true;
    }
}
