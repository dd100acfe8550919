package providers;

import app.db.ServiceFactory;

/**
 * Builds a lazily created store on first use. Kind 14 is the lessons database (LocalDatabase):
 * the instance ServiceFactory type 17 makes, with its tables created when missing.
 */
public final class LazyInitializer implements h6.a_2<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return new ServiceFactory(17).create();
    }
}
