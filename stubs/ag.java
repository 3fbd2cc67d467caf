/**
 * Stand-in for ag, an obfuscated class of an outside library that is neither in the repository
 * nor served by any registry. BeeTwistMidlet and BeeTwistCanvas pass themselves to a() and use no
 * result, so this stand-in does nothing.
 */
public class ag {
	public static void a(Object caller) {
	}
}
