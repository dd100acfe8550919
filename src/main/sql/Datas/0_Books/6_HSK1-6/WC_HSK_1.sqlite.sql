-- Lesson database of book 1 (DatabaseFiles.hsk1Db), read by dictionary.LessonDao.readLesson:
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
INSERT INTO wcLesson VALUES (101, t('一二三'), 1, t('数字'), 1, t('一 二 三'), e('一 二 三'));
INSERT INTO wcLesson VALUES (102, t('十和十一'), 1, t('数字'), 2, t('十 十一'), e('十 十一'));
INSERT INTO wcLesson VALUES (103, t('你好'), 2, t('问候'), 3, t('你好 谢谢'), e('你好 谢谢'));
INSERT INTO wcLesson VALUES (104, t('再见'), 2, t('问候'), 4, t('再见'), e('再见'));
