package app.session;

/**
 * The store ManagerFactory(23) builds. No caller asks the factory for it or reads a member of it,
 * so it holds nothing.
 */
public final class SessionStore {
}
