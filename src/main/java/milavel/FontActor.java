/*
 * Draws a line of text from one of two shared bitmap fonts as a scene2d actor that can be moved,
 * rotated, scaled and faded. The glyphs are laid out once into a cache, and each draw builds a
 * transform that pivots around the text's centre.
 */
package milavel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class FontActor extends Actor {
	private BitmapFontCache fontCache;
	private GlyphLayout layout;
	private Matrix4 worldTransform = new Matrix4();
public FontActor(float x,float y,String txt,int type, float scale){

	// Type must be 1 or 2; any other value leaves fontCache null and setText below fails.
	if(type==1){
		Load_Bitmap.font.getData().setScale(scale);
		fontCache  = new BitmapFontCache(Load_Bitmap.font);
	}else if(type==2){
		Load_Bitmap.fontresult.getData().setScale(scale);
		fontCache  = new BitmapFontCache(Load_Bitmap.fontresult);
	}
	
	
	layout = fontCache.setText(txt, 0, 0);
	setPosition(x, y);
	// Text is laid out downward from y=0, so this origin is its centre: for width 100 and height
	// 30 the origin is (50,-15), and draw shifts by (-50,15), which puts the text's centre at the
	// actor position.
	setOrigin(layout.width/2f, -layout.height/2f);
}
@Override
public void draw(Batch batch, float parentAlpha){
	Color color = getColor();
	fontCache.setColor(color.r, color.g, color.b, color.a*parentAlpha);

	// Order matters: translate, rotate, scale, then undo the origin, so rotation and scaling pivot
	// about the origin rather than the text's corner.
	worldTransform.idt();
	worldTransform.translate(getX(),getY(),0);
	worldTransform.rotate(0,0,1,getRotation());
	worldTransform.scale(getScaleX(), getScaleY(), 1);
	worldTransform.translate(-getOriginX(),-getOriginY(), 0);
	
	batch.setTransformMatrix(worldTransform);
	fontCache.draw(batch);
}
public void setAlpha(int alpha){
	Color color = getColor();
	setColor(color.r, color.g, color.b,alpha);
}
public void setText(String txt){
	layout = fontCache.setText(txt, 0, 0);
	setOrigin(layout.width/2f, -layout.height/2f);
}
}
