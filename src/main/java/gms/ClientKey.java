package gms;

/** The key under which a service API's connected client is kept. */
public final class ClientKey {
}
