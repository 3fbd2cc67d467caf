import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts BeeTwistMidlet once per test JVM in MicroEmulator's Headless host, in process, acts as a
 * player does through the canvas's key and pointer events, and waits for the game's own state by
 * polling with a deadline.
 */
public class Game {
	static BeeTwistMidlet midlet;
	static BeeTwistCanvas canvas;

	static BeeTwistCanvas start() {
		return start(240);
	}

	static synchronized BeeTwistCanvas start(int width) {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "" + width, "320", "BeeTwistMidlet" });
			await(() -> MIDletBridge.getCurrentMIDlet() instanceof BeeTwistMidlet);
			midlet = (BeeTwistMidlet) MIDletBridge.getCurrentMIDlet();
			canvas = midlet.canvas;
		}
		return canvas;
	}

	/** The main menu, once the splash has given way to it. */
	static BeeTwistCanvas mainMenu() {
		BeeTwistCanvas c = start();
		await(() -> c.GAME_MODE == c.MENU && c.menu.MENU_MODE == c.menu.MAIN_MENU);
		return c;
	}

	/** Opens a main menu entry by its index, as 5 on the highlighted entry does. */
	static void open(BeeTwistCanvas c, int index) {
		c.menu.selectIndex = index;
		press(c, Canvas.KEY_NUM5);
	}

	/** From whatever screen a test left, a new game at the touch-to-start prompt. */
	static BeeTwistCanvas newRound() {
		BeeTwistCanvas c = start();
		if (c.GAME_MODE == c.TOUCH_TO_CONTINUE) {
			press(c, Canvas.KEY_NUM5);
		}
		if (c.GAME_MODE == c.GAME_PLAY) {
			press(c, Canvas.KEY_POUND);
		}
		if (c.GAME_MODE == c.LEVEL_COMPLETE) {
			c.gmoverIndex = 1;
			press(c, Canvas.KEY_NUM5);
		}
		mainMenu();
		open(c, 1);
		await(() -> c.GAME_MODE == c.TOUCH_TO_CONTINUE);
		return c;
	}

	/** A new round, started by fire. */
	static BeeTwistCanvas play() {
		BeeTwistCanvas c = newRound();
		press(c, Canvas.KEY_NUM5);
		await(() -> c.GAME_MODE == c.GAME_PLAY);
		return c;
	}

	/**
	 * Waits until the loop has run n more whole ticks: each tick sets playTime as it begins and
	 * turns duration into its own short length as it ends.
	 */
	static void ticks(BeeTwistCanvas c, int n) {
		for (int i = 0; i < n; i++) {
			long last = c.playTime;
			await(() -> c.playTime != last && c.duration < 60000);
		}
	}

	/** A quick tap: released after one whole tick, too short for the loop's key repeat. */
	static void press(BeeTwistCanvas c, int key) {
		c.keyPressed(key);
		ticks(c, 1);
		c.keyReleased(key);
	}

	static void touch(BeeTwistCanvas c, int x, int y) {
		c.pointerPressed(x, y);
		c.pointerReleased(x, y);
	}

	static void touch(BeeTwistCanvas c, Button b) {
		touch(c, b.x + 1, b.y + 1);
	}

	static void await(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the game did not reach the expected state in time");
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException ex) {
				throw new AssertionError(ex);
			}
		}
	}
}
