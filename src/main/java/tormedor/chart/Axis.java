package tormedor.chart;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.Format;
import java.text.NumberFormat;

/** A linear or decade log axis; the x axis when its chart marks it so, else a y axis */
public class Axis
{
	protected double axisStart, axisEnd; // in axis units: log10 of the data under log scaling
	protected int numLabels = 5, numMinTicks = 10;
	protected Globals globals;
	Dataset[] data;
	boolean useAllData, logScaling, isXAxis;
	Plotarea plotarea;
	Format labelFormat;
	NumberFormat numberFormat = NumberFormat.getInstance();

	public Axis()
	{
	}

	public Axis(Dataset[] data, boolean useAllData, Plotarea area)
	{
		this.data = data;
		this.useAllData = useAllData;
		plotarea = area;
		globals = area.globals;
	}

	/** Linear: ends rounded out to a step of 1, 2 or 5 times a power of ten;
	 * log: whole decades around the positive data
	 */
	public synchronized void scale()
	{
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		// Without useAllData only the first dataset sets the range, so data needs at least one
		// dataset.
		for (int j = 0; j < (useAllData ? data.length : 1); j++)
			for (int k = 0; k < data[j].data.length; k++)
			{
				double v = isXAxis ? data[j].data[k].x : data[j].data[k].y;
				// Log scaling skips zero and negative values, which have no logarithm.
				if (!logScaling || v > 0)
				{
					min = Math.min(min, v);
					max = Math.max(max, v);
				}
			}
		if (logScaling)
		{
			// Example: data 3 to 11.5 gives decades 0 to 2, so 2 labels, 1 to 100.
			axisStart = Math.floor(Math.log10(min));
			axisEnd = Math.ceil(Math.log10(max));
			numLabels = (int)(axisEnd - axisStart);
		}
		else
		{
			// Divides by the numLabels left by the previous call, 5 at first. Example: 3 to 11.5
			// gives 1.7, rounded to 2, so the axis runs 2 to 12 with 5 labels.
			double step = (max - min)/numLabels;
			double power = Math.pow(10, Math.floor(Math.log10(step)));
			// The cuts at 1.5, 3.5 and 7.5 pick the nearest of 1, 2, 5 or 10.
			step = power * (step/power < 1.5 ? 1 : step/power < 3.5 ? 2 : step/power < 7.5 ? 5 : 10);
			axisStart = Math.floor(min/step)*step;
			axisEnd = Math.ceil(max/step)*step;
			numLabels = (int)Math.round((axisEnd - axisStart)/step);
		}
		// Two minor ticks per label.
		numMinTicks = 2*numLabels;
	}

	/**
	 * i is not used here; value is in data units.
	 */
	protected String getLabel(double value, int i)
	{
		if (labelFormat != null)
			return(labelFormat.format(new Double(value)));
		return(numberFormat.format(value));
	}

	public Format getLabelFormat()
	{
		return(labelFormat);
	}

	public void setLabelFormat(Format format)
	{
		labelFormat = format;
	}

	/**
	 * A null format keeps the current one.
	 */
	public void setLogScaling(boolean value, Format format)
	{
		logScaling = value;
		if (format != null)
			labelFormat = format;
	}

	public boolean getLogScaling()
	{
		return(logScaling);
	}

	/** Pixels from the bottom (y axis) or left (x axis) of the drawing area to a value in axis units */
	int toPixel(double value)
	{
		int low = isXAxis ? plotarea.left : plotarea.bottom;
		int high = isXAxis ? plotarea.right : plotarea.top;
		// Example: axis 2 to 12, bottom 40, top 180: value 4 gives 40 + round(0.2*140) = 68.
		// Values outside the axis land outside the plot area.
		return(low + (int)Math.round((value - axisStart)/(axisEnd - axisStart)*(high - low)));
	}

	/** Pixels to label i, or to minor tick i when minOrMajor is 3 */
	protected int whereOnAxis(int i, int minOrMajor)
	{
		int n = minOrMajor == 3 ? numMinTicks : numLabels;
		return(toPixel(axisStart + i*(axisEnd - axisStart)/n));
	}

	/** Value at the start of the axis, in data units */
	public double getAxisStart()
	{
		return(logScaling ? Math.pow(10, axisStart) : axisStart);
	}

	public double getAxisEnd()
	{
		return(logScaling ? Math.pow(10, axisEnd) : axisEnd);
	}

	public void draw(Graphics g)
	{
		FontMetrics fm = g.getFontMetrics();
		// The x axis row is flipped from bottom-up pixels to image rows.
		int edge = isXAxis ? globals.maxY - plotarea.bottom : plotarea.left;
		if (isXAxis)
			g.drawLine(plotarea.left, edge, plotarea.right, edge);
		else
			g.drawLine(edge, globals.maxY - plotarea.bottom, edge, globals.maxY - plotarea.top);
		for (int i = 0; i <= numMinTicks; i++)
			tick(g, edge, whereOnAxis(i, 3), 3);
		for (int i = 0; i <= numLabels; i++)
		{
			int p = whereOnAxis(i, 1);
			double v = axisStart + i*(axisEnd - axisStart)/numLabels;
			String label = getLabel(getLogScaling() ? Math.pow(10, v) : v, i);
			// Labels get ticks of 6 pixels, minor ticks 3.
			tick(g, edge, p, 6);
			if (isXAxis)
				plotarea.gc.drawSmartString(g, p, edge + 8, 0, 0, fm, label);
			else
				plotarea.gc.drawSmartString(g, edge - 8, globals.maxY - p - fm.getAscent()/2, 2, 0, fm, label);
		}
	}

	void tick(Graphics g, int edge, int p, int length)
	{
		if (isXAxis)
			g.drawLine(p, edge, p, edge + length);
		else
			g.drawLine(edge - length, globals.maxY - p, edge, globals.maxY - p);
	}
}
