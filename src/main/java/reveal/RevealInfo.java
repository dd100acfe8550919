package reveal;

/**
 * A circular reveal: its centre and its radius. A radius of Float.MAX_VALUE means fully revealed.
 */
public class RevealInfo {
    public float centerX;
    public float centerY;
    public float radius;

    public RevealInfo(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }
}
