package logging;

import app.billing2.LogTransport;

/**
 * Where the billing logger writes its records. A sink whose setup failed (failed is true, or no
 * transport was set) drops every record; otherwise the record is turned into its payload and sent
 * through the transport's runtime.
 */
public final class LogSink {
    public boolean failed;
    public LogTransport transport;

    public void log(Object record) {
        LogTransport transport = this.transport;
        if (this.failed || transport == null) {
            return;
        }
        transport.runtime.send(transport.context, transport.encoding, transport.transformer.apply(record));
    }
}
