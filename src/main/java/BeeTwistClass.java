/**
 * Holds one sprite's position and moves it each game tick with integer fixed-point trigonometry.
 * The constructor stores position and style, then resetAngle picks a pivot or a heading.
 * run(counter) then works by style: styles 0 and 5 rotate (x, y) around the pivot (ox, oy) by 14
 * degrees on every even tick, and styles 1–4 step along the heading, move the pivot to the new
 * spot and flip the heading every 25 or 40 ticks. sin and cos read a quarter-wave table scaled by
 * 16384, so each product is shifted right by 14 to get pixels.
 */
public class BeeTwistClass {
	int x;
	int y;
	int plantState;
	int plantFrameNo;
	int plantAngle;
	int plantStyle;
	int ox;
	int oy;
	int move;
	int angle;
	
	public BeeTwistClass(int x, int y,int plantFrameNo,int plantState, int plantAngle, int style) {
		this.x = x;
		this.y = y;
		this.plantFrameNo = plantFrameNo;
		this.plantState = plantState;
		this.plantAngle = plantAngle;
		this.plantStyle = style;
		
		this.ox = this.x;
		this.oy = this.y;
		this.move = 0;
		angle = 0;
		this.resetAngle();
	}
	
	/**
	 * Style 0 puts the pivot 15 px left of and 20 px above the start, and style 5 puts it 15 px
	 * left and 20 px below; calling this a second time would shift it again. Styles outside 0..5
	 * match no case and keep angle 0 from the constructor.
	 */
	void resetAngle(){
		switch (plantStyle) {
		case 0:
			this.ox -= 15;
			this.oy -= 20;
			angle = 0;
			break;
		case 5:
			this.ox -= 15;
			this.oy += 20;
			angle = 0;
			break;
		case 1:
			angle = 180;
			break;
		case 2:
			angle = 0;
			break;
		case 3:
			angle = 270;
			break;
		case 4:
			angle = 90;
			break;
		}
	}
	
	public void run(int counter) {
		int xold, yold, xnew, ynew;
		
		switch (plantStyle) {
		case 0:
			// For these styles angle is the rotation step per even tick, not a heading.
			this.angle = 14;
			if (counter%2 == 0) {
				xold = this.x - this.ox; 
				yold = this.y - this.oy; 
				// cos(14) = 15897 and sin(14) = 3964. With offset (15, 20): xnew = 14 − 4 = 10 and
				// ynew = 3 + 19 = 22. Each shift truncates toward negative infinity.
				xnew = (xold*cos(this.angle) >> 14) - (yold*sin(this.angle) >> 14); 
				ynew = (xold*sin(this.angle) >> 14) + (yold*cos(this.angle) >> 14);
				this.x = xnew + this.ox;
				this.y = ynew + this.oy;
			}
			break;
		case 5:
			this.angle = 14;
			if (counter%2 == 0) {
				xold = this.x - this.ox; 
				yold = this.y - this.oy; 
				xnew = (xold*cos(this.angle) >> 14) - (yold*sin(this.angle) >> 14); 
				ynew = (xold*sin(this.angle) >> 14) + (yold*cos(this.angle) >> 14);
				this.x = xnew + this.ox;
				this.y = ynew + this.oy;
			}
			break;
		case 1:
			// counter%1 is always 0, so move restarts every tick and each step is one pixel.
			if (counter%1 == 0){
				this.move = 0;
			}
			// Every 25th tick the heading flips between 0 and 180, and the break skips the step
			// for that tick. A heading other than 0 or 180 is left alone and the step still runs.
			if (counter%25 == 0){
				if (this.angle == 180) {
					this.angle = 0;
					break;
				} else if (this.angle == 0) {
					this.angle = 180;
					break;
				}
			}
			this.move++;	
			// With move 1 and angle 180, cos gives −16384 and the shift gives −1, so x goes one
			// pixel toward smaller values; sin(180) is 0, so y holds.
			this.x = this.ox + (this.move*cos(this.angle) >> 14); 
			this.y = this.oy + (this.move*sin(this.angle) >> 14);
			
			// The pivot follows the sprite, so the next step starts from here.
			this.ox = this.x;
			this.oy = this.y;
			break;
		case 2:
			// move resets only on even ticks, so an odd tick takes move from 1 to 2 and steps two
			// pixels.
			if (counter%2 == 0){
				this.move = 0;
			}
			if (counter%25 == 0){
				if (this.angle == 180) {
					this.angle = 0;
					break;
				} else if (this.angle == 0) {
					this.angle = 180;
					break;
				}
			}
			this.move++;	
			this.x = this.ox + (this.move*cos(this.angle) >> 14); 
			this.y = this.oy + (this.move*sin(this.angle) >> 14);
			
			this.ox = this.x;
			this.oy = this.y;
			break;
		case 3:
			if (counter%1 == 0){
				this.move = 0;
			}
			// Styles 3 and 4 flip between 90 and 270 every 40 ticks and move along y: sin(90)
			// gives +1 per step and sin(270) gives −1.
			if (counter%40 == 0){
				if (this.angle == 270) {
					this.angle = 90;
					break;
				} else if (this.angle == 90) {
					this.angle = 270;
					break;
				}
			}
			this.move++;	
			this.x = this.ox + (this.move*cos(this.angle) >> 14); 
			this.y = this.oy + (this.move*sin(this.angle) >> 14);
			
			this.ox = this.x;
			this.oy = this.y;
			break;
		case 4:
			if (counter%1 == 0){
				this.move = 0;
			}
			if (counter%40 == 0){
				if (this.angle == 270) {
					this.angle = 90;
					break;
				} else if (this.angle == 90) {
					this.angle = 270;
					break;
				}
			}
			this.move++;	
			this.x = this.ox + (this.move*cos(this.angle) >> 14); 
			this.y = this.oy + (this.move*sin(this.angle) >> 14);
			
			this.ox = this.x;
			this.oy = this.y;
			break;
		}
	}
	
	// sine of 0..90 degrees in fixed point, scaled by 16384
	public static final short [] sinValue = new short[]{  
		      	0  ,  286 ,  572 ,  857 , 1143 , 1428 , 1713 , 1997 , 
		     2280 , 2563 , 2845 , 3126 , 3406 , 3686 , 3964 , 4240 , 
		     4516 , 4790 , 5063 , 5334 , 5604 , 5872 , 6138 , 6402 , 
		     6664 , 6924 , 7182 , 7438 , 7692 , 7943 , 8192 , 8438 , 
		     8682 , 8923 , 9162 , 9397 , 9630 , 9860 ,10087 ,10311 , 
		    10531 ,10749 ,10963 ,11174 ,11381 ,11585 ,11786 ,11982 , 
		    12176 ,12365 ,12551 ,12733 ,12911 ,13085 ,13255 ,13421 , 
		    13583 ,13741 ,13894 ,14044 ,14189 ,14330 ,14466 ,14598 , 
		    14726 ,14849 ,14968 ,15082 ,15191 ,15296 ,15396 ,15491 , 
		    15582 ,15668 ,15749 ,15826 ,15897 ,15964 ,16026 ,16083 , 
		    16135 ,16182 ,16225 ,16262 ,16294 ,16322 ,16344 ,16362 , 
		    16374 ,16382 ,16384 
		};
	
	/**
	 * Any int is accepted. Negative values map into 1..360 (−90 becomes 270), and values above 360
	 * map into 0..359; 360 itself stays and yields −sinValue[0] = 0. The branches mirror the 0..90
	 * table into each quadrant.
	 */
	public static final int sin(int degree){
		if(degree<0){
			degree=degree%360 + 360;
		}else if(degree > 360){
			degree = degree%360;
		}
		if(degree<91){
			return sinValue[degree];
		}else if(degree < 181){
			return sinValue[180-degree];
		}else if(degree < 180+91){
 			return -sinValue[degree - 180];
 		}else{
			return -sinValue[360-degree];
 		}
	}
	
	/**
	 * Example: cos(180) = sin(−90), which becomes sin(270) = −16384.
	 */
	public static int cos(int degree){		
	      return sin(90 -degree);
	}
}
