package com.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.Random;

import sysano.LoadAssets;
import sysano.ScreenGameplay;

import milavel.GamePlay;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class MenuScreen implements Screen {
	private SpriteBatch batch;
	private Texture bg;
	Image imgSystemPlay, imgLocalPlay,imgMilaVel,like,share,imgprivacybtn;

	static Group group ;
	static Group gameQuit ;
	Stage stage ;
	private  Group sysanoGroup ;
	static Group groupPannel;
	public static Image imgNo,imgYes,imgcall,imgMore;
	float panelPositionTop = 40;
	AssetManager manager;
	public static Random rnd = new Random();



	public MenuScreen() {
		manager = new AssetManager();
	}








	@Override
	public void show() {
		// All positions below are in a 480x800 virtual area. ExtendViewport keeps that whole area
		// visible and adds world space on the longer screen side instead of stretching.
		stage = new Stage(new ExtendViewport(480,800));

		group = new Group();

		gameQuit	= new Group();
		groupPannel = new Group();
		groupPannel.setPosition(0,0);
		gameQuit.setPosition(0,0);
		gameQuit.setOrigin(gameQuit.getWidth() / 2, gameQuit.getHeight() / 2);
		// Scale 0 keeps the quit group hidden until something scales it up. Its origin is taken
		// while the group still has zero size, so it scales from its bottom-left corner.
		gameQuit.setScale(0, 0);

		batch = new SpriteBatch();
		bg = new  Texture(Gdx.files.internal("image/mbg.jpg"));
		MyActor.getImage("image/title.png", 50.5f, 573.0f , 382,217, 1, 1,true, Touchable.disabled, stage);
	 imgSystemPlay = MyActor.getImage("image/systemplay.png", 30, 350, 174, 191, 1, 1,true, Touchable.enabled, group);
	 imgLocalPlay = MyActor.getImage("image/localplay.png", 260, 350, 174, 191, 1, 1,true, Touchable.enabled, group);
	like=	MyActor.getImage("image/like.png",10,720, 64,64, 1, 1,true, Touchable.enabled, group);
	imgprivacybtn=	MyActor.getImage("image/privacybtn.png",400,720, 64,64, 1, 1,true, Touchable.enabled, group);
	imgMilaVel = MyActor.getImage("image/milavel.png", 260, 150, 174, 191, 1, 1,true, Touchable.enabled, group);


		stage.addListener(new ClickListener(){
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// back or escape asks to quit the game
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
					Pannel.finalQuitGame();
				}
				return false;
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning false declines the touch, so this stage-level listener only ever
				// handles keys.
				return false;
			}
		});
		imgSystemPlay.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0,1));
				return false;
			}
		});
		imgLocalPlay.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Menu buttons are made untouchable while the player-count panel is open, so taps
				// can't reach them. The panel's close button turns them back on.
				group.setTouchable(Touchable.disabled);
				showSelectPannel();
				return false;
			}
		});

		final Image sysano = new Image(LoadAssets.sysanoTexture);
		sysano.setPosition(30, 150);
		sysano.setOrigin(sysano.getWidth() / 2, sysano.getHeight() / 2);
		stage.addActor(sysano);
		sysano.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The press shrinks and restores over 0.125s + 0.125s. The panel opens only after
				// this 0.25s animation ends.
				sysano.addAction(sequence(
						scaleTo(0.8f, 0.8f, 0.125f),
						scaleTo(1.0f, 1.0f, 0.125f),
						run(new Runnable() {
							@Override
							public void run() {
								// Every open adds a new group on top of the stage in place of the
								// one before, so a second tap during the press animation still
								// leaves one panel. Closing only empties it.
								if (sysanoGroup != null)
									sysanoGroup.remove();
								sysanoGroup = new Group();
								stage.addActor(sysanoGroup);
								showSysanoSelectPannel();
							}
						})
				));
			}
		});
		
		imgMilaVel.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new GamePlay());
				return false;
			}
		});

		if(share!=null){
			share.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if (MyGdxGame.adsObj != null) {
						MyGdxGame.adsObj.shareIt();
					}
					return false;
				}
			});
		}

		if(like!=null){
			like.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if (MyGdxGame.adsObj != null) {
						if(MyGdxGame.adsObj.getRateIt()!=null)
							Gdx.net.openURI(MyGdxGame.adsObj.getRateIt());
					}
					return false;
				}
			});
		}

		if(imgprivacybtn!=null){
			imgprivacybtn.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					Gdx.net.openURI("https://apps.example/privacy-policy/");

					return false;
				}
			});
		}


		stage.addActor(group);
	
		stage.addActor(groupPannel);
		stage.addActor(gameQuit);
		Gdx.input.setInputProcessor( stage);
		// Catching the back key keeps Android from closing the app. The key reaches the stage's
		// keyDown listener instead.
		Gdx.input.setCatchBackKey(true);
		if (MyGdxGame.adsObj != null) {
			MyGdxGame.adsObj.showhidebanner(false, true);
		}

  }

	public void showSelectPannel() {
		// The panel is built only while the group is empty. Reopening it after close (which clears
		// the group) rebuilds it, and buttons and listeners are never added twice.
		if (groupPannel.getChildren().size == 0) {
			// The dim layer starts 100 units outside the virtual area on every side (680x1000). It
			// also covers space added by the extend viewport on tall or wide screens, and takes the
			// taps meant for the capture-game button under it, which is not in the menu group.
			MyActor.getImage("image/blackrect.png", -100, -100, 680, 1000, 1,1, true, Touchable.enabled,groupPannel);
			MyActor.getImage("image/selectionpannel.png", 24, panelPositionTop+240, 433, 240, 1, 1, true, Touchable.disabled,groupPannel);

			Image imgClose = MyActor.getImage("image/closebtn.png", 400, panelPositionTop+420, 40, 40, 1, 1, true, Touchable.enabled,groupPannel);

			final Image img2p = MyActor.getImage("btn/2p.png", 70 , panelPositionTop+285, 95, 105, 1, 1, true, Touchable.enabled,groupPannel);
			final Image img3p = MyActor.getImage("btn/3p.png", 195 , panelPositionTop+285, 95, 105, 1, 1, true, Touchable.enabled,groupPannel);
			final Image img4p = MyActor.getImage("btn/4p.png", 320 , panelPositionTop+285, 95, 105, 1, 1, true, Touchable.enabled,groupPannel);


			groupPannel.addAction(delay(0.5f,sequence(
					scaleTo(1f, 1f, 0.1f),
					run(new Runnable(){
						@Override
						public void run() {
						}
					})
			)));

			img2p.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0,2));
					return false;
				}
			});
			img3p.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0,3));
					return false;
				}
			});
			img4p.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(0,4));
					return false;
				}
			});

			imgClose.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// clear() also drops actions and listeners, so the next open rebuilds the
					// panel from an empty group.
					groupPannel.clear();
					group.setTouchable(Touchable.enabled);
					return false;
				}
			});


		}
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1f, 1f, 1f, 1f);		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The background is drawn in screen pixels with the batch's own projection, independent of
		// the stage viewport. The stage is drawn after it, so the UI sits on top.
		batch.draw(bg, 0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		batch.end();
		stage.draw();
		stage.act();

	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);	
		// The background is drawn in screen pixels, so the batch follows the new window size.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		// Recentre on the middle of the 480x800 area (240, 400) after each resize. The extra space
		// then splits evenly on both sides rather than piling up at the top or right.
		stage.getCamera().position.x = 240;
		stage.getCamera().position.y = 400;
		stage.getCamera().update();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		batch.dispose();
		bg.dispose();
		stage.dispose();
		manager.dispose();
	}
public void showSysanoSelectPannel(){
	Image blackRect = new Image (LoadAssets.getTexture("sysano/blackrect.png"));
	// This dim layer has a wider margin than the player-count one: 200 units on each side,
	// 880x1200.
	blackRect.setBounds(-200,-200,880,1200);
	sysanoGroup.addActor(blackRect);

	Image pannel = new Image(LoadAssets.sysanoPannel);
	pannel.setPosition(27,250);
	sysanoGroup.addActor(pannel);

	final Image vsComputer =new  Image(LoadAssets.sysanoVsComp);
	vsComputer.setPosition(95, 270);
	vsComputer.setOrigin(vsComputer.getWidth()/2,vsComputer.getHeight()/2);
	// The button rests at 0.75 scale. After a click it animates 0.5 → 0.8 and stays at 0.8.
	vsComputer.setScale(0.75f);
	sysanoGroup.addActor(vsComputer);
	vsComputer.addListener(new ClickListener(){
		@Override
		public void clicked(InputEvent event, float x, float y) {
			vsComputer.addAction(sequence(
					scaleTo(0.5f, 0.5f, 0.125f),
					scaleTo(0.80f, 0.8f, 0.125f),
					run(new Runnable() {
						@Override
						public void run() {
							System.out.println("vsComputer   clicked");
							// MODE is set before the new screen is constructed: 0 for the computer
							// option, 1 for the player option.
							MyGdxGame.MODE = 0;
							((Game) Gdx.app.getApplicationListener()).setScreen(new ScreenGameplay()	);

						}
					})
			) );

		}
	});
	final Image vsPlayer = new Image(LoadAssets.sysanoVsPlayer);
	vsPlayer.setPosition(260, 270);
	vsPlayer.setScale(0.75f);
	vsPlayer.setOrigin(vsPlayer.getWidth()/2,vsPlayer.getHeight()/2);
	sysanoGroup.addActor(vsPlayer);
	vsPlayer.addListener(new ClickListener(){
		@Override
		public void clicked(InputEvent event, float x, float y) {
			vsPlayer.addAction(sequence(
					scaleTo(0.5f, 0.5f, 0.125f),
					scaleTo(0.80f, 0.8f, 0.125f),
					run(new Runnable() {
						@Override
						public void run() {
							System.out.println("player clicked");
							MyGdxGame.MODE = 1;
							((Game) Gdx.app.getApplicationListener()).setScreen(new ScreenGameplay()	);

						}
					})
			) );

		}
	});
	final Image btnClose = new Image(LoadAssets.sysanoClose);
	btnClose.setPosition(395, 475);
	btnClose.setOrigin(btnClose.getWidth()/2,btnClose.getHeight()/2);
	sysanoGroup.addActor(btnClose);
	btnClose.addListener(new ClickListener(){
		@Override
		public void clicked(InputEvent event, float x, float y) {
			btnClose.addAction(sequence(
					scaleTo(0.8f, 0.8f, 0.125f),
					scaleTo(1f, 1f, 0.125f),
					run(new Runnable() {
						@Override
						public void run() {
							// Clearing removes the panel's children and their listeners; the empty
							// group stays on the stage.
							sysanoGroup.clear();
						}
					})
			));

		}
	});
}
}
