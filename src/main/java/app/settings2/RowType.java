package app.settings2;

/**
 * The settings rows the section adapters tell apart, by the names they use: each is the
 * {@link SettingItem} of that name.
 */
public final class RowType {
    public static final SettingItem Member = SettingItem.Member;
    public static final SettingItem MyFavorites = SettingItem.MyFavorites;
    public static final SettingItem MyMemos = SettingItem.MyMemos;
    public static final SettingItem MyRecords = SettingItem.MyRecords;
    public static final SettingItem CardShape = SettingItem.CardShape;
    public static final SettingItem DataBackup = SettingItem.DataBackup;
    public static final SettingItem RemindSwitch = SettingItem.RemindSwitch;
    public static final SettingItem RemindTime = SettingItem.RemindTime;
    public static final SettingItem Share = SettingItem.Share;
    public static final SettingItem AboutUs = SettingItem.AboutUs;

    private RowType() {
    }
}
