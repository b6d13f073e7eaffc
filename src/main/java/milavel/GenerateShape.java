/*
 * Builds the three draggable block pieces of the puzzle tray as scene2d Groups of square Images,
 * each described by a 0/1 grid. pick_Random or generateMyShape picks a shape number. genrate_Shape
 * then stores the matching grid in shape1Array, shape2Array or shape3Array and its pixel size in
 * shape_width and shape_height. create_group lays out one Image per 1 cell, puts the group at its
 * tray spot at half scale and adds it to GamePlay.stage. The static transpose_of_Matrix turns a
 * piece's grid a quarter turn and rebuilds its Group, while creating_Nshape rebuilds a Group from
 * its current grid; both centre the new Group on a fixed x for its slot and y newPosition. All
 * piece state is static, so every instance and both static methods share the same three pieces.
 */
package milavel;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.MyGdxGame;

import java.util.Random;

/**
 * Class Used For Creating The Shapes in game
 */
public class GenerateShape {

    /**
     * Pixel size of the piece being built. Each case in genrate_Shape writes it and create_group
     * reads it right after; n columns give n * square_HW + (n - 1) * square_gap.
     */
    float shape_width;
    float shape_height;
    /**
     * Pixel space between neighbouring squares, added once per gap in the widths and in every
     * square's x and y offset.
     */
    static int square_gap;
    /**
     * Index into Load_Bitmap.square for slot 1's squares. create_group draws it from 1 to 5, and
     * the rebuild methods overwrite it with GamePlay.color; slots 2 and 3 follow the same rule.
     */
    static int shape1_color;

    static int shape2_color;

    static int shape3_color;

    /**
     * Occupancy grid of each slot: 1 is a square and 0 an empty cell, and row 0 is drawn at the
     * top of the group. Rotation and rebuilds read these arrays, so they must stay in step with
     * the Groups on stage.
     */
    static int shape1Array[][];
    static int shape2Array[][];
    static int shape3Array[][];
    /**
     * The live actors for the three tray slots. Every build assigns a new Group object here, so a
     * reference to an earlier Group held elsewhere no longer points at the piece on stage.
     */
    static Group shape1;
    static Group shape2;
    static Group shape3;
    static Group shadow;
    /**
     * Stage y on which the rebuild methods centre a piece, so turned or redrawn pieces share one
     * line; x comes from a per-slot constant (82.5, 242.5 or 402.5).
     */
    static float newPosition = 150;
     /*Method generate the three Shapes randomly*/

    public void pick_Random(){

        // Fresh Groups for all three slots must exist before genrate_Shape runs, since
        // create_group sizes, fills and stages whichever one j names.
        shape1 = new Group();
        // Touchable.enabled lets the Group itself take touch events even though create_group
        // disables each square inside it.
        shape1.setTouchable(Touchable.enabled);
        shape2 = new Group();
        shape2.setTouchable(Touchable.enabled);
        shape3 = new Group();
        shape3.setTouchable(Touchable.enabled);
        shadow = new Group();
        int random = 0;
        // Fills slots 1 to 3 in turn, each with shape number random + 1, so with
        // MyGdxGame.shapeAdding of 10 the choices are 1 to 10. nextInt throws if shapeAdding is
        // zero or less. A number above 28 matches no case in genrate_Shape, so that slot's Group
        // stays empty and is not staged.
        for (int j = 1; j < 4; j++) {
            random = new Random().nextInt(MyGdxGame.shapeAdding);
            // While the help is not finished, slot 1 always gets shape 9, the three-by-three
            // corner with a full top row and right column; slots 2 and 3 stay random.
            if (j == 1 && !GamePlay.help_Complete) {
                genrate_Shape(8+1, j);}
            else genrate_Shape(random + 1, j);
        }
    }
    public void generateMyShape(Group grp, int j) {

        // Only slot j's Group is replaced, so the other two slots keep their pieces. A j outside 1
        // to 3 creates no Group and matches no branch in create_group, so nothing is built.
        if (j == 1) {
            shape1 = new Group();
            shape1.setTouchable(Touchable.enabled);
        }
        else if (j == 2) {
            shape2 = new Group();
            shape2.setTouchable(Touchable.enabled);
        }
        else if (j == 3){
            shape3 = new Group();
            shape3.setTouchable(Touchable.enabled);
        }
        // nextInt(12) + 1 gives 1 to 12, so a replacement piece comes only from the first twelve
        // shapes, ending with the full three-by-three block.
        genrate_Shape(new Random().nextInt(12) +1,j);
    }

   /* Method is used  for generate Shapes*/
    private void genrate_Shape(int random, int j) {
        // Each case stores one fixed grid in slot j's array; only one of the three ifs matches. It
        // then sets the pixel size from the grid's column and row counts and calls
        // create_group(j). Every case builds a new array, so turning one slot's grid never changes
        // another slot or a later pick. Cases 10 and 11 hold the same two-by-two block, as do 18
        // and 19 with the same S shape, so each of those grids comes up for two numbers.
        switch (random) {
            case 1:
                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1, 1},};
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1, 1},};
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1, 1},};
                // Three columns give 3 * square_HW plus two gaps; with square_HW 40 and square_gap
                // 2 the piece is 124 pixels wide by 40 high.
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW;

                create_group(j);
                break;
            case 2:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1},
                            {1},
                            {1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1},
                            {1},
                            {1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1},
                            {1},
                            {1}
                    };
                // A single column has no gaps across, so the width is one square and the height
                // three.
                shape_width = GamePlay.square_HW * 1;
                shape_height = GamePlay.square_HW * 3;

                create_group(j);
                break;
            // Two squares side by side: two columns and one gap across.
            case 3:

                if (j == 1)
                    shape1Array = new int[][]{

                            {1, 1},

                    };

                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1},

                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1},

                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 1;
                create_group(j);
                break;
            case 4:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1},
                            {1}
                    };

                if (j == 2)
                    shape2Array = new int[][]{
                            {1},
                            {1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1},
                            {1}
                    };
                shape_width = GamePlay.square_HW * 1;
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 5:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1},
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1},
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1},
                    };
                // A single square, so width and height are both square_HW.
                shape_width = GamePlay.square_HW;
                shape_height = GamePlay.square_HW;
                create_group(j);
                break;

            // L corner: the 0 at bottom right leaves that cell empty, but the group still spans
            // the full two-by-two box.
            case 6:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1},
                            {1, 0}
                    };

                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1},
                            {1, 0}
                    };

                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1},
                            {1, 0}
                    };

                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // Mirror of case 6, with the empty cell at bottom left.
            case 7:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1},
                            {0, 1},
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1},
                            {0, 1},
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1},
                            {0, 1},
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;

            case 8:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1, 1,},
                            {1,0,0},
                            {1,0,0}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1, 1,},
                            {1,0,0},
                            {1,0,0}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1, 1,},
                            {1,0,0},
                            {1,0,0}
                    };
                // Three-by-three corner. The 0 cells make no Image, but the group spans the full
                // box, so centring and rotation use the whole square.
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            case 9:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1, 1,},
                            {0,0,1},
                            {0,0,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1, 1,},
                            {0,0,1},
                            {0,0,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1, 1,},
                            {0,0,1},
                            {0,0,1}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            case 10:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 11:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 12:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,1,},
                            {1,1,1},
                            {1,1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,1,},
                            {1,1,1},
                            {1,1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,1,},
                            {1,1,1},
                            {1,1,1}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 3;
                // All nine cells are filled, so create_group adds nine Images.
                create_group(j);
                break;
            // Cases 13 to 28 are reached only through pick_Random, whose range is set by
            // MyGdxGame.shapeAdding.
            case 13:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 0},
                            {1, 1},
                            {1, 0}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 0},
                            {1, 1},
                            {1, 0}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 0},
                            {1, 1},
                            {1, 0}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            case 14:

                if (j == 1)
                    shape1Array = new int[][]{
                            {0, 1,},
                            {1,1},
                            {1,0}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {0, 1,},
                            {1,1},
                            {1,0}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {0, 1,},
                            {1,1},
                            {1,0}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            // Plus shape: only the middle row and middle column are filled, five squares in all.
            case 15:

                if (j == 1)
                    shape1Array = new int[][]{
                            {0, 1,0,},
                            {1,1,1},
                            {0,1,0}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {0, 1,0,},
                            {1,1,1},
                            {0,1,0}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {0, 1,0,},
                            {1,1,1},
                            {0,1,0}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            // T pointing down: a full top row with one square under its middle.
            case 16:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,1,},
                            {0,1,0}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,1,},
                            {0,1,0}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,1,},
                            {0,1,0}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // T pointing left: a full right column with one square beside its middle.
            case 17:

                if (j == 1)
                    shape1Array = new int[][]{
                            {0, 1},
                            {1,1},
                            {0,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {0, 1},
                            {1,1},
                            {0,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {0, 1},
                            {1,1},
                            {0,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            // Two rows of three offset by one column; width counts three columns and two gaps,
            // height two squares.
            case 18:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 19:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,0,},
                            {0,1,1},
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // Mirror of the S in cases 18 and 19, with the top row shifted right.
            case 20:

                if (j == 1)
                    shape1Array = new int[][]{
                            {0, 1,1,},
                            {1,1,0},
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {0, 1,1,},
                            {1,1,0},
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {0, 1,1,},
                            {1,1,0},
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // Upright S: three rows of two, with the filled cells stepping from left to right
            // going down.
            case 21:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 0,},
                            {1,1},
                            {0,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 0,},
                            {1,1},
                            {0,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 0,},
                            {1,1},
                            {0,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            // U opening upward: the 0 in the top row leaves its middle cell empty.
            case 22:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 0,1,},
                            {1,1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 0,1,},
                            {1,1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 0,1,},
                            {1,1,1}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // U opening downward: the bottom row's middle cell is empty.
            case 23:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,1,},
                            {1,0,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,1,},
                            {1,0,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,1,},
                            {1,0,1}
                    };
                shape_width = GamePlay.square_HW * 3 + (square_gap * 2);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            // C opening right: the middle row has only its left square.
            case 24:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,},
                            {1,0},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,},
                            {1,0},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,},
                            {1,0},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;
            // C opening left: the middle row has only its right square.
            case 25:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,},
                            {0,1},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,},
                            {0,1},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,},
                            {0,1},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 3;
                create_group(j);
                break;

            // Two-by-two corner missing its top-left cell.
            case 26:

                if (j == 1)
                    shape1Array = new int[][]{
                            {0, 1,},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {0, 1,},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {0, 1,},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 27:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 0,},
                            {1,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 0,},
                            {1,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 0,},
                            {1,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
            case 28:

                if (j == 1)
                    shape1Array = new int[][]{
                            {1, 1,},
                            {0,1}
                    };
                if (j == 2)
                    shape2Array = new int[][]{
                            {1, 1,},
                            {0,1}
                    };
                if (j == 3)
                    shape3Array = new int[][]{
                            {1, 1,},
                            {0,1}
                    };
                shape_width = GamePlay.square_HW * 2 + (square_gap * 1);
                shape_height = GamePlay.square_HW * 2;
                create_group(j);
                break;
        }
    }

  /*Used To Set All Properties of The Shapes*/

    private void create_group(int j) {
        // Lays out slot 1. Its size comes from shape_width and shape_height, so genrate_Shape must
        // set them first, and the centred origin makes the later half scale shrink the piece about
        // its middle.
        if (j == 1) {
            shape1.setSize(shape_width, shape_height);
            shape1.setOrigin(shape1.getWidth() / 2, shape1.getHeight() / 2);
            // Fixed tray spot for slot 1 in unscaled stage units; slots 2 and 3 use (660, 30) and
            // (810, 30).
            shape1.setPosition(510, 10);
            // This name is the key that transpose_of_Matrix and creating_Nshape compare against.
            shape1.setName("shape1");
            shape1.setTouchable(Touchable.enabled);
            // Colour index from 1 to 5 through nextInt(5) + 1; every square of the piece shares
            // it.
            shape1_color = new Random().nextInt(5)+1;
            // Makes one Image per 1 cell at x = c * (square_HW + square_gap) and y = (rows - 1 -
            // r) * (square_HW + square_gap). Stage y grows upward, so the row index is flipped to
            // put row 0 at the top. In a three-row grid with square_HW 40 and square_gap 2, cell
            // (0, 2) sits at (84, 84) and cell (2, 0) at (0, 0).
            for (int r = shape1Array.length - 1; r >= 0; r--)
                for (int c = shape1Array[r].length - 1; c >= 0; c--) {
                    if (shape1Array[r][c] == 1) {

                        // A new Sprite per square, built from the loaded one, gives each Image its
                        // own sprite object.
                        Sprite spt = new Sprite(Load_Bitmap.square[shape1_color]);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                ((shape1Array.length - 1) - r) * GamePlay.square_HW + (((shape1Array.length - 1) - r) * square_gap));
                        shape1.addActor(img);
                        // Squares ignore touch, so hits inside the piece go to the Group itself.
                        img.setTouchable(Touchable.disabled);
                    }
                }
            // The piece joins the stage before box1 is added again. Group.addActor first removes
            // an actor from its old parent, so box1 ends up last and is drawn above the piece.
            GamePlay.stage.addActor(shape1);

            // Half scale about the centre origin: a group 124 wide shows 62 wide, centred where
            // the full-size group would be.
            shape1.setScale(.5f);
            GamePlay.stage.addActor(GamePlay.box1);

        } else if (j == 2) {
            // Same steps as slot 1, using slot 2's grid, colour and box; only the position
            // differs.
            shape2.setSize(shape_width, shape_height);
            shape2.setOrigin(shape2.getWidth() / 2, shape2.getHeight() / 2);
            shape2.setPosition(660, 30);
            shape2.setName("shape2");
            shape2.setTouchable(Touchable.enabled);
            shape2_color = new Random().nextInt(5)+1;
            for (int r = shape2Array.length - 1; r >= 0; r--)
                for (int c = shape2Array[r].length - 1; c >= 0; c--) {
                    if (shape2Array[r][c] == 1) {
                        Sprite spt = new Sprite(Load_Bitmap.square[shape2_color]);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                ((shape2Array.length - 1) - r) * GamePlay.square_HW + (((shape2Array.length - 1) - r) * square_gap));
                        img.setTouchable(Touchable.disabled);
                        shape2.addActor(img);
                    }
                }
            GamePlay.stage.addActor(shape2);
             shape2.setScale(.5f);
            GamePlay.stage.addActor(GamePlay.box2);
        } else if (j == 3) {
            // Same steps again for slot 3 at (810, 30), with box3 re-added last.
            shape3.setSize(shape_width, shape_height);
            shape3.setOrigin(shape3.getWidth() / 2, shape3.getHeight() / 2);
            shape3.setPosition(810, 30);
            shape3.setName("shape3");
            shape3.setTouchable(Touchable.enabled);
            shape3_color = new Random().nextInt(5)+1;
            for (int r = shape3Array.length - 1; r >= 0; r--)
                for (int c = shape3Array[r].length - 1; c >= 0; c--) {
                    if (shape3Array[r][c] == 1) {
                        Sprite spt = new Sprite(Load_Bitmap.square[shape3_color]);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.setTouchable(Touchable.disabled);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                ((shape3Array.length - 1) - r) * GamePlay.square_HW + (((shape3Array.length - 1) - r) * square_gap));
                        shape3.addActor(img);
                    }
                }
            GamePlay.stage.addActor(shape3);
            shape3.setScale(.5f);
            GamePlay.stage.addActor(GamePlay.box3);

        }

    }

      /*Rotates the given matrix by 90 degrees and rebuilds the named shape from it*/

    public static void transpose_of_Matrix(int[][] matrix, String tup_name) {

        // The result has as many rows as the input has columns. An empty outer array throws here,
        // and a row shorter than the first makes the read below throw.
        int row = matrix[0].length, coloum = matrix.length;
        int new_matrix[][] = new int[row][coloum];
        for (int gT = 0; gT < new_matrix.length; gT++) {
            for (int gT2 = 0; gT2 < new_matrix[gT].length; gT2++) {
                // Fills the result as a clockwise quarter turn: new[i][j] = old[rows-1-j][i].
                // Example: {{1,1},{1,0}} becomes {{1,1},{0,1}}, and the one-row {1,1,1} becomes a
                // three-row column.
                new_matrix[gT][gT2] = matrix[matrix.length - gT2 - 1][gT];
            }
        }
        // The three ifs test distinct names, so at most one branch runs; a name that matches none
        // leaves every array and Group as it was.
        if (tup_name.equals("shape1")) {
            shape1Array = new_matrix;
            // Size is read from the current Group before it is replaced. setSize below swaps it,
            // so the old height becomes the new width to match the turned grid.
            float shape_height = shape1.getHeight();
            float shape_width = shape1.getWidth();

            // Centres the turned piece on x 82.5 and y newPosition; since the new width is the old
            // height, 82.5 - oldHeight / 2 is its left edge. A 124 by 40 row becomes 40 by 124 and
            // is placed at (62.5, 88).
            float Shape1_x = 82.5f - shape1.getHeight() / 2;
            float Shape1_y = newPosition - shape1.getWidth() / 2;

            // The old Group leaves the stage before the new one is built, and the static field
            // then points at the new Group.
            shape1.remove();

            shape1 = new Group();
            shape1.setSize(shape_height, shape_width);
            shape1.setOrigin(shape1.getWidth() / 2, shape1.getHeight() / 2);
            shape1.setPosition(Shape1_x, Shape1_y);
            shape1.setName("shape1");
            // The rebuilt piece takes GamePlay.color instead of keeping its earlier random colour.
            shape1_color = GamePlay.color;
            for (int r = shape1Array.length - 1; r >= 0; r--)
                for (int c = shape1Array[r].length - 1; c >= 0; c--) {
                    if (shape1Array[r][c] == 1) {
                        // Uses the Sprite object held in Load_Bitmap.square itself rather than a
                        // new Sprite as create_group does. rotate then adds -90 to that object's
                        // rotation each time a square is made from it.
                        Sprite spt = Load_Bitmap.square[shape1_color];
                        spt.rotate(-90);

                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.setTouchable(Touchable.disabled);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape1Array.length - 1)) - r) * GamePlay.square_HW + (((shape1Array.length - 1) - r) * square_gap));
                        shape1.addActor(img);
                    }
                }
            // Adding box1 after the piece, and then helpImg while the help is unfinished, keeps
            // both drawn above the new Group.
            GamePlay.stage.addActor(shape1);
            GamePlay.stage.addActor(GamePlay.box1);
            if (!GamePlay.help_Complete) {
                GamePlay.stage.addActor(GamePlay.helpImg);
            }
            shape1.setScale(.5f);
        }

        // Same rebuild for slot 2, centred on x 242.5 and y newPosition.
        if (tup_name.equals("shape2")) {

            shape2Array = new_matrix;
            float shape_height = shape2.getHeight();
            float shape_width = shape2.getWidth();
            float Shape2_x = 242.5f - shape2.getHeight() / 2;
            float Shape2_y = newPosition - shape2.getWidth() / 2;

            shape2.remove();

            shape2 = new Group();
            shape2.setSize(shape_height, shape_width);
            shape2.setOrigin(shape2.getWidth() / 2, shape2.getHeight() / 2);
            shape2.setPosition(Shape2_x, Shape2_y);
            shape2.setName("shape2");
            shape2_color = GamePlay.color;
            for (int r = shape2Array.length - 1; r >= 0; r--)
                for (int c = shape2Array[r].length - 1; c >= 0; c--) {
                    if (shape2Array[r][c] == 1) {
                        Sprite spt = Load_Bitmap.square[shape2_color];
                        spt.rotate(-90);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        // Turns each square 90 degrees about the centre origin set just above, so
                        // it stays within its cell.
                        img.rotateBy(90);
                        img.setTouchable(Touchable.disabled);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape2Array.length - 1)) - r) * GamePlay.square_HW + (((shape2Array.length - 1) - r) * square_gap));
                        shape2.addActor(img);
                    }
                }
            GamePlay.stage.addActor(shape2);
            GamePlay.stage.addActor(GamePlay.box2);
            shape2.setScale(.5f);
        }

        // Slot 3 is rebuilt the same way, centred on x 402.5, and each square Image is turned -90
        // degrees.
        if (tup_name.equals("shape3")) {

            shape3Array = new_matrix;
            float shape_height = shape3.getHeight();
            float shape_width = shape3.getWidth();
            float Shape3_x = 402.5f - shape3.getHeight() / 2;
            float Shape3_y = newPosition - shape3.getWidth() / 2;

            shape3.remove();
            shape3 = new Group();
            shape3.setSize(shape_height, shape_width);
            shape3.setOrigin(shape3.getWidth() / 2, shape3.getHeight() / 2);
            shape3.setPosition(Shape3_x, Shape3_y);
            shape3.setName("shape3");
            shape3_color = GamePlay.color;
            for (int r = shape3Array.length - 1; r >= 0; r--)
                for (int c = shape3Array[r].length - 1; c >= 0; c--) {
                    if (shape3Array[r][c] == 1) {
                        Sprite spt = Load_Bitmap.square[shape3_color];
                        spt.rotate(-90);

                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.rotateBy(-90);
                        img.setTouchable(Touchable.disabled);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape3Array.length - 1)) - r) * GamePlay.square_HW + (((shape3Array.length - 1) - r) * square_gap));
                        shape3.addActor(img);
                    }
                }
            GamePlay.stage.addActor(shape3);
            // box3 is re-added after the piece so it is drawn above the rebuilt Group.
            GamePlay.stage.addActor(GamePlay.box3);
            shape3.setScale(.5f);
        }
    }
   /*Rebuilds the named shape from its array at its place in the tray*/

    public static void creating_Nshape(String name) {

        // Redraws slot 1 from shape1Array without turning it, keeping its width and height,
        // centred on (82.5, newPosition). A 40 by 124 column lands at (62.5, 88).
        if (name.equals("shape1")) {
            float shape_height = shape1.getHeight();
            float shape_width = shape1.getWidth();

            float Shape1_x = 82.5f - shape1.getWidth() / 2;
            float Shape1_y = newPosition - shape1.getHeight() / 2;

            // The old Group is removed from the stage first, and the static field is then pointed
            // at its replacement.
            shape1.remove();

            shape1 = new Group();
            shape1.setSize(shape_width, shape_height);
            shape1.setOrigin(shape1.getWidth() / 2, shape1.getHeight() / 2);
            shape1.setPosition(Shape1_x, Shape1_y);
            shape1.setName("shape1");
            // The colour comes from GamePlay.color, so a redraw can change the piece's colour.
            shape1_color = GamePlay.color;
            for (int r = shape1Array.length - 1; r >= 0; r--)
                for (int c = shape1Array[r].length - 1; c >= 0; c--) {
                    if (shape1Array[r][c] == 1) {
                        Sprite spt = Load_Bitmap.square[shape1_color];
                        spt.rotate(-90);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape1Array.length - 1)) - r) * GamePlay.square_HW + (((shape1Array.length - 1) - r) * square_gap));
                        shape1.addActor(img);
                        img.setTouchable(Touchable.disabled);
                    }
                }
            GamePlay.stage.addActor(shape1);
            GamePlay.stage.addActor(GamePlay.box1);
            shape1.setScale(.5f);
        }
        // The local names are swapped, but setSize receives width then height, so slot 2 keeps its
        // size.
        if (name.equals("shape2")) {
            float shape_height = shape2.getWidth();
            float shape_width = shape2.getHeight();
            // Centred on x 242.5 and y newPosition, the same way as slot 1.
            float Shape2_x = 242.5f - shape2.getWidth() / 2;
            float Shape2_y = newPosition - shape2.getHeight() / 2;

            shape2.remove();

            shape2 = new Group();
            shape2.setSize(shape_height, shape_width);
            shape2.setOrigin(shape2.getWidth() / 2, shape2.getHeight() / 2);
            shape2.setPosition(Shape2_x, Shape2_y);
            shape2.setName("shape2");
            shape2_color = GamePlay.color;
            for (int r = shape2Array.length - 1; r >= 0; r--)
                for (int c = shape2Array[r].length - 1; c >= 0; c--) {
                    if (shape2Array[r][c] == 1) {
                        Sprite spt = Load_Bitmap.square[shape2_color];
                        spt.rotate(-90);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        // Each square Image is turned 90 degrees about its centre, as in the slot
                        // 2 branch of transpose_of_Matrix.
                        img.rotateBy(90);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape2Array.length - 1)) - r) * GamePlay.square_HW + (((shape2Array.length - 1) - r) * square_gap));

                        shape2.addActor(img);
                        img.setTouchable(Touchable.disabled);
                    }
                }
            GamePlay.stage.addActor(shape2);
            GamePlay.stage.addActor(GamePlay.box2);
            shape2.setScale(.5f);
        }
        // Slot 3 follows the same steps at x 402.5, with each square Image turned -90 degrees.
        if (name.equals("shape3")) {

            float shape_height = shape3.getWidth();
            float shape_width = shape3.getHeight();
            float Shape3_x = 402.5f - shape3.getWidth() / 2;
            float Shape3_y = newPosition - shape3.getHeight() / 2;

            shape3.remove();

            shape3 = new Group();
            shape3.setSize(shape_height, shape_width);
            shape3.setOrigin(shape3.getWidth() / 2, shape3.getHeight() / 2);
            shape3.setPosition(Shape3_x, Shape3_y);
            shape3.setName("shape3");
            shape3_color = GamePlay.color;
            for (int r = shape3Array.length - 1; r >= 0; r--)
                for (int c = shape3Array[r].length - 1; c >= 0; c--) {
                    if (shape3Array[r][c] == 1) {
                        Sprite spt = Load_Bitmap.square[shape3_color];
                        spt.rotate(-90);
                        Image img = new Image(spt);
                        img.setSize(GamePlay.square_HW, GamePlay.square_HW);
                        img.setOrigin(GamePlay.square_HW / 2, GamePlay.square_HW / 2);
                        img.rotateBy(-90);
                        img.setPosition(c * GamePlay.square_HW + (square_gap * c),
                                (((shape3Array.length - 1)) - r) * GamePlay.square_HW + (((shape3Array.length - 1) - r) * square_gap));
                        shape3.addActor(img);
                        img.setTouchable(Touchable.disabled);
                    }
                }
            // box3 is re-added after the piece so it is drawn above the redrawn Group.
            GamePlay.stage.addActor(shape3);
            GamePlay.stage.addActor(GamePlay.box3);
            shape3.setScale(.5f);
        }
    }
}
