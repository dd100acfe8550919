-- English tables (DatabaseFiles.entryEnDb), read by app.dictionary.db.EntryDao:
-- wcitem0 is the plain integer id matching the entry, phrase or idiom; wcitem1 the
-- looked-up text and wcitem2-4 the translations are columns the code hides from a
-- reader, so they are left empty here.
CREATE TABLE wcEntryEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcEntryEn VALUES (1, '', '', '', '');
INSERT INTO wcEntryEn VALUES (2, '', '', '', '');
INSERT INTO wcEntryEn VALUES (3, '', '', '', '');
INSERT INTO wcEntryEn VALUES (4, '', '', '', '');
CREATE TABLE wcPhraseEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcPhraseEn VALUES (100001, '', '', '', '');
INSERT INTO wcPhraseEn VALUES (100002, '', '', '', '');
CREATE TABLE wcIdiomEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcIdiomEn VALUES (200001, '', '', '', '');
