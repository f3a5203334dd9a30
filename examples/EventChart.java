/*
 * Builds a twelve-point monthly series and draws it on a date x axis and a log-scaled y axis, then
 * paints the events from the properties file onto a fresh image and writes it as a PNG. The chart,
 * axes and plot area share one 640 by 400 Globals, and the one parser both parses dates and
 * supplies the events.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Properties;
import javax.imageio.ImageIO;

import tormedor.applet.DateStreamReader;
import tormedor.chart.*;
import tormedor.contrib.EventLabels;
import tormedor.parts.NonIntegerLogAxis;

/** Draws a year of data on a NonIntegerLogAxis with the events of a parameter file:
 * java -cp target/classes examples/EventChart.java examples/events.properties chart.png
 */
public class EventChart
{
	public static void main(String[] args) throws Exception
	{
		Properties parameters = new Properties();
		parameters.load(new FileReader(args[0]));
		DateStreamReader parser = new DateStreamReader(parameters);
		Globals globals = new Globals(640, 400);
		double[] x = new double[12], y = new double[12];
		for (int m = 0; m < 12; m++)
		{
			x[m] = parser.dateParse(String.format("2024-%02d-01", m + 1));
			// Rises evenly from 2 in January (m = 0) to 12 in December (m = 11 gives 2 + 10).
			y[m] = 2 + m*10.0/11;
		}
		Dataset[] data = { new Dataset(x, y, globals) };
		Plotarea area = new Plotarea(globals);
		Axis xAxis = new Axis(data, false, area);
		xAxis.setLabelFormat(new SimpleDateFormat("MMM d"));
		NonIntegerLogAxis yAxis = new NonIntegerLogAxis(data, false, area);
		yAxis.setLogScaling(true);
		Chart chart = new Chart(data, xAxis, yAxis);
		// Needs the finished chart, so it can only be set once the Chart exists.
		yAxis.transformer = new DataTransform(chart);
		chart.drawGraph();
		BufferedImage out = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
		new EventLabels(chart, parser).paint(out.getGraphics());
		ImageIO.write(out, "png", new File(args[1]));
	}
}
