/*
 * Hashes the range with a fresh Murmur3Hasher using seed 0. It wraps the result as a bit vector;
 * finish keeps only the low 32 bits of the long.
 */
package com.baidu.b.a;

final class Murmur3Hash extends HashAlgorithm {

    public Murmur3Hash(int start, int operateIndex) {
        this.bits = 32;
        this.start = start;
        this.length = operateIndex;
    }

    @Override
    public BitVector hash(byte[] data, int offset, int totalLength) {
        Murmur3Hasher murmur3Hasher = new Murmur3Hasher();
        murmur3Hasher.update(data, offset, totalLength);
        long finishValue = murmur3Hasher.finish();
        return BitVector.valueOf(new long[]{finishValue});
    }
}
