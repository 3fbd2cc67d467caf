import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Fonts and their heights are computed once, when the class loads.
 */
public class SystemFont {
	public static Font font0 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static Font font1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	public static Font font2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static Font font3 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
	
	public static int fontHeight0 = font0.getHeight();
	public static int fontHeight1 = font1.getHeight();
	public static int fontHeight2 = font2.getHeight();
	public static int fontHeight3 = font3.getHeight();
	
	public static int fontColor0 = 0x373737;
	public static int fontColor1 = 0x476581;
	public static int fontColor2 = 0x373737;

	/**
	 * Word-wraps str into rows no wider than width, and '\n' forces a break. Drawing stops once y
	 * passes the bottom of the clip. Centred anchors are drawn LEFT|TOP at a computed x, so
	 * vertical centring is not applied.
	 */
	public static void drawText(String str, Graphics g, int x, int y, int width, int anchor) {
		int clipY = g.getClipY();
		int clipH = g.getClipHeight();
		int ix1 = 0;
		int ix2 = 0;
	    int line_width = 0;
	    
	    int i2 = 0;
	    Font f = g.getFont();
	    
	    while (str != null && str.length() > 0 && ix1 < str.length()) {
	        //find the maximum number of words that will fit on this row
	        int next = ix1;
	        while (ix2 < str.length()) {
	            i2 = ix2;
	            ix2 = str.indexOf(' ', next);
	             //handle end of string
	            if (ix2 == -1) {
	                ix2 = str.length();
	            }
	            //handle end of line
	            int x1 = str.substring(ix1, ix2).indexOf('\n');
	            int x2 = str.substring(ix1, ix2).indexOf(' ');
	            if (x1 != -1 && (i2 > ix1 || f.substringWidth(str, ix1, x1) <= width)) {
	                ix2 = ix1 + x1;
	                line_width = f.substringWidth(str, ix1, ix2 - ix1);
	                if (line_width > width) {
	                    ix2 = i2;
	                }
	                next = ix2 + 1;
	                break;
	            }
	            line_width = f.substringWidth(str, ix1, ix2 - ix1);
	            if (line_width <= width) {
	                next = ix2 + 1;
	                continue;
	            }
	            //made it too long by adding the last word
	            if (x2 != -1) {
	                ix2 = i2;
	                break;
	            }
	            //if we didn't add more than 1 word we need to make sure
	            //we draw at least part of the word, then carry on with the rest of it
	            int len = 1;
	            // A word wider than the row is cut to its longest prefix narrower than width, and
	            // the rest carries on to the next row.
	            while (f.substringWidth(str, ix1, len) < width) {
	                len++;
	            }
	            ix2 = ix1 + len - 1;
	            if(anchor == (Graphics.HCENTER | Graphics.VCENTER) || anchor == Graphics.HCENTER){
	            	// Subtraction binds before >>, so xx = x + ((width - w) >> 1). For example,
	            	// width 200 and w 150 give x + 25.
	            	int xx = x + (width - f.substringWidth(str, ix1, ix2 - ix1) >> 1);
	            	anchor = Graphics.LEFT | Graphics.TOP;
	            	g.drawSubstring(str, ix1, ix2 - ix1, xx, y, anchor);
	            	anchor = Graphics.HCENTER | Graphics.VCENTER;
	            }else{
	            	g.drawSubstring(str, ix1, ix2 - ix1, x, y, anchor);
	            }
	            ix1 = ix2;
	            y += f.getHeight();
	            next = ix1;
	        }
	        // ix2 is either pointer to last char to print, or we're past end of string
	        if(anchor == (Graphics.HCENTER | Graphics.VCENTER) || anchor == Graphics.HCENTER){
	        	int xx = x + (width - f.substringWidth(str, ix1, ix2 - ix1) >> 1);
	        	anchor = Graphics.LEFT | Graphics.TOP;
				g.drawSubstring(str, ix1, ix2 - ix1, xx, y, anchor);
				anchor = Graphics.HCENTER | Graphics.VCENTER;
	        }else{
	        	g.drawSubstring(str, ix1, ix2 - ix1, x, y, anchor);
	        }
	        // goto next line
	        ix1 = ix2 + 1;
	        y += f.getHeight();
	        // stop drawing just after the bottom of the clip
	        if (y > clipY + clipH) {
	            return;
	        }
	    }
	}

	/**
	 * Counts the rows drawText would produce, without drawing. The result is a byte, so counts
	 * above 127 wrap around.
	 */
	public static byte findLines(String str, Font f, int width){
		byte lineCount = 0;
		int ix1 = 0;
		int ix2 = 0;
	    int line_width = 0;
	    int i2 = 0;
	    while (str != null && str.length() > 0 && ix1 < str.length()) {
	        //find the maximum number of words that will fit on this row
	        int next = ix1;
	        while (ix2 < str.length()) {
	            i2 = ix2;
	            ix2 = str.indexOf(' ', next);
	             //handle end of string
	            if (ix2 == -1) {
	                ix2 = str.length();
	            }
	            //handle end of line
	            int x1 = str.substring(ix1, ix2).indexOf('\n');
	            int x2 = str.substring(ix1, ix2).indexOf(' ');
	            if (x1 != -1 && (i2 > ix1 || f.substringWidth(str, ix1, x1) <= width)) {
	                ix2 = ix1 + x1;
	                line_width = f.substringWidth(str, ix1, ix2 - ix1);
	                if (line_width > width) {
	                    ix2 = i2;
	                }
	                next = ix2 + 1;
	                break;
	            }
	            line_width = f.substringWidth(str, ix1, ix2 - ix1);
	            if (line_width <= width) {
	                next = ix2 + 1;
	                continue;
	            }
	            //made it too long by adding the last word
	            if (x2 != -1) {
	                ix2 = i2;
	                break;
	            }
	            //a single word wider than the row takes a line for the part that fits
	            int len = 1;
	            while (f.substringWidth(str, ix1, len) < width) {
	                len++;
	            }
	            ix2 = ix1 + len - 1;
	            ix1 = ix2;
	            next = ix1;
	            lineCount++;
	        }
	        lineCount++;
	        // goto next line
	        ix1 = ix2 + 1;
	    }
		return lineCount;
	}
	
	/**
	 * Splits text into rows using per-character widths. '\n' ends a row, and a word wider than the
	 * row is cut.
	 */
	public static String[] splitString(String strIN, Font fnt, int width){
		Vector v = new Vector();
		char str [] = strIN.toCharArray();
		int startChar, endChar;
		int sumWordW;
		int sumAllW;
		int lastLimit = 0;
		boolean longline;
		longline = false;
		for (int i = 0; i < str.length; i++) {
        sumAllW = sumWordW = 0;
        startChar = i;
        endChar = i;
        //Find with words
        while((sumAllW + sumWordW) <= width){
            if(endChar == str.length || str[endChar] == '\n'){
                sumAllW += sumWordW;
                lastLimit = endChar;
                break;
            }
            if (str[endChar] == ' ') {
                sumAllW += sumWordW;
                lastLimit = endChar;
                // A space counts as 3 px toward the following word.
                sumWordW = 3;
            } else {
                sumWordW += fnt.charWidth(str[endChar]);
                if(sumAllW == 0 && sumWordW > width){
                    sumAllW += sumWordW;
                    lastLimit = endChar;
                    longline = true;
                    break;
                }
            }
            endChar++;
        }
        // The substring stops before lastLimit. For a normal break the loop's i++ steps past the
        // space or newline there; a cut word carries on from lastLimit.
        i = lastLimit - (longline ? 1 : 0);
        longline = false;
        v.addElement(strIN.substring(startChar, lastLimit));
		}
		String[] res = new String[v.size()];
		v.copyInto(res);
		return res;
	}
}
