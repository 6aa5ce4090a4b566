/*
 * Turns a line-based, XML-style EMV configuration stream into EmvApp and EmvCapk records. parse
 * reads the stream line by line and passes each tag line that is not an app or capk marker to
 * parseLine. parseLine takes the tag and hex value from that line and rebuilds them as a BER-TLV
 * hex string through buildTlv. These strings build up until a marker line closes the record;
 * buildConfig then joins them and picks the record type. parse resets the static capkMode to 1,
 * and parseLine sets it to 0 when a DF72 tag appears.
 */
package com.gardazo.xpos.bean.emvCofig;

import com.gardazo.xpos.DebugLog;
import com.gardazo.xpos.Util;
import com.gardazo.xpos.bean.emvCofig.inter.EmvData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmvConfigReader
{
    /**
     * Static, so every parse call, including concurrent ones, shares this one value.
     */
    public static int capkMode = 1;

    /**
     * Order matters: parseLine reads element 0 (DF72) to clear capkMode and element 1 (9F73) to
     * drop that tag.
     */
    private static ArrayList<String> skipTags = new ArrayList<>();

    static
    {
        skipTags.add("DF72");
        skipTags.add("9F73");
    }

    private static EmvData buildConfig(int capkOrApp, ArrayList<String> datas)
    {
        StringBuffer info = new StringBuffer();
        String aid = "";
        for (String data : datas)
        {
            if (data.toUpperCase().contains(EmvData.aidTag))
            {
                // The value starts after the four-character tag and a one-byte length, e.g.
                // 9F0607A0000000031010 gives A0000000031010; if several entries match, the last
                // one wins.
                aid = data.substring(6);
            }

            info.append(data);
        }

        EmvData emvData;
        // 0 builds an application record; any other value builds a CAPK record.
        if (capkOrApp == 0)
        {
            emvData = new EmvApp(info.toString());
        }
        else
        {
            emvData = new EmvCapk(info.toString());
        }

        emvData.setAid(aid);
        return emvData;
    }

    /**
     * Returns bits 16-23, e.g. 0x012345 gives 0x01, while midByte gives 0x23 and lowByte gives
     * 0x45.
     */
    public static int highByte(int i)
    {
        return i >> 16 & 0xFF;
    }

    public static int midByte(int i)
    {
        return i >> 8 & 0xFF;
    }

    public static int lowByte(int i)
    {
        return i & 0xFF;
    }

    public static int powerOfTwo(int a)
    {
        return 1 << a;
    }

    public static ArrayList<EmvData> parse(InputStream inputStream)
            throws IOException
    {
        // Reset before reading so that a DF72 from an earlier stream does not carry over.
        capkMode = 1;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                inputStream));

        ArrayList<String> datas = new ArrayList<>();

        ArrayList<EmvData> emvDatas = new ArrayList<>();

        String previousLine = "";
        try
        {
            String line;
            while ((line = bufferedReader.readLine()) != null)
            {
                // Only lines containing '<' count, and lines starting with <!-- are skipped
                // without updating previousLine.
                if (line.contains("<"))
                {
                    if (!line.trim().startsWith("<!--"))
                    {
                        // A marker that follows another app line closes the pending entries as an
                        // application, e.g. </app> followed by <app>.
                        if ((line.contains("app"))
                                && (previousLine.contains("app"))
                                && (datas.size() != 0))
                        {
                            EmvData config = buildConfig(0, datas);
                            emvDatas.add(config);
                            datas.clear();
                        }

                        // The first capk marker after an app line closes the last application.
                        if ((line.contains("capk"))
                                && (previousLine.contains("app"))
                                && (datas.size() != 0))
                        {
                            EmvData config = buildConfig(0, datas);
                            emvDatas.add(config);
                            datas.clear();
                        }

                        if ((line.contains("capk"))
                                && (previousLine.contains("capk"))
                                && (datas.size() != 0))
                        {
                            EmvData config = buildConfig(1, datas);
                            emvDatas.add(config);
                            datas.clear();
                        }

                        // Marker lines add no data; every other tag line adds one TLV entry, which
                        // is empty for 9F73.
                        if ((!line.contains("app")) && (!line.contains("capk")))
                        {
                            String data = parseLine(line);
                            datas.add(data);
                        }

                        // Also updated for data lines, so a marker closes a record only when the
                        // line just before it was also a marker.
                        previousLine = line;
                    }
                }
            }
        }
        finally
        {
            try
            {
                bufferedReader.close();
            }
            catch (IOException e)
            {
                com.gardazo.xpos.DebugLog.error(new StringBuilder().append("exception =").append(e.toString()).toString());
            }
        }

        // Whatever is still pending at the end of input is built as a CAPK record, whichever
        // section it came from.
        if ((datas.size() != 0) && (!datas.equals("")))
        {
            EmvData config = buildConfig(1, datas);
            emvDatas.add(config);
        }

        return emvDatas;
    }

    private static String parseLine(String line)
    {
        // Expects a <tag>value</tag> line: the first <...> match is the tag and the first >...<
        // match is the value; if either is missing, get(0) throws IndexOutOfBoundsException.
        Matcher m = Pattern.compile("<(.*?)>").matcher(line);
        String tag = "", value = "";
        List<String> vTag = new ArrayList<>();
        while (m.find())
        {
            vTag.add(m.group());
        }
        tag = vTag.get(0);

        m = Pattern.compile(">(.*?)<").matcher(line);
        List<String> vValue = new ArrayList<>();
        while (m.find())
        {
            vValue.add(m.group());
        }
        value = vValue.get(0);

        tag = tag.substring(1, tag.length() - 1).trim();
        value = value.substring(1, value.length() - 1).trim();
        DebugLog.debug("tag: " + tag + "value: " + value);

        // DF72 is still encoded; it only switches capkMode to 0.
        if (skipTags.get(0).toUpperCase().equals(tag.toUpperCase()))
        {
            capkMode = 0;
        }

        if (skipTags.get(1).toUpperCase().equals(tag.toUpperCase()))
        {
            // The empty string is still added to the pending list but adds nothing when the
            // entries are joined.
            return "";
        }

        return buildTlv(tag, value);
    }

    // Builds tag + BER length + value from a hex-encoded value
    private static String buildTlv(String tag, String value)
    {
        String len = "";
        String lengthStr = null;

        // Counts bytes in the hex value; integer division drops an odd trailing digit.
        int length = value.length() / 2;

        // Short form below 128 bytes, e.g. 7 bytes gives 07.
        if (length < powerOfTwo(7))
        {
            lengthStr = Util.intToHexStr(lowByte(length));
            if (lengthStr.length() % 2 != 0)
            {
                lengthStr = ("0" + lengthStr);
            }
            len = len + lengthStr;
        }
        else if ((length >= powerOfTwo(7)) && (length < powerOfTwo(8)))
        {
            // From 128 to 255 bytes, 81 is followed by one length byte, e.g. 200 gives 81C8.
            lengthStr = Util.intToHexStr(length);
            if (lengthStr.length() % 2 != 0)
            {
                lengthStr = ("0" + lengthStr);
            }
            len = ("81" + lengthStr);
        }
        else if ((length >= powerOfTwo(8)) && (length < powerOfTwo(16)))
        {
            // 82 is followed by two bytes, e.g. 300 (0x012C) gives 82012C; the replaceAll turns
            // 082 into 82.
            int l = length;

            int lowHexLength = Util.intToHexStr(lowByte(l)).length();
            lengthStr = Util.intToHexStr(lowByte(l));
            int midHexLength = Util.intToHexStr(midByte(l)).length();
            String midHex = Util.intToHexStr(midByte(l));
            len = ("082".replaceAll("0", "") + (midHexLength % 2 != 0 ? "0" + midHex : midHex)
                    + (lowHexLength % 2 != 0 ? "0" + lengthStr : lengthStr));
        }
        else if ((length >= powerOfTwo(16)) && (length < powerOfTwo(24)))
        {
            int lowHexLength = Util.intToHexStr(lowByte(length)).length();
            lengthStr = Util.intToHexStr(lowByte(length));

            int highHexLength = Util.intToHexStr(highByte(length)).length();
            String highHex = Util.intToHexStr(highByte(length));
            int midHexLength = Util.intToHexStr(midByte(length)).length();
            String midHex = Util.intToHexStr(midByte(length));

            len = ("83" + (highHexLength % 2 != 0 ? "0" + highHex : highHex)
                    + (midHexLength % 2 != 0 ? "0" + midHex : midHex) + (lowHexLength % 2 != 0 ? "0"
                    + lengthStr : lengthStr));
        }
        else
        {
            // Lengths of 2^24 bytes or more get no encoding, and concat(null) then throws
            // NullPointerException.
            len = null;
        }
        return tag.concat(len).concat(value);
    }
}
