/* Stand-in for androidx.navigation.NavOptions (R8-renamed a0.C_2): pop-up-to id and inclusiveness
 * plus the four animation ids. */
package a0;

public final class C_2 {
    public final int popUpTo;
    public final boolean inclusive;
    public final int enterAnim, exitAnim, popEnterAnim, popExitAnim;

    public C_2(D_2 builder) {
        this.popUpTo = builder.c;
        this.inclusive = builder.d;
        this.enterAnim = builder.a.a;
        this.exitAnim = builder.a.b;
        this.popEnterAnim = builder.a.c;
        this.popExitAnim = builder.a.d;
    }
}
