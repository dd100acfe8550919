package app.async.tasks;

/** The companion of LoginProvider; it has no members of its own. */
public final class LoginTypeCompanion {
}
