import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Stand-in for an audio device, registered for the tests through META-INF/services. Like this
 * machine, which has none, it gives no line, but it counts each line that a player asks for.
 */
public class SoundDevice extends MixerProvider {
	static volatile int requests;
	static final Mixer.Info INFO = new Mixer.Info("test", "", "", "") {
	};

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		return (Mixer) Proxy.newProxyInstance(Mixer.class.getClassLoader(), new Class[] { Mixer.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "isLineSupported":
				return true;
			case "getMaxLines":
				return AudioSystem.NOT_SPECIFIED;
			case "getLine":
				requests++;
				throw new LineUnavailableException();
			default:
				return INFO;
			}
		});
	}
}
