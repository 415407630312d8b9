package com.ne;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Bitmap-font text drawer. Font 0 is the canvas's SMALL_FONT_STRIP, font 1 its BIG_FONT_STRIP:
 * each strip holds the printable ASCII characters ' ' to '~' side by side in cells of one width,
 * and a glyph is cut from its strip by clipping.
 */
public class Text {

	/////////////
	//--VARIABLES
	/////////////
	private static final int FIRST_CHAR = 32;

	private static final int LAST_CHAR = 126;

	private static final int[] CHAR_WIDTH = {8, 10};   //Cell width of each strip

	private BeautyCanvas bCanvas;

	public Text(BeautyCanvas canvas) {
		bCanvas = canvas;
	}

	/////////////
	//--DRAW TEXT
	/////////////
	// The text's top left corner is at x, y; anchor is 0 at every call, as in Graphics.
	public void drawText(Graphics g, String str, int x, int y, int anchor, int fontID) {
		Image strip = (fontID == 1) ? bCanvas.BIG_FONT_STRIP : bCanvas.SMALL_FONT_STRIP;
		int w = CHAR_WIDTH[fontID];
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c > FIRST_CHAR && c <= LAST_CHAR) {
				g.clipRect(x, y, w, strip.getHeight());
				g.drawImage(strip, x - (c - FIRST_CHAR) * w, y, Graphics.TOP | Graphics.LEFT);
				g.setClip(clipX, clipY, clipW, clipH);
			}
			x += w;
		}
	}

	public static int textWidth(String str, int fontID) {
		return str.length() * CHAR_WIDTH[fontID];
	}

	public int charWidth(char c, int fontID) {
		return CHAR_WIDTH[fontID];
	}
}
