-- Lesson database of book 2 (DatabaseFiles.hsk2Db), read by dictionary.LessonDao:
-- wcitem0 lessonId, wcitem2 sortOrder (the unit) and wcitem4 sequence (the place in
-- its unit; LessonDao.hasRecord probes sequence 1) are plain integers; wcitem1
-- lesson name, wcitem3 unit name, wcitem5 content and wcitem6 extra are columns
-- the code hides from a reader, so they are left empty here.
CREATE TABLE wcLesson (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT,
    wcitem2 INTEGER,
    wcitem3 TEXT,
    wcitem4 INTEGER,
    wcitem5 TEXT,
    wcitem6 TEXT
);
INSERT INTO wcLesson VALUES (201, '', 1, '', 1, '', '');
INSERT INTO wcLesson VALUES (202, '', 1, '', 2, '', '');
INSERT INTO wcLesson VALUES (203, '', 2, '', 1, '', '');
INSERT INTO wcLesson VALUES (204, '', 2, '', 2, '', '');
