import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LandscapeTest {
	@Test
	public void atAnotherWidthOnlyTheNoticeIsDrawnAndKeysAreIgnored() {
		BeeTwistCanvas c = Game.start(320);
		assertEquals(320, c.getWidth());
		c.keyPressed(Canvas.KEY_NUM5);
		assertEquals(0, c.KEY);

		Image screen = Image.createImage(320, 320);
		c.paint(screen.getGraphics());
		int[] rgb = new int[320 * 320];
		screen.getRGB(rgb, 0, 320, 0, 0, 320, 320);
		int text = 0;
		for (int pixel : rgb) {
			text += (pixel & 0xffffff) == 0 ? 1 : 0;
		}
		assertEquals(0xffffff, rgb[0] & 0xffffff);
		assertTrue(text > 0);
		assertEquals(0, c.counter);
	}
}
