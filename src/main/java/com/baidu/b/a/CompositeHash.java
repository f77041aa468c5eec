/*
 * Hashes a byte array to 5 bytes by running four hash steps in turn and folding each 32-bit result
 * into one ByteMixer. Each step hashes the input plus the mixer states saved so far.
 */
package com.baidu.b.a;

import java.util.Arrays;

/**
 * hash 算法:依次运行各算法，并通过BitVector合并结果
 */
public class CompositeHash {

    HashAlgorithm[] algorithms;

    public CompositeHash() {
       this.algorithms = new HashAlgorithm[] {new ReflectiveHash(8, 0), new Murmur3Hash(0, 1),
               new Murmur3Hash(1, 1), new ReflectiveHash(7, 1),
       };
    }


    public byte[] compute(byte[] data) {
        ByteMixer mixer = new ByteMixer();
        // Reserves one 5-byte slot for the initial state and one per step, so 10 input bytes give
        // a 35-byte buffer.
        byte[] temp = ByteArrayUtils.expand(data, data.length + (algorithms.length + 1) * ByteMixer.stepBytes);
        ByteArrayUtils.writeAt(temp, mixer.getBytes(), data.length);

        for (int i = 0; i < algorithms.length; i++) {
            HashAlgorithm operate = algorithms[i];
            // Step i hashes the data plus i + 1 snapshots, so 10 input bytes give 15, then 20, 25
            // and 30 bytes; getLength supplies mix's operation index.
            mixer.mix(operate.hash(temp, 0, data.length + (i + 1) * ByteMixer.stepBytes),
                    operate.getStart(), operate.getBits(), operate.getLength());
            ByteArrayUtils.writeAt(temp, mixer.getBytes(), data.length + (i + 1) * ByteMixer.stepBytes);
        }
        return Arrays.copyOf(mixer.getBytes(), ByteMixer.stepBytes);
    }
}
