package com.obnera.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's content server, which hands out the language packs and cannot be had
 * here. Serves GET /packs/{packageId}/obnera.zip on 127.0.0.1 (a free port): a zip holding the
 * pack's obnera.sql and obnera.length (the script's size in bytes), built from a local SQL file.
 * Other paths answer 404. The app finds it through the ContentInstallerService.PREF_SERVER_URL
 * preference (set it to getUrl()).
 */
public final class PackServer {
    /** The German sample pack kept beside this stand-in. */
    public static final String SAMPLE_PACKAGE_ID = "base_de";
    public static final File SAMPLE_SQL = new File("stubs/pack/obnera.sql");

    private final HttpServer server;

    private PackServer(HttpServer server) {
        this.server = server;
    }

    public static PackServer startSample() throws IOException {
        return start(SAMPLE_PACKAGE_ID, SAMPLE_SQL);
    }

    public static PackServer start(String packageId, File sql) throws IOException {
        byte[] zip = zip(Files.readAllBytes(sql.toPath()));
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String path = "/packs/" + packageId + "/obnera.zip";
        server.createContext("/", exchange -> {
            boolean found = path.equals(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(found ? 200 : 404, found ? zip.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(zip);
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
