-- The book catalogue (DatabaseFiles.bookDb), read by dictionary.BookDao.readBook:
-- wcitem0 bookId and wcitem1 categoryId are plain integers; wcitem2 category name,
-- wcitem3 book name, wcitem4 icon, wcitem5 the lesson database's name as
-- DatabaseRegistry knows it (LessonDao.setLessonKey) and wcitem6 description are
-- read through AppUtil.getDecodedString, so they are written t('...') (see
-- build/SqlData.java). Book 2 is the program's default book (AppSettings.primaryId).
CREATE TABLE wcBook (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 INTEGER,
    wcitem2 TEXT,
    wcitem3 TEXT,
    wcitem4 TEXT,
    wcitem5 TEXT,
    wcitem6 TEXT
);
INSERT INTO wcBook VALUES (1, 6, t('HSK'), t('HSK 1'), t('hsk1'), t('WC_HSK_1'), t('数字和问候'));
INSERT INTO wcBook VALUES (2, 6, t('HSK'), t('HSK 2'), t('hsk2'), t('WC_HSK_2'), t('人、口和中国'));
