package f1;

/* Stand-in for com.github.kittinunf.fuel.core.Deserializable as the submit helper names it (renamed f1.TaskContext). */
public interface TaskContext extends h_2 {
}
