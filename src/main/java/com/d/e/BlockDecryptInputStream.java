/*
 * Decrypts a stream of 16-byte ciphertext blocks and serves the plaintext through the InputStream
 * read methods. fillBuffer pulls one block from the buffered source into block. decryptBlock turns
 * it into output using the expanded round keys, the shared lookup tables and the inverse column
 * tables built in the constructor. The read, available and skip methods then consume output by
 * moving outPos up to outLen. After each block one more byte is read ahead, so the final block can
 * be recognised and its padding dropped.
 */
package com.d.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Decrypts the wrapped stream in 16-byte blocks using table-driven rounds.
public final class BlockDecryptInputStream extends FilterInputStream {

    /**
     * SBOX feeds the last round one byte at a time, and TABLE0 to TABLE3 feed the full rounds;
     * each is indexed by one byte of a state word.
     */
    private static final byte[] SBOX = CipherTables.SBOX;
    private static final int[] TABLE0 = CipherTables.TABLE0;
    private static final int[] TABLE1 = CipherTables.TABLE1;
    private static final int[] TABLE2 = CipherTables.TABLE2;
    private static final int[] TABLE3 = CipherTables.TABLE3;

    private final int rounds;
    /**
     * Expanded key words, used four per round; decryptBlock needs at least 4 * (rounds + 1) of
     * them.
     */
    private final int[] roundKeys;
    /**
     * inverseTables[k][c] names the state word whose byte k feeds output column c in every round.
     */
    private final byte[][] inverseTables;

    private final int[] state;
    private final byte[] block;
    private final byte[] output;

    /**
     * One byte of lookahead from the source: Integer.MAX_VALUE means nothing has been read yet,
     * and a negative value means the source has ended.
     */
    private int peeked;
    /**
     * outPos is the next output byte to hand out and outLen the number of valid bytes; outPos ==
     * 16 means a new block must be loaded.
     */
    private int outPos;
    private int outLen;

    public BlockDecryptInputStream(InputStream in, int rounds, byte[] keyBytes,
                                   byte[][] tables) {
        super(new BufferedInputStream(in, 4096));
        this.state = new int[4];
        this.block = new byte[16];
        this.output = new byte[16];
        this.peeked = Integer.MAX_VALUE;
        // Starting both at 16 makes the first fillBuffer call load a block instead of serving the
        // empty output buffer.
        this.outLen = this.outPos = 16;
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(keyBytes, rounds);
        // Inverts each permutation table, so if tables[0][2] == 1 then inverse[0][1] == 2; every
        // entry must be a non-negative index below its table's length, or the store throws.
        byte[][] inverse = new byte[tables.length][];

        for (int i = 0; i < tables.length; ++i) {
            inverse[i] = new byte[tables[i].length];

            for (int j = 0; j < tables[i].length; ++j) {
                inverse[i][tables[i][j]] = (byte) j;
            }
        }

        this.inverseTables = inverse;
    }

    /**
     * XORs the four big-endian input words with roundKeys[0..3], runs rounds - 1 table rounds,
     * then a final S-box round that writes bytes directly. For rounds == 10 the loop runs nine
     * times, keyIndex ends at 40 and the final round uses words 40 to 43.
     */
    private void decryptBlock(byte[] input, byte[] output) {
        int[] state = this.state;
        int[] roundKeys = this.roundKeys;
        state[0] = (input[0] << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255)
                ^ roundKeys[0];
        state[1] = (input[4] << 24 | (input[5] & 255) << 16 | (input[6] & 255) << 8 | input[7] & 255)
                ^ roundKeys[1];
        state[2] = (input[8] << 24 | (input[9] & 255) << 16 | (input[10] & 255) << 8 | input[11] & 255)
                ^ roundKeys[2];
        state[3] = roundKeys[3]
                ^ (input[12] << 24 | (input[13] & 255) << 16 | (input[14] & 255) << 8 | input[15] & 255);
        int round = 1;
        int keyIndex = 4;

        while (round < this.rounds) {
            byte[][] inverse = this.inverseTables;
            // All four new words are computed from the old state before any is stored, because
            // each one reads bytes from several state words.
            int t0 = TABLE0[state[inverse[0][0]] >>> 24]
                    ^ TABLE1[state[inverse[1][0]] >>> 16 & 255]
                    ^ TABLE2[state[inverse[2][0]] >>> 8 & 255]
                    ^ TABLE3[state[inverse[3][0]] & 255]
                    ^ roundKeys[keyIndex];
            int t1 = TABLE0[state[inverse[0][1]] >>> 24]
                    ^ TABLE1[state[inverse[1][1]] >>> 16 & 255]
                    ^ TABLE2[state[inverse[2][1]] >>> 8 & 255]
                    ^ TABLE3[state[inverse[3][1]] & 255]
                    ^ roundKeys[keyIndex + 1];
            int t2 = TABLE0[state[inverse[0][2]] >>> 24]
                    ^ TABLE1[state[inverse[1][2]] >>> 16 & 255]
                    ^ TABLE2[state[inverse[2][2]] >>> 8 & 255]
                    ^ TABLE3[state[inverse[3][2]] & 255]
                    ^ roundKeys[keyIndex + 2];
            int t3 = TABLE0[state[inverse[0][3]] >>> 24]
                    ^ TABLE1[state[inverse[1][3]] >>> 16 & 255]
                    ^ TABLE2[state[inverse[2][3]] >>> 8 & 255]
                    ^ TABLE3[state[inverse[3][3]] & 255]
                    ^ roundKeys[keyIndex + 3];
            state[0] = t0;
            state[1] = t1;
            state[2] = t2;
            state[3] = t3;
            ++round;
            keyIndex += 4;
        }

        int key = this.roundKeys[keyIndex];
        // Only the low 8 bits survive the byte cast, so sign extension of SBOX entries and the
        // unmasked key shifts do not change the result.
        output[0] = (byte) (SBOX[this.state[this.inverseTables[0][0]] >>> 24] ^ key >>> 24);
        output[1] = (byte) (SBOX[this.state[this.inverseTables[1][0]] >>> 16 & 255] ^ key >>> 16);
        output[2] = (byte) (SBOX[this.state[this.inverseTables[2][0]] >>> 8 & 255] ^ key >>> 8);
        output[3] = (byte) (key ^ SBOX[this.state[this.inverseTables[3][0]] & 255]);
        key = this.roundKeys[keyIndex + 1];
        output[4] = (byte) (SBOX[this.state[this.inverseTables[0][1]] >>> 24] ^ key >>> 24);
        output[5] = (byte) (SBOX[this.state[this.inverseTables[1][1]] >>> 16 & 255] ^ key >>> 16);
        output[6] = (byte) (SBOX[this.state[this.inverseTables[2][1]] >>> 8 & 255] ^ key >>> 8);
        output[7] = (byte) (key ^ SBOX[this.state[this.inverseTables[3][1]] & 255]);
        key = this.roundKeys[keyIndex + 2];
        output[8] = (byte) (SBOX[this.state[this.inverseTables[0][2]] >>> 24] ^ key >>> 24);
        output[9] = (byte) (SBOX[this.state[this.inverseTables[1][2]] >>> 16 & 255] ^ key >>> 16);
        output[10] = (byte) (SBOX[this.state[this.inverseTables[2][2]] >>> 8 & 255] ^ key >>> 8);
        output[11] = (byte) (key ^ SBOX[this.state[this.inverseTables[3][2]] & 255]);
        key = this.roundKeys[keyIndex + 3];
        output[12] = (byte) (SBOX[this.state[this.inverseTables[0][3]] >>> 24] ^ key >>> 24);
        output[13] = (byte) (SBOX[this.state[this.inverseTables[1][3]] >>> 16 & 255] ^ key >>> 16);
        output[14] = (byte) (SBOX[this.state[this.inverseTables[2][3]] >>> 8 & 255] ^ key >>> 8);
        output[15] = (byte) (key ^ SBOX[this.state[this.inverseTables[3][3]] & 255]);
    }

    /**
     * Returns outLen, first loading and decrypting the next block once the current one is used up.
     * It throws on an empty source, on a source that ends mid-block, or when no byte follows a
     * full unpadded block; callers see end of stream only after padding makes outLen smaller than
     * 16.
     */
    private int fillBuffer() throws IOException {
        if (this.peeked == Integer.MAX_VALUE) {
            this.peeked = this.in.read();
        }

        if (this.outPos == 16) {
            this.block[0] = (byte) this.peeked;
            if (this.peeked < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                int filled = 1;

                int count;
                // The source may return fewer bytes than requested, so reading repeats until the
                // block is full or the source reports no data.
                do {
                    count = this.in.read(this.block, filled, 16 - filled);
                    if (count <= 0) {
                        break;
                    }

                    filled += count;
                } while (filled < 16);

                if (filled < 16) {
                    throw new IllegalStateException("unexpected block size");
                } else {
                    this.decryptBlock(this.block, this.output);
                    this.peeked = this.in.read();
                    this.outPos = 0;
                    // The last byte of the final block holds the padding length.
                    if (this.peeked < 0) {
                        // The peek just made shows whether this is the last block; a last byte of
                        // 4 leaves 12 plaintext bytes.
                        count = 16 - (this.output[15] & 255);
                    } else {
                        count = 16;
                    }

                    this.outLen = count;
                    return this.outLen;
                }
            }
        } else {
            return this.outLen;
        }
    }

    /**
     * Counts only the bytes left in the current decrypted block, and may block or throw while
     * loading it.
     */
    @Override
    public final int available() throws IOException {
        this.fillBuffer();
        return this.outLen - this.outPos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    @Override
    public final synchronized void mark(int readlimit) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        this.fillBuffer();
        int current = this.outPos;
        if (current >= this.outLen) {
            return -1;
        } else {
            byte[] buffer = this.output;
            this.outPos = current + 1;
            return buffer[current] & 255;
        }
    }

    @Override
    public final int read(byte[] input) throws IOException {
        return this.read(input, 0, input.length);
    }

    /**
     * Copies one byte at a time, loading blocks as needed, so one call can span blocks. With len
     * 20 and only 12 bytes left it returns 20 - (end - dest) = 12; it returns -1 if nothing was
     * copied.
     */
    @Override
    public final int read(byte[] input, int off, int len) throws IOException {
        byte[] buffer = this.output;
        int end = off + len;
        int next = off;

        while (true) {
            int dest = next;
            if (dest >= end) {
                return len;
            }

            this.fillBuffer();
            if (this.outPos >= this.outLen) {
                if (dest == off) {
                    return -1;
                }

                return len - (end - dest);
            }

            int source = this.outPos;
            this.outPos = source + 1;
            input[dest] = buffer[source];
            next = dest + 1;
        }
    }

    @Override
    public final synchronized void reset() {
    }

    /**
     * Skips by reading single bytes, so skipped data is still decrypted, and stops early at end of
     * stream.
     */
    @Override
    public final long skip(long n) throws IOException {
        long skipped;
        for (skipped = 0L; skipped < n && this.read() != -1; ++skipped) {
        }

        return skipped;
    }
}
