package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * A plain local stand-in for the app's servers, which can't be had here. It answers the app's endpoints the way
 * CppConfig's addresses and keys describe them: the doll identifier (picks a catalogue entry from the uploaded
 * image's average colour; its products' thumbnails are plain pictures in the entry's colour, served here), the chat (a reply computed from the text sent), the enhancer (enlarges the image twice)
 * and the country list. Replies of the three app endpoints are AES/CBC/PKCS5 encrypted with the CppConfig key
 * (random IV first, Base64) and sent as a JSON string. Starting it points the app at it (system properties
 * aidoll.server and aidoll.countries).
 */
public final class LocalServer {
    private static final Gson GSON = new Gson();
    private static final Path HOME = Paths.get(System.getProperty("aidoll.stubs", "stubs/server"));

    private final HttpServer server;
    private final Path results;
    private final byte[] key;

    public LocalServer(int port) throws IOException {
        key = System.getProperty("aidoll.key", "aidoll-local-key").getBytes(StandardCharsets.UTF_8);
        results = Files.createTempDirectory("aidoll-results");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/doll_identifier/query_doll", e -> answer(e, () -> identify(part(e, "image_file"))));
        server.createContext("/chat", e -> answer(e, () -> chat(form(e, "text"))));
        server.createContext("/api/superresolution", e -> answer(e, () -> enhance(part(e, "image"))));
        server.createContext("/results/", e -> send(e, 200, Files.readAllBytes(results.resolve(e.getRequestURI().getPath().substring(9)))));
        server.createContext("/thumbnails/", e -> send(e, 200, thumbnail(e.getRequestURI().getPath().substring(12))));
        server.createContext("/v3.1/all", e -> send(e, 200, Files.readAllBytes(HOME.resolve("countries.json"))));
        server.start();
        System.setProperty("aidoll.server", address());
        System.setProperty("aidoll.countries", address() + "v3.1/all");
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The catalogue entry whose colour is nearest the image's average colour. */
    private JsonObject identify(byte[] image) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        long n = (long) picture.getWidth() * picture.getHeight();
        JsonObject best = null;
        long bestDistance = Long.MAX_VALUE;
        int bestColour = 0;
        for (JsonElement element : JsonParser.parseString(Files.readString(HOME.resolve("catalogue.json"))).getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            int colour = Integer.parseInt(entry.remove("colour").getAsString().substring(1), 16);
            long dr = r / n - ((colour >> 16) & 0xff), dg = g / n - ((colour >> 8) & 0xff), db = b / n - (colour & 0xff);
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = entry;
                bestColour = colour;
            }
        }
        if (best.has("list_product")) {
            for (JsonElement product : best.getAsJsonArray("list_product")) {
                product.getAsJsonObject().addProperty("thumbnail", address() + String.format("thumbnails/%06X.png", bestColour));
            }
        }
        return best;
    }

    /** A reply made from the question: it names the doll words it found, or quotes the text and asks for more. */
    private JsonObject chat(String text) {
        String[] words = text.trim().split("\\s+");
        StringBuilder topics = new StringBuilder();
        for (String word : words) {
            String w = word.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
            if (w.length() > 3 && !topics.toString().contains(w)) topics.append(topics.length() == 0 ? "" : ", ").append(w);
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", topics.length() == 0
            ? "You said \"" + text.trim() + "\": could you tell me more about your doll?"
            : "About " + topics + ": check the maker's mark, the material and the clothes to date and value a doll.");
        return data;
    }

    /** Enlarges the image twice with smoothing, keeps it, and answers where it is served. */
    private JsonObject enhance(byte[] image) throws IOException {
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(image));
        BufferedImage large = new BufferedImage(source.getWidth() * 2, source.getHeight() * 2, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = large.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        graphics.drawImage(source, 0, 0, large.getWidth(), large.getHeight(), null);
        graphics.dispose();
        String name = "enhanced_" + System.nanoTime() + ".png";
        ImageIO.write(large, "png", results.resolve(name).toFile());
        JsonObject data = new JsonObject();
        data.addProperty("result_image_path", "/results/" + name);
        data.addProperty("file_name", name);
        return data;
    }

    /** A plain picture in the colour its name gives (RRGGBB.png). */
    private static byte[] thumbnail(String name) throws IOException {
        BufferedImage picture = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(new java.awt.Color(Integer.parseInt(name.substring(0, 6), 16)));
        graphics.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    private interface Answer {
        JsonObject get() throws Exception;
    }

    private void answer(HttpExchange exchange, Answer data) throws IOException {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("error_code", 0);
            body.add("data", data.get());
            send(exchange, 200, GSON.toJson(encrypt(body.toString())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(sealed, 0, all, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The bytes of the multipart part named [name]. */
    private static byte[] part(HttpExchange exchange, String name) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String section : body.split(java.util.regex.Pattern.quote(marker))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd > 0 && section.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                return section.substring(headerEnd + 4, section.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new IOException("no part " + name);
    }

    private static String form(HttpExchange exchange, String name) throws IOException {
        for (String pair : new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static byte[] read(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Runs the stand-in on its own: java ... stubs.server.LocalServer [port]. */
    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Local stand-in server at " + server.address());
    }
}
