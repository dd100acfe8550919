/*
 * A growable list of bits packed into int words, where bit i lives in word i / 32 at bit position
 * i % 32, least significant first. numBits counts the bits appended. words may hold spare capacity
 * past it, which equals and hashCode ignore by comparing only the (numBits + 31) / 32 words in
 * use.
 */
package bitvector;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    /**
     * Number of valid bits; every index below it can be read with getBit.
     */
    public int numBits;
    public int[] words;

    public BitVector() {
        this.numBits = 0;
        this.words = EMPTY_WORDS;
    }

    public final void appendBit(boolean z) {
        ensureCapacity(this.numBits + 1);
        if (z) {
            int[] iArr = this.words;
            int i = this.numBits;
            int i2 = i / 32;
            // Only 1 bits need writing, because freshly allocated words are zero-filled; a false
            // bit just advances numBits.
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.numBits++;
    }

    /**
     * Appends the low i2 bits of i, most significant first, so appendBits(6, 3) adds 1, 1, 0.
     */
    public final void appendBits(int i, int i2) {
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int i3 = this.numBits;
        ensureCapacity(i3 + i2);
        for (int i4 = i2 - 1; i4 >= 0; i4--) {
            if (((1 << i4) & i) != 0) {
                int[] iArr = this.words;
                int i5 = i3 / 32;
                iArr[i5] = (1 << (i3 & 31)) | iArr[i5];
            }
            i3++;
        }
        this.numBits = i3;
    }

    public final void ensureCapacity(int i) {
        if (i > this.words.length * 32) {
            // Grows to about a third more than needed, rounded up to whole words. Needing 33 bits
            // gives ceil(44) + 31 = 75, and 75 / 32 = 2 words. Old words are copied over and the
            // rest stay zero.
            float f = i / 0.75f;
            int i2 = ((int) Math.ceil(f)) + 31;
            int[] iArr = new int[i2 / 32];
            int[] iArr2 = this.words;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            this.words = iArr;
        }
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The words array is cloned, so later appends to the copy leave the original untouched.
        int[] iArrClone = (int[]) this.words.clone();
        int i = this.numBits;
        BitVector bitVector = new BitVector(0);
        bitVector.words = iArrClone;
        bitVector.numBits = i;
        return bitVector;
    }

    public final boolean getBit(int i) {
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }

    /**
     * Rounds up: 9 bits need 2 bytes, and 0 bits need 0.
     */
    public final int getByteCount() {
        return (this.numBits + 7) / 8;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.numBits == bitVector.numBits && Arrays.equals(Arrays.copyOf(this.words, (this.numBits + 31) / 32), Arrays.copyOf(bitVector.words, (bitVector.numBits + 31) / 32));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.numBits * 31) + Arrays.hashCode(Arrays.copyOf(this.words, (this.numBits + 31) / 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.numBits;
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i2 = 0; i2 < this.numBits; i2++) {
            // A space opens every group of 8 bits, including the first, so three set bits render
            // as " XXX".
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; clone() fills them in right after.
    public BitVector(int i) {
    }
}
