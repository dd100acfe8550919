-- The book catalogue (DatabaseFiles.bookDb), read by dictionary.BookDao:
-- wcitem0 bookId and wcitem1 categoryId are plain integers; wcitem2 to wcitem6
-- (category name, book name, icon, lesson database name, description) are
-- columns the code hides from a reader, so they are left empty here.
CREATE TABLE wcBook (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 INTEGER,
    wcitem2 TEXT,
    wcitem3 TEXT,
    wcitem4 TEXT,
    wcitem5 TEXT,
    wcitem6 TEXT
);
INSERT INTO wcBook VALUES (1, 6, '', '', '', '', '');
INSERT INTO wcBook VALUES (2, 6, '', '', '', '', '');
