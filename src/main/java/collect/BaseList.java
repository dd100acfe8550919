package collect;

import java.util.AbstractList;

/**
 * A read-only list over values computed on demand: a subclass gives getSize and get, and the
 * searches (contains, indexOf, lastIndexOf) walk those. mode is unused by the searches; 0 is the
 * only value created (regex match groups).
 */
public abstract class BaseList extends AbstractList<Object> {
    public final int mode;

    protected BaseList(int mode) {
        this.mode = mode;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
