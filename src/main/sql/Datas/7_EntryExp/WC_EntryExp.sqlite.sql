-- Readings with example words and sentences (DatabaseFiles.entryExpDb, copied by
-- ManagerFactory.createPyDatabaseSource), read by dialog.DialogUtils.findOneEntryExp
-- by wcitem1 (the word) and mapped by app.ui.CursorMapperLambda kind 9: wcitem0 is a
-- plain integer id; wcitem1 the word; then up to three readings of eight columns
-- each (wcitem2-9, wcitem10-17, wcitem18-25): reading (pinyin), example word, its
-- pinyin, example sentence, its pinyin, the word in English, the sentence in English,
-- the sentence's segmentation (unused here). A reading counts when its pinyin is
-- set. Pinyin columns and wcitem1 are read through AppUtil.getDecodedString, written
-- t('...'); the others through AppUtil.getDecryptedString, written e('...') (see
-- build/SqlData.java).
CREATE TABLE wcEntryExp (
    wcitem0 INTEGER PRIMARY KEY,
    wcitem1 TEXT,
    wcitem2 TEXT, wcitem3 TEXT, wcitem4 TEXT, wcitem5 TEXT, wcitem6 TEXT, wcitem7 TEXT, wcitem8 TEXT, wcitem9 TEXT,
    wcitem10 TEXT, wcitem11 TEXT, wcitem12 TEXT, wcitem13 TEXT, wcitem14 TEXT, wcitem15 TEXT, wcitem16 TEXT, wcitem17 TEXT,
    wcitem18 TEXT, wcitem19 TEXT, wcitem20 TEXT, wcitem21 TEXT, wcitem22 TEXT, wcitem23 TEXT, wcitem24 TEXT, wcitem25 TEXT
);
INSERT INTO wcEntryExp VALUES (1, t('一'),
    t('yī'), e('一个'), t('yí gè'), e('我有一个朋友。'), t('Wǒ yǒu yí gè péngyou.'), e('one (of something)'), e('I have a friend.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (2, t('二'),
    t('èr'), e('二月'), t('èr yuè'), e('现在是二月。'), t('Xiànzài shì èr yuè.'), e('February'), e('It is February now.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (3, t('三'),
    t('sān'), e('三个'), t('sān gè'), e('我有三本书。'), t('Wǒ yǒu sān běn shū.'), e('three (of something)'), e('I have three books.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (4, t('十'),
    t('shí'), e('十岁'), t('shí suì'), e('我十岁。'), t('Wǒ shí suì.'), e('ten years old'), e('I am ten years old.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (5, t('十一'),
    t('shí yī'), e('十一个'), t('shí yī gè'), e('我们有十一个人。'), t('Wǒmen yǒu shíyī gè rén.'), e('eleven (of something)'), e('There are eleven of us.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (6, t('你好'),
    t('nǐ hǎo'), e('你好'), t('nǐ hǎo'), e('你好，我叫大山。'), t('Nǐ hǎo, wǒ jiào Dàshān.'), e('hello'), e('Hello, my name is Dashan.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (7, t('谢谢'),
    t('xiè xie'), e('谢谢你'), t('xiè xie nǐ'), e('谢谢你的帮助。'), t('Xièxie nǐ de bāngzhù.'), e('thank you'), e('Thank you for your help.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (8, t('再见'),
    t('zài jiàn'), e('明天见'), t('míng tiān jiàn'), e('老师，再见！'), t('Lǎoshī, zàijiàn!'), e('see you tomorrow'), e('Goodbye, teacher!'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (9, t('人'),
    t('rén'), e('中国人'), t('Zhōng guó rén'), e('他是中国人。'), t('Tā shì Zhōngguó rén.'), e('Chinese person'), e('He is Chinese.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (10, t('大'),
    t('dà'), e('大小'), t('dà xiǎo'), e('这个苹果很大。'), t('Zhège píngguǒ hěn dà.'), e('size'), e('This apple is big.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (11, t('大人'),
    t('dà rén'), e('大人'), t('dà rén'), e('大人和孩子都来了。'), t('Dàrén hé háizi dōu lái le.'), e('adult'), e('Adults and children all came.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (12, t('口'),
    t('kǒu'), e('门口'), t('mén kǒu'), e('他在门口。'), t('Tā zài ménkǒu.'), e('doorway'), e('He is at the door.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (13, t('人口'),
    t('rén kǒu'), e('人口'), t('rén kǒu'), e('中国人口很多。'), t('Zhōngguó rénkǒu hěn duō.'), e('population'), e('China has a large population.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (14, t('中'),
    t('zhōng'), e('中文'), t('Zhōng wén'), e('我学中文。'), t('Wǒ xué Zhōngwén.'), e('Chinese (language)'), e('I study Chinese.'), NULL,
    t('zhòng'), e('中奖'), t('zhòng jiǎng'), e('他中奖了。'), t('Tā zhòng jiǎng le.'), e('to win a prize'), e('He won a prize.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (15, t('中国'),
    t('Zhōng guó'), e('中国'), t('Zhōng guó'), e('我爱中国。'), t('Wǒ ài Zhōngguó.'), e('China'), e('I love China.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (16, t('一心一意'),
    t('yī xīn yī yì'), e('一心一意'), t('yī xīn yī yì'), e('他一心一意地学习。'), t('Tā yìxīn yíyì de xuéxí.'), e('wholeheartedly'), e('He studies wholeheartedly.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
INSERT INTO wcEntryExp VALUES (17, t('三心二意'),
    t('sān xīn èr yì'), e('三心二意'), t('sān xīn èr yì'), e('做事不能三心二意。'), t('Zuò shì bù néng sānxīn èryì.'), e('half-hearted'), e('Do not do things half-heartedly.'), NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
    NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL);
