-- Stroke data (DatabaseRegistry.strokesDb), looked up by app.util2.CommonHelpers.findStrokes
-- and mapped to a Glyph by app.sequence.CursorMapper: wcitem0 is the plain integer id,
-- matching the entry ids of WC_Entry; wcitem1 (the character), wcitem3 (the outlines) and
-- wcitem4 (the medians) are columns the code hides from a reader, so they are left empty.
--
-- Once read, wcitem3 is a JSON array of SVG path strings, one outline per stroke, and
-- wcitem4 a JSON array holding, per stroke, its median as [x, y] points (Float[][][]),
-- on a 1024 box; the two arrays have one element per stroke. A two-stroke example:
--   ["M 128 448 L 896 448 L 896 576 L 128 576 Z", "M 448 128 L 576 128 L 576 896 L 448 896 Z"]
--   [[[128, 512], [896, 512]], [[512, 128], [512, 896]]]
CREATE TABLE wcStrokes (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT,
    wcitem2 TEXT,
    wcitem3 TEXT,
    wcitem4 TEXT
);
INSERT INTO wcStrokes VALUES (1, '', '', '', '');
INSERT INTO wcStrokes VALUES (2, '', '', '', '');
INSERT INTO wcStrokes VALUES (3, '', '', '', '');
INSERT INTO wcStrokes VALUES (4, '', '', '', '');
