package app.billing2;

import java.io.IOException;

import socket.ConnectOptions;
import socket.SocketListener;

/**
 * A connection over a plain socket: opened with connectSocket, closed with closeSocket, and
 * shutdown also waits for the reading thread to end.
 */
public interface SocketTransport {
    void connectSocket(ConnectOptions options, SocketListener listener) throws IOException;

    void closeSocket() throws IOException;

    void shutdown() throws InterruptedException;
}
