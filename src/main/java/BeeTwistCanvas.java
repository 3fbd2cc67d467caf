/*
 * Runs a side-scrolling bee game on a MIDP Canvas. A game thread started by the constructor
 * repeatedly passes the key code held in KEY to input(), advances the mode named by GAME_MODE and
 * repaints. Key and pointer callbacks mostly record state that the next tick acts on.
 * setPlantandFlowerXY must run before loadCapturePlantandFlowers, because it sizes the sprite
 * arrays that the loader fills. Plants, flowers and the home sit in world pixels and are drawn
 * through a translation by WTX, while the bee sits in screen pixels. paint also runs the collision
 * checks, and a heading index 0..39 drives both drawing and movement.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

public class BeeTwistCanvas extends Canvas implements Runnable
{

	/**
	 * The owning MIDlet. This class calls it for sound playback, for stopping sounds and for
	 * vibration.
	 */
	BeeTwistMidlet midlet;
	/**
	 * Number renderer for the HUD. The constructor creates it once and hands it to MainMenu, so
	 * both draw with the same instance.
	 */
	DrawString ds;
	MainMenu menu;
	/**
	 * Level objects in world pixels, rebuilt by setPlantandFlowerXY. Plant[i] pairs with
	 * spriteCapturePlant[i] and flower[i] pairs with spriteFlower[i]. The check and paint loops
	 * take their bounds from the sprite arrays, so each pair must keep equal lengths.
	 */
	BeeTwistClass[] Plant, flower;
	Thread gameThread;
	/**
	 * duration first holds the tick's start time and then the time the tick took. playTime is the
	 * timestamp of the previous tick, used to add elapsed milliseconds to timeCount.
	 */
	long duration = 0, playTime;
	int timeCount;
	/**
	 * timeLeft is the round clock in displayed seconds. resetTime sets it and paint lowers it, and
	 * minutes and seconds are derived from it for the HUD.
	 */
	int upDownCounter = 0, leftRightCounter = 0, minutes, seconds, timeLeft = 20, t6, dragx;
	/**
	 * GAME_MODE values are 0..5. IDLE and MOVING are PLAYER_STATE values kept in the same set, and
	 * only MOVING enables the world, bee and collision drawing.
	 */
	final byte MENU = 0, GAME_PLAY = 1, GAME_PAUSED = 2, LEVEL_COMPLETE = 3, GAME_OVER = 4, TOUCH_TO_CONTINUE = 5, IDLE = 6, MOVING = 7;
	boolean ispressed = false;
	/**
	 * KEY holds the last key after keyPressed has folded the raw code into one of a few canonical
	 * values. The game thread reads it in input(), and several paths reset it to 0 once handled.
	 * GAME_WIDTH and GAME_HEIGHT fix a 240 x 320 layout, independent of the real screen size.
	 */
	int GAME_MODE, PLAYER_STATE = IDLE, GAME_WIDTH, GAME_HEIGHT, KEY = 0, counter, pointerX, pointerY;
	/**
	 * Canonical soft-key codes. keyPressed maps -6, 6 and 21 to the left one and -7, 7 and 22 to
	 * the right one, so the rest of the class tests against just these two.
	 */
	static final int KEY_LEFT_SOFT = 6, KEY_RIGHT_SOFT = 7;
	/**
	 * isPaused freezes play until run moves to the result screen, and isLevelwin and isTimeUp
	 * record why play stopped. isTouch selects pointer-style scrolling in translateMap instead of
	 * key-style scrolling.
	 */
	boolean isDown = false, islifeVisible = false, isTimeUp = false, isLevelwin = false, isReleased = false, isPaused = false, isTouch = false;
	/**
	 * WIDTH and HEIGHT are the real screen size. WORLD_WIDTH is the scrollable level width set per
	 * level, and WORLD_HEIGHT is set to the screen height on every level.
	 */
	int WIDTH, HEIGHT, WORLD_WIDTH, WORLD_HEIGHT, lifeFrameno = 0;
	/**
	 * score counts flowers collected this round. WTX and WTY are the scroll offset subtracted from
	 * world coordinates when drawing.
	 */
	int score = 0, lives = 5, target, level = 0, WTX, WTY;
	Random rand;
	RecordStore rs;
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
	/**
	 * plantNormal holds three base images, which paintCapturePlant cycles through by plant index
	 * modulo 3.
	 */
	Image imgGameBg, imgtouchToContinue, imgLose, plantNormal[] = new Image[3], imgScorebox, imgTimebox;
	int gmoverIndex;
	Button butMenu, butPlayAgain, buttonHome, butNextLevel;
	Image imgCongrats, imgFinalwin, imglvlbox, imgFlwrbox, imgInfo, imgLevelWin, imgGameover, imgShadow, imgScore, imgYourtarget, imgReachEnd, imgLevel, imgFlowBox;
	/**
	 * Holds 40 heading indices by 2 wing frames of the bee, plus one shadow per heading. resetMode
	 * fills them from ten image sets, and paintPlayer rotates each block of ten by a quarter turn.
	 */
	Sprite spriteplayer[][] = new Sprite[40][2], spriteShadow[] = new Sprite[40];
	Sprite[][] spriteCapturePlant;
	Sprite[] spriteFlower;
	/**
	 * playerAngleNo is the heading index 0..39, where 10 faces right per setKeyAngle. playerX and
	 * playerY are the bee's top-left in screen pixels. playX and playY are the previous pointer
	 * point, and tempPlayerX and tempPlayerY the reference point a drag's direction is measured
	 * from. honeyCoopX and honeyCoopY locate the home in world pixels.
	 */
	int playerAngleNo = 10, playerFrameNo = 0, playerX = 0, playerY = 100, playX, playY, tempPlayerX, tempPlayerY, honeyCoopX, honeyCoopY;
	byte autoPane;
	boolean isMove = false, isUpMove = false, isLeftMove = false;
	/**
	 * ANGLE is the heading in degrees, with 0 pointing right and 90 down as in findAngle. beeOX
	 * and beeOY are the start of the current step and beeRadius its length. limit is the index
	 * autoDirection turns toward, and pressCounter counts the ticks a key has been held. previousX
	 * carries moveBee's step distance to translateMap, and infoCount counts the ticks the info
	 * image has shown.
	 */
	int ANGLE = 360, beeOX, beeOY, beeRadius, limit, pressCounter, previousX, infoCount;
	/**
	 * iskeyrepeat is set once a held key has turned the bee and is cleared on release. isautoset
	 * asks autoDirection to keep turning toward limit after a tapped direction key.
	 */
	public boolean iskeyrepeat, isautoset, pressed = false, isinfo = false;
	/**
	 * beeRelease starts a short sideways drift after the bee is tapped, and releaseCounter counts
	 * the steps of that drift.
	 */
	boolean beeRelease = false;
	int releaseCounter;

	/**
	 * Builds the menu with a shared DrawString and starts the game thread at once. run() is
	 * therefore already ticking in MENU mode, since GAME_MODE defaults to 0, while the constructor
	 * finishes.
	 */
	public BeeTwistCanvas(BeeTwistMidlet midlet) {
		ag.a(this);
		setFullScreenMode(true);
		this.midlet = midlet;
		WIDTH = getWidth();
		HEIGHT = getHeight();
		// Fixed logical layout size. run and paint act only when the real width equals GAME_WIDTH;
		// otherwise paint shows an orientation message.
		GAME_WIDTH = 240;
		GAME_HEIGHT = 320;
		if (menu == null) {
			if (ds == null) {
				ds = new DrawString();
			}
			menu = new MainMenu(this, ds);
		}
		menu.resetSplash();
		startThread();
		rand = new Random();
	}

	/**
	 * Resets per-round state for the current level and rebuilds the layout. Sprites are not loaded
	 * here, so callers follow this with resetMode(TOUCH_TO_CONTINUE), which loads them.
	 */
	public void initGame() {
		previousX = 0;
		isPaused = false;
		PLAYER_STATE = IDLE;
		resetTime();
		// Example: 80 gives minutes = 1 and seconds = 20.
		minutes = timeLeft / 60;
		seconds = timeLeft % 60;
		upDownCounter = 0;
		leftRightCounter = 0;
		isUpMove = false;
		isLeftMove = false;
		iskeyrepeat = false;
		isautoset = false;
		pressed = false;
		isTimeUp = false;
		isLevelwin = false;
		isTouch = false;
		isinfo = false;
		beeRelease = false;
		releaseCounter = 0;
		counter = 0;
		tempPlayerX = 0;
		tempPlayerY = 0;
		playerX = 0;
		// Start pose is the left edge at y = 135 with heading index 10, which setKeyAngle maps to
		// 0 degrees, facing right. beeOX and beeOY match it, so the first moveBee step starts from
		// the bee.
		playerY = 135;
		playerFrameNo = 0;
		playerAngleNo = 10;
		WTX = 0;
		WTY = 0;
		score = 0;
		beeOX = 0;
		beeOY = 135;
		// A step length of 0 makes the next moveBee call begin with a 1 px step.
		beeRadius = 0;
		setPlantandFlowerXY();

	}

	/**
	 * Sets the round length in timeLeft per level; minutes and seconds derive from it.
	 * Levels outside 0..9 keep the previous value.
	 */
	public void resetTime() {
		switch (level) {
		case 0:
			timeLeft = 80;
			break;
		case 1:
			timeLeft = 80;
			break;
		case 2:
			timeLeft = 80;
			break;
		case 3:
			timeLeft = 100;
			break;
		case 4:
			timeLeft = 100;
			break;
		case 5:
			timeLeft = 120;
			break;
		case 6:
			timeLeft = 120;
			break;
		case 7:
			timeLeft = 140;
			break;
		case 8:
			timeLeft = 160;
			break;
		case 9:
			timeLeft = 160;
			break;
		default:
			break;
		}
	}

	/**
	 * run() keeps going only while gameThread refers to its own thread. Calling this again
	 * replaces the field, and the old loop ends on its next check.
	 */
	public void startThread() {
		gameThread = new Thread(this);
		gameThread.start();
	}

	// tan values for 0-45 degrees, scaled by 1024
	public static final short[] tanValue = { 0, 18, 36, 54, 72, 90, 108, 126, 144, 162, 181, 199, 218, 236, 255, 274, 294, 313,
			333, 353, 373, 393, 414, 435, 456, 477, 499, 522, 544, 568, 591, 615, 640, 665, 691, 717, 744, 772, 800, 829, 859, 890, 922, 955,
			989, 1024 };

	/**
	 * Returns the direction from (ox, oy) to (tx, ty) in whole degrees 0..360, in screen
	 * coordinates where y grows downward: 0 is right, 90 down, 180 left and 270 up. It reduces the
	 * vector to an angle of 0..45 using the tangent table, takes that angle from 90 for steep
	 * vectors, then folds it into the right quadrant. Equal points give 0. Example: from (0, 0) to
	 * (0, -10) the ratio is 0, giving 90 - 0 = 90 because dx < dy, then 360 - 90 = 270 because ty
	 * < oy.
	 */
	public static final int findAngle(int ox, int oy, int tx, int ty) {
		int dx = Math.abs(tx - ox), dy = Math.abs(ty - oy), ratio = 0, result = 0;
		if (dx != 0 && dy != 0) {
			if (dx >= dy) {
				// Tangent of the smaller angle scaled by 1024, so it stays within 0..1024. For
				// example, dx = 20 and dy = 10 give (10 << 10) / 20 = 512.
				ratio = (dy << 10) / dx;
			} else {
				ratio = (dx << 10) / dy;
			}
		}
		switch (ratio) {
		case 0:
			result = ratio;
			break;
		case 1024:
			result = 45;
			break;
		default:
			// Each threshold equals the table entry at the start index it picks: tanValue[10] =
			// 181, [19] = 353, [28] = 544 and [37] = 772. The scan therefore starts at or below
			// the answer and skips most of the table.
			if (ratio < 181) {
				result = 1;
			} else if (ratio < 353) {
				result = 10;
			} else if (ratio < 544) {
				result = 19;
			} else if (ratio < 772) {
				result = 28;
			} else {
				result = 37;
			}
			// Stops at the first entry not below ratio, rounding the angle up. A ratio of 512
			// starts at 19 and walks to 27, since tanValue[26] = 499 < 512 <= 522 = tanValue[27].
			// The index cannot pass 45, because ratio never exceeds 1024 = tanValue[45].
			while (ratio > tanValue[result]) {
				result++;
			}
		}
		// When the vector is steeper than 45 degrees, the table angle was measured from the
		// vertical, so it is taken from 90.
		result = (dx >= dy) ? (result) : (90 - result);
		// Leftward targets are mirrored about the vertical, then upward ones about the horizontal.
		// For example, 30 with both tx < ox and ty < oy becomes 180 - 30 = 150 and then 360 - 150
		// = 210.
		if (tx < ox) {
			result = 180 - result;
		}
		if (ty < oy) {
			result = 360 - result;
		}
		return result;
	}

	/**
	 * Integer square root by Newton's iteration on i - 1, stopping when the estimate no longer
	 * changes. Negative input gives 0, and inputs 0, 1 and 2 give 1. Trace for 16: i becomes 15
	 * and the estimates run 15, 8, 5, 4, 4, so it returns 4.
	 */
	public static int sqrt(long i) {
		if (i < 0L)
			return 0;
		if (i < 3L)
			return 1;
		i--;
		long j = i;
		for (long k = 0L; j != k;) {
			k = j;
			j = (k + i / k + 1L) >> 1;
		}
		return (int) j;
	}

	/**
	 * Builds the layout for the current level. It allocates fresh Plant and flower arrays and
	 * sprite arrays of equal length, sets the world width and places the home 72 px before the
	 * right edge, and every case fills each slot it allocates. Levels outside 0..9 keep the
	 * previous arrays, and run wraps level to 0 after 9. Example: level 0 is 1280 wide, so
	 * honeyCoopX = 1208 and translateMap can scroll WTX up to 1280 - 240 = 1040.
	 */
	public void setPlantandFlowerXY() {
		switch (level) {
		case 0:
			Plant = new BeeTwistClass[5];
			flower = new BeeTwistClass[4];
			spriteCapturePlant = new Sprite[5][2];
			spriteFlower = new Sprite[4];
			WORLD_WIDTH = 1280;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(180, 200, 0, 0, 0, -1);
			Plant[1] = new BeeTwistClass(396, 10, 0, 0, 0, -1);
			Plant[2] = new BeeTwistClass(634, 198, 0, 0, 0, -1);
			Plant[3] = new BeeTwistClass(922, 200, 0, 0, 0, -1);
			Plant[4] = new BeeTwistClass(1054, 2, 0, 0, 0, -1);
			flower[0] = new BeeTwistClass(152, 56, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(412, 222, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(702, 64, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(1070, 184, 0, 0, 0, -1);
			break;
		case 1:
			Plant = new BeeTwistClass[7];
			flower = new BeeTwistClass[6];
			spriteCapturePlant = new Sprite[7][2];
			spriteFlower = new Sprite[6];
			WORLD_WIDTH = 1707;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(182, 162, 0, 0, 0, -1);
			Plant[1] = new BeeTwistClass(428, 206, 0, 0, 0, 3);
			Plant[2] = new BeeTwistClass(648, 10, 0, 0, 0, -1);
			Plant[3] = new BeeTwistClass(818, 208, 0, 0, 0, -1);
			Plant[4] = new BeeTwistClass(1062, 26, 0, 0, 0, 4);
			Plant[5] = new BeeTwistClass(1438, 10, 0, 0, 0, -1);
			Plant[6] = new BeeTwistClass(1420, 208, 0, 0, 0, -1);
			flower[0] = new BeeTwistClass(219, 43, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(459, 78, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(698, 158, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(1088, 204, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1310, 153, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1608, 230, 0, 0, 0, -1);
			break;
		case 2:
			Plant = new BeeTwistClass[8];
			flower = new BeeTwistClass[8];
			spriteCapturePlant = new Sprite[8][2];
			spriteFlower = new Sprite[8];
			WORLD_WIDTH = 2133;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(188, 196, 0, 0, 0, -1);
			Plant[1] = new BeeTwistClass(452, 210, 0, 0, 0, 2);
			Plant[2] = new BeeTwistClass(676, 48, 0, 0, 0, 4);
			Plant[3] = new BeeTwistClass(948, 210, 0, 0, 0, 1);
			Plant[4] = new BeeTwistClass(1194, 76, 0, 0, 0, 4);
			Plant[5] = new BeeTwistClass(1494, 6, 0, 0, 0, 2);
			Plant[6] = new BeeTwistClass(1767, 8, 0, 0, 0, 3);
			Plant[7] = new BeeTwistClass(1945, 198, 0, 0, 0, 1);
			flower[0] = new BeeTwistClass(160, 61, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(462, 96, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(700, 206, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(964, 152, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1316, 208, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1516, 120, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1787, 204, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1943, 60, 0, 0, 0, -1);
			break;
		case 3:
			Plant = new BeeTwistClass[10];
			flower = new BeeTwistClass[10];
			spriteCapturePlant = new Sprite[10][2];
			spriteFlower = new Sprite[10];
			WORLD_WIDTH = 2565;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			// Every x on this level is shifted left by offsetX.
			int offsetX = 100;
			Plant[0] = new BeeTwistClass(358 - offsetX, 320, 0, 0, 0, 3);
			Plant[1] = new BeeTwistClass(438 - offsetX, 204, 0, 0, 0, 2);
			Plant[2] = new BeeTwistClass(684 - offsetX, 6, 0, 0, 0, 0);
			Plant[3] = new BeeTwistClass(756 - offsetX, 200, 0, 0, 0, 5);
			Plant[4] = new BeeTwistClass(1016 - offsetX, 202, 0, 0, 0, 1);
			Plant[5] = new BeeTwistClass(1288 - offsetX, 76, 0, 0, 0, 2);
			Plant[6] = new BeeTwistClass(1522 - offsetX, 16, 0, 0, 0, 1);
			Plant[7] = new BeeTwistClass(1845 - offsetX, 64, 0, 0, 0, 3);
			Plant[8] = new BeeTwistClass(2075 - offsetX, 206, 0, 0, 0, 2);
			Plant[9] = new BeeTwistClass(2297 - offsetX, 78, 0, 0, 0, 0);

			flower[0] = new BeeTwistClass(176 - offsetX, 214, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(454 - offsetX, 40, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(636 - offsetX, 168, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(856 - offsetX, 98, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1058 - offsetX, 58, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1266 - offsetX, 234, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1540 - offsetX, 184, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1769 - offsetX, 160, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(2101 - offsetX, 90, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(2401 - offsetX, 222, 0, 0, 0, -1);
			break;
		case 4:
			Plant = new BeeTwistClass[11];
			flower = new BeeTwistClass[15];
			spriteCapturePlant = new Sprite[11][2];
			spriteFlower = new Sprite[15];
			WORLD_WIDTH = 3005;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(262, 80, 0, 0, 0, 1);
			Plant[1] = new BeeTwistClass(510, 70, 0, 0, 0, 4);
			Plant[2] = new BeeTwistClass(740, 206, 0, 0, 0, 3);
			Plant[3] = new BeeTwistClass(954, 0, 0, 0, 0, 0);
			Plant[4] = new BeeTwistClass(1030, 214, 0, 0, 0, 5);
			Plant[5] = new BeeTwistClass(1264, 206, 0, 0, 0, 2);
			Plant[6] = new BeeTwistClass(1480, 66, 0, 0, 0, 4);
			Plant[7] = new BeeTwistClass(1873, 84, 0, 0, 0, 1);
			Plant[8] = new BeeTwistClass(2157, 50, 0, 0, 0, 2);
			Plant[9] = new BeeTwistClass(2413, 206, 0, 0, 0, 1);
			Plant[10] = new BeeTwistClass(2637, 80, 0, 0, 0, 1);

			flower[0] = new BeeTwistClass(146, 158, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(416, 156, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(532, 228, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(758, 86, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(946, 242, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1100, 78, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1280, 10, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1500, 256, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1652, 102, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(1753, 164, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(1999, 152, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2181, 210, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2435, 70, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2663, 248, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2837, 180, 0, 0, 0, -1);
			break;
		case 5:
			Plant = new BeeTwistClass[19];
			flower = new BeeTwistClass[18];
			spriteCapturePlant = new Sprite[19][2];
			spriteFlower = new Sprite[18];
			WORLD_WIDTH = 3414;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(214, 2, 0, 0, 0, 1);
			Plant[1] = new BeeTwistClass(216, 222, 0, 0, 0, 2);
			Plant[2] = new BeeTwistClass(502, 62, 0, 0, 0, 3);
			Plant[3] = new BeeTwistClass(698, 8, 0, 0, 0, 0);
			Plant[4] = new BeeTwistClass(774, 214, 0, 0, 0, 5);
			Plant[5] = new BeeTwistClass(982, 88, 0, 0, 0, 3);
			Plant[6] = new BeeTwistClass(1244, 6, 0, 0, 0, 0);
			Plant[7] = new BeeTwistClass(1320, 220, 0, 0, 0, 5);
			Plant[8] = new BeeTwistClass(1516, 78, 0, 0, 0, 4);
			Plant[9] = new BeeTwistClass(1815, 2, 0, 0, 0, 1);
			Plant[10] = new BeeTwistClass(1913, 214, 0, 0, 0, 2);
			Plant[11] = new BeeTwistClass(2089, 62, 0, 0, 0, 3);
			Plant[12] = new BeeTwistClass(2299, 2, 0, 0, 0, 0);
			Plant[13] = new BeeTwistClass(2375, 222, 0, 0, 0, 5);
			Plant[14] = new BeeTwistClass(2605, 86, 0, 0, 0, 1);
			Plant[15] = new BeeTwistClass(2881, 12, 0, 0, 0, 0);
			Plant[16] = new BeeTwistClass(2955, 212, 0, 0, 0, 5);
			Plant[17] = new BeeTwistClass(3177, 12, 0, 0, 0, 1);
			Plant[18] = new BeeTwistClass(3251, 214, 0, 0, 0, 2);

			flower[0] = new BeeTwistClass(254, 110, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(552, 222, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(792, 104, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(1018, 230, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1008, 44, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1246, 194, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1388, 78, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1650, 168, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1817, 180, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(2127, 260, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(2287, 172, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2463, 82, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2629, 26, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2649, 240, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2809, 214, 0, 0, 0, -1);
			flower[15] = new BeeTwistClass(2973, 68, 0, 0, 0, -1);
			flower[16] = new BeeTwistClass(3103, 212, 0, 0, 0, -1);
			flower[17] = new BeeTwistClass(3275, 80, 0, 0, 0, -1);
			break;
		case 6:
			Plant = new BeeTwistClass[19];
			flower = new BeeTwistClass[20];
			spriteCapturePlant = new Sprite[19][2];
			spriteFlower = new Sprite[20];
			WORLD_WIDTH = 3846;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(184, 60, 0, 0, 0, 3);
			Plant[1] = new BeeTwistClass(406, 216, 0, 0, 0, 4);
			Plant[2] = new BeeTwistClass(648, 14, 0, 0, 0, 2);
			Plant[3] = new BeeTwistClass(730, 204, 0, 0, 0, 1);
			Plant[4] = new BeeTwistClass(936, 6, 0, 0, 0, 0);
			Plant[5] = new BeeTwistClass(1016, 202, 0, 0, 0, 5);
			Plant[6] = new BeeTwistClass(1246, 76, 0, 0, 0, 4);
			Plant[7] = new BeeTwistClass(1488, 16, 0, 0, 0, 0);
			Plant[8] = new BeeTwistClass(1564, 202, 0, 0, 0, 5);
			Plant[9] = new BeeTwistClass(1777, 66, 0, 0, 0, 3);
			Plant[10] = new BeeTwistClass(2025, 202, 0, 0, 0, 4);
			Plant[11] = new BeeTwistClass(2261, 12, 0, 0, 0, 1);
			Plant[12] = new BeeTwistClass(2353, 204, 0, 0, 0, 2);
			Plant[13] = new BeeTwistClass(2583, 16, 0, 0, 0, 0);
			Plant[14] = new BeeTwistClass(2659, 202, 0, 0, 0, 5);
			Plant[15] = new BeeTwistClass(2923, 72, 0, 0, 0, 1);
			Plant[16] = new BeeTwistClass(3185, 16, 0, 0, 0, 0);
			Plant[17] = new BeeTwistClass(3261, 200, 0, 0, 0, 5);
			Plant[18] = new BeeTwistClass(3504, 96, 0, 0, 0, 0);

			flower[0] = new BeeTwistClass(266, 228, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(428, 82, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(701, 166, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(890, 222, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1028, 94, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1234, 8, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1390, 240, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1546, 94, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1859, 218, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(2049, 56, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(2175, 226, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2313, 164, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2461, 64, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2619, 162, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2815, 218, 0, 0, 0, -1);
			flower[15] = new BeeTwistClass(2839, 52, 0, 0, 0, -1);
			flower[16] = new BeeTwistClass(3083, 208, 0, 0, 0, -1);
			flower[17] = new BeeTwistClass(3275, 154, 0, 0, 0, -1);
			flower[18] = new BeeTwistClass(3528, 28, 0, 0, 0, -1);
			flower[19] = new BeeTwistClass(3664, 204, 0, 0, 0, -1);
			break;
		case 7:
			Plant = new BeeTwistClass[22];
			flower = new BeeTwistClass[22];
			spriteCapturePlant = new Sprite[22][2];
			spriteFlower = new Sprite[22];
			WORLD_WIDTH = 4278;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(192, 76, 0, 0, 0, 3);
			Plant[1] = new BeeTwistClass(424, 86, 0, 0, 0, 4);
			Plant[2] = new BeeTwistClass(658, 24, 0, 0, 0, 2);
			Plant[3] = new BeeTwistClass(720, 206, 0, 0, 0, 1);
			Plant[4] = new BeeTwistClass(964, 34, 0, 0, 0, 0);
			Plant[5] = new BeeTwistClass(1024, 214, 0, 0, 0, 5);
			Plant[6] = new BeeTwistClass(1254, 86, 0, 0, 0, 4);
			Plant[7] = new BeeTwistClass(1482, 12, 0, 0, 0, 0);
			Plant[8] = new BeeTwistClass(1558, 196, 0, 0, 0, 5);
			Plant[9] = new BeeTwistClass(1809, 88, 0, 0, 0, 3);
			Plant[10] = new BeeTwistClass(2073, 24, 0, 0, 0, 1);
			Plant[11] = new BeeTwistClass(2149, 208, 0, 0, 0, 2);
			Plant[12] = new BeeTwistClass(2399, 24, 0, 0, 0, 0);
			Plant[13] = new BeeTwistClass(2475, 186, 0, 0, 0, 5);
			Plant[14] = new BeeTwistClass(2703, 88, 0, 0, 0, 1);
			Plant[15] = new BeeTwistClass(2953, 26, 0, 0, 0, 0);
			Plant[16] = new BeeTwistClass(3073, 198, 0, 0, 0, 5);
			Plant[17] = new BeeTwistClass(3259, 86, 0, 0, 0, 2);
			Plant[18] = new BeeTwistClass(3472, 92, 0, 0, 0, 3);
			Plant[19] = new BeeTwistClass(3688, 88, 0, 0, 0, 4);
			Plant[20] = new BeeTwistClass(3938, 20, 0, 0, 0, 2);
			Plant[21] = new BeeTwistClass(4062, 196, 0, 0, 0, 1);

			flower[0] = new BeeTwistClass(290, 218, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(450, 236, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(724, 154, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(886, 216, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(1036, 168, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1288, 48, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1284, 242, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1528, 150, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1835, 238, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(2139, 164, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(2329, 226, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2457, 162, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2731, 36, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2733, 234, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2983, 226, 0, 0, 0, -1);
			flower[15] = new BeeTwistClass(3281, 234, 0, 0, 0, -1);
			flower[16] = new BeeTwistClass(3281, 48, 0, 0, 0, -1);
			flower[17] = new BeeTwistClass(3574, 224, 0, 0, 0, -1);
			flower[18] = new BeeTwistClass(3722, 32, 0, 0, 0, -1);
			flower[19] = new BeeTwistClass(3716, 242, 0, 0, 0, -1);
			flower[20] = new BeeTwistClass(4024, 156, 0, 0, 0, -1);
			flower[21] = new BeeTwistClass(4200, 226, 0, 0, 0, -1);
			break;
		case 8:
			Plant = new BeeTwistClass[22];
			flower = new BeeTwistClass[24];
			spriteCapturePlant = new Sprite[22][2];
			spriteFlower = new Sprite[24];
			WORLD_WIDTH = 4706;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(160, 80, 0, 0, 0, 1);
			Plant[1] = new BeeTwistClass(396, 210, 0, 0, 0, 3);
			Plant[2] = new BeeTwistClass(616, 18, 0, 0, 0, 2);
			Plant[3] = new BeeTwistClass(712, 194, 0, 0, 0, 1);
			Plant[4] = new BeeTwistClass(860, 20, 0, 0, 0, 0);
			Plant[5] = new BeeTwistClass(1000, 188, 0, 0, 0, 5);
			Plant[6] = new BeeTwistClass(1188, 78, 0, 0, 0, 4);
			Plant[7] = new BeeTwistClass(1416, 32, 0, 0, 0, 0);
			Plant[8] = new BeeTwistClass(1566, 190, 0, 0, 0, 5);
			Plant[9] = new BeeTwistClass(1827, 88, 0, 0, 0, 3);
			Plant[10] = new BeeTwistClass(2107, 210, 0, 0, 0, 4);
			Plant[11] = new BeeTwistClass(2361, 34, 0, 0, 0, 1);
			Plant[12] = new BeeTwistClass(2453, 206, 0, 0, 0, 2);
			Plant[13] = new BeeTwistClass(2651, 24, 0, 0, 0, 0);
			Plant[14] = new BeeTwistClass(2713, 212, 0, 0, 0, 5);
			Plant[15] = new BeeTwistClass(2955, 84, 0, 0, 0, 3);
			Plant[16] = new BeeTwistClass(3189, 26, 0, 0, 0, 0);
			Plant[17] = new BeeTwistClass(3263, 202, 0, 0, 0, 5);
			Plant[18] = new BeeTwistClass(3588, 88, 0, 0, 0, 4);
			Plant[19] = new BeeTwistClass(3904, 82, 0, 0, 0, 2);
			Plant[20] = new BeeTwistClass(4170, 84, 0, 0, 0, 3);
			Plant[21] = new BeeTwistClass(4417, 80, 0, 0, 0, 4);

			flower[0] = new BeeTwistClass(198, 34, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(200, 218, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(428, 92, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(682, 160, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(956, 150, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1090, 50, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1214, 248, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1366, 216, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1508, 96, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(1853, 42, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(1855, 232, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2119, 88, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2419, 172, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2709, 164, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2845, 58, 0, 0, 0, -1);
			flower[15] = new BeeTwistClass(2985, 18, 0, 0, 0, -1);
			flower[16] = new BeeTwistClass(3113, 214, 0, 0, 0, -1);
			flower[17] = new BeeTwistClass(3251, 162, 0, 0, 0, -1);
			flower[18] = new BeeTwistClass(3502, 98, 0, 0, 0, -1);
			flower[19] = new BeeTwistClass(3762, 155, 0, 0, 0, -1);
			flower[20] = new BeeTwistClass(4010, 230, 0, 0, 0, -1);
			flower[21] = new BeeTwistClass(4194, 40, 0, 0, 0, -1);
			flower[22] = new BeeTwistClass(4194, 222, 0, 0, 0, -1);
			flower[23] = new BeeTwistClass(4444, 234, 0, 0, 0, -1);
			break;
		case 9:
			// Repeats level 8's flower positions and nearly all of its plant positions; the plants
			// differ mostly in their last constructor argument.
			Plant = new BeeTwistClass[22];
			flower = new BeeTwistClass[24];
			spriteCapturePlant = new Sprite[22][2];
			spriteFlower = new Sprite[24];
			WORLD_WIDTH = 4706;
			WORLD_HEIGHT = HEIGHT;
			honeyCoopX = WORLD_WIDTH - 72;
			honeyCoopY = -5;
			Plant[0] = new BeeTwistClass(160, 80, 0, 0, 0, 2);
			Plant[1] = new BeeTwistClass(396, 210, 0, 0, 0, 4);
			Plant[2] = new BeeTwistClass(616, 18, 0, 0, 0, 1);
			Plant[3] = new BeeTwistClass(712, 194, 0, 0, 0, 2);
			Plant[4] = new BeeTwistClass(860, 20, 0, 0, 0, 0);
			Plant[5] = new BeeTwistClass(1000, 188, 0, 0, 0, 5);
			Plant[6] = new BeeTwistClass(1188, 78, 0, 0, 0, 3);
			Plant[7] = new BeeTwistClass(1416, 32, 0, 0, 0, 0);
			Plant[8] = new BeeTwistClass(1566, 190, 0, 0, 0, 5);
			Plant[9] = new BeeTwistClass(1827, 88, 0, 0, 0, 4);
			Plant[10] = new BeeTwistClass(2107, 210, 0, 0, 0, 3);
			Plant[11] = new BeeTwistClass(2361, 34, 0, 0, 0, 2);
			Plant[12] = new BeeTwistClass(2453, 196, 0, 0, 0, 1);
			Plant[13] = new BeeTwistClass(2651, 24, 0, 0, 0, 0);
			Plant[14] = new BeeTwistClass(2713, 212, 0, 0, 0, 5);
			Plant[15] = new BeeTwistClass(2955, 84, 0, 0, 0, 4);
			Plant[16] = new BeeTwistClass(3189, 26, 0, 0, 0, 0);
			Plant[17] = new BeeTwistClass(3263, 202, 0, 0, 0, 5);
			Plant[18] = new BeeTwistClass(3588, 88, 0, 0, 0, 3);
			Plant[19] = new BeeTwistClass(3904, 82, 0, 0, 0, 1);
			Plant[20] = new BeeTwistClass(4170, 84, 0, 0, 0, 4);
			Plant[21] = new BeeTwistClass(4417, 80, 0, 0, 0, 3);

			flower[0] = new BeeTwistClass(198, 34, 0, 0, 0, -1);
			flower[1] = new BeeTwistClass(200, 218, 0, 0, 0, -1);
			flower[2] = new BeeTwistClass(428, 92, 0, 0, 0, -1);
			flower[3] = new BeeTwistClass(682, 160, 0, 0, 0, -1);
			flower[4] = new BeeTwistClass(956, 150, 0, 0, 0, -1);
			flower[5] = new BeeTwistClass(1090, 50, 0, 0, 0, -1);
			flower[6] = new BeeTwistClass(1214, 248, 0, 0, 0, -1);
			flower[7] = new BeeTwistClass(1366, 216, 0, 0, 0, -1);
			flower[8] = new BeeTwistClass(1508, 96, 0, 0, 0, -1);
			flower[9] = new BeeTwistClass(1853, 42, 0, 0, 0, -1);
			flower[10] = new BeeTwistClass(1855, 232, 0, 0, 0, -1);
			flower[11] = new BeeTwistClass(2119, 88, 0, 0, 0, -1);
			flower[12] = new BeeTwistClass(2419, 172, 0, 0, 0, -1);
			flower[13] = new BeeTwistClass(2709, 164, 0, 0, 0, -1);
			flower[14] = new BeeTwistClass(2845, 58, 0, 0, 0, -1);
			flower[15] = new BeeTwistClass(2985, 18, 0, 0, 0, -1);
			flower[16] = new BeeTwistClass(3113, 214, 0, 0, 0, -1);
			flower[17] = new BeeTwistClass(3251, 162, 0, 0, 0, -1);
			flower[18] = new BeeTwistClass(3502, 98, 0, 0, 0, -1);
			flower[19] = new BeeTwistClass(3762, 155, 0, 0, 0, -1);
			flower[20] = new BeeTwistClass(4010, 230, 0, 0, 0, -1);
			flower[21] = new BeeTwistClass(4194, 40, 0, 0, 0, -1);
			flower[22] = new BeeTwistClass(4194, 222, 0, 0, 0, -1);
			flower[23] = new BeeTwistClass(4444, 234, 0, 0, 0, -1);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds two sprite frames per plant: frame 0 before capture and frame 1 after
	 * checkPlayerwithPlant marks it. Each index reuses one of four image folders, flipped or
	 * rotated by a fixed transform. It reads the array lengths set by setPlantandFlowerXY, so it
	 * must run after that method. An IOException ends loading at the failing image and leaves the
	 * later entries unset.
	 */
	public void loadCapturePlantandFlowers() {
		try {
			for (int i = 0; i < spriteCapturePlant.length; i++) {
				switch (i) {
				case 0:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant" + i + "/plant" + j + ".png"), 72, 74);
					}
					break;
				case 1:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant" + i + "/plant" + j + ".png"), 72, 74);
					}
					break;
				case 2:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant" + i + "/plant" + j + ".png"), 72, 74);
					}
					break;
				case 3:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant" + i + "/plant" + j + ".png"), 72, 74);
					}
					break;
				case 4:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant" + i + "/plant" + j + ".png"), 72, 74);
					}
					break;
				case 5:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant3/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				case 6:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant2/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				case 7:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant1/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				case 8:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant0/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				case 9:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant1/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT180);
					}
					break;
				case 10:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant2/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT180);
					}
					break;
				case 11:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant3/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT180);
					}
					break;
				case 12:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant0/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT180);
					}
					break;
				case 13:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant1/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT90);
					}
					break;
				case 14:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant2/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT90);
					}
					break;
				case 15:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant3/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_ROT90);
					}
					break;
				case 16:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant0/plant" + j + ".png"), 72, 74);
					}
					break;
				case 17:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant1/plant" + j + ".png"), 72, 74);
					}
					break;
				case 18:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant2/plant" + j + ".png"), 72, 74);
					}
					break;
				case 19:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant3/plant" + j + ".png"), 72, 74);
					}
					break;
				case 20:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant0/plant" + j + ".png"), 72, 74);
					}
					break;
				case 21:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant1/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				case 22:
					for (int j = 0; j < 2; j++) {
						spriteCapturePlant[i][j] = new Sprite(Image.createImage("/res/captureplant2/plant" + j + ".png"), 72, 74);
						spriteCapturePlant[i][j].setTransform(Sprite.TRANS_MIRROR);
					}
					break;
				}

			}
			// Each flower gets its own Sprite, because every one is positioned separately before
			// painting and collision tests.
			for (int i = 0; i < spriteFlower.length; i++) {
				spriteFlower[i] = new Sprite(Image.createImage("/res/flower.png"), 23, 23);
			}

		} catch (IOException ex) {
		}
	}

	/**
	 * Switches to gameMode after preparing what that mode draws, and GAME_MODE is assigned only
	 * after that preparation. KEY is cleared first, so the key that led here does not act again in
	 * the new mode.
	 */
	public void resetMode(int gameMode) {
		KEY = 0;
		switch (gameMode) {
		case MENU:
			menu.resetMode(menu.MAIN_MENU);
			break;
		case LEVEL_COMPLETE:
			gmoverIndex = 0;
			try {
				// run has already advanced level before calling this and wraps it to 0 after level
				// 9. A win with level == 0 therefore means the last level was just cleared.
				if (isLevelwin && level == 0) {
					imgGameover = imgFinalwin;
				} else if (isLevelwin && level <= 9) {
					imgGameover = imgLevelWin;
				} else if (!isLevelwin) {
					imgGameover=imgLose;
				}
			} catch (Exception ex) {
			}
			break;
		case TOUCH_TO_CONTINUE:
			// The prompt image depends on whether the device reports pointer drags.
			if (imgtouchToContinue != null) {
				imgtouchToContinue = null;
			}
			if (this.hasPointerMotionEvents())
				try {
					imgtouchToContinue = Image.createImage("/res/touchToStart2.png");
				} catch (Exception ex) {
				}
			else
				try {
					imgtouchToContinue = Image.createImage("/res/touchToStart.png");
				} catch (Exception ex) {
				}
			try {
				counter = 0;
				upDownCounter = 0;
				isUpMove = false;
				isLeftMove = false;
				autoPane = 0;
				WTX = 0;
				WTY = 0;
				KEY = 0;
				tempPlayerX = playerX;
				tempPlayerY = playerY;
				playerFrameNo = 0;
				playerAngleNo = 10;
				// Resets the bee to its start pose and the scroll to 0, then rebuilds the layout
				// and sprites for the current level.
				playerX = 0;
				playerY = 135;
				beeOX = 0;
				beeOY = 135;
				score = 0;
				resetTime();
				setPlantandFlowerXY();
				loadCapturePlantandFlowers();
				// Images shared by all levels load only once. imgGameBg doubles as the marker that
				// this block has already run.
				if (imgGameBg == null) {

					plantNormal[0] = Image.createImage("/res/plant0.png");
					plantNormal[1] = Image.createImage("/res/plant1.png");
					plantNormal[2] = Image.createImage("/res/plant2.png");
					imgGameBg = Image.createImage("/res/gameBg.png");

					imgReachEnd = Image.createImage("/res/beeHome.png");
					// Load home button
					buttonHome = new Button(WIDTH - 56, HEIGHT - 26, "/res/menu/homeIcon0.png", 
							"/res/menu/homeIcon1.png");
					
					// Maps each of the 40 headings to image set i % 10. paintPlayer rotates
					// indices 10..19, 20..29 and 30..39 by 90, 180 and 270 degrees, so ten drawn
					// poses cover the full circle. Each heading still gets its own Sprite objects,
					// because each carries its own transform and position.
					for (int i = 0; i < 40; i++) {
						int l = i;
						switch (l) {
						case 10:
							l = 0;
							break;
						case 11:
							l = 1;
							break;
						case 12:
							l = 2;
							break;
						case 13:
							l = 3;
							break;
						case 14:
							l = 4;
							break;
						case 15:
							l = 5;
							break;
						case 16:
							l = 6;
							break;
						case 17:
							l = 7;
							break;
						case 18:
							l = 8;
							break;
						case 19:
							l = 9;
							break;
						case 20:
							l = 0;
							break;
						case 21:
							l = 1;
							break;
						case 22:
							l = 2;
							break;
						case 23:
							l = 3;
							break;
						case 24:
							l = 4;
							break;
						case 25:
							l = 5;
							break;
						case 26:
							l = 6;
							break;
						case 27:
							l = 7;
							break;
						case 28:
							l = 8;
							break;
						case 29:
							l = 9;
							break;
						case 30:
							l = 0;
							break;
						case 31:
							l = 1;
							break;
						case 32:
							l = 2;
							break;
						case 33:
							l = 3;
							break;
						case 34:
							l = 4;
							break;
						case 35:
							l = 5;
							break;
						case 36:
							l = 6;
							break;
						case 37:
							l = 7;
							break;
						case 38:
							l = 8;
							break;
						case 39:
							l = 9;
							break;
						}
						for (int j = 0; j < 2; j++) {
							spriteplayer[i][j] = new Sprite(Image.createImage("/res/bee" + l + "/bee" + j + ".png"), 70, 70);
						}
						spriteShadow[i] = new Sprite(Image.createImage("/res/shadow" + l + ".png"), 35, 35);
					}
					// (GAME_WIDTH - w) >> 1 centres a button of width w in the 240 px layout. For
					// the menu button that is (240 - 50) >> 1 = 95.
					butMenu = new Button((GAME_WIDTH - 50) >> 1, 210, "/res/menu1.png", "/res/menu0.png");
					butPlayAgain = new Button((GAME_WIDTH - 109) >> 1, 175, "/res/playagain1.png", "/res/playagain0.png");
					butNextLevel = new Button((GAME_WIDTH - 107) >> 1, 175, "/res/nexttarget0.png", "/res/nexttarget1.png");

					imgTimebox = Image.createImage("/res/timeBox.png");
					imglvlbox = Image.createImage("/res/level.png");
					imgFlwrbox = Image.createImage("/res/flowerbox.png");

					imgLose = Image.createImage("/res/sorry.png");
					imgLevelWin = Image.createImage("/res/goodwork.png");
					imgCongrats = Image.createImage("/res/cong.png");
					imgFinalwin = Image.createImage("/res/goodbee.png");
					imgInfo = Image.createImage("/res/info.png");
				}
			} catch (IOException ex) {
			}
			// Set even when loading failed, since the catch above only swallows the exception.
			PLAYER_STATE = MOVING;
			break;
		}
		GAME_MODE = gameMode;

	}

	/**
	 * When the canvas is hidden during play, this fakes a right soft key so the next tick's
	 * input() takes the pause path to the menu.
	 */
	public void hideNotify() {
		if (GAME_MODE == GAME_PLAY) {
			KEY = KEY_RIGHT_SOFT;
		}
	}

	/**
	 * Tests axis-aligned rectangle overlap with strict comparisons, so rectangles that only share
	 * an edge do not collide. For (0, 0, 10, 10) against (10, 0, 10, 10), 0 + 10 > 10 is false.
	 */
	public boolean collide(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		if ((x1 + w1 > x2) && (x1 < x2 + w2) && (y1 + h1 > y2) && (y1 < y2 + h2)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Flowers are stored in world pixels while the bee sprite sits in screen pixels. Each flower
	 * is shifted by -WTX for a pixel-level test against the current bee frame, then shifted back.
	 * Only the first touch of a flower with plantState 0 plays sound 0 and adds to score; setting
	 * the state to 1 stops repeats and hides the flower in paintFlower. paint calls this after
	 * paintPlayer, which positions the bee sprite being tested.
	 */
	public void checkPlayerwithFlower() {
		for (int i = 0; i < spriteFlower.length; i++) {
			flower[i].x = flower[i].x - WTX;
			spriteFlower[i].setPosition(flower[i].x, flower[i].y);
			// The second collidesWith argument, true, requests pixel-level testing, so transparent
			// corners of the bee frame do not collect a flower.
			if (spriteFlower[i].collidesWith(spriteplayer[playerAngleNo][playerFrameNo], true)) {
				if (flower[i].plantState == 0) {
					midlet.playSound(0);
					score = score + 1;
				}
				flower[i].plantState = 1;
				flower[i].x = flower[i].x + WTX;
				spriteFlower[i].setPosition(flower[i].x, flower[i].y);
			} else {
				flower[i].x = flower[i].x + WTX;
				spriteFlower[i].setPosition(flower[i].x, flower[i].y);
			}
		}
	}

	/**
	 * Vibrates only when the menu's vibration setting is on.
	 */
	void Vibrate() {
		if (menu.vibrateOn)
			midlet.vibrate();
	}

	/**
	 * Uses the same world-to-screen shift as checkPlayerwithFlower. A touch while not paused swaps
	 * the plant to frame 1, marks the round lost and pauses it, after which run shows the result
	 * screen. Because isPaused blocks further hits, only one capture happens per round. Sound and
	 * vibration play only when plantState is 0.
	 */
	public void checkPlayerwithPlant() {
		for (int i = 0; i < spriteCapturePlant.length; i++) {
			Plant[i].x = Plant[i].x - WTX;
			spriteCapturePlant[i][Plant[i].plantFrameNo].setPosition(Plant[i].x, Plant[i].y);
			if (spriteCapturePlant[i][Plant[i].plantFrameNo].collidesWith(spriteplayer[playerAngleNo][playerFrameNo], true) && !isPaused) {
				if (Plant[i].plantState == 0) {
					midlet.playSound(1);
					Vibrate();
				}
				Plant[i].plantFrameNo = 1;
				isLevelwin = false;
				isPaused = true;
				Plant[i].x = Plant[i].x + WTX;
				spriteCapturePlant[i][Plant[i].plantFrameNo].setPosition(Plant[i].x, Plant[i].y);
			} else {
				Plant[i].x = Plant[i].x + WTX;
				spriteCapturePlant[i][Plant[i].plantFrameNo].setPosition(Plant[i].x, Plant[i].y);
			}
		}
	}

	/**
	 * Called while the Graphics is translated by -WTX, so world coordinates are drawn as they are.
	 */
	public void paintFlower(Graphics g) {
		for (int i = 0; i < spriteFlower.length; i++) {
			if (flower[i].plantState == 0) {
				spriteFlower[i].setPosition(flower[i].x, flower[i].y);
				spriteFlower[i].paint(g);
			}
		}
	}

	public void paintCapturePlant(Graphics g) {
		for (int i = 0; i < spriteCapturePlant.length; i++) {
			// Centres the base image on the plant sprite's centre, then draws the sprite over it.
			// For example, a 72 x 74 sprite at (180, 200) centres the image at (216, 237).
			g.drawImage(plantNormal[i % 3], Plant[i].x + (spriteCapturePlant[i][Plant[i].plantFrameNo].getWidth() / 2), Plant[i].y
					+ (spriteCapturePlant[i][Plant[i].plantFrameNo].getHeight() / 2), Graphics.VCENTER | Graphics.HCENTER);
			spriteCapturePlant[i][Plant[i].plantFrameNo].setPosition(Plant[i].x, Plant[i].y);
			spriteCapturePlant[i][Plant[i].plantFrameNo].paint(g);
		}
	}

	public void paintPlayer(Graphics g) {
		// The bee is hidden while paused unless the pause came from a win or the clock running
		// out, so a captured bee disappears.
		if (!isPaused || isLevelwin || isTimeUp) {
			switch (playerAngleNo) {
			// Headings 0..9 use their image untransformed. Later cases set a rotation before
			// setPosition, because a transform moves the sprite around its reference pixel;
			// positioning afterwards puts the transformed frame's top-left at playerX, playerY.
			// The shadow is drawn first and 30 px lower, so the bee covers it.
			case 0:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 1:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 2:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 3:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 4:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 5:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 6:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 7:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 8:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 9:
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 10:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 11:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 12:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 13:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 14:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 15:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 16:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 17:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 18:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 19:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT90);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT90);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 20:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 21:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 22:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 23:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 24:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 25:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 26:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 27:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 28:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 29:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT180);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT180);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 30:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 31:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 32:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 33:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 34:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 35:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 36:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 37:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 38:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			case 39:
				spriteShadow[playerAngleNo].setTransform(Sprite.TRANS_ROT270);
				spriteShadow[playerAngleNo].setPosition(playerX, playerY + 30);
				spriteShadow[playerAngleNo].paint(g);
				spriteplayer[playerAngleNo][playerFrameNo].setTransform(Sprite.TRANS_ROT270);
				spriteplayer[playerAngleNo][playerFrameNo].setPosition(playerX, playerY);
				spriteplayer[playerAngleNo][playerFrameNo].paint(g);
				break;
			}
		}
	}

	/**
	 * Game loop; it exits when gameThread no longer refers to this thread. Each pass handles
	 * input, updates the current mode, repaints, then sleeps for the rest of an 80 ms tick, so the
	 * loop runs at most about 12 ticks per second.
	 */
	public void run() {
		Thread thread = Thread.currentThread();
		while (thread == gameThread) {
			duration = System.currentTimeMillis();
			long currentTime = System.currentTimeMillis();
			try {
				// Nothing advances unless the real width equals GAME_WIDTH, so the game waits
				// while the screen is in landscape.
				if (this.getWidth() == GAME_WIDTH) {
					if (GAME_MODE == GAME_PLAY) {
						// playTime moves on every tick, so only time spent in GAME_PLAY is added
						// to timeCount.
						timeCount = (int) (timeCount + (currentTime - playTime));
					}
					playTime = currentTime;
					counter++;
					input();
					switch (GAME_MODE) {
					case MENU:
						menu.run();
						break;
					case GAME_PLAY:
						if (!isPaused) {
							switch (PLAYER_STATE) {
							case MOVING:
								// Holding a key turns the bee from the third held tick on: once
								// pressCounter passes 2, keyRepeatedd is called once per tick with
								// the current KEY. Releasing the key resets the count.
								if (pressed) {
									pressCounter++;
									if (pressCounter > 2)
										keyRepeatedd(KEY);
								} else {
									pressCounter = 0;
								}
								autoDirection();
								if (isMove) {
									// Wing frames alternate every third tick. During a drift set
									// by pointerReleased, a bee facing left (21..38) moves 1 px
									// left per toggle. Otherwise it moves 1 px right, but once its
									// 60 px right edge would pass 180 it is set back to x = 120.
									if (counter % 3 == 0) {
										if (playerFrameNo == 1) {
											playerFrameNo = 0;
										} else {
											playerFrameNo = 1;
										}
										if (!isLevelwin) {
											if (beeRelease) {
												if (playerAngleNo > 20 && playerAngleNo < 39) {
													playerX--;
												} else {

													if (playerX + 60 > 180) {
														playerX = 120;
													} else {
														playerX++;
													}
												}
												releaseCounter++;
												// The drift ends after 41 toggles, about 123 ticks
												// or roughly 10 s at the 80 ms pace.
												if (releaseCounter > 40) {
													releaseCounter = 0;
                                                     beeRelease=false;
												}
											}
											if (!beeRelease) {
												releaseCounter = 0;
											}
										}
									}
								}
								if (isTouch)
								{
									// In touch mode the 60 px bee is kept inside the 240 px layout
									// and the world height.
									if (playerX >= GAME_WIDTH - 60) {
										playerX = GAME_WIDTH - 60;
									}
									if (playerX <= 0) {
										playerX = 0;
									}
									if (playerY >= WORLD_HEIGHT - 60) {
										playerY = WORLD_HEIGHT - 60;
									}
									if (playerY <= 0) {
										playerY = 0;
									}
								}

								for (int i = 0; i < Plant.length; i++) {
									Plant[i].run(counter);
								}
								// Winning needs every flower collected and the bee's centre
								// (playerX + 30) at or past the home's screen x, honeyCoopX -
								// |WTX|. On level 0 fully scrolled, WTX = 1040, so 1208 - 1040 =
								// 168 and playerX must be at least 138.
								if (!isPaused && score >= flower.length && (playerX + 30) >= (honeyCoopX - Math.abs(WTX))) {
									isLevelwin = true;
									isPaused = true;
									isMove = false;
								} else if (!isPaused && minutes == 0 && seconds == 0) {
									// minutes and seconds are both 0 only when timeLeft is 0.
									isTimeUp = true;
									isLevelwin = false;
									isPaused = true;
									isMove = false;
								}

								else if (!isPaused && (playerX + 30) >= (honeyCoopX - Math.abs(WTX))) {
									// Reaching home with flowers still missing shows imgInfo. The
									// counter below clears it after 11 ticks, and staying at home
									// sets it again.
									isinfo = true;
								}
								if(isinfo){
								infoCount++;
								if(infoCount>10){
									isinfo = false;
									infoCount=0;
								}
								}
								else {
									infoCount = 0;
								}
								break;
							}
						} else if (isPaused) {
							// Sounds are stopped on every paused tick.
							midlet.stopSound(0);
							midlet.stopSound(1);
							midlet.stopSound(2);
							midlet.stopSound(3);
							// A counter above 50 is reset first, which gives the paused round
							// about six ticks before the result screen. With counter between 6 and
							// 50, the result screen comes on the next tick.
							if (isPaused && counter > 50) {
								counter = 0;
							}
							if (isPaused && counter > 5) {
								// level is advanced before resetMode, so the result screen and the
								// next round use the new level. A win on level 9 wraps to 0.
								if (isLevelwin && level < 9) {
									level++;
								} else if (level >= 9 && isLevelwin) {
									level = 0;
								}
								resetMode(LEVEL_COMPLETE);
							}
						} else {
							isPaused = false;
						}
						// Touch mode scrolls every tick. In key mode, translateMap runs from
						// input() with each fire step.
						if (isTouch) {
							translateMap();
						}
						break;
					case LEVEL_COMPLETE:
						// isLevelwin is left as it is, because the result screen reads it.
						isPaused = false;
						break;
					}
					repaint();
					duration = System.currentTimeMillis() - duration;
					// Sleeps out the rest of the 80 ms tick; after a slow tick the next one runs
					// at once.
					if (duration < 80) {
						Thread.sleep(80 - duration);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * After a tapped direction key, turns the heading one index per tick toward limit (0 up, 10
	 * right, 20 down, 30 left) by the shorter way round. It then calls setKeyAngle and clears
	 * isautoset. From 10 toward 0 it runs 9, 8, ..., 0, which takes ten ticks. For limit 30 from 5
	 * it goes 4, 3, 2, 1, then wraps to 39 and counts down to 30. Any other limit value does
	 * nothing.
	 */
	public void autoDirection() {
		if (isautoset) {
			switch (limit) {

			case 0:

				if (playerAngleNo > 19 && playerAngleNo < 40) {
					playerAngleNo = playerAngleNo + 1;
				} else {
					playerAngleNo = playerAngleNo - 1;
				}
				// Case 0 ends when the index reaches 0, or when it passes 39, which is also set to
				// 0.
				if (playerAngleNo >= 40 || playerAngleNo <= 0) {
					playerAngleNo = 0;
					isautoset = false;
					setKeyAngle();
				}
				System.out.println("in set 0");
				break;
			case 10:
				if (playerAngleNo <= 30 && playerAngleNo >= 10) {
					playerAngleNo = playerAngleNo - 1;
				} else {
					playerAngleNo = playerAngleNo + 1;
					if (playerAngleNo >= 40) {
						playerAngleNo = 0;
					}
				}
				if (playerAngleNo == 10) {
					setKeyAngle();
					isautoset = false;
				}
				System.out.println("in set  10");
				break;
			case 20:
				if (playerAngleNo >= 0 && playerAngleNo < 20) {
					playerAngleNo = playerAngleNo + 1;
				} else {
					playerAngleNo = playerAngleNo - 1;
				}
				if (playerAngleNo == 20) {
					setKeyAngle();
					isautoset = false;
				}
				break;
			case 30:
				if (playerAngleNo >= 10 && playerAngleNo < 30) {
					playerAngleNo = playerAngleNo + 1;
				} else {
					playerAngleNo = playerAngleNo - 1;
					if (playerAngleNo <= 0) {
						playerAngleNo = 39;
					}
				}
				if (playerAngleNo == 30) {
					setKeyAngle();
					isautoset = false;
				}
				break;
			}
		}
	}

	/**
	 * Acts on KEY once per tick for the current mode.
	 */
	public void input() {
		switch (GAME_MODE) {
		case MENU:
			menu.input(KEY);
			break;
		case GAME_PLAY:

			// Math.abs folds negative soft-key codes onto the canonical values.
			switch (Math.abs(KEY)) {

			case KEY_RIGHT_SOFT:

				// pauseGame leaves isPaused unchanged, so the block below runs unless the round
				// was already paused. It stops sounds and opens the main menu with the continue
				// option.
				pauseGame();
				if (!isPaused) {
					midlet.stopSound(0);
					midlet.stopSound(1);
					midlet.stopSound(2);
					midlet.stopSound(3);
					menu.isContinue = true;
					menu.resetMainMenu();
					GAME_MODE = MENU;
				}
				KEY = 0;
				break;
			case Canvas.KEY_NUM4:
				// Direction keys only pick a target heading. The turning is done by keyRepeatedd
				// while the key is held, or by autoDirection after a tap. KEY is not cleared here,
				// so keyReleased's reassignment is seen on the next tick.
				if (!isPaused) {
					if (!iskeyrepeat || isautoset) {
						limit = 30;
					}
				}
				break;
			case Canvas.KEY_NUM2:
				if (!isPaused) {
					if (!iskeyrepeat || isautoset) {
						limit = 0;
					}
				}
				break;
			case Canvas.KEY_NUM8:
				if (!isPaused) {
					if (!iskeyrepeat || isautoset) {
						limit = 20;
					}
				}
				break;
			case Canvas.KEY_NUM6:
				if (!isPaused) {
					if (!iskeyrepeat || isautoset) {
						limit = 10;
					}
				}
				break;
			case Canvas.KEY_NUM5:
				// Fire takes one step along ANGLE and switches scrolling to key mode. KEY stays
				// KEY_NUM5 until release, so a held fire key steps every tick, with the step
				// growing from 1 to 10 px. Once the hold passes two ticks, keyRepeatedd also calls
				// input(), giving a second step per tick.
				isTouch = false;
				isautoset = false;
				moveBee();
				translateMap();
				break;
			}
			break;
		case LEVEL_COMPLETE:
			switch (KEY) {
			// On the result screen, up and down select option 0 (play on) or option 1 (menu), and
			// fire applies the selection.
			case KEY_NUM2:
				gmoverIndex = 0;

				break;
			case KEY_NUM8:
				gmoverIndex = 1;
				break;
			case KEY_NUM5:
				if (gmoverIndex == 0) {
					// Both branches start the round at the current level, which run has already
					// advanced after a win. They differ only in menu.isContinue.
					if (isLevelwin) {
						isReleased = true;
						initGame();
						menu.isContinue = true;
						resetMode(TOUCH_TO_CONTINUE);
						KEY=0;
						break;
					}
					else{
						initGame();
						isReleased = true;
						resetMode(TOUCH_TO_CONTINUE);
						KEY=0;
						break;
					}
					
				} else if (gmoverIndex == 1) {
					
					// Returns to the menu with a fresh clock, bee pose and scroll, and without the
					// continue option.
					resetTime();
					minutes = timeLeft / 60;
					seconds = timeLeft % 60;
					menu.isContinue = false;
					menu.resetMainMenu();
					GAME_MODE = MENU;
					autoPane = 0;
					tempPlayerX = 0;
					tempPlayerY = 0;
					counter = 0;
					playerX = 0;
					playerY = 100;
					playerFrameNo = 0;
					playerAngleNo = 10;
					WTX = 0;
					WTY = 0;
					score = 0;
				}
				break;
			}
			// Cleared so that one press triggers one action.
			KEY = 0;
			break;
		case TOUCH_TO_CONTINUE:
			if (KEY == KEY_NUM5) {
				// Removes the time since the last tick from timeCount before play resumes. isMove
				// enables the wing animation and drift in run.
				long currentTime = System.currentTimeMillis();
				timeCount = (int) (timeCount - (currentTime - playTime));
				isReleased = true;
				autoPane = -1;
				GAME_MODE = GAME_PLAY;
				counter = 0;
				upDownCounter = 0;
				isUpMove = false;
				isLeftMove = false;
				isMove = true;
				KEY = 0;
			}
			break;
		}
	}

	public void paint(Graphics g) {
		// Any width other than 240 is treated as landscape, and the 320 x 320 fill covers the
		// message area.
		if (this.getWidth() != GAME_WIDTH) {
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, 320, 320);
			g.setColor(0);
			g.setFont(SystemFont.font2);
			SystemFont.drawText("Landscape view is not supported. Please switch back to " + "Portrait view.", g, 10, (getHeight() >> 1) - 20, getWidth() - 20, 0);
		} else {
			g.setClip(0, 0, WIDTH, HEIGHT);
			g.setColor(0);
			g.fillRect(0, 0, WIDTH, HEIGHT);
			switch (GAME_MODE) {
			case MENU:
				menu.paint(g);
				break;
			case GAME_PLAY:
			case GAME_OVER:
			case TOUCH_TO_CONTINUE:
				g.setFont(font);
				g.setClip(0, 0, WORLD_WIDTH, WORLD_HEIGHT);
				// The background is drawn before the translation, so it stays fixed while the
				// world scrolls.
				g.drawImage(imgGameBg, 0, 0, Graphics.TOP | Graphics.LEFT);
				// World-pixel objects are drawn through this translation. It is undone before the
				// bee, which uses screen pixels.
				g.translate(-WTX, -WTY);
				g.setClip(WTX, WTY, WORLD_WIDTH, WORLD_HEIGHT);
				switch (PLAYER_STATE) {
				case MOVING:
					paintCapturePlant(g);
					paintFlower(g);
					g.drawImage(imgReachEnd, honeyCoopX, honeyCoopY, Graphics.TOP | Graphics.LEFT);
					break;
				}
				g.translate(WTX, WTY);
				g.setClip(0, 0, WIDTH, HEIGHT);
				switch (PLAYER_STATE) {
				case MOVING:
					g.setClip(0, 0, WIDTH, HEIGHT);
					paintPlayer(g);
					// Collision checks run here, once per repaint, right after paintPlayer has
					// positioned the bee sprite they test.
					checkPlayerwithPlant();
					checkPlayerwithFlower();
					break;
				}
				if (GAME_MODE == TOUCH_TO_CONTINUE) {
					if (hasPointerMotionEvents()) {
						// When the device reports pointer drags, the prompt is drawn 25 px right
						// of centre.
						g.drawImage(imgtouchToContinue, ((WIDTH - imgtouchToContinue.getWidth()) >> 1) + 25, (HEIGHT - imgtouchToContinue.getHeight()) >> 1, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(imgtouchToContinue, (WIDTH - imgtouchToContinue.getWidth()) >> 1, (HEIGHT - imgtouchToContinue.getHeight()) >> 1, Graphics.TOP | Graphics.LEFT);
					}
				}

				g.setClip(0, 0, GAME_WIDTH, GAME_HEIGHT);

				g.drawImage(imgTimebox, 163, 0, Graphics.TOP | Graphics.LEFT);
				g.drawImage(imglvlbox, 3, 4, Graphics.TOP | Graphics.LEFT);
				g.drawImage(imgFlwrbox, 120 - (imgFlwrbox.getWidth() >> 1), 2, Graphics.TOP | Graphics.LEFT);

				if (!isPaused && GAME_MODE == GAME_PLAY) {
					// The clock loses one unit on each paint in GAME_PLAY where counter is a
					// multiple of 20. At the 80 ms tick that is about every 1.6 s.
					timeLeft = (counter % 20 == 0) ? timeLeft - 1 : timeLeft;
				}
				// Example: timeLeft = 100 gives 1 minute and 40 seconds. resetTime sets timeLeft to at
				// most 160, so minutes is a single digit and the "0" prefix gives two digits.
				minutes = timeLeft / 60;
				seconds = timeLeft % 60;

				// The level is shown counting from 1.
				ds.drawNumber(level + 1 + "", g, 45, 6, 2);

				ds.drawNumber(score + "", g, 120 - (imgFlwrbox.getWidth() >> 1) + 25, 5, 2);

				// Shows flowers collected over the number of flowers in the level.
				ds.drawNumber(flower.length + "", g, 120 - (imgFlwrbox.getWidth() >> 1) + 52, 5, 2);
				ds.drawNumber("0" + minutes, g, 192, 4, 2);
				// Seconds are padded to two digits, so 5 is drawn as "05".
				if (seconds < 10) {
					ds.drawNumber("0" + seconds, g, 219, 4, 2);
				} else {

					ds.drawNumber("" + seconds, g, 219, 4, 2);
				}
				
				if(isinfo)
				{
					g.drawImage(imgInfo, (WIDTH-imgInfo.getWidth())>>1, (HEIGHT-imgInfo.getHeight())>>1,Graphics.TOP | Graphics.LEFT);
				}
				 if (GAME_MODE == GAME_PLAY) {
					 buttonHome.paint(g);
					 g.setClip(0, 0, GAME_WIDTH, GAME_HEIGHT);
				}
				break;
			case LEVEL_COMPLETE:
				g.setClip(0, 0, WIDTH, HEIGHT);
				g.drawImage(menu.imgSplash, 0, 0, Graphics.TOP | Graphics.LEFT);
				// The congratulation banner appears only on a win. imgGameover was picked in
				// resetMode(LEVEL_COMPLETE).
				if (isLevelwin) {

					g.drawImage(imgCongrats, 120 - (imgCongrats.getWidth() >> 1), 68, Graphics.TOP | Graphics.LEFT);

				}
				g.drawImage(imgGameover, (WIDTH - imgGameover.getWidth()) >> 1, 100, Graphics.TOP | Graphics.LEFT);

				// Option 0 is "play again" after the final level (level wrapped to 0) or after a
				// loss, and "next level" after any other win.
				if (isLevelwin && level == 0) {
					butPlayAgain.paint(g);
				} else if (isLevelwin && level <= 9) {
					butNextLevel.paint(g);
				} else {
					butPlayAgain.paint(g);
				}
				butMenu.paint(g);
				if (gmoverIndex == 0) {
					if (isLevelwin && level == 0) {
						// Highlights the selected option by drawing its button again with state 1,
						// then restores state 0 so the button's stored state is not changed. This
						// is skipped when the button is already in a non-zero state.
						if (butPlayAgain.buttonState == 0) {
							butPlayAgain.buttonState = 1;
							butPlayAgain.paint(g);
							butPlayAgain.buttonState = 0;
						}
					} else if (isLevelwin && level <= 9) {
						if (butNextLevel.buttonState == 0) {
							butNextLevel.buttonState = 1;
							butNextLevel.paint(g);
							butNextLevel.buttonState = 0;
						}
					} else {
						if (butPlayAgain.buttonState == 0) {
							butPlayAgain.buttonState = 1;
							butPlayAgain.paint(g);
							butPlayAgain.buttonState = 0;
						}
					}

				} else if (gmoverIndex == 1) {
					if (butMenu.buttonState == 0) {
						butMenu.buttonState = 1;
						butMenu.paint(g);
						butMenu.buttonState = 0;
					}
				}
				g.setClip(0, 0, GAME_WIDTH, GAME_HEIGHT);
				break;
			}
		}
	}

	/**
	 * Scrolls the world. In touch mode WTX moves 5 px per call: right while the bee centre is past
	 * x = 120, left while playerX is below 20. It always stays within 0..WORLD_WIDTH - GAME_WIDTH,
	 * which is 1040 on the first level. With keys, it scrolls by the current step length
	 * beeRadius, only when the bee faces right (indices 1..19) past x = 70 or faces left (21..38)
	 * below x = 50. It then moves the bee back by previousX so the bee stays near the middle.
	 */
	public void translateMap() {
		if (isTouch) {
			if (!isPaused) {
				if ((playerX + 30) > (GAME_WIDTH >> 1) && WTX < (WORLD_WIDTH - GAME_WIDTH)) {
					WTX = WTX + 5;
					if (WTX > (WORLD_WIDTH - GAME_WIDTH)) {
						WTX = WORLD_WIDTH - GAME_WIDTH;
					}
				} else if ((playerX) < ((GAME_WIDTH >> 1) - 100) && WTX >= 0) {
					WTX = WTX - 5;
					if (WTX < 0) {
						WTX = 0;
					}
				}
			}
		} else {
			if (!isPaused) {
				if ((playerX + 50) > (GAME_WIDTH >> 1) && WTX < (WORLD_WIDTH - GAME_WIDTH) && playerAngleNo >= 1 && playerAngleNo < 20) {
					WTX = WTX + beeRadius;
					// previousX is reused here to hold a position, and the next moveBee overwrites
					// it with a distance before translateMap reads it again. beeOX follows, so the
					// next step starts from the pulled-back point.
					playerX = playerX - previousX;
					previousX = playerX;
					beeOX = playerX;
					if (WTX > (WORLD_WIDTH - GAME_WIDTH)) {
						WTX = WORLD_WIDTH - GAME_WIDTH;

					}
				} else if ((playerX) < ((GAME_WIDTH >> 1) - 70) && WTX > 0 && playerAngleNo > 20 && playerAngleNo < 39) {
					WTX = WTX - beeRadius;
					playerX = playerX + previousX;
					previousX = playerX;
					beeOX = playerX;
					if (WTX < 0) {
						WTX = 0;
					}

				}
			}
		}
	}

	/**
	 * Stops flapping and switches to the menu with the continue option. It leaves isPaused
	 * unchanged.
	 */
	void pauseGame() {
		isMove = false;
		menu.isContinue = true;
		resetMode(MENU);
	}

	/**
	 * Records a canonical code in KEY and sets pressed; the game thread acts on them. Keys are
	 * ignored unless the width is 240.
	 */
	protected void keyPressed(int keyCode) {
		if (this.getWidth() != GAME_WIDTH) {
			KEY = 0;
		} else {
			pressed = true;
			// Codes are compared by absolute value because MIDP devices commonly report soft keys
			// as negative numbers such as -6 and -7.
			if (Math.abs(keyCode) == KEY_LEFT_SOFT || Math.abs(keyCode) == 21) {
				KEY = KEY_LEFT_SOFT;
			} else if (Math.abs(keyCode) == KEY_RIGHT_SOFT || Math.abs(keyCode) == 22) {
				KEY = KEY_RIGHT_SOFT;
			} else if (keyCode == KEY_NUM2) {
				KEY = KEY_NUM2;
			} else if (keyCode == KEY_NUM4) {
				KEY = KEY_NUM4;
			} else if (keyCode == KEY_NUM5) {
				KEY = KEY_NUM5;
			} else if (keyCode == KEY_NUM6) {
				KEY = KEY_NUM6;
			} else if (keyCode == KEY_NUM8) {
				KEY = KEY_NUM8;
			} else if (keyCode == KEY_STAR) {
				KEY = KEY_LEFT_SOFT;
			} else if (keyCode == KEY_POUND) {
				KEY = KEY_RIGHT_SOFT;
			} else if (keyCode == 'g' || keyCode == 'G') {
				KEY = KEY_NUM5;
			} else if (keyCode == 'p' || keyCode == 'P') {

				KEY = KEY_RIGHT_SOFT;

			} else if (keyCode == 'q' || keyCode == 'Q') {

				KEY = KEY_LEFT_SOFT;
			}

			else {
				// Any other key goes through its game action and is fed back in as the matching
				// number key, so arrows and select behave like 2, 4, 6, 8 and 5.
				switch (getGameAction(keyCode)) {
				case Canvas.UP:
					keyPressed(KEY_NUM2);
					break;
				case Canvas.LEFT:
					keyPressed(KEY_NUM4);
					break;
				case Canvas.RIGHT:
					keyPressed(KEY_NUM6);
					break;
				case Canvas.DOWN:
					keyPressed(KEY_NUM8);
					break;
				case Canvas.FIRE:
					keyPressed(KEY_NUM5);
					break;
				default:
					break;
				}
			}
		}
	}

	protected void keyReleased(int keyCode) {

		// Clears the held key and the step length, so the next fire step starts at 1 px.
		KEY = 0;
		pressed = false;
		beeRadius=0;
		if (GAME_MODE == GAME_PLAY) {
			// A released direction key is put back into KEY, so the next input() sets limit. If
			// the key was only tapped with no repeat turn, isautoset makes autoDirection turn
			// toward it. iskeyrepeat is cleared only after these checks, because they need its
			// value from the hold.
			if (getGameAction(keyCode) == Canvas.LEFT || keyCode == KEY_NUM4 || keyCode == 'F' || keyCode == 'f') {
				KEY = KEY_NUM4;
				
				if (!iskeyrepeat) {
					isautoset = true;
					
				}

			} else if (getGameAction(keyCode) == Canvas.RIGHT || keyCode == KEY_NUM6 || keyCode == 'H' || keyCode == 'h') {
				KEY = KEY_NUM6;
				
				if (!iskeyrepeat) {
					isautoset = true;
					
				}

			} else if (getGameAction(keyCode) == Canvas.UP || keyCode == KEY_NUM2 || keyCode == 't' || keyCode == 'T') {
				KEY = KEY_NUM2;
				
				if (!iskeyrepeat) {
					isautoset = true;
					
				}

			} else if (getGameAction(keyCode) == Canvas.DOWN || keyCode == KEY_NUM8 || keyCode == 'B' || keyCode == 'b') {
				KEY = KEY_NUM8;
				
				if (!iskeyrepeat) {
					isautoset = true;
					
				}

			}
		}

	
		iskeyrepeat = false;

	}

	

	/**
	 * run calls this once per tick while a key is held past two ticks. It turns the heading one
	 * index and updates ANGLE through setKeyAngle. Left and right turn freely, wrapping between 0
	 * and 39; up turns toward index 0 and stops there, and down turns toward 19 and stops there.
	 * Setting iskeyrepeat keeps the release from also starting an automatic turn.
	 */
	protected void keyRepeatedd(int keyCode) {
		if (GAME_MODE == GAME_PLAY) {

			if (getGameAction(keyCode) == Canvas.LEFT || keyCode == KEY_NUM4 || keyCode == 'F' || keyCode == 'f') {

				if (playerAngleNo >= 0) {
					
					playerAngleNo = playerAngleNo - 1;
				}
				if (playerAngleNo == -1) {
					playerAngleNo = 39;
				}
				setKeyAngle();
				KEY = KEY_NUM4;
				
			} else if (getGameAction(keyCode) == Canvas.RIGHT || keyCode == KEY_NUM6 || keyCode == 'H' || keyCode == 'h') {
			
					if (playerAngleNo < 40) {
						
						playerAngleNo = playerAngleNo + 1;
						
					}
					if (playerAngleNo == 40) {
						
						playerAngleNo = 0;
					}
					setKeyAngle();
					KEY = KEY_NUM6;
				
			}

			 else if (keyCode == KEY_NUM2 || keyCode == 't' || keyCode == 'T') {

						if (playerAngleNo > 19 && playerAngleNo < 40) {
							playerAngleNo = playerAngleNo + 1;
							if (playerAngleNo == 40) {
								
								playerAngleNo = 0;
							}
						} else if (playerAngleNo <= 19 && playerAngleNo > 0) {
							playerAngleNo = playerAngleNo - 1;
							
						}
						setKeyAngle();
						KEY = KEY_NUM2;
			} else if (keyCode == KEY_NUM8 || keyCode == 'B' || keyCode == 'b') {

				if (playerAngleNo < 19 && playerAngleNo >= 0) {
					playerAngleNo = playerAngleNo + 1;
					
				} else if (playerAngleNo > 19 && playerAngleNo < 40) {
					playerAngleNo = playerAngleNo - 1;
				}
				
				setKeyAngle();
				KEY = KEY_NUM8;
			} else if (keyCode == KEY_NUM5 || getGameAction(keyCode) == Canvas.FIRE || keyCode == 'g' || keyCode == 'G') {
				KEY = KEY_NUM5;
				input();
			}
			
			iskeyrepeat = true;

		}
	}

	/**
	 * Returns a value in min..max - 1. For example, randomN(3, 7) gives 3 + r % 4, which is one of
	 * 3..6. max must be greater than min, because equal bounds divide by zero and throw
	 * ArithmeticException.
	 */
	public int randomN(int min, int max) {
		return min + Math.abs(rand.nextInt()) % (max - min);
	}

	protected void pointerPressed(int x, int y) {
		boolean result = false;
		// The press point becomes both the previous drag point and the reference for the drag
		// direction.
		tempPlayerX = x;
		tempPlayerY = y;
		playX = x;
		playY = y;
		switch (GAME_MODE) {
		case MENU:
			menu.pointerPressed(x, y);
			break;
		case GAME_PLAY:
			// Any touch during play switches scrolling to touch mode.
			isTouch = true;
			autoPane = -1;

			// A press on the menu's home button does not pick up the bee; the pause happens on
			// release.
			result = menu.buttonHome.isPressed(x, y);

			if (!result)
				if (PLAYER_STATE == MOVING) {
					// A press inside the bee's box starts dragging. The frame width is used for
					// both sides of the box.
					if (playerX < x && (playerX + spriteplayer[0][0].getWidth()) > x) {
						if (playerY < y && (playerY + spriteplayer[0][0].getWidth()) > y) {
							isMove = true;
						}
					}
				}
			break;
		case LEVEL_COMPLETE:

			// On the result screen a press only selects an option; pointerReleased acts on it.
			if (butMenu.isPressed(x, y)) {
				gmoverIndex = 1;
			} else if (butPlayAgain.isPressed(x, y)) {
				gmoverIndex = 0;
			}

			else if (butNextLevel.isPressed(x, y)) {
				gmoverIndex = 0;
			}
			break;
		case TOUCH_TO_CONTINUE:
			// Any touch on the prompt acts as fire, which starts play on the next tick.
			KEY = KEY_NUM5;
			counter = 0;
			upDownCounter = 0;
			isUpMove = false;
			isLeftMove = false;
			if (!result)
				if (PLAYER_STATE == MOVING) {
					if (playerX < x && (playerX + spriteplayer[0][0].getWidth()) > x) {
						if (playerY < y && (playerY + spriteplayer[0][0].getWidth()) > y) {
							isMove = true;
						}
					}
				}
			break;
		}
	}

	protected void pointerReleased(int x, int y) {
		boolean result = false;
		switch (GAME_MODE) {
		case MENU:
			menu.pointerReleased(x, y);
			break;
		case GAME_PLAY:
			result = menu.buttonHome.isReleased(x, y);
			
			
			// Releasing on the home button pauses to the menu, unless the round is already paused.
			if (result && !isPaused) {
				pauseGame();
			} else {
				switch (PLAYER_STATE) {
				case MOVING:
					if (!isLevelwin) {
						// Tapping the 60 x 60 bee snaps its heading to straight left (30) when it
						// faces 21..38, and otherwise to straight right (10). It also starts the
						// drift that run handles.
						if (x > (playerX) && x < (playerX + 60) && y > (playerY) && y < (playerY + 60)) {
							if (playerAngleNo > 20 && playerAngleNo < 39) {
								playerAngleNo = 30;
							} else {
								playerAngleNo = 10;
							}
							beeRelease = true;
						}
					}
					break;
				}
			}
			break;
		case LEVEL_COMPLETE:
			if (butMenu.isReleased(x, y)) {
				
				// Performs the same reset as the keyboard's menu option on the result screen.
				resetTime();

				minutes = timeLeft / 60;
				seconds = timeLeft % 60;
				menu.isContinue = false;
				menu.resetMainMenu();
				GAME_MODE = MENU;
				autoPane = 0;
				tempPlayerX = 0;
				tempPlayerY = 0;
				counter = 0;
				playerX = 0;
				playerY = 100;
				playerFrameNo = 0;
				playerAngleNo = 10;
				WTX = 0;
				WTY = 0;
				score = 0;
			} else if (butPlayAgain.isReleased(x, y)) {
				gmoverIndex = 0;
				// Play again and next level both work by faking fire with option 0, which input()
				// handles on the next tick.
				KEY = KEY_NUM5;
				
			} else if (butNextLevel.isReleased(x, y)) {
				gmoverIndex = 0;
				KEY = KEY_NUM5;
			}
			break;
		case TOUCH_TO_CONTINUE:
			KEY = KEY_NUM5;
			counter = 0;
			upDownCounter = 0;
			isUpMove = false;
			isLeftMove = false;
			break;
		}
	}

	/**
	 * Converts the heading index to degrees in findAngle's screen convention: 0 gives 270 (up), 10
	 * gives 0 (right), 20 gives 85 and 30 gives 175. Steps are uneven: 10 degrees from 0 to 9, 8
	 * from 10 to 16, then 9 or 10. Indices 9 and 10 both give 0, and an index outside 0..39 leaves
	 * ANGLE unchanged.
	 */
	public void setKeyAngle() {
		switch (playerAngleNo) {

		case 0:
			ANGLE = 270;

			break;
		case 1:
			ANGLE = 280;

			break;
		case 2:
			ANGLE = 290;

			break;
		case 3:
			ANGLE = 300;

			break;
		case 4:
			ANGLE = 310;

			break;
		case 5:
			ANGLE = 320;

			break;
		case 6:
			ANGLE = 330;

			break;
		case 7:
			ANGLE = 340;

			break;
		case 8:
			ANGLE = 350;

			break;
		case 9:
			ANGLE = 0;

			break;
		case 10:
			ANGLE = 0;

			break;
		case 11:
			ANGLE = 8;

			break;
		case 12:
			ANGLE = 16;

			break;
		case 13:
			ANGLE = 24;

			break;
		case 14:
			ANGLE = 32;

			break;
		case 15:
			ANGLE = 40;

			break;
		case 16:
			ANGLE = 48;

			break;
		case 17:
			ANGLE = 58;

			break;
		case 18:
			ANGLE = 67;

			break;
		case 19:
			ANGLE = 76;

			break;
		case 20:
			ANGLE = 85;

			break;
		case 21:
			ANGLE = 94;

			break;
		case 22:
			ANGLE = 103;

			break;
		case 23:
			ANGLE = 112;

			break;
		case 24:
			ANGLE = 121;

			break;
		case 25:
			ANGLE = 130;

			break;
		case 26:
			ANGLE = 139;

			break;
		case 27:
			ANGLE = 148;

			break;
		case 28:
			ANGLE = 157;

			break;
		case 29:
			ANGLE = 166;

			break;
		case 30:
			ANGLE = 175;

			break;
		case 31:
			ANGLE = 184;

			break;
		case 32:
			ANGLE = 193;

			break;
		case 33:
			ANGLE = 202;

			break;
		case 34:
			ANGLE = 211;

			break;
		case 35:
			ANGLE = 220;

			break;
		case 36:
			ANGLE = 230;

			break;
		case 37:
			ANGLE = 240;

			break;
		case 38:
			ANGLE = 250;

			break;
		case 39:
			ANGLE = 260;

			break;
		}

	}

	/**
	 * The inverse of setKeyAngle: it buckets degrees into a heading index. 356..360 and 0..5 give
	 * 10, and each later bucket is about 9 degrees wide. For example, 45 falls in 41..49 and gives
	 * 15. Values outside 0..360 match no branch and keep the current index.
	 */
	public void setAngle() {

		if (ANGLE <= 360 && ANGLE > 355 || (ANGLE <= 5 && ANGLE >= 0)) {

			playerAngleNo = 10;
		}
		else if (ANGLE <= 13 && ANGLE > 5) {

			playerAngleNo = 11;

		} else if (ANGLE <= 22 && ANGLE > 13) {

			playerAngleNo = 12;

		} else if (ANGLE <= 31 && ANGLE > 22) {

			playerAngleNo = 13;

		} else if (ANGLE <= 40 && ANGLE > 31) {

			playerAngleNo = 14;

		} else if (ANGLE <= 49 && ANGLE > 40) {

			playerAngleNo = 15;

		} else if (ANGLE <= 58 && ANGLE > 49) {

			playerAngleNo = 16;

		} else if (ANGLE <= 67 && ANGLE > 58) {

			playerAngleNo = 17;

		} else if (ANGLE <= 76 && ANGLE > 67) {

			playerAngleNo = 18;

		} else if (ANGLE <= 85 && ANGLE > 76) {

			playerAngleNo = 19;

		} else if (ANGLE <= 94 && ANGLE > 85) {

			playerAngleNo = 20;

		} else if (ANGLE <= 103 && ANGLE > 94) {

			playerAngleNo = 21;

		} else if (ANGLE <= 112 && ANGLE > 103) {

			playerAngleNo = 22;

		} else if (ANGLE <= 121 && ANGLE > 112) {

			playerAngleNo = 23;

		} else if (ANGLE <= 130 && ANGLE > 121) {

			playerAngleNo = 24;

		} else if (ANGLE <= 139 && ANGLE > 130) {

			playerAngleNo = 25;

		} else if (ANGLE <= 148 && ANGLE > 139) {

			playerAngleNo = 26;

		} else if (ANGLE <= 157 && ANGLE > 148) {

			playerAngleNo = 27;

		} else if (ANGLE <= 166 && ANGLE > 157) {

			playerAngleNo = 28;

		} else if (ANGLE <= 175 && ANGLE > 166) {

			playerAngleNo = 29;

		} else if (ANGLE <= 184 && ANGLE > 175) {

			playerAngleNo = 30;

		} else if (ANGLE <= 193 && ANGLE > 184) {

			playerAngleNo = 31;

		} else if (ANGLE <= 202 && ANGLE > 193) {

			playerAngleNo = 32;

		} else if (ANGLE <= 211 && ANGLE > 202) {

			playerAngleNo = 33;

		} else if (ANGLE <= 220 && ANGLE > 211) {

			playerAngleNo = 34;

		} else if (ANGLE <= 229 && ANGLE > 220) {

			playerAngleNo = 35;

		} else if (ANGLE <= 238 && ANGLE > 229) {

			playerAngleNo = 36;

		}

		else if (ANGLE <= 247 && ANGLE > 238) {

			playerAngleNo = 37;

		} else if (ANGLE <= 256 && ANGLE > 247) {

			playerAngleNo = 38;

		} else if (ANGLE <= 265 && ANGLE > 256) {

			playerAngleNo = 39;

		}

		else if (ANGLE <= 274 && ANGLE > 265) {

			playerAngleNo = 0;

		} else if (ANGLE <= 283 && ANGLE > 274) {

			playerAngleNo = 1;

		} else if (ANGLE <= 292 && ANGLE > 283) {

			playerAngleNo = 2;

		} else if (ANGLE <= 301 && ANGLE > 292) {

			playerAngleNo = 3;

		} else if (ANGLE <= 310 && ANGLE > 301) {

			playerAngleNo = 4;

		} else if (ANGLE <= 319 && ANGLE > 310) {

			playerAngleNo = 5;

		} else if (ANGLE <= 328 && ANGLE > 319) {

			playerAngleNo = 6;

		} else if (ANGLE <= 337 && ANGLE > 328) {

			playerAngleNo = 7;

		} else if (ANGLE <= 346 && ANGLE > 337) {

			playerAngleNo = 8;

		} else if (ANGLE <= 355 && ANGLE > 346) {

			playerAngleNo = 9;

		}
		

		

	}

	/**
	 * Moves the bee one step of beeRadius pixels from (beeOX, beeOY) along ANGLE. cos and sin are
	 * scaled by 16384, and >> 14 scales back. Example: ANGLE 0, beeRadius 10 and beeOX 50 give 50
	 * + (10 * 16384 >> 14) = 60. The shift rounds negative products toward minus infinity. Nothing
	 * moves after a win.
	 */
	public void moveBee() {
		if (!isLevelwin) {
			// The step grows by 1 per call up to 10 px; keyReleased resets it to 0.
			if (beeRadius <= 9) {
				beeRadius++;
			}
			// Position before the step, kept to measure how far this step moved.
			previousX = playerX;

			playerX = beeOX + (beeRadius * cos(ANGLE) >> 14);
			playerY = beeOY + (beeRadius * sin(ANGLE) >> 14);

			// Keeps the 60 px bee inside the 240 px layout and the world height, placing it 1 px
			// inside the bound.
			if (playerX > (GAME_WIDTH - 60)) {
				playerX = GAME_WIDTH - 61;
				beeOX = playerX;
			}
			if (playerX < 0) {
				playerX = 1;
				beeOX = playerX;
			}
			if (playerY > (WORLD_HEIGHT - 60)) {
				playerY = WORLD_HEIGHT - 61;
				beeOX = playerX;
			}
			if (playerY < 0) {

				playerY = 1;
				beeOX = playerX;
			}
			// From here previousX holds the horizontal distance moved in this step, which
			// translateMap uses to pull the bee back while the world scrolls.
			previousX = Math.abs(playerX - previousX);

			// The new position becomes the origin of the next step, so steps chain into a path.
			beeOX = playerX;
			beeOY = playerY;

		}
	}

	/**
	 * Follows a drag. deltaX is playX - x, so subtracting it moves the bee by the pointer's
	 * travel: playX 100 and x 106 give deltaX -6, and playerX rises by 6. The bounds are checked
	 * before moving, so a move may cross them and is corrected on the next call. A bee below 0
	 * goes to 1, and one whose right edge is past 180 goes to x = 120.
	 */
	void movePlayerX(int deltaX) {
		if (playerX < 0) {
			playerX = 1;
		} else if (playerX + 60 > 180) {
			playerX = 120;
		} else {
			playerX = playerX - (deltaX);
		}
	}

	/**
	 * Uses the same scheme vertically, keeping y within 10..310 by the check made before each
	 * move.
	 */
	void movePlayerY(int deltaY) {
		if (playerY < 10) {
			playerY = 10;
		} else if (playerY > 310) {
			playerY = 310;
		} else {
			playerY = playerY - (deltaY);
		}
	}

	protected void pointerDragged(int x, int y) {
		switch (GAME_MODE) {
		case MENU:
			menu.pointerDragged(x, y);
			break;
		case GAME_PLAY:
			if (!isPaused) {
				if (PLAYER_STATE == MOVING) {
					if (isMove) {
						// Within 30 px of the end of scrolling, the bee follows the pointer 1 px
						// at a time horizontally and by the full drag distance vertically.
						if (WTX > (WORLD_WIDTH - GAME_WIDTH - 30)) {
							if ((playerX + 60) < x) {
								playerX = playerX + 1;
							} else if (x < playerX) {
								playerX = playerX - 1;
							}
							if (playY < y) {
								playerY = playerY + Math.abs(y - playY);
							} else if (playY > y) {
								playerY = playerY - Math.abs(y - playY);
							}
						} else {
							// Elsewhere the bee moves horizontally only when the pointer lies in a
							// narrow band on the side it is moving toward and within the bee's
							// height, so the finger must stay on the bee. The band is playerX +
							// 30..50 going right and playerX - 20..10 going left.
							if (x - playX > 0) {
								if (x > (playerX + 30) && x < (playerX + 50) && y > (playerY) && y < (playerY + 60)) {
									movePlayerX(playX - x);

								}

							} else if (x - playX < 0) {
								if (x > (playerX - 20) && x < (playerX + 10) && y > (playerY) && y < (playerY + 60)) {
									movePlayerX(playX - x);

								}

							}

							if (x > (playerX - 20) && x < (playerX + 50) && y > (playerY) && y < (playerY + 60)) {
								movePlayerY(playY - y);
							}
						}

						// On ticks where counter is a multiple of 25, a jump of more than 300 px
						// from the previous drag point ends the round as lost. On those ticks the
						// reference point for the direction also moves to the current pointer.
						if (counter % 25 == 0) {
							if (Math.abs(x - playX) > 300) {
								isPaused = true;
								isLevelwin = false;
							}
							tempPlayerX = x;
							tempPlayerY = y;
						}
						playX = x;
						playY = y;

						// Direction from the reference point to the pointer; the chain below uses
						// the same bucketing as setAngle.
						ANGLE = findAngle(tempPlayerX, tempPlayerY, x, y);

						if (ANGLE <= 360 && ANGLE > 355 || (ANGLE <= 5 && ANGLE >= 0)) {

							playerAngleNo = 10;
						}
						else if (ANGLE <= 13 && ANGLE > 5) {

							playerAngleNo = 11;

						} else if (ANGLE <= 22 && ANGLE > 13) {

							playerAngleNo = 12;

						} else if (ANGLE <= 31 && ANGLE > 22) {

							playerAngleNo = 13;

						} else if (ANGLE <= 40 && ANGLE > 31) {

							playerAngleNo = 14;

						} else if (ANGLE <= 49 && ANGLE > 40) {

							playerAngleNo = 15;

						} else if (ANGLE <= 58 && ANGLE > 49) {

							playerAngleNo = 16;

						} else if (ANGLE <= 67 && ANGLE > 58) {

							playerAngleNo = 17;

						} else if (ANGLE <= 76 && ANGLE > 67) {

							playerAngleNo = 18;

						} else if (ANGLE <= 85 && ANGLE > 76) {

							playerAngleNo = 19;

						} else if (ANGLE <= 94 && ANGLE > 85) {

							playerAngleNo = 20;

						} else if (ANGLE <= 103 && ANGLE > 94) {

							playerAngleNo = 21;

						} else if (ANGLE <= 112 && ANGLE > 103) {

							playerAngleNo = 22;

						} else if (ANGLE <= 121 && ANGLE > 112) {

							playerAngleNo = 23;

						} else if (ANGLE <= 130 && ANGLE > 121) {

							playerAngleNo = 24;

						} else if (ANGLE <= 139 && ANGLE > 130) {

							playerAngleNo = 25;

						} else if (ANGLE <= 148 && ANGLE > 139) {

							playerAngleNo = 26;

						} else if (ANGLE <= 157 && ANGLE > 148) {

							playerAngleNo = 27;

						} else if (ANGLE <= 166 && ANGLE > 157) {

							playerAngleNo = 28;

						} else if (ANGLE <= 175 && ANGLE > 166) {

							playerAngleNo = 29;

						} else if (ANGLE <= 184 && ANGLE > 175) {

							playerAngleNo = 30;

						} else if (ANGLE <= 193 && ANGLE > 184) {

							playerAngleNo = 31;

						} else if (ANGLE <= 202 && ANGLE > 193) {

							playerAngleNo = 32;

						} else if (ANGLE <= 211 && ANGLE > 202) {

							playerAngleNo = 33;

						} else if (ANGLE <= 220 && ANGLE > 211) {

							playerAngleNo = 34;

						} else if (ANGLE <= 229 && ANGLE > 220) {

							playerAngleNo = 35;

						} else if (ANGLE <= 238 && ANGLE > 229) {

							playerAngleNo = 36;

						}

						else if (ANGLE <= 247 && ANGLE > 238) {

							playerAngleNo = 37;

						} else if (ANGLE <= 256 && ANGLE > 247) {

							playerAngleNo = 38;

						} else if (ANGLE <= 265 && ANGLE > 256) {

							playerAngleNo = 39;

						}

						else if (ANGLE <= 274 && ANGLE > 265) {

							playerAngleNo = 0;

						} else if (ANGLE <= 283 && ANGLE > 274) {

							playerAngleNo = 1;

						} else if (ANGLE <= 292 && ANGLE > 283) {

							playerAngleNo = 2;

						} else if (ANGLE <= 301 && ANGLE > 292) {

							playerAngleNo = 3;

						} else if (ANGLE <= 310 && ANGLE > 301) {

							playerAngleNo = 4;

						} else if (ANGLE <= 319 && ANGLE > 310) {

							playerAngleNo = 5;

						} else if (ANGLE <= 328 && ANGLE > 319) {

							playerAngleNo = 6;

						} else if (ANGLE <= 337 && ANGLE > 328) {

							playerAngleNo = 7;

						} else if (ANGLE <= 346 && ANGLE > 337) {

							playerAngleNo = 8;

						} else if (ANGLE <= 355 && ANGLE > 346) {

							playerAngleNo = 9;

						}

					}
				}

			}
			break;
		}
	}

	// sin values for 0-90 degrees, scaled by 16384
	public static final short[] sinValue = { 0, 286, 572, 857, 1143, 1428, 1713, 1997, 2280, 2563, 2845, 3126, 3406, 3686, 3964, 4240, 4516,
			4790, 5063, 5334, 5604, 5872, 6138, 6402, 6664, 6924, 7182, 7438, 7692, 7943, 8192, 8438, 8682, 8923, 9162, 9397, 9630, 9860,
			10087, 10311, 10531, 10749, 10963, 11174, 11381, 11585, 11786, 11982, 12176, 12365, 12551, 12733, 12911, 13085, 13255, 13421,
			13583, 13741, 13894, 14044, 14189, 14330, 14466, 14598, 14726, 14849, 14968, 15082, 15191, 15296, 15396, 15491, 15582, 15668,
			15749, 15826, 15897, 15964, 16026, 16083, 16135, 16182, 16225, 16262, 16294, 16322, 16344, 16362, 16374, 16382, 16384, };

	/**
	 * Returns the sine of whole degrees, scaled by 16384. The input is brought into 0..360 and
	 * folded onto the 0..90 table. For example, sin(200) = -sinValue[20] = -5604, and sin(-90)
	 * becomes 270, giving -16384.
	 */
	public static final int sin(int degree) {
		if (degree < 0) {
			degree = degree % 360 + 360;
		} else if (degree > 360) {
			degree = degree % 360;
		}
		if (degree < 91) {
			return sinValue[degree];
		} else if (degree < 181) {
			return sinValue[180 - degree];
		} else if (degree < 271) {
			return -sinValue[degree - 180];
		}
		return -sinValue[360 - degree];
	}

	/**
	 * Computes cos(d) as sin(90 - d), so cos(0) = 16384 and cos(180) = sin(-90) = -16384.
	 */
	public static int cos(int degree) {
		return sin(90 - degree);
	}

}
