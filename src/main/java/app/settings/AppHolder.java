package app.settings;

/**
 * The one concrete app settings object; every settings name the screens use is one of its
 * supertypes. Obtained through {@link settings.AppSettings#get()}.
 */
public final class AppHolder extends holder.AppHolder {
    public AppHolder() {
    }
}
