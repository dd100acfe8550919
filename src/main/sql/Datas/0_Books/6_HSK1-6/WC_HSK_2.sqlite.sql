-- Lesson database of book 2 (DatabaseFiles.hsk2Db), read by dictionary.LessonDao.readLesson:
-- wcitem0 lessonId, wcitem2 sortOrder (the unit) and wcitem4 sequence (the lesson's
-- number in its book, 1 first: LessonDao.hasRecord probes 1, and the lesson list marks
-- the lesson whose sequence is the last studied one) are plain integers; wcitem1
-- lesson name, wcitem3 unit name and wcitem5 content (the lesson's words, separated
-- by spaces, as a_2.R counts them) are read through AppUtil.getDecodedString,
-- written t('...'); wcitem6 (the same words, the lesson list's word tags) is read
-- through AppUtil.getDecryptedString, written e('...') (see build/SqlData.java).
-- Rows of one unit stand together: the lesson list groups runs of rows.
CREATE TABLE wcLesson (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT,
    wcitem2 INTEGER,
    wcitem3 TEXT,
    wcitem4 INTEGER,
    wcitem5 TEXT,
    wcitem6 TEXT
);
INSERT INTO wcLesson VALUES (201, t('人和大'), 1, t('人和口'), 1, t('人 大 大人'), e('人 大 大人'));
INSERT INTO wcLesson VALUES (202, t('口'), 1, t('人和口'), 2, t('口 人口'), e('口 人口'));
INSERT INTO wcLesson VALUES (203, t('中国'), 2, t('中国'), 3, t('中 中国'), e('中 中国'));
INSERT INTO wcLesson VALUES (204, t('成语'), 2, t('中国'), 4, t('一心一意 三心二意'), e('一心一意 三心二意'));
