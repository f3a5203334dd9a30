/*
 * Checks a y axis expected to take its labels from linear scaling but place them logarithmically
 * under log scaling, along with its decade case and plain linear mode. drawn builds a 300 by 200
 * chart as the example does and keeps the datasets in a static array, so a test can swap the data
 * and rescale.
 */
package tormedor.parts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import tormedor.chart.*;

public class NonIntegerLogAxisTest
{
	static Dataset[] data;

	/** A chart of x and y on a NonIntegerLogAxis, joined and drawn as the example does */
	public static Chart drawn(double[] x, double[] y, boolean logScaling)
	{
		Globals globals = new Globals(300, 200); // plot area from y 40 to 180
		data = new Dataset[] { new Dataset(x, y, globals) };
		Plotarea area = new Plotarea(globals);
		NonIntegerLogAxis axis = new NonIntegerLogAxis(data, false, area);
		axis.setLogScaling(logScaling);
		Chart chart = new Chart(data, new Axis(data, false, area), axis);
		axis.transformer = new DataTransform(chart);
		chart.drawGraph();
		return(chart);
	}

	static NonIntegerLogAxis yAxis(double[] y, boolean logScaling)
	{
		// Passes y as x too, so the x axis spans the same values.
		return((NonIntegerLogAxis)drawn(y, y, logScaling).getYAxis());
	}

	@Test
	public void labelsLinearStepsAtTheirLogPlaces()
	{
		NonIntegerLogAxis axis = yAxis(new double[] { 3, 7, 11.5 }, true);
		for (int i = 0; i <= 5; i++)
			assertEquals(String.valueOf(2 + 2*i), axis.getLabel(0, i));
		// Labels 2 to 12 lie on a log scale from 2 to 12: label 1 (value 4) lands at 40 +
		// round(140 × log 2 / log 6) = 94, and minor tick 1 (value 3) at 40 + 32 = 72.
		assertEquals(40 + Math.round(140*Math.log(4/2.0)/Math.log(12/2.0)), axis.whereOnAxis(1, 1));
		assertEquals(40 + Math.round(140*Math.log(3/2.0)/Math.log(12/2.0)), axis.whereOnAxis(1, 3));
	}

	@Test
	public void decadesWhereLinearStartIsZeroUntilRescaled()
	{
		NonIntegerLogAxis axis = yAxis(new double[] { 0, 5, 100 }, true);
		assertEquals(1, axis.getAxisStart(), 1e-9);
		assertEquals(100, axis.getAxisEnd(), 1e-9);
		double[] y = { 150, 200, 250 }; // rescaled to a linear start of 150
		data[0] = new Dataset(y, y, new Globals(300, 200));
		axis.scale();
		assertEquals("200", axis.getLabel(0, 1));
	}

	@Test
	public void linearWhenLogScalingOff()
	{
		NonIntegerLogAxis axis = yAxis(new double[] { 3, 7, 11.5 }, false);
		for (int i = 0; i <= 5; i++)
		{
			assertEquals(String.valueOf(2 + 2*i), axis.getLabel(2 + 2*i, i));
			// 140 pixels over 5 steps gives 28 each, so label 1 is at 68.
			assertEquals(40 + 28*i, axis.whereOnAxis(i, 1));
		}
	}
}
