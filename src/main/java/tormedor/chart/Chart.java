/*
 * Holds datasets and two axes, and on drawGraph paints a white background, both axes and the
 * joined points in blue into its own image sized from the shared Globals.
 */
package tormedor.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

/** A line chart of datasets on an x and a y axis, drawn into an image */
public class Chart
{
	Dataset[] data;
	Axis xAxis, yAxis;
	Globals globals;
	Plotarea plotarea;
	BufferedImage image;

	public Chart(Dataset[] data, Axis xAxis, Axis yAxis)
	{
		this.data = data;
		this.xAxis = xAxis;
		this.yAxis = yAxis;
		// Only this constructor marks the x axis; otherwise both axes default to y axes.
		xAxis.isXAxis = true;
		plotarea = yAxis.plotarea;
		globals = yAxis.globals;
		image = new BufferedImage(globals.maxX, globals.maxY, BufferedImage.TYPE_INT_RGB);
	}

	public void drawGraph()
	{
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, globals.maxX, globals.maxY);
		g.setColor(Color.black);
		g.setFont(Gc.defaultFont);
		// Scaling must come before drawing and the transform, because toPixel uses the ends set
		// here; each call rescales from the current data.
		xAxis.scale();
		yAxis.scale();
		xAxis.draw(g);
		yAxis.draw(g);
		g.setColor(Color.blue);
		DataTransform transformer = new DataTransform(this);
		// Joins consecutive points, so a dataset of one point draws nothing.
		for (int j = 0; j < data.length; j++)
			for (int k = 1; k < data[j].data.length; k++)
			{
				Point p1 = transformer.datumToPoint(data[j].data[k - 1]);
				Point p2 = transformer.datumToPoint(data[j].data[k]);
				g.drawLine(p1.x, p1.y, p2.x, p2.y);
			}
	}

	public Axis getYAxis()
	{
		return(yAxis);
	}

	public Globals getGlobals()
	{
		return(globals);
	}

	public BufferedImage getImage()
	{
		return(image);
	}

	public Plotarea getPlotarea()
	{
		return(plotarea);
	}
}
