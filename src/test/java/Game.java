import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts BeeTwistMidlet once per test JVM in MicroEmulator's Headless host, in process, and
 * waits for the game's own state by polling with a deadline.
 */
public class Game {
	static BeeTwistMidlet midlet;
	static BeeTwistCanvas canvas;

	static synchronized BeeTwistCanvas start() {
		if (midlet == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "320", "BeeTwistMidlet" });
			await(() -> MIDletBridge.getCurrentMIDlet() instanceof BeeTwistMidlet);
			midlet = (BeeTwistMidlet) MIDletBridge.getCurrentMIDlet();
			canvas = midlet.canvas;
		}
		return canvas;
	}

	static void await(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the game did not reach the expected state in time");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException ex) {
				throw new AssertionError(ex);
			}
		}
	}
}
