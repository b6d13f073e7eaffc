/*
 * Records one move so it can be reversed: the moved piece, its start and end cells, and any
 * captured piece. startUndoAction slides the piece back, then restores ScreenGameplay's matrix,
 * re-adds the captured piece to the group and lowers the capturing side's count.
 */
package sysano;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.game.MyGdxGame;

public class Undo 
{
	MySysano img;
	Ij imgoldpos;
	Ij imgnewpos;
	MySysano imgCut;
	Ij imgcutpos;
	Group group;
	public Undo(MySysano img,int k,int l,MySysano imgcut,Group group) {
		this.img=img;
		// The start cell is read from the piece now, so this must be built before the piece's i
		// and j change.
		imgoldpos=new Ij(img.i, img.j);
		imgnewpos=new Ij(k,l);
		imgCut=imgcut;
		if(imgCut!=null)
		imgcutpos=new Ij(imgCut.i,imgCut.j);
		this.group=group;
	}
	public void startUndoAction()
	{
		// Target point for cell (i,j): x = startx + block*j + gap*(j+1) and y = starty - block*i -
		// gap*(i+1) - 0.125*block. For j=2, x = startx + 2*block + 3*gap.
		img.addAction(Actions.sequence(Actions.moveTo(ScreenGameplay.startx + ScreenGameplay.block*(imgoldpos.j) +
				ScreenGameplay.gap * (imgoldpos.j+1) + ScreenGameplay.block * (0),ScreenGameplay.starty -
				ScreenGameplay.block * (imgoldpos.i) - ScreenGameplay.gap *
				(imgoldpos.i+1) - ScreenGameplay.block * (0.125f), 0.51f),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
						// Matrix updates wait until the 0.51-second slide ends.
						img.i=imgoldpos.i;
						img.j=imgoldpos.j;
						ScreenGameplay.matrix[img.i][img.j]=img.val;
						ScreenGameplay.matrix[imgnewpos.i][imgnewpos.j]=0;
						
						if(imgCut!=null)
						{
						  group.addActor(imgCut);
						  ScreenGameplay.matrix[imgCut.i][imgCut.j]=imgCut.val;
						  // With viewcounter above 1, the count is shown as images. The
						  // decremented count selects the slot that is reset to the circle
						  // texture, and the reset is skipped when that index is out of range.
						  if(MyGdxGame.viewcounter>1)
						  {
							  
							  if(img.parent==1&&ScreenGameplay.imgUser2!=null)
						    {
						    	ScreenGameplay.wincount[0]--;
						    	if(ScreenGameplay.wincount[0]>=0&&ScreenGameplay.wincount[0]<ScreenGameplay.imgUser2.length)
						    		ScreenGameplay.imgUser2[ScreenGameplay.wincount[0]].setDrawable
						    		(new SpriteDrawable(new Sprite
						    				(GetObjects.getAssetTexture
						    						(MyGdxGame.strPkg+"circle.png"))));
						    }
						    else if (img.parent==2&&ScreenGameplay.imgUser1!=null) 
						    {
						    	ScreenGameplay.wincount[1]--;
						    	if(ScreenGameplay.wincount[1]>=0&&ScreenGameplay.wincount[1]<ScreenGameplay.imgUser1.length)
						    		ScreenGameplay.imgUser1[ScreenGameplay.wincount[1]].setDrawable
						    		(new SpriteDrawable(new Sprite
						    				(GetObjects.getAssetTexture
						    						(MyGdxGame.strPkg+"circle.png"))));
							}
						  }
						  else {
							  // Otherwise any parent other than 1 counts as side 2, and both
							  // labels are refreshed.
							  if(img.parent==1)
							    {
							    	ScreenGameplay.wincount[0]--;
							    	ScreenGameplay.labelcount[0].setText(""+ScreenGameplay.wincount[0]);
							    	ScreenGameplay.labelcount[1].setText(""+ScreenGameplay.wincount[1]);
							    
							    }
							  else 
							  {
								ScreenGameplay.wincount[1]--;
								ScreenGameplay.labelcount[0].setText(""+ScreenGameplay.wincount[0]);
						    	ScreenGameplay.labelcount[1].setText(""+ScreenGameplay.wincount[1]);
							  }
						}
					  }
				}})));
	}

}
