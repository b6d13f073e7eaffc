/*
 * Loads the milavel textures, sprites and fonts from internal files with linear filtering into
 * static fields, then builds both fonts through getLoad. Screens and FontActor read these fields
 * directly. Each construction creates new textures and replaces the old references.
 */
package milavel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Static holder for milavel assets. The constructor must run once, with a GL context, before any
 * screen reads these fields, which stay null until then.
 */
public class Load_Bitmap {
	static Texture play_bg,rect,mat1,mat2,playbtn,soundon,soundoff,hand,lboard,result_Panel,retry,home,goverbg;
	static Sprite pause,resume,box,imgFrize;
	/**
	 * Both arrays hold six sprites, indexed by the number in their file names.
	 */
	static Sprite [] shadowSquare,square;
	static BitmapFont font, fontresult;
	
	public Load_Bitmap(){
		
		// n fixes the count of colour and shadow images, so files 0.png to n-1.png must exist
		// under each folder.
		int n = 6;
		square=new Sprite[n];
		for (int i = 0; i < square.length; i++) {
			// Loads ten/color/0.png through ten/color/5.png. Linear filtering smooths tiles drawn
			// at sizes other than their pixel size.
			square[i] = new Sprite(new Texture(Gdx.files.internal("ten/color/" + i+ ".png")));
			square[i].getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		
		shadowSquare=new Sprite[n];
		for (int i = 0; i < shadowSquare.length; i++) {
			shadowSquare[i] = new Sprite(new Texture(Gdx.files.internal("ten/shadow/" + i+ ".png")));
			shadowSquare[i].getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		play_bg=new Texture(Gdx.files.internal("ten/image/normalplayBg.jpg"));
		play_bg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		rect=new Texture(Gdx.files.internal("ten/image/rect.png"));
		rect.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		playbtn=new Texture(Gdx.files.internal("ten/image/playbtn.png"));
		playbtn.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		retry=new Texture(Gdx.files.internal("ten/image/retry.png"));
		retry.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		mat1=new Texture(Gdx.files.internal("ten/color/mat1.png"));
		mat1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		mat2=new Texture(Gdx.files.internal("ten/color/mat2.png"));
		mat2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		
		// The same image is loaded twice, into result_Panel and goverbg, as two separate textures.
		result_Panel=new Texture(Gdx.files.internal("ten/image/resultpage.jpg"));
		result_Panel.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		home=new Texture(Gdx.files.internal("ten/image/home.png"));
		home.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			
		lboard=new Texture(Gdx.files.internal("ten/image/leaderboard.png"));
		lboard.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		goverbg=new Texture(Gdx.files.internal("ten/image/resultpage.jpg"));
		goverbg.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

		box=new Sprite(new Texture(Gdx.files.internal("ten/image/box.png")));
		box.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

		pause=new Sprite(new Texture(Gdx.files.internal("ten/image/pause.png")));
		pause.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		imgFrize=new Sprite(new Texture(Gdx.files.internal("ten/image/frize.png")));
		imgFrize.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

		resume=new Sprite(new Texture(Gdx.files.internal("ten/image/resume.png")));
		resume.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		hand=new Texture(Gdx.files.internal("ten/image/hand.png"));
		hand.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

		soundon=new Texture(Gdx.files.internal("ten/image/soundon.png"));
		soundon.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		soundoff=new Texture(Gdx.files.internal("ten/image/soundoff.png"));
		soundoff.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		

		// Fonts are loaded last. getLoad can also be called on its own to rebuild just the fonts.
		Load_Bitmap.getLoad();
	   }
	        public static void getLoad()
	        {
	        	// The false flag keeps glyphs unflipped for a y-up coordinate system, matching the
	        	// y-up cameras used by the screens.
	        	font = new BitmapFont
	    		(Gdx.files.
	    		internal("ten/font/font-export.fnt"),
	    		Gdx.files.internal("ten/font/font-export.png"),
	    		false);
	    	     // Filters the font's page texture so that scaled text, as FontActor scales it,
	    	     // stays smooth.
	    	     font.getRegion().getTexture().
	    		setFilter(TextureFilter.Linear,
	    		TextureFilter.Linear);
	    	     
	    	     
	    	     fontresult = new BitmapFont 	
		    		(Gdx.files.
		    		internal("ten/font/resultfont.fnt"),
		    		Gdx.files.internal("ten/font/resultfont.png"),
		    		false);
		    	     fontresult.getRegion().getTexture().
		    		setFilter(TextureFilter.Linear,
		    		TextureFilter.Linear);
	           
	        }
               /**
                * Texture(String) resolves the path as an internal file. The caller owns the
                * returned texture and must dispose it.
                */
               public static Texture getTexture(String path)
	         {
	          Texture txt=new Texture(path);
	          txt.setFilter(TextureFilter.Linear,TextureFilter.Linear);
	          return txt;
                }

}
