package com.ou.wc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.ou.android.network.ServerUrl;
import com.ou.wc.root.login.LoginActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Login: the e-mail login form sends the typed e-mail and password to the app's server; a user in
 * the server's answer is saved in the "UserInfos" preferences, a refused login saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void emailLoginSendsEmailAndSavesUserOnlyWhenAccepted() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), "UTF-8");
            requests.add(exchange.getRequestURI().getPath() + "?" + query);
            if (query.contains("password=right-pass")) {
                answer(exchange, "{\"code\":1,\"msg\":\"ok\",\"data\":[{\"user_id\":42,\"user_name\":\"Ann\","
                        + "\"email\":\"ann@example.com\",\"login_identifier\":\"ann@example.com\"}]}");
            } else {
                answer(exchange, "{\"code\":0,\"msg\":\"wrong password\",\"data\":[]}");
            }
        });
        server.start();
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInfos", 0);
            Activity screen = StartScreens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            View root = screen.getWindow().getDecorView();

            // A refused login: the server is asked, nothing is saved, the screen stays.
            type(root, "ann@example.com", "bad-pass");
            StartScreens.idleUntil(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
            assertEquals(requests.toString(), 1, requests.size());
            assertFalse(prefs.contains("UseInfo_UserId"));
            assertNull(prefs.getString("UseInfo_UserName", null));
            assertFalse(screen.isFinishing());

            // An accepted login: the typed e-mail goes to the server, the answer's user is saved.
            type(root, "ann@example.com", "right-pass");
            StartScreens.idleUntil(() -> prefs.contains("UseInfo_UserId"));
            String sent = requests.get(1);
            assertTrue(sent, sent.contains("email=ann@example.com") && sent.contains("login_type="));
            assertEquals(42, prefs.getInt("UseInfo_UserId", -1));
            assertEquals("Ann", prefs.getString("UseInfo_UserName", null));
            assertEquals("ann@example.com", prefs.getString("UseInfo_LoginIdentifier", null));
            assertTrue(screen.isFinishing());
        } finally {
            server.stop(0);
            System.clearProperty(ServerUrl.PROPERTY);
        }
    }

    /** Types the e-mail and password into the form and taps its login button. */
    private static void type(View root, String email, String password) {
        ((EditText) root.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) root.findViewById(R.id.login_edt_pwd)).setText(password);
        root.findViewById(R.id.login_btn_login).performClick();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
