package app.session;

import lazy.LazyValue;

/**
 * The shared session, built on first use (CommonUtils.getSessionManager). No caller reads a
 * member of it, so it holds only its store.
 */
public final class SessionManager {
    public static final Object instance = new LazyValue((h6.a_2) SessionManager::new);

    public final SessionStore store = new SessionStore();
}
