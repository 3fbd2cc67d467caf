/*
 * Stops the game loop once and then calls the rules of the canvas and BeeTwistClass directly. They
 * cover angle finding, sine and cosine, plant movement styles, automatic and held-key turns, bee
 * movement, map scrolling and each level's layout. All tests share one canvas, so each sets the
 * fields it reads before calling.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules that the jobs rest on, on the game's own canvas with its loop stopped, so that
 * nothing moves between the calls.
 */
public class RulesTest {
	static BeeTwistCanvas c;

	@BeforeClass
	public static void stopTheLoop() throws InterruptedException {
		c = Game.start();
		// Clearing gameThread lets the loop end. The join and isAlive check prove it has ended
		// before any test writes fields.
		Thread loop = c.gameThread;
		c.gameThread = null;
		loop.join(10000);
		assertFalse(loop.isAlive());
		// Lays out level 0 so that the plant and flower arrays exist.
		c.level = 0;
		c.setPlantandFlowerXY();
	}

	@Test
	public void findAngleInTheFourQuadrantsAndAtItsEdges() {
		// Angles run clockwise on screen from the +x axis, in the nearest whole degree:
		// atan(50/100) ≈ 26.6° gives 27, and 180 + 26.6 gives 207.
		assertEquals(27, BeeTwistCanvas.findAngle(0, 0, 100, 50));
		assertEquals(63, BeeTwistCanvas.findAngle(0, 0, 50, 100));
		assertEquals(153, BeeTwistCanvas.findAngle(100, 0, 0, 50));
		assertEquals(207, BeeTwistCanvas.findAngle(100, 100, 0, 50));
		assertEquals(333, BeeTwistCanvas.findAngle(0, 100, 100, 50));
		assertEquals(45, BeeTwistCanvas.findAngle(0, 0, 10, 10));
		// Two equal points give 0.
		assertEquals(0, BeeTwistCanvas.findAngle(5, 5, 5, 5));
		assertEquals(0, BeeTwistCanvas.findAngle(0, 0, 10, 0));
		assertEquals(270, BeeTwistCanvas.findAngle(0, 10, 0, 0));
		// atan(1/2000) is about 0.03°, so 360 − 0.03 rounds to 360, not to 0.
		assertEquals(360, BeeTwistCanvas.findAngle(0, 1, 2000, 0));
	}

	@Test
	public void sinAndCosFoldNegativeAnglesAndKeep360() {
		// Values are scaled so that 16384 is 1.0. −90 gives sin(270), 450 gives sin(90), and sin
		// 210 = −0.5 gives −8192.
		int[][] sines = { { -90, -16384 }, { 360, 0 }, { -360, 0 }, { 450, 16384 }, { 210, -8192 }, { 150, 8192 } };
		for (int[] sine : sines) {
			assertEquals(sine[1], BeeTwistCanvas.sin(sine[0]));
			assertEquals(sine[1], BeeTwistClass.sin(sine[0]));
		}
		assertEquals(-16384, BeeTwistCanvas.cos(180));
		assertEquals(-16384, BeeTwistClass.cos(180));
		assertEquals(0, BeeTwistCanvas.cos(270));
		assertEquals(16384, BeeTwistClass.cos(360));
	}

	@Test
	public void circlingPlantsTurnAroundTheirPivotOnEvenTicks() {
		BeeTwistClass below = new BeeTwistClass(100, 100, 0, 0, 0, 0);
		BeeTwistClass above = new BeeTwistClass(100, 100, 0, 0, 0, 5);
		// Tick 1 leaves both circling plants still, and tick 2 turns both around their pivot.
		below.run(1);
		above.run(1);
		assertArrayEquals(new int[] { 100, 100, 100, 100 }, new int[] { below.x, below.y, above.x, above.y });
		below.run(2);
		above.run(2);
		assertArrayEquals(new int[] { 95, 102, 104, 103 }, new int[] { below.x, below.y, above.x, above.y });
	}

	@Test
	public void patrollingPlantsStepAndReverse() {
		BeeTwistClass left = new BeeTwistClass(100, 100, 0, 0, 0, 1);
		BeeTwistClass right = new BeeTwistClass(100, 100, 0, 0, 0, 2);
		BeeTwistClass up = new BeeTwistClass(100, 100, 0, 0, 0, 3);
		BeeTwistClass down = new BeeTwistClass(100, 100, 0, 0, 0, 4);
		BeeTwistClass[] plants = { left, right, up, down };
		// Three ticks move each patrolling style along its own axis only.
		for (int tick = 1; tick <= 3; tick++) {
			for (BeeTwistClass plant : plants) {
				plant.run(tick);
			}
		}
		assertArrayEquals(new int[] { 97, 104, 97, 103 }, new int[] { left.x, right.x, up.y, down.y });
		// Ticks 25 and 40 leave the positions unchanged, and tick 41 sends each plant back toward
		// 100.
		left.run(25);
		right.run(25);
		up.run(40);
		down.run(40);
		assertArrayEquals(new int[] { 97, 104, 97, 103 }, new int[] { left.x, right.x, up.y, down.y });
		for (BeeTwistClass plant : plants) {
			plant.run(41);
		}
		assertArrayEquals(new int[] { 98, 101, 98, 102 }, new int[] { left.x, right.x, up.y, down.y });
		assertArrayEquals(new int[] { 100, 100, 100, 100 }, new int[] { left.y, right.y, up.x, down.x });
	}

	/** Calls autoDirection until the turn ends and gives the number of calls. */
	static int autoTurn(int from, int limit) {
		// Sets up an automatic turn from one angle number to another and returns how many
		// autoDirection calls it took, up to 100.
		c.playerAngleNo = from;
		c.limit = limit;
		c.isautoset = true;
		int calls = 0;
		while (c.isautoset && calls < 100) {
			c.autoDirection();
			calls++;
		}
		assertEquals(limit, c.playerAngleNo);
		return calls;
	}

	@Test
	public void turnsTakeTheShorterWayAndWrapBetween39And0() {
		// From 35 to 10 the turn wraps through 39 and 0, 15 steps instead of 25. Ending at number
		// 10 gives ANGLE 0, and ending at 30 gives 175.
		assertEquals(15, autoTurn(35, 10));
		assertEquals(0, c.ANGLE);
		assertEquals(14, autoTurn(5, 30));
		assertEquals(175, c.ANGLE);
		assertEquals(15, autoTurn(25, 0));
		assertEquals(15, autoTurn(5, 20));

		// Puts the canvas in play mode before the held-key calls.
		c.GAME_MODE = c.GAME_PLAY;
		// Each held key moves the number by one. 6 and 4 wrap between 39 and 0, and 2 and 8 step
		// one way or the other depending on the side the number is on.
		int[][] held = { { Canvas.KEY_NUM6, 39, 0 }, { Canvas.KEY_NUM4, 0, 39 }, { Canvas.KEY_NUM2, 39, 0 }, { Canvas.KEY_NUM2, 5, 4 },
				{ Canvas.KEY_NUM8, 5, 6 }, { Canvas.KEY_NUM8, 25, 24 } };
		for (int[] turn : held) {
			c.playerAngleNo = turn[1];
			c.keyRepeatedd(turn[0]);
			assertEquals(turn[2], c.playerAngleNo);
		}
	}

	@Test
	public void moveBeeAcceleratesTo10PxAndKeepsTheBeeOnScreen() {
		c.isLevelwin = false;
		c.beeRadius = 0;
		c.ANGLE = 0;
		c.beeOX = 0;
		c.beeOY = 135;
		// The position grows by beeRadius on each call: 1 + 2 + … + 10 over ten calls, then 10
		// twice, makes 75. At angle 0 playerY stays 135.
		for (int i = 0; i < 12; i++) {
			c.moveBee();
		}
		assertEquals(10, c.beeRadius);
		assertEquals(75, c.playerX);
		assertEquals(135, c.playerY);

		c.beeOX = 175;
		// 175 + 10 is held to 179, 5 − 10 to 1, and 255 + 10 to 259, which keeps the bee on
		// screen.
		c.moveBee();
		assertEquals(179, c.playerX);
		c.ANGLE = 270;
		c.beeOY = 5;
		c.moveBee();
		assertEquals(1, c.playerY);
		c.ANGLE = 90;
		c.beeOY = 255;
		c.moveBee();
		assertEquals(259, c.playerY);
	}

	@Test
	public void translateMapKeepsTheScrollWithinTheWorld() {
		c.isPaused = false;
		c.isTouch = true;
		c.playerX = 100;
		c.WTX = 1038;
		// While touching, WTX stays within 0 to 1040, the level 0 world of 1280 minus the 240-wide
		// screen.
		c.translateMap();
		assertEquals(1040, c.WTX);
		c.playerX = 10;
		c.WTX = 3;
		c.translateMap();
		assertEquals(0, c.WTX);

		c.isTouch = false;
		c.beeRadius = 10;
		c.previousX = 10;
		c.playerAngleNo = 10;
		c.playerX = 80;
		c.WTX = 1035;
		// At angle number 10 the world scrolls 5 to its limit while playerX moves back by the full
		// 10. Angle 0 does not scroll. Angle 30 scrolls left to 0 and moves playerX right by 10.
		c.translateMap();
		assertEquals(1040, c.WTX);
		assertEquals(70, c.playerX);
		c.playerAngleNo = 0;
		c.translateMap();
		assertEquals(1040, c.WTX);
		c.playerAngleNo = 30;
		c.previousX = 10;
		c.playerX = 40;
		c.WTX = 5;
		c.translateMap();
		assertEquals(0, c.WTX);
		assertEquals(50, c.playerX);
	}

	@Test
	public void eachLevelHasItsClockAndLayout() {
		// Levels 8 and 9 share one layout, and in every level honeyCoopX is 72 less than the world
		// width.
		int[] clocks = { 80, 80, 80, 100, 100, 120, 120, 140, 160, 160 };
		int[] plants = { 5, 7, 8, 10, 11, 19, 19, 22, 22, 22 };
		int[] flowers = { 4, 6, 8, 10, 15, 18, 20, 22, 24, 24 };
		int[] widths = { 1280, 1707, 2133, 2565, 3005, 3414, 3846, 4278, 4706, 4706 };
		for (int level = 0; level < 10; level++) {
			c.level = level;
			c.resetTime();
			c.setPlantandFlowerXY();
			assertEquals(clocks[level], c.timeLeft);
			assertArrayEquals(new int[] { plants[level], plants[level], flowers[level], flowers[level], widths[level] - 72 },
					new int[] { c.Plant.length, c.spriteCapturePlant.length, c.flower.length, c.spriteFlower.length, c.honeyCoopX });
			assertEquals(widths[level], c.WORLD_WIDTH);
		}
		// Level 10 keeps the last clock of 160.
		c.level = 10;
		c.resetTime();
		assertEquals(160, c.timeLeft);
		// Restores the level 0 layout for the other tests.
		c.level = 0;
		c.setPlantandFlowerXY();
	}
}
