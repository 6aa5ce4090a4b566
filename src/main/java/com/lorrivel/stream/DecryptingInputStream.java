/*
 * Decrypts a source stream block by block, XORing each block of 4 to 8 bytes with a 64-bit
 * keystream word that KeyState advances once per block. fillBuffer decrypts one whole block into
 * blockBuffer and peeks one byte ahead to spot the last block, whose final byte gives its padding;
 * every read method draws from that buffer. The state arrays and stateIndex carry over between
 * blocks, so blocks decode only in order.
 */
package com.lorrivel.stream;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decrypts its source block by block with a keystream derived from the given seeds.
 */
public class DecryptingInputStream extends FilterInputStream {
    private final int blockSize;
    private byte[] blockBuffer;
    private long[] state1;
    private long[] state2;
    private short stateIndex;

    private int bufferPos;
    private int bufferLimit;
    /**
     * Integer.MAX_VALUE marks that no byte has been peeked yet; in.read() only returns -1 to 255,
     * so the two never collide.
     */
    private int lookahead = Integer.MAX_VALUE;

    public DecryptingInputStream(InputStream inputStream, int seed1High, int seed2High, short blockSize, int seed2Low, int mask) {
        super(new BufferedInputStream(inputStream, 0x1000));

        // Clamped to 4..8 so a block fits in one 64-bit keystream word, e.g. 2 becomes 4 and 16
        // becomes 8.
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        this.blockBuffer = new byte[this.blockSize];
        this.state1 = new long[4];
        this.state2 = new long[4];
        // Starting at the block end makes the first fillBuffer call load and decrypt a block.
        this.bufferPos = this.blockSize;
        this.bufferLimit = this.blockSize;

        this.state1 = KeyState.seedKeyState(seed1High ^ mask, this.blockSize ^ mask);
        this.state2 = KeyState.seedKeyState(seed2High ^ mask, seed2Low ^ mask);
    }

    private int fillBuffer() throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }

        if (bufferPos == blockSize) {
            int data;
            int read;
            blockBuffer[0] = (byte) lookahead;
            if (lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                for (data = 1; (data < blockSize) && (read = in.read(blockBuffer, data, blockSize - data)) > 0; data += read) {
                    // Iterate through till fully read
                }

                if (data < blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }

                // Decrypt the block and peek one byte to detect the end of the stream;
                // the last block's final byte holds the padding length
                decryptBlock();
                lookahead = in.read();
                bufferPos = 0;
                // On the last block the final byte is a padding count, e.g. blockSize 8 with last
                // byte 3 gives bufferLimit 5.
                bufferLimit = lookahead < 0 ?
                        blockSize - (blockBuffer[blockSize - 1] & 0xFF) : blockSize;
            }
        }
        return bufferLimit;
    }

    private void decryptBlock() {
        KeyState.mixKeyState(state1, state2, stateIndex);

        // XOR key shift with data to decrypt block
        for (int counter = 0; counter < blockSize; counter++) {
            // Byte counter takes bits counter*8 to counter*8+7 of the keystream word, lowest byte
            // first.
            blockBuffer[counter] ^= (state1[stateIndex] >> (counter << 3)) & 0xFF;
        }

        // Cycles 0, 1, 2, 3, 0 so each block uses the next word of the four-word state.
        stateIndex = (short) ((stateIndex + 1) % 4);
    }

    @Override
    public int available() throws IOException {
        return fillBuffer() - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        return blockBuffer[bufferPos++] & 0xff;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        for (int targetIndex = offset; targetIndex < offset + length; targetIndex++) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                // Returns how many bytes were copied, e.g. offset 2 and length 5 stopping at index
                // 5 gives 3; -1 only when none were.
                return targetIndex == offset ? -1 : length - (offset + length - targetIndex);
            }
            target[targetIndex] = blockBuffer[bufferPos++];
        }
        return length;
    }

    @Override 
    public long skip(long amount) throws IOException {
        long skipped = 0L;
        // Skips by reading so every skipped block is still decrypted and the keystream stays in
        // step with the data.
        while (skipped < amount && read() != -1) {
            skipped++;
        }
        return skipped;
    }

}
