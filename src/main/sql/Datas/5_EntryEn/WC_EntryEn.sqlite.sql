-- English (DatabaseFiles.entryEnDb), read by app.dictionary.db.EntryDao.findEntry,
-- which looks the text up in wcEntryEn, then wcPhraseEn, then wcIdiomEn by wcitem1
-- (read as getDecodedString text, written t('...')); wcitem0 is a plain integer id;
-- wcitem2-4, the translations, are read through AppUtil.getDecryptedString, written
-- e('...'). See build/SqlData.java.
CREATE TABLE wcEntryEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcEntryEn VALUES (1, t('一'), e('one'), e('single; whole'), NULL);
INSERT INTO wcEntryEn VALUES (2, t('二'), e('two'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (3, t('三'), e('three'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (4, t('十'), e('ten'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (5, t('人'), e('person; people'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (6, t('大'), e('big; large'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (7, t('口'), e('mouth; opening'), NULL, NULL);
INSERT INTO wcEntryEn VALUES (8, t('中'), e('middle; centre'), e('to hit (a target)'), NULL);
CREATE TABLE wcPhraseEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcPhraseEn VALUES (100001, t('十一'), e('eleven'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100002, t('你好'), e('hello'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100003, t('谢谢'), e('thank you'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100004, t('再见'), e('goodbye'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100005, t('大人'), e('adult'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100006, t('人口'), e('population'), NULL, NULL);
INSERT INTO wcPhraseEn VALUES (100007, t('中国'), e('China'), NULL, NULL);
CREATE TABLE wcIdiomEn (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT
);
INSERT INTO wcIdiomEn VALUES (200001, t('一心一意'), e('wholeheartedly'), NULL, NULL);
INSERT INTO wcIdiomEn VALUES (200002, t('三心二意'), e('half-hearted; in two minds'), NULL, NULL);
