package app.zip;

/**
 * Where a zip file's central directory lies, as its End Of Central Directory record gives it:
 * the byte offset from the start of the file and the size in bytes.
 */
public final class CentralDirectory {
    public long offset;
    public long size;
}
