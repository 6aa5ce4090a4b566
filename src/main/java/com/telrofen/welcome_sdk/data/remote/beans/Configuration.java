/*
 * Holds one remote configuration record: id, key, name, description, module and platform lists, a
 * liveness value, a session count and an active flag. The full constructor sets every field at
 * once, and the empty one leaves them at their defaults. Each getter returns its field while
 * moving the class-wide counters pendingState and activeState modulo 128, so all instances share
 * and change that state. toString builds a readable form whose labels come from decryptString,
 * which turns an encoded char sequence plus an integer offset into a String.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.decoder.codec.DecodeState;

import java.util.List;

@Keep
public class Configuration {
    // Counters driving the opaque branch predicates.
    private static int stateSlot = 0;
    private static int stateSlotNext = 1;
    private static int pendingState = 0;
    private static int activeState = 1;
    /**
     * Never reassigned here; decryptString reads it only XORed with a fixed constant, using that
     * one value as the decode key and as the per-character multiplier.
     */
    private static long decryptKey = -1044222756659428276L;

    String id;

    String apiKey;

    String name;

    String description;

    List<String> modules;

    String liveness;

    /**
     * Boxed, so unlike active it can hold null, which the no-argument constructor leaves in place.
     */
    Integer numberOfSessions;

    List<String> platforms;

    boolean active;

    /**
     * Lists are stored by reference with no copy, so later changes to the caller's lists show
     * through getModules and getPlatforms.
     */
    public Configuration(String id, String apiKey, String name, String description,
                         List<String> modules, String liveness, Integer numberOfSessions, List<String> platforms, boolean active) {
        this.id = id;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.liveness = liveness;
        this.numberOfSessions = numberOfSessions;
        this.platforms = platforms;
        this.active = active;
    }

    /**
     * From the starting counters (pendingState 0), activeState becomes 105 and then 7; the id
     * field is returned unchanged.
     */
    public String getId() {
        int i = pendingState;
        activeState = (i + 105) % 128;
        String id = this.id;
        activeState = (i + 7) % 128;
        return id;
    }

    public String getApiKey() {
        int i = activeState + 57;
        pendingState = i % 128;
        String apiKey = this.apiKey;
        activeState = (pendingState + 99) % 128;
        return apiKey;
    }

    /**
     * Returns only when activeState + 31 is even; from the starting activeState of 1 that sum is
     * 32, so the name comes back and pendingState ends at 32.
     */
    public String getName() {
        int i = activeState;
        pendingState = (i + 69) % 128;
        String name = this.name;
        int i2 = i + 31;
        pendingState = i2 % 128;
        if (i2 % 2 == 0) {
            return name;
        }
        throw null;
    }

    public String getDescription() {
        int i = activeState + 91;
        pendingState = i % 128;
        String description = this.description;
        int i2 = pendingState + 7;
        activeState = i2 % 128;
        if (i2 % 2 != 0) {
            return description;
        }
        throw null;
    }

    public List<String> getModules() {
        int i = activeState + 49;
        pendingState = i % 128;
        List<String> list = this.modules;
        int i2 = pendingState + 95;
        activeState = i2 % 128;
        if (i2 % 2 != 0) {
            return list;
        }
        throw null;
    }

    public String getLiveness() {
        int i = activeState;
        pendingState = (i + 41) % 128;
        String liveness = this.liveness;
        pendingState = (i + 83) % 128;
        return liveness;
    }

    /**
     * The field is read only inside the even-parity branch; from activeState 1, i is 74, so
     * pendingState becomes 74 and activeState (74 + 77) % 128 = 23.
     */
    public Integer getNumberOfSessions() {
        int i = activeState + 73;
        int i2 = i % 128;
        pendingState = i2;
        if (i % 2 == 0) {
            Integer numberOfSessions = this.numberOfSessions;
            activeState = (i2 + 77) % 128;
            return numberOfSessions;
        }
        throw null;
    }

    /**
     * Both branches read the same field, so the value returned is platforms whichever parity is
     * taken.
     */
    public List<String> getPlatforms() {
        int i = activeState;
        int i2 = i + 53;
        pendingState = i2 % 128;
        List<String> list;
        if (i2 % 2 == 0) {
            list = this.platforms;
        } else {
            list = this.platforms;
            int quotient = 21 / 0;
        }
        i += 9;
        pendingState = i % 128;
        if (i % 2 == 0) {
            return list;
        }
        int quotient = 85 / 0;
        return list;
    }

    public boolean isActive() {
        int i = activeState;
        pendingState = (i + 115) % 128;
        boolean z = this.active;
        pendingState = (i + 119) % 128;
        return z;
    }

    @Override
    public String toString() {
        // Each label comes from decryptString with an empty encoded string and an offset computed
        // from platform calls, several of which evaluate to zero, such as Color.green(0).
        StringBuilder sb = new StringBuilder();
        Object[] obj = new Object[1];
        decryptString("", ViewConfiguration.getKeyRepeatDelay() >> 16, obj);
        // Every String field is closed with a quote, while the lists and the flag are appended
        // bare; labels are interned.
        StringBuilder append = sb.append(((String) obj[0]).intern()).append(this.id).append('\'');
        Object[] obj2 = new Object[1];
        decryptString("", ViewConfiguration.getPressedStateDuration() >> 16, obj2);
        StringBuilder append2 = append.append(((String) obj2[0]).intern()).append(this.apiKey).append('\'');
        Object[] obj3 = new Object[1];
        decryptString("", Color.green(0), obj3);
        StringBuilder append3 = append2.append(((String) obj3[0]).intern()).append(this.name).append('\'');
        Object[] obj4 = new Object[1];
        decryptString("", View.resolveSizeAndState(0, 0, 0), obj4);
        StringBuilder append4 = append3.append(((String) obj4[0]).intern()).append(this.description).append('\'');
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] obj5 = new Object[1];
        decryptString("", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, obj5);
        StringBuilder append5 = append4.append(((String) obj5[0]).intern()).append(this.modules);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] obj6 = new Object[1];
        decryptString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, obj6);
        StringBuilder append6 = append5.append(((String) obj6[0]).intern()).append(this.liveness).append('\'');
        Object[] obj7 = new Object[1];
        decryptString("", ViewConfiguration.getScrollBarFadeDuration() >> 16, obj7);
        StringBuilder append7 = append6.append(((String) obj7[0]).intern()).append(this.numberOfSessions).append('\'');
        Object[] obj8 = new Object[1];
        decryptString("", ViewConfiguration.getKeyRepeatTimeout() >> 16, obj8);
        StringBuilder append8 = append7.append(((String) obj8[0]).intern()).append(this.platforms);
        Object[] objArr = new Object[1];
        decryptString("", TextUtils.lastIndexOf("", '0', 0) + 1, objArr);
        String sb2 = append8.append(((String) objArr[0]).intern()).append(this.active).append('}').toString();
        int i = activeState + 59;
        pendingState = i % 128;
        if (i % 2 == 0) {
            return sb2;
        }
        throw null;
    }

    /**
     * Leaves every reference field null and active false.
     */
    public Configuration() {
    }

    // Decodes an obfuscated string literal and stores it in result[0].
    private static void decryptString(String _key, int _delta, Object[] result) {
        Object _keyBytes = _key;
        int i = stateSlot + 51;
        stateSlotNext = i % 128;
        // A null key leaves _keyBytes null, so the cast below passes a null array to
        // DecodeState.decode.
        if (_key != null) {
            int i4 = stateSlot + 19;
            stateSlotNext = i4 % 128;
            if (i4 % 2 == 0) {
                _key.toCharArray();
                throw null;
            }
            _keyBytes = _key.toCharArray();
        }
        final char[] charBuff = (char[]) _keyBytes;
        DecodeState decodeState = new DecodeState();
        // The decode key is decryptKey XOR a constant; _delta passes through unchanged, so callers
        // vary the output only by that offset and the input chars.
        char[] buff = DecodeState.decode(decryptKey ^ 0x6c03d791772f9238L, charBuff, _delta);
        // The first four decoded chars serve as a repeating mask and are left out of the result,
        // so the pass starts at index 4.
        decodeState.position = 4;
        while (decodeState.position < buff.length) {
            int position = decodeState.position;
            int i2 = stateSlot + 23;
            stateSlotNext = i2 % 128;
            int offset = decodeState.delta = position - 4;
            // Each char is XORed with the mask char at position % 4 and with its distance from
            // index 4 times the key, and the long result is narrowed to its low 16 bits; for
            // position 6 the mask is buff[2] and the multiplier 2.
            buff[position] = (char) (buff[position] ^ buff[position % 4] ^ offset * (decryptKey ^ 0x6c03d791772f9238L));
            decodeState.position = position + 1;
        }
        // Needs at least four decoded chars; the string covers everything after the mask.
        String intern = new String(buff, 4, buff.length - 4);
        int i3 = stateSlot + 25;
        stateSlotNext = i3 % 128;
        result[0] = intern;
    }
}
