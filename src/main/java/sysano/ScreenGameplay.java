/*
 * Runs one game of a two-side capture board game on a 9x5 grid as a libGDX screen. show() builds
 * the HUD for one of three layouts, and init() lays out the board lines, 16 pieces per side and
 * the hint markers. matrix holds every cell's state (-1 off-board, 0 empty, 1 or 2 for the side
 * standing there) and is what every move search reads; getDirectionList must run before
 * findValidDirection, which fills shared scratch lists that callers copy before the next search. A
 * tap on a piece shows hint balls, and a tap on a ball calls movetodestination, which animates the
 * move, removes a captured piece, chains further captures and then calls changeTurn. changeTurn
 * either enables the human side or, in MODE 0, schedules the CPU move for side 1, while an undo
 * stack, capture counters and the passwork result panel complete the flow.
 */
package sysano;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.game.MenuScreen;
import com.game.MyGdxGame;

import java.util.ArrayList;

/**
 * Implements Screen for the game loop and extends InputAdapter so keyDown sees keys first. show()
 * registers it ahead of the stage in an InputMultiplexer, and because keyDown returns false the
 * stage still gets every key and touch.
 */
public class ScreenGameplay extends InputAdapter implements Screen
{
   /**
    * Main stage; all board, HUD and result actors live under it, and its act() drives every timed
    * step of the game.
    */
   public Stage stage;

   /**
    * Background stage with its own default viewport, drawn before the main stage each frame and
    * never acted, so only static background actors belong here.
    */
   private Stage bgStage;

   /**
    * Board geometry in stage units, set by init(). gap always comes out 0, so every gap term in
    * the position formulas adds nothing; block is the cell size, startx the left edge and starty
    * the top row's reference y.
    */
   public static float gap, block, startx, starty;

   /**
    * Left edge used for the board line art, a quarter block right of startx; with block 72 and
    * startx 60 it is 78.
    */
   float startxx;

   /**
    * Fixed by init() at 9 rows and 5 columns; rows 0 to 3 start with side 1, rows 5 to 8 with side
    * 2, and row 4 (row / 2) starts empty.
    */
   public static int row, col;

   /**
    * Side to move, 0 or 1. TURN 0 moves side-2 pieces and TURN 1 moves side-1 pieces; in MODE 0,
    * TURN 1 is the CPU, so the CPU search can compare a piece's parent with TURN directly.
    */
   public static int TURN;

   /**
    * Board state indexed [i][j]: -1 for grid cells that are not points, 0 for an empty point,
    * otherwise the parent value (1 or 2) of the piece standing there. A step or a capture landing
    * is only ever made onto a cell holding 0.
    */
   public static int[][] matrix;

   /**
    * Per-side turn markers indexed by TURN. In layout 1 they are dark overlays hidden for the side
    * to move; in layouts 2 and 3 the marker of the side to move pulses.
    */
   private Image[] imgRect;

   /**
    * Capture trays of 16 slots each for layouts 2 and 3. When a capture lands, the slot whose
    * index is the capturer's wincount before incrementing gets the captured piece's texture.
    */
   public static Image[] imgUser1, imgUser2;

   /**
    * Entry undone by the previous undorecursion step, or null when no undo is running; it is
    * compared with the next entry to decide where an undo stops.
    */
   private Undo undoOld;

   /**
    * Per CPU piece, the safe cells found by escapingfromenemy, or null when there are none; index
    * k matches alsystemimg index k.
    */
   private ArrayList<ArrayList<Ij>> alsystemescapeenemypos = new ArrayList<ArrayList<Ij>>();

   /**
    * Per CPU piece, true when escapingfromenemy flagged one of its moves; exactly one flag per
    * piece, aligned with alsystemimg.
    */
   private ArrayList<Boolean> alsystemescapeenemyexist = new ArrayList<Boolean>();

   /**
    * Pieces with at least one legal move in the current search. alsystemdirvalid,
    * alsystemdirvalidcut and alsystemdirvalidcutpath get an entry in the same step, so index k of
    * all four lists refers to the same piece.
    */
   private ArrayList<MySysano> alsystemimg = new ArrayList<MySysano>();

   /**
    * Copy of aldirValid for each piece in alsystemimg: every step and every capture landing of
    * that piece.
    */
   private ArrayList<ArrayList<Ij>> alsystemdirvalid = new ArrayList<ArrayList<Ij>>();

   /**
    * Capture landings for each piece in alsystemimg, or null when the piece has none; the CPU
    * search later appends landings reachable by chained captures.
    */
   private ArrayList<ArrayList<Ij>> alsystemdirvalidcut = new ArrayList<ArrayList<Ij>>();

   /**
    * Jumped cells paired one to one with alsystemdirvalidcut: entry m is the cell of the piece
    * removed when landing on entry m of the cut list. Both lists always grow together and are null
    * together.
    */
   private ArrayList<ArrayList<Ij>> alsystemdirvalidcutpath = new ArrayList<ArrayList<Ij>>();

   /**
    * Undo button and its count bubble, created only in MODE 0; every use checks imgUndo for null,
    * and no undo history is recorded in other modes.
    */
   private Image imgUndo, imgUndoBox;

   /**
    * Shows the remaining undos, or "Ad" when UNDO_VAL is 0. It is static so increaseUndoVal can
    * update it, and it stays null outside MODE 0.
    */
   public static Label labelUndo;

   /**
    * Capture counts: index 0 counts captures by side 1, index 1 captures by side 2. Reaching 16,
    * the full size of the other side, ends the game in movetodestination.
    */
   public static int[] wincount;

   /**
    * Undo history in MODE 0, newest last, one entry per moved step. A capture chain leaves one
    * entry per hop of the same piece, which is how undorecursion groups a turn.
    */
   private ArrayList<Undo> alundo;

   /**
    * touchObj1 is the piece about to move; its parent is written into matrix when the move lands.
    * touchObj2 is the hint ball the user tapped; while it is set, further ball taps are ignored,
    * and both are cleared when a move lands.
    */
   private MySysano touchObj1, touchObj2;

   public static boolean isSysanoReward;

   /**
    * Off-board probe piece that the CPU search places on capture landings to ask what could be
    * captured from there. It lives in groupCommon, so the scans over groupObject children never
    * see it.
    */
   private MySysano imgSysanoDummy;

   /**
    * Eight hint lines and eight hint balls, one of each per direction: 0 right, 1 left, 2 up, 3
    * down, 4 up-left, 5 down-right, 6 up-right, 7 down-left. A ball's i and j are set to its
    * target cell, so a tap on it names the destination.
    */
   private MySysano[] hintRect, hintBall;

   /**
    * Piece to be removed by the move in progress. It is set before movetodestination and cleared
    * by that method's delayed removal step; a non-null value is what makes a move a capture.
    */
   private MySysano cutObj;

   /**
    * labeluser names each side in layout 1; labelcount shows the capture counts in layout 1 and
    * stays empty in the other layouts.
    */
   public static Label[] labeluser, labelcount;

   /**
    * Blinking prompt naming the side to move; changeTurn sets its text and places it with
    * getTurnPos.
    */
   public static Label labelTurn;

   /**
    * HUD group holding panels, labels, the undo button and the capture trays. It is static so the
    * static increaseUndoVal can add its floating note, and init() and clean() leave it intact
    * across restarts.
    */
   static Group groupCommon;

   /**
    * groupObject holds the board: line art, pieces, hint lines and balls. It hosts the board touch
    * listener and the capture and CPU timers, so disabling or clearing it stops input and pending
    * steps. groupPass is the result panel, non-null only while it is shown.
    */
   Group groupPass, groupObject;

   private ShapeRenderer shapeRendererObj;

   /**
    * Reused by getTurnPos, so every call returns the same Vector2 instance; copy it before keeping
    * the value.
    */
   Vector2 vecturnpos = new Vector2();

   /**
    * Set when the CPU finds no legal move for any of its pieces; passwork then shows "You Win"
    * whatever the capture counts are.
    */
   public boolean finalGheraw = false;

   /**
    * Multi-capture banner from changeTurn; it is removed before a new one is made and when an undo
    * starts.
    */
   Image imgkill;

   /**
    * Builds the screen in a fixed order: stages and groups, then the layout chosen by
    * MyGdxGame.viewcounter (1, 2 or 3), the capture labels, the undo button in MODE 0, the HUD tap
    * listener, init() for the board and only then the input processors, so no input arrives before
    * the board exists.
    */
   public void show()
   {
      isSysanoReward = true;

      // The ExtendViewport keeps the whole 480x800 world visible and extends it along one axis for
      // other screen shapes; resize re-centres the camera on it.
      stage = new Stage(new ExtendViewport(480, 800));
      groupCommon = new Group();
      stage.addActor(groupCommon);

      groupObject = new Group();
      stage.addActor(groupObject);

      shapeRendererObj = new ShapeRenderer();
      shapeRendererObj.setProjectionMatrix(stage.getCamera().projection);

      alundo = new ArrayList<Undo>();

      bgStage = new Stage();

      MyGdxGame.drawBg(LoadAssets.sysanoBg, bgStage);

      // Created once per show with Touchable.disabled. Retries reuse it, because only its i, j and
      // parent change during the CPU search.
      imgSysanoDummy = new MySysano(GetObjects.getAssetTexture(MyGdxGame.strPkg + "r1.png"), groupCommon, Color
            .DARK_GRAY, 0, 0, 0, -1, 0, 0, 0.1f, 0.1f, 1, true, Touchable.disabled);

      // Layout 1 shows a score panel with numeric counts, and layouts 2 and 3 show capture trays
      // as rows or columns of circles. Any other viewcounter value builds neither.
      if (MyGdxGame.viewcounter == 1)
      {
         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "scorepanel.png", 0, 80, 480, 80, 1f, 1f, true,
               Touchable.disabled);

         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "red.png", 72, 96, 168, 57.6f, 1, 1, true,
               Touchable.disabled);

         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "green.png", 240, 96, 168, 57.6f, 1, 1, true,
               Touchable.disabled);
      }
      else if (MyGdxGame.viewcounter == 2)
      {
         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "rect.png", 0, 730.4f, 480, 69.6f, 1f, 1f, true,
               Touchable.disabled);

         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "rect.png", 0, 88, 480, 69.6f, 1f, 1f, true,
               Touchable.disabled);

         imgRect = new Image[2];
         // The marker art depends on the mode: MODE 0 shows you/CPU buttons, any other mode shows
         // User 1/User 2 buttons. Index 0 belongs to TURN 0 and index 1 to TURN 1.
         imgRect[0] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + (MyGdxGame.MODE == 0 ? "youbtn" : "user1btn") + ".png", 12f, 99.2f, 105.6f, 48, 1, 1, true, Touchable.disabled);
         imgRect[1] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + (MyGdxGame.MODE == 0 ? "cpubtn" : "user2btn") + ".png", 362.4f, 742.4f, 105.6f, 48, 1, 1, true, Touchable.disabled);

         imgUser1 = new Image[16];
         imgUser2 = new Image[16];

         for (int i = 0; i < 2; i++)
         {
            for (int j = 0; j < 8; j++)
            {
               // Two rows of 8: slot i * 8 + j sits at x = 24 + 38.4 * j and y = 756.8 - 31.2 * i,
               // so slot 9 (i = 1, j = 1) is at (62.4, 725.6). imgUser1 sits near the top and
               // imgUser2 near the bottom.
               imgUser1[i * 8 + j] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "circle.png", 24 + j * 38.4f, 756.8f - i * 31.2f, 48, 48, 1f, 1f, true, Touchable.disabled);
            }
         }

         for (int i = 0; i < 2; i++)
         {
            for (int j = 0; j < 8; j++)
            {
               imgUser2[i * 8 + j] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "circle.png", 143.04f + j * 38.4f, 114.4f - i * 31.2f, 48, 48, 1f, 1f, true, Touchable.disabled);
            }
         }
      }
      else if (MyGdxGame.viewcounter == 3)
      {
         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "rectl.png", 0, 172f, 57.6f, 480f, 1f, 1f, true, Touchable.disabled);
         GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "rectr.png", 422.4f, 236f, 57.6f, 480f, 1f, 1f, true, Touchable.disabled);

         imgRect = new Image[2];
         imgRect[0] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + (MyGdxGame.MODE == 0 ? "youbtn" : "user1btn") + ".png", 0, 99.2f, 105.6f, 48, 1, 1, true, Touchable.disabled);
         imgRect[1] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + (MyGdxGame.MODE == 0 ? "cpubtn" : "user2btn") + ".png", 374.4f, 742.4f, 105.6f, 48, 1, 1, true, Touchable.disabled);

         imgUser1 = new Image[16];
         imgUser2 = new Image[16];

         // Slot 15 - i sits at y = 600 - 28.8 * i, so slot 0 (i = 15) is at y = 168 and slot 15 at
         // y = 600. This tray fills upward on the left edge, while imgUser1 below fills downward
         // from y = 666.4 on the right.
         for (int i = 15; i >= 0; i--)
         {
            imgUser2[15 - i] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "circle.png", 4.8f, 600f - i * 28.8f, 48, 48, 1f, 1f, true, Touchable.disabled);
         }

         for (int i = 15; i >= 0; i--)
         {
            imgUser1[15 - i] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "circle.png", 427.2f, 234.4f + i * 28.8f, 48, 48, 1f, 1f, true, Touchable.disabled);
         }
      }

      labeluser = new Label[2];
      labelcount = new Label[2];

      // Fresh counts on every show; clean() zeroes them again for a restart.
      wincount = new int[2];

      if (MyGdxGame.viewcounter == 1)
      {
         labeluser[0] = GetObjects.getLabel(groupCommon, (MyGdxGame.MODE == 0 ? "User : " : "User1 : "), MyGdxGame.font, Color.WHITE, 120, 124.8f, 24, true,
               Touchable.disabled, false, Align.center);

         labeluser[1] = GetObjects.getLabel(groupCommon, (MyGdxGame.MODE == 0 ? "CPU : " : "User2 : "), MyGdxGame.font, Color.WHITE, 283.2f, 124.8f, 24, true,
               Touchable.disabled, false, Align.center);

         labelcount[0] = GetObjects.getLabel(groupCommon, wincount[0] + "", MyGdxGame.font, Color.WHITE, 182.4f, 124.8f, 24, true,
               Touchable.disabled, false, Align.center);

         labelcount[1] = GetObjects.getLabel(groupCommon, wincount[1] + "", MyGdxGame.font, Color.WHITE, 345.6f, 124.8f, 24, true,
               Touchable.disabled, false, Align.center);

         // Layout 1 only: dark overlays laid over the two score bars. changeTurn shows or hides
         // them so that the bar of the side to move is uncovered.
         imgRect = new Image[2];
         imgRect[0] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "darkrect.png", 72, 96, 168, 57.6f, 1, 1, true, Touchable.disabled);
         imgRect[1] = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "darkrect.png", 240, 96, 168, 57.6f, 1, 1, true, Touchable.disabled);
      }
      else if (MyGdxGame.viewcounter > 1)
      {
         // The other layouts still get empty count labels, so clean() finds a label in each slot;
         // the trays carry the counts instead.
         labelcount[0] = GetObjects.getLabel(groupCommon, "", MyGdxGame.font, Color.WHITE, 182.4f, 268, 24, true,
               Touchable.disabled, false, Align.center);

         labelcount[1] = GetObjects.getLabel(groupCommon, "", MyGdxGame.font, Color.WHITE, 345.6f, 268, 24, true,
               Touchable.disabled, false, Align.center);
      }

      // Placed at a default spot; changeTurn sets its text, position and blinking before the first
      // move.
      labelTurn = GetObjects.getLabel(groupCommon, "", MyGdxGame.fontTurn, Color.WHITE, 182.4f, 268, 24, true,
            Touchable.disabled, false, Align.center);


      if (MyGdxGame.MODE == 0)
      {
         // The button's y is 800 * 0.13 = 104 in layout 3 and 800 * 0.29 = 232 otherwise, and its
         // name "undo" is what the HUD listener matches. The bubble sits at the button's top
         // centre, and the count label sits 40.8 right of and 44.8 above the button's corner.
         imgUndo = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "undo.png", 384, 800 * (MyGdxGame.viewcounter == 3 ? 0.13f : 0.29f), 72, 38.4f, 1f, true, Touchable.enabled, "undo");
         imgUndoBox = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + "chat.png", imgUndo.getX() + imgUndo.getWidth() / 2, imgUndo.getY() + imgUndo.getHeight(), 36, 33.6f, 1f, true, Touchable.disabled, null);
         labelUndo = GetObjects.getLabel(groupCommon, "" + (MyGdxGame.UNDO_VAL > 0 ? MyGdxGame.UNDO_VAL : "Ad"), MyGdxGame.fontUndo, Color.WHITE, imgUndo.getX() + 40.8f, imgUndo.getY() + 44.8f, 24, true, Touchable.disabled, false, Align.center);
      }

      // HUD tap handler: finds the named actor under the touch and reacts to "play" and "undo".
      // Actors without a name are ignored, and the handler always returns false.
      groupCommon.addListener(new InputListener()
      {
         public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button)
         {
            // Touches from any pointer other than the first are ignored.
            if (pointer == 0)
            {
               Actor imgObj = groupCommon.hit(x, y, true);

               if (imgObj == null)
                  return false;

               if (imgObj.getName() == null)
                  return false;

               System.out.println("get Actor Name " + imgObj.getName());
               System.out.println("UNDO_VAL " + MyGdxGame.UNDO_VAL + "  alundo.size()" + alundo.size() + " isUser(TURN)" + isUser(TURN));
               if (MyGdxGame.adsObj != null)
                  System.out.println("adsObj.isRewardVideoLoaded() " + MyGdxGame.adsObj.isRewardVideoLoaded());

               // Plays a press animation, then fades the whole stage out and back in over 0.5 s;
               // the runnable between the two fades does nothing.
               if ("play".equals(imgObj.getName()))
               {
                  imgObj.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        stage.addAction(Actions.sequence(Actions.fadeOut(0.25f),
                           Actions.run(new Runnable()
                           {
                              @Override
                              public void run()
                              {

                              }
                           }), Actions.fadeIn(0.25f)));
                     }
                  })));
               }
               else if ("undo".equals(imgObj.getName()) && MyGdxGame.UNDO_VAL > 0 && alundo.size() > 0 && isUser(TURN))
               {
                  // Undo runs only when undos are left, history exists and it is a human turn. The
                  // button greys out at once, but the work starts only after the 0.2 s press
                  // animation.
                  if (imgUndo != null)
                     imgUndo.setColor(Color.DARK_GRAY);

                  imgObj.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        // Both groups stop taking touches for the whole undo; undorecursion
                        // enables them again when it stops.
                        groupCommon.setTouchable(Touchable.disabled);
                        groupObject.setTouchable(Touchable.disabled);

                        // The banner is removed only once its own animation has finished; a banner
                        // that is still animating stays.
                        if (imgkill != null && imgkill.getActions().size == 0)
                        {
                           imgkill.clearActions();
                           imgkill.remove();
                        }

                        // Stops the pulsing of the movable pieces and restores their scale, so the
                        // undo starts from normal size.
                        for (int i = 0; i < alhint.size(); i++)
                        {
                           alhint.get(i).clearActions();
                           alhint.get(i).setScale(1);
                        }

                        for (int i = 0; i < hintBall.length; i++)
                           hintBall[i].setVisible(false);

                        // The spent undo is saved before the board changes, and the label switches
                        // to "Ad" once the count reaches 0.
                        MyGdxGame.UNDO_VAL--;
                        MyGdxGame.gameObj.saveData();
                        labelUndo.setText("" + (MyGdxGame.UNDO_VAL > 0 ? MyGdxGame.UNDO_VAL : "Ad"));
                        undorecursion();
                     }
                  })));
               }
               else if ("undo".equals(imgObj.getName()) && MyGdxGame.UNDO_VAL == 0 && isUser(TURN)
                     && MyGdxGame.adsObj != null && MyGdxGame.adsObj.isRewardVideoLoaded())
               {
                  // With no undos left, a loaded reward video is offered instead, and the tap does
                  // nothing else.
                  System.out.println("inside show Reward Video");
                  MyGdxGame.adsObj.showRewardVideo();
               }
               else if (MyGdxGame.adsObj != null && !MyGdxGame.adsObj.isRewardVideoLoaded())
               {
                  MyGdxGame.adsObj.isRewardVideoLoaded();
               }
            }

            // Returning false means this listener receives no later drag or touchUp events for the
            // touch.
            return false;
         }
      });

      // init() must run before the input processors are set, because the touch listener and the
      // first changeTurn need the board and hint arrays that it creates.
      init();

      // This screen comes first, so keyDown sees back keys before the stage does. Touches fall
      // through to the stage because InputAdapter's touch methods return false.
      Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
      // Keeps the Android back key from leaving the app, so that keyDown can handle it.
      Gdx.input.setCatchBackKey(true);
   }

   /**
    * Guards back-key and result-panel navigation so that only one screen change starts. passwork
    * sets it to block the back key while the panel is up.
    */
   boolean isBackPressed;

   /**
    * Set during an undo once entries of the other side have been undone; it decides whether the
    * undo ends with or without advancing TURN.
    */
   boolean isoncerecursionofOpponent;

   /**
    * Undoes history entries from the newest, 0.55 s apart, until it reaches a move of an earlier
    * turn. With history [A by the user, B1, B2 both by one CPU piece], undo takes B2, then B1
    * (same piece), then A (other side, which sets the opponent flag), then finds the list empty
    * and calls changeTurn(false). If an entry by another piece had come before A, undo would stop
    * there instead. Each step is scheduled on groupCommon rather than called directly.
    */
   public void undorecursion()
   {
      if (alundo.size() > 0)
      {
         // Peeks at the newest entry; it is removed only after its undo has had 0.55 s.
         final Undo undonew = alundo.get(alundo.size() - 1);

         // stop once the undo chain reaches another piece's move
         if (undoOld != null && undoOld.img != undonew.img && (isoncerecursionofOpponent || undoOld.img.parent == undonew.img.parent))
         {
            // A move of an earlier turn has been reached: input comes back, the button turns
            // white, TURN stays unchanged, and the undo state resets for the next undo.
            groupCommon.setTouchable(Touchable.enabled);
            groupObject.setTouchable(Touchable.enabled);

            if (imgUndo != null)
               imgUndo.setColor(Color.WHITE);

            changeTurn(false);

            undoOld = null;
            isoncerecursionofOpponent = false;
         }
         else
         {
            // Records the crossing from one side's entries to the other's; after that, any change
            // of piece ends the undo through the check above.
            if (undoOld != null && undoOld.img.parent != undonew.img.parent)
            {
               isoncerecursionofOpponent = true;
            }

            undonew.startUndoAction();

            // The delay spaces the steps out, so each undo animation gets 0.55 s before the next
            // entry is handled.
            groupCommon.addAction(Actions.sequence(Actions.delay(0.55f),
               Actions.run(new Runnable()
               {
                  @Override
                  public void run()
                  {
                     undoOld = undonew;
                     alundo.remove(undonew);
                     undorecursion();
                  }
               })));
         }
      }
      else
      {
         groupCommon.setTouchable(Touchable.enabled);
         groupObject.setTouchable(Touchable.enabled);

         if (imgUndo != null)
            imgUndo.setColor(Color.WHITE);

         // The history has run out. If only one side's entries were undone, TURN advances; if the
         // undo crossed into the other side's moves, TURN stays.
         changeTurn(!isoncerecursionofOpponent);
         undoOld = null;
         isoncerecursionofOpponent = false;
      }
   }


   /**
    * Adds 3 undos, saves, refreshes the label when it exists, and floats a "3 undo Added" note
    * from (415.2, 280) up 120 units while it fades over 1 s before removing it. It reads only
    * static fields, so it needs no instance, but groupCommon must already exist.
    */
   public static void increaseUndoVal()
   {
      MyGdxGame.UNDO_VAL = MyGdxGame.UNDO_VAL + 3;
      if (labelUndo != null)
         labelUndo.setText("" + MyGdxGame.UNDO_VAL);

      MyGdxGame.gameObj.saveData();

      Label labelAdd = GetObjects.getLabel(groupCommon, "3 undo Added", MyGdxGame.fontUndo, Color.WHITE, 415.2f,
         280, 24, true, Touchable.disabled, false, Align.center);

      labelAdd.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(1), Actions.moveBy(0, 800 * 0.15f, 1)),
         Actions.removeActor()));
   }

   /**
    * Number of captures in the current turn's chain; changeTurn shows a banner when it is above 1
    * and then resets it.
    */
   int killcounter;

   /**
    * Builds a fresh board in groupObject and starts play. It computes the geometry, marks
    * off-board cells, draws the line art, creates the hint markers, places the 32 pieces and the 8
    * hint balls, picks the first turn and installs the board touch listener. It runs from show and
    * again on each retry, after clean() has emptied groupObject.
    */
   public void init()
   {
      hintRect = new MySysano[8];
      hintBall = new MySysano[8];

      row = 9;
      col = 5;

      matrix = new int[row][col];

      // The board is narrower in the other layouts, which leaves room for the trays.
      if (MyGdxGame.viewcounter == 1)
         startx = 480 * 0.125f;
      else
         startx = 480 * 0.16f;

      gap = 0f / (col + 1);

      starty = MyGdxGame.viewcounter == 1 ? 740 : 688;
      // With gap 0, the five columns share the width left between the margins: layout 1 gives (480
      // - 120) / 5 = 72, and the others give (480 - 153.6) / 5 = 65.28.
      block = (480 - startx * 2 - gap * (col + 1)) / col;

      startxx = startx + block * 0.25f;

      // -1 marks grid cells that are not points of the board
      for (int i = 0; i < row; i++)
      {
         for (int j = 0; j < col; j++)
         {
            // Removes points 1 and 3 of rows 0 and 8 and the end points of rows 1 and 7. This
            // leaves 3 + 3 + 5 + 5 = 16 points above the middle row and 16 below it.
            if (((i == 0 || i == row - 1) && (j == 1 || j == 3)) || ((i == 1 || i == row - 2) && (j == 0 || j == col - 1)))
            {
               matrix[i][j] = -1;
            }
            else
               matrix[i][j] = 0;
         }
      }

      Texture itemSprite;
      Color color = Color.WHITE;

      // Line art only: these images are created with Touchable.disabled and parent -1, so they
      // never answer a hit and never match a side in the piece scans.
      for (int i = 0; i < row; i++)
      {
         for (int j = 0; j < col; j++)
         {
            //HORIZONTAL
            if (matrix[i][j] == 0)
               if (!(i == 1 || i == row - 2) && (j < col - 1) || ((i == 1 || i == row - 2) && j < col - 2))
               {
                  itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "h.png");

                  // Horizontal segments start at a point and run right. In rows 0 and 8 a segment
                  // spans 2 blocks because the cells in between are off-board, so points 0 and 2
                  // each draw one and point 4 draws none.
                  new MySysano(itemSprite, groupObject, color, i, j, matrix[i][j], -1,
                     (startxx + block * j + gap * (j + 1)) + block * 0.2f - block * 0,
                     starty - block * i - gap * (i + 1) + block * 0.35f,
                     (((i == 0 || i == row - 1) && j < col - 1) ? block * 2 : block + block * 0), block * 0.05f, 1, true, Touchable.disabled);
               }

            //VERTICAL
            if (matrix[i][j] == 0)
               if ((i > 1 && i < 6) || (j == 2 && i < row - 1))
               {
                  itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "v.png");

                  // Vertical segments hang from a point down to the one below it: every column in
                  // rows 2 to 5, and only column 2 in rows 0, 1, 6 and 7.
                  new MySysano(itemSprite, groupObject, color, i, j, matrix[i][j], -1,
                     ((startxx + block * j + gap * (j + 1)) + block * 0.2f),
                     starty - block * i - gap * (i + 1) - block * 0.64f,
                     block * 0.05f, block * 1.035f, 1, true, Touchable.disabled);
               }

            //45 DIR
            if (matrix[i][j] == 0)
               if ((i == j && i < 4) || ((i + j) % 2 == 0 && i > 1 && i < 6 && j < 4) || (i == 6 && j == 2) || (i == 7 && j == 3))
               {
                  itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "r2.png");

                  // One-block diagonal art, drawn only from the points that match the condition
                  // above; the 0.01-block offsets make neighbouring pieces of art overlap
                  // slightly.
                  new MySysano(itemSprite, groupObject, color, i, j, matrix[i][j], -1,
                     (startxx + block * j + gap * (j + 1)) + block * 0.2f + block * 0.01f,
                     starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f,
                     block + block * 0.02f, block + block * 0.02f, 1, true,
                     Touchable.disabled).setRotation(0);
               }

            //-45 DIR
            if (matrix[i][j] == 0)
               if (((i + j) == col - 1 && j > 0) || ((i + j) == 6 && i > 1 && i < 6 && j < col && j > 0) || ((i + j) == 8 && i > 3 && i < row && j < col && j > 0))
               {
                  itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "r1.png");

                  // The other diagonal orientation, anchored one block left of the point; cell (3,
                  // 1) skips the 0.01-block nudge.
                  new MySysano(itemSprite, groupObject, color, i, j, matrix[i][j], -1,
                     (startxx + block * j + gap * (j + 1)) + block * 0.2f - block - block * (i == 3 && j == 1 ? 0 : 0.01f),
                     starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f,
                     block + block * 0.02f, block + block * 0.02f, 1, true, Touchable.disabled).setRotation(0);
               }
         }
      }


      // Eight hidden hint lines, two per orientation. The sizes and angles set here are only
      // defaults; drawhint repositions and resizes each line before showing it.
      for (int i = 0; i < 8; i++)
      {
         if (i < 2)
         {
            itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "h.png");

            hintRect[i] = new MySysano(itemSprite, groupObject, Color.BLUE, i, 0, 0, -1,
               ((startxx + block * 0 + gap * (1)) + block * 0.2f),
               starty - block * i - gap * (i + 1) + block * 0.35f,
               ((((i == 0 || i == row - 1) && col - 1 > 0) ? block * 2 : block) + 0),
               block * 0.05f, 1, false, Touchable.disabled);
         }
         else if (i < 4)
         {
            itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "v.png");

            hintRect[i] = new MySysano(itemSprite, groupObject, Color.BLUE, i, 0, matrix[i][0], -1,
               ((startxx + block * 0 + gap * (1)) + block * 0.2f),
               starty - block * i - gap * (i + 1) - block * 0.64f,
               block * 0.05f,
               block * 1.035f, 1, false, Touchable.disabled);
         }
         else if (i < 6)
         {
            itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "h.png");

            hintRect[i] = new MySysano(itemSprite, groupObject, Color.BLUE, i, 0, matrix[i][0], -1,
               ((startxx + block * 0 + gap * (1)) + block * 0.65f + block * 0.02f * i - (i > 4 ? block * 0.08f : 0)),
               starty - block * i - gap * (i + 1) - block * 0.85f + (i > 4 && i < row - 2 ? block * 0.05f : 0),
               block * 0.05f,
               block * 1.44f, 1, false, Touchable.disabled);

            hintRect[i].setRotation(45);
         }
         else if (i < 8)
         {
            itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "h.png");

            hintRect[i] = new MySysano(itemSprite, groupObject, Color.BLUE, i, 0, matrix[i][0], -1,
               ((startxx + block * 0 + gap * (1)) - block * 0.3f + block * 0 * i + (i > 4 ? block * 0.05f : 0)),
               starty - block * i - gap * (i + 1) - block * 0.85f + (i > 4 && i < row - 1 ? block * 0.05f : 0),
               block * 0.05f,
               block * 1.44f, 1, false, Touchable.disabled);

            hintRect[i].setRotation(-45);
         }
      }

      for (int i = 0; i < row; i++)
      {
         for (int j = 0; j < col; j++)
         {
            //IMAGE SYSANO
            if (matrix[i][j] == 0 && i != (row / 2))
            {
               // Rows above the middle become side 1 with texture c3 and rows below become side 2
               // with c4; each piece takes its parent value from matrix.
               if (i < (row / 2))
               {
                  matrix[i][j] = 1;
               }
               else
               {
                  matrix[i][j] = 2;
               }

               // A piece at (i, j) sits at x = startx + block * j and y = starty - block * i -
               // block / 8. In layout 1, cell (2, 3) lands at (276, 587) as a 72-unit square.
               new MySysano(GetObjects.getAssetTexture(MyGdxGame.strPkg + "c" + (i < (row / 2) ? 3 : 4) + ".png"), groupObject, Color.WHITE, i, j, matrix[i][j], matrix[i][j], startx + block * j + gap * (j + 1) + block * (0), (starty - block * i) - gap * (i + 1) - block * (0.125f), block * 1, block * 1, 1, true, Touchable.enabled);
            }
         }
      }

      //HINT BALLS
      for (int i = 0; i < 8; i++)
      {
         itemSprite = GetObjects.getAssetTexture(MyGdxGame.strPkg + "c1.png");
         // Hint balls are hidden but touchable, with parent -1. The touch handler tells them apart
         // from pieces by that parent, and hit skips them while they are hidden.
         hintBall[i] = new MySysano(itemSprite, groupObject, Color.WHITE, i, 0, matrix[i][0], -1, startx + block * 0 + gap * (1) + block * 0.08f, starty - block * i - gap * (i + 1), block * 1, block * 1, 1, false, Touchable.enabled);
      }

      // MODE 0 always starts with the human (TURN 0); other modes pick the first side at random.
      TURN = (MyGdxGame.MODE == 0 ? 0 : MyGdxGame.randomObj.nextInt(2));

      // false keeps the chosen TURN while the prompt, markers and hints are set up for it.
      changeTurn(false);

      // Adds the board listener again. clean() cleared groupObject, and Group.clear also drops its
      // listeners, so a restart does not stack handlers.
      touchwork();
   }

   /**
    * Moves imgsholo to cell (i, j) and finishes that step of the turn. It records undo history,
    * hides the hints, removes cutObj after 0.255 s when the move captures, and animates the piece
    * over 0.51 s. On arrival it updates matrix, looks for a further capture by the same piece when
    * isFromCut is true, checks for 16 captures and otherwise passes the turn. touchObj1 must be
    * the moving piece, because its parent is what matrix receives.
    */
   public void movetodestination(final MySysano imgsholo, final int i, final int j, final boolean isFromCut)
   {
      // History exists only in MODE 0. The button is greyed and locked for the move, and
      // changeTurn unlocks it on the next human turn.
      if (imgUndo != null)
      {
         imgUndo.setColor(Color.DARK_GRAY);
         imgUndo.setTouchable(Touchable.disabled);
         Undo undo = new Undo(imgsholo, i, j, cutObj, groupObject);
         alundo.add(undo);
      }

      visibleOrInVisible();

      // In both layouts the captured piece goes after 0.255 s, before the 0.51 s move ends. So
      // when the arrival step searches for further captures, the jumped cell is already 0 and the
      // count is already raised.
      if (cutObj != null)
      {
         // Counts the hops of this turn's capture chain for the changeTurn banner.
         killcounter++;
         if (MyGdxGame.viewcounter == 1)
         {
            // Layout 1 draws a copy of the captured piece that flies to the capturer's bar while
            // the real piece is removed.
            final Image img = GetObjects.getImage(groupCommon, MyGdxGame.strPkg + (cutObj.parent == 1 ? "c3" : "c4") + ".png", cutObj.getX(), cutObj.getY(), cutObj.getWidth(), cutObj.getHeight(), 1, 1, true, Touchable.disabled);

            groupObject.addAction(Actions.sequence(Actions.delay(0.255f), Actions.run(new Runnable()
            {
               @Override
               public void run()
               {
                  cutObj.remove();
                  matrix[cutObj.i][cutObj.j] = 0;
                  cutObj = null;

                  // A side-1 capture counts in wincount[0] and a side-2 capture in wincount[1];
                  // the labels update only after the flying copy is gone.
                  if (imgsholo.parent == 1)
                     wincount[0]++;
                  else if (imgsholo.parent == 2)
                     wincount[1]++;

                  if (MyGdxGame.viewcounter == 1)
                  {
                     // The copy fades over 0.6 s while it moves for 0.52 s to a quarter of a
                     // marker width right of imgRect[0] for side 1 or imgRect[1] for side 2.
                     img.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.6f), Actions.moveTo(((imgsholo.parent == 1 ? imgRect[0].getX() : imgRect[1].getX()) + imgRect[0].getWidth() * 0.25f), (imgsholo.parent == 1 ? imgRect[0] : imgRect[1]).getY(), 0.52f)), Actions.run(new Runnable()
                     {
                        @Override
                        public void run()
                        {
                           img.remove();
                           labelcount[0].setText("" + wincount[0]);
                           labelcount[1].setText("" + wincount[1]);
                        }
                     })));
                  }
               }
            })));
         }
         else if (MyGdxGame.viewcounter > 1)
         {
            groupObject.addAction(Actions.sequence(Actions.delay(0.255f), Actions.run(new Runnable()
            {
               @Override
               public void run()
               {
                  cutObj.remove();

                  matrix[cutObj.i][cutObj.j] = 0;
                  // Side 1's captures fill imgUser2 with the side-2 texture c4, and side 2's fill
                  // imgUser1 with c3. Each uses the slot equal to the count before incrementing,
                  // so the first capture uses slot 0 and the sixteenth uses slot 15.
                  if (imgsholo.parent == 1)
                  {
                     if (imgUser2 != null)
                        if (imgUser2[wincount[0]] != null)
                           imgUser2[wincount[0]].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(MyGdxGame.strPkg + "c4.png"))));

                     wincount[0]++;
                  }
                  else if (imgsholo.parent == 2)
                  {
                     if (imgUser1 != null)
                        if (imgUser1[wincount[1]] != null)
                           imgUser1[wincount[1]].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(MyGdxGame.strPkg + "c3.png"))));

                     wincount[1]++;
                  }

                  cutObj = null;
               }
            })));
         }
      }

      // The target pixel uses the same formula as the piece layout in init, so the piece ends
      // exactly on the cell.
      imgsholo.addAction(Actions.sequence(
         Actions.moveTo(startx + block * j + gap * (j + 1) + block * (0), (starty - block * i) - gap * (i + 1) - block * (0.125f), 0.51f),
         Actions.run(new Runnable()
         {
            @Override
            public void run()
            {
               // matrix and the piece's own i and j change only here, after the animation; the old
               // cell is cleared before the new one is set.
               matrix[imgsholo.i][imgsholo.j] = 0;
               matrix[i][j] = touchObj1.parent;
               imgsholo.i = i;
               imgsholo.j = j;

               // Clearing both allows the next selection and the next ball tap.
               touchObj1 = touchObj2 = null;

               boolean retobj = false;

               // after a capture, the same piece may keep capturing
               if (isFromCut)
               {
                  // The follow-up search reuses the CPU lists but covers only this one piece, so
                  // entry 0 is imgsholo whenever it has any move.
                  alsystemimg.clear();
                  alsystemdirvalidcut.clear();
                  alsystemdirvalid.clear();
                  alsystemdirvalidcutpath.clear();

                  getDirectionList(imgsholo.i, imgsholo.j);
                  findValidDirection(imgsholo, (imgsholo.parent == 1 ? 2 : 1));

                  if (aldirValid.size() > 0)
                  {
                     alsystemimg.add(imgsholo);
                     // Copies are needed because aldirValid, aldirValidCut and aldirValidCutPath
                     // are rewritten by the next search.
                     alsystemdirvalid.add(new ArrayList<Ij>(aldirValid));
                     alsystemdirvalidcut.add(aldirValidCut.size() > 0 ? new ArrayList<Ij>(aldirValidCut) : null);
                     alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0 ? new ArrayList<Ij>(aldirValidCutPath) : null);
                  }

                  if (isUser(TURN))
                  {
                     // A human with two or more follow-up captures picks one: the piece stays
                     // selected, only the capture landings are shown as balls, and the turn stays
                     // open. With exactly one follow-up capture, the loop below takes it
                     // automatically.
                     if (alsystemdirvalidcut.size() > 0 && alsystemdirvalidcut.get(0) != null && alsystemdirvalidcut.get(0).size() > 1)
                     {
                        groupObject.setTouchable(Touchable.enabled);
                        touchObj1 = imgsholo;
                        drawhint(imgsholo, aldirValidCut);
                        return;
                     }
                  }

                  // Takes the first follow-up capture (entry 0 of the landing list with its jumped
                  // cell) and calls itself. The new call pushes its own history entry and repeats
                  // this step on arrival, so a chain goes on until no capture is left.
                  for (int k = 0; k < alsystemdirvalidcut.size(); k++)
                  {
                     if (alsystemdirvalidcut.get(k) != null && alsystemdirvalidcut.get(k).size() > 0)
                     {
                        retobj = true;
                        touchObj1 = alsystemimg.get(k);
                        final Ij destination = alsystemdirvalidcut.get(k).get(0);

                        final Ij posImg = alsystemdirvalidcutpath.get(k).get(0);

                        // The piece to remove belongs to the side opposite the mover.
                        cutObj = findenemy(posImg.i, posImg.j, (touchObj1.parent != 1 ? 1 : 2));

                        movetodestination(touchObj1, destination.i, destination.j, cutObj != null);
                        break;
                     }
                  }
               }

               // Checked after the chain step, so a capture that brings a count to 16 ends the
               // game at once; passwork shows the panel only once.
               if (wincount[0] >= 16 || wincount[1] >= 16)
               {
                  passwork();
                  return;
               }

               // A chain in progress has already scheduled its next step, so the turn passes only
               // when no capture followed.
               if (!retobj)
               {
                  changeTurn(true);
               }
            }
         })));
   }

   /**
    * Hides all eight hint lines and all eight balls.
    */
   public void visibleOrInVisible()
   {
      for (int k = 0; k < hintBall.length; k++)
      {
         hintBall[k].setVisible(false);
         hintRect[k].setVisible(false);
      }
   }

   /**
    * Clears to black, draws the background, then advances and draws the main stage. While paused,
    * stage.act is skipped, so every timed step (move animation, CPU delay, undo spacing) freezes
    * with it.
    */
   public void render(float delta)
   {
      Gdx.gl.glClearColor(0, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

      bgStage.draw();
      if (!ispause)
         stage.act();

      stage.draw();
   }

   /**
    * The viewport is updated without centring, then the camera is put on (240, 400), the middle of
    * the 480x800 world, so any extra space the ExtendViewport adds is split evenly around the
    * board.
    */
   public void resize(int width, int height)
   {
      stage.getViewport().update(width, height);
      stage.getCamera().position.x = 480 / 2;
      stage.getCamera().position.y = 800 / 2;
      stage.getCamera().update();
   }

   /**
    * Set by the platform pause callback and read by render.
    */
   public void pause()
   {
      ispause = true;
   }

   public void resume()
   {
      ispause = false;
   }

   boolean ispause;

   /**
    * Called when another screen replaces this one: resets game state, releases the back-key guard
    * and disposes resources.
    */
   public void hide()
   {
      clean();
      isBackPressed = false;
      dispose();
   }

   /**
    * Releases the background stage and the shape renderer, then detaches all groups and tray
    * images. The static tray arrays are nulled slot by slot, since they outlive the screen.
    */
   public void dispose()
   {
      bgStage.clear();
      bgStage.dispose();
      shapeRendererObj.dispose();

      if (groupCommon != null)
      {
         groupCommon.clear();
         groupCommon.remove();
      }

      if (groupObject != null)
      {
         groupObject.clear();
         groupObject.remove();
      }

      if (groupPass != null)
      {
         groupPass.clear();
         groupPass.remove();
      }

      if (MyGdxGame.viewcounter > 1 && imgUser1 != null)
      {
         for (int i = 0; i < imgUser1.length; i++)
         {
            if (imgUser1[i] != null)
            {
               imgUser1[i].remove();
               imgUser1[i] = null;
            }

            if (imgUser2[i] != null)
            {
               imgUser2[i].remove();
               imgUser2[i] = null;
            }
         }
      }
   }

   /**
    * Resets a game for a restart or an exit. It empties the history and the board group, zeroes
    * the capture and chain counts, blanks the count labels and returns every tray slot to the
    * empty circle texture. groupCommon keeps its actors, so the HUD survives a retry.
    */
   public void clean()
   {
      alundo.clear();
      // Group.clear also removes the group's actions and listeners, which cancels a pending CPU
      // move or capture step along with the board touch listener; init() adds them back.
      groupObject.clear();
      killcounter = 0;
      for (int i = 0; i < wincount.length; i++)
         wincount[i] = 0;

      if (labelcount != null)
         for (int i = 0; i < labelcount.length; i++)
         {
            if (MyGdxGame.viewcounter == 1)
               labelcount[i].setText("0");
            else
               labelcount[i].setText("");
         }

      if (MyGdxGame.viewcounter > 1)
      {
         for (int i = 0; i < imgUser1.length; i++)
         {
            if (imgUser1[i] != null)
            {
               imgUser1[i].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(MyGdxGame.strPkg + "circle.png"))));
            }

            if (imgUser2[i] != null)
            {
               imgUser2[i].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(MyGdxGame.strPkg + "circle.png"))));
            }
         }
      }
   }

   /**
    * Back or Escape starts a single fade to the menu and shows an interstitial when ads exist;
    * isBackPressed blocks repeats until hide() clears it. The screen switch calls hide(), which
    * cleans and disposes this screen. Returns false so the stage still gets the key.
    */
   public boolean keyDown(int keycode)
   {
      if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
      {
         if (!isBackPressed)
         {
            isBackPressed = true;
            if (MyGdxGame.adsObj != null)
            {
               MyGdxGame.adsObj.showInterstitial();
            }
            stage.addAction(Actions.sequence(Actions.fadeOut(0.25f),
               Actions.run(new Runnable()
               {
                  @Override
                  public void run()
                  {
                     ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                  }
               }), Actions.fadeIn(0.25f)));
         }
      }
      return false;
   }

   /**
    * Board tap handler, added once per init. A tap on a piece of the side to move computes and
    * shows its moves and selects the piece if it has any. A tap on a hint ball (parent -1) moves
    * the selected piece there and captures the jumped piece when the ball's cell is a capture
    * landing.
    */
   public void touchwork()
   {
      groupObject.addListener(new InputListener()
      {
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
         {
            if (pointer == 0)
            {
               Actor imgObj = groupObject.hit(x, y, true);

               if (imgObj == null)
                  return false;

               if (imgObj instanceof MySysano)
               {
                  final MySysano imgObj2 = (MySysano) imgObj;
                  // The piece must belong to the side to move: TURN 0 selects side 2 and TURN 1
                  // selects side 1. In MODE 0 only side 2 can be picked, and isUser blocks taps
                  // during the CPU's turn.
                  if ((MyGdxGame.MODE == 0 && imgObj2.parent == 2 || MyGdxGame.MODE == 1) && isUser(TURN) && (imgObj2.parent == (TURN == 0 ? 2 : 1)))
                  {
                     // getDirectionList must come first, because it fills the step and landing
                     // lists that findValidDirection reads.
                     getDirectionList(imgObj2.i, imgObj2.j);
                     findValidDirection(imgObj2, (imgObj2.parent != 1 ? 1 : 2));
                     // Drawn even when there are no moves, which just hides every hint. A piece
                     // with no moves is not selected, so touchObj1 keeps the earlier choice.
                     drawhint(imgObj2, aldirValid);
                     if (aldirValid.size() > 0)
                     {
                        touchObj1 = imgObj2;
                        imgObj2.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.031f), Actions.scaleTo(1, 1, 0.031f)));
                     }
                  }
                  else if (isUser(TURN) && touchObj2 == null && imgObj2.parent == -1)
                  {
                     // Blocks further ball taps until the move lands.
                     touchObj2 = imgObj2; //HINT BALL
                     // aldirValidCut still holds the moves of the piece whose hints are shown,
                     // because the search that drew them was the last one made. The matching index
                     // into aldirValidCutPath gives the jumped cell.
                     if (aldirValidCut.size() > 0)
                        for (int k = 0; k < aldirValidCut.size(); k++)
                        {
                           Ij temp = aldirValidCut.get(k);
                           if ((temp.i == touchObj2.i) && (temp.j == touchObj2.j))
                           {
                              // The captured side is always 1 in MODE 0 and otherwise the side
                              // opposite the mover. When no landing matches, cutObj is left
                              // unchanged.
                              cutObj = findenemy(aldirValidCutPath.get(k).i, aldirValidCutPath.get(k).j, (MyGdxGame.MODE == 0 ? 1 : (touchObj1.parent != 1 ? 1 : 2)));
                              break;
                           }
                        }
                     // Board input stays off while the piece moves; changeTurn or the follow-up
                     // capture branch turns it back on.
                     groupObject.setTouchable(Touchable.disabled);
                     clearhintaction();

                     movetodestination(touchObj1, imgObj2.i, imgObj2.j, cutObj != null);
                  }
               }
            }

            return false;
         }
      });
   }

   /**
    * Picks the prompt position for the current layout and TURN. Layout 1 gives (48, 362.4) or (48,
    * 780), layout 2 gives (48, 362.4) or (48, 760), and layout 3 gives (230.4, 224) or (230.4,
    * 856), for TURN 0 and TURN 1. Other layouts leave the vector unchanged.
    */
   public Vector2 getTurnPos()
   {
      if (MyGdxGame.viewcounter == 1)
      {
         vecturnpos.set(48, (800) * (TURN == 0 ? 0.453f : 0.975f));
      }
      else if (MyGdxGame.viewcounter == 2)
      {
         vecturnpos.set(48, (800) * (TURN == 0 ? 0.453f : 0.95f));
      }
      else if (MyGdxGame.viewcounter == 3)
      {
         vecturnpos.set(230.4f, (800) * (TURN == 0 ? 0.28f : 1.07f));
      }

      return vecturnpos;
   }

   /**
    * Ends one step of play and prepares the next. It shows a multi-capture banner, advances TURN
    * when withTurnInc is true (wrapping 1 to 0), and updates the undo button, prompt and markers.
    * Then it either enables the human side with pulsing hints or, in MODE 0, schedules the CPU
    * move 1 s later. withTurnInc false refreshes everything for the same TURN, as init and undo
    * need.
    */
   public void changeTurn(boolean withTurnInc)
   {
      if (killcounter > 1)
      {
         if (imgkill != null)
         {
            imgkill.clearActions();
            imgkill.remove();
         }
         // The banner texture is kill(killcounter - 1) for 2 to 4 captures and kill4 from 5 up, so
         // 3 captures give kill2 and 6 give kill4. It grows in elastically over 0.6 s, holds for 1
         // s and shrinks away.
         imgkill = GetObjects.getImage(groupObject, MyGdxGame.strPkg + "kill" + (killcounter < 5 ? killcounter - 1 : 4) + ".png", 72f, 432f, 336, 96, 0, 0, true, Touchable.disabled);
         imgkill.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.6f, Interpolation.elastic), Actions.delay(1), Actions.scaleTo(0, 0, 0.6f, Interpolation.elastic)));

         killcounter = 0;
      }

      // Also clears a single capture that earned no banner, but only when the turn really passes.
      if (withTurnInc)
         killcounter = 0;

      if (withTurnInc)
         TURN++;

      if (TURN >= 2)
         TURN = 0;

      if (isUser(TURN))
      {
         if (imgUndo != null)
         {
            imgUndo.setColor(Color.WHITE);
            imgUndo.setTouchable(Touchable.enabled);
         }
      }
      else
      {
         if (imgUndo != null)
            imgUndo.setColor(Color.DARK_GRAY);
      }

      // Existing actions are cleared before the forever blink is added, so repeated calls never
      // stack blinks; the instant fadeIn restores full alpha if a blink was cut off mid-fade.
      labelTurn.clearActions();
      labelTurn.addAction(Actions.sequence(Actions.fadeIn(0)));
      labelTurn.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(0.4f), Actions.fadeIn(0.4f))));
      labelTurn.setPosition(getTurnPos().x, getTurnPos().y);
      labelTurn.setText(MyGdxGame.MODE == 0 ? (TURN == 0 ? "Your Turn" : "Cpu Turn") : (MyGdxGame.MODE == 1 ? (TURN == 0 ? "User 1 Turn" : "User 2 Turn") : "User 2 Turn"));

      // In layout 1 the overlay of the side to move is hidden, which uncovers its bar.
      if (MyGdxGame.viewcounter == 1)
         for (int i = 0; i < imgRect.length; i++)
         {
            imgRect[i].setVisible(i != TURN);
         }

      // The other layouts reset both markers and pulse only the one for TURN.
      if (MyGdxGame.viewcounter > 1)
         for (int i = 0; i < imgRect.length; i++)
         {
            imgRect[i].clearActions();
            imgRect[i].setScale(1);
         }

      if (MyGdxGame.viewcounter > 1)
         imgRect[TURN].addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.21f), Actions.scaleTo(1, 1, 0.21f))));

      // Input stays off unless the new turn is human. On a human turn the movable pieces of the
      // side to move (side 1 for TURN 1, side 2 for TURN 0) pulse as hints.
      groupObject.setTouchable(Touchable.disabled);
      if (isUser(TURN))
      {
         findhintandaddaction((TURN != 0 ? 1 : 2));
         groupObject.setTouchable(Touchable.enabled);
      }

      else if (MyGdxGame.MODE == 0)
      {
         // CPU move
         groupObject.setTouchable(Touchable.disabled);
         // After a 1 s delay the CPU captures if it can, choosing the piece whose capture chains
         // reach the most landings. Without a capture it prefers a flagged piece that has a safe
         // cell, and otherwise takes a random piece's first move. With no move at all, the human
         // wins.
         groupObject.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable()
         {
            public void run()
            {
               alsystemdirvalidcut.clear();
               alsystemdirvalid.clear();
               alsystemimg.clear();
               alsystemdirvalidcutpath.clear();
               // Collects every side-1 piece that has a move; comparing parent with TURN works
               // because the CPU only moves on TURN 1.
               for (int i = 0; i < groupObject.getChildren().size; i++)
               {
                  if (groupObject.getChildren().get(i) != null)
                  {
                     if (groupObject.getChildren().get(i) instanceof MySysano)
                     {
                        MySysano imgsholo = (MySysano) groupObject.getChildren().get(i);
                        if (imgsholo.parent == ScreenGameplay.TURN)
                        {
                           getDirectionList(imgsholo.i, imgsholo.j);
                           findValidDirection(imgsholo, (imgsholo.parent == 1 ? 2 : 1));
                           if (aldirValid.size() > 0)
                           {
                              alsystemimg.add(imgsholo);
                              alsystemdirvalid.add(new ArrayList<Ij>(aldirValid));
                              alsystemdirvalidcut.add(aldirValidCut.size() > 0 ? new ArrayList<Ij>(aldirValidCut) : null);
                              alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0 ? new ArrayList<Ij>(aldirValidCutPath) : null);
                           }
                        }
                     }
                  }
               }

               // extend each capture list with the captures reachable from its landing cells
               for (int k = 0; k < alsystemimg.size(); k++)
               {
                  // The landing list's size is read again on every pass, so landings appended
                  // while probing are probed in turn, and the list grows into every landing the
                  // chain could reach. containing keeps each landing only once, so the loop ends.
                  // For example, a landing A whose probe finds a landing B gives [A, B] of size 2,
                  // which ranks above a piece with one landing.
                  if (alsystemdirvalidcut.get(k) != null && alsystemdirvalidcut.get(k).size() > 0)
                  {
                     for (int i = 0; i < alsystemdirvalidcut.get(k).size(); i++)
                     {
                        Ij destination = alsystemdirvalidcut.get(k).get(i);
                        MySysano imgsholo = alsystemimg.get(k);
                        // imgSysanoDummy stands in for the piece at a landing cell. matrix is not
                        // changed for the probe, so the piece's start cell and the jumped pieces
                        // still count as occupied.
                        imgSysanoDummy.i = destination.i;
                        imgSysanoDummy.j = destination.j;
                        imgSysanoDummy.parent = imgsholo.parent;
                        getDirectionList(imgSysanoDummy.i, imgSysanoDummy.j);
                        findValidDirection(imgSysanoDummy, (imgSysanoDummy.parent == 1 ? 2 : 1));
                        if (aldirValid.size() > 0 && aldirValidCut.size() > 0)
                           for (int j = 0; j < aldirValidCut.size(); j++)
                           {
                              // The cut and path lists grow in the same step, which keeps entry m
                              // of one paired with entry m of the other.
                              if (!containing(aldirValidCut.get(j).i, aldirValidCut.get(j).j, alsystemdirvalidcut.get(k)))
                              {
                                 alsystemdirvalidcut.get(k).add(aldirValidCut.get(j));
                                 alsystemdirvalidcutpath.get(k).add(aldirValidCutPath.get(j));
                              }
                           }
                     }
                  }
               }

               // pick the piece with the most captures
               int max = -1, index = -1;
               for (int k = 0; k < alsystemdirvalidcut.size(); k++)
               {
                  // The strict comparison keeps the earliest piece on a tie; an index of -1 means
                  // no piece can capture.
                  if (alsystemdirvalidcut.get(k) != null && alsystemdirvalidcut.get(k).size() > 0 && max < alsystemdirvalidcut.get(k).size())
                  {
                     max = alsystemdirvalidcut.get(k).size();
                     index = k;
                  }
               }

               boolean retobjcut = false;
               if (index >= 0)
               {
                  retobjcut = true;
                  touchObj1 = alsystemimg.get(index);
                  // The CPU moves only to the first direct landing; movetodestination's follow-up
                  // step plays the rest of the chain on arrival.
                  final Ij destination = alsystemdirvalidcut.get(index).get(0);

                  final Ij posImg = alsystemdirvalidcutpath.get(index).get(0);
                  // The CPU only ever captures side-2 pieces.
                  cutObj = findenemy(posImg.i, posImg.j, (2));

                  movetodestination(touchObj1, destination.i, destination.j, retobjcut);
               }

               // A capture returns here, so the escape analysis runs only when nothing can be
               // captured.
               if (!retobjcut)
                  escapingfromenemy();
               else
               {
                  return;
               }

               boolean escapeFound = false;
               int pieceIndex = -1;
               // Finds the first piece, in scan order, that has a flagged move and at least one
               // safe cell; its first safe cell becomes the destination.
               for (int k = 0; k < alsystemescapeenemyexist.size(); k++)
                  if (alsystemescapeenemyexist.get(k))
                  {
                     if (alsystemescapeenemypos.get(k) != null)
                     {
                        if (alsystemescapeenemypos.get(k).size() > 0)
                        {
                           escapeFound = true;
                           pieceIndex = k;
                           break;
                        }
                     }
                  }
               Ij destination = null;
               if (!escapeFound)
               {
                  if (alsystemdirvalid.size() > 0)
                  {
                     // Without such a piece, a random movable piece takes its first move in
                     // findValidDirection order: right, right two, left two, left, down, up,
                     // up-right, down-left, up-left, down-right.
                     pieceIndex = MyGdxGame.randomObj.nextInt(alsystemdirvalid.size());
                     destination = alsystemdirvalid.get(pieceIndex).get(0);
                  }
                  else
                  {
                     // no piece can move
                     finalGheraw = true;
                     // finalGheraw is set first, so the panel shows "You Win" for this ending.
                     passwork();
                  }
               }
               else
               {
                  destination = alsystemescapeenemypos.get(pieceIndex).get(0);
               }

               // After passwork the CPU makes no move; destination is still null on this path.
               if (finalGheraw)
                  return;

               // pieceIndex indexes alsystemimg on both paths, which works because every CPU list
               // is aligned with it.
               touchObj1 = alsystemimg.get(pieceIndex);

               movetodestination(touchObj1, destination.i, destination.j, false);
            }
         })));
      }
   }

   /**
    * Scans groupObject's children in order for a piece of side parent standing at (i, j) and
    * returns null when there is none; hint balls and line art never match because their parent is
    * -1.
    */
   public MySysano findenemy(int i, int j, int parent)
   {
      for (int k = 0; k < groupObject.getChildren().size; k++)
      {
         if (groupObject.getChildren().get(k) != null)
         {
            if (groupObject.getChildren().get(k) instanceof MySysano)
            {
               MySysano imgobj = (MySysano) groupObject.getChildren().get(k);
               if (imgobj.parent == parent && imgobj.i == i && imgobj.j == j)
                  return imgobj;
            }
         }
      }

      return null;
   }

   /**
    * Shows the end-of-game panel, which slides in from the left, announces the result and offers
    * home and retry. A second call while the panel exists returns at once.
    */
   public void passwork()
   {
      if (groupPass != null)
         return;

      // Blocks the back key while the panel is up; retry and home release it.
      isBackPressed = true;
      groupPass = new Group();

      stage.addActor(groupPass);

      groupPass.setPosition(-480, 0);
      // A dimmer larger than the 480x800 world that covers any margin around the board; it stays
      // hidden until the slide ends.
      final Image imgbl = GetObjects.getImage(groupPass, "sysano/blackrect.png", -200, -200, 880, 800 * 1.5f, 1, 1, false, Touchable.disabled);

      GetObjects.getImage(groupPass, "sysano/winpanel.png", 480 * 0.2f, 800 * 0.38f, 480 * 0.6f, 800 * 0.24f, 1, 1, true, Touchable.disabled);
      GetObjects.getImage(groupPass, "sysano/home.png", 480 * 0.25f, 800 * 0.41f, 480 * 0.16f, 480 * 0.16f, 1, true, Touchable.enabled, "home");
      GetObjects.getImage(groupPass, "sysano/retry.png", 480 * 0.55f, 800 * 0.41f, 480 * 0.16f, 480 * 0.16f, 1, true, Touchable.enabled, "retry");

      // wincount[0] reaching 16 means side 1 captured everything, which shows "You Lose" against
      // the CPU and "User 2 Win" otherwise. Any other ending, reached when side 2 gets 16, shows
      // "You Win" or "User 1 Win".
      if (!finalGheraw)
         GetObjects.getLabel(groupPass, wincount[0] >= 16 ? (MyGdxGame.MODE == 0 ? "You Lose" : "User 2 Win") : (MyGdxGame.MODE == 0 ? "You Win" : "User 1 Win"), MyGdxGame.fontwin, Color.WHITE, 480 * 0.48f, 800 * 0.7f, 24, true, Touchable.disabled, false, Align.center);
      else
         GetObjects.getLabel(groupPass, "You Win", MyGdxGame.fontwin, Color.WHITE, 480 * 0.48f, 800 * 0.7f, 24, true, Touchable.disabled, false, Align.center);


      // The panel moves from x = -480 to 0 in 0.7 s. Its listener is added only afterwards, so
      // taps during the slide do nothing.
      groupPass.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.7f, Interpolation.swing), Actions.run(new Runnable()
      {
         @Override
         public void run()
         {
            imgbl.setVisible(true);

            groupPass.addListener(new InputListener()
            {
               public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
               {
                  if (pointer == 0)
                  {
                     Actor imgObj = groupPass.hit(x, y, true);

                     if (imgObj == null)
                        return false;

                     if (imgObj.getName() == null)
                        return false;

                     final Actor actor = imgObj;
                     imgObj.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable()
                     {
                        @Override
                        public void run()
                        {
                           // Retry: after the fade-out, the state is cleaned, the flags are reset,
                           // the panel is removed and init() rebuilds the board with a new first
                           // turn.
                           if ("retry".equals(actor.getName()))
                           {
                              if (MyGdxGame.adsObj != null)
                              {
                                 MyGdxGame.adsObj.showInterstitial();
                              }

                              imgbl.setVisible(false);

                              stage.addAction(Actions.sequence(Actions.fadeOut(0.25f),
                                 Actions.run(new Runnable()
                                 {
                                    @Override
                                    public void run()
                                    {
                                       clean();
                                       finalGheraw = false;
                                       isBackPressed = false;
                                       if (groupPass != null)
                                       {
                                          groupPass.clear();
                                          groupPass.remove();
                                          // groupPass must be null again, or the next game's
                                          // passwork would return immediately.
                                          groupPass = null;
                                       }

                                       init();
                                    }
                                 }), Actions.fadeIn(0.25f)));

                           }
                           else if ("home".equals(actor.getName()))
                           {
                              if (MyGdxGame.adsObj != null)
                              {
                                 MyGdxGame.adsObj.showInterstitial();
                              }

                              imgbl.setVisible(false);

                              stage.addAction(Actions.sequence(Actions.fadeOut(0.25f),
                                 Actions.run(new Runnable()
                                 {
                                    @Override
                                    public void run()
                                    {
                                       // Home cleans up the same way and then switches to the
                                       // menu; setScreen calls hide(), which runs clean() a second
                                       // time and disposes this screen.
                                       isBackPressed = false;
                                       clean();
                                       finalGheraw = false;
                                       if (groupPass != null)
                                       {
                                          groupPass.clear();
                                          groupPass.remove();
                                          groupPass = null;
                                       }
                                       ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                                    }
                                 }), Actions.fadeIn(0.25f)));
                           }
                        }
                     })));

                  }

                  return false;
               }
            });
         }
      })));
   }

   /**
    * Scratch lists shared by every search. aldummydir holds the single-step neighbours of the cell
    * passed to getDirectionList, alcut holds its capture landings, and findValidDirection reads
    * both.
    */
   ArrayList<Ij> aldummydir = new ArrayList<Ij>();

   ArrayList<Ij> alcut = new ArrayList<Ij>();

   /**
    * Result of findValidDirection: every step and capture landing of one piece, overwritten by the
    * next search.
    */
   ArrayList<Ij> aldirValid = new ArrayList<Ij>();

   /**
    * Capture landings only, a subset of aldirValid.
    */
   ArrayList<Ij> aldirValidCut = new ArrayList<Ij>();

   /**
    * Jumped cell for each entry of aldirValidCut, at the same index.
    */
   ArrayList<Ij> aldirValidCutPath = new ArrayList<Ij>();

   /**
    * Lists the moves of img using the cell lists that getDirectionList just built for img's cell.
    * Each of ten directions (one and two columns right and left, one row down and up, four
    * diagonals) yields either a step onto an empty neighbour listed in aldummydir or, when the
    * neighbour holds enemyColor, a jump to the empty cell twice as far that is listed in alcut.
    * Off-board cells (-1) and own pieces block both kinds of move.
    */
   public void findValidDirection(MySysano img, int enemyColor)
   {
      aldirValid.clear();
      aldirValidCut.clear();
      aldirValidCutPath.clear();
      // per direction: a step to a free linked point, otherwise a jump over an enemy piece

      //right one
      if (img.j + 1 < col && matrix[img.i][img.j + 1] == 0 && containing(img.i, img.j + 1, aldummydir))
      {
         // Example: a piece at (2, 0) with (2, 1) empty gets a step there; the right-two check
         // below adds nothing because (2, 2) is not in aldummydir for (2, 0).
         aldirValid.add(new Ij(img.i, img.j + 1));
      }
      else if (img.j + 1 < col && matrix[img.i][img.j + 1] == enemyColor)
      {
         // Example: a piece at (2, 1) facing an enemy at (2, 2) lands on (2, 3) if it is empty,
         // because alcut for (2, 1) lists it.
         if (img.j + 2 < col && matrix[img.i][img.j + 2] == 0 && containing(img.i, img.j + 2, alcut))
         {
            aldirValid.add(new Ij(img.i, img.j + 2));
            aldirValidCut.add(new Ij(img.i, img.j + 2));
            aldirValidCutPath.add(new Ij(img.i, img.j + 1));
         }
      }

      //right two
      if (img.j + 2 < col && matrix[img.i][img.j + 2] == 0 && containing(img.i, img.j + 2, aldummydir))
      {
         aldirValid.add(new Ij(img.i, img.j + 2));
      }
      else if (img.j + 2 < col && matrix[img.i][img.j + 2] == enemyColor)
      {
         // Jumps of four columns occur only along rows 0 and 8, the only rows whose alcut lists
         // such landings; for example, (0, 0) jumps over (0, 2) to (0, 4).
         if (img.j + 4 < col && matrix[img.i][img.j + 4] == 0 && containing(img.i, img.j + 4, alcut))
         {
            aldirValid.add(new Ij(img.i, img.j + 4));
            aldirValidCut.add(new Ij(img.i, img.j + 4));
            aldirValidCutPath.add(new Ij(img.i, img.j + 2));
         }
      }

      //left two
      if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == 0 && containing(img.i, img.j - 2, aldummydir))
      {
         aldirValid.add(new Ij(img.i, img.j - 2));
      }
      else if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == enemyColor)
      {
         if (img.j - 4 >= 0 && matrix[img.i][img.j - 4] == 0 && containing(img.i, img.j - 4, alcut))
         {
            aldirValid.add(new Ij(img.i, img.j - 4));
            aldirValidCut.add(new Ij(img.i, img.j - 4));
            aldirValidCutPath.add(new Ij(img.i, img.j - 2));
         }
      }

      //left one
      if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == 0 && containing(img.i, img.j - 1, aldummydir))
      {
         aldirValid.add(new Ij(img.i, img.j - 1));
      }
      else if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == enemyColor)
      {
         if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == 0 && containing(img.i, img.j - 2, alcut))
         {
            aldirValid.add(new Ij(img.i, img.j - 2));
            aldirValidCut.add(new Ij(img.i, img.j - 2));
            aldirValidCutPath.add(new Ij(img.i, img.j - 1));
         }
      }

      //next row
      if (img.i + 1 < row && matrix[img.i + 1][img.j] == 0 && containing(img.i + 1, img.j, aldummydir))
      {
         // Example: a side-1 piece at (3, 2), side 2 at (4, 2) and (5, 2) empty: the jump adds (5,
         // 2) to aldirValid and aldirValidCut and adds (4, 2) to aldirValidCutPath.
         aldirValid.add(new Ij(img.i + 1, img.j));
      }
      else if (img.i + 1 < row && matrix[img.i + 1][img.j] == enemyColor)
      {
         if (img.i + 2 < row && matrix[img.i + 2][img.j] == 0 && containing(img.i + 2, img.j, alcut))
         {
            aldirValid.add(new Ij(img.i + 2, img.j));
            aldirValidCut.add(new Ij(img.i + 2, img.j));
            aldirValidCutPath.add(new Ij(img.i + 1, img.j));
         }
      }

      //previous row
      if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == 0 && containing(img.i - 1, img.j, aldummydir))
      {
         aldirValid.add(new Ij(img.i - 1, img.j));
      }
      else if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == enemyColor)
      {
         if (img.i - 2 >= 0 && matrix[img.i - 2][img.j] == 0 && containing(img.i - 2, img.j, alcut))
         {
            aldirValid.add(new Ij(img.i - 2, img.j));
            aldirValidCut.add(new Ij(img.i - 2, img.j));
            aldirValidCutPath.add(new Ij(img.i - 1, img.j));
         }
      }

      //corner right top
      if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == 0 && containing(img.i - 1, img.j + 1, aldummydir))
      {
         // Diagonal checks also need the neighbour in aldummydir, so points without a diagonal
         // line, such as (2, 1), get no diagonal move.
         aldirValid.add(new Ij(img.i - 1, img.j + 1));
      }
      else if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == enemyColor)
      {
         if (img.i - 2 >= 0 && img.j + 2 < col && matrix[img.i - 2][img.j + 2] == 0 && containing(img.i - 2, img.j + 2, alcut))
         {
            aldirValid.add(new Ij(img.i - 2, img.j + 2));
            aldirValidCut.add(new Ij(img.i - 2, img.j + 2));
            aldirValidCutPath.add(new Ij(img.i - 1, img.j + 1));
         }
      }

      //corner left bottom
      if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == 0 && containing(img.i + 1, img.j - 1, aldummydir))
      {
         aldirValid.add(new Ij(img.i + 1, img.j - 1));
      }
      else if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == enemyColor)
      {
         if (img.i + 2 < row && img.j - 2 >= 0 && matrix[img.i + 2][img.j - 2] == 0 && containing(img.i + 2, img.j - 2, alcut))
         {
            aldirValid.add(new Ij(img.i + 2, img.j - 2));
            aldirValidCut.add(new Ij(img.i + 2, img.j - 2));
            aldirValidCutPath.add(new Ij(img.i + 1, img.j - 1));
         }
      }

      //corner top left
      if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == 0 && containing(img.i - 1, img.j - 1, aldummydir))
      {
         aldirValid.add(new Ij(img.i - 1, img.j - 1));
      }
      else if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == enemyColor)
      {
         if (img.i - 2 >= 0 && img.j - 2 >= 0 && matrix[img.i - 2][img.j - 2] == 0 && containing(img.i - 2, img.j - 2, alcut))
         {
            aldirValid.add(new Ij(img.i - 2, img.j - 2));
            aldirValidCut.add(new Ij(img.i - 2, img.j - 2));
            aldirValidCutPath.add(new Ij(img.i - 1, img.j - 1));
         }
      }

      //corner right bottom
      if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == 0 && containing(img.i + 1, img.j + 1, aldummydir))
      {
         aldirValid.add(new Ij(img.i + 1, img.j + 1));
      }
      else if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == enemyColor)
      {
         if (img.i + 2 < row && img.j + 2 < col && matrix[img.i + 2][img.j + 2] == 0 && containing(img.i + 2, img.j + 2, alcut))
         {
            aldirValid.add(new Ij(img.i + 2, img.j + 2));
            aldirValidCut.add(new Ij(img.i + 2, img.j + 2));
            aldirValidCutPath.add(new Ij(img.i + 1, img.j + 1));
         }
      }
   }

   /**
    * Pieces currently pulsing as movable, kept so the pulse can be stopped later.
    */
   ArrayList<MySysano> alhint = new ArrayList<MySysano>();

   /**
    * Rates the moves found for each CPU piece in alsystemimg against the current board. The values
    * are fixed, with 2 as the opponent and 1 as the CPU's own side, which matches the CPU playing
    * side 1. In each direction the third case collects a safe cell: the neighbouring move is free
    * and the cell beyond it is free or holds a side-1 piece.
    */
   public void escapingfromenemy()
   {
      // for each CPU piece: flag moves that end in line with a red piece, collect the other moves as escape positions
      alsystemescapeenemypos.clear();
      alsystemescapeenemyexist.clear();
      for (int i = 0; i < alsystemimg.size(); i++)
      {
         MySysano imgall = alsystemimg.get(i);
         ArrayList<Ij> dirposcut = new ArrayList<Ij>();

         //right one
         if (imgall.j + 1 < col && matrix[imgall.i][imgall.j + 1] == 0 && imgall.j + 2 < col && matrix[imgall.i][imgall.j + 2] == 2
            && containing(imgall.i, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            // The size check adds at most one flag per piece: the first matching direction sets
            // it, and false is added at the end only if nothing matched.
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j + 1 < col && matrix[imgall.i][imgall.j + 1] == 2 && imgall.j + 2 < col && matrix[imgall.i][imgall.j + 2] == 2
            && containing(imgall.i, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j + 1 < col && matrix[imgall.i][imgall.j + 1] == 0 && imgall.j + 2 < col
            && (matrix[imgall.i][imgall.j + 2] == 0 || matrix[imgall.i][imgall.j + 2] == 1)
            && containing(imgall.i, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i, imgall.j + 1));
         }

         //right two
         if (imgall.j + 2 < col && matrix[imgall.i][imgall.j + 2] == 0 && imgall.j + 4 < col && matrix[imgall.i][imgall.j + 4] == 2
            && containing(imgall.i, imgall.j + 2, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j + 2 < col && matrix[imgall.i][imgall.j + 2] == 2 && imgall.j + 4 < col && matrix[imgall.i][imgall.j + 4] == 2
            && containing(imgall.i, imgall.j + 2, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j + 2 < col && matrix[imgall.i][imgall.j + 2] == 0 && imgall.j + 4 < col
            && (matrix[imgall.i][imgall.j + 4] == 0 || matrix[imgall.i][imgall.j + 4] == 1)
            && containing(imgall.i, imgall.j + 2, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i, imgall.j + 2));
         }

         //left one
         if (imgall.j - 1 >= 0 && matrix[imgall.i][imgall.j - 1] == 0 && imgall.j - 2 >= 0 && matrix[imgall.i][imgall.j - 2] == 2
            && containing(imgall.i, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 1 >= 0 && matrix[imgall.i][imgall.j - 1] == 2 && imgall.j - 2 >= 0 && matrix[imgall.i][imgall.j - 2] == 2
            && containing(imgall.i, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 1 >= 0 && matrix[imgall.i][imgall.j - 1] == 0 && imgall.j - 2 >= 0
            && (matrix[imgall.i][imgall.j - 2] == 0 || matrix[imgall.i][imgall.j - 2] == 1)
            && containing(imgall.i, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i, imgall.j - 1));
         }

         //left two
         if (imgall.j - 2 >= 0 && matrix[imgall.i][imgall.j - 2] == 0 && imgall.j - 4 >= 0 && matrix[imgall.i][imgall.j - 4] == 2
            && containing(imgall.i, imgall.j - 2, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 2 >= 0 && matrix[imgall.i][imgall.j - 2] == 2 && imgall.j - 4 >= 0 && matrix[imgall.i][imgall.j - 2] == 2
            && containing(imgall.i, imgall.j - 2, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 2 >= 0 && matrix[imgall.i][imgall.j - 2] == 0 && imgall.j - 4 >= 0
            && (matrix[imgall.i][imgall.j - 4] == 0 || matrix[imgall.i][imgall.j - 4] == 1)
            && containing(imgall.i, imgall.j - 2, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i, imgall.j - 2));
         }

         //next row
         if (imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j] == 0 && imgall.i + 2 < row && matrix[imgall.i + 2][imgall.j] == 2
            && containing(imgall.i + 1, imgall.j, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j] == 2 && imgall.i + 2 < row && matrix[imgall.i + 2][imgall.j] == 2
            && containing(imgall.i + 1, imgall.j, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j] == 0 && imgall.i + 2 < row
            && (matrix[imgall.i + 2][imgall.j] == 0 || matrix[imgall.i + 2][imgall.j] == 1)
            && containing(imgall.i + 1, imgall.j, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i + 1, imgall.j));
         }

         //previous row
         if (imgall.i - 1 >= 0 && matrix[imgall.i - 1][imgall.j] == 0 && imgall.i - 2 >= 0 && matrix[imgall.i - 2][imgall.j] == 2
            && containing(imgall.i - 1, imgall.j, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && matrix[imgall.i - 1][imgall.j] == 2 && imgall.i - 2 >= 0 && matrix[imgall.i - 2][imgall.j] == 2
            && containing(imgall.i - 1, imgall.j, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && matrix[imgall.i - 1][imgall.j] == 0 && imgall.i - 2 >= 0
            && (matrix[imgall.i - 2][imgall.j] == 0 || matrix[imgall.i - 2][imgall.j] == 1)
            && containing(imgall.i - 1, imgall.j, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i - 1, imgall.j));
         }

         //corner right top
         if (imgall.i - 1 >= 0 && imgall.j + 1 < col && matrix[imgall.i - 1][imgall.j + 1] == 0 && imgall.i - 2 >= 0
            && imgall.j + 2 < col && matrix[imgall.i - 2][imgall.j + 2] == 2
            && containing(imgall.i - 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && imgall.j + 1 < col && matrix[imgall.i - 1][imgall.j + 1] == 2 && imgall.i - 2 >= 0
            && imgall.j + 2 < col && matrix[imgall.i - 2][imgall.j + 2] == 2
            && containing(imgall.i - 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && imgall.j + 1 < col && matrix[imgall.i - 1][imgall.j + 1] == 0 && imgall.i - 2 >= 0
            && imgall.j + 2 < col && (matrix[imgall.i - 2][imgall.j + 2] == 0 || matrix[imgall.i - 2][imgall.j + 2] == 1)
            && containing(imgall.i - 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i - 1, imgall.j + 1));
         }

         //corner left bottom
         if (imgall.j - 1 >= 0 && imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j - 1] == 0 && imgall.j - 2 >= 0
            && imgall.i + 2 < row && matrix[imgall.i + 2][imgall.j - 2] == 2
            && containing(imgall.i + 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 1 >= 0 && imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j - 1] == 2 && imgall.j - 2 >= 0
            && imgall.i + 2 < row && matrix[imgall.i + 2][imgall.j - 2] == 2
            && containing(imgall.i + 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.j - 1 >= 0 && imgall.i + 1 < row && matrix[imgall.i + 1][imgall.j - 1] == 0 && imgall.j - 2 >= 0
            && imgall.i + 2 < row && (matrix[imgall.i + 2][imgall.j - 2] == 0 || matrix[imgall.i + 2][imgall.j - 2] == 1)
            && containing(imgall.i + 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i + 1, imgall.j - 1));
         }

         //corner top left
         if (imgall.i - 1 >= 0 && imgall.j - 1 >= 0 && matrix[imgall.i - 1][imgall.j - 1] == 0 && imgall.i - 2 >= 0
            && imgall.j - 2 >= 0 && matrix[imgall.i - 2][imgall.j - 2] == 2
            && containing(imgall.i - 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && imgall.j - 1 >= 0 && matrix[imgall.i - 1][imgall.j - 1] == 2 && imgall.i - 2 >= 0
            && imgall.j - 2 >= 0 && matrix[imgall.i - 2][imgall.j - 2] == 2
            && containing(imgall.i - 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i - 1 >= 0 && imgall.j - 1 >= 0 && matrix[imgall.i - 1][imgall.j - 1] == 0 && imgall.i - 2 >= 0
            && imgall.j - 2 >= 0 && (matrix[imgall.i - 2][imgall.j - 2] == 0 || matrix[imgall.i - 2][imgall.j - 2] == 1)
            && containing(imgall.i - 1, imgall.j - 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i - 1, imgall.j - 1));
         }

         //corner right bottom
         if (imgall.i + 1 < row && imgall.j + 1 < col && matrix[imgall.i + 1][imgall.j + 1] == 0 && imgall.i + 2 < row
            && imgall.j + 2 < col && matrix[imgall.i + 2][imgall.j + 2] == 2
            && containing(imgall.i + 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i + 1 < row && imgall.j + 1 < col && matrix[imgall.i + 1][imgall.j + 1] == 2 && imgall.i + 2 < row
            && imgall.j + 2 < col && matrix[imgall.i + 2][imgall.j + 2] == 2
            && containing(imgall.i + 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(true);
         }
         else if (imgall.i + 1 < row && imgall.j + 1 < col && matrix[imgall.i + 1][imgall.j + 1] == 0 && imgall.i + 2 < row
            && imgall.j + 2 < col && (matrix[imgall.i + 2][imgall.j + 2] == 0 || matrix[imgall.i + 2][imgall.j + 2] == 1)
            && containing(imgall.i + 1, imgall.j + 1, alsystemdirvalid.get(i)))
         {
            dirposcut.add(new Ij(imgall.i + 1, imgall.j + 1));
         }

         // Adds one entry per piece, a list or null, so index i keeps matching alsystemimg.
         if (dirposcut.size() > 0)
         {
            alsystemescapeenemypos.add(dirposcut);
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(false);
         }
         else
         {
            alsystemescapeenemypos.add(null);
            if (alsystemescapeenemyexist.size() == i)
               alsystemescapeenemyexist.add(false);
         }
      }
   }

   /**
    * Linear search for an entry with the given i and j, returning false for an empty list; the
    * order of entries and any duplicates do not matter.
    */
   public boolean containing(int i, int j, ArrayList<Ij> aldir)
   {
      for (int k = 0; k < aldir.size(); k++)
         if ((aldir.get(k).i == i) && (aldir.get(k).j == j))
            return true;
      return false;
   }


   /**
    * Stops the pulse on every listed piece, restores scale 1 and empties the list; clearActions
    * also stops any other action running on those pieces.
    */
   public void clearhintaction()
   {
      for (int i = 0; i < alhint.size(); i++)
      {
         alhint.get(i).clearActions();
         alhint.get(i).setScale(1);
      }

      alhint.clear();
   }

   /**
    * Finds every piece of side idobj that can move and starts a forever pulse of 0.21 s down and
    * 0.21 s up on each. It leaves the scratch lists holding the last piece's moves, so a piece tap
    * must search again before its moves are used.
    */
   public void findhintandaddaction(int idobj)
   {
      clearhintaction();

      alhint.clear();
      for (int k = 0; k < groupObject.getChildren().size; k++)
      {
         if (groupObject.getChildren().get(k) != null)
         {
            if (groupObject.getChildren().get(k) instanceof MySysano)
            {
               MySysano img = (MySysano) groupObject.getChildren().get(k);
               if (img.parent == idobj)
               {
                  getDirectionList(img.i, img.j);
                  findValidDirection(img, img.parent == 1 ? 2 : 1);
                  if (aldirValid.size() > 0)
                  {
                     alhint.add(img);
                  }
               }
            }
         }
      }

      for (int k = 0; k < alhint.size(); k++)
      {
         alhint.get(k).addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.21f), Actions.scaleTo(1, 1, 0.21f))));
      }
   }

   /**
    * Places one hint ball per direction on the first listed cell one, two or four cells away and
    * sets the ball's i and j to that cell. Horizontal directions check 1, 2 and 4 cells, vertical
    * and diagonal ones check 1 and 2. The matching hint lines are laid out too, but the loop at
    * the end hides all of them, so only the balls show.
    */
   public void drawhint(MySysano imgObj, ArrayList<Ij> aldir)
   {
      // Hides everything first; a direction with no listed cell keeps its ball hidden.
      for (int i = 0; i < hintBall.length; i++)
      {
         hintRect[i].setVisible(false);
         hintBall[i].setVisible(false);
      }

      //RIGHT ONE CELL
      if (containing(imgObj.i, (imgObj.j + 1), aldir))
      {
         hintRect[0].setPosition((((startxx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);
         hintRect[0].setSize((block * 1), block * 0.05f);
         hintRect[0].setVisible(true);

         // Balls are placed here at half a block, and the loop at the end gives them their final
         // size and place.
         hintBall[0].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[0].setVisible(true);
         hintBall[0].setSize(block * 0.5f, block * 0.5f);
         hintBall[0].setij(imgObj.i, (imgObj.j + 1));
      }
      // RIGHT TWO CELL
      else if (containing(imgObj.i, (imgObj.j + 2), aldir))
      {
         hintRect[0].setPosition((((startxx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);

         hintRect[0].setSize((block * 2), block * 0.05f);
         hintRect[0].setVisible(true);

         hintBall[0].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[0].setVisible(true);
         hintBall[0].setSize(block * 0.5f, block * 0.5f);
         hintBall[0].setij(imgObj.i, (imgObj.j + 2));
      }
      // RIGHT FOUR CELL
      else if (containing(imgObj.i, (imgObj.j + 4), aldir))
      {
         hintRect[0].setPosition((((startxx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);

         hintRect[0].setSize((block * 4), block * 0.05f);
         hintRect[0].setVisible(true);

         hintBall[0].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 4,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[0].setVisible(true);
         hintBall[0].setSize(block * 0.5f, block * 0.5f);
         hintBall[0].setij(imgObj.i, (imgObj.j + 4));
      }

      //LEFT ONE CELL
      if (containing(imgObj.i, (imgObj.j - 1), aldir))
      {
         hintRect[1].setPosition((((startxx + block * ((imgObj.j - 1)) + gap * ((imgObj.j - 1) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);
         hintRect[1].setSize((block * 1), block * 0.05f);
         hintRect[1].setVisible(true);

         hintBall[1].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[1].setVisible(true);
         hintBall[1].setSize(block * 0.5f, block * 0.5f);
         hintBall[1].setij(imgObj.i, (imgObj.j - 1));
      }
      // LEFT TWO CELL
      else if (containing(imgObj.i, (imgObj.j - 2), aldir))
      {
         hintRect[1].setPosition((((startxx + block * ((imgObj.j - 2)) + gap * ((imgObj.j - 2) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);
         hintRect[1].setSize((block * 2), block * 0.05f);
         hintRect[1].setVisible(true);

         hintBall[1].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[1].setVisible(true);
         hintBall[1].setSize(block * 0.5f, block * 0.5f);
         hintBall[1].setij(imgObj.i, (imgObj.j - 2));
      }
      // LEFT FOUR CELL
      else if (containing(imgObj.i, (imgObj.j - 4), aldir))
      {
         hintRect[1].setPosition((((startxx + block * ((imgObj.j - 4)) + gap * ((imgObj.j - 4) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.35f);
         hintRect[1].setSize((block * 4), block * 0.05f);
         hintRect[1].setVisible(true);

         hintBall[1].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 4,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f);
         hintBall[1].setVisible(true);
         hintBall[1].setSize(block * 0.5f, block * 0.5f);
         hintBall[1].setij(imgObj.i, (imgObj.j - 4));
      }

      //UP ONE CELL
      if (containing(((imgObj.i - 1)), imgObj.j, aldir))
      {
         hintRect[2].setPosition((((startxx + block * imgObj.j + gap * (imgObj.j + 1))) + block * 0.2f),
            starty - block * ((imgObj.i + 0) - 1) - gap * ((imgObj.i + 0) - 1 + 1) - block * 0.64f);
         hintRect[2].setSize(block * 0.05f, block * 1.035f * 1);
         hintRect[2].setVisible(true);

         hintBall[2].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f), starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 1);
         hintBall[2].setVisible(true);
         hintBall[2].setSize(block * 0.5f, block * 0.5f);
         hintBall[2].setij((imgObj.i - 1), imgObj.j);
      }
      // UP TWO CELL
      else if (containing(((imgObj.i - 2)), imgObj.j, aldir))
      {
         hintRect[2].setPosition((((startxx + block * imgObj.j + gap * (imgObj.j + 1))) + block * 0.2f),
            starty - block * ((imgObj.i + 0) - 1) - gap * ((imgObj.i + 0) - 1 + 1) - block * 0.64f);
         hintRect[2].setSize(block * 0.05f, block * 1.035f * 2);
         hintRect[2].setVisible(true);

         hintBall[2].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 2);
         hintBall[2].setVisible(true);
         hintBall[2].setSize(block * 0.5f, block * 0.5f);
         hintBall[2].setij((imgObj.i - 2), imgObj.j);
      }

      //DOWN ONE CELL
      if (containing(((imgObj.i + 1)), imgObj.j, aldir))
      {
         hintRect[3].setPosition((((startxx + block * (imgObj.j) + gap * ((imgObj.j) + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) - block * 0.64f);
         hintRect[3].setSize((block * 0.05f), block * 1.035f * 1);
         hintRect[3].setVisible(true);

         hintBall[3].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f),
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 1);
         hintBall[3].setVisible(true);
         hintBall[3].setSize(block * 0.5f, block * 0.5f);
         hintBall[3].setij((imgObj.i + 1), imgObj.j);
      }
      // DOWN TWO CELL
      else if (containing(((imgObj.i + 2)), imgObj.j, aldir))
      {
         hintRect[3].setPosition((((startxx + block * imgObj.j + gap * (imgObj.j + 1))) + block * 0.2f),
            starty - block * (imgObj.i + 1) - gap * ((imgObj.i + 1) + 1) - block * 0.64f);
         hintRect[3].setSize(block * 0.05f, block * 1.035f * 2);
         hintRect[3].setVisible(true);

         hintBall[3].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f), starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 2);
         hintBall[3].setVisible(true);
         hintBall[3].setSize(block * 0.5f, block * 0.5f);
         hintBall[3].setij((imgObj.i + 2), imgObj.j);
      }


      //TOP LEFT ONE CELL
      if (containing(((imgObj.i - 1)), (imgObj.j - 1), aldir))
      {
         hintRect[4].setPosition((((startxx + block * (imgObj.j + 0) + gap * (((imgObj.j + 0)) + 1))) - block * 0.3f + ((imgObj.i - 1) * (block * 0.0f)) + ((((imgObj.i - 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i - 1)) - gap * ((imgObj.i - 1) + 1) - block * 0.85f + ((((imgObj.i - 1)) > 4 && ((imgObj.i - 1)) < row - 1 ? -(block * 0.0f) : 0)));

         hintRect[4].setSize(block * 0.05f, block * 1.44f * 1);
         hintRect[4].setVisible(true);
         hintRect[4].setRotation(45);

         hintBall[4].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 1);
         hintBall[4].setVisible(true);
         hintBall[4].setSize(block * 0.5f, block * 0.5f);
         hintBall[4].setij((imgObj.i - 1), (imgObj.j - 1));
      }
      //TOP LEFT TWO CELL
      else if (containing(((imgObj.i - 2)), (imgObj.j - 2), aldir))
      {
         hintRect[4].setPosition((((startxx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1))) - block * 0.3f + ((imgObj.i - 1) * (block * 0.0f)) + ((((imgObj.i - 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i - 1)) - gap * ((imgObj.i - 1) + 1) - block * 0.85f + ((((imgObj.i - 1)) > 4 && ((imgObj.i - 1)) < row - 1 ? -(block * 0.0f) : 0)));
         hintRect[4].setSize(block * 0.05f, block * 1.44f * 2);
         hintRect[4].setVisible(true);
         hintRect[4].setRotation(45);

         hintBall[4].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 2);
         hintBall[4].setVisible(true);
         hintBall[4].setSize(block * 0.5f, block * 0.5f);
         hintBall[4].setij((imgObj.i - 2), (imgObj.j - 2));
      }

      //BOTTOM RIGHT ONE CELL
      if (containing(((imgObj.i + 1)), (imgObj.j + 1), aldir))
      {
         hintRect[5].setPosition((((startxx + block * ((imgObj.j + 1)) + gap * (((imgObj.j + 1)) + 1))) - block * 0.3f + ((imgObj.i - 0) * (block * 0.0f)) + ((((imgObj.i - 0)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i - 0)) - gap * ((imgObj.i - 0) + 1) - block * 0.86f);
         hintRect[5].setSize(block * 0.05f, block * 1.44f * 1);
         hintRect[5].setVisible(true);
         hintRect[5].setRotation(45);

         hintBall[5].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 1);
         hintBall[5].setVisible(true);
         hintBall[5].setSize(block * 0.5f, block * 0.5f);
         hintBall[5].setij((imgObj.i + 1), (imgObj.j + 1));
      }
      // BOTTOM RIGHT TWO CELL
      else if (containing(((imgObj.i + 2)), (imgObj.j + 2), aldir))
      {
         hintRect[5].setPosition((((startxx + block * ((imgObj.j + 2)) + gap * (((imgObj.j + 2)) + 1))) - block * 0.3f + ((imgObj.i + 1) * (block * 0.0f)) + ((((imgObj.i + 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i + 1)) - gap * ((imgObj.i + 1) + 1) - block * 0.86f);
         hintRect[5].setSize(block * 0.05f, block * 1.44f * 2);
         hintRect[5].setVisible(true);
         hintRect[5].setRotation(45);

         hintBall[5].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 2);
         hintBall[5].setVisible(true);
         hintBall[5].setSize(block * 0.5f, block * 0.5f);
         hintBall[5].setij((imgObj.i + 2), (imgObj.j + 2));
      }

      //TOP RIGHT ONE CELL
      if (containing(((imgObj.i - 1)), (imgObj.j + 1), aldir))
      {
         hintRect[6].setPosition((((startxx + block * ((imgObj.j + 1)) + gap * (((imgObj.j + 1)) + 1))) - block * 0.3f + ((imgObj.i - 1) * (block * 0.0f)) + ((((imgObj.i - 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i - 1)) - gap * ((imgObj.i - 1) + 1) - block * 0.85f);

         hintRect[6].setSize(block * 0.05f, block * 1.44f * 1);
         hintRect[6].setVisible(true);
         hintRect[6].setRotation(-45);

         hintBall[6].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 1);
         hintBall[6].setVisible(true);
         hintBall[6].setSize(block * 0.5f, block * 0.5f);
         hintBall[6].setij((imgObj.i - 1), (imgObj.j + 1));
      }
      // TOP RIGHT TWO CELL
      else if (containing(((imgObj.i - 2)), (imgObj.j + 2), aldir))
      {
         hintRect[6].setPosition((((startxx + block * ((imgObj.j + 1)) + gap * (((imgObj.j + 1)) + 1))) - block * 0.3f + ((imgObj.i - 1) * (block * 0.0f)) + ((((imgObj.i - 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i - 1)) - gap * ((imgObj.i - 1) + 1) - block * 0.85f);

         hintRect[6].setSize(block * 0.05f, block * 1.44f * 2);
         hintRect[6].setVisible(true);
         hintRect[6].setRotation(-45);

         hintBall[6].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) + block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f + block * 2);
         hintBall[6].setVisible(true);
         hintBall[6].setSize(block * 0.5f, block * 0.5f);
         hintBall[6].setij((imgObj.i - 2), (imgObj.j + 2));
      }

      //BOTTOM LEFT ONE CELL
      if (containing(((imgObj.i + 1)), (imgObj.j - 1), aldir))
      {
         hintRect[7].setPosition((((startxx + block * ((imgObj.j - 0)) + gap * (((imgObj.j - 0)) + 1))) - block * 0.3f + ((imgObj.i + 0) * (block * 0.0f)) + ((((imgObj.i + 0)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i + 0)) - gap * ((imgObj.i + 0) + 1) - block * 0.85f);
         hintRect[7].setSize(block * 0.05f, block * 1.44f * 1);
         hintRect[7].setVisible(true);
         hintRect[7].setRotation(-45);


         hintBall[7].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 1,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 1);
         hintBall[7].setVisible(true);
         hintBall[7].setSize(block * 0.5f, block * 0.5f);
         hintBall[7].setij((imgObj.i + 1), (imgObj.j - 1));
      }
      // BOTTOM LEFT TWO CELL
      else if (containing(((imgObj.i + 2)), ((imgObj.j - 2)), aldir))
      {
         hintRect[7].setPosition((((startxx + block * ((imgObj.j - 1)) + gap * (((imgObj.j - 1)) + 1))) - block * 0.3f + ((imgObj.i + 1) * (block * 0.0f)) + ((((imgObj.i + 1)) > 4 ? block * 0.04f : 0))),
            starty - block * ((imgObj.i + 1)) - gap * ((imgObj.i + 1) + 1) - block * 0.85f);

         hintRect[7].setSize(block * 0.05f, block * 1.44f * 2);
         hintRect[7].setVisible(true);
         hintRect[7].setRotation(-45);

         hintBall[7].setPosition((startx + block * (imgObj.j + 0) + gap * ((imgObj.j + 0) + 1) + block * 0.225f) - block * 2,
            starty - block * (imgObj.i + 0) - gap * ((imgObj.i + 0) + 1) + block * 0.15f - block * 2);
         hintBall[7].setVisible(true);
         hintBall[7].setSize(block * 0.5f, block * 0.5f);
         hintBall[7].setij((imgObj.i + 2), (imgObj.j - 2));
      }

      // Enlarges each ball to 0.75 block and shifts it back by 0.2 of that size. In layout 1
      // (block 72), a ball for cell (2, 4) is first set to (364.2, 606.8) and ends at (353.4, 596)
      // with size 54, centred at y = 623 like a piece there. Hidden balls shift too, but a ball is
      // always repositioned by a branch above before it shows again.
      for (int i = 0; i < hintBall.length; i++)
      {
         hintBall[i].setSize(block * 0.75f, block * 0.75f);
         hintBall[i].setPosition(hintBall[i].getX() - hintBall[i].getWidth() * 0.2f, hintBall[i].getY() - hintBall[i].getHeight() * 0.2f);
      }
      for (int i = 0; i < hintBall.length; i++)
      {
         hintRect[i].setVisible(false);
      }
   }

   /**
    * MODE 0 sets the human (TURN 0) against the CPU; any other mode is two humans, so every turn
    * is a human one.
    */
   public boolean isUser(int turn)
   {
      return MyGdxGame.MODE != 0 || turn == 0;
   }

   /**
    * Clears all five scratch lists, then fills aldummydir with the cells one step from (i, j)
    * along the board lines and fills alcut with the cells a capture from (i, j) can land on. The
    * tables are written out point by point; a cell that matches no branch gets empty lists and so
    * has no moves.
    */
   public void getDirectionList(int i, int j)
   {
      aldummydir.clear();
      alcut.clear();
      aldirValid.clear();
      aldirValidCutPath.clear();
      aldirValidCut.clear();

      // points reachable by a single step
      if (i == 0 && j == 0)
      {
         // Of these entries, findValidDirection takes as steps only the ones its checks reach,
         // which here are (0, 2) and (1, 1).
         aldummydir.add(new Ij(i, (j + 2)));
         aldummydir.add(new Ij(i, (j + 4)));
         aldummydir.add(new Ij((i + 2), (j + 2)));
         aldummydir.add(new Ij((i + 1), (j + 1)));
      }
      else if (i == 0 && j == 2)
      {
         aldummydir.add(new Ij(i, j - 2));
         aldummydir.add(new Ij(i, j + 2));
         aldummydir.add(new Ij(i + 1, j));
      }
      else if ((i == 0) && j == 4)
      {
         aldummydir.add(new Ij(i, (j - 2)));
         aldummydir.add(new Ij((i + 2), (j - 2)));
         aldummydir.add(new Ij(i, (j - 4)));
         aldummydir.add(new Ij((i + 1), (j - 1)));
      }
      else if (i == 1 && j == 1)
      {
         aldummydir.add(new Ij((i + 1), (j + 1)));
         aldummydir.add(new Ij((i - 1), (j - 1)));
         aldummydir.add(new Ij(i, (j + 1)));
      }
      else if (i == 1 && j == 3)
      {
         aldummydir.add(new Ij(i, (j - 1)));
         aldummydir.add(new Ij((i - 1), (j + 1)));
         aldummydir.add(new Ij((i + 1), (j - 1)));
      }
      else if ((i == 1 && j == 2) || (i == 3 && j == 2) || (i == 4 && j == 1) || (i == 4 && j == 3) || (i == 5 && j == 2) || (i == 7 && j == 2))
      {
         // Points with no diagonal lines get the four orthogonal steps; for example, (1, 2) steps
         // to (1, 3), (1, 1), (2, 2) and (0, 2).
         aldummydir.add(new Ij(i, j + 1));
         aldummydir.add(new Ij(i, j - 1));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
      }
      else if ((i == 2 && j == 2) || (i == 3 && j == 1) || (i == 3 && j == 3) || (i == 5 && j == 1) || (i == 5 && j == 3) || (i == 4 && j == 2) || (i == 6 && j == 2))
      {
         // Points where diagonals cross get all eight neighbours.
         aldummydir.add(new Ij(i, j + 1));
         aldummydir.add(new Ij(i, j - 1));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
         aldummydir.add(new Ij((i + 1), (j - 1)));
         aldummydir.add(new Ij((i - 1), (j + 1)));
         aldummydir.add(new Ij((i - 1), (j - 1)));
         aldummydir.add(new Ij((i + 1), (j + 1)));
      }
      else if (i == 2 && j == 0)
      {
         aldummydir.add(new Ij(i, (j + 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i + 1), (j + 1)));
      }
      else if (i == 2 && j == col - 1)
      {
         aldummydir.add(new Ij(i, (j - 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i + 1), (j - 1)));
      }
      else if ((i == 2 && j == 1) || (i == 2 && j == 3))
      {
         aldummydir.add(new Ij(i, j + 1));
         aldummydir.add(new Ij(i, j - 1));
         aldummydir.add(new Ij(i + 1, j));
      }
      else if ((i == 3 || i == 5) && j == 0)
      {
         aldummydir.add(new Ij(i, (j + 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
      }
      else if ((i == 3 || i == 5) && j == col - 1)
      {
         aldummydir.add(new Ij(i, (j - 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
      }
      else if (i == 4 && j == 0)
      {
         aldummydir.add(new Ij(i, (j + 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
         aldummydir.add(new Ij((i - 1), (j + 1)));
         aldummydir.add(new Ij((i + 1), (j + 1)));
      }
      else if (i == 4 && j == col - 1)
      {
         aldummydir.add(new Ij(i, (j - 1)));
         aldummydir.add(new Ij((i + 1), j));
         aldummydir.add(new Ij((i - 1), j));
         aldummydir.add(new Ij((i - 1), (j - 1)));
         aldummydir.add(new Ij((i + 1), (j - 1)));
      }
      else if (i == 6 && j == 0)
      {
         aldummydir.add(new Ij(i, (j + 1)));
         aldummydir.add(new Ij((i - 1), j));
         aldummydir.add(new Ij((i - 1), (j + 1)));
      }
      else if ((i == 6 && j == 1) || (i == 6 && j == 3))
      {
         aldummydir.add(new Ij(i, j + 1));
         aldummydir.add(new Ij(i, j - 1));
         aldummydir.add(new Ij(i - 1, j));
      }
      else if (i == 6 && j == col - 1)
      {
         aldummydir.add(new Ij(i, j - 1));
         aldummydir.add(new Ij(i - 1, j));
         aldummydir.add(new Ij((i - 1), (j - 1)));
      }
      else if (i == row - 2 && j == 1)
      {
         aldummydir.add(new Ij((i - 1), (j + 1)));
         aldummydir.add(new Ij((i + 1), (j - 1)));
         aldummydir.add(new Ij((i), (j + 1)));
      }
      else if (i == row - 2 && j == col - 2)
      {
         aldummydir.add(new Ij((i - 1), (j - 1)));
         aldummydir.add(new Ij((i + 1), (j + 1)));
         aldummydir.add(new Ij((i), (j - 1)));
      }
      else if (i == row - 1 && j == 0)
      {
         aldummydir.add(new Ij(i, (j + 2)));
         aldummydir.add(new Ij(i, (j + 4)));
         aldummydir.add(new Ij((i - 2), (j + 2)));
         aldummydir.add(new Ij((i - 1), (j + 1)));
      }
      else if (i == row - 1 && j == 2)
      {
         aldummydir.add(new Ij(i, j - 2));
         aldummydir.add(new Ij(i - 1, j));
         aldummydir.add(new Ij(i, j + 2));
      }
      else if (i == row - 1 && j == col - 1)
      {
         aldummydir.add(new Ij(i, (j - 2)));
         aldummydir.add(new Ij((i - 1), (j - 1)));
         aldummydir.add(new Ij((i), (j - 4)));
         aldummydir.add(new Ij((i - 2), j - 2));
      }

      // landing points of a capture
      if (i == 0 && j == 0)
      {
         // A capture lands two cells along a line, or four cells along rows 0 and 8, where the
         // points are two columns apart. For example, (0, 0) captures over (0, 2) to (0, 4) or
         // over (1, 1) to (2, 2).
         alcut.add(new Ij(i, j + 4));
         alcut.add(new Ij((i + 2), (j + 2)));
      }
      else if (i == 0 && j == 2)
      {
         alcut.add(new Ij(i + 2, j));
      }
      else if (i == 0 && j == 4)
      {
         alcut.add(new Ij(i, j - 4));
         alcut.add(new Ij((i + 2), (j - 2)));
      }
      else if (i == 1 && j == 1)
      {
         alcut.add(new Ij((i + 2), (j + 2)));
         alcut.add(new Ij((i), (j + 2)));
      }
      else if (i == 1 && j == 2)
      {
         alcut.add(new Ij(i + 2, j));
      }
      else if (i == 1 && j == 3)
      {
         alcut.add(new Ij((i + 2), (j - 2)));
         alcut.add(new Ij((i), j - 2));
      }
      else if (i == 2 && j == 0)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i + 2, j));
         alcut.add(new Ij(i + 2, j + 2));
      }
      else if (i == 2 && j == 1)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i + 2, j));
      }
      else if ((i == 2 || i == 4 || i == 6) && j == 2)
      {
         // Points 2, 4 and 6 of the centre column list landings in all eight directions.
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij(i + 2, j));
         alcut.add(new Ij(i - 2, j));
         alcut.add(new Ij(i + 2, j + 2));
         alcut.add(new Ij(i - 2, j - 2));
         alcut.add(new Ij(i + 2, j - 2));
         alcut.add(new Ij(i - 2, j + 2));
      }
      else if (i == 2 && j == 3)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij(i + 2, j));
      }
      else if (i == 2 && j == 4)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij(i + 2, j));
         alcut.add(new Ij(i + 2, j - 2));
      }
      else if (i == 3 && j == 0)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i + 2, j));
      }
      else if (i == 3 && j == 1)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i + 2), (j + 2)));
         alcut.add(new Ij((i + 2), (j)));
         alcut.add(new Ij((i - 2), j + 2));
      }
      else if (i == 3 && j == 2)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij((i + 2), j));
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == 3 && j == 3)
      {
         alcut.add(new Ij(i, (j - 2)));
         alcut.add(new Ij((i + 2), (j)));
         alcut.add(new Ij((i - 2), (j - 2)));
         alcut.add(new Ij((i + 2), j - 2));
      }
      else if (i == 3 && j == 4)
      {
         alcut.add(new Ij(i, (j - 2)));
         alcut.add(new Ij((i + 2), j));
      }
      else if (i == 4 && j == 0)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i + 2), j));
         alcut.add(new Ij((i - 2), j));
         alcut.add(new Ij((i + 2), (j + 2)));
         alcut.add(new Ij((i - 2), j + 2));
      }
      else if (i == 4 && j == 1)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i + 2), j));
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == 4 && j == 3)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij((i + 2), j));
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == 4 && j == 4)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij((i + 2), j));
         alcut.add(new Ij((i - 2), j));
         alcut.add(new Ij((i + 2), (j - 2)));
         alcut.add(new Ij((i - 2), (j - 2)));
      }
      else if (i == 5 && j == 0)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == 5 && j == 1)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i - 2), j));
         alcut.add(new Ij((i + 2), (j + 2)));
         alcut.add(new Ij((i - 2), j + 2));
      }
      else if (i == 5 && j == 2)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij(i + 2, j));
         alcut.add(new Ij(i - 2, j));
      }
      else if (i == 5 && j == 3)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij((i - 2), j));
         alcut.add(new Ij((i - 2), (j - 2)));
         alcut.add(new Ij((i + 2), j - 2));
      }
      else if (i == 5 && j == 4)
      {
         alcut.add(new Ij(i, j - 2));
         alcut.add(new Ij(i - 2, j));
      }
      else if (i == 6 && j == 0)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i - 2), (j)));
         alcut.add(new Ij((i - 2), (j + 2)));
      }
      else if (i == 6 && j == 1)
      {
         alcut.add(new Ij(i, j + 2));
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == 6 && j == 3)
      {
         alcut.add(new Ij((i), (j - 2)));
         alcut.add(new Ij((i - 2), (j)));
      }
      else if (i == 6 && j == 4)
      {
         alcut.add(new Ij((i), (j - 2)));
         alcut.add(new Ij((i - 2), (j)));
         alcut.add(new Ij((i - 2), (j - 2)));
      }
      else if (i == row - 2 && j == 1)
      {
         alcut.add(new Ij((i - 2), (j + 2)));
         alcut.add(new Ij((i), (j + 2)));
      }
      else if (i == row - 2 && j == 2)
      {
         alcut.add(new Ij((i - 2), (j)));
      }
      else if (i == row - 2 && j == 3)
      {
         alcut.add(new Ij((i - 2), (j - 2)));
         alcut.add(new Ij((i), (j - 2)));
      }
      else if (i == row - 1 && j == 0)
      {
         alcut.add(new Ij(i, j + 4));
         alcut.add(new Ij((i - 2), (j + 2)));
      }
      else if (i == row - 1 && j == 2)
      {
         alcut.add(new Ij((i - 2), j));
      }
      else if (i == row - 1 && j == 4)
      {
         alcut.add(new Ij(i, j - 4));
         alcut.add(new Ij((i - 2), (j - 2)));
      }
   }
}
