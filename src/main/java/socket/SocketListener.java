package socket;

/** Told about a connected socket session's traffic. */
public interface SocketListener {
}
