package tormedor.chart;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** Text drawing */
public class Gc
{
	public static Font defaultFont = new Font("SansSerif", Font.PLAIN, 12);

	/** Draws str turned angle degrees counter-clockwise about (x, y), its top on that point;
	 * justify 0 centres it there, 1 starts it there, 2 ends it there
	 */
	public void drawSmartString(Graphics g, int x, int y, int justify, int angle, FontMetrics fm, String str)
	{
		// Draws on a copy so the rotation and font do not stay on the caller's Graphics; the copy
		// is disposed after.
		Graphics2D g2 = (Graphics2D)g.create();
		int width = fm.stringWidth(str);
		g2.setFont(fm.getFont());
		g2.rotate(Math.toRadians(-angle), x, y);
		g2.drawString(str, justify == 1 ? x : justify == 0 ? x - width/2 : x - width, y + fm.getAscent());
		g2.dispose();
	}
}
