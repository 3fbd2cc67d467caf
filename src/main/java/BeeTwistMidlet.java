/*
 * Builds the game canvas, shows it on start and gives it sound and vibration services. playSound
 * creates one player per sound type from a WAV resource on first use and only restarts it on later
 * calls. stopSound stops a running player by type. exit calls destroyApp to close the players
 * before notifying the system. Sound and vibration are each gated by a flag on canvas.menu.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class BeeTwistMidlet extends MIDlet{

	BeeTwistCanvas canvas;
	Display dis;
	
	Player player1;
	Player player2;
	Player player3;
	Player player4;
	
	public BeeTwistMidlet(){
		ag.a(this);
		canvas = new BeeTwistCanvas(this);
		dis = Display.getDisplay(this);
	} 

	public void startApp() {
		dis.setCurrent(canvas);
	}
	
	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		if(player1 != null)
			player1.close();
		if(player2 != null)
			player2.close();
	}
	
	public void exit(){
		destroyApp(true);
		notifyDestroyed();
	}
	
	/**
	 * Type 0 and type 1 pick the sound, and any other type does nothing. Any exception from
	 * loading or playing is swallowed, so the caller sees nothing.
	 */
	public void playSound(int type){	
		if(canvas.menu.soundOn){
			try{
				switch (type){
				case 0:
					if(player1 == null){
						InputStream is = getClass().getResourceAsStream("/res/sounds/gotflower.wav");
						player1 = Manager.createPlayer(is,"audio/x-wav");
						// A newly created player is unrealized, so this check passes and the
						// player is realized, prefetched and started.
						if(player1.getState() != Player.STARTED){
							player1.realize();
							player1.prefetch();
							player1.start();
						}
						
					}else if(player1.getState() != Player.STARTED){
						player1.start();
					}
					break;
				case 1:
					if(player2 == null){
						InputStream is = getClass().getResourceAsStream("/res/sounds/closelife.wav");
						player2 = Manager.createPlayer(is,"audio/x-wav");
						if(player2.getState() != Player.STARTED){
							player2.realize();
							player2.prefetch();
							player2.start();
						}
					}else if(player2.getState() != Player.STARTED){
						player2.start();
					}
					break;
				}
			}catch (Exception ex){
			}
		}	
	}
	
	public void stopSound(int type){
		try{
			switch (type){
			case 0:
				if(player1 != null && player1.getState() == Player.STARTED)
					player1.stop();
				break;
			case 1:
				if(player2 != null && player2.getState() == Player.STARTED)
					player2.stop();
				break;
			case 2:
				if(player3 != null && player3.getState() == Player.STARTED)
					player3.stop();
				break;
			case 3:
				if(player4 != null && player4.getState() == Player.STARTED)
					player4.stop();
				break;
			}
		}catch (Exception ex){
		}	
	}

	
	public void vibrate(){
		if(canvas.menu.vibrateOn){
			try{
				// The lookup only decides which path runs; either way the device vibrates for 200
				// ms.
				Class.forName("com.nokia.mid.ui.DeviceControl");
				dis.vibrate(200);
			}catch (Exception ex) {
				dis.vibrate(200);
			}
		}
	}
}
