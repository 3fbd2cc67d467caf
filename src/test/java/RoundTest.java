/*
 * Plays whole rounds on the running game. It covers starting a level, steering by keys and by
 * drag, collecting flowers, being caught by a plant, the clock running out, winning at home, the
 * result screen and pausing. Each test sets canvas fields directly to place the bee, items or
 * clock, then waits for the game loop to react. SoundDevice counts the audio lines asked for, and
 * a proxied emulator Device sums vibration lengths.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

public class RoundTest {
	/** Puts a flower or plant under the bee, in world coordinates. */
	static void underTheBee(BeeTwistCanvas c, BeeTwistClass item) {
		// playerX is a screen position, so the scroll WTX is added to turn it into world x.
		item.x = c.WTX + c.playerX + 10;
		item.y = c.playerY + 10;
	}

	static void plantsAway(BeeTwistCanvas c) {
		for (BeeTwistClass plant : c.Plant) {
			// Moves every plant down to y 1000, below the bee's greatest playerY of 259, so no
			// plant catches it.
			plant.y = 1000;
		}
	}

	/** The bee at the world's right end, where home is. */
	static void home(BeeTwistCanvas c) {
		// Scrolls to the world's right end and places the bee at 150 on the 240-wide screen.
		c.WTX = c.WORLD_WIDTH - c.GAME_WIDTH;
		c.playerX = c.beeOX = 150;
	}

	@Test
	public void newGameLaysOutLevelOneAndFireStartsIt() {
		BeeTwistCanvas c = Game.newRound();
		// Level 0 has 5 plants, 4 flowers and 80 seconds, as in RulesTest's table.
		assertEquals(0, c.level);
		assertEquals(5, c.Plant.length);
		assertEquals(4, c.flower.length);
		assertEquals(80, c.timeLeft);
		assertNotNull(c.imgtouchToContinue);
		Game.press(c, Canvas.KEY_NUM5);
		assertEquals(c.GAME_PLAY, c.GAME_MODE);
	}

	@Test
	public void fireFliesFasterWhileHeldAndDirectionKeysTurnTheBee() {
		BeeTwistCanvas c = Game.play();
		plantsAway(c);
		// Holding 5 scrolls the world while beeRadius speeds up to 10, and the release drops it
		// back to 0.
		c.keyPressed(Canvas.KEY_NUM5);
		Game.await(() -> c.WTX > 0 && c.beeRadius == 10);
		c.keyReleased(Canvas.KEY_NUM5);
		assertEquals(0, c.beeRadius);

		// Holding 6 turns the bee step by step, and a turn made by a held key does not set an
		// automatic turn.
		c.keyPressed(Canvas.KEY_NUM6);
		Game.await(() -> c.playerAngleNo >= 13);
		c.keyReleased(Canvas.KEY_NUM6);
		assertFalse(c.isautoset);
		Game.ticks(c, 1);

		// A tap of 2 starts an automatic turn that ends at angle number 0, ANGLE 270, where sin is
		// negative. A fire tap there therefore lowers playerY and moves the bee up the screen.
		Game.press(c, Canvas.KEY_NUM2);
		Game.await(() -> c.playerAngleNo == 0 && !c.isautoset);
		assertEquals(270, c.ANGLE);
		int y = c.playerY;
		Game.press(c, Canvas.KEY_NUM5);
		assertTrue(c.playerY < y);
	}

	@Test
	public void aDragMovesTheBeeAndTheWorldScrollsNearEitherSide() {
		BeeTwistCanvas c = Game.play();
		plantsAway(c);
		int y = c.playerY + 30;
		// A press 35 px right of and 30 px below the bee's position counts as touching the bee and
		// starts a move.
		c.pointerPressed(c.playerX + 35, y);
		assertTrue(c.isTouch && c.isMove);
		// Drags right of the bee until the world scrolls, giving up after 30 ticks, and then drags
		// left until it scrolls back.
		for (int i = 0; i < 30 && c.WTX == 0; i++) {
			c.pointerDragged(c.playerX + 45, y);
			Game.ticks(c, 1);
		}
		int scrolled = c.WTX;
		assertTrue(scrolled > 0);
		for (int i = 0; i < 30 && c.WTX >= scrolled; i++) {
			c.pointerDragged(c.playerX - 10, y);
			Game.ticks(c, 1);
		}
		assertTrue(c.WTX < scrolled);
		c.pointerReleased(c.playerX + 30, y);
		assertTrue(c.beeRelease);
		// After a drag the bee points at 10 or 30, the two angle numbers that RulesTest's
		// translateMap test scrolls right and left.
		assertTrue(c.playerAngleNo == 10 || c.playerAngleNo == 30);
	}

	@Test
	public void aFlowerIsCollectedOnceAndItsSoundIsMadeOnlyWhileSoundIsOn() {
		BeeTwistCanvas c = Game.play();
		plantsAway(c);
		// With sound off, the collected flower adds 1 to score and gets plantState 1, but no audio
		// line is requested.
		c.menu.soundOn = false;
		int requests = SoundDevice.requests;
		underTheBee(c, c.flower[0]);
		Game.await(() -> c.score == 1);
		assertEquals(1, c.flower[0].plantState);
		assertEquals(requests, SoundDevice.requests);

		c.menu.soundOn = true;
		underTheBee(c, c.flower[1]);
		Game.await(() -> c.score == 2);
		// Two more ticks leave the score at 2, so the flower is not counted again.
		Game.ticks(c, 2);
		assertEquals(2, c.score);
		assertTrue(SoundDevice.requests > requests);
	}

	@Test
	public void plantsMoveByStyleAndACatchLosesWithSoundAndVibrationAsSet() {
		BeeTwistCanvas c = Game.play();
		Device device = DeviceFactory.getDevice();
		int[] vibrations = { 0 };
		// Wraps the emulator's device so that each vibrate call adds its length to vibrations
		// before the real device gets it.
		DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class[] { Device.class }, (proxy, method, args) -> {
			if (method.getName().equals("vibrate")) {
				vibrations[0] += (Integer) args[0];
			}
			return method.invoke(device, args);
		}));
		try {
			BeeTwistClass patrol = c.Plant[2];
			int x = patrol.x;
			// Style 1 makes the plant patrol, and the await waits for its first step.
			patrol.plantStyle = 1;
			Game.await(() -> patrol.x != x);
			// Switches both settings off, then on. A catch by a plant ends the round as a loss.
			// Sound is requested and 200 in vibration length is added only while the switches are
			// on.
			for (boolean on : new boolean[] { false, true }) {
				c.menu.soundOn = c.menu.vibrateOn = on;
				int requests = SoundDevice.requests;
				underTheBee(c, c.Plant[0]);
				Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
				assertFalse(c.isLevelwin);
				assertSame(c.imgLose, c.imgGameover);
				assertEquals(on, SoundDevice.requests > requests);
				assertEquals(on ? 200 : 0, vibrations[0]);
				// The first 5 leaves the result screen for the touch prompt, and the second 5
				// starts play again.
				Game.press(c, Canvas.KEY_NUM5);
				assertEquals(c.TOUCH_TO_CONTINUE, c.GAME_MODE);
				Game.press(c, Canvas.KEY_NUM5);
			}
		} finally {
			DeviceFactory.setDevice(device);
		}
	}

	@Test
	public void theClockCountsDownAndZeroLoses() {
		BeeTwistCanvas c = Game.play();
		// With 2 seconds left, one tick of the clock makes 1, and the next reaches zero, which
		// ends the round as a time-up loss.
		c.timeLeft = 2;
		Game.await(() -> c.timeLeft == 1);
		Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
		assertTrue(c.isTimeUp);
		assertFalse(c.isLevelwin);
		assertSame(c.imgLose, c.imgGameover);
	}

	@Test
	public void homeWithEveryFlowerWinsAndTheTenthLevelEndsTheGame() {
		BeeTwistCanvas c = Game.play();
		home(c);
		// Reaching home without every flower only shows the info message, and play then goes on.
		Game.await(() -> c.isinfo);
		Game.await(() -> !c.isinfo);
		assertEquals(c.GAME_PLAY, c.GAME_MODE);
		// A score equal to the flower count means all flowers are collected.
		c.score = c.flower.length;
		Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
		assertTrue(c.isLevelwin);
		// The level is already raised to 1 when the win screen shows.
		assertEquals(1, c.level);
		assertSame(c.imgLevelWin, c.imgGameover);

		// Level 9 is the tenth level: 5 lays it out with 22 plants, and winning it goes back to
		// level 0 with the final-win image.
		c.level = 9;
		Game.press(c, Canvas.KEY_NUM5);
		assertEquals(22, c.Plant.length);
		Game.press(c, Canvas.KEY_NUM5);
		home(c);
		c.score = c.flower.length;
		Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
		assertEquals(0, c.level);
		assertSame(c.imgFinalwin, c.imgGameover);
		Game.press(c, Canvas.KEY_NUM5);
		assertEquals(c.TOUCH_TO_CONTINUE, c.GAME_MODE);
		// The next 5 lays out level 0 again, with 4 flowers.
		assertEquals(4, c.flower.length);
	}

	@Test
	public void theResultScreensButtonsByKeysAndTouch() {
		BeeTwistCanvas c = Game.play();
		c.timeLeft = 1;
		Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
		// 8 and 2 move the result-screen highlight between index 1 and index 0.
		Game.press(c, Canvas.KEY_NUM8);
		assertEquals(1, c.gmoverIndex);
		Game.press(c, Canvas.KEY_NUM2);
		assertEquals(0, c.gmoverIndex);
		// Play again restarts the game at level 0.
		Game.touch(c, c.butPlayAgain);
		Game.await(() -> c.GAME_MODE == c.TOUCH_TO_CONTINUE);
		assertEquals(0, c.level);

		Game.press(c, Canvas.KEY_NUM5);
		c.timeLeft = 1;
		Game.await(() -> c.GAME_MODE == c.LEVEL_COMPLETE);
		// The menu button opens the menu without the Continue entry.
		Game.touch(c, c.butMenu);
		assertEquals(c.MENU, c.GAME_MODE);
		assertFalse(c.menu.isContinue);
	}

	@Test
	public void pauseOpensTheMenuWithContinueWhichReturnsToTheRound() {
		BeeTwistCanvas c = Game.play();
		MainMenu m = c.menu;
		// A fire tap sets the bee moving, and x records where it stopped, to check that pausing
		// keeps it there.
		Game.press(c, Canvas.KEY_NUM5);
		int x = c.playerX;
		// Four ways to pause: #, 'p', touching the home button, and hideNotify, which MIDP calls
		// when the canvas leaves the screen.
		Runnable[] pauses = { () -> Game.press(c, Canvas.KEY_POUND), () -> Game.press(c, 'p'), () -> Game.touch(c, m.buttonHome), c::hideNotify };
		for (Runnable pause : pauses) {
			pause.run();
			Game.await(() -> c.GAME_MODE == c.MENU);
			assertTrue(m.isContinue);
			// The pause menu highlights entry 0, Continue. 2 wraps the highlight to 5, 8 wraps it
			// back to 0, and 5 continues to the touch prompt.
			assertEquals(0, m.selectIndex);
			Game.press(c, Canvas.KEY_NUM2);
			assertEquals(5, m.selectIndex);
			Game.press(c, Canvas.KEY_NUM8);
			Game.press(c, Canvas.KEY_NUM5);
			assertEquals(c.TOUCH_TO_CONTINUE, c.GAME_MODE);
			assertEquals(x, c.playerX);
			// A touch at the screen's middle resumes play.
			Game.touch(c, 120, 160);
			Game.await(() -> c.GAME_MODE == c.GAME_PLAY);
		}
	}
}
