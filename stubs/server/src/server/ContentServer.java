// Stand-in (stubs/) for the app's content server, which is not here. It answers from the data
// files in the folder it is given: POST api/subjects (section) from subjects.json, api/books
// (subID) and api/chapters (bookID) from books.json and chapters.json, GET api/apps from
// apps.json, each a JSON array whose keys are the model fields, and the files under pdf/ and img/.
// Relative image, cover and icon names are answered as addresses on this server.
// Run: java -cp <classes and gson> server.ContentServer PORT DATA_FOLDER
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small HTTP server for local testing that stands in for the content backend. start() binds one
 * handler per path prefix. Each API handler reads the URL-encoded POST body with form(), rereads
 * and parses its JSON file on every request, and optionally filters it with select(). answer()
 * then turns relative media names into absolute addresses and sends the array. The /pdf/ and /img/
 * handlers share file(), which maps the request path onto the data folder.
 */
public final class ContentServer {
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/subjects", exchange -> {
            // subjects.json is one object keyed by section, and each value is an array, so a
            // section not in the file gives an empty array.
            JsonElement subjects = read(data, "subjects.json").getAsJsonObject().get(form(exchange).get("section"));
            answer(exchange, subjects == null ? new JsonArray() : subjects.getAsJsonArray());
        });
        // A request without subID gives a null value, which equals() never matches, so the answer
        // is an empty array.
        server.createContext("/api/books", exchange -> answer(exchange, select(data, "books.json", "subID", form(exchange).get("subID"))));
        server.createContext("/api/chapters", exchange -> answer(exchange, select(data, "chapters.json", "bookID", form(exchange).get("bookID"))));
        // The request body is ignored here and the whole file is returned.
        server.createContext("/api/apps", exchange -> answer(exchange, read(data, "apps.json").getAsJsonArray()));
        // The full request path, prefix included, is resolved under the data folder, so /pdf/a.pdf
        // is read from DATA_FOLDER/pdf/a.pdf.
        server.createContext("/pdf/", exchange -> file(exchange, data));
        server.createContext("/img/", exchange -> file(exchange, data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        // This prints only after start() has returned, so the server is already listening by then.
        System.out.println("content server on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }

    private static JsonElement read(File data, String name) throws IOException {
        // Because the file is parsed again on each call, edits to the data files show on the next
        // request without a restart.
        return JsonParser.parseString(Files.readString(new File(data, name).toPath()));
    }

    private static JsonArray select(File data, String name, String key, String value) throws IOException {
        JsonArray selected = new JsonArray();
        for (JsonElement item : read(data, name).getAsJsonArray()) {
            // The comparison is done on strings, so a JSON number 3 matches the form value "3".
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            // Requiring equals > 0 skips an empty body, bare names such as "flag" and pairs with
            // no name such as "=x". A repeated name keeps its last value.
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, JsonArray items) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            for (String key : new String[]{"image", "cover", "icon"}) {
                // A value that already starts with "http", https included, is left as it is.
                if (object.has(key) && !object.get(key).getAsString().startsWith("http")) {
                    object.addProperty(key, base + object.get(key).getAsString());
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, items.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange exchange, File data) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath());
        // Directories and missing paths both fail isFile() and get a 404 with no body.
        if (!file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        // HttpServer reads -1 as "no body" and 0 as a chunked body of unknown length, so an empty
        // body has to be sent as -1.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        // Closing the response stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
