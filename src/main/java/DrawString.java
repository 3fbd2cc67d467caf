/*
 * Draws text and digits by clipping single glyphs out of sheet images. drawString word-wraps a
 * string to a pixel width using the fontWidth table, aligns each line left, centre or right, and
 * blits each printable ASCII character from a cell chosen by its code. It stops once lines run
 * below the clip. drawNumber and drawNumber1 draw digit strings from strips of 12×16 and 24×30
 * cells. Each drawing method saves the Graphics clip first and restores it afterwards.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DrawString {

	public Image imgFont[];
	public Image imgNumber;
	public Image imgNumber1;
	public Image imgNumber2;

	private String num0 = "0123456789";
	private String num1 = "0123456789-";
	public DrawString() {
		try {
			imgFont = new Image[1];
			imgNumber = Image.createImage("/res/drawstring/fonts2.png");
		} catch (Exception ex) {
		}
	}
	
	/**
	 * Advance widths in pixels for codes 33 ('!') upward, indexed by code − 33; 'A' (65) is entry
	 * 32, width 15.
	 */
	public static final byte fontWidth[][] = {
		{4,8,15,13,19,15,4,8,8,8,14,4,8,4,9,12,8,12,12,13,12,12,12,12,12,4,4,12,13,13,12,23,15,14,15,15,
			14,13,17,15,5,10,15,12,18,15,17,14,17,17,14,14,15,15,23,15,17,14,6,9,6,10,14,5,12,12,10,12,12,
			9,12,12,4,6,11,4,17,12,12,12,12,8,10,6,12,13,18,11,13,12,9,4,9,14,0,0},
	};
	
	
	/**
	 * Cell width and height of font 0's glyph sheet; font n uses size[2n] and size[2n+1].
	 */
	public final byte size[] = {23, 25};
	
	public void drawString(String str, Graphics g, int xpos,int ypos, int fontType, int width, int align) {
		char[]cr = str.toCharArray();
		int sta = 0, line = 0;
		int x = 0;
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();
		int word;
		int index;
		int lastWordIndex = 0;
		int imageOffset = 33;
		boolean longline = false;
		for (int i = 0; i < cr.length; i++) {
			line = 0;
			word = 0;
			sta = i;
			// measure how many characters fit on this line
			for (int j = i; line + word <= width; j++ ) {
				if (j == cr.length || cr[j] == '\n'){
					line += word;
					lastWordIndex = j;
					break;
				}
				if (cr[j] == ' ' || cr[j] == 160){
					line += word;
					lastWordIndex = j;
					word = 5;
				}
				else if (cr[j] > 0x20 && cr[j] <= 0x7f) {
					word += fontWidth[fontType][cr[j] - imageOffset];
					// A single word wider than the whole line is cut. Glyphs before j are drawn,
					// and longline makes the next line resume at j.
					if(line == 0  && word > width){
						line += word;
						longline = true;
						lastWordIndex = j;
						break;
					}
				}
				else {
					line += word;
					lastWordIndex = j;
					word = 3;
				}
			}
			
			if(align == 0)
				x = xpos; // left
			else if(align == 1)
				x = xpos + ((width-line) >> 1);	//center
			else
				x = xpos - line;	//right 
			// Lines lying more than one cell height above the clip are measured but not drawn.
			if (ypos >= clipY-(size[1])) {
				for(int col=sta;col<lastWordIndex;col++){
					index = cr[col]-imageOffset;
					if (cr[col]> ' ') {
						if (cr[col] == 160)	//no char
							x = x + 5;
						else if (cr[col] <= 127) { //ascii
							g.clipRect(x, ypos, 1+fontWidth[fontType][index], size[fontType*2+1]);
							// Glyphs sit in columns of 16. Shifting the sheet left by column × 23
							// and up by row × 25 puts this glyph under the clip; 'A' (index 32) is
							// column 2, row 0, so the sheet is drawn 46 px left.
							g.drawImage(imgFont[fontType],x-(index>>4)*size[fontType*2], ypos-(index&0xf)*size[fontType*2+1],Graphics.TOP | Graphics.LEFT);
							x = x + fontWidth[fontType][index];
						} 
						else if (cr[col] == 8217 || cr[col] == 8216 || cr[col] == 8219) { // typographic quotes drawn as '
							cr[col] = 39;
							index = cr[col]-imageOffset;
							g.clipRect(x, ypos, 1+fontWidth[fontType][index], size[fontType*2+1]);
							g.drawImage(imgFont[fontType],x-(index>>4)*size[fontType*2], ypos-(index&0xf)*size[fontType*2+1],Graphics.TOP | Graphics.LEFT);
							x = x + fontWidth[fontType][index];
						}
						else{
							x = x + 3;
						}
					}else{
						x = x + 5;
					}
					g.setClip(clipX, clipY, clipW, clipH);
				}
			}
			g.setClip(clipX, clipY, clipW, clipH);
			ypos += size[fontType*2+1]+2;
			// After i++ the separator at lastWordIndex is skipped; a cut word and a character
			// outside ASCII carry on from lastWordIndex.
			i = lastWordIndex-((longline || lastWordIndex < cr.length && cr[lastWordIndex] > 0x7f && cr[lastWordIndex] != 160)?1:0);
			longline = false;
			// Stops once the next line would start below the clip.
			if (ypos > clipY+clipH) {
				return;
			}
		}
		
	}
	
	public void drawNumber(String number1, Graphics g, int x,int y, int align) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();
		int index = 0;
		if (align == 0) {
			// Digit d is shown by drawing the strip d × 12 px left, so '7' is drawn 84 px left.
			// Characters that are not digits are skipped without advancing.
			for (byte i = 0; i < number1.length(); i++) {
				index = this.num0.indexOf(number1.charAt(i));
				if(index > -1)
				{
					g.setClip(x, y, 12, 16);
					g.drawImage(imgNumber, x-(index*12), y,Graphics.TOP|Graphics.LEFT);
					x = x + 12;
				}
			}
		} else if (align == 2) {
			// Walks the string from its last character, so x is the left edge of the rightmost
			// digit and the number grows leftward.
			for (int i = number1.length()-1; i >= 0 ; i--) {
				index = this.num0.indexOf(number1.charAt(i));
				if(index > -1) {
					g.setClip(x, y, 12, 16);
					g.drawImage(imgNumber, x-(index*12), y,Graphics.TOP|Graphics.LEFT);
					x = x - 12;
				}
			}
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}
	
	/**
	 * Same as drawNumber with 24×30 cells from imgNumber1; '-' is cell 10.
	 */
	public void drawNumber1(String number1, Graphics g, int x,int y, int align) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();
		int index = 0;
		if (align == 0) {
			for (byte i = 0; i < number1.length(); i++) {
				index = this.num1.indexOf(number1.charAt(i));
				if(index > -1)
				{
					g.setClip(x, y, 24, 30);
					g.drawImage(imgNumber1, x-(index*24), y,Graphics.TOP|Graphics.LEFT);
					x = x + 24;
				}
			}
		} else if (align == 2) {
			for (int i = number1.length()-1; i >= 0 ; i--) {
				index = this.num1.indexOf(number1.charAt(i));
				if(index > -1) {
					g.setClip(x, y, 24, 30);
					g.drawImage(imgNumber1, x-(index*24), y,Graphics.TOP|Graphics.LEFT);
					x = x - 24;
				}
			}
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}
}
