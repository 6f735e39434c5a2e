/*
 * Stand-in for the university portal API that ApiInterface calls, which can't be had here: a
 * small working replacement on the JDK's HTTP server. It reads its students, periods, classes,
 * grades and announcements from stubs/server/portal-data.json, keeps tokens, KRS choices, device
 * tokens and photos in memory, and answers {"diagnostic":{"status","message"},"response"}.
 */
package portal;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PortalServer {
    public static final int DEFAULT_PORT = 8089;
    private static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    private static final String[] GRADES = {"E", "D", "C", "B", "A"};

    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final HttpServer server;

    public PortalServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/portal-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new PortalServer(DEFAULT_PORT);
        System.out.println("portal server on http://127.0.0.1:" + DEFAULT_PORT + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/foto/") && photos.containsKey(path)) {
                send(ex, 200, "image/*", photos.get(path));
            } else if (path.equals("/api/oauth/token")) {
                reply(ex, 200, login(form(body)));
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                JsonObject student = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
                if (student == null) {
                    reply(ex, 401, result(401, "Token tidak valid, silakan login ulang", null));
                } else {
                    reply(ex, 200, route(ex, path, body, auth.substring(7), student));
                }
            }
        } catch (RuntimeException e) {
            reply(ex, 500, result(500, String.valueOf(e), null));
        }
    }

    private JsonObject route(HttpExchange ex, String path, byte[] body, String token, JsonObject student) {
        JsonObject user = student.getAsJsonObject("user");
        String periodeAktif = data.get("periode_aktif").getAsString();
        switch (path) {
            case "/api/oauth/logout":
                tokens.remove(token);
                return result(200, "Logout berhasil", null);
            case "/api/firebase": {
                List<String> id = form(body).get("id_firebase");
                JsonObject firebase = new JsonObject();
                firebase.addProperty("id_firebase", id == null ? null : id.get(0));
                firebase.addProperty("nim", user.get("nim").getAsString());
                user.add("id_firebase", firebase.get("id_firebase"));
                return result(200, "Berhasil", firebase);
            }
            case "/api/profile":
                return result(200, "Berhasil", student.get("profile"));
            case "/api/foto": {
                byte[] file = multipartFile(ex.getRequestHeaders().getFirst("Content-Type"), body);
                if (file == null || file.length == 0) {
                    return result(400, "File foto tidak ada", null);
                }
                String name = "/foto/" + user.get("nim").getAsString() + "-" + UUID.randomUUID() + ".jpg";
                photos.put(name, file);
                String url = "http://127.0.0.1:" + server.getAddress().getPort() + name;
                user.addProperty("foto", url);
                JsonObject foto = new JsonObject();
                foto.addProperty("foto", url);
                return result(200, "Foto berhasil diupload", foto);
            }
            case "/api/periode":
                return result(200, "Berhasil", data.get("periode"));
            case "/api/pengumuman": {
                List<JsonElement> news = new ArrayList<>();
                data.getAsJsonArray("pengumuman").forEach(news::add);
                news.sort((a, b) -> b.getAsJsonObject().get("tgl_pengumuman").getAsString()
                        .compareTo(a.getAsJsonObject().get("tgl_pengumuman").getAsString()));
                JsonObject out = result(200, "Berhasil", new Gson().toJsonTree(news));
                JsonObject page = new JsonObject();
                page.addProperty("current_page", 1);
                page.addProperty("total", news.size());
                out.add("page_info", page);
                return out;
            }
            case "/api/login-krs":
                return password(form(body), user) ? result(200, "Berhasil", "ok") : result(400, "Password KRS salah", null);
            case "/api/kelas-kuliah": {
                JsonArray offered = new JsonArray();
                for (JsonElement k : data.getAsJsonArray("kelas_kuliah")) {
                    if (k.getAsJsonObject().get("id_semester").getAsString().equals(periodeAktif)) {
                        offered.add(row(k.getAsJsonObject(), false));
                    }
                }
                return result(200, "Berhasil", offered);
            }
            case "/api/krs": {
                if (!krsOpen(user)) {
                    return result(400, "Periode isi KRS telah ditutup", null);
                }
                List<String> ids = form(body).get("kelas_kuliah[]");
                JsonArray taken = taken(student, periodeAktif);
                for (String id : ids == null ? new ArrayList<String>() : ids) {
                    JsonObject k = kelas(id);
                    if (k == null || !k.get("id_semester").getAsString().equals(periodeAktif)) {
                        return result(400, "Kelas kuliah " + id + " tidak ditemukan", null);
                    }
                    if (!taken.contains(k.get("id_kelas_kuliah"))) {
                        taken.add(id);
                    }
                }
                return result(200, "KRS tersimpan", null);
            }
            case "/api/jadwal": {
                JsonObject week = new JsonObject();
                for (String day : DAYS) {
                    week.add(day, new JsonArray());
                }
                for (JsonElement id : taken(student, periodeAktif)) {
                    JsonObject k = kelas(id.getAsString());
                    for (JsonElement j : k.getAsJsonArray("jadwal")) {
                        JsonObject hari = j.getAsJsonObject().deepCopy();
                        hari.add("kelas_kuliah", k);
                        week.getAsJsonArray(hari.get("hari").getAsString()).add(hari);
                    }
                }
                return result(200, "Berhasil", week);
            }
            default:
                if (path.startsWith("/api/krs/")) {
                    JsonArray rows = new JsonArray();
                    for (JsonElement id : taken(student, path.substring(9))) {
                        rows.add(row(kelas(id.getAsString()), true));
                    }
                    return result(200, "Berhasil", rows);
                }
                if (path.startsWith("/api/khs/")) {
                    return result(200, "Berhasil", khs(student, path.substring(9)));
                }
                return result(404, "Tidak ditemukan: " + path, null);
        }
    }

    private JsonObject login(Map<String, List<String>> form) {
        if (!first(form, "client_id").equals(data.get("client_id").getAsString())
                || !first(form, "client_secret").equals(data.get("client_secret").getAsString())) {
            return result(401, "Client tidak dikenal", null);
        }
        for (JsonElement m : data.getAsJsonArray("mahasiswa")) {
            JsonObject student = m.getAsJsonObject();
            if (student.get("username").getAsString().equals(first(form, "username"))
                    && student.get("password").getAsString().equals(first(form, "password"))) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, student);
                JsonObject user = student.getAsJsonObject("user");
                user.addProperty("periode_isi_krs", krsOpen(user) ? 1 : 0);
                JsonObject response = new JsonObject();
                response.add("user", user);
                response.addProperty("access_token", token);
                response.add("versi_kode", data.get("versi_kode"));
                return result(200, "Login berhasil", response);
            }
        }
        return result(401, "Username atau password salah", null);
    }

    private boolean krsOpen(JsonObject user) {
        return data.get("krs_dibuka").getAsBoolean() && user.get("bisa_isi_krs").getAsInt() == 1;
    }

    private boolean password(Map<String, List<String>> form, JsonObject user) {
        return user.get("passkrs").getAsString().equals(first(form, "password_krs"));
    }

    /** The transcript of one period, with its IPS: the SKS-weighted mean of the grade indices. */
    private JsonObject khs(JsonObject student, String periode) {
        JsonArray rows = new JsonArray();
        int sks = 0, weighted = 0;
        for (JsonElement id : taken(student, periode)) {
            JsonElement huruf = student.getAsJsonObject("nilai").get(id.getAsString());
            if (huruf == null) {
                continue;
            }
            JsonObject k = kelas(id.getAsString());
            int indeks = java.util.Arrays.asList(GRADES).indexOf(huruf.getAsString());
            JsonObject row = row(k, true);
            row.addProperty("nilai_huruf", huruf.getAsString());
            row.addProperty("nilai_indeks", indeks + ".00");
            rows.add(row);
            sks += k.get("sks").getAsInt();
            weighted += k.get("sks").getAsInt() * indeks;
        }
        JsonObject biodata = new JsonObject();
        biodata.addProperty("ips", sks == 0 ? "0.00" : String.format(java.util.Locale.ROOT, "%.2f", (double) weighted / sks));
        JsonObject out = new JsonObject();
        out.add("transkrip-nilai", rows);
        out.add("biodata", biodata);
        return out;
    }

    /** A class as the app's rows read it: DataBelanjaKRS, or with sks_mata_kuliah for DataKrs and TranskripNilai. */
    private JsonObject row(JsonObject k, boolean taken) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id_kelas_kuliah", "kode_mata_kuliah", "nama_mata_kuliah", "nama_kelas_kuliah"}) {
            row.add(key, k.get(key));
        }
        row.add(taken ? "id_periode" : "id_semester", k.get("id_semester"));
        if (taken) {
            row.addProperty("sks_mata_kuliah", k.get("sks").getAsString() + ".00");
        } else {
            row.add("sks", k.get("sks"));
        }
        return row;
    }

    private JsonArray taken(JsonObject student, String periode) {
        JsonObject krs = student.getAsJsonObject("krs");
        if (!krs.has(periode)) {
            krs.add(periode, new JsonArray());
        }
        return krs.getAsJsonArray(periode);
    }

    private JsonObject kelas(String id) {
        for (JsonElement k : data.getAsJsonArray("kelas_kuliah")) {
            if (k.getAsJsonObject().get("id_kelas_kuliah").getAsString().equals(id)) {
                return k.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(int status, String message, Object response) {
        JsonObject diagnostic = new JsonObject();
        diagnostic.addProperty("status", status);
        diagnostic.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("diagnostic", diagnostic);
        out.add("response", new Gson().toJsonTree(response));
        return out;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? "" : values.get(0);
    }

    private static Map<String, List<String>> form(byte[] body) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), k -> new ArrayList<>())
                            .add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }

    /** The bytes of the multipart part named "foto", or null when there is none. */
    private static byte[] multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"foto\"")) {
                return part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, JsonObject json) throws IOException {
        send(ex, code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
