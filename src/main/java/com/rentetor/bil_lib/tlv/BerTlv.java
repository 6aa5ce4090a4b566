package com.rentetor.bil_lib.tlv;

import com.rentetor.bil_lib.domain.HexUtil;

import java.io.ByteArrayOutputStream;

/**
 * One BER-TLV: tag, length and value; finds a tag in encoded data, constructed tags included.
 */
public class BerTlv {
    private final int tag;
    private final byte[] value;

    public BerTlv(int tag, byte[] value) {
        this.tag = tag;
        this.value = value == null ? new byte[0] : value;
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value;
    }

    public String getValueAsHexString() {
        return HexUtil.byteArrayToHexString(value);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int bytes = tag > 0xFFFF ? 3 : tag > 0xFF ? 2 : 1;
        for (int i = bytes - 1; i >= 0; i--) out.write((tag >> (8 * i)) & 0xFF);
        int len = value.length;
        if (len > 0xFF) {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len & 0xFF);
        } else if (len > 0x7F) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(len);
        }
        out.write(value, 0, len);
        return out.toByteArray();
    }

    public static BerTlv find(byte[] data, Tag tag) {
        return find(data, tag.value);
    }

    public static BerTlv find(byte[] data, int tag) {
        return data == null ? null : find(data, 0, data.length, tag);
    }

    private static BerTlv find(byte[] data, int from, int to, int wanted) {
        int i = from;
        while (i < to) {
            int first = data[i] & 0xFF;
            if (first == 0x00 || first == 0xFF) {
                i++;
                continue;
            }
            int tag = data[i++] & 0xFF;
            if ((first & 0x1F) == 0x1F) {
                do {
                    tag = (tag << 8) | (data[i] & 0xFF);
                } while ((data[i++] & 0x80) != 0 && i < to);
            }
            if (i >= to) return null;
            int len = data[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n; k++) len = (len << 8) | (data[i++] & 0xFF);
            }
            if (i + len > to) return null;
            if (tag == wanted) {
                byte[] value = new byte[len];
                System.arraycopy(data, i, value, 0, len);
                return new BerTlv(tag, value);
            }
            if ((first & 0x20) != 0) {
                BerTlv inner = find(data, i, i + len, wanted);
                if (inner != null) return inner;
            }
            i += len;
        }
        return null;
    }
}
