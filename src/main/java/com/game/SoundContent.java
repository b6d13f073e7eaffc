/*
 * Keeps one Music and one Sound per name in two maps. Each is created through Gdx.audio on its
 * first request, and later calls hand back that same object.
 */
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * The music and sounds, each loaded once from sound/NAME.wav. The music loops.
 */
public class SoundContent {
	private HashMap<String, Music> musics = new HashMap<String, Music>();
	private HashMap<String, Sound> sounds = new HashMap<String, Sound>();

	public Music getMusic(String name) {
		Music music = musics.get(name);
		if (music == null) {
			music = Gdx.audio.newMusic(Gdx.files.internal("sound/" + name + ".wav"));
			// Looping is set only at creation, so a caller that turns it off changes it for every
			// later getMusic of that name.
			music.setLooping(true);
			musics.put(name, music);
		}
		return music;
	}

	public Sound getSound(String name) {
		Sound sound = sounds.get(name);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal("sound/" + name + ".wav"));
			sounds.put(name, sound);
		}
		return sound;
	}
}
