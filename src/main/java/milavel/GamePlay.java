/*
 * Runs one round of an 8x8 block-placement puzzle as a libGDX screen: the player drags one of
 * three tray pieces onto the board, full rows and columns are cleared for points, and the round
 * ends when no piece fits anywhere. Touch handlers set up in show() call overlapid and isDummyExit
 * while a piece is dragged, and touchup commits the drop through shapeShadowPrint, destroy_Col and
 * is_GameOver. Board state lives in the static board_Matrix, which holds a color index per cell
 * and 0 for empty, next to static piece data from GenerateShape. The constructor must deal the
 * tray before render runs, and show() loads the animation frames that later clears need.
 */
package milavel;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.game.MenuScreen;
import com.game.MyGdxGame;

import java.util.ArrayList;
import java.util.Random;

public class GamePlay
implements Screen,GestureDetector.GestureListener,InputProcessor {

	/**
	 * Color index of each cell, indexed [row][column], with row 0 drawn at the top; 0 means empty.
	 * Placed tiles on the stage carry the row index followed by the column index as their user
	 * object, e.g. "25" for row 2, column 5, which stays unique only because both indices are
	 * single digits.
	 */
	static int[][] board_Matrix; 

	/**
	 * Sound switch read before every music or effect call; being static, its value carries over to
	 * later GamePlay instances.
	 */
	public static boolean isTenSound = true;

	/**
	 * Set by is_GameOver when nothing fits and cleared again by transfer once the game-over screen
	 * is requested.
	 */
	static boolean is_gameOver;
	static int col; 
	static int rows; 
	/**
	 * Matrix of the piece currently picked up and its row count, copied from the GenerateShape
	 * array on touch-down; isDummyExit and shapeShadowPrint read the piece through these rather
	 * than through the group.
	 */
	public  static int[][] traverseJ; 
	public  static int traverseI=0;
	/**
	 * Pieces of the current batch of three not yet placed; shapeShadowPrint counts it down and
	 * touchup deals a new batch when it reaches 0.
	 */
	public static int shape_left=0; 
	/**
	 * False while the tray pieces still have to travel to their slots; shapeComming keeps issuing
	 * moves until the third piece arrives.
	 */
	public static boolean shape_reach = false;
	/**
	 * Index of the next tile to freeze during the game-over sequence in getImage.
	 */
	public static int count=0;

	static float width;
	static float height;
	static OrthographicCamera camera;
	static float downX,downY;
	/**
	 * Vertical center of the three tray slots, shared by the first layout and every return-to-slot
	 * move.
	 */
	public static float blockNewPosition = 150;

	/**
	 * Lift between finger and dragged piece: the piece's bottom edge is placed this many units
	 * above the touch point.
	 */
	public static float shapeForward=60;
	/**
	 * shape_touch stays true from a touch-down on a tray piece until its release or tap; is_drag
	 * tells tap() whether the finger moved in between.
	 */
	boolean is_drag,ismove,shape_touch;
	SpriteBatch batch;
	SpriteBatch batch1;
	/**
	 * Side of one board cell in world units; together with left_gap, top_gap and square_gap it
	 * fixes every cell position.
	 */
	static float square_HW;
	static Stage stage;
	static Image box1;
	static Image box2;
	static Image box3;
	static Image soundBtn;
	static Image helpImg;
	static Actor actor;
	static float movex;

	Image rect,playbtn,board_Image;
	static Stage stageBasic;
	static Stage stageAnim;
	boolean isFinish;

	/**
	 * Board size used by line detection and by the clear-effect grids; it has to agree with rows
	 * and col.
	 */
	public static int row_colSize=8;

	/**
	 * Board layout: cell (r, c) has its lower-left corner at x = left_gap +
	 * c*(square_HW+square_gap) and y = height - (top_gap + r*(square_HW+square_gap)); for r = 2, c
	 * = 3 that is (187, 513).
	 */
	static float top_gap; 

	static float left_gap; 
	static float square_gap; 

	/**
	 * Scratch copy of the board with the dragged piece written in, used only to preview which
	 * lines the drop would complete.
	 */
	static int[][] tempmat;

	/**
	 * Color index of the piece being handled; it selects the tile texture and animation[color-1],
	 * so it must be at least 1.
	 */
	public static int color;

	public static int best_score;
	/**
	 * Anchor cell found by isDummyExit for the current drag: p is the board row of the piece's
	 * bottom row, q the column of its left edge; both are -1 when no fit is known.
	 */
	int p=-1;
	int q=-1;

	public static int score;
	static FontActor label_score1;
	static FontActor bestScoreFinal;

	static Image pause;
	public Group blockGroup;
	Group groupColor;
	Group board_group;


	/**
	 * Clear-animation frames per color, filled in show(); row color-1 holds six frames.
	 */
	static TextureRegion[][] animation;



	/**
	 * Blocks piece handling and the pause button while true; set by the pause button and cleared
	 * by the resume button.
	 */
	public static boolean ispause;


	static Image resume;


	/**
	 * Flag the fit scans use to leave the row loop once a cell rules out the current anchor.
	 */
	boolean isbreak;
	/**
	 * Static, so once set it stays set for later GamePlay instances unless other code resets it;
	 * piece touches and back navigation wait for it.
	 */
	public static boolean help_Complete;

	/**
	 * Stage tiles gathered by getImage for the game-over freeze animation.
	 */
	ArrayList<Image> al = new ArrayList<Image>();
	/**
	 * Cells the current drag would clear, each stored as row*8 + column; 27 stands for row 3,
	 * column 3.
	 */
	ArrayList<Integer> ImageChange = new ArrayList<Integer>();
	/**
	 * Cells cleared by the last drop, stored as (column, row, old color); alparticleRows gets
	 * cells from full columns, alparticleCol cells from full rows. render empties both once an
	 * effect reports complete.
	 */
	static ArrayList<Vector3> alparticleRows = new ArrayList<Vector3>();
	static ArrayList<Vector3> alparticleCol = new ArrayList<Vector3>();
	/**
	 * User-object keys (row then column) of tiles to remove from the stage after a clear;
	 * destroy_Row also uses it to treat cells just emptied by a full row as still filled.
	 */
	ArrayList<String> altemp = new ArrayList<String>();

	/**
	 * Grid of clear effects, rebuilt for each clear; render advances and draws only the entries
	 * marked in effectStarted.
	 */
	static ParticleEffect[][] peffect;

	Group shadowGroup;
	public boolean isBlockExist;

	static boolean effectStarted[][];

	/**
	 * One animation actor per cleared cell, each added to stageAnim.
	 */
	static SharkAnimation[][] sharkAnimation;

	/**
	 * Builds the scene in a fixed order: camera, stages, tray slots, sound button, board, then the
	 * first three pieces, the score labels and last the tutorial, which needs the board arrays
	 * already allocated.
	 */
	public GamePlay(){
		camera = new OrthographicCamera();
		// The viewport is still zero-sized at this point; the second set call below, after width
		// and height are assigned, does the actual centering.
		camera.position.set(camera.viewportWidth/2f,camera.viewportHeight/2f,0);
		batch=new SpriteBatch();
		batch1=new SpriteBatch(); 

		width=480;
		height=800; 
		camera.viewportHeight=height;
		camera.viewportWidth=width;
		camera.position.set(camera.viewportWidth/2f,camera.viewportHeight/2f,0); 
		camera.update();

		shape_left=0;
		rows=8;
		col=8;
		top_gap=177; 

		left_gap=22; 
		square_gap=0; 
		score=0;
		ispause=false;

		square_HW=55; 
		board_group=new Group();
		shadowGroup=new Group();
		groupColor=new Group();

		stage = new Stage(){
			// Re-adding an actor brings it to the front, as this class expects; libGDX 1.11 leaves it in place.
			public void addActor(Actor actor) {
				getRoot().removeActor(actor, false);
				super.addActor(actor);
			}
		};
		stageAnim=new Stage();
		stageBasic=new Stage();

		box1 = new Image(Load_Bitmap.box);
		box1.setSize(145,145);
		box1.setOrigin(box1.getWidth()/2, box1.getHeight()/2);
		box1.setName("box1");
		// width*.171875 is 82.5, the same center x that slot one uses everywhere else; the other
		// two slots sit at 242.5 and 402.5.
		box1.setPosition((width*.171875f)-box1.getWidth()/2, blockNewPosition-box1.getHeight()/2); 
		box1.setTouchable(Touchable.enabled);


		box2 = new Image(Load_Bitmap.box);
		box2.setSize(145,145);
		box2.setOrigin(box2.getWidth()/2, box2.getHeight()/2);
		box2.setName("box2");
		box2.setPosition(242.5f-box2.getWidth()/2,blockNewPosition-box2.getHeight()/2); 
		box2.setTouchable(Touchable.enabled);


		box3 = new Image(Load_Bitmap.box);
		box3.setSize(145,145);
		box3.setOrigin(box3.getWidth()/2, box3.getHeight()/2);
		box3.setName("box3");

		box3.setPosition(402.5f-box3.getWidth()/2, blockNewPosition-box3.getHeight()/2); 
		box3.setTouchable(Touchable.enabled);



		rect=new Image(Load_Bitmap.rect);
		rect.setSize(width,height);
		rect.setOrigin(rect.getWidth()/2,rect.getHeight()/2);
		rect.setPosition(width/2-rect.getWidth()/2,height/2-rect.getHeight()/2); 
		rect.setTouchable(Touchable.disabled);

		playbtn=new Image(Load_Bitmap.playbtn);
		playbtn.setSize(168,61);
		playbtn.setOrigin(playbtn.getWidth()/2,playbtn.getHeight()/2);
		playbtn.setPosition(width/2 - playbtn.getWidth()/2 , ((height/2) - playbtn.getHeight()/2)-95);
		playbtn.setName("platBtn");
		playbtn.setTouchable(Touchable.enabled);

		// Icon and music state follow the static isTenSound, so a new game keeps the player's last
		// choice.
		soundBtn=new Image(isTenSound?Load_Bitmap.soundon:Load_Bitmap.soundoff);
		soundBtn.setPosition(22, 717);
		soundBtn.setSize(62, 65);
		stage.addActor(soundBtn);
		if(isTenSound){
			MyGdxGame.soundcontent.getMusic("music").play();
		}else {
			MyGdxGame.soundcontent.getMusic("music").stop();
		}

		// Each touch flips the setting, starts or stops the music to match and swaps the icon.
		// Returning false leaves the touch unhandled, so this listener gets no further events for
		// it.
		soundBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(!isTenSound){
					isTenSound=true;
					MyGdxGame.soundcontent.getMusic("music").play();

				}else if(isTenSound){
					isTenSound=false;
					MyGdxGame.soundcontent.getMusic("music").stop();
				}
				soundBtn.setDrawable(new SpriteDrawable(new Sprite(isTenSound?Load_Bitmap.soundon:Load_Bitmap.soundoff)));
				return false;      
			}
		}   ); 

		board_Matrix=new int[rows][col]; 
		tempmat=new int[rows][col];
		Image img=new Image(Load_Bitmap.play_bg);
		img.setSize(width,height);
		img.setOrigin(width/2,height/2);
		img.setPosition(0,0);
		img.setTouchable(Touchable.disabled);
		stageBasic.addActor(img);

		for(int i1=0;i1<rows;i1++){
			for(int j1=0;j1<col;j1++){
				board_Matrix[i1][j1]=0;

				tempmat[i1][j1]=0;

				// Alternates the two board textures in a checkerboard by the parity of row plus
				// column.
				if((j1+i1)%2==0){
					board_Image=new Image(Load_Bitmap.mat2);
					board_Image.setOrigin(square_HW/2, square_HW/2);
					board_Image.setPosition(left_gap+square_HW*j1+(j1*square_gap), height-(top_gap+square_HW*i1+(i1*square_gap)));
					board_Image.setTouchable(Touchable.disabled);

				}else{
					board_Image=new Image(Load_Bitmap.mat1);

				}
				// Size and position are applied after the branch, so both textures line up on the
				// same grid.
				board_Image.setSize(square_HW, square_HW);
				board_Image.setOrigin(square_HW/2, square_HW/2);
				board_Image.setPosition(left_gap+square_HW*j1+(j1*square_gap), height-(top_gap+square_HW*i1+(i1*square_gap))); 
				board_Image.setName("tempmat");
				board_group.addActor(board_Image); 
				board_Image.setTouchable(Touchable.disabled);
			}
		}

		board_group.setName("board");
		board_group.setTouchable(Touchable.disabled);
		stageBasic.addActor(board_group);

		shape_reach=false;

		// All three stages and both batches share the one 480x800 camera, so stage coordinates and
		// particle coordinates agree.
		stage.getViewport().setCamera(camera);
		stageAnim.getViewport().setCamera(camera);
		stageBasic.getViewport().setCamera(camera);
		batch.setProjectionMatrix(camera.combined);
		batch1.setProjectionMatrix(camera.combined);

		// Deals the first batch; shape_reach is false, so shapeComming in render slides the three
		// pieces into their slots.
		GenerateShape gs = new GenerateShape();
		gs.pick_Random();
		shape_left=3;

		// current score
		label_score1=new FontActor(305, 776, ""+score, 1, 0.35f);
		// best score
		bestScoreFinal=new FontActor(157, 776, (String.valueOf(best_score)), 1, 0.35f);

		pause=new Image(Load_Bitmap.pause);
		pause.setSize(60, 60);
		pause.setOrigin(pause.getWidth()/2,pause.getHeight()/2);
		pause.setName("pause");
		pause.setPosition(396,721);
		stage.addActor(pause);

		resume=new Image(Load_Bitmap.resume);
		resume.setSize(60, 60);
		resume.setOrigin(resume.getWidth()/2,resume.getHeight()/2);
		resume.setName("resume");
		resume.setPosition(396,721);

		stageBasic.addActor(label_score1);
		stageBasic.addActor(bestScoreFinal);
		// The particle lists are static and can hold entries from an earlier screen, so they are
		// emptied before the tutorial fills them.
		alparticleCol.clear();
		alparticleRows.clear();
		help();
	}

	/**
	 * Scripted tutorial, run only while help_Complete is false: row 2 is filled except column 0,
	 * the hand hint turns piece one three times, carries it to the board, and the scripted drop
	 * completes row 2 to show a clear. Every step is chained in one action sequence on the hand
	 * image, so it plays out over several seconds during stage.act.
	 */
	public void help(){
		int i;
		if(!help_Complete){
			// Loops columns 7 down to 1, leaving column 0 empty; nextInt(4)+1 gives colors 1 to 4.
			for(i=col-1;i>0;i--){
				board_Matrix[2][i]=new Random().nextInt(4)+1;
				Image img = new Image(Load_Bitmap.square[board_Matrix[2][i]]);
				img.setSize(square_HW,square_HW);
				img.setOrigin(square_HW/2,square_HW/2);
				// Row 2's lower-left y is 800 - (177 + 110) = 513.
				img.setPosition(left_gap+square_HW*i+(i*square_gap), height-(top_gap+square_HW*2+(square_gap*2)));
				img.setUserObject(""+2+""+i);
				stage.addActor(img);
			} 

			helpImg=new Image(Load_Bitmap.hand);
			helpImg.setSize(helpImg.getWidth(),helpImg.getHeight());
			helpImg.setOrigin(helpImg.getWidth()/2,helpImg.getHeight()/2);
			helpImg.setPosition(82.5f,85-helpImg.getHeight()/2);
			stage.addActor(helpImg);

			helpImg.addAction(Actions.sequence(
					Actions.scaleTo(0.8f,0.8f,1),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							// Each turn loads piece one into the shared drag state before rotating
							// it, the same way a touch-down does.
							traverseI = GenerateShape.shape1Array.length;
							traverseJ = GenerateShape.shape1Array;

							color = GenerateShape.shape1_color;

							GenerateShape.shape1.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

								@Override
								public void run() {
									GenerateShape.transpose_of_Matrix(GenerateShape.shape1Array, "shape1");

								}
							})));

						}
					}), 
					Actions.scaleTo(1,1,0.6f), 
					Actions.scaleTo(0.8f,0.8f,1),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							traverseI = GenerateShape.shape1Array.length;
							traverseJ = GenerateShape.shape1Array;

							color = GenerateShape.shape1_color;

							GenerateShape.shape1.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

								@Override
								public void run() {

									GenerateShape.transpose_of_Matrix(GenerateShape.shape1Array, "shape1");

								}
							})));

						}
					}), 
					Actions.scaleTo(1,1,0.6f), 
					Actions.scaleTo(0.8f,0.8f,1),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							traverseI = GenerateShape.shape1Array.length;
							traverseJ = GenerateShape.shape1Array;

							color = GenerateShape.shape1_color;

							GenerateShape.shape1.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

								@Override
								public void run() {

									GenerateShape.transpose_of_Matrix(GenerateShape.shape1Array, "shape1");

								}
							})));

						}
					}), 
					Actions.scaleTo(1,1,0.6f),
					Actions.run(new Runnable() {

						@Override
						public void run() {

							// The hand becomes a child of piece one, so it rides along during the
							// two-second move to (3, 450).
							GenerateShape.shape1.addActor(helpImg);
							GenerateShape.shape1.setScale(1);
							GenerateShape.shape1.addAction(Actions.sequence(Actions.moveTo(3, 450, 2),Actions.run(new Runnable() {

								@Override
								public void run() {
									helpImg.addAction(Actions.fadeOut(0.2f));

									// The drop writes the fixed cells (1,0), (1,1), (1,2), (2,0)
									// and (3,0) in piece one's color; shape1Array is not consulted
									// for these writes.
									for(int a=0;a<3;a++){

										board_Matrix[1][a]=GenerateShape.shape1_color;

										Image img;
										img = new Image(Load_Bitmap.square[GenerateShape.shape1_color]);

										img.setSize(square_HW,square_HW);
										img.setOrigin(square_HW/2,square_HW/2);
										img.setPosition(left_gap+square_HW*a+(a*square_gap), height-(top_gap+square_HW*1+(square_gap*1)));

										img.setUserObject(""+1+""+a);

										stage.addActor(img);
									}

									for(int i=2;i<4;i++){
										int j=0;
										board_Matrix[i][j]=GenerateShape.shape1_color;

										Image img;
										img = new Image(Load_Bitmap.square[GenerateShape.shape1_color]);

										img.setSize(square_HW,square_HW);
										img.setOrigin(square_HW/2,square_HW/2);
										img.setPosition(left_gap+square_HW*j+(j*square_gap), height-(top_gap+square_HW*i+(i*square_gap)));

										img.setUserObject(""+i+""+j);
										stage.addActor(img);
									}

									// Row 2 is now full, so all eight cells, including (2,0)
									// written just above, are recorded for the clear animation and
									// zeroed; their altemp keys let helpRemove delete the tiles.
									for (int t = 0; t < col; t++) {
										int input = board_Matrix[2][t];
										alparticleCol.add(new Vector3(t, 2, input));
										altemp.add("2" + t);
										board_Matrix[2][t] = 0;
									}

									// With the eight row-2 entries the grids come out as one row
									// of eight.
									sharkAnimation = new SharkAnimation[alparticleCol.size()/row_colSize][row_colSize];

									peffect = new ParticleEffect[alparticleCol.size()/row_colSize][row_colSize];

									effectStarted=new boolean[alparticleCol.size()/row_colSize][row_colSize];


									peffect=new ParticleEffect[1][row_colSize];

									effectStarted=new boolean [1][row_colSize]; 
									int m=0;
									for(int a=0;a<peffect.length;a++){

										for(int b=0;b<peffect[a].length;b++){
											peffect[a][b] = new ParticleEffect();
											effectStarted[a][b]=false;

											// Centers a 90x90 animation near the cell: for column
											// 0 of row 2 it lands at (1.5, 500.5), around the cell
											// center (49.5, 540.5).
											sharkAnimation[a][b] =new SharkAnimation(animation[color-1],0.15f,Animation.PlayMode.NORMAL,left_gap+square_HW*b+(b*square_gap)+(square_HW*0.5f)-(48f),height-(top_gap+alparticleCol.get(m).y*square_HW+(alparticleCol.get(m).y*square_gap)-square_HW/2)-40f,90f,90f);
											sharkAnimation[a][b].setTouchable(Touchable.disabled);
											stageAnim.addActor(sharkAnimation[a][b]);

											// Only the first effect of the row is started, and
											// only once all eight exist; the chaining in render
											// starts the others.
											if(peffect[a].length-1==b){
												peffect[a][0].start();
												effectStarted[a][0]=true;
												if(isTenSound){
													MyGdxGame.soundcontent.getSound("explode").play();
												}
											}
											m++;
										}
									}



									helpImg.remove();
									// Back to tray scale in slot one, so the piece can be played
									// normally once help_Complete is set.
									GenerateShape.shape1.setScale(0.5f);
									GenerateShape.shape1.setPosition(82.5f-(GenerateShape.shape1.getWidth()/2),blockNewPosition-(GenerateShape.shape1.getHeight()/2));
									help_Complete = true;
									helpRemove();
								}
							})));
						}
					})
					));
		}
	}

	/**
	 * For every key in altemp, removes the first stage Image whose user object equals that key,
	 * then moves on to the next key.
	 */
	public void helpRemove(){

		if(altemp.size()>0){
			for(int l=0;l<altemp.size();l++){
				String b = altemp.get(l);
				Array<Actor> actors = stage.getActors();
				for(int i=0;i<actors.size;i++){
					if(actors.get(i)!=null&&actors.get(i).getUserObject()!=null&&actors.get(i)!=null&&actors.get(i) instanceof Image&&actors.get(i).getUserObject()!=null&&
							actors.get(i).getUserObject().equals(b)){
						actors.get(i).remove();
						break;
					}
				} 

			}
		}
	}

	/**
	 * Wires input and listeners each time the screen is shown and loads the animation frames.
	 * Input goes to the gesture detector first, so tap() sees taps, then to this class, then to
	 * the stage; the callbacks in this class return false, which lets the stage listener below see
	 * the same touches.
	 */
	public void show() {
		InputMultiplexer im= new InputMultiplexer();
		im.addProcessor(new GestureDetector(this));
		im.addProcessor(this);
		im.addProcessor(stage);

		Gdx.input.setInputProcessor(im);
		// Makes the Android back key arrive as a key event for the stage listener's keyDown.
		Gdx.input.setCatchBackKey(true);

		// A press is ignored during the tutorial and while already paused; once the press
		// animation ends, the resume image is placed over the pause button at the same spot.
		pause.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				if(help_Complete&&!ispause){
					pause.addAction(Actions.sequence(
							Actions.scaleBy(-0.2f, -0.2f, 0.1f),
							Actions.scaleBy(0.2f, 0.2f, 0.1f),
							Actions.run(new Runnable() {

								@Override
								public void run() {

									ispause=true;
									stage.addActor(resume);

								}
							})));
				}
			}});

		resume.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				resume.addAction(Actions.sequence(
						Actions.scaleBy(-0.2f, -0.2f, 0.1f),
						Actions.scaleBy(0.2f, 0.2f, 0.1f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								ispause=false;
								resume.remove();
							}

						})));
			}});

		// Main board touch handler: touchDown picks a piece, touchDragged moves it and previews
		// the drop, touchUp commits it or sends it back. Only the first pointer is used.
		stage.addListener(new ClickListener(){

			@Override
			public boolean keyDown(InputEvent event, int keycode) {

				// Back and Escape lead to the menu only after the tutorial; the music stops and,
				// when an ads object exists, an interstitial is shown first. Returning true marks
				// the key handled.
				if(Keys.BACK == keycode||Keys.ESCAPE == keycode){

					if(help_Complete){
						MyGdxGame.soundcontent.getMusic("music").stop();

						if(MyGdxGame.adsObj != null){
							MyGdxGame.adsObj.showInterstitial();
						}
						((Game)Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
						return true;
					}
				}
				return false;
			} 
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Every new touch first moves the shadow 200 units below the screen, hiding any
				// shadow left from the previous drag.
				shadowGroup.setPosition(0,-200);
				if (pointer != 0) return true;
				if(!isFinish){
					downX=x;
					downY=y;

					if(help_Complete&&!ispause){
						// Topmost touchable actor under the touch; its name decides which slot's
						// piece is taken.
						actor=stage.hit(x, y, true);

						if(actor!=null&&actor.getName()!=null&&((actor.getName().equals("box1")&&GenerateShape.shape1!=null)||(actor.getName().equals("box2")&&GenerateShape.shape2!=null)
								||(actor.getName().equals("box3")&&GenerateShape.shape3!=null)||(actor.getName().equals("shape1")&&GenerateShape.shape1!=null)
								||(actor.getName().equals("shape2")&&GenerateShape.shape2!=null)||(actor.getName().equals("shape3")&&GenerateShape.shape3!=null))){
							is_drag=false;
							ismove=false;
							if(isTenSound){
								MyGdxGame.soundcontent.getSound("tap").play();
							}

							// The chosen piece's matrix and color go into the shared drag state.
							// Re-adding the highlight, shadow and piece groups brings them to the
							// front in that order, so the piece draws over its shadow and the
							// shadow over the line highlight.
							if((actor.getName().equals("shape1")||actor.getName().equals("box1"))&&GenerateShape.shape1!=null&&GenerateShape.shape1.isTouchable()){
								traverseI = GenerateShape.shape1Array.length;
								traverseJ = GenerateShape.shape1Array;

								color = GenerateShape.shape1_color;

								for (Actor a : GenerateShape.shape1.getChildren())
									a.addAction(Actions.scaleTo(1,1,0.4f));

								stage.addActor(groupColor);
								stage.addActor(shadowGroup);
								stage.addActor(GenerateShape.shape1);

							}else if((actor.getName().equals("shape2")||actor.getName().equals("box2"))&&
									GenerateShape.shape2!=null&&GenerateShape.shape2.isTouchable()){
								traverseI = GenerateShape.shape2Array.length;
								traverseJ = GenerateShape.shape2Array;


								color = GenerateShape.shape2_color;

								for (Actor a : GenerateShape.shape2.getChildren())
									a.addAction(Actions.scaleTo(1,1,0.4f));
								stage.addActor(groupColor);
								stage.addActor(shadowGroup);
								stage.addActor(GenerateShape.shape2);

							}else if((actor.getName().equals("shape3")||actor.getName().equals("box3"))&&
									GenerateShape.shape3!=null&&GenerateShape.shape3.isTouchable()){

								traverseI = GenerateShape.shape3Array.length;
								traverseJ = GenerateShape.shape3Array;
								color = GenerateShape.shape3_color;

								for (Actor a : GenerateShape.shape3.getChildren())
									a.addAction(Actions.scaleTo(1,1,0.4f));
								stage.addActor(groupColor);
								stage.addActor(shadowGroup);

								stage.addActor(GenerateShape.shape3);

							}

							shape_touch=true;

						}
					}}

				return true;

			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pointer != 0) return; 
				if(!isFinish){
					// The piece follows only while the finger is above where it first touched, and
					// only inside bounds that keep it on screen: y above 120 (140 for slot three)
					// and below the top by half the piece height.
					if(shape_touch &&y>downY&&help_Complete&&!ispause){

						if(actor!=null&&GenerateShape.shape1!=null&&GenerateShape.shape1.isTouchable()&&(actor.getName().equals("box1")||actor.getName().equals("shape1"))&&
								x>0&&x<width-(GenerateShape.shape1.getWidth()/2-square_HW)&&y>120&&y<height-(GenerateShape.shape1.getHeight()/2)){
							// Back to full size from tray scale, centered on the finger
							// horizontally with its bottom edge shapeForward above it; a touch at
							// (240, 300) places a 110-wide piece at (185, 360).
							GenerateShape.shape1.setScale(1);
							GenerateShape.shape1.setPosition((x-(GenerateShape.shape1.getWidth()/2)), shapeForward+y);

							// overlapid has to run before checkShadow, since checkShadow places
							// the shadow at the p and q that overlapid just found.
							overlapid(x,y+shapeForward, GenerateShape.shape1, GenerateShape.shape1Array);

							checkShadow(GenerateShape.shape1);

						}else if(actor!=null&&GenerateShape.shape2!=null&&GenerateShape.shape2.isTouchable()&&(actor.getName().equals("box2")||actor.getName().equals("shape2"))&&x>0&&x<width-(GenerateShape.shape2.getWidth()/2-square_HW)&&
								y>120&&y<height-(GenerateShape.shape2.getHeight()/2)){
							GenerateShape.shape2.setScale(1);
							GenerateShape.shape2.setPosition((x-(GenerateShape.shape2.getWidth()/2)), shapeForward+y);

							overlapid(x,y+shapeForward, GenerateShape.shape2, GenerateShape.shape2Array);

							checkShadow(GenerateShape.shape2);

						}else if(actor!=null&&GenerateShape.shape3!=null&&GenerateShape.shape3.isTouchable()&&(actor.getName().equals("box3")||actor.getName().equals("shape3"))&&x>0&&x<width-(GenerateShape.shape3.getWidth()/2-square_HW)&&
								y>140&&y<height-(GenerateShape.shape3.getHeight()/2)){

							GenerateShape.shape3.setScale(1);
							GenerateShape.shape3.setPosition(x-(GenerateShape.shape3.getWidth()/2), shapeForward+y);

							overlapid(x,y+shapeForward, GenerateShape.shape3, GenerateShape.shape3Array);


							checkShadow(GenerateShape.shape3);
						}

						is_drag=true;
						ismove=true;
					}

				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer != 0) return;
				if(!isFinish){
					// The highlight group is cleared after touchup in every case, including when
					// the piece went back to its slot.
					touchup(x, y);
					groupColor.clear();
				}

			}
		});

		// Loads frames from ten/sprite/<color>/0<frame>.png for colors 1 to 5 and frames 1 to 6;
		// rows of this array are indexed by color - 1.
		animation = new TextureRegion[5][6];
		for(int i = 0; i < animation.length; i++) {
			TextureRegion[] tr = new TextureRegion[animation[i].length];
			for(int j = 0; j < animation[i].length; j++) {

				tr[j] = new TextureRegion(new TextureRegion(new Texture(Gdx.files.internal("ten/sprite/"+(i+1)+"/0"+(j+1)+".png"))));


			}
			animation[i] = tr;  
		}



		// Removes all three tray pieces from their parents and nulls the GenerateShape fields.
		playbtn.addListener(new InputListener(){


			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println(" is new generate shape ");
				if(GenerateShape.shape1!=null){
					GenerateShape.shape1.remove();
					GenerateShape.shape1=null;
				}

				if(GenerateShape.shape2!=null){
					GenerateShape.shape2.remove();
					GenerateShape.shape2=null;
				}

				if(GenerateShape.shape3!=null){
					GenerateShape.shape3.remove(); 
					GenerateShape.shape3=null;
				}
				return false;
			}
		});
	}

	/**
	 * Finishes a drag: when overlapid found a fit the piece is written to the board and lines are
	 * cleared, otherwise the piece slides back to its slot. If tap() has already cleared
	 * shape_touch, nothing happens here.
	 */
	public void touchup(float x,float y){
		Group temp=null;
		if (shape_touch&&help_Complete&&!ispause){
			// All three slot cases clear and detach the same shared shadow group.
			if(actor!=null&&(actor.getName().equals("box1")||actor.getName().equals("shape1"))){
				GenerateShape.shadow.clear();
				GenerateShape.shadow.remove();
			}else if(actor!=null&&(actor.getName().equals("box2")||actor.getName().equals("shape2"))){
				GenerateShape.shadow.clear();
				GenerateShape.shadow.remove();
			}else if(actor!=null&&(actor.getName().equals("box3")||actor.getName().equals("shape3"))){
				GenerateShape.shadow.clear();
				GenerateShape.shadow.remove();
			}

			// isBlockExist, p and q come from the last overlapid call, so the piece lands where
			// the shadow was last shown.
			if(isBlockExist){

				shapeShadowPrint(p,q,blockGroup);
				groupColor.clear();

				p=-1;
				q=-1;
				if(isTenSound){
					MyGdxGame.soundcontent.getSound("drop").play();
				}
				// Clears before refilling, so the game-over check below sees the board after the
				// clear together with the new batch.
				destroy_Col();

				// A new batch of three is dealt only when the last one is used up and the game is
				// still running.
				if(shape_left==0&&!is_gameOver){ 
					shape_reach=false;
					shape_left=3;
					GenerateShape gs = new GenerateShape();		
					gs.pick_Random();
				}

				shape_touch=false;
				isBlockExist=false;
				shadowGroup.clear();
				shadowGroup.remove();


			}else{

				shadowGroup.clear();
				groupColor.remove();
				p=-1;
				q=-1;

				if(actor!=null&&actor.getName()!=null){
					if((actor.getName().equals("box1")||actor.getName().equals("shape1"))&&GenerateShape.shape1!=null&&GenerateShape.shape1.isTouchable()){
						temp=GenerateShape.shape1;
					}else if((actor.getName().equals("box2")||actor.getName().equals("shape2"))&&GenerateShape.shape2!=null&&GenerateShape.shape2.isTouchable()){
						temp=GenerateShape.shape2;
					}else if((actor.getName().equals("box3")||actor.getName().equals("shape3"))&&GenerateShape.shape3!=null&&GenerateShape.shape3.isTouchable()){
						temp=GenerateShape.shape3;
					}
				}

				// temp is set only when the named piece exists and is touchable, so a missing or
				// disabled piece stays where it is.
				if(temp!=null&&actor!=null&&actor.getName()!=null){ 

					temp.setScale(0.5f);
					ImageChange.clear();
					shadowGroup.remove();
					groupColor.remove();

					// move the dropped shape back to its slot
					if(actor.getName().equals("box1")||actor.getName().equals("shape1")){
						// Slot centers are 82.5, 242.5 and 402.5; subtracting half the piece width
						// centers it in the slot, e.g. a 110-wide piece goes to x = 27.5.
						movex =  82.5f-(GenerateShape.shape1.getWidth()/2);

						GenerateShape.shape1.addAction(Actions.sequence(Actions.moveTo(movex, blockNewPosition-(GenerateShape.shape1.getHeight()/2), 0.4f), 
								Actions.run(new Runnable() { 

									@Override
									public void run() {
										GenerateShape.creating_Nshape("shape1");

									}
								})));

					}else if(actor.getName().equals("box2")||actor.getName().equals("shape2")){
						movex =  242.5f-(GenerateShape.shape2.getWidth()/2);

						GenerateShape.shape2.addAction(Actions.sequence(Actions.moveTo(movex, blockNewPosition-(GenerateShape.shape2.getHeight()/2), 0.4f), 

												
												Actions.run(new Runnable() { 

									@Override
									public void run() {

										GenerateShape.creating_Nshape("shape2");

									}
								})));

					}else if(actor.getName().equals("box3")||actor.getName().equals("shape3")){
						movex =  402.5f-(GenerateShape.shape3.getWidth()/2);

						GenerateShape.shape3.addAction(Actions.sequence(Actions.moveTo(movex, blockNewPosition-(GenerateShape.shape3.getHeight()/2), 0.4f),
								
										Actions.run(new Runnable() { 

									@Override
									public void run() {

										GenerateShape.creating_Nshape("shape3");

									}
								})));

					}

				}
				shape_touch=false;
				p=-1;
				q=-1;

			}
			// Checked after every release, successful or not, so a board with no room for any
			// remaining piece ends the game here.
			is_GameOver();
		}   
	}

	/**
	 * Tests whether the dragged piece fits under the given point and, if so, builds the preview:
	 * tempmat gets the board plus the piece and printChiking highlights the lines it would
	 * complete. isBlockExist and blockGroup keep the result for touchup.
	 */
	public void overlapid(float x,float y, Group fir,int[][] a){
		int i,j;
		isBlockExist=false;

		if(shape_touch&&help_Complete&&!ispause){
			// The point handed over is the piece's left edge and bottom edge, nudged an eighth of
			// a cell (6.875 units) right and up before isDummyExit turns it into a cell.
			if(isDummyExit(x-fir.getWidth()/2+square_HW/8,y+square_HW/8,fir)){

				shadowGroup.setVisible(true);

				for(i=0;i<row_colSize;i++)
					for(j=0;j<row_colSize;j++)	
						tempmat[i][j]=board_Matrix[i][j];

				// Piece row i lands on board row p - (piece rows - 1) + i, so p is the bottom row;
				// a two-row piece with p = 5 fills rows 4 and 5.
				for(i=0;i<a.length;i++){
					for(j=0;j<a[i].length;j++){

						if(a[i][j]>0 && p-i>=0  &&  q+j<col)
							tempmat[p-(a.length-1)+(i)][q+j]=color;
					}
				}
				printChiking(tempmat,color);

				isBlockExist=true;
				blockGroup=fir;

			}else{
				shadowGroup.setVisible(false);

				groupColor.clear();
				isBlockExist=false;
			}
		}
	}


	/**
	 * Collects every row and column that is completely filled in m as flattened indices row*8 +
	 * column, skipping indices already listed, then paints them in colorIndex. A full row i adds
	 * 8i through 8i+7; a full column j adds j, 8+j and so on up to 56+j.
	 */
	public void printChiking(int[][] m, int colorIndex){
		int i,j;
		if(ImageChange.size()>0)
		{
			ImageChange.clear();
			groupColor.clear();
		}

		// rowcheck goes false at the first empty cell, which also ends that line's scan, and is
		// reset to true before the next line.
		boolean rowcheck = true;
		for(i=0;i<row_colSize  ;i++) {
			for(j=0;j<row_colSize;j++){
				if (m[i][j] > 0) {
					if (j == row_colSize - 1)
						rowcheck = true;
				} else {
					rowcheck = false;
					break;
				}
			}


			if (rowcheck) {
				for (int k2 = 0; k2 < col; k2++) {
					if (!ImageChange.contains(row_colSize * i + k2))

						ImageChange.add(row_colSize * i + k2);
				}
			}
			rowcheck = true;
		}

		for(j=0;j<row_colSize;j++) {
			for(i=0;i<row_colSize;i++) {

				if(m[i][j]>0){

					if(i==row_colSize-1)
						rowcheck=true;

				}else{
					rowcheck=false;
					break;

				}

			}

			if(rowcheck){
				for(int k2=0;k2<col;k2++){
					if(!ImageChange.contains(row_colSize*k2+j))

						ImageChange.add(row_colSize*k2+j);
				}

			}
			rowcheck=true;
		}

		// highlight the cells of lines the shape would complete
		if(ImageChange.size()>=rows){
			// Any full line adds eight indices, so eight or more means at least one line would be
			// completed by the drop.
			changeImage(colorIndex);
		}
	}

	/**
	 * Gesture tap on a slot box: shrinks the piece to tray scale, brings the three boxes to the
	 * front and, when there was no drag, turns a piece longer than one cell by a quarter turn.
	 * Only box names are matched, so a tap that hits the piece group itself changes nothing here.
	 */
	public boolean tap (float x, float y, int count, int button) {
		Group temp=null;
		if(!isFinish){
			if(shape_touch&&actor!=null&&help_Complete){
				if(actor.getName().equals("box1")){
					temp=GenerateShape.shape1;
				}else if(actor.getName().equals("box2")){
					temp=GenerateShape.shape2;
				}else if(actor.getName().equals("box3")){
					temp=GenerateShape.shape3;
				}
			}

			if(temp!=null&&shape_touch&&actor!=null&&help_Complete){

				temp.setScale(0.5f);
				stage.addActor(box1);
				stage.addActor(box2);
				stage.addActor(box3);

				if(!is_drag){

					 
					for (Actor actor :temp.getChildren()) { 
						actor.addAction(Actions.scaleTo(1,1,0.4f));
					}

					// Single-cell pieces are not turned. The first branch tests the touched
					// actor's name, the later ones the piece group's own name.
					if((actor.getName().equals("box1")&&GenerateShape.shape1Array.length>1||actor.getName().equals("box1")&&GenerateShape.shape1Array[0].length>1)&&
							GenerateShape.shape1!=null&&GenerateShape.shape1.isTouchable())	{
						int sign;

						for (Actor child : temp.getChildren()) {
							// MathUtils.random(2) returns 0, 1 or 2, so a tile turns -90 degrees
							// only when it draws 1 and +90 degrees otherwise.
							sign=MathUtils.random(2);

							child.addAction(Actions.rotateBy(sign==1?-90:90,0.2f));

						}
						// The group turns -90 degrees over 0.2 s, and its matrix is passed to
						// transpose_of_Matrix only after that turn ends.
						temp.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

							@Override
							public void run() {
								GenerateShape.transpose_of_Matrix(GenerateShape.shape1Array, "shape1");

							}
						})));

					}else if((temp.getName().equals("shape2")&&GenerateShape.shape2Array.length>1||temp.getName().equals("shape2")&&GenerateShape.shape2Array[0].length>1)&&
							GenerateShape.shape2!=null&&GenerateShape.shape2.isTouchable()){
						int sign;
						for(Actor child:temp.getChildren()){
							sign=MathUtils.random(2);

							child.addAction(Actions.rotateBy(sign==1?-90:90,0.2f));

						}
						temp.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

							@Override
							public void run() {
								GenerateShape.transpose_of_Matrix(GenerateShape.shape2Array, "shape2");

							}
						})));


					}else if((temp.getName().equals("shape3")&&GenerateShape.shape3Array.length>1||temp.getName().equals("shape3")&&GenerateShape.shape3Array[0].length>1)&&
							GenerateShape.shape3!=null&&GenerateShape.shape3.isTouchable()){
						int sign;
						for(Actor child:temp.getChildren()){
							sign=MathUtils.random(2);

							child.addAction(Actions.rotateBy(sign==1?-90:90,0.2f));

						}
						temp.addAction(Actions.sequence(Actions.rotateBy(-90, 0.2f),Actions.run(new Runnable() {

							@Override
							public void run() {
								GenerateShape.transpose_of_Matrix(GenerateShape.shape3Array, "shape3");

							}
						})));


					}
					// Clearing shape_touch here makes the stage's touchUp skip touchup for this
					// tap.
					shape_touch=false;

				}    

			}
		}        
		return false;

	}  

	/**
	 * Adds a colored tile to groupColor for each flattened index: v % 8 is the column and v / 8
	 * the row, so v = 27 places a tile at (187, 458).
	 */
	public void changeImage(int colorIndex){

		int i;

		for(i = 0; i< ImageChange.size(); i++){
			int v = ImageChange.get(i);

			TextureRegion t = new TextureRegion(Load_Bitmap.square[colorIndex]);
			Image im =new Image(t);
			im.setSize(55, 55);
			im.setOrigin(im.getWidth()/2,im.getHeight()/2);
			im.setPosition(left_gap+square_HW*(v%row_colSize)+square_gap*(v%row_colSize), height-(top_gap+square_HW*(v/row_colSize)+square_gap*(v/row_colSize)));
			groupColor.addActor(im);
		}

	}

	/**
	 * Clears full columns: for each column j it walks rows top to bottom and stops at the first
	 * cell that is empty and not already in altemp. Cells of rows that destroy_Col just emptied
	 * still count as filled through their altemp keys, so a column crossing a cleared row is still
	 * found.
	 */
	public void destroy_Row(){

		int i,j,k;

		for(j=0;j<rows;j++){
			for(i=0;i<col;i++){
				// The key is the row index i followed by the column index j, the same format the
				// tiles carry.
				if(board_Matrix[i][j]>0||altemp.contains(""+i+j)){
					if(i==col-1){
						for(k=0;k<col;k++){
							// Cells already scheduled by a full row are skipped and not scored
							// again: clearing one row and one column together scores 8 + 7 = 15.
							if(!altemp.contains(""+k+j)){

								altemp.add(""+k+j);

								int input = board_Matrix[k][j];

								// Stored as (column, row, old color), which the animation code
								// uses to place each effect on its cell.
								alparticleRows.add(new Vector3(j, k, input));
								score++;
								board_Matrix[k][j]=0;
							}
						}
						label_score1.setText(String.valueOf(score));

						// best_score follows score during play, so the best label updates as
						// points come in.
						if(score>best_score)
							best_score=score;
						bestScoreFinal.setText(String.valueOf(best_score));
					}
				}else
					break;

			}
		}
	}

	/**
	 * Runs all clearing after a drop: empties full rows here, calls destroy_Row for columns, then
	 * builds the clear animations and effects, removes the cleared tiles and sets
	 * MyGdxGame.shapeAdding from the score. Each full row adds eight to the score.
	 */
	private void destroy_Col(){

		int i,j,k;
		if(altemp.size()>0){
			// altemp is reset at the start of each drop, so keys from the previous clear or from
			// the tutorial do not affect this one.
			altemp.clear();
		}

		for(j=0;j<rows  ;j++){

			for(i=0;i<col;i++){
				if(board_Matrix[j][i]>0||altemp.contains(""+j+i)){

					if(i==col-1){
						for(k=0;k<col;k++)
						{

							if(!altemp.contains(""+j+i)){
								altemp.add(""+j+k);
								int input = board_Matrix[j][k];

								alparticleCol.add(new Vector3(k, j, input));

							}
							score++;
							board_Matrix[j][k]=0;
						}
						label_score1.setText(String.valueOf(score));

						if(score>best_score)
							best_score=score;
						bestScoreFinal.setText(String.valueOf(best_score));
					}
				}else
					break;

			}
		}
		destroy_Row();	

		// Full rows: one grid row per group of eight recorded cells, filled in the order the cells
		// were recorded.
		if(alparticleCol.size()>0){

			sharkAnimation = new SharkAnimation[alparticleCol.size() / row_colSize][row_colSize];

			peffect = new ParticleEffect[alparticleCol.size()/row_colSize][row_colSize];
			effectStarted=new boolean[alparticleCol.size()/row_colSize][row_colSize];

			if(peffect.length>0){
				int m=0;
				for(int a=0;a<peffect.length;a++)
				{
					for(int b=0;b<peffect[a].length;b++)
					{
						peffect[a][b] = new ParticleEffect();
						effectStarted[a][b]=false;

						// x comes from the grid column b and y from the recorded row, so grid row
						// a sits on the board row of the a-th group of eight entries.
						sharkAnimation[a][b] = new SharkAnimation(animation[color-1],0.15f,Animation.PlayMode.NORMAL,left_gap+square_HW*b+(b*square_gap)+(square_HW*0.5f)-(48f),height-(top_gap+alparticleCol.get(m).y*square_HW+(alparticleCol.get(m).y*square_gap)-square_HW/ 2)-40f,90f,90f);
						sharkAnimation[a][b].setTouchable(Touchable.disabled);
						stageAnim.addActor(sharkAnimation[a][b]);

						// Only the first effect of each grid row is started here, after all eight
						// exist; the explode sound plays once per row.
						if(peffect[a].length-1==b){
							effectStarted[a][0]=true;
							peffect[a][0].start();
							effectStarted[a][0]=true;
							if(isTenSound){
								MyGdxGame.soundcontent.getSound("explode").play();
							}
						}
						m++;

					}

				}

			}

		}


		// Full columns: the grid is eight rows by entries/8 columns, and both coordinates come
		// from the recorded cell. These assignments replace any grids built for rows just above.
		if(alparticleRows.size()>0){

			sharkAnimation = new SharkAnimation[row_colSize][alparticleRows.size() / row_colSize];

			peffect = new ParticleEffect[row_colSize][alparticleRows.size()/row_colSize];
			effectStarted=new boolean[row_colSize][alparticleRows.size()/row_colSize];

			if(peffect.length>0){
				int m=0;
				for(int a=0;a<peffect.length;a++)
				{
					for(int b=0;b<peffect[a].length;b++)
					{
						peffect[a][b] = new ParticleEffect();
						effectStarted[a][b]=false;

						sharkAnimation[a][b] = new SharkAnimation(animation[color - 1],0.15f,Animation.PlayMode.NORMAL,left_gap+square_HW*alparticleRows.get(m).x+(alparticleRows.get(m).x*square_gap)+(square_HW*0.5f)-(48f),height-(top_gap+alparticleRows.get(m).y*square_HW+(alparticleRows.get(m).y*square_gap)-square_HW/ 2)-48f,90f,90f);
						sharkAnimation[a][b].setTouchable(Touchable.disabled);
						stageAnim.addActor(sharkAnimation[a][b]);

						// When the last grid row index is reached, the effect in the top grid row
						// of that column is started, one per grid column.
						if(peffect.length-1==a){
							peffect[0][b].start();
							effectStarted[0][b]=true;
							if(isTenSound){
								MyGdxGame.soundcontent.getSound("explode").play();
							}
						}
						m++;
					}

				}

			}

		}

		// Removes each cleared cell's tile from the stage by its key, first match only.
		if(altemp.size()>0){
			for(int l=0;l<altemp.size();l++){
				String b = altemp.get(l);
				Array<Actor> actors = stage.getActors();
				for(i=0;i<actors.size;i++){
					if(actors.get(i)!=null&&actors.get(i).getUserObject()!=null&&actors.get(i)!=null&&actors.get(i) instanceof Image&&actors.get(i).getUserObject()!=null&&
							actors.get(i).getUserObject().equals(b)){
						actors.get(i).remove();
						break;
					}
				} 

			}
		}


		// Score bands set MyGdxGame.shapeAdding: below 500 it is 14, below 1000 it is 19, below
		// 1500 it is 24, and 27 from 1500 up; a score of 720 gives 19.
		if(score<500){
			MyGdxGame.shapeAdding=14;
		}else if(score<1000){
			MyGdxGame.shapeAdding=19;
		}else if(score<1500){
			MyGdxGame.shapeAdding=24;

		}else{
			MyGdxGame.shapeAdding=27;
		}

	} 

	/**
	 * Returns false as soon as piece t, given as matrix a, fits with its top-left on some cell,
	 * and true when no anchor works or t is null. A cell passes when it is on the board and either
	 * the piece cell is 0 or the board cell is empty; a piece cell of 1 on a filled square, or any
	 * piece cell off the board, rules the anchor out.
	 */
	private boolean isCheckGameOver(Group t, int[][] a){
		int mc,mr,i,j;
		for(i=0;i <rows;i++)
			for(j=0;j<col;j++)
			{ if(!is_gameOver&&t!=null){

				for( mr=i; mr <=i+a.length-1 ;mr++){
					// mr - i and mc - j index the piece; a fit is declared only when the piece's
					// bottom-right cell is reached and passes after every earlier cell passed.
					for( mc=j; mc <j+a[mr-i].length;mc++){
						if(((mr<rows&&mc<col))
								&&(board_Matrix[mr][mc]==0)&&(a[mr-i][mc-j]==1)||(mr<rows&&mc<col)&&(board_Matrix[mr][mc]>=0)&&(a[mr-i][mc-j]==0))
						{  
							if(mc==j+a[mr-i].length-1&&mr==i+a.length-1){
								return false;
							}
						}else if(!(mr<rows&&mc<col)
								||(board_Matrix[mr][mc]>0)&&(a[mr-i][mc-j]==1))
						{
							// isbreak carries the rejection out of the column loop so the row loop
							// stops too and the next anchor is tried.
							isbreak=true;
							break;
						}
					}if(isbreak)
					{ 
						isbreak=false; 
						break;

					}
				}
			}     
			} return true;  
	}

	// Ends the game when none of the remaining shapes fits anywhere on the board
	private boolean is_GameOver(){
		// An anchor that fits any one of the three pieces is enough. A null piece is skipped, so
		// with all three null the scan reaches the last anchor and ends the game; touchup deals a
		// new batch before calling here.
		int i,j,sma,sme;
		isbreak=false;
		for(i=0;i <rows;i++){
			for(j=0;j<col;j++){

				// Each cell is tried as the top-left anchor for every remaining shape, a filled one
				// too, since a blank top-left shape cell may stand on it. The first fit returns
				// false, meaning the game goes on.
				{

					// Same per-cell test as isCheckGameOver, written out for each piece in turn.
					if(!is_gameOver && GenerateShape.shape1!=null){

						for( sma=i; sma <=i+GenerateShape.shape1Array.length-1 ;sma++){
							for( sme=j; sme <j+GenerateShape.shape1Array[sma-i].length;sme++){
								if(((sma<rows&&sme<col))
										&&(board_Matrix[sma][sme]==0)&&(GenerateShape.shape1Array[sma-i][sme-j]==1)||(sma<rows&&sme<col)&&
										(board_Matrix[sma][sme]>=0)&&(GenerateShape.shape1Array[sma-i][sme-j]==0))
								{
									if(sme==j+GenerateShape.shape1Array[sma-i].length-1&&sma==i+GenerateShape.shape1Array.length-1){
										return false;
									}
								}else if(!(sma<rows&&sme<col)
										||(board_Matrix[sma][sme]>0)&&(GenerateShape.shape1Array[sma-i][sme-j]==1))
								{
									isbreak=true;
									break;
								}
							}if(isbreak)
							{
								isbreak=false;
								break;
							}
						}
					}

					if(!is_gameOver && GenerateShape.shape2!=null){

						for( sma=i; sma <=i+GenerateShape.shape2Array.length-1 ;sma++){
							for( sme=j; sme <j+GenerateShape.shape2Array[sma-i].length;sme++){
								if(((sma<rows&&sme<col))
										&&(board_Matrix[sma][sme]==0)&&(GenerateShape.shape2Array[sma-i][sme-j]==1)||(sma<rows&&sme<col)&&(board_Matrix[sma][sme]>=0)&&(GenerateShape.shape2Array[sma-i][sme-j]==0))
								{
									if(sme==j+GenerateShape.shape2Array[sma-i].length-1&&sma==i+GenerateShape.shape2Array.length-1){
										return false;
									}
								}else if(!(sma<rows&&sme<col)
										||(board_Matrix[sma][sme]>0)&&(GenerateShape.shape2Array[sma-i][sme-j]==1))
								{
									isbreak=true;
									break;
								}
							}if(isbreak)
							{
								// When piece two is ruled out at an anchor, its group tint is also
								// set to white.
								GenerateShape.shape2.setColor(Color.WHITE);

								
								isbreak=false;
								break;
							}
						}
					}

					if(!is_gameOver && GenerateShape.shape3!=null){

						for( sma=i; sma <=i+GenerateShape.shape3Array.length-1 ;sma++){
							for( sme=j; sme <j+GenerateShape.shape3Array[sma-i].length;sme++){
								if(((sma<rows&&sme<col))
										&&(board_Matrix[sma][sme]==0)&&(GenerateShape.shape3Array[sma-i][sme-j]==1)||(sma<rows&&sme<col)&&(board_Matrix[sma][sme]>=0)&&(GenerateShape.shape3Array[sma-i][sme-j]==0))
								{
									if(sme==j+GenerateShape.shape3Array[sma-i].length-1&&sma==i+GenerateShape.shape3Array.length-1){
										return false;
									}
								}else if(!(sma<rows&&sme<col)
										||(board_Matrix[sma][sme]>0)&&(GenerateShape.shape3Array[sma-i][sme-j]==1))
								{
									isbreak=true;
									break;
								}
							}if(isbreak)
							{
								
								isbreak=false;
								break;
							}
						}

					}
				}
				// Reaching the bottom-right anchor without any return means nothing fits: the
				// tiles freeze and touch handling stops through isFinish.
				if((i==rows-1)&&(j==col-1)){


					getImage();	

					is_gameOver=true;
					isFinish=true;

					return true;  
				}  }   }

		return false;
	}

	/**
	 * Collects the tile at each cell by hitting the cell's lower-left corner and keeping Images
	 * whose key matches that row and column, then swaps them to the frozen texture one every 0.1 s
	 * before calling transfer; 20 tiles take 2 s.
	 */
	public void getImage()
	{
		System.out.println(is_gameOver + " is_gameOvar "+count+" counter "+al.size()+" alsize in side  "+isFinish);
		al.clear();


		for(int j=0;j<rows;j++){
			for(int i=0;i<col;i++){
				// hit with touchable false ignores touchability, and the lower-left corner lies
				// inside the cell's bounds, so the topmost tile on that cell is returned.
				Actor actor2=stage.hit(left_gap+square_HW*i+(i*square_gap), height-(top_gap+square_HW*j+(j*square_gap)),false);
				if(actor2 instanceof Image){
					Image frtemp=(Image) actor2;
					if(frtemp!=null&&frtemp.getUserObject()!=null&&frtemp.getUserObject().toString().equals(""+j+i)){
						al.add(frtemp);
 
					}
				}
			}
		}

		// count is read inside the repeated runnable, so it must be reset before the sequence
		// starts; each run freezes al[count] and advances it.
		count=0; 
		stage.addAction(Actions.sequence(Actions.repeat(al.size(), Actions.sequence(Actions.run(new Runnable() {

			@Override
			public void run() {
				al.get(count).setDrawable(new SpriteDrawable(new Sprite(Load_Bitmap.imgFrize)));
				count++;

			}
		}),Actions.delay(0.1f))),
				Actions.delay(0),Actions.run(new Runnable() {

					@Override
					public void run() {
						if(best_score<score)
							best_score=score;
						transfer();
					}
				})));

	} 
	/**
	 * Writes the held piece into board_Matrix with its bottom row on board row p and its left edge
	 * on column q, adding a tile per filled cell. Board rows run from p upward while piece rows
	 * run from the last one up, so for traverseI = 3 and p = 6 piece rows 2, 1, 0 land on rows 6,
	 * 5, 4. Always returns true; nothing is written when group is null or p, q are unset.
	 */
	public boolean shapeShadowPrint(int p,int q,Group group){
		int r,c;
		if(group!=null){
			if(p>-1&&q>-1){

				int temp=0;
				for(r=p;r>p-traverseI;r--){
					for(c=q;c<traverseJ[traverseI-1-(temp)].length+q;c++){

						if(traverseJ[traverseI-1-(temp)][c-q]==1){
							board_Matrix[r][c]=color;

							Image img = new Image(Load_Bitmap.square[color]);

							// An instant scale to 0.8 followed by a 0.2 s scale to 1 makes each
							// tile pop into place.
							img.addAction(Actions.scaleTo(0.8f,0.8f));
							img.setSize(square_HW,square_HW);
							img.setOrigin(img.getWidth()/2,img.getHeight()/2);
							img.setPosition(left_gap+square_HW*c+(c*square_gap), height-(top_gap+square_HW*r+(r*square_gap)));
							img.addAction(Actions.scaleTo(1,1,0.2f));
							// The row-then-column key lets clears and game over find this tile
							// again.
							img.setUserObject(""+r+""+c);
							stage.addActor(img);
						}       
					}temp++;
				}
				// The group is removed and emptied; then the touched actor's parent, or the
				// piece's parent when the actor has none, has its actions cleared.
				shape_left--;
				group.remove();
				group.clearChildren();

				if(actor!=null){

					Group g = actor.getParent();
					if(g==null&&actor.getName().equals("shape1")){
						g=GenerateShape.shape1.getParent();
					}else if(g==null&&actor.getName().equals("shape2")){
						g=GenerateShape.shape2.getParent();
					}else if(g==null&&actor.getName().equals("shape3")){
						g=GenerateShape.shape3.getParent();

					}

					if(g!=null){
						g.clearActions();
					}

					// Only a selection made through a slot box nulls the GenerateShape field here;
					// a selection through the piece's own name leaves the field set.
					if(actor.getName().equals("box1")){
						GenerateShape.shape1=null;
					}

					if(actor.getName().equals("box2")){
						GenerateShape.shape2=null;
					}
					if(actor.getName().equals("box3")){
						GenerateShape.shape3=null;
					} 
				}
			}
		}
		return true;
	}

	// Finds the board cell under the dragged shape and checks that the shape fits there
	public boolean isDummyExit(float x,float y,Group t)
	{
		int c=0,r=0,rowFromTop,row,i;
		if(t!=null){
			// x becomes a column by x / square_HW with no left_gap subtracted; y becomes the row
			// whose cell contains it, e.g. y = 420 gives (800 - 177 - 420 + 55) / 55 = 4.69,
			// truncated to row 4, which spans 403 to 458.
			c=(int)(x/square_HW);
			rowFromTop =(int) ((height-(top_gap+y))/square_HW);
			row =(int)(((height)-((y+top_gap)+rowFromTop*square_gap)+square_HW)/square_HW);
			i=(int)((x-c*square_gap)/square_HW);

			// Anchors outside the 8x8 board return false without scanning the piece.
			if((row>=0&&row<row_colSize)&&(i>=0&&i<row_colSize)){

				int temp=0;
				// Walks piece rows bottom-up from the anchor row, so the anchor is the piece's
				// bottom-left. A piece cell of 1 on a filled square returns false at once; cells
				// off the board are neither passed nor rejected, and success needs the top row's
				// last cell to be reached on the board, which then stores p and q.
				for(r=row;r>row-traverseI;r--){
					for(c=i;c<traverseJ[traverseI-1-(temp)].length+i;c++){

						if((r>=0&&c<row_colSize)&&(board_Matrix[r][c]==0)&&(traverseJ[traverseI-1-(temp)][c-i]==1)||(r>=0&&c<row_colSize)&&board_Matrix[r][c]>0&&traverseJ[traverseI-1-(temp)][c-i]==0
								||(r>=0&&c<row_colSize)&&board_Matrix[r][c]==0&&traverseJ[traverseI-1-(temp)][c-i]==0)
						{
							if(c==traverseJ[traverseI-1-(temp)].length+i-1  && r==row-traverseI+1){
								this.p=row;
								this.q=i;
								return true;
							}
						}else if((r>=0&&c<row_colSize)&&(board_Matrix[r][c]>0)&&(traverseJ[traverseI-1-(temp)][c-i]==1))
						{
							return false;
						}     
					}temp++;
				}
			}
			return false;
		}
		return false;      
	}

	/**
	 * The first call of a drag builds one shadow tile per piece tile, copying size, scale and
	 * local position; later calls only move the group so its origin sits on cell (p, q), e.g. p =
	 * 5, q = 2 puts it at (132, 348).
	 */
	public void checkShadow(Group shape){
		if(shadowGroup.getChildren().size==0){
			for(int i=0;i<shape.getChildren().size;i++){
				Actor tile=shape.getChildren().get(i);

				Sprite shadowSprite = new Sprite(Load_Bitmap.shadowSquare[color]);

				Image shadowTile=new Image(shadowSprite);
				shadowTile.setSize(tile.getWidth(), tile.getHeight());
				shadowTile.setOrigin(tile.getWidth()/2, tile.getHeight()/2);
				shadowTile.setScale(tile.getScaleX(), tile.getScaleY());
				shadowTile.setPosition(tile.getX(), tile.getY());
				shadowGroup.addActor(shadowTile);

			}

		}else{

			shadowGroup.setScale(1);
			shadowGroup.setPosition(q*square_HW+(q*square_gap)+left_gap,height-(top_gap+(square_gap*p)+(square_HW*p)));
		}
	}

	/**
	 * The Screen lifecycle hooks pause, resize, hide and resume do nothing; the in-game pause goes
	 * through ispause instead.
	 */
	public void pause() {

	}

	/**
	 * Draws the board layer, then the clear animations, then pieces and tiles, then the particle
	 * effects, and last lets shapeComming move a new batch in. stageBasic and stageAnim act with
	 * the library's own frame delta, stage with the delta passed in.
	 */
	public void render(float delta) {


		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		stageBasic.act();
		stageBasic.draw();

		stageAnim.draw();
		stageAnim.act();

		stage.draw();

		stage.act(delta);


		// Once any effect reports complete, both particle lists are emptied, and the two start
		// conditions below need a non-empty list, so no further effect in the grid is started
		// after that.
		if(peffect!=null) {
			for(int i=0;i<peffect.length;i++) {
				for(int j=0;j<peffect[i].length;j++) {
					if(peffect[i][j].isComplete()) {

						alparticleCol.clear();
						alparticleRows.clear();
					}
					if(peffect[i][j]!=null&&!peffect[i][j].isComplete()){

						// The next effect along a cleared row starts once the current one's first
						// emitter passes 8 percent, so explosions ripple cell by cell. effectStarted
						// stops an effect from being started twice.
						if(alparticleCol.size()>0&&j+1<peffect[i].length&&!effectStarted[i][j+1]&&peffect[i][j].getEmitters().first().getPercentComplete()*100>=row_colSize&&j+1<peffect[i].length){

							if(alparticleCol.size()>0){

							}
							peffect[i][j+1].start();
							effectStarted[i][j+1]=true;
						}

						if(alparticleRows.size()>0&&i+1<peffect.length&&!effectStarted[i+1][j]&&peffect[i][j].getEmitters().first().getPercentComplete()*100>=row_colSize&&i+1<peffect.length){
							if(alparticleRows.size()>0){

							}
							peffect[i+1][j].start();
							effectStarted[i+1][j]=true;
						}

						// Only started effects are advanced and drawn, each inside its own begin
						// and end on batch.
						if(effectStarted[i][j]){
							peffect[i][j].update(delta); 
							batch.begin();
							peffect[i][j].draw(batch); 
							batch.end();
						}

					}
				}
			}
		}

		shapeComming();




	}

	/**
	 * Each frame while shape_reach is false, re-adds the score label and queues a move of each
	 * tray piece to its slot (0.1, 0.2 and 0.3 s). The flag turns true only when piece three's
	 * move ends, so moves are queued on every frame until then, and all three GenerateShape pieces
	 * must exist meanwhile.
	 */
	public void shapeComming(){
		if(!shape_reach){

			stageBasic.addActor(label_score1);

			GenerateShape.shape1.addAction(Actions.moveTo(82.5f - (GenerateShape.shape1.getWidth()/2), blockNewPosition-(GenerateShape.shape1.getHeight()/2), 0.1f));
			GenerateShape.shape2.addAction(Actions.moveTo(242.5f - (GenerateShape.shape2.getWidth()/2), blockNewPosition-(GenerateShape.shape2.getHeight()/2),0.2f));
			GenerateShape.shape3.addAction(Actions.sequence(Actions.moveTo(402.5f - (GenerateShape.shape3.getWidth()/2), blockNewPosition-(GenerateShape.shape3.getHeight()/2), 0.3f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							shape_reach=true;

						}
					})));



		}

	}

	/**
	 * Switches to the game-over screen through a transition only when the game is over, and clears
	 * the flag so a repeated call does nothing.
	 */
	private void transfer(){

		if(is_gameOver){
			((Game) Gdx.app.getApplicationListener()).setScreen(new TransitionEffects(this,new GameOver(),true));	 
			is_gameOver=false;

		}
	}

	/**
	 * Grays every tile and disables touch on the group; an empty group keeps its touchable state,
	 * since the setter runs inside the loop.
	 */
	public void inActiveShape(Group g){
		for(int i=0;i<g.getChildren().size;i++){
			Actor a = g.getChildren().get(i);
			a.setColor(Color.GRAY);
			g.setTouchable(Touchable.disabled);

		}
	}

	/**
	 * Restores white tiles and touch on the group, with the same empty-group case as
	 * inActiveShape.
	 */
	public void ActiveShape(Group g){
		for(int i=0;i<g.getChildren().size;i++){
			Actor a = g.getChildren().get(i);
			a.setColor(Color.WHITE);
			g.setTouchable(Touchable.enabled);

		}
	}

	/**
	 * Replaces the touched slot's piece with a new one and slides it into its slot, then
	 * re-enables touch handling by clearing isFinish. Slot and piece names both select a slot, but
	 * only a piece that exists and is touchable is replaced.
	 */
	public void deleteShape(Actor actor){
		if(actor!=null&&((actor.getName().equals("box1")&&GenerateShape.shape1!=null)||(actor.getName().equals("box2")&&GenerateShape.shape2!=null)
				||(actor.getName().equals("box3")&&GenerateShape.shape3!=null)||(actor.getName().equals("shape1")&&GenerateShape.shape1!=null)
				||(actor.getName().equals("shape2")&&GenerateShape.shape2!=null)||(actor.getName().equals("shape3")&&GenerateShape.shape3!=null))){



			if((actor.getName().equals("shape1")||actor.getName().equals("box1"))&&GenerateShape.shape1!=null&&GenerateShape.shape1.isTouchable()){
				GenerateShape.shape1.remove();
				GenerateShape.shape1=null;
				// The field is null when passed, and the next line reads GenerateShape.shape1
				// again, so generateMyShape has to store the new group there.
				new GenerateShape().generateMyShape(GenerateShape.shape1,1);
				GenerateShape.shape1.addAction((Actions.moveTo(82.5f - (GenerateShape.shape1.getWidth()/2), blockNewPosition-(GenerateShape.shape1.getHeight()/2), 0.2f)));
				System.out.println(" is remove 1 st sequence ");

			}
			if((actor.getName().equals("shape2")||actor.getName().equals("box2"))&&GenerateShape.shape2!=null&&GenerateShape.shape2.isTouchable()){
				GenerateShape.shape2.remove();
				GenerateShape.shape2=null;
				new GenerateShape().generateMyShape(GenerateShape.shape2,2);
				GenerateShape.shape2.addAction((Actions.moveTo(242.5f - (GenerateShape.shape2.getWidth()/2), blockNewPosition-(GenerateShape.shape2.getHeight()/2), 0.13f)));
				System.out.println(" is remove 2nd  sequence ");

			}
			if((actor.getName().equals("shape3")||actor.getName().equals("box3"))&&GenerateShape.shape3!=null&&GenerateShape.shape3.isTouchable()){
				GenerateShape.shape3.remove();
				GenerateShape.shape3=null;
				new GenerateShape().generateMyShape(GenerateShape.shape3,3);
				GenerateShape.shape3.addAction((Actions.sequence(Actions.moveTo(402.5f - (GenerateShape.shape3.getWidth()/2), blockNewPosition-(GenerateShape.shape3.getHeight()/2), 0.11f))));
				System.out.println(" is remove 3rd  sequence ");

			}


		}
		isFinish=false;

	}

	public void resize(int width, int height) {

	}

	public void hide() {

	}

	public void resume() {

	}

	/**
	 * Only the two batches are released here; this method disposes no stage, texture or effect.
	 */
	public void dispose() {
		batch.dispose();
		batch1.dispose();
	}

	/**
	 * These InputProcessor callbacks return false, so each raw event passes on to the stage in the
	 * multiplexer.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	/**
	 * Returning false from these gesture callbacks marks each gesture as unhandled.
	 */
	public boolean longPress(float x, float y) {
		return false;
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	public boolean pinch(Vector2 initialFirstPointer,
			Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {
		return false; 
	} 

	public boolean keyDown(int keycode) {
		return false;
	}

	public boolean keyUp(int keycode) {
		return false;
	}

	public boolean keyTyped(char character) {
		return false;
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	public void pinchStop() {
	}

}
