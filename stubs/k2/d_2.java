/* Stand-in for com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
 * (R8-renamed k2.d_2): centre x (a), centre y (b) and radius (c). */
package k2;

public final class d_2 {
    public float a;
    public float b;
    public float c;

    public d_2(float centerX, float centerY, float radius) {
        this.a = centerX;
        this.b = centerY;
        this.c = radius;
    }
}
