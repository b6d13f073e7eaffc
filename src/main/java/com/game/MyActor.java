package com.game;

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
		return getImage(path, x, y, width, height, scaleX, scaleY, visible, touchable, stage.getRoot());
	}

	public static Image getImage(String path, float x, float y, float width, float height, float scaleX, float scaleY,
			boolean visible, Touchable touchable, Group group) {
		return GetObjects.getImage(group, path, x, y, width, height, scaleX, scaleY, visible, touchable);
	}
}
