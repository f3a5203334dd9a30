package tormedor.chart;

/** A series of points, a Datum each */
public class Dataset
{
	Datum[] data;

	public Dataset(double[] x, double[] y, Globals globals)
	{
		data = new Datum[x.length];
		// Length follows x; y needs at least as many entries and extra ones are ignored.
		for (int i = 0; i < x.length; i++)
			data[i] = new Datum(x[i], y[i], globals);
	}
}
