/*
 * Stores an unbounded bit sequence as linked 64-bit words, with bit i in word i/64 at position
 * i%64. Each method handles positions below 64 itself and recurses into next with the index
 * reduced by 64. Setting, reading, inserting or removing past the end appends zeroed words through
 * allocateNext, so the shown methods only lengthen the chain. insertBit and removeBit shift all
 * later bits by one and carry a bit across each word boundary.
 */
package app.cache;

// A chain of 64-bit words linked through next; kind 1 is used as a bit set, kind 0 holds a pool id and a value.
public final class ChainedBitSet {
    public long bits;
    public Object next;
    public final int kind;

    public ChainedBitSet() {
        this.kind = 1;
        this.next = null;
        this.bits = 0L;
    }

    public void clearBit(int index) {
        if (index < 64) {
            this.bits &= ~(1L << index);
            return;
        }
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        if (chainedBitSet != null) {
            chainedBitSet.clearBit(index - 64);
        }
    }

    /**
     * Counts set bits below index across the chain; for index 70 over two words it adds all 64
     * bits of this word to the next word masked by (1<<6)-1 = 63. Without a next word, an index of
     * 64 or more counts the whole word.
     */
    public int countSetBitsBelow(int index) {
        Object next = this.next;
        if (next == null) {
            if (index < 64) {
                long j = this.bits;
                return Long.bitCount(j & ((1L << index) - 1L));
            }
            return Long.bitCount(this.bits);
        }
        if (index < 64) {
            long j2 = this.bits;
            return Long.bitCount(j2 & ((1L << index) - 1L));
        }
        ChainedBitSet chainedBitSet = (ChainedBitSet) next;
        return chainedBitSet.countSetBitsBelow(index - 64) + Long.bitCount(this.bits);
    }

    public void allocateNext() {
        if (this.next == null) {
            this.next = new ChainedBitSet();
        }
    }

    /**
     * Reading beyond bit 63 creates the next word, so a read can lengthen the chain.
     */
    public boolean getBit(int index) {
        if (index < 64) {
            return (this.bits & (1L << index)) != 0;
        }
        allocateNext();
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        return chainedBitSet.getBit(index - 64);
    }

    public void insertBit(int index, boolean value) {
        if (index < 64) {
            // The top bit is shifted out of this word and carried into the next one.
            boolean z = (0x8000000000000000L & this.bits) != 0;
            // Example: index 3 and bits 0b1010 give low part 0b010 and high part 0b1000, which
            // shifts to 0b10000, so the word is 0b10010 before bit 3 is written.
            long j = (1L << index) - 1;
            long j2 = this.bits & j;
            long j3 = (this.bits & (~j)) << 1;
            this.bits = j2 | j3;
            if (value) {
                setBit(index);
            } else {
                clearBit(index);
            }
            // Carries the saved top bit into position 0 of the next word, which shifts that word
            // in turn; an existing next word is shifted even when the carried bit is zero.
            if (z || this.next != null) {
                allocateNext();
                ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
                chainedBitSet.insertBit(0, z);
                return;
            }
            return;
        }
        allocateNext();
        ChainedBitSet chainedBitSet2 = (ChainedBitSet) this.next;
        chainedBitSet2.insertBit(index - 64, value);
    }

    public boolean removeBit(int index) {
        if (index < 64) {
            long j = 1L << index;
            boolean z = (this.bits & j) != 0;
            long j2 = this.bits;
            this.bits = j2 & (~j);
            long j3 = j - 1;
            long j4 = this.bits;
            // Bit index was cleared just above, so rotating the upper part right by one moves a
            // zero into bit 63 while the bits above index move down.
            this.bits = (j3 & j4) | (Long.rotateRight((j4 & (j3 ^ (-1))), 1));
            ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
            if (chainedBitSet != null) {
                // Moves bit 0 of the next word into bit 63 and then removes it there, which closes
                // the gap through the whole chain.
                if (chainedBitSet.getBit(0)) {
                    setBit(63);
                }
                ChainedBitSet chainedBitSet3 = (ChainedBitSet) this.next;
                chainedBitSet3.removeBit(0);
            }
            return z;
        }
        allocateNext();
        ChainedBitSet chainedBitSet4 = (ChainedBitSet) this.next;
        return chainedBitSet4.removeBit(index - 64);
    }

    public void clearAll() {
        this.bits = 0L;
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        if (chainedBitSet != null) {
            chainedBitSet.clearAll();
        }
    }

    public void setBit(int index) {
        if (index < 64) {
            this.bits |= 1L << index;
            return;
        }
        allocateNext();
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        chainedBitSet.setBit(index - 64);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                Object next = this.next;
                if (next == null) {
                    // The highest word prints first, words are joined by "xx", and
                    // Long.toBinaryString drops each word's leading zeros.
                    return Long.toBinaryString(this.bits);
                }
                ChainedBitSet chainedBitSet = (ChainedBitSet) next;
                return chainedBitSet.toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public ChainedBitSet(String poolId, long bits) {
        this.kind = 0;
        this.next = poolId;
        this.bits = bits;
    }
}
