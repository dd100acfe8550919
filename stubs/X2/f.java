/* Stand-in for com.huawei.hmf.tasks.OnSuccessListener (R8-renamed X2.f). */
package X2;

public interface f {
    void onSuccess(Object result);
}
