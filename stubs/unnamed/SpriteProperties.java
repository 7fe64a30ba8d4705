// Stand-in for the loading-indicator library's sprite properties: their names.
package unnamed;

public final class SpriteProperties {
    public static final String ROTATE = "rotate";
    public static final String TRANSLATE_X_PERCENT = "translateXPercentage";
    public static final String TRANSLATE_Y_PERCENT = "translateYPercentage";
    public static final String SCALE = "scale";
}
