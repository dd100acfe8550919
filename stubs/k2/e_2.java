/* Stand-in for com.google.android.material.circularreveal.CircularRevealWidget (R8-renamed k2.e_2). */
package k2;

public interface e_2 {
    d_2 getRevealInfo();

    void setRevealInfo(d_2 revealInfo);
}
