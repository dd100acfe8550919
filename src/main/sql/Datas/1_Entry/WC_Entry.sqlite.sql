-- Characters (DatabaseFiles.entryDb), read by dictionary.EntryDao.readEntry; ids of
-- this table start at 1 (EntryDao.hasRecord probes 1), phrases at 100001 and idioms
-- at 200001 (2_Phrase, 3_Idiom: same columns). wcitem0 is the plain integer id.
-- Read through AppUtil.getDecodedString, written t('...'): wcitem1 title (looked up
-- by AppUtils.findDictionaryEntry), wcitem2 radical, wcitem3 stroke count, wcitem4-8
-- the readings in toned pinyin, wcitem9 related words, wcitem10 synonyms, wcitem11
-- antonyms (words separated by '，'). Read through AppUtil.getDecryptedString,
-- written e('...'): wcitem13 definitions, wcitem14 example sentence, wcitem15
-- source. wcitem12 is never read. See build/SqlData.java for t() and e().
CREATE TABLE wcEntry (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT, wcitem2 TEXT, wcitem3 TEXT,
    wcitem4 TEXT, wcitem5 TEXT, wcitem6 TEXT, wcitem7 TEXT, wcitem8 TEXT,
    wcitem9 TEXT, wcitem10 TEXT, wcitem11 TEXT,
    wcitem12 TEXT, wcitem13 TEXT, wcitem14 TEXT, wcitem15 TEXT
);
INSERT INTO wcEntry VALUES (1, t('一'), t('一'), t('1'), t('yī'), NULL, NULL, NULL, NULL,
    t('十一，一心一意'), NULL, NULL, NULL, e('数目，最小的正整数。'), e('我有一个朋友。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (2, t('二'), t('二'), t('2'), t('èr'), NULL, NULL, NULL, NULL,
    t('三心二意'), NULL, NULL, NULL, e('数目，一加一的和。'), e('现在是二月。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (3, t('三'), t('一'), t('3'), t('sān'), NULL, NULL, NULL, NULL,
    t('三心二意'), NULL, NULL, NULL, e('数目，二加一的和。'), e('我有三本书。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (4, t('十'), t('十'), t('2'), t('shí'), NULL, NULL, NULL, NULL,
    t('十一'), NULL, NULL, NULL, e('数目，九加一的和。'), e('我十岁。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (5, t('人'), t('人'), t('2'), t('rén'), NULL, NULL, NULL, NULL,
    t('大人，人口，中国'), NULL, NULL, NULL, e('会说话、会制造和使用工具的高等动物。'), e('他是中国人。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (6, t('大'), t('大'), t('3'), t('dà'), NULL, NULL, NULL, NULL,
    t('大人'), NULL, t('小'), NULL, e('在体积、面积、数量等方面超过一般或超过所比较的对象。'), e('这个苹果很大。'), e('汉语水平考试一级词汇'));
INSERT INTO wcEntry VALUES (7, t('口'), t('口'), t('3'), t('kǒu'), NULL, NULL, NULL, NULL,
    t('人口'), NULL, NULL, NULL, e('人和动物吃东西和发声的器官；出入的地方。'), e('他在门口。'), e('汉语水平考试二级词汇'));
INSERT INTO wcEntry VALUES (8, t('中'), t('丨'), t('4'), t('zhōng'), t('zhòng'), NULL, NULL, NULL,
    t('中国'), NULL, NULL, NULL, e('zhōng：跟四周的距离相等的位置；里面。zhòng：正对上，恰好合上。'), e('我学中文。他中奖了。'), e('汉语水平考试一级词汇'));
