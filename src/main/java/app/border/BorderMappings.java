package app.border;

/**
 * Switch table for card frames: maps each BorderStyle ordinal to its cross-line case (see
 * {@link SwitchMaps#borderTypeSwitchMap}).
 */
public final class BorderMappings {
    public static final int[] styleCases = SwitchMaps.borderTypeSwitchMap;

    private BorderMappings() {
    }
}
