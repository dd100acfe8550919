/*
 * Wraps an InputStream as a DataInputStream and adds no behaviour of its own.
 */
package app.io;

import java.io.DataInputStream;
import java.io.InputStream;

public final class DataReader extends DataInputStream {

    public DataReader(InputStream input) {
        super(input);
    }

}
