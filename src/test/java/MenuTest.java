/*
 * Drives the main menu by keys and by touch. It covers moving the highlight with wrap, opening and
 * leaving Options, Help and About, and the sound and vibration switches.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MenuTest {
	@Test
	public void keysMoveTheHighlightWithWrapAndOpenTheEntry() {
		BeeTwistCanvas c = Game.mainMenu();
		MainMenu m = c.menu;
		// Key 2 on entry 1 wraps the highlight to entry 5, and 8 on entry 5 wraps it back to 1.
		m.selectIndex = 1;
		Game.press(c, Canvas.KEY_NUM2);
		assertEquals(5, m.selectIndex);
		Game.press(c, Canvas.KEY_NUM8);
		assertEquals(1, m.selectIndex);
		Game.press(c, Canvas.KEY_NUM8);
		assertEquals(2, m.selectIndex);
		// Entry 2 opens Options, and # returns to the main menu.
		Game.press(c, Canvas.KEY_NUM5);
		assertEquals(m.OPTIONS, m.MENU_MODE);
		Game.press(c, Canvas.KEY_POUND);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
	}

	@Test
	public void aPressMarksAButtonAndTheReleaseOnItOpensIt() {
		BeeTwistCanvas c = Game.mainMenu();
		MainMenu m = c.menu;
		// The release at (0, 0) is off the button, so nothing opens, and isReleased clears the
		// pressed look on any release.
		c.pointerPressed(m.butAbout.x + 1, m.butAbout.y + 1);
		c.pointerReleased(0, 0);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
		assertEquals(0, m.butAbout.buttonState);

		c.pointerPressed(m.butHelp.x + 1, m.butHelp.y + 1);
		// The press alone moves the highlight to entry 3 and shows Help pressed, but Help opens
		// only on the release.
		assertEquals(3, m.selectIndex);
		assertEquals(1, m.butHelp.buttonState);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
		c.pointerReleased(m.butHelp.x + 1, m.butHelp.y + 1);
		assertEquals(m.HELP, m.MENU_MODE);
		Game.touch(c, m.buttonHome);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
	}

	@Test
	public void optionsSwitchSoundAndVibrationByKeysAndTouch() {
		BeeTwistCanvas c = Game.mainMenu();
		MainMenu m = c.menu;
		Game.open(c, 2);
		assertEquals(m.OPTIONS, m.MENU_MODE);
		assertTrue(m.soundOn && m.vibrateOn);
		// The first 5 in Options turns sound off, and 8 moves on to vibration, which the next 5
		// turns off.
		Game.press(c, Canvas.KEY_NUM5);
		assertFalse(m.soundOn);
		Game.press(c, Canvas.KEY_NUM8);
		Game.press(c, Canvas.KEY_NUM5);
		assertFalse(m.vibrateOn);

		// Touching each off button switches that setting back on and leaves the other one as it
		// is.
		Game.touch(c, m.butSoundoff);
		assertTrue(m.soundOn);
		assertFalse(m.vibrateOn);
		Game.touch(c, m.butVibrateoff);
		assertTrue(m.vibrateOn);
		Game.press(c, Canvas.KEY_POUND);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
	}

	@Test
	public void helpShowsTheTouchVariantAndTheHomeIconGoesBack() throws Exception {
		BeeTwistCanvas c = Game.mainMenu();
		MainMenu m = c.menu;
		Game.open(c, 3);
		assertEquals(m.HELP, m.MENU_MODE);
		// With pointer events the help shows the helptext2 image, and only its first pixel is
		// compared.
		assertTrue(c.hasPointerMotionEvents());
		assertEquals(pixel(Image.createImage("/res/menu/helptext2.png")), pixel(m.imgHelpTxt));
		Game.touch(c, m.buttonHome);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
	}

	@Test
	public void aboutShowsTheLogoAndTheRightSoftKeyGoesBack() {
		BeeTwistCanvas c = Game.mainMenu();
		MainMenu m = c.menu;
		Game.open(c, 4);
		assertEquals(m.ABOUT, m.MENU_MODE);
		assertNotNull(m.imgAboutLogo);
		// Sends the negative of KEY_RIGHT_SOFT as the key code.
		Game.press(c, -BeeTwistCanvas.KEY_RIGHT_SOFT);
		assertEquals(m.MAIN_MENU, m.MENU_MODE);
	}

	/**
	 * Returns the ARGB value of the top-left pixel.
	 */
	static int pixel(Image img) {
		int[] rgb = new int[1];
		img.getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0];
	}
}
