/* Stand-in for the function reference MatchResult::next (R8-renamed r6.f, the single instance i): given a match
   (r6.e_2) it gives the next one, or null. */
package r6;

import h6.l_2;

public final class f implements l_2<e_2, e_2> {
    public static final f i = new f();

    private f() {
    }

    @Override
    public e_2 i(e_2 match) {
        return match.next();
    }
}
