package com.ne;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import stub.BeautyServer;

/** A test's phone: the server stand-in, and the real MIDlet started in the headless emulator. */
class Phone {

    static final String IMEI = "356938035643809";
    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";

    final BeautyServer server;
    /** The URLs that the MIDlet handed to the phone. */
    final List<String> handed = new CopyOnWriteArrayList<>();
    final File photos;
    final BeautyMidlet midlet;
    final BeautyCanvas canvas;

    Phone() throws Exception {
        // the shown model and the real-time photo change with the minute: start well inside one
        int second = java.time.LocalTime.now().getSecond();
        if (second > 40) {
            Thread.sleep((61 - second) * 1000L);
        }
        server = new BeautyServer(0, "stubs/server/data.json");
        File home = Files.createTempDirectory("phone").toFile();
        photos = new File(home, ".microemulator/filesystem/c/photos");
        photos.mkdirs();
        System.setProperty("user.home", home.getPath());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        System.setProperty("com.nokia.IMEI", IMEI);
        System.setProperty("fileconn.dir.photos", "file:///c/photos/");
        Message.addListener((level, title, text, e) -> {
            if (text.startsWith(REQUEST)) {
                handed.add(text.substring(REQUEST.length()));
            }
        });
        Headless.main(new String[] {"--resizableDevice", "360", "640", "--impl", "org.microemu.cldc.file.FileSystem",
            "--appclassloader", "system", "com.ne.BeautyMidlet"});
        await("the MIDlet starts", () -> MIDletBridge.getCurrentMIDlet() instanceof BeautyMidlet
                && ((BeautyMidlet) MIDletBridge.getCurrentMIDlet()).canvas != null
                && ((BeautyMidlet) MIDletBridge.getCurrentMIDlet()).canvas.isShown());
        midlet = (BeautyMidlet) MIDletBridge.getCurrentMIDlet();
        canvas = midlet.canvas;
    }

    Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Answers the Terms form with its command named field (cmd_ok or cmd_cancel). */
    void terms(String field) throws Exception {
        await("the Terms form", () -> current() instanceof Form && current() == field(canvas, "TC"));
        canvas.commandAction((Command) field(canvas, field), current());
    }

    /** Accepts the Terms and waits for the home screen. */
    Phone home() throws Exception {
        terms("cmd_ok");
        awaitState(Constant.STATE_MENU);
        return this;
    }

    void tap(int x, int y) {
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
    }

    void key(int keyCode) {
        canvas.keyPressed(keyCode);
        canvas.keyReleased(keyCode);
    }

    /** Taps icon i (0 to 4) of the home screen's menu bar. */
    void menu(int i) {
        await("the menu bar", () -> canvas.getCurrentState() == Constant.STATE_MENU && !canvas._hidemenu);
        tap(i * 72 + 36, 600);
    }

    /** Taps tile i of the More grid: three 120x150 tiles to a row below the 50 px header. */
    void more(int i) {
        tap(i % 3 * 120 + 60, 50 + i / 3 * 150 + 75);
    }

    /** The screen as the canvas paints it now. */
    Image screen() {
        Image img = Image.createImage(360, 640);
        Graphics g = img.getGraphics();
        canvas.paint(g);
        return img;
    }

    /** The colour of model id's photos and icons at the server stand-in. */
    static int colour(int id) {
        return java.awt.Color.getHSBColor((id - 1) / 15f, 0.45f, 0.95f).getRGB() & 0xffffff;
    }

    /** The nick name of model id in the server stand-in's data. */
    static String nickName(int id) throws Exception {
        org.json.JSONObject data = new org.json.JSONObject(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath())));
        return data.getJSONArray("models").getJSONObject(id - 1).getString("nickName");
    }

    /** A field of the app that it keeps to itself. */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the profile screen to show the model named title, and gives it. */
    ModelDetail awaitProfile(String title) {
        await("the profile of " + title, () -> canvas.getCurrentState() == Constant.STATE_MODEL_PROFILE && field(canvas, "form") != null
                && title.equals(field(field(canvas, "form"), "title")));
        return (ModelDetail) field(canvas, "form");
    }

    static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    void awaitState(int state) {
        await("canvas state " + state, () -> canvas.getCurrentState() == state);
    }

    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
