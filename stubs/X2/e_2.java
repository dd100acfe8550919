/* Stand-in for com.huawei.hmf.tasks.OnFailureListener (R8-renamed X2.e_2). */
package X2;

public interface e_2 {
    void onFailure(Exception e);
}
