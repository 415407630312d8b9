/*
 * Stand-in for the app's server and its ad service, which cannot be had here. The phone reaches it
 * as its HTTP proxy, so every request arrives with its full URL, and it answers by path from the
 * models and applications in data.json, keeping like counts and the reports it gets in memory.
 * Photos and icons are plain placeholders in one colour per model.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeautyServer {

    private static final Pattern PHOTO = Pattern.compile(".*/360x640/(\\d+)_(\\d+)\\.png");
    private static final Pattern MODEL_PHOTO = Pattern.compile(".*/JavaModelDir/(\\d+)/360x640/.*");
    private static final Pattern MINUTE_ICON = Pattern.compile(".*/model/small/l/(\\d+)\\.png");
    private static final Pattern DAY_ICON = Pattern.compile(".*/modeloftheday/small/l/(\\d+)/6\\.png");
    private static final Pattern APP_ICON = Pattern.compile(".*/app/(\\d+)\\.png");

    private final JSONArray models;
    private final JSONArray applications;
    private final int[] likes;
    /** Path and query of every request, in the order received. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;

    public BeautyServer(int port, String dataFile) throws IOException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        models = data.getJSONArray("models");
        applications = data.getJSONArray("applications");
        likes = new int[models.length()];
        for (int i = 0; i < likes.length; i++) {
            likes[i] = models.getJSONObject(i).getInt("likeCount");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BeautyServer s = new BeautyServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("server stand-in on 127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String line = path + (q.isEmpty() ? "" : "?" + ex.getRequestURI().getRawQuery());
        received.add(line);
        System.out.println(line);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        Object body;
        Matcher m;
        if (path.endsWith("/getModelList")) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < models.length(); i++) {
                JSONObject model = models.getJSONObject(i);
                list.put(new JSONObject().put("beautyId", model.get("beautyId"))
                        .put("nickName", model.get("nickName")).put("likeCount", likes[i]));
            }
            body = new JSONObject().put("beautyDetails", list);
        } else if (path.endsWith("/getModelListById")) {
            body = new JSONObject().put("beautyDetails", model(Integer.parseInt(q.get("BeautyId"))));
        } else if (path.endsWith("/getBeautyDetails1")) {
            int id = byMinute(q.get("minute"));
            body = new JSONObject().put("beautyDetails", model(id).put("id", id));
        } else if (path.endsWith("/getBeautyOfDayDetails1")) {
            body = new JSONObject().put("model", model(byDay(Integer.parseInt(q.get("day")))));
        } else if (path.endsWith("/getPreviousModelDetails1")) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < 7; i++) {
                LocalDate date = LocalDate.now().minusDays(i);
                JSONObject model = model(byDay(date.getDayOfMonth()));
                list.put(new JSONObject().put("name", model.get("nickName"))
                        .put("date", date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                        .put("likeCount", model.get("likeCount")));
            }
            body = new JSONObject().put("models", list);
        } else if (path.endsWith("/getLikeCountDetails")) {
            body = new JSONObject().put("likedetails", new JSONObject()
                    .put("likecount", likes[byMinute(q.get("minute")) - 1]).put("restrictd", "0"));
        } else if (path.endsWith("/postLikeCount")) {
            int id = byMinute(q.get("minute"));
            synchronized (likes) {
                likes[id - 1]++;
            }
            body = new JSONObject().put("likecount", likes[id - 1]);
        } else if (path.endsWith("/postIMEIDetails")) {
            body = new JSONObject().put("status", "recorded");
        } else if (path.endsWith("/getApplicationDetails")) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < applications.length(); i++) {
                JSONObject app = applications.getJSONObject(i);
                list.put(new JSONObject().put("name", app.get("name"))
                        .put("iconpath", base + "/BeautyWatch/photo/app/" + (i + 1) + ".png")
                        .put("javamarketpath", app.get("javamarketpath")));
            }
            body = new JSONObject().put("application", list);
        } else if (path.endsWith("/adapi.php")) {
            body = new JSONObject()
                    .put("action", new JSONArray().put(new JSONObject().put("data", base + "/delivery/click.php?zoneid=" + q.get("zoneid"))))
                    .put("render", new JSONArray().put(new JSONObject().put("data", base + "/delivery/banner.png")));
        } else if ((m = MODEL_PHOTO.matcher(path)).matches()) {
            Matcher t = PHOTO.matcher(path);
            t.matches();
            body = png(360, 640, Integer.parseInt(m.group(1)), t.group(1) + ":" + t.group(2));
        } else if ((m = PHOTO.matcher(path)).matches()) {
            body = png(360, 640, byMinute(m.group(2)), m.group(1) + ":" + m.group(2));
        } else if ((m = MINUTE_ICON.matcher(path)).matches()) {
            body = png(50, 50, byMinute(m.group(1)), null);
        } else if ((m = DAY_ICON.matcher(path)).matches()) {
            body = png(50, 50, byDay(Integer.parseInt(m.group(1))), null);
        } else if ((m = APP_ICON.matcher(path)).matches()) {
            body = png(60, 60, Integer.parseInt(m.group(1)), null);
        } else if (path.endsWith("/banner.png")) {
            body = png(128, 90, 0, "AD");
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of model id's profile, with its current like count. */
    private JSONObject model(int id) {
        JSONObject model = new JSONObject(models.getJSONObject(id - 1).toString());
        return model.put("likeCount", likes[id - 1]);
    }

    /** The model shown at a time is picked from its minute alone, as the icon URL carries only that. */
    private int byMinute(String minute) {
        return Integer.parseInt(minute) % models.length() + 1;
    }

    private int byDay(int day) {
        return (day - 1) % models.length() + 1;
    }

    /** A placeholder in the colour of model id (0: grey), with label drawn on it if given. */
    private static byte[] png(int w, int h, int id, String label) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(id == 0 ? Color.GRAY : Color.getHSBColor((id - 1) / 15f, 0.45f, 0.95f));
        g.fillRect(0, 0, w, h);
        if (label != null) {
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 40));
            g.drawString(label, (w - g.getFontMetrics().stringWidth(label)) / 2, h / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return q;
    }
}
