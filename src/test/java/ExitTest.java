/*
 * Pressing 2 and then 5 on the main menu must end the game's MIDlet, so that the emulator's
 * current MIDlet becomes another one.
 */
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitEndsTheMidletAndTheHostTakesOver() {
		BeeTwistCanvas c = Game.mainMenu();
		assertSame(Game.midlet, MIDletBridge.getCurrentMIDlet());
		Game.press(c, Canvas.KEY_NUM2);
		Game.press(c, Canvas.KEY_NUM5);
		// The await gives the host time to take over.
		Game.await(() -> MIDletBridge.getCurrentMIDlet() != Game.midlet);
		assertNotSame(Game.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
