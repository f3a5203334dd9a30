package tormedor.parts;

import java.awt.Point;
import java.text.Format;
import java.text.NumberFormat;

import tormedor.chart.Axis;
import tormedor.chart.DataTransform;
import tormedor.chart.Dataset;
import tormedor.chart.Datum;
import tormedor.chart.Plotarea;

/* Extension to allow non-integer ranged log
 * drawing. This will not handle negative value
 */
public class NonIntegerLogAxis extends Axis {
	static final double LOG_10_E = 0.4342942;

	double labelIncrement = 0;  // Change between ticks

	double minTickIncrement = 0; // Change between minor ticks

	double linearStart = 0; // Start of linear axis

	public DataTransform transformer = null;
	Datum datum = null;
	NumberFormat numberFormat = NumberFormat.getInstance();
	boolean conventionalLogScaling = false;
	/** Empty constructor */
	public NonIntegerLogAxis()
	{
		super();
	}

	/** Create a non-integer log axis */
	public NonIntegerLogAxis(Dataset[] data,boolean useAllData,Plotarea area)
	{
		super(data,useAllData,area);
	}

	protected String getLabel(double value, int i)
	{
		if (conventionalLogScaling || getLogScaling() == false)
			return(super.getLabel(value,i));

		// The label comes from the linear spacing, not the log position, so label i shows
		// linearStart + i*labelIncrement.
		double adjValue = linearStart + i*labelIncrement;

		Format format = getLabelFormat();

		if (format != null)
		{
			return(format.format(new Double(adjValue) ));
		}

		return(numberFormat.format(adjValue));
	}

	/** Base-10 logarithm
	 */
	 static double log10(double value)
	 {
		return( Math.log(value) * LOG_10_E);
	 }

	/** Scales linearly first, then converts the axis range to log10,
	 * keeping the linear increments for labels and ticks
	 */
	public synchronized void scale()
	{
		if (getLogScaling() == false)
		{
			super.scale();
			return;
		}

		// The base scale() must work on the linear range first so the linear label and tick
		// spacing can be kept.
		setLogScaling(false); // Turn off temporarily
		conventionalLogScaling = false;

		// Preliminary scale
		super.scale();

		// log10(0) would be negative infinity, so the base log scaling is used instead, until a
		// rescale to a nonzero start.
		if (axisStart == 0)
		{
			// Cannot take log(0), so use normal log mechanics
			setLogScaling(true);
			conventionalLogScaling = true;
			super.scale();
			return;
		}


		// For a range of 2 to 12 with 5 labels, labels step by 2 in data units while the axis ends
		// become log10 values.
		labelIncrement = (axisEnd - axisStart)/numLabels;
		minTickIncrement = (axisEnd - axisStart)/numMinTicks;

		linearStart = axisStart;

		axisStart = log10(axisStart);

		axisEnd = log10(axisEnd);

		setLogScaling(true);
	}

	/** Set the log scaling of this axis */
	public void setLogScaling(boolean value)
	{
		super.setLogScaling(value,null);
	}

	/** Where on axis method for the log axis must be overridden since the
	 * indicies are no longer direct offsets into the array
	 */
	 protected int whereOnAxis(int i, int minOrMajor)
	 {
		if (conventionalLogScaling || getLogScaling() == false)
			return(super.whereOnAxis(i,minOrMajor));

		if (datum == null)
			datum =  new Datum(0, 0,globals);

		if (minOrMajor == 3) // minor tick
			datum.setY(linearStart + i*minTickIncrement);
		else
			datum.setY(linearStart + i*labelIncrement);

		// need Y only
		Point point = transformer.datumToPoint(datum);

		// Converts the screen y to a distance up from the bottom of the drawing area.
		return(globals.getMaxY() - point.y);
	}
}
