package tormedor.chart;

/** Size of the drawing area in pixels */
public class Globals
{
	/**
	 * maxY flips bottom-up plot pixels to image rows, as maxY - p.
	 */
	int maxX, maxY;

	public Globals(int maxX, int maxY)
	{
		this.maxX = maxX;
		this.maxY = maxY;
	}

	public int getMaxY()
	{
		return(maxY);
	}
}
