package app.limits;

/**
 * A daily-limited action; value is the key its count is stored under in the "Daily_Count_Manager"
 * preferences.
 */
public enum CountType {
    WordPron("WordPron");

    public final String value;

    CountType(String value) {
        this.value = value;
    }
}
