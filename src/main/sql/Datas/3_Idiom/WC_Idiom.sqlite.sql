-- wcIdiom (read by dictionary.EntryDao: ids of this table start at 200001, the id
-- EntryDao.hasRecord probes). wcitem0 is the plain integer id; every text column
-- (wcitem1 title, wcitem2 radical, wcitem3 strokes, wcitem4-8 pinyin, wcitem9-11
-- related words, wcitem12-15 definitions, sentence, source) is one the code hides
-- from a reader, so they are left empty here.
CREATE TABLE wcIdiom (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT,
    wcitem4 TEXT, wcitem5 TEXT, wcitem6 TEXT, wcitem7 TEXT, wcitem8 TEXT,
    wcitem9 TEXT, wcitem10 TEXT, wcitem11 TEXT,
    wcitem12 TEXT, wcitem13 TEXT, wcitem14 TEXT, wcitem15 TEXT
);
INSERT INTO wcIdiom (wcitem0, wcitem1, wcitem2, wcitem3, wcitem4, wcitem5, wcitem6, wcitem7, wcitem8, wcitem9, wcitem10, wcitem11, wcitem12, wcitem13, wcitem14, wcitem15) VALUES (200001, '', '', '', '', '', '', '', '', '', '', '', '', '', '', '');
