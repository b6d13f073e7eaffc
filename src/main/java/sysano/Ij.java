package sysano;

/**
 * One cell of the board, row i and column j.
 */
public class Ij
{
   public int i, j;

   public Ij(int i, int j)
   {
      this.i = i;
      this.j = j;
   }
}
