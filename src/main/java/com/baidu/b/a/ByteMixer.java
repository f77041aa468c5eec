/*
 * Keeps a 40-bit state that starts with all bits set, folds bit vectors into chosen ranges of it
 * with OR, XOR, AND-NOT or AND, and returns the state as bytes after each fold.
 */
package com.baidu.b.a;

class ByteMixer {

    /**
     * Five bytes hold the 40 state bits; CompositeHash uses this as the slot width for each state
     * snapshot.
     */
    public static int stepBytes = 5;
    public static int size = 40;
    private BitVector state;

    public ByteMixer() {
        this.state = new BitVector(size);
        state.set(0, size, true);
    }

    // Folds the given bits into the state range [start, start + length) with the operation picked by operateIndex
    public void mix(BitVector dest, int start, int length, int operateIndex) {
        BitVector subState = state.get(start, start + length);

        switch (operateIndex) {
            case 0:
                subState.or(dest);
                break;
            case 1:
                subState.xor(dest);
                break;
            case 2:
                subState.andNot(dest);
                break;
            case 3:
                subState.and(dest);
                break;
            default:
                subState.xor(dest);
        }
        // The combined bits are copied back one at a time, so bits outside [start, start + length)
        // keep their values.
        for (int i = 0; i < length; i++) {
            state.set(start + i, subState.get(i));
        }
    }

    public byte[] getBytes() {
        return state.toByteArray();
    }
}
