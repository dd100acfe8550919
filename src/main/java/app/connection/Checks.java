package app.connection;

import app.client.Client;

/** The state of one service connection: its client; refresh re-reads the connection's state. */
public abstract class Checks {
    public Client client;

    public abstract void refresh();
}
