/* Stand-in for androidx.core.widget.AutoScrollHelper.ClampedScroller (R8-renamed
 * androidx.core.widget.a_2): ramp-up / ramp-down of the scroll speed. Fields: d target velocity,
 * e start time, f_2 last delta time stamp, g stop time (-1 none), h value at stop, i ramp-down ms. */
package androidx.core.widget;

public final class a_2 {
    final int rampUpDuration;
    public float d;
    public long e = Long.MIN_VALUE;
    public long f_2;
    public long g = -1;
    public float h;
    public int i;

    public a_2(int rampUpDuration, int rampDownDuration) {
        this.rampUpDuration = rampUpDuration;
        this.i = rampDownDuration;
    }

    private static float constrain(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** getValueAt: 0 to 0.5 while ramping up, then towards 1 while ramping down after the stop. */
    public float a(long currentTime) {
        if (currentTime < e) {
            return 0f;
        }
        if (g < 0 || currentTime < g) {
            long elapsed = currentTime - e;
            return 0.5f * constrain(elapsed / (float) rampUpDuration, 0f, 1f);
        }
        long sinceEnd = currentTime - g;
        return (1 - h) + h * constrain(sinceEnd / (float) i, 0f, 1f);
    }
}
