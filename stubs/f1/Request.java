package f1;

/*
 * Stand-in for com.github.kittinunf.fuel.core.Request (R8 package f1): the type of a Fuel request as
 * a response transformer receives it. The app calls none of its members; the requests it builds
 * (i1.f, through i1.TaskExecutorHost) are of this type.
 */
public interface Request {
}
