package tormedor.chart;

import java.awt.Point;

/** Turns data into image pixels through the chart's axes */
public class DataTransform
{
	Chart chart;

	public DataTransform(Chart chart)
	{
		this.chart = chart;
	}

	public Point datumToPoint(Datum datum)
	{
		// Axis pixels count up from the bottom, image rows down from the top.
		return(new Point(place(chart.xAxis, datum.x), chart.globals.getMaxY() - place(chart.yAxis, datum.y)));
	}

	static int place(Axis axis, double value)
	{
		// Under log scaling the value is first turned into axis units, log10.
		return(axis.toPixel(axis.getLogScaling() ? Math.log10(value) : value));
	}
}
