/*
 * Holds one point's x and y, which DataTransform maps to pixels.
 */
package tormedor.chart;

/** One data point */
public class Datum
{
	double x, y;

	public Datum(double x, double y, Globals globals)
	{
		this.x = x;
		this.y = y;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public void setY(double y)
	{
		this.y = y;
	}
}
