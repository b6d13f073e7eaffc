package com.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sysano.GetObjects;

/**
 * Makes the menu's images: an image of the texture at path, added to a stage or a group.
 */
public class MyActor {

	public static Image getImage(String path, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable, Stage stage) {
		Image img = getImage(path, x, y, width, height, scaleX, scaleY, visible, touchable);
		stage.addActor(img);
		return img;
	}

	public static Image getImage(String path, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable, Group group) {
		Image img = getImage(path, x, y, width, height, scaleX, scaleY, visible, touchable);
		group.addActor(img);
		return img;
	}

	private static Image getImage(String path, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable) {
		Texture texture = GetObjects.getAssetTexture(path);
		Image img = new Image(texture);
		img.setBounds(x, y, width, height);
		img.setOrigin(width / 2, height / 2);
		img.setScale(scaleX, scaleY);
		img.setVisible(visible);
		img.setTouchable(touchable);
		return img;
	}
}
