/*
 * Builds scene2d images and labels, adds each to the group it is given, and returns it for
 * listeners or later changes. Textures come through getAssetTexture, which keeps them in a static
 * map keyed by path, so every image of one path shares the Texture that LoadAssets gave.
 */
package sysano;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;

/**
 * Makes the images and labels of the capture game. Each texture is loaded once and shared.
 */
public class GetObjects
{
   private static HashMap<String, Texture> textures = new HashMap<String, Texture>();

   public static Texture getAssetTexture(String path)
   {
      Texture texture = textures.get(path);
      if (texture == null)
      {
         texture = LoadAssets.getTexture(path);
         textures.put(path, texture);
      }
      return texture;
   }

   /**
    * The image scales about its centre.
    */
   public static Image getImage(Group group, String path, float x, float y, float width, float height, float scaleX,
         float scaleY, boolean visible, Touchable touchable)
   {
      Image img = new Image(getAssetTexture(path));
      img.setBounds(x, y, width, height);
      img.setOrigin(width / 2, height / 2);
      img.setScale(scaleX, scaleY);
      img.setVisible(visible);
      img.setTouchable(touchable);
      group.addActor(img);
      return img;
   }

   public static Image getImage(Group group, String path, float x, float y, float width, float height, float scale,
         boolean visible, Touchable touchable, String name)
   {
      // One scale serves both axes, and the name lets the actor be found later with
      // Group.findActor.
      Image img = getImage(group, path, x, y, width, height, scale, scale, visible, touchable);
      img.setName(name);
      return img;
   }

   /**
    * The text is drawn size units high, with (x, y) at the point that align names.
    */
   public static Label getLabel(Group group, String text, BitmapFont font, Color color, float x, float y, float size,
         boolean visible, Touchable touchable, boolean wrap, int align)
   {
      Label label = new Label(text, new Label.LabelStyle(font, color));
      // The scale is size over the font's line height. A font with line height 20 and size 40
      // gives scale 2, so one line stands 40 units high.
      label.setFontScale(size / font.getLineHeight());
      label.setWrap(wrap);
      label.setAlignment(align);
      // pack must come after the font scale and before setPosition, because setPosition uses the
      // width and height to put the align point on (x, y).
      label.pack();
      label.setPosition(x, y, align);
      label.setVisible(visible);
      label.setTouchable(touchable);
      group.addActor(label);
      return label;
   }
}
