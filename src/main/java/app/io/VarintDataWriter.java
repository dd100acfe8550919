/*
 * Extends DataOutputStream with a variable-length int encoder.
 */
package app.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class VarintDataWriter extends DataOutputStream {

    public final void writeVarint(int i) throws IOException {
        // Values 0..127 take one byte. Larger values emit their low 7 bits with 0x80 set, so 300
        // writes 0xAC and then 0x02.
        if ((i & -128) == 0) {
            writeByte(i);
            return;
        }
        writeByte((i & 127) | 0x80);
        writeVarint(i >>> 7);
    }

    public VarintDataWriter(OutputStream output) {
        super(output);
    }
}
