/*
 * Stand-in for the attendance API (ApiService) and the news API (ApiServiceWeb), servers that
 * can't be had here; see README. It answers every endpoint from seed.json and from the attendance
 * it records, in the app's reply shape {result, msg, data}. The app reaches it through the JVM's
 * proxy setting (http.proxyHost / http.proxyPort), so the host names in the app stay as they are.
 *
 * Start: mvn compile exec:java -Dexec.mainClass=server.PresensiServer -Dexec.args="PORT [SEED]"
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves every request through handle, which reads the form-encoded body into a map and lets the
 * synchronized answer pick a reply by the last segment of the URI path alone, so an unknown name
 * gives 404 with an empty body. Replies are built only by ok and fail, and a single item is
 * wrapped into a one-element data array. The seed JSON object is the only state: save appends to
 * its absensi array in memory, and entries and keterlambatan read that array, so recorded
 * attendance shows up in later queries but is never written back to the seed file.
 */
public class PresensiServer {
    private static final String[] JENIS_ABSEN = {"", "Masuk Normal", "Pulang Normal", "Masuk Lembur", "Pulang Lembur"};

    private final JsonObject seed;
    private HttpServer http;

    public PresensiServer(JsonObject seed) {
        this.seed = seed;
    }

    public static JsonObject readSeed(String path) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Listens on 127.0.0.1 at the given port (0: any free one) and returns that port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new PresensiServer(readSeed(args.length > 1 ? args[1] : "stubs/server/seed.json"))
                .start(Integer.parseInt(args[0]));
        System.out.println("Presensi stand-in server on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(exchange.getRequestBody());
        JsonObject reply = answer(path.substring(path.lastIndexOf('/') + 1), form);
        byte[] body = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private synchronized JsonObject answer(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "get_unit":
                return ok(seed.getAsJsonArray("units"));
            case "list_post_news":
                return ok(seed.getAsJsonArray("berita"));
            case "login": {
                JsonObject user = find("karyawan", "username", f.get("f_username"));
                if (user == null || !user.get("password").getAsString().equals(f.get("f_password"))) {
                    return fail("Username atau password salah");
                }
                JsonObject data = user.deepCopy();
                data.remove("password");
                return ok(data);
            }
            case "get_jam_kerja_karyawan": {
                JsonObject unit = seed.getAsJsonObject("jadwal").getAsJsonObject(f.get("f_unit"));
                JsonArray jam = unit == null ? null : unit.getAsJsonArray(f.get("f_jadwal_shift"));
                if (jam == null) return fail("Jadwal tidak ditemukan");
                JsonObject data = new JsonObject();
                data.addProperty("jam_masuk", jam.get(0).getAsString());
                data.addProperty("jam_pulang", jam.get(1).getAsString());
                data.addProperty("kode_shift", f.get("f_jadwal_shift"));
                return ok(data);
            }
            case "get_log_absen_online":
                return entries(f.get("f_fid_unit"), f.get("t_pin"), f.get("t_tanggal"), f.get("t_tanggal"));
            case "get_log_absen_rekap":
                return entries(f.get("f_fid_unit"), f.get("t_pin"), f.get("t_tanggal1"), f.get("t_tanggal2"));
            case "save_absensi_online":
                return save(f);
            case "get_get_lokasi_absen": {
                JsonObject user = karyawan(f.get("t_nik"), "fid_lokasi_kerja", f.get("f_fid_unit"));
                if (user == null) return fail("Karyawan tidak ditemukan");
                JsonObject data = new JsonObject();
                data.add("st_lokasi_absen", user.get("st_lokasi_absen"));
                return ok(data);
            }
            case "get_status_keterlambatan":
                return keterlambatan(f);
            case "get_shift_hari_kerja": {
                JsonObject user = karyawan(f.get("f_nik"), "fid_unit", f.get("f_unit_kerja"));
                if (user == null) return fail("Karyawan tidak ditemukan");
                String today = String.valueOf(LocalDate.now().getDayOfWeek().getValue());
                JsonObject data = new JsonObject();
                data.addProperty("hari_kerja", user.get("hari_kerja").getAsString().contains(today) ? "1" : "0");
                data.add("shiftid", user.get("shift"));
                return ok(data);
            }
            case "get_versi_android": {
                JsonObject versi = find("versi", "nama_app", f.get("f_nama_app"));
                return versi == null ? fail("Aplikasi tidak dikenal") : ok(versi);
            }
            default:
                return null;
        }
    }

    /** Records an attendance with the server's own date and time. */
    private JsonObject save(Map<String, String> f) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject entry = new JsonObject();
        entry.addProperty("pin", f.get("f_pin"));
        entry.addProperty("fid_unit", f.get("f_fid_unit"));
        entry.addProperty("tanggal", now.toLocalDate().toString());
        entry.addProperty("jam", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        entry.addProperty("kode_absen", f.get("f_workcode"));
        entry.addProperty("status_absen", f.get("f_status_absen"));
        entry.addProperty("latitude", f.get("f_latitude"));
        entry.addProperty("longitude", f.get("f_longitude"));
        entry.addProperty("jadwal_masuk", f.get("f_jadwal_masuk"));
        entry.addProperty("jadwal_pulang", f.get("f_jadwal_pulang"));
        entry.addProperty("kode_shift", f.get("f_kode_shift"));
        seed.getAsJsonArray("absensi").add(entry);
        return ok(new JsonArray(), "Absensi tersimpan");
    }

    /** Entries of one employee and unit from date1 to date2 (yyyy-MM-dd), both included. */
    private JsonObject entries(String unit, String pin, String date1, String date2) {
        JsonArray data = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("absensi")) {
            JsonObject entry = element.getAsJsonObject();
            String tanggal = entry.get("tanggal").getAsString();
            if (is(entry, "fid_unit", unit) && is(entry, "pin", pin)
                    && tanggal.compareTo(date1) >= 0 && tanggal.compareTo(date2) <= 0) {
                boolean masuk = is(entry, "kode_absen", "1");
                JsonObject item = new JsonObject();
                item.addProperty("tanggal", tanggal);
                item.add("jam", entry.get("jam"));
                item.add("kode_absen", entry.get("kode_absen"));
                item.addProperty("jenis_absen", JENIS_ABSEN[entry.get("status_absen").getAsInt()]);
                item.addProperty("selisih_jam", selisih(entry.get("jam").getAsString(),
                        entry.get(masuk ? "jadwal_masuk" : "jadwal_pulang").getAsString()));
                data.add(item);
            }
        }
        return data.size() == 0 ? fail("Data tidak ditemukan") : ok(data);
    }

    /** The month's check-ins whose time is after that entry's schedule start. */
    private JsonObject keterlambatan(Map<String, String> f) {
        // The month is matched as a text prefix of tanggal, so t_bulan must be zero-padded to fit
        // LocalDate's yyyy-MM-dd form.
        String month = f.get("t_tahun") + "-" + f.get("t_bulan");
        int late = 0;
        for (JsonElement element : seed.getAsJsonArray("absensi")) {
            JsonObject entry = element.getAsJsonObject();
            String jadwal = entry.get("jadwal_masuk").getAsString();
            if (is(entry, "fid_unit", f.get("f_fid_unit")) && is(entry, "pin", f.get("t_pin"))
                    && is(entry, "kode_absen", "1") && entry.get("tanggal").getAsString().startsWith(month)
                    && !jadwal.isEmpty() && entry.get("jam").getAsString().compareTo(jadwal) > 0) {
                late++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status_keterlambatan", String.valueOf(late));
        return ok(data);
    }

    /** time - schedule as +HH:mm:ss or -HH:mm:ss; "-" without a schedule. */
    private static String selisih(String jam, String jadwal) {
        if (jadwal.isEmpty()) return "-";
        long seconds = Duration.between(LocalTime.parse(jadwal), LocalTime.parse(jam)).getSeconds();
        long abs = Math.abs(seconds);
        // For example, jam 07:45:30 against schedule 08:00:00 gives -870 seconds, which formats as
        // -00:14:30.
        return String.format("%s%02d:%02d:%02d", seconds < 0 ? "-" : "+", abs / 3600, abs / 60 % 60, abs % 60);
    }

    private static boolean is(JsonObject entry, String key, String value) {
        return entry.get(key).getAsString().equals(value);
    }

    /** The employee with this NIK, when unitKey holds unit; else null. */
    private JsonObject karyawan(String nik, String unitKey, String unit) {
        JsonObject user = find("karyawan", "nik", nik);
        return user != null && is(user, unitKey, unit) ? user : null;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement element : seed.getAsJsonArray(table)) {
            if (is(element.getAsJsonObject(), key, value)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ok(JsonObject item) {
        JsonArray data = new JsonArray();
        data.add(item);
        return ok(data);
    }

    private static JsonObject ok(JsonArray data) {
        return ok(data, "Data ditemukan");
    }

    private static JsonObject ok(JsonArray data, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "true");
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "false");
        reply.addProperty("msg", msg);
        reply.add("data", new JsonArray());
        return reply;
    }
}
