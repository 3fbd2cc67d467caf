/*
 * Checks two things on a 320-pixel-wide screen: the game draws only a notice and drops keys, and
 * SystemFont cuts text into rows that fit the width without losing characters.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LandscapeTest {
	@Test
	public void atAnotherWidthOnlyTheNoticeIsDrawnAndKeysAreIgnored() {
		// Game.start uses the width only when it launches the MIDlet, so this test needs a JVM in
		// which nothing launched it earlier.
		BeeTwistCanvas c = Game.start(320);
		assertEquals(320, c.getWidth());
		c.keyPressed(Canvas.KEY_NUM5);
		assertEquals(0, c.KEY);

		Image screen = Image.createImage(320, 320);
		c.paint(screen.getGraphics());
		int[] rgb = new int[320 * 320];
		screen.getRGB(rgb, 0, 320, 0, 0, 320, 320);
		// Counts pure black pixels; any count above zero means the notice text was drawn.
		int text = 0;
		for (int pixel : rgb) {
			text += (pixel & 0xffffff) == 0 ? 1 : 0;
		}
		// The top-left pixel shows the white background.
		assertEquals(0xffffff, rgb[0] & 0xffffff);
		assertTrue(text > 0);
		assertEquals(0, c.counter);
	}

	/**
	 * The timeout fails the test if wrapping never finishes.
	 */
	@Test(timeout = 10000)
	public void aWordTooWideForItsRowIsCutWithNoCharacterLost() {
		Game.start(320);
		Font f = SystemFont.font1;
		String str = "ab WWWWWWWWWW\ncd";
		// The row fits "ab WWW", so the ten-W word cannot fit on any row and must be cut.
		int width = f.stringWidth("ab WWW");
		Vector<String> rows = new Vector<>();
		// Records each drawn substring as one row, with a clip 320 pixels tall starting at 0.
		Graphics g = new Graphics() {
			public Font getFont() {
				return f;
			}

			public int getClipY() {
				return 0;
			}

			public int getClipHeight() {
				return 320;
			}

			public void drawSubstring(String s, int offset, int len, int x, int y, int anchor) {
				rows.addElement(s.substring(offset, offset + len));
			}
		};
		SystemFont.drawText(str, g, 0, 0, width, Graphics.LEFT | Graphics.TOP);
		String drawn = "";
		for (int i = 0; i < rows.size(); i++) {
			drawn += rows.elementAt(i);
			assertTrue(f.stringWidth(rows.elementAt(i)) <= width);
		}
		// The space and the newline are dropped, but every other character appears once, in order.
		assertEquals("abWWWWWWWWWWcd", drawn);
		// findLines must count the same rows that drawText draws.
		assertEquals(rows.size(), SystemFont.findLines(str, f, width));

		// A width just over three W's breaks the word into pieces, and the pieces join back to the
		// whole word.
		String[] split = SystemFont.splitString("WWWWWWWWWW", f, f.charWidth('W') * 3 + 1);
		assertEquals("WWWWWWWWWW", String.join("", split));
	}
}
