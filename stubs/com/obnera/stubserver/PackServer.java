package com.obnera.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's content server, which hands out the language packs and cannot be had
 * here. Serves GET /packs/{packageId}/obnera.zip on 127.0.0.1 (a free port): a zip holding the
 * pack's obnera.sql and obnera.length (the script's size in bytes), built from a local SQL file.
 * It also serves GET /audio/{courseId}.wav for each course the SQL file inserts: a short WAV (a
 * quiet tone of AUDIO_MILLIS, 8 kHz 8-bit mono) made here, standing in for the course's recording.
 * Other paths answer 404. The app finds it through the ContentInstallerService.PREF_SERVER_URL
 * preference (set it to getUrl()).
 */
public final class PackServer {
    /** The German sample pack kept beside this stand-in. */
    public static final String SAMPLE_PACKAGE_ID = "base_de";
    public static final File SAMPLE_SQL = new File("stubs/pack/obnera.sql");
    /** Length of each course's audio. */
    public static final int AUDIO_MILLIS = 6000;
    private static final int SAMPLE_RATE = 8000;

    private final HttpServer server;

    private PackServer(HttpServer server) {
        this.server = server;
    }

    public static PackServer startSample() throws IOException {
        return start(SAMPLE_PACKAGE_ID, SAMPLE_SQL);
    }

    public static PackServer start(String packageId, File sql) throws IOException {
        byte[] script = Files.readAllBytes(sql.toPath());
        byte[] zip = zip(script);
        String text = new String(script, StandardCharsets.UTF_8);
        byte[] wav = wav(AUDIO_MILLIS);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String path = "/packs/" + packageId + "/obnera.zip";
        server.createContext("/", exchange -> {
            String requested = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.equals(requested)) {
                body = zip;
            } else if (requested.startsWith("/audio/") && requested.endsWith(".wav")) {
                String courseId = requested.substring(7, requested.length() - 4);
                if (!courseId.isEmpty() && text.contains("INTO Course (id, level_id, title, "
                        + "original_title, position, has_audio, is_free, type) VALUES ('" + courseId + "'")) {
                    body = wav;
                }
            }
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new PackServer(server);
    }

    /**
     * @return the base URL, ending in '/'
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A RIFF/WAVE file of the given length: 8-bit mono PCM, a soft 440 Hz tone.
     */
    static byte[] wav(int millis) {
        int samples = SAMPLE_RATE * millis / 1000;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            buffer.put((byte) (128 + 20 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE)));
        }
        return buffer.array();
    }

    private static byte[] zip(byte[] sql) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("obnera.sql"));
            zip.write(sql);
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("obnera.length"));
            zip.write(String.valueOf(sql.length).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
