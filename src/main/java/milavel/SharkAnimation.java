/*
 * Plays a frame animation in a fixed rectangle, advancing its time in act and drawing the current
 * frame in draw. When the animation reports that it has finished, the actor removes itself and
 * drops the animation.
 */
package milavel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SharkAnimation extends Actor {
	
	Animation<TextureRegion> anim;
	float animdelta;
	float objHeight;
	float objWidth,startx,starty;
	
	 public SharkAnimation(TextureRegion[] img,float speed,Animation
			 .PlayMode mode,float startx,float starty,float width,float height) {
		anim=new Animation(speed, img);
		anim.setPlayMode(mode);
		this.startx=startx;
		this.starty=starty;
		this.objWidth=width;
		this.objHeight=height;
	}
	 @Override
	public void act(float delta) {
		// Time advances by the frame delta from Gdx.graphics, not the delta argument, so
		// stage-level time scaling has no effect.
		animdelta+=Gdx.graphics.getDeltaTime();
	}
	 @Override
	public void draw(Batch batch, float parentAlpha) 
	{
		   if(anim != null && anim.getKeyFrame(animdelta) != null)
		   {
	            // Draws at startx and starty, so the actor's position, rotation and scale are
	            // ignored.
	            batch.draw(anim.getKeyFrame(animdelta),
	            		  startx,starty, objWidth, objHeight);
		   }
	        
	    // Removes itself once the animation has played through
	    if(anim != null && anim.isAnimationFinished(animdelta)){
	    	remove();
	        
	    }
	}
	 @Override
	public boolean remove() {
		if(anim!=null)
		{
			// Clearing anim makes later draw calls skip both the frame and the finished check.
			anim=null;
		}
		return super.remove();
	}

	
		

}
