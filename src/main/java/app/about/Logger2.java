package app.about;

/**
 * The sections of the about list, as the list's section headers name them: Data holds the legal
 * pages, the contact page, the reclaim screen and the ICP filing record (see {@link LegalLink}).
 */
public enum Logger2 {
    Data
}
