package app.billing2;

import java.io.IOException;
import java.net.Socket;

/**
 * One open socket with its reader and writer. It is running from connectSocket until it is closed.
 */
public final class SocketSession {
    public final Socket socket;
    public final Object listener;
    public Object reader;
    public Object writer;
    public volatile boolean running;

    public SocketSession(Socket socket, Object listener) {
        this.socket = socket;
        this.listener = listener;
    }

    /**
     * Ends the session. closeSocket also closes the socket, which ends a blocked read; fromReader
     * tells that the reading thread itself ends it.
     */
    public synchronized void close(boolean closeSocket, boolean fromReader) {
        this.running = false;
        if (closeSocket && !this.socket.isClosed()) {
            try {
                this.socket.close();
            } catch (IOException e) {
                // Already broken: nothing more to close.
            }
        }
    }

    /** Ends the session from outside the reading thread. */
    public void stop() {
        close(true, false);
    }
}
