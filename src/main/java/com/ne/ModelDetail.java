/*
 * Shows a full-screen profile screen on top of a shared BeautyCanvas. paint chooses the header and
 * the bottom buttons from the canvas's previous state. It then draws the icon, title and like
 * count, and below them tiled description bars holding the text that setMessage has wrapped into
 * lines. paint records how far the text got in lineEnd, and keyPressed uses that to decide whether
 * DOWN may scroll. Soft keys or touches on the button zones leave this screen by changing the
 * BeautyCanvas state: either back to the menu or into the previous-model request.
 */
package com.ne;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModelDetail extends Canvas {

	/**
	 * Least number of line slots. setMessage takes one more than the message has characters when
	 * that is more, as each character ends at most one line.
	 */
	private static final int ARRAY_SIZE = 100;
	private String title;
	/**
	 * Wrapped text lines, null until setMessage runs; paint reads them only when lineCount is
	 * nonzero.
	 */
	private String[] lineStr = null;
	private BeautyCanvas bCanvas = null;
	private int lineCount;
	/**
	 * Index of the first line painted; keyPressed moves it in steps of 2, so it stays even and
	 * never negative.
	 */
	private int startLine;
	/**
	 * Set to lineCount by setMessage and compared with lineEnd to tell whether lines remain below
	 * the visible area.
	 */
	private int endLine;
	/**
	 * Index of the first line the last paint could not fit; it equals lineCount when every line
	 * fitted.
	 */
	private int lineEnd;
	private int strHeight;

	private boolean up_flag = false;
	private boolean down_flag = false;
	private Image model_img_icon;
	private String likeCount;

	/**
	 * Number of description-bar images tiled below the profile background, whatever the number of
	 * text lines.
	 */
	private int TOTAL_LINES =16;

	public ModelDetail(String titleString,String likecount,
			BeautyCanvas m) throws IOException {
		setFullScreenMode(true);
		title = titleString;
		likeCount=likecount;
		bCanvas = m;
	}

	public void paint(Graphics g) {
		g.setColor(231, 233, 234);
		g.fillRect(0, 0, bCanvas.getWIDTH(), bCanvas.getHEIGHT());
		Font f = Font.getFont(Font.FACE_MONOSPACE,
				Font.STYLE_PLAIN, Font.SIZE_SMALL);
		g.setFont(f);
		g.setColor(0x000000);
		// There is no default case, so any other previous state draws no header, though the layout
		// below still offsets by the header height.
		switch(bCanvas.getPreviousState()){
		case Constant.STATE_MENU:
		case Constant.STATE_MODEL_DATA_ACK:
			bCanvas.drawHeader(g, "Model Profile");
			break;
		case Constant.STATE_MOD:
			bCanvas.drawHeader(g, "Model of the Day");
			break;
		case Constant.STATE_PMOD:
			bCanvas.drawHeader(g, "Previous Model");
			break;
		}
		g.drawImage(bCanvas.profile_back,0,bCanvas.header.getHeight(), 0);						
		if(bCanvas.getModIcon()!=null){
			// The icon sits at 3% of the width and is centred vertically in the profile
			// background; with a width of 240 its x is 3*240/100 = 7.
			g.drawImage(bCanvas.getModIcon(), 3*bCanvas.getWIDTH()/100,bCanvas.header.getHeight() + (bCanvas.profile_back.getHeight() - bCanvas.getModIcon().getHeight())/2, 0);
		}else{
			bCanvas.setDefaultProfileImage(g, 3*bCanvas.getWIDTH()/100,bCanvas.header.getHeight() + (bCanvas.profile_back.getHeight() - Constant.ICON_WIDTH_HEIGHT)/2);
		}
		// Only the literal string "null" suppresses the title; inbuiltProfile only moves it down from 2%
		// to 4% of the screen height.
		if(!"null".equals(title)){
			if(bCanvas.inbuiltProfile){
				// The title is right-aligned with a 5% margin: with a width of 240 and a text
				// width of 60, x = 240 - 60 - 12 = 168.
				bCanvas.text.drawText(g, title, bCanvas.getWIDTH()-Text.textWidth(title,0)-5*bCanvas.getWIDTH()/100,bCanvas.header.getHeight()+4*bCanvas.getHEIGHT()/100,0,fontID);
			}
			else{
				bCanvas.text.drawText(g, title, bCanvas.getWIDTH()-Text.textWidth(title,0)-5*bCanvas.getWIDTH()/100,bCanvas.header.getHeight()+2*bCanvas.getHEIGHT()/100,0,fontID);
			}
		}

		if(!"null".equals(likeCount)){
			// wdt is the right edge less 5%. The count is right-aligned to it, and the like icon
			// sits to the left of the count plus one space.
			int wdt=bCanvas.getWIDTH()-5*bCanvas.getWIDTH()/100;
			bCanvas.text.drawText(g, likeCount,wdt-Text.textWidth(likeCount,0),bCanvas.header.getHeight()+50*bCanvas.profile_back.getHeight()/100+
					(bCanvas.likeSelected1.getHeight()-bCanvas.SMALL_FONT_STRIP.getHeight())/2,0,fontID);
			g.drawImage(bCanvas.likeSelected1, wdt-bCanvas.likeSelected1.getWidth()-Text.textWidth(" "+likeCount,0), bCanvas.header.getHeight()+
					30 *bCanvas.profile_back.getHeight()/100+
					bCanvas.SMALL_FONT_STRIP.getHeight(),0);	
		}
		// hgt is the top of the description area, directly under the profile background.
		int hgt=bCanvas.header.getHeight()+bCanvas.profile_back.getHeight();
		for(int i=0;i<TOTAL_LINES;i++){
			g.drawImage(bCanvas.discriptionBar, 0,hgt+i*bCanvas.discriptionBar.getHeight(),0);
		}

		// Offsets the first row so the small-font strip is centred vertically inside the first
		// bar.
		int currentY=hgt+(bCanvas.discriptionBar.getHeight()-bCanvas.SMALL_FONT_STRIP.getHeight())/2;
		// Paint the appropriate Text.
		int hgtLimit=0;
		if (lineCount != 0) {
			// Each line advances by one bar height, so every line lands in its own bar.
			strHeight=bCanvas.discriptionBar.getHeight();
			
			int i;
			for (i = startLine; i < lineCount; i++) {
				// Stops before a line whose bottom would reach the screen bottom; lines after it
				// are drawn only after scrolling.
				if (currentY + strHeight >= bCanvas.getHEIGHT()-hgtLimit) {
					break;
				}
				bCanvas.text.drawText(g, lineStr[i], 3* bCanvas.getWIDTH()/100,currentY, 0,fontID);
				currentY += strHeight;
			}
			lineEnd = i;
		}		
		// Every listed state gets a Back button; only STATE_MOD adds the bottom-left button, with
		// the previous-model image centred on the button background.
		switch(bCanvas.getPreviousState()){
		case Constant.STATE_MENU:
		case Constant.STATE_MODEL_DATA_ACK:
			bCanvas.drawRightButton(g,"Back");	
			break;
		case Constant.STATE_MOD:
			bCanvas.drawRightButton(g,"Back");

			g.drawImage(bCanvas.button,0,bCanvas.getHEIGHT()-bCanvas.button.getHeight(),0);
			g.drawImage(bCanvas.PreM_button,(bCanvas.button.getWidth()-bCanvas.PreM_button.getWidth())/2,
					bCanvas.getHEIGHT()-bCanvas.button.getHeight(),0);

			break;
		case Constant.STATE_PMOD:
			bCanvas.drawRightButton(g,"Back");	
			break;

		}


	}

	/**
	 * Font id used to measure wrapped lines in setMessage and to draw all text in paint.
	 */
	private int fontID=1;
	/**
	 * Splits msg into lineStr so that each line fits stdWidth. CR or LF ends a line, so CR
	 * followed by LF yields an empty line in between. A backslash ends a line and is dropped
	 * together with the character after it. Spaces mark break points. msg must not be null, since
	 * msg.length() is read first. An empty msg gives one empty line.
	 */
	protected void setMessage(final String msg) {

		int counter = 0;
		int tempWidth = 0;
		int curWidth = 0;
		// Usable width: the screen width minus the width of "M" minus 15 pixels.
		final int stdWidth = bCanvas.getWIDTH()
		-Text.textWidth("M", fontID)
		- 15;
		startLine = 0;
		lineStr = new String[Math.max(ARRAY_SIZE, msg.length() + 1)];
		lineCount = 0;
		lineStr[lineCount] = "";
		final char[] strData = msg.toCharArray();
		boolean space = false;

		for (int i = 0; i < strData.length; i++) {
			// tempWidth is the width of the pending run since counter; curWidth is the width of
			// text already committed to the current line.
			tempWidth += bCanvas.text.charWidth(strData[i],fontID );
			if (strData[i] == '\r' || strData[i] == '\n') {
				lineStr[lineCount] =lineStr[lineCount]
				        + new String(strData, counter, i- counter);
				lineCount++;
				lineStr[lineCount] = "";
				curWidth = 0;
				tempWidth = 0;
				counter = i + 1;
			} else if (strData[i] == '\\') {
				lineStr[lineCount] =lineStr[lineCount]
				        + new String(strData, counter, i- counter);
				lineCount++;
				lineStr[lineCount] = "";
				curWidth = 0;
				tempWidth = 0;
				// counter jumps past the backslash and the character after it; the two increments
				// together with the loop's own increment also skip examining the next character.
				counter = i + 2;
				i++;
				i++;
			} else if (strData[i] == ' ') {
				// Prevent Space @ beginning of new line.
				lineStr[lineCount] =
					lineStr[lineCount]+ new String(strData, counter, i
							- counter)
							+ " ";
				// After a space, the committed width is re-measured from the whole line, and the
				// pending run starts empty.
				tempWidth = 0;
				curWidth =Text.textWidth(lineStr[lineCount],fontID );
				counter = i+1;
				space = true;

			} else if (tempWidth + curWidth > stdWidth) {
				// If the current line already holds a space, the pending word moves whole to a new
				// line, leaving the trailing space on the old line. Otherwise the word is cut at
				// this character.
				if (space == true) {
					lineCount++;
					lineStr[lineCount] = new String(strData, counter, i- counter);
					space = false;
				} else {
					lineStr[lineCount] =lineStr[lineCount]
					        + new String(strData, counter, i- counter);
					lineCount++;
					lineStr[lineCount] = "";
				}
				// The overflowing character becomes the first pending character, and curWidth is
				// measured from the new line.
				tempWidth = bCanvas.text.charWidth(strData[i],fontID );
				curWidth =Text.textWidth(lineStr[lineCount], fontID);
				counter = i;
			}
		}
		// Adds and counts the last, unterminated line.
		if (counter < strData.length) {
			lineStr[lineCount] = lineStr[lineCount] + new String(strData, counter, strData.length - counter);
		}
		lineCount++;		
		endLine = lineCount;
	}


	protected void keyPressed(int keyCode) {
		// UP, DOWN and FIRE come from game actions; the soft keys are matched on the raw code.
		int key = getGameAction(keyCode);
		if (keyCode == Constant.RIGHT_SOFT_KEY) {
			switch(bCanvas.getPreviousState()){
			case Constant.STATE_MENU:
				bCanvas._firekey=false;

				bCanvas.firsttimepmodimage=false;
				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				bCanvas.setCurrentState(Constant.STATE_MENU);

				break;	

			case Constant.STATE_PMOD:
			case Constant.STATE_MOD:
			{
				// Only the entries are cleared; the array keeps its length, whereas the touch path
				// replaces it with a new seven-slot array.
				for(int i=0;i<bCanvas.pmodIconImages.length;i++){
					bCanvas.pmodIconImages[i]=null;
				}
				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				bCanvas._firekey=false;
				bCanvas.firsttimepmodimage= false;
				bCanvas.setCurrentState(Constant.STATE_MENU);
				break;

			}
			case Constant.STATE_MODEL_DATA_ACK:{

				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				bCanvas._firekey=false;

				bCanvas.setCurrentState(Constant.STATE_MENU);
				break;
			}
			}

		}
		if ((keyCode == Constant.LEFT_SOFT_KEY
				||key == Canvas.FIRE)
				&& bCanvas.getPreviousState() == Constant.STATE_MOD) {

			// If the previous-model images are not loaded yet, the request is sent and the screen
			// waits in STATE_PMOD_ACK; otherwise it goes straight to STATE_PMOD.
			if(!bCanvas.firsttimepmodimage){
				bCanvas.setGoHome(true);
				bCanvas.setCurrentState(Constant.STATE_PMOD_ACK);

				bCanvas.pmodIconImages=null;
				bCanvas.pmodIconImages=new Image[7];
				String preModString="http://203.0.113.10:8080/BeautyWatch/" +
				"getPreviousModelDetails1";
				bCanvas.get_urldata(preModString);
			}else{
				bCanvas.setCurrentState(Constant.STATE_PMOD);
			}

		}
		
		if (key == Canvas.DOWN) {
			// Scrolls down only while the last paint left lines unshown: with lineCount 20 and
			// lineEnd 12, startLine goes from 0 to 2.
			if (endLine > lineEnd) {
				startLine += 2;
			}
			down_flag = true;
		} else if (key == Canvas.UP) {
			if (startLine > 0) {
				startLine -=2;
			}
			up_flag = true;
		}

		// Every key press, scrolling included, resets the menu index and these BeautyCanvas flags.
		BeautyCanvas.menuIndex=0;
	    bCanvas._submited=false;
	    bCanvas._modFlag=false;
	    bCanvas._hidemenu=false;
	}

	protected void keyReleased(int keyCode) {
		super.keyReleased(keyCode);
		// Only one flag is cleared per release; if both were set, up_flag goes first and down_flag
		// waits for the next release.
		if (up_flag) {
			up_flag = false;
		} else if (down_flag) {
			down_flag = false;
		}
	}
	
	  /**
	   * A press only resets the menu fields; navigation happens on release.
	   */
	  protected void pointerPressed(int x, int y) {
		    BeautyCanvas.menuIndex = 0;
		    bCanvas._submited = false;
		    bCanvas._modFlag = false;
		    bCanvas._hidemenu = false;
		  }
		  
	protected void pointerReleased(int x, int y) {
		super.pointerReleased(x, y);
		if (up_flag) {
			up_flag = false;
		} else if (down_flag) {
			down_flag = false;
		}
		// Touch in the bottom-right area acts like the right soft key. Here seven empty image slots
		// are allocated.
		if(x>bCanvas.rightButtonX()&&y>bCanvas.buttonY()){
			switch(bCanvas.getPreviousState()){
			case Constant.STATE_MENU:
				
				bCanvas.firsttimepmodimage=false;
				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				// Unlike the right soft key, the touch path also clears inbuiltProfile.
				bCanvas.inbuiltProfile=false;
				bCanvas._firekey=false;
				bCanvas.setCurrentState(Constant.STATE_MENU);

				break;	

			case Constant.STATE_PMOD:
			case Constant.STATE_MOD:
			{
				bCanvas.pmodIconImages=null;
				bCanvas.pmodIconImages=new Image[7];
				bCanvas._firekey=false;
				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				bCanvas.firsttimepmodimage= false;
				bCanvas.inbuiltProfile=false;
				bCanvas.setCurrentState(Constant.STATE_MENU);
				break;

			}
			case Constant.STATE_MODEL_DATA_ACK:{

				bCanvas.setModIcon(null);
				bCanvas.setGoHome(false);
				bCanvas.inbuiltProfile=false;
				bCanvas._firekey=false;

				bCanvas.setCurrentState(Constant.STATE_MENU);
				break;
			}
			}
		}
		// left button opens the previous models
		if(x<bCanvas.button.getWidth()&&y>bCanvas.buttonY()&&
				bCanvas.getPreviousState() == Constant.STATE_MOD){

			if(!bCanvas.firsttimepmodimage){
				bCanvas.setGoHome(true);
				bCanvas.setCurrentState(Constant.STATE_PMOD_ACK);
				bCanvas.pmodIconImages=null;
				bCanvas.pmodIconImages=new Image[7];
				String preModString="http://203.0.113.10:8080/BeautyWatch/" +
				"getPreviousModelDetails1";
				bCanvas.get_urldata(preModString);
			}else{
				bCanvas.setCurrentState(Constant.STATE_PMOD);
			}
		}
	}
	/**
	 * Stores the icon only in this canvas; paint takes its icon from BeautyCanvas.getModIcon
	 * instead.
	 */
	protected void set_img(Image icon){
		model_img_icon=icon;
	
	}

}
