package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.cards.WordCardsFragment;
import app.sound.SoundRepository;

import com.ou.android.network.ServerUrl;
import com.ou.wc.root.card.CardsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pronunciation job: a card's play button fetches its sounds from the server, else from the
 * cloud store, and caches them, so the next play asks no one; a sound found nowhere goes to the
 * speech stand-in through the server setting and shows the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {

    @Test
    public void soundComesFromServerElseCloudStoreAndIsCached() throws Exception {
        Set<String> served = ConcurrentHashMap.newKeySet();
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
            asked.add(path);
            String title = path.startsWith("/sounds/") ? Normalizer.normalize(path.substring(8, path.length() - 4), Normalizer.Form.NFC) : "";
            byte[] body = "mp3 bytes".getBytes();
            exchange.sendResponseHeaders(served.contains(title) ? 200 : 404, served.contains(title) ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (served.contains(title)) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The host: free storage, and a network connected to the internet.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        File cos = Files.createTempDirectory("cos").toFile();
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty("cos.local.dir", cos.getPath());
        try {
            // From the server, cached: the second play asks no one.
            String fromServer = play("大人", served, null, null);
            int before = asked.size();
            play("大人", served, null, null);
            assertEquals(asked.toString(), before, asked.size());

            // The server lacks it; the cloud store has it.
            String fromCloud = play("谢谢", null, cos, "xiè xie");
            assertTrue(asked.toString(), asked.contains("/sounds/" + Normalizer.normalize(fromCloud, Normalizer.Form.NFD) + ".mp3"));

            // Nowhere: 人, the first card of the Home lesson 人和大 from the start, plays on opening; each later tap
            // asks the speech service again and shows its message.
            Activity cards = LessonCardsTest.lessonCards("人和大");
            for (int i = 0; i < 2; i++) {
                ShadowToast.reset();
                int from = asked.size();
                StartScreens.tap(cards.findViewById(R.id.btn_more));
                StartScreens.idleUntil(() -> ShadowToast.getLatestToast() != null);
                assertNotNull("tap " + (i + 1), ShadowToast.getTextOfLatestToast());
                assertTrue("the speech request reaches this machine's server: " + asked.subList(from, asked.size()), asked.subList(from, asked.size()).contains("/v1/speech"));
            }
        } finally {
            server.stop(0);
            System.clearProperty(ServerUrl.PROPERTY);
            System.clearProperty("cos.local.dir");
        }
    }

    /** Plays the card of text (its first sound served, or put in the cloud store) and waits until it is cached. */
    private static String play(String text, Set<String> served, File cos, String stored) throws Exception {
        if (cos != null) {
            // In the store before the card prepares its sounds.
            File object = new File(cos, cloud.BucketConfig.bucketName + "/" + com.android.billingclient.api.G_2.G("stsounds/") + Normalizer.normalize(stored, Normalizer.Form.NFD) + ".mp3");
            object.getParentFile().mkdirs();
            Files.write(object.toPath(), "mp3 bytes".getBytes());
        }
        Activity cards = StartScreens.openCards(text);
        WordCardsFragment fragment = (WordCardsFragment) ((CardsActivity) cards).n().c.g().get(0);
        String title = fragment.getSoundsForItem(0, true).get(0);
        if (served != null) {
            served.add(title);
        } else {
            assertEquals(stored, title);
        }
        cards.findViewById(R.id.btn_more).performClick();
        StartScreens.idleUntil(() -> cached(title));
        assertTrue("cached: " + title, cached(title));
        return title;
    }

    private static boolean cached(String title) {
        return ((SoundRepository) ((kotlin.Lazy<?>) SoundRepository.lock).getValue()).findSound(app.locale.Language.zh_cn.getValue(), title) != null;
    }
}
