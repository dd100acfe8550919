-- Stroke data (DatabaseRegistry.strokesDb), looked up by NetworkUtils.findStroke and
-- CommonHelpers.findStrokes by wcitem1 (the character, getDecodedString text, written
-- t('...')) and mapped to a Glyph by app.sequence.CursorMapper: wcitem0 is a plain
-- integer id; wcitem3 (getDecodedString, t('...')) is a JSON array of path strings,
-- one outline per stroke, and wcitem4 (getDecryptedString, e('...')) a JSON array
-- holding, per stroke, its median as [x, y] points; the two arrays have one element
-- per stroke, in writing order. Glyph space is 1024 wide, y upwards, the top at 900
-- (StrokerSurfaceView). AppUtils.parsePathString reads only M, L, Q and Z with
-- integers that start with a digit 1-9. These are plain strokes of even width.
CREATE TABLE wcStrokes (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT,
    wcitem2 TEXT,
    wcitem3 TEXT,
    wcitem4 TEXT
);
INSERT INTO wcStrokes VALUES (1, t('一'), NULL,
    t('["M 144 426 L 144 354 L 886 354 L 886 426 Z"]'),
    e('[[[180,390],[850,390]]]'));
INSERT INTO wcStrokes VALUES (2, t('二'), NULL,
    t('["M 224 636 L 224 564 L 796 564 L 796 636 Z", "M 114 216 L 114 144 L 906 144 L 906 216 Z"]'),
    e('[[[260,600],[760,600]],[[150,180],[870,180]]]'));
INSERT INTO wcStrokes VALUES (3, t('三'), NULL,
    t('["M 204 716 L 204 644 L 816 644 L 816 716 Z", "M 254 436 L 254 364 L 766 364 L 766 436 Z", "M 114 146 L 114 74 L 906 74 L 906 146 Z"]'),
    e('[[[240,680],[780,680]],[[290,400],[730,400]],[[150,110],[870,110]]]'));
INSERT INTO wcStrokes VALUES (4, t('十'), NULL,
    t('["M 114 466 L 114 394 L 906 394 L 906 466 Z", "M 548 816 L 476 816 L 476 4 L 548 4 Z"]'),
    e('[[[150,430],[870,430]],[[512,780],[512,40]]]'));
INSERT INTO wcStrokes VALUES (5, t('人'), NULL,
    t('["M 540 791 L 469 800 L 420 419 L 491 410 Z M 511 456 L 454 501 L 99 54 L 156 9 Z", "M 491 521 L 439 471 L 879 19 L 931 69 Z"]'),
    e('[[[500,760],[460,450],[150,60]],[[490,470],[880,70]]]'));
INSERT INTO wcStrokes VALUES (6, t('大'), NULL,
    t('["M 124 596 L 124 524 L 896 524 L 896 596 Z", "M 539 812 L 468 819 L 431 428 L 502 421 Z M 520 467 L 463 510 L 110 43 L 167 1 Z", "M 522 501 L 469 452 L 878 9 L 931 58 Z"]'),
    e('[[[160,560],[860,560]],[[500,780],[470,460],[160,50]],[[520,450],[880,60]]]'));
INSERT INTO wcStrokes VALUES (7, t('口'), NULL,
    t('["M 276 716 L 204 716 L 204 84 L 276 84 Z", "M 204 716 L 204 644 L 816 644 L 816 716 Z M 816 716 L 744 716 L 744 84 L 816 84 Z", "M 204 196 L 204 124 L 816 124 L 816 196 Z"]'),
    e('[[[240,680],[240,120]],[[240,680],[780,680],[780,120]],[[240,160],[780,160]]]'));
INSERT INTO wcStrokes VALUES (8, t('中'), NULL,
    t('["M 256 616 L 184 616 L 184 224 L 256 224 Z", "M 184 616 L 184 544 L 836 544 L 836 616 Z M 836 616 L 764 616 L 764 224 L 836 224 Z", "M 184 326 L 184 254 L 836 254 L 836 326 Z", "M 548 836 L 476 836 L 476 4 L 548 4 Z"]'),
    e('[[[220,580],[220,260]],[[220,580],[800,580],[800,260]],[[220,290],[800,290]],[[512,800],[512,40]]]'));
