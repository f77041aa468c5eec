/*
 * Base for hash steps: start and bits place the result in the mixer, and length holds the index of
 * the mixing operation.
 */
package com.baidu.b.a;

abstract class HashAlgorithm {

    protected int bits;
    protected int start;
    protected int length;

    public int getStart() {
        return start;
    }

    public abstract BitVector hash(byte[] data, int offset, int totalLength);

    public int getBits() {
        return bits;
    }

    public int getLength() {
        return length;
    }
}
