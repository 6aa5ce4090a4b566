package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.ImageType;
import com.obfuscation.cipher.DigraphState;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Keep
public class ResponseGetImages {

    private static int decodeFlowCounter;
    private static int decodeFlowCounterNext = 1;
    private static char decodeKey = '\u9122';
    private static int flowCounter;
    private static int flowCounterNext = 1;
    private static char[] decodeTable = {};
    private Map<ImageType, String> images;

    public ResponseGetImages() {

    }

    public ResponseGetImages(Map<ImageType, String> images) {

        this.images = images;
    }

    // Decodes an obfuscated string through a digraph substitution table and stores it in result[0].
    private static void decodeString(int length, String encoded, byte shift, Object[] result) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        DigraphState state = new DigraphState();
        char[] table = decodeTable;
        if (table != null) {
            int counter = decodeFlowCounter;
            int step = counter + 13;
            decodeFlowCounterNext = step % 128;
            int tableLength;
            char[] decodedTable;
            int start;
            if (step % 2 == 0) {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                start = 1;
            } else {
                tableLength = table.length;
                decodedTable = new char[tableLength];
                start = 0;
            }
            counter += 19;
            decodeFlowCounterNext = counter % 128;
            int counterParity = counter % 2;
            for (; start < tableLength; start++) {
                decodedTable[start] = (char) (int) (table[start] ^ 0x5000990411c79126L);
            }
            table = decodedTable;
        }
        char size = (char) (int) (0x5000990411c79126L ^ decodeKey);
        char[] output = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            pairedLength = length - 1;
            output[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if ((index < pairedLength ? 16 : 75) == 75) {
                    break;
                }
                char first = input[index];
                state.firstChar = first;
                char second = input[index + 1];
                state.secondChar = second;
                if ((first == second ? 27 : 45) != 45) {
                    output[index] = (char) (first - shift);
                    output[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = first / size;
                    state.firstRow = firstRow;
                    int firstColumn = first % size;
                    state.firstColumn = firstColumn;
                    int secondRow = second / size;
                    state.secondRow = secondRow;
                    int secondColumn = second % size;
                    state.secondColumn = secondColumn;
                    if (firstColumn == secondColumn) {
                        int step = decodeFlowCounterNext + 125;
                        decodeFlowCounter = step % 128;
                        int stepParity = step % 2;
                        int shiftedFirstRow = state.firstRow = (firstRow + size - 1) % size;
                        int shiftedSecondRow = state.secondRow = (secondRow + size - 1) % size;
                        output[index] = table[shiftedFirstRow * size + firstColumn];
                        output[index + 1] = table[shiftedSecondRow * size + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = state.firstColumn = (firstColumn + size - 1) % size;
                        int shiftedSecondColumn = state.secondColumn = (secondColumn + size - 1) % size;
                        output[index] = table[firstRow * size + shiftedFirstColumn];
                        output[index + 1] = table[secondRow * size + shiftedSecondColumn];
                    } else {
                        output[index] = table[firstRow * size + secondColumn];
                        output[index + 1] = table[secondRow * size + firstColumn];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        int position = 0;
        while (true) {
            if ((position < length ? 0 : 1) != 0) {
                String decoded = new String(output);
                int step = decodeFlowCounterNext + 111;
                decodeFlowCounter = step % 128;
                if (step % 2 == 0) {
                    result[0] = decoded;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            output[position] ^= 0x359a;
            position++;
            int step = decodeFlowCounter + 21;
            decodeFlowCounterNext = step % 128;
            int stepParity = step % 2;
        }
    }

    public static ResponseGetImages parse(ResponseBody responseBody) {
        try {
            Map<ImageType, String> hashMap = new HashMap<>();
            String body = responseBody.string();
            JSONObject json = new JSONObject(body);
            ImageType[] imageTypes = ImageType.values();
            int length = imageTypes.length;
            for (int i = 0; i < length; i++) {
                int step = flowCounterNext + 103;
                flowCounter = step % 128;
                int stepParity = step % 2;
                ImageType imageType = imageTypes[i];
                String optString = json.optString(imageType.toString(), null);
                if ((optString != null ? 75 : 64) != 64) {
                    int nextStep = flowCounter + 9;
                    flowCounterNext = nextStep % 128;
                    int nextStepParity = nextStep % 2;
                    hashMap.put(imageType, optString);
                }
            }
            ResponseGetImages responseGetImages = new ResponseGetImages(hashMap);
            int step = flowCounterNext + 93;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int unused = 70 / 0;
                    return responseGetImages;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return responseGetImages;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public String getImage(ImageType imageType) {
        int counter = ResponseGetImages.flowCounterNext;
        int step = counter + 7;
        flowCounter = step % 128;
        int stepParity = step % 2;
        int present = 0;
        if ((stepParity != 0 ? 0 : 1) != 0) {
            if ((this.images == null ? 1 : present) != 1) {
                return this.images.get(imageType);
            }
        } else {
            Map<ImageType, String> images = this.images;
            int marker;
            try {
                int unused = 42 / 0;
                marker = images != null ? 81 : 85;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 85) {
                return this.images.get(imageType);
            }
        }
        counter += 61;
        flowCounter = counter % 128;
        int counterParity = counter % 2;
        return null;
    }

    public Map<ImageType, String> getImages() {
        int step = flowCounterNext + 39;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return images;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int length = TextUtils.indexOf("", '0') + 26;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte shift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 88);
        Object[] result = new Object[1];
        decodeString(length, "",
                shift, result);
        String text = builder.append(((String) result[0]).intern()).append(images).append('}').toString();
        int step = flowCounter + 9;
        flowCounterNext = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
