package app.settings2;

/**
 * A section of the settings tab; the sections are the {@link SettingSection} constants, also
 * reachable here by the names the section adapters use.
 */
public interface Section {
    SettingSection Mine = SettingSection.Mine;
    SettingSection Data = SettingSection.Data;
    SettingSection Remind = SettingSection.Remind;
    SettingSection About = SettingSection.About;
}
