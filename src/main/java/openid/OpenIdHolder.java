package openid;

/** The one open-id client of the app. */
public final class OpenIdHolder {
    public static final OpenIdClient client = new OpenIdClient();

    private OpenIdHolder() {
    }
}
