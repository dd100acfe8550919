-- Words (DatabaseFiles.phraseDb), read by dictionary.EntryDao.readEntry: ids start at
-- 100001 (EntryDao.hasRecord probes it); the columns are those of wcEntry
-- (1_Entry/WC_Entry.sqlite.sql), a word having no radical or stroke count.
CREATE TABLE wcPhrase (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT,
    wcitem4 TEXT, wcitem5 TEXT, wcitem6 TEXT, wcitem7 TEXT, wcitem8 TEXT,
    wcitem9 TEXT, wcitem10 TEXT, wcitem11 TEXT,
    wcitem12 TEXT, wcitem13 TEXT, wcitem14 TEXT, wcitem15 TEXT
);
INSERT INTO wcPhrase VALUES (100001, t('十一'), NULL, NULL, t('shí yī'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('数目，十加一的和。'), e('我们有十一个人。'), NULL);
INSERT INTO wcPhrase VALUES (100002, t('你好'), NULL, NULL, t('nǐ hǎo'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('见面时打招呼的话。'), e('你好，我叫大山。'), NULL);
INSERT INTO wcPhrase VALUES (100003, t('谢谢'), NULL, NULL, t('xiè xie'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('表示感谢的话。'), e('谢谢你的帮助。'), NULL);
INSERT INTO wcPhrase VALUES (100004, t('再见'), NULL, NULL, t('zài jiàn'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('分别时说的客气话，希望以后再见面。'), e('老师，再见！'), NULL);
INSERT INTO wcPhrase VALUES (100005, t('大人'), NULL, NULL, t('dà rén'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('成年人。'), e('大人和孩子都来了。'), NULL);
INSERT INTO wcPhrase VALUES (100006, t('人口'), NULL, NULL, t('rén kǒu'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('居住在一个地区的人的总数。'), e('中国人口很多。'), NULL);
INSERT INTO wcPhrase VALUES (100007, t('中国'), NULL, NULL, t('Zhōng guó'), NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, e('国名，在亚洲东部。'), e('我爱中国。'), NULL);
