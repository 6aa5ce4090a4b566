/*
 * Decodes the wrapped stream in blocks of 4 to 8 bytes by XORing each block with bytes from two
 * evolving long arrays seeded in the constructor. fillBlock reads a full block, and advanceSeeds
 * steps the arrays and masks that block in place. The read, available and skip methods hand out
 * block bytes from pos up to limit. A one-byte lookahead marks the final block, whose last decoded
 * byte gives the padding length to drop.
 */
package com.d.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads the wrapped stream in blocks and XORs each block with a keystream
// produced by two seeded generator states.
public final class SeededBlockInputStream extends FilterInputStream {

    private final int blockSize;
    private byte[] block;
    private int pos;
    private int limit;
    private int peeked;

    private long[] seedA;
    private long[] seedB;
    private short counter;

    public SeededBlockInputStream(InputStream in, int seed1, int seed2,
            short blockSize, int seed3, int seed4) {
        super(new BufferedInputStream(in, 4096));
        this.peeked = Integer.MAX_VALUE;
        // Clamps blockSize to the range 4 to 8, so 2 becomes 4 and 12 becomes 8; the clamped value
        // is also used to seed seedA.
        this.blockSize = Math.min(Math.max((int) blockSize, 4), 8);
        this.block = new byte[this.blockSize];
        this.seedA = new long[4];
        this.seedB = new long[4];
        // pos == blockSize makes the first fillBlock call load a block.
        this.pos = this.blockSize;
        this.limit = this.blockSize;
        this.seedA = SeedGenerator.createSeedState(seed1 ^ seed4, this.blockSize ^ seed4);
        this.seedB = SeedGenerator.createSeedState(seed2 ^ seed4, seed3 ^ seed4);
    }

    /**
     * Returns limit, loading and decoding a new block once pos reaches blockSize; an empty source
     * or a short block throws IllegalStateException.
     */
    private int fillBlock() throws IOException {
        int newLimit;
        if (this.peeked == Integer.MAX_VALUE) {
            this.peeked = this.in.read();
        }

        refill: {
            if (this.pos == this.blockSize) {
                this.block[0] = (byte) this.peeked;
                if (this.peeked < 0) {
                    throw new IllegalStateException("unexpected block size");
                }

                int filled = 1;

                do {
                    int count = this.in.read(this.block, filled, this.blockSize - filled);
                    if (count <= 0) {
                        break;
                    }

                    filled += count;
                } while (filled < this.blockSize);

                if (filled < this.blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }

                // Masking runs before the peek, so the padding length below is read from the
                // decoded last byte.
                this.advanceSeeds();
                this.peeked = this.in.read();
                this.pos = 0;
                // The last byte of the final block holds the padding length.
                if (this.peeked < 0) {
                    newLimit = this.blockSize - (this.block[this.blockSize - 1] & 255);
                } else {
                    newLimit = this.blockSize;
                }
                break refill;
            }

            newLimit = this.limit;
        }

        this.limit = newLimit;
        return this.limit;
    }

    /**
     * Updates slot (counter + 3) % 4 of both arrays from seedA[counter] and seedB[(counter + 2) %
     * 4], then XORs block byte i with byte i of seedA[counter], lowest byte first. lastA is read
     * before that seedA slot is overwritten, because the new seedB value depends on the old one.
     * counter then cycles through 0 to 3.
     */
    private void advanceSeeds() {
        long[] seedA = this.seedA;
        long[] seedB = this.seedB;
        short index = this.counter;
        long nextA = (seedA[index % 4] * 2147483085L + seedB[(index + 2) % 4]) % 2147483647L;
        long lastA = seedA[(index + 3) % 4];
        seedB[(index + 3) % 4] = (lastA * 2147483085L + seedB[(index + 2) % 4]) / 2147483647L;
        seedA[(index + 3) % 4] = nextA;

        for (int i = 0; i < this.blockSize; ++i) {
            byte[] block = this.block;
            // Shift and & bind tighter than ^, so only one seed byte is XORed in; for example, i
            // == 2 takes bits 16 to 23.
            block[i] = (byte) ((int) ((long) block[i] ^ this.seedA[this.counter] >> (i << 3) & 255L));
        }

        this.counter = (short) ((this.counter + 1) % 4);
    }

    @Override
    public final int available() throws IOException {
        this.fillBlock();
        return this.limit - this.pos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        this.fillBlock();
        int current = this.pos;
        if (current >= this.limit) {
            return -1;
        }

        byte[] block = this.block;
        this.pos = current + 1;
        return block[current] & 255;
    }

    /**
     * Returns len when the range is filled, -1 if no byte was copied, and otherwise the number
     * copied before the stream ended.
     */
    @Override
    public final int read(byte[] input, int off, int len) throws IOException {
        int end = off + len;

        for (int dest = off; dest < end; ++dest) {
            this.fillBlock();
            int current = this.pos;
            if (current >= this.limit) {
                return dest == off ? -1 : len - (end - dest);
            }

            byte[] block = this.block;
            this.pos = current + 1;
            input[dest] = block[current];
        }

        return len;
    }

    /**
     * Skips by reading single bytes, so every block still passes through advanceSeeds and the
     * keystream stays aligned with the data.
     */
    @Override
    public final long skip(long n) throws IOException {
        long skipped;
        for (skipped = 0L; skipped < n && this.read() != -1; ++skipped) {
        }

        return skipped;
    }
}
