package app.client;

/** A connected service client; disconnect ends its connection, giving the reason. */
public interface Client {
    void disconnect(String reason);
}
