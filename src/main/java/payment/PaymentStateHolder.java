package payment;

import app.callback.ResultCallback;
import app.factory.ManagerFactory;

import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;

import core.ValuePair;

import java.util.ArrayList;

/**
 * The order manager: talks to the app's server about WeChat orders. The purchase and restore
 * requests are sent by the member screen itself; this asks the server for an order's status.
 * An order counts as paid only when the server says so.
 */
public class PaymentStateHolder {
    public static final Object lazyInstance = new U5.g_2(new ManagerFactory(26));

    /**
     * Asks the server for the status of one order. The reply goes through ResultCallback kind 2
     * (parses the status list) to target, which receives (success, message, first OrderStatus).
     */
    public final void refreshOrderStatus(String orderId, ResultCallback target) {
        ArrayList params = new ArrayList<>();
        params.add(new ValuePair("order_id", orderId));
        NetworkUtils.sendRequest("https://api.service.example/shop/order/status", HttpMethod.Get, params,
                new ResultCallbackAdapter(new ResultCallback(2, target), 0));
    }
}
