// Stand-in for Sunmi PayLib's ReadCardOptV2: the terminal's card slot, swipe and tap; reports the card that the test or launcher presents.
package com.sunmi.pay.hardware.aidlv2.readcard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sunmi.pay.hardware.aidl.AidlConstants;

public class ReadCardOptV2 {
    /** Code reported when no card comes before the timeout. */
    public static final int ERROR_CHECK_CARD_TIMEOUT = -2001;
    /** Code reported when a card is there but can't be read. */
    public static final int ERROR_READ_CARD = -2002;

    /** A card as the cardholder presents it (a null pan: a swipe with no track 2), and the PIN they would type (null: they cancel). */
    public static class Card {
        public final int type;
        public final String pan;
        public final String expiry;
        public final String holder;
        public final String pin;
        public boolean unreadable;

        public Card(int type, String pan, String expiry, String holder, String pin) {
            this.type = type;
            this.pan = pan;
            this.expiry = expiry;
            this.holder = holder;
            this.pin = pin;
        }

        public String track1() {
            return "B" + pan + "^" + holder + "^" + expiry + "201";
        }

        public String track2() {
            return pan + "=" + expiry + "201" + "0000000000";
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Card presented;
    private CheckCardCallbackV2 waiting;
    private int waitingTypes;
    private final Runnable timeout = () -> {
        CheckCardCallbackV2 callback = waiting;
        waiting = null;
        if (callback != null) callback.onError(ERROR_CHECK_CARD_TIMEOUT, "check card timeout");
    };

    public Card card() {
        return presented;
    }

    /** The cardholder inserts, swipes or taps this card (null takes it away). */
    public void present(Card card) {
        presented = card;
        if (card != null && waiting != null && (waitingTypes & card.type) != 0) deliver();
    }

    public void checkCard(int cardTypes, CheckCardCallbackV2 callback, int timeoutSeconds) {
        waiting = callback;
        waitingTypes = cardTypes;
        if (presented != null && (cardTypes & presented.type) != 0) {
            deliver();
        } else {
            handler.postDelayed(timeout, timeoutSeconds * 1000L);
        }
    }

    public void cancelCheckCard() {
        handler.removeCallbacks(timeout);
        waiting = null;
    }

    private void deliver() {
        handler.removeCallbacks(timeout);
        CheckCardCallbackV2 callback = waiting;
        waiting = null;
        Card card = presented;
        if (card.unreadable) {
            callback.onError(ERROR_READ_CARD, "read card failed");
        } else if (card.type == AidlConstants.CardType.MAGNETIC.value) {
            Bundle tracks = new Bundle();
            tracks.putString("TRACK1", card.track1());
            tracks.putString("TRACK2", card.pan == null ? null : card.track2());
            tracks.putString("TRACK3", "");
            callback.findMagCard(tracks);
        } else if (card.type == AidlConstants.CardType.IC.value) {
            callback.findICCard("3B00");
        } else {
            callback.findRFCard(card.pan.substring(card.pan.length() - 8));
        }
    }
}
