/* Stand-in for the firebase-encoders ProtoEnum kind (R8-renamed s1.c_2): an enum value written as its number a. */
package s1;

public abstract class c_2 {
    public final int a;

    protected c_2(int number) {
        this.a = number;
    }
}
