/*
 * Runs the game's front-end screens on a canvas: the splash, the main menu, options, help and
 * about. MENU_MODE holds the current screen and decides what every method does. run moves the
 * splash on by the canvas counter, paint draws the current screen, and input and the pointer
 * handlers move the highlight, flip settings or switch screens. resetMainMenu has to run before
 * any menu screen is handled, because it builds every button, including the options and home
 * buttons. selection() is where the menu hands control back to the canvas, either resuming the
 * current game or starting a new one.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenu {
	DrawString ds;

	BeeTwistCanvas beeCan;

	/**
	 * Holds one of the byte constants below; methods switch on it to pick behaviour, and resetMode
	 * or the home button changes it.
	 */
	int MENU_MODE;
//State
	final byte SPLASH = 0;
	final byte MAIN_MENU = 1;
	final byte OPTIONS = 2;
	final byte HELP = 3;
	final byte ABOUT = 4;
	final byte EXIT = 5;
//Images
	int WIDTH;
	int HEIGHT;
	Image imgLogo;
	Image imgSplash;
	Image imgAboutLogo;
	Image imgGamelogo;
	Image []imgFont;
	Image imgHelpTxt;
	Image imgOptions_top;
//Variable
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
	boolean isContinue;
	boolean soundOn = true;
	boolean vibrateOn = true;
//Buttons
	Button butContinue;
	Button butNewGame;
	Button butOption;
	Button butHelp;
	Button butAbout;
	Button butExit;
	Button butSoundon;
	Button butSoundoff;
	Button butVibrateon;
	Button butVibrateoff;
	Button buttonHelpData;
	Button buttonHome;

	/**
	 * Index of the highlighted main-menu item: 0 Continue, 1 New Game, 2 Option, 3 Help, 4 About,
	 * 5 Exit. 0 is reachable only while isContinue is set.
	 */
	int selectIndex = 1;
	/**
	 * 0 highlights the sound setting, 1 the vibrate setting.
	 */
	byte optionIndex = 0;
	int startY;
	int dragY;

	public MainMenu(BeeTwistCanvas canvas, DrawString ds){
		beeCan = canvas;
		this.ds = ds;
		WIDTH = canvas.WIDTH;
		HEIGHT = canvas.HEIGHT;
	}
	
	/**
	 * Loads the images used by the splash, options and about screens; a failed load is only
	 * printed, so a field can stay null.
	 */
	public void resetSplash(){
		try{
			imgLogo = Image.createImage("/res/menu/logo.png");
			imgSplash = Image.createImage("/res/menu/splash.png");
			imgAboutLogo = Image.createImage("/res/menu/aboutLogo.png");
			imgOptions_top = Image.createImage("/res/menu/options_top.png");
		}catch(Exception io){
			io.printStackTrace();
		}
		MENU_MODE = SPLASH;
	}
	
	public void resetMainMenu(){
		// run clears imgSplash when the splash ends, so this loads the menu background into the
		// same field.
		if(imgSplash == null){
			try{
				imgSplash = Image.createImage("/res/menu/menubg.jpg");
			}catch(Exception ex){}
		}
		// Every menu button, the option toggles and the home button are created together only
		// once; later calls just lay them out again.
		if(butContinue == null){
			butContinue = new Button(0, 0, "/res/menu/continue1.png", "/res/menu/continue0.png");
			butNewGame = new Button(0, 0, "/res/menu/play1.png", "/res/menu/play0.png");
			butOption = new Button(0, 0, "/res/menu/option1.png", "/res/menu/option0.png");
			butHelp = new Button(0, 0, "/res/menu/help1.png", "/res/menu/help0.png");
			butAbout = new Button(0, 0, "/res/menu/about1.png", "/res/menu/about0.png");
			butExit = new Button(0, 0, "/res/menu/exit1.png", "/res/menu/exit0.png");
			
			butSoundon = new Button((WIDTH-90)>>1, 135, "/res/menu/soundon1.png", "/res/menu/soundon0.png");
			butSoundoff = new Button((WIDTH-104)>>1, 135, "/res/menu/soundoff1.png", "/res/menu/soundoff0.png");
			butVibrateon = new Button((WIDTH-132)>>1, 190, "/res/menu/vibrateon1.png", "/res/menu/vibrateon0.png");
			butVibrateoff = new Button((WIDTH-145)>>1, 190, "/res/menu/vibrateoff1.png", "/res/menu/vibrateoff0.png");
			buttonHome = new Button(WIDTH-56, HEIGHT-26, "/res/menu/homeIcon0.png", "/res/menu/homeIcon1.png");
		}
		// The column is centred on x 120. With Continue shown the rows sit 45 apart from y 25 (25,
		// 70, 115, 160, 205, 250); without it they sit 48 apart from y 40 (40 to 232), and the
		// highlight starts on New Game.
		if(isContinue){
			selectIndex = 0;
			butContinue.setXY(120-(butContinue.width>>1), 25);
			butNewGame.setXY(120-(butNewGame.width>>1), butContinue.y+45);
			butOption.setXY(120-(butOption.width>>1), butNewGame.y+45);
			butHelp.setXY(120-(butHelp.width>>1), butOption.y+45);
			butAbout.setXY(120-(butAbout.width>>1), butHelp.y+45);
			butExit.setXY(120-(butExit.width>>1), butAbout.y+45);
		}else{
			selectIndex = 1;
			butNewGame.setXY(120-(butNewGame.width>>1), 40);
			butOption.setXY(120-(butOption.width>>1), butNewGame.y+48);
			butHelp.setXY(120-(butHelp.width>>1), butOption.y+48);
			butAbout.setXY(120-(butAbout.width>>1), butHelp.y+48);
			butExit.setXY(120-(butExit.width>>1), butAbout.y+48);
		}
		MENU_MODE = MAIN_MENU;
	}
	
	public void resetHighScore(){
	}
	public void resetOptions(){
		optionIndex = 0;
	}
	public void resetHelp(){
		// Built once as a movable button carrying the help text as its name, with the name drawn
		// from the button's own position.
		if(buttonHelpData == null){
			buttonHelpData = new Button(WIDTH-250, 44, 184, 280, -1, -1);
			buttonHelpData.setMovable(true);
			buttonHelpData.nameX = buttonHelpData.x;
			buttonHelpData.nameY = buttonHelpData.y;
			buttonHelpData.name = "Pallankuzhi is a traditional two players board game of Tamil Nadu.\n\nHere the board has two rows with 7 pits on each side. Both the players place 5 seeds in each of the 7 pits on their side.\n\nAs the game proceeds, each player distributes the seeds over all the pits. The idea is to capture as many seeds as possible. \n\nThe game ends when one players captures all the seeds and is declared the winner.";
		}
	}
	public void resetAbout(){
	}
	
	/**
	 * Runs the setup for the requested screen and then stores it in MENU_MODE; MAIN_MENU here
	 * rebuilds the layout, while the home button only sets the mode.
	 */
	public void resetMode(int gameMode){
		switch(gameMode){
		case SPLASH:
			resetSplash();
			break;
		case MAIN_MENU:
			resetMainMenu();
			break;
		case HELP:
			// Drops the old help image before loading a new one, so only one of the two variants
			// is held at a time.
			if(imgHelpTxt != null){
				imgHelpTxt = null;
			}
			try{
				// Devices that report pointer motion get helptext2.png and the rest get
				// helptext.png; a failed load leaves imgHelpTxt null.
				if(beeCan.hasPointerMotionEvents()){
					imgHelpTxt = Image.createImage("/res/menu/helptext2.png");
				}else{
					imgHelpTxt = Image.createImage("/res/menu/helptext.png");
				}
			}catch(Exception ex){}
			break;
		case ABOUT:
			resetAbout();
			break;
		case OPTIONS:
			resetOptions();
			break;
		}
		MENU_MODE = gameMode;
	}
	
	protected void pointerPressed(int x, int y) {
		boolean result = false;
		switch(MENU_MODE){
		case HELP:
			result = buttonHome.isPressed(x, y);
			startY = y;
			break;
		case ABOUT:
			result = buttonHome.isPressed(x, y);
			break;
		// Tests the buttons top to bottom and stops at the first hit, which sets selectIndex to
		// that button's index. For example, a press on Help misses New Game and Option, hits Help,
		// skips the inner checks and sets selectIndex to 3. A press on no button leaves
		// selectIndex unchanged.
		case MAIN_MENU:
			if(isContinue){
				result = butContinue.isPressed(x, y);
				if(result){
					selectIndex = 0;
				}
			}
			if(!result){
				result = butNewGame.isPressed(x, y);
				if(!result){
					result = butOption.isPressed(x, y);
					if(!result){
						result = butHelp.isPressed(x, y);
						if(!result){
							result = butAbout.isPressed(x, y);
							if(!result){
								result = butExit.isPressed(x, y);
								if(result){
									selectIndex = 5;
								}
								break;
							}
							selectIndex = 4;
							break;
						}
						selectIndex = 3;
						break;
					}
					selectIndex = 2;
					break;
				}
				selectIndex = 1;
			}
			break;
		// Only the toggle that matches the current setting is tested, because paint draws only
		// that one.
		case OPTIONS:
			if(soundOn){
				result = butSoundon.isPressed(x, y);
				if(result){
					optionIndex = 0;
				}
			}else{
				result = butSoundoff.isPressed(x, y);
				if(result){
					optionIndex = 0;
				}
			}
			if(vibrateOn){
				result = butVibrateon.isPressed(x, y);
				if(result){
					optionIndex = 1;
				}
			}else{
				result = butVibrateoff.isPressed(x, y);
				if(result){
					optionIndex = 1;
				}
			}
			if(!result){
				result = buttonHome.isPressed(x, y);
			}
			break;
		}
	}
	
	protected void pointerReleased(int x, int y) {
		boolean result = false;
		switch(MENU_MODE){
		// A release acts only on a button that reports isReleased; it sets the matching index and
		// calls selection, so letting go over a button starts its action.
		case MAIN_MENU:
			if(isContinue){
				result = butContinue.isReleased(x, y);
				if(result){
					//Continue.
					selectIndex = 0;
					selection();
				}
			}
			if(!result){
				result = butNewGame.isReleased(x, y);
				if(result){
					//New Game.
					selectIndex = 1;
					selection();
					break;
				}else
				result = butOption.isReleased(x, y);
				if(result){
					//Option.
					selectIndex = 2;
					selection();
					break;
				}else
				result = butHelp.isReleased(x, y);
				if(result){
					//Help.
					selectIndex = 3;
					selection();
					break;
				}else
				result = butAbout.isReleased(x, y);
				if(result){
					//About.
					selectIndex = 4;
					selection();
					break;
				}else
				result = butExit.isReleased(x, y);
				if(result){
					//Exit.
					selectIndex = 5;
					selection();
					break;
				}
			}
			break;
		case OPTIONS:
			// Each release flips the setting, which makes paint swap to the other button of the
			// pair.
			if(soundOn){
				result = butSoundon.isReleased(x, y);
				if(result){
					soundOn = false;
				}
			}else{
				result = butSoundoff.isReleased(x, y);
				if(result){
					soundOn = true;
				}
			}
			if(vibrateOn){
				result = butVibrateon.isReleased(x, y);
				if(result){
					vibrateOn = false;
				}
			}else{
				result = butVibrateoff.isReleased(x, y);
				if(result){
					vibrateOn = true;
				}
			}
			if(!result){
				result = buttonHome.isReleased(x, y);
				if(result){
					// Goes back to the menu without calling resetMainMenu; the buttons keep the
					// positions from the last layout.
					MENU_MODE = MAIN_MENU;
				}
			}
			break;
		case HELP:
			result = buttonHome.isReleased(x, y);
			if(result){
				MENU_MODE = MAIN_MENU;
			}
			break;
		case ABOUT:
			result = buttonHome.isReleased(x, y);
			if(result){
				MENU_MODE = MAIN_MENU;
			}
			break;
		}
	}
	
	/**
	 * Case 0 resumes with TOUCH_TO_CONTINUE without calling initGame, so the current game is kept.
	 * Case 1 restarts from level 0.
	 */
	private void selection(){
		switch(selectIndex){
		case 0:
			// Resume also restarts the counter and the first plant's and the player's animation
			// frames.
			beeCan.GAME_MODE = beeCan.TOUCH_TO_CONTINUE;
			beeCan.counter = 0;
			beeCan.Plant[0].plantFrameNo = 0;
			beeCan.playerFrameNo = 0;
			break;
		case 1:
			beeCan.level = 0;
			beeCan.initGame();
			beeCan.timeCount = 0;
			beeCan.resetMode(beeCan.TOUCH_TO_CONTINUE);
			beeCan.counter = 0;
			break;
		case 2:
			resetMode(OPTIONS);
			break;
		case 3:
			resetMode(HELP);
			break;
		case 4:
			resetMode(ABOUT);
			break;
		case 5:
			// Exits through the canvas's midlet.
			beeCan.midlet.exit();
			break;
		}
	}
	
	/**
	 * Handles keypad input for the menu screens. The canvas KEY field is set to 0 after every key,
	 * so each press is used once.
	 */
	public void input(int KEY) {
		switch(KEY){
		case BeeTwistCanvas.KEY_LEFT_SOFT:
			beeCan.KEY=0;
			break;
		case Canvas.KEY_STAR:
			beeCan.KEY=0;
			break;
		// Right soft key or # leaves Help, About or Options for the main menu; on other screens it
		// does nothing.
		case BeeTwistCanvas.KEY_RIGHT_SOFT:case Canvas.KEY_POUND:
			switch(MENU_MODE){
			case HELP:
			case ABOUT:
			case OPTIONS:
				MENU_MODE = MAIN_MENU;
				break;
			}
			break;
		case Canvas.KEY_NUM2:
			switch(MENU_MODE){
			case MAIN_MENU:
				if(isContinue){
				// Moves the highlight up one step and wraps. With Continue it cycles 0 to 5, so
				// (0+5)%6 gives 5; without it the range is 1 to 5, so 1 steps down to 0 and is set
				// to 5.
				selectIndex = (selectIndex+5)%6;
				}else{
					selectIndex--;
					if(selectIndex == 0){
						selectIndex = 5;
					}
				}
				break;
			case OPTIONS:
				if(optionIndex == 0){
					optionIndex = 1;
				}else{
					optionIndex = 0;
				}
				break;
			}
			beeCan.KEY=0;
			break;
		case Canvas.KEY_NUM8:
			switch(MENU_MODE){
			case MAIN_MENU:
				if(isContinue){
					// Moves the highlight down one step and wraps. With Continue, (5+1)%6 gives 0;
					// without it, 5 steps up to 6 and is set back to 1.
					selectIndex = (selectIndex+1)%6;
				}else{
					selectIndex++;
					if(selectIndex == 6){
						selectIndex = 1;
					}
				}
				break;
			case OPTIONS:
				// There are only two option rows, so up and down both toggle between them.
				if(optionIndex == 0){
					optionIndex = 1;
				}else{
					optionIndex = 0;
				}
				break;
			}
			break;
		case Canvas.KEY_NUM5:
			switch(MENU_MODE){
			case MAIN_MENU:
				selection();
				break;
			case OPTIONS:
				if(optionIndex == 0){
					soundOn = !soundOn;
				}else{
					vibrateOn = !vibrateOn;
				}
				break;
			}
			break;
		case Canvas.KEY_NUM1:
			beeCan.KEY=0;
			break;
		}beeCan.KEY=0;
	}
	
	public void run(){
		switch(MENU_MODE){
		case SPLASH:
			// The splash ends once the counter passes 60. paint shows the logo until 40 and the
			// splash image after that, so at 61 the menu takes over.
			if(beeCan.counter > 60){
				imgSplash = null;
				resetMode(MAIN_MENU);
			}
			break;
		}
	}
	
	public void paint(Graphics g){
		g.setFont(font);
		switch(MENU_MODE){
		case SPLASH:
			if(beeCan.counter < 40){
				g.setColor(0xffffff);
				g.fillRect(0, 0, WIDTH, HEIGHT);
				g.drawImage(imgLogo, WIDTH>>1, HEIGHT>>1, Graphics.HCENTER|Graphics.VCENTER);
			}else{
				g.drawImage(imgSplash, 0, 0, Graphics.LEFT|Graphics.TOP);
			}
			break;
		case MAIN_MENU:
			g.drawImage(imgSplash, 0, 0, Graphics.LEFT|Graphics.TOP);
			if(isContinue){
				butContinue.paint(g);
			}
			butNewGame.paint(g);
			butOption.paint(g);
			butHelp.paint(g);
			butAbout.paint(g);
			butExit.paint(g);
			// The highlighted button is drawn a second time with buttonState set to 1, then set
			// back to 0. That shows the keypad selection without changing the button's stored
			// state, and a button already in state 1 is left as it is.
			switch(selectIndex){
			case 0:
				if(isContinue){
					if(butContinue.buttonState == 0){
						butContinue.buttonState = 1;
						butContinue.paint(g);
						butContinue.buttonState = 0;
					}
				}
				break;
			case 1:
				if(butNewGame.buttonState == 0){
					butNewGame.buttonState = 1;
					butNewGame.paint(g);
					butNewGame.buttonState = 0;
				}
				break;
			case 2:
				if(butOption.buttonState == 0){
					butOption.buttonState = 1;
					butOption.paint(g);
					butOption.buttonState = 0;
				}
				break;
			case 3:
				if(butHelp.buttonState == 0){
					butHelp.buttonState = 1;
					butHelp.paint(g);
					butHelp.buttonState = 0;
				}
				break;
			case 4:
				if(butAbout.buttonState == 0){
					butAbout.buttonState = 1;
					butAbout.paint(g);
					butAbout.buttonState = 0;
				}
				break;
			case 5:
				if(butExit.buttonState == 0){
					butExit.buttonState = 1;
					butExit.paint(g);
					butExit.buttonState = 0;
				}
			}
			break;
		case OPTIONS:
			g.drawImage(imgSplash, 0, 0, Graphics.LEFT|Graphics.TOP);
			// Forces buttonState 0 so the Option title, drawn at a fixed spot, does not carry over
			// a state from the main menu.
			butOption.buttonState = 0;
			butOption.paint(g, (WIDTH-78)>>1, 40);
			if(soundOn){
				butSoundon.paint(g);
			}else{
				butSoundoff.paint(g);
			}
			if(vibrateOn){
				butVibrateon.paint(g);
			}else{
				butVibrateoff.paint(g);
			}
			if(optionIndex==0){
				if(soundOn){
					if(butSoundon.buttonState == 0){
						butSoundon.buttonState = 1;
						butSoundon.paint(g);
						butSoundon.buttonState = 0;
					}
				}else{
					if(butSoundoff.buttonState == 0){
						butSoundoff.buttonState = 1;
						butSoundoff.paint(g);
						butSoundoff.buttonState = 0;
					}
				}
			}else if(optionIndex==1){
				if(vibrateOn){
					if(butVibrateon.buttonState == 0){
						butVibrateon.buttonState = 1;
						butVibrateon.paint(g);
						butVibrateon.buttonState = 0;
					}
				}else{
					if(butVibrateoff.buttonState == 0){
						butVibrateoff.buttonState = 1;
						butVibrateoff.paint(g);
						butVibrateoff.buttonState = 0;
					}
				}
			}
			buttonHome.paint(g);
			break;
		case HELP:
			g.drawImage(imgSplash, 0, 0, Graphics.LEFT|Graphics.TOP);
			butHelp.buttonState = 0;
			butHelp.paint(g, (WIDTH-butHelp.width)>>1, 40);
			// Sets the clip to the whole screen so the help text is drawn against the full screen
			// whatever clip came before.
			g.setClip(0, 0, WIDTH, HEIGHT);
			g.drawImage(imgHelpTxt, WIDTH>>1, 68, Graphics.TOP|Graphics.HCENTER);
			g.setClip(0, 0, WIDTH, HEIGHT);
			buttonHome.paint(g);
			break;
		case ABOUT:
			g.drawImage(imgSplash, 0, 0, Graphics.LEFT|Graphics.TOP);
			butAbout.buttonState = 0;
			butAbout.paint(g, (WIDTH-67)>>1, 19);
			if(imgAboutLogo != null){
				// Subtraction binds tighter than >>, so the x is (WIDTH - logo width) >> 1, which
				// centres the logo.
				g.drawImage(imgAboutLogo, WIDTH-imgAboutLogo.getWidth()>>1, 49, Graphics.LEFT|Graphics.TOP);
			}
			buttonHome.paint(g);
			break;
		}
	}
	protected void pointerDragged(int x, int y) {
	}
}
