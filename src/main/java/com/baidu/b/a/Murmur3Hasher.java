/*
 * Computes a 32-bit hash incrementally. update buffers bytes in a 16-byte tail, and each full
 * block advances four int lanes. finish merges the lanes, the total length and the leftover tail,
 * then scrambles the value. finish only reads state, so it can be called after any number of
 * updates.
 */
package com.baidu.b.a;

class Murmur3Hasher {
    private final int seed;
    private final byte[] tail;
    private final int[] lanes;
    private int totalLength;
    private int tailLength;

    protected Murmur3Hasher() {
        this(0);
    }

    protected Murmur3Hasher(int operateIndex) {
        this.lanes = new int[4];
        this.tail = new byte[16];
        this.seed = operateIndex;
        this.initLanes();
    }

    private static int readInt(byte[] buffer, int index) {
        return (int)readLong(buffer, index, 4) & -1;
    }

    private static long readLong(byte[] buffer, int index, int bytes) {
        if(bytes > 8) {
            throw new IllegalArgumentException("can\'t read more than eight bytes into a long value");
        } else {
            long l = 0L;

            for(int i = 0; i < bytes; ++i) {
                // Assembles the bytes little-endian: byte i goes to bits 8*i and up, and the mask
                // with 255 stops a negative byte's sign from spreading into higher bits.
                l |= ((long)buffer[index + i] & 255L) << 8 * i;
            }

            return l;
        }
    }

    // Consumes one 16-byte block, one 4-byte word per lane
    private void processBlock(byte[] input, int offset) {
        int k1 = this.lanes[0];
        int k2 = this.lanes[1];
        int k3 = this.lanes[2];
        int k4 = this.lanes[3];
        k1 = Integer.rotateLeft(k1 + readInt(input, offset) * -2048144777, 13) * -1640531535;
        k2 = Integer.rotateLeft(k2 + readInt(input, offset + 4) * -2048144777, 13) * -1640531535;
        k3 = Integer.rotateLeft(k3 + readInt(input, offset + 8) * -2048144777, 13) * -1640531535;
        k4 = Integer.rotateLeft(k4 + readInt(input, offset + 12) * -2048144777, 13) * -1640531535;
        this.lanes[0] = k1;
        this.lanes[1] = k2;
        this.lanes[2] = k3;
        this.lanes[3] = k4;
        // Resetting tailLength here empties the tail when update's input ends exactly on a block
        // boundary, because update itself then never sets tailLength.
        this.tailLength = 0;
    }

    /**
     * Each lane starts at the seed plus its own fixed offset, and lane 2 starts at the seed
     * itself.
     */
    private void initLanes() {
        this.lanes[0] = this.seed - 1640531535 - 2048144777;
        this.lanes[1] = -2048144777 + this.seed;
        this.lanes[2] = this.seed;
        this.lanes[3] = this.seed - -1640531535;
    }

    protected long finish() {
        // The lanes are used once at least 16 bytes have been seen, since a full block has then
        // been processed.
        int h1 = this.totalLength >= 16?Integer.rotateLeft(this.lanes[0], 1) + Integer.rotateLeft(this.lanes[1], 7) + Integer.rotateLeft(this.lanes[2], 12) + Integer.rotateLeft(this.lanes[3], 18):this.lanes[2] + 374761393;
        h1 += this.totalLength;

        int i;
        // Tail bytes are taken four at a time, then singly: a 7-byte tail gives one word at 0,
        // then bytes 4, 5 and 6.
        for(i = 0; i <= this.tailLength - 4; i += 4) {
            h1 = Integer.rotateLeft(h1 + readInt(this.tail, i) * -1028477379, 17) * 668265263;
        }

        while(i < this.tailLength) {
            h1 = Integer.rotateLeft(h1 + (this.tail[i] & 255) * 374761393, 11) * -1640531535;
            ++i;
        }

        h1 ^= h1 >>> 15;
        h1 *= -2048144777;
        h1 ^= h1 >>> 13;
        h1 *= -1028477379;
        h1 ^= h1 >>> 16;
        // The mask turns the int's bits into an unsigned value from 0 to 4294967295.
        return (long)h1 & 0xffffffffL;
    }

    protected void update(byte[] input, int offset, int length) {
        if(length <= 0) {
            return;
        }
        this.totalLength += length;
        int end = offset + length;

        if(this.tailLength + length < 16) {
            System.arraycopy(input, offset, this.tail, this.tailLength, length);
            this.tailLength += length;
        } else {
            // A partial tail is filled first: with 10 bytes buffered and 20 new, 6 complete the
            // block and the other 14 become the new tail.
            if(this.tailLength > 0) {
                int delta = 16 - this.tailLength;
                System.arraycopy(input, offset, this.tail, this.tailLength, delta);
                this.processBlock(this.tail, 0);
                offset += delta;
            }

            int opEnd;
            for(opEnd = end - 16; offset <= opEnd; offset += 16) {
                this.processBlock(input, offset);
            }

            if(offset < end) {
                this.tailLength = end - offset;
                System.arraycopy(input, offset, this.tail, 0, this.tailLength);
            }

        }
    }
}
