package com.deserte.deem;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.JsonFileServer;

/**
 * The stand-in server for a test: before each test a fresh data folder and a {@link JsonFileServer} on it (which points
 * app.base.url at it); after the test the server stops and the folder goes.
 */
public final class ServedData extends ExternalResource {
    private final TemporaryFolder temporary = new TemporaryFolder();
    private File folder;
    private JsonFileServer server;

    @Override
    protected void before() throws Throwable {
        temporary.create();
        folder = temporary.newFolder("data");
        server = new JsonFileServer(folder);
    }

    @Override
    protected void after() {
        try {
            stop();
        } finally {
            temporary.delete();
        }
    }

    /** Writes the server's answer to path: "weather/page" is read from folder/weather/page.json, "" from folder/.json. */
    public void answer(String path, String json) throws Exception {
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The folder the server answers from. */
    public File folder() {
        return folder;
    }

    /** The server's address, ending in "/". */
    public String baseUrl() {
        return server.baseUrl();
    }

    /** Stops the server before the test ends (app.base.url is cleared); the rule then does not stop it again. */
    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
