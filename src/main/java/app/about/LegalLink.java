package app.about;

import app.sectioned.SectionItem;

import sections.SectionRow;

/**
 * The rows of the about list's Data section: the legal pages, the contact page, the reclaim
 * screen and the ICP filing record.
 */
public enum LegalLink implements SectionItem, SectionRow {
    Terms,
    Privacy,
    PrivacyKid,
    Contact,
    Reclaim,
    ICP
}
