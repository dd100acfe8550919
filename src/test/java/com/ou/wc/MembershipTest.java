package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;

import app.daily.FeatureGate;
import app.view.util.CurveFit;
import com.android.billingclient.api.G_2;
import com.ou.android.network.ServerUrl;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.setting.member.WxMemberActivity;
import com.ou.wc.root.setting.member.WxPayCodeActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Membership: a user without a paid subscription gets the member screen from the settings' member
 * row, sees the plans the shop offers, and an order the store never completes leaves them no member.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Test
    public void unpaidUserSeesPlansAndStaysNoMemberAfterUnfinishedOrder() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + "?" + exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/shop/product")) {
                answer(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"data\":["
                        + "{\"sku\":\"com.ou.tools.baika.member1\",\"name\":\"Month plan\",\"price\":30},"
                        + "{\"sku\":\"com.ou.tools.baika.member3\",\"name\":\"Year plan\",\"price\":180}]}");
            } else if (path.endsWith("/shop/order/purchase")) {
                answer(exchange, 200, "{\"code\":1,\"msg\":\"ok\",\"data\":["
                        + "{\"order_id\":\"T100\",\"code_url\":\"weixin://wxpay/bizpayurl?pr=T100\"}]}");
            } else {
                answer(exchange, 404, "{}");
            }
        });
        server.start();
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            UserManager user = UserManager.lazyInstance.getValue();
            assertFalse(user.isMember());
            assertFalse(FeatureGate.isVip());

            // The settings' member row opens the member screen for a non-member.
            Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
            CurveFit.startMemberActivity(settings);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(WxMemberActivity.class.getName(), opened.getComponent().getClassName());
            WxMemberActivity screen = (WxMemberActivity) StartScreens.open(opened);
            View root = screen.getWindow().getDecorView();
            StartScreens.idleUntil(() -> StartScreens.find(root, "\u00a5180.00") != null);
            List<String> shown = StartScreens.texts(root);
            assertTrue(shown.toString(), shown.containsAll(List.of("1 month", "\u00a530.00", "1 year", "\u00a5180.00", "Buy")));
            assertTrue(screen.binding.btnSubmit.isEnabled());
            assertEquals("", screen.binding.tvStatus.getText().toString());

            // A signed-in user (online) buys the preselected year plan; without WeChat the order is a
            // NATIVE one paid by QR code, and nobody pays it.
            G_2.u().userId = 7;
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            screen.binding.btnSubmit.performClick();
            ((Button) screen.paySlideView.binding.firstButton).performClick();
            StartScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            String order = requests.stream().filter(r -> r.startsWith("/shop/order/purchase")).findFirst().orElse("");
            assertTrue(order, order.contains("user_id=7") && order.contains("sku=com.ou.tools.baika.member3")
                    && order.contains("trade_type=NATIVE"));
            Intent payCode = shadowOf(screen).getNextStartedActivity();
            assertEquals(WxPayCodeActivity.class.getName(), payCode.getComponent().getClassName());
            assertEquals("weixin://wxpay/bizpayurl?pr=T100", payCode.getStringExtra("KEY_QR_CODE_URL"));

            // The order was never paid: still no member, and the member check still sends the user
            // to the member screen.
            assertFalse(user.isMember());
            assertFalse(FeatureGate.isVip());
            assertEquals("", screen.binding.tvStatus.getText().toString());
            CurveFit.startMemberActivity(settings);
            Intent again = shadowOf(settings).getNextStartedActivity();
            assertNotNull(again);
            assertEquals(WxMemberActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            G_2.u().userId = null;
            server.stop(0);
            System.clearProperty(ServerUrl.PROPERTY);
        }
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
