package viewmodel;

/**
 * One initializer of a view model factory: the view model class it makes.
 */
public final class ClassWrapper {
    public final Class<?> clazz;

    public ClassWrapper(Class<?> clazz) {
        this.clazz = clazz;
    }
}
