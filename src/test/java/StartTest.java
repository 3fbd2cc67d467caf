/*
 * Checks that the game opens on the splash and then gives way to the main menu with entry 1
 * highlighted.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void splashGivesWayToTheMainMenu() {
		BeeTwistCanvas c = Game.start();
		MainMenu menu = c.menu;
		assertEquals(menu.SPLASH, menu.MENU_MODE);
		Game.await(() -> c.GAME_MODE == c.MENU && menu.MENU_MODE == menu.MAIN_MENU);
		assertEquals(1, menu.selectIndex);
	}
}
