package app.task;

/**
 * A piece of work that ends some time later; a {@link CompleteListener} is told when it has ended.
 * A scheduled task's holder (TaskHolder) keeps one.
 */
public interface Task {
}
