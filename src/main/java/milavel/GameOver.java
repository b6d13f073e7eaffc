/*
 * Shows the end-of-game result: a background, score and best-score text, and retry and home
 * buttons on a 480 by 800 camera. Button handlers are attached in show. Each plays a short
 * shrink-and-restore bounce, then clears GamePlay's static board, particle and pause state and
 * removes occupied tiles from GamePlay's stage. Retry then starts a new game through a transition,
 * while home goes straight to the menu screen.
 */
package milavel;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.MenuScreen;
import com.game.MyGdxGame;

public class GameOver implements Screen{
	boolean homebtn;
	Stage stage=new Stage();
	OrthographicCamera camera;
	Image gameover,result_Panel,retry,home,lboard;
	public static FontActor scoreActor,bestscoreActor;
	
	
	public GameOver() {
	
		// Input is routed to this stage as soon as the screen is constructed, before show attaches
		// the button listeners.
		Gdx.input.setInputProcessor(stage);
		camera = new OrthographicCamera();
		camera.viewportWidth = 480f;
		camera.viewportHeight= 800f;
		// Centring the camera on half the viewport puts world (0,0) at the bottom-left corner, so
		// the actor positions below are in a 480 by 800 space.
		camera.position.set(camera.viewportWidth/2f, camera.viewportHeight/2f,0);
		camera.update();
		stage.getViewport().setCamera(camera);
		
		gameover=new Image(Load_Bitmap.goverbg);
	    gameover.setSize(480f,800f);
		gameover.setOrigin(gameover.getWidth()/2,gameover.getHeight()/2);
		gameover.setPosition(0,0);
		stage.addActor(gameover);
		
	    result_Panel=new Image(Load_Bitmap.result_Panel);
		result_Panel.setSize(282,366);
		result_Panel.setOrigin(141,183);
		result_Panel.setPosition(99,262);
	
	    retry = new Image(Load_Bitmap.retry);
		retry.setSize(126,126);
		retry.setOrigin(retry.getWidth()/2f,retry.getHeight()/2f);
		// Places retry below the panel's right edge: x = 99+282-63-10 = 308 and y = 262-126-40 =
		// 96.
		retry.setPosition((result_Panel.getX()+result_Panel.getWidth())-retry.getWidth()/2-10,
				           result_Panel.getY()-retry.getHeight()-40);
		retry.setName("retry");
		
		home = new Image(Load_Bitmap.home);
		home.setSize(126,126);
		home.setOrigin(retry.getWidth()/2f,retry.getHeight()/2f);
		// Home mirrors retry at the panel's left edge: x = 99-63+10 = 46, with the same y of 96.
		home.setPosition(result_Panel.getX()-retry.getWidth()/2+10,result_Panel.getY()-retry.getHeight()-40);
		home.setName("home");
		
		
		lboard = new Image(Load_Bitmap.lboard);
		lboard.setSize(126,126);
		lboard.setOrigin(retry.getWidth()/2f,retry.getHeight()/2f);
		lboard.setPosition(240f-retry.getWidth()/2f, result_Panel.getY()-(retry.getHeight()+20));
		lboard.setName("lboard");
		stage.addActor(retry);
		stage.addActor(home);
		

		// Scores are read from GamePlay when this screen is built. An x of 240 is the screen
		// centre, and FontActor centres its text on its position.
		scoreActor=new FontActor(240f, 538, String.valueOf(GamePlay.score), 2,1);
		bestscoreActor=new FontActor(240f, 390, String.valueOf(GamePlay.best_score), 2,1);
		
		stage.addActor(scoreActor);
		stage.addActor(bestscoreActor);
	}

	@Override
	public void render(float delta) {
		// The stage draws before it acts, so changes made during act show on the next frame.
		stage.draw();
		stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		
		retry.addListener(new ClickListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Shrinks by 0.2 over 0.1 seconds, grows back, and only then runs the reset, so
				// the bounce is seen before the screen changes.
				retry.addAction(Actions.sequence(Actions.scaleBy(-0.2f, -0.2f, 0.1f,Interpolation.bounce),
						Actions.scaleBy(0.2f, 0.2f, 0.1f,Interpolation.bounce),
				Actions.run(new Runnable() {
					public void run() {
						GamePlay.shape_reach=false;
						GamePlay.ispause=false;
						GamePlay.shape_left=3;
						if(GamePlay.peffect!=null)
							GamePlay.peffect=null;
						if ( GamePlay.alparticleCol!=null ){
							GamePlay.alparticleCol.clear();
						}
						if ( GamePlay.alparticleRows!=null ){
							GamePlay.alparticleRows.clear();
						}
								// Clears every occupied board cell. The cell's screen point is
								// built from the gaps and tile size, with y flipped from the top,
								// and the actor hit there is removed, so each occupied cell must
								// have an actor under that point.
								for(int i=0;i<GamePlay.rows;i++){
									for (int j = 0; j < GamePlay.col; j++) {
										if(GamePlay.board_Matrix[i][j]>0)
										{
										 GamePlay.stage.hit(GamePlay.left_gap+(GamePlay.square_HW*j)+(j*GamePlay.square_gap),GamePlay.height-(GamePlay.top_gap+(GamePlay.square_HW*i)+(i*GamePlay.square_gap)),false).remove();
										 GamePlay.board_Matrix[i][j]=0;
									
										}
								
						         	}
					           }
							new GamePlay();
							// The score is zeroed after the GamePlay constructor runs.
							GamePlay.score = 0;
							
							GamePlay.is_gameOver=false;
							transfer();
							stage.addActor(GamePlay.label_score1);
						
									
								}
							})
							));
						}
				});
		
		home.addListener(new ClickListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				home.addAction(Actions.sequence(Actions.scaleBy(-0.2f, -0.2f, 0.1f,Interpolation.bounce),
						Actions.scaleBy(0.2f, 0.2f, 0.1f,Interpolation.bounce),
				Actions.run(new Runnable() {
					public void run() {
						
						GamePlay.shape_reach=false;	
						GamePlay.ispause=false;
						GamePlay.shape_left=3;	
						if(GamePlay.peffect!=null)
							GamePlay.peffect=null;
						if ( GamePlay.alparticleCol!=null ){
							GamePlay.alparticleCol.clear();
						}
						if ( GamePlay.alparticleRows!=null ){
							GamePlay.alparticleRows.clear();
						}
								for(int i=0;i<GamePlay.rows;i++){
									for (int j = 0; j < GamePlay.col; j++) {
										if(GamePlay.board_Matrix[i][j]>0)
										{
										 GamePlay.stage.hit(GamePlay.left_gap+(GamePlay.square_HW*j)+(j*GamePlay.square_gap),GamePlay.height-(GamePlay.top_gap+(GamePlay.square_HW*i)+(i*GamePlay.square_gap)),false).remove();
										 GamePlay.board_Matrix[i][j]=0;
											
										}
					                }
								}
							// Home leaves the score unchanged and skips transfer, so no
							// interstitial is shown on this path.
							GamePlay.is_gameOver=false;
							
							((Game)Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
							
							
						}
					})
					));
				}
				});
		
	
	
	}

	@Override
	public void hide() {
		
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
	private void transfer()
	{
		
	  	// With homebtn false, only this branch runs and the flag stays false. With it true, only
	  	// the second branch runs and clears it. Both switch to a transition from this screen into
	  	// a new GamePlay and show an interstitial when an ads object exists.
	  	if(homebtn==false)
	  	{
	  	  ((Game)Gdx.app.getApplicationListener()).setScreen
	  	  		(new TransitionEffects(this,new GamePlay(),true));
	  	  if(MyGdxGame.adsObj!=null)
	  		MyGdxGame.adsObj.showInterstitial();
	  	 
	  	}
	  if(homebtn)
	  	{
		
			((Game)Gdx.app.getApplicationListener()).setScreen
	  	  		(new TransitionEffects(this,new GamePlay(),true));
			homebtn=false;
			 if(MyGdxGame.adsObj!=null)
		  	  MyGdxGame.adsObj.showInterstitial();
	  	}
	}

}
