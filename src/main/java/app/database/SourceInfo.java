package app.database;

/**
 * How a database source may be used: read-only, in memory, and which paths it accepts.
 */
public interface SourceInfo {
    boolean isPathAllowed(String atPath);

    boolean isReadOnly();

    boolean isInMemory();
}
