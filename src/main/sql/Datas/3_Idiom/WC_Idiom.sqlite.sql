-- Idioms (DatabaseFiles.idiomDb), read by dictionary.EntryDao.readEntry and, by title,
-- EntryDao.getIdiomTitles: ids start at 200001 (EntryDao.hasRecord probes it); the
-- columns are those of wcEntry (1_Entry/WC_Entry.sqlite.sql).
CREATE TABLE wcIdiom (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT,
    wcitem4 TEXT, wcitem5 TEXT, wcitem6 TEXT, wcitem7 TEXT, wcitem8 TEXT,
    wcitem9 TEXT, wcitem10 TEXT, wcitem11 TEXT,
    wcitem12 TEXT, wcitem13 TEXT, wcitem14 TEXT, wcitem15 TEXT
);
INSERT INTO wcIdiom VALUES (200001, t('一心一意'), NULL, NULL, t('yī xīn yī yì'), NULL, NULL, NULL, NULL,
    NULL, t('全心全意'), t('三心二意'), NULL, e('心思专一，没有别的念头。'), e('他一心一意地学习。'), NULL);
INSERT INTO wcIdiom VALUES (200002, t('三心二意'), NULL, NULL, t('sān xīn èr yì'), NULL, NULL, NULL, NULL,
    NULL, NULL, t('一心一意'), NULL, e('又想这样又想那样，不专心。'), e('做事不能三心二意。'), NULL);
