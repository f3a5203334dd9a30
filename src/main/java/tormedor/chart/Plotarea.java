package tormedor.chart;

/** The rectangle inside the axes, in pixels from the lower left corner */
public class Plotarea
{
	Globals globals;
	/**
	 * Margins of 60 left, 40 bottom, 30 right, 20 top; 300 by 200 gives right 270, top 180.
	 */
	int left = 60, bottom = 40, right, top;
	Gc gc = new Gc();

	public Plotarea(Globals globals)
	{
		this.globals = globals;
		right = globals.maxX - 30;
		top = globals.maxY - 20;
	}

	public Gc getGc()
	{
		return(gc);
	}
}
