package com.landenix.epresensirajawali2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.PresensiServer;

/**
 * Each test gets its own stand-in server, seeded from stubs/server/seed.json, as the app's API, and
 * a server that answers every request with status 500 and no body.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected JsonObject seed;
    private PresensiServer server;
    private HttpServer errors;
    private final AtomicInteger errorsAnswered = new AtomicInteger();
    protected int serverPort;
    protected int errorPort;

    @Before
    public void startServer() throws Exception {
        seed = PresensiServer.readSeed("stubs/server/seed.json");
        server = new PresensiServer(seed);
        serverPort = server.start(0);
        errors = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        errors.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            errorsAnswered.incrementAndGet();
        });
        errors.start();
        errorPort = errors.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        proxyTo(serverPort);
    }

    @After
    public void stopServer() {
        server.stop();
        errors.stop(0);
    }

    /** Sends the app's next requests to this port; nothing listens on port 1. */
    protected static void proxyTo(int port) {
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the error server has answered n requests and their replies are in. */
    protected void awaitErrors(int n) {
        await(() -> errorsAnswered.get() >= n);
        int[] rounds = {0};
        await(() -> ++rounds[0] > 10);
    }

    /** Runs the main looper until the condition holds, while replies come in. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Fills the launcher's login form and taps Login. */
    protected static LoginActivity submitLogin(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in through the launcher and returns the intent it starts. */
    protected static Intent login(String username, String password) {
        LoginActivity login = submitLogin(username, password);
        await(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** An attendance entry as the server records it; jam is HH:mm:ss. */
    protected void addAbsen(String pin, String unit, LocalDate date, String jam, int status, String jadwalMasuk) {
        JsonObject entry = new JsonObject();
        entry.addProperty("pin", pin);
        entry.addProperty("fid_unit", unit);
        entry.addProperty("tanggal", date.toString());
        entry.addProperty("jam", jam);
        entry.addProperty("kode_absen", status % 2 == 1 ? "1" : "2");
        entry.addProperty("status_absen", String.valueOf(status));
        entry.addProperty("jadwal_masuk", jadwalMasuk);
        entry.addProperty("jadwal_pulang", "16:00:00");
        seed.getAsJsonArray("absensi").add(entry);
    }

    protected static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
