/*
 * Checks that event labels painted over a log-scaled chart draw each dated event as a vertical
 * line in its grid colour across the data's value range, with its label beside it. Event 0 has an
 * ISO date, both colours and a label; event 3 has a slash date and only a grid colour, and is
 * expected to appear although events 1 and 2 are absent.
 */
package tormedor.contrib;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Properties;

import org.junit.Test;

import tormedor.applet.DateStreamReader;
import tormedor.chart.*;
import tormedor.parts.NonIntegerLogAxisTest;

public class EventLabelsTest
{
	@Test
	public void drawsEachDatedEventLineWithItsLabelBeside() throws Exception
	{
		Properties parameters = new Properties();
		parameters.setProperty("event0Date", "2024-03-01");
		parameters.setProperty("event0Label", "Launch");
		parameters.setProperty("event0GridColor", "#ff0000");
		parameters.setProperty("event0LabelColor", "#00ff00");
		parameters.setProperty("event3Date", "06/01/2024");
		parameters.setProperty("event3GridColor", "#0000ff");
		DateStreamReader parser = new DateStreamReader(parameters);
		double[] x = { parser.dateParse("2024-01-01"), parser.dateParse("2024-12-01") };
		Chart chart = NonIntegerLogAxisTest.drawn(x, new double[] { 2, 12 }, true);
		Globals globals = chart.getGlobals();
		BufferedImage out = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		new EventLabels(chart, parser).paint(out.getGraphics());

		DataTransform transformer = new DataTransform(chart);
		// The x of 0 plays no part; only the rows for values 12 and 2 are used, and top has the
		// smaller pixel y.
		Point top = transformer.datumToPoint(new Datum(0, 12, globals));
		Point bottom = transformer.datumToPoint(new Datum(0, 2, globals));
		double[] dates = { parser.dateParse("2024-03-01"), Date.parse("06/01/2024") };
		int[] colors = { 0xff0000, 0x0000ff };
		boolean labelled = false;
		for (int e = 0; e < 2; e++)
		{
			int column = transformer.datumToPoint(new Datum(dates[e], 2, globals)).x;
			for (int y = top.y; y <= bottom.y; y++)
			{
				// getRGB returns ARGB, so masking drops the alpha: 0xffff0000 & 0xffffff is
				// 0xff0000.
				assertEquals(colors[e], out.getRGB(column, y) & 0xffffff);
				// Only event 0 has a label; any green pixel 3 to 19 pixels right of its line
				// counts.
				for (int dx = 3; dx < 20 && e == 0; dx++)
					labelled |= (out.getRGB(column + dx, y) & 0xffffff) == 0x00ff00;
			}
		}
		assertTrue(labelled);
	}
}
