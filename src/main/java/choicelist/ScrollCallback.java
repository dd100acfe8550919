package choicelist;

/**
 * The dialog list's divider callback: when the list is scrolled away from its top or bottom, the
 * dialog shows the divider on that side (DialogLayout.b). arity and kind are as the callers pass
 * them (2 and 0: the only body).
 */
public final class ScrollCallback implements h6.p_2 {
    public final int arity;
    public final int kind;
    public final C0.c_2 dialog;

    public ScrollCallback(int arity, int kind, C0.c_2 dialog) {
        this.arity = arity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object g(Object showTop, Object showBottom) {
        dialog.h.b((Boolean) showTop, (Boolean) showBottom);
        return kotlin.Unit.INSTANCE;
    }
}
