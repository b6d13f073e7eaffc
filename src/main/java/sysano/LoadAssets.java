/*
 * Loads the sysano screen textures into static fields with linear filtering. loadTexture must run
 * with a GL context before those fields are read.
 */
package sysano;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

public class LoadAssets {

    public static Texture sysanoVsComp, sysanoVsPlayer, sysanoPannel, sysanoClose, sysanoBg, 
    sysanoTexture;

    public static void loadTexture() 
    {
        sysanoVsComp=getTexture("sysano/cpu.png");
        sysanoVsPlayer=getTexture("sysano/player.png");
        sysanoPannel=getTexture("sysano/modespanel.png");
        sysanoClose=getTexture("sysano/close.png");
        sysanoBg=getTexture("sysano/bg1.jpg");
        sysanoTexture=getTexture("sysano/shologuti.png");

    }
    public static Texture getTexture(String path)
	{
		// The path is resolved as an internal file. The caller owns the texture and must dispose
		// it.
		Texture txt=new Texture(path);
		txt.setFilter(TextureFilter.Linear,TextureFilter.Linear);
		return txt;
	}
}
