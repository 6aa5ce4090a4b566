// Stand-in for Sunmi PayLib's AidlConstants: the card interface bits that checkCard and the EMV kernel use.
package com.sunmi.pay.hardware.aidl;

public class AidlConstants {
    public enum CardType {
        MAGNETIC(1), IC(2), NFC(4);

        public final int value;

        CardType(int value) {
            this.value = value;
        }
    }
}
