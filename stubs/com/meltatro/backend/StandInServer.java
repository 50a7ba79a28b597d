// Stands in for the app's server (not in the tree): a local HTTP server on okhttp's MockWebServer
// that answers each request path with the file of that path in a data folder (stubs/data), answers
// 404 where it has no file, and records every request so a run can show what the app sent.
package com.meltatro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Mapping, for a request to /a/b/c:
 * <ol>
 * <li>data/a/b/c when that file exists (images and other files, served as they are);</li>
 * <li>data/a/b/c@NAME=VALUE.json for the first query parameter, or top-level field of a JSON body,
 * that has such a file (one path answering differently per parameter, e.g. the advert list by its
 * "from");</li>
 * <li>data/a/b/c.json;</li>
 * <li>otherwise 404.</li>
 * </ol>
 * In a served JSON file "{{server}}" becomes this server's address (e.g. image URLs).
 */
public class StandInServer extends Dispatcher {

    /**
     * One request as the app sent it.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final int status;

        Request(String method, String path, String query, String body, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : "  body: " + body) + "  -> " + status;
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final List<Request> requests = new ArrayList<>();

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(this);
    }

    /**
     * Starts on a free local port, serving the project's stubs/data folder.
     */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer(new File("stubs/data"));
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return standIn;
    }

    /**
     * The address to point the app at, e.g. http://127.0.0.1:40123/
     */
    public String url() {
        return server.url("/").toString();
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void print(PrintStream out) {
        List<Request> all = requests();
        out.println("stand-in server: " + all.size() + " requests");
        for (Request request : all) {
            out.println("  " + request);
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String path = String.join("/", url.pathSegments());
        Buffer copy = recorded.getBody().clone();
        String body = copy.readString(StandardCharsets.UTF_8);
        if (body.length() > 1000) {
            body = body.substring(0, 1000) + "…";
        }
        MockResponse response;
        try {
            response = answer(path, url, body);
        } catch (IOException e) {
            response = new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        String status = response.getStatus();
        int code = Integer.parseInt(status.split(" ")[1]);
        synchronized (this) {
            requests.add(new Request(recorded.getMethod(), "/" + path, url.query(), body, code));
        }
        return response;
    }

    private MockResponse answer(String path, HttpUrl url, String body) throws IOException {
        File exact = file(path);
        if (exact != null && exact.isFile()) {
            return new MockResponse()
                    .setHeader("Content-Type", contentType(exact.getName()))
                    .setBody(new Buffer().write(Files.readAllBytes(exact.toPath())));
        }
        for (String name : url.queryParameterNames()) {
            MockResponse variant = json(path + "@" + name + "=" + url.queryParameter(name));
            if (variant != null) {
                return variant;
            }
        }
        JsonObject fields = jsonBody(body);
        if (fields != null) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    MockResponse variant = json(path + "@" + field.getKey() + "=" + field.getValue().getAsString());
                    if (variant != null) {
                        return variant;
                    }
                }
            }
        }
        MockResponse plain = json(path);
        return plain != null ? plain : new MockResponse().setResponseCode(404);
    }

    private MockResponse json(String name) throws IOException {
        File file = file(name + ".json");
        if (file == null || !file.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        String base = url();
        text = text.replace("{{server}}", base.substring(0, base.length() - 1));
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(text);
    }

    /**
     * The file for a path, or null when the path would leave the data folder.
     */
    private File file(String name) throws IOException {
        File file = new File(dataDir, name);
        String root = dataDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(root) ? file : null;
    }

    private static JsonObject jsonBody(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
