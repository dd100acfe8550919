package app.billing2;

import encoding.PayloadEncoding;

import transport.TransportContext;
import runtime.LogRuntime;

import transform.Transformer;

/**
 * Where a log sink sends its events: the context they are logged under, the encoding of their
 * payloads, the transformer that turns an event into its payload, and the runtime that sends them.
 */
public final class LogTransport {
    public final TransportContext context;
    public final PayloadEncoding encoding;
    public final Transformer transformer;
    public final LogRuntime runtime;

    public LogTransport(TransportContext context, PayloadEncoding encoding, Transformer transformer, LogRuntime runtime) {
        this.context = context;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }
}
