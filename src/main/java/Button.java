import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A touch and key button with one image per buttonState: 0 normal, 1 pressed or highlighted. A
 * press only marks the button; the caller acts on the release.
 */
public class Button {
	int x;
	int y;
	int width;
	int height;
	int buttonState;
	Image []img = new Image[2];
//Text box
	boolean movable;
	String name;
	int nameX;
	int nameY;

	/**
	 * image0 is shown in buttonState 0 and image1 in buttonState 1. The first image gives the
	 * size. A failed load is only printed.
	 */
	public Button(int x, int y, String image0, String image1){
		this.x = x;
		this.y = y;
		try{
			img[0] = Image.createImage(image0);
			img[1] = Image.createImage(image1);
			width = img[0].getWidth();
			height = img[0].getHeight();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * A box with no images, used as a text area. -1 for the two indexes means no image, so
	 * nothing is drawn for it.
	 */
	public Button(int x, int y, int width, int height, int imageIndex0, int imageIndex1){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setMovable(boolean movable){
		this.movable = movable;
	}

	public void setXY(int x, int y){
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g){
		paint(g, x, y);
	}

	/**
	 * Draws the image of the current buttonState at (x, y) instead of the button's own place.
	 */
	public void paint(Graphics g, int x, int y){
		if(img[buttonState] != null){
			g.drawImage(img[buttonState], x, y, Graphics.LEFT|Graphics.TOP);
		}
	}

	private boolean contains(int x, int y){
		return x >= this.x && x < this.x+width && y >= this.y && y < this.y+height;
	}

	/**
	 * A press on the button shows it pressed. A press elsewhere leaves the state as it is.
	 */
	public boolean isPressed(int x, int y){
		boolean result = contains(x, y);
		if(result){
			buttonState = 1;
		}
		return result;
	}

	/**
	 * Any release clears the pressed state; it is true only on the button.
	 */
	public boolean isReleased(int x, int y){
		buttonState = 0;
		return contains(x, y);
	}
}
