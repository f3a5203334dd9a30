/*
 * Reads up to twenty numbered event settings from a parameter parser and draws each dated event as
 * a vertical line across the chart's Y range, with an optional rotated label. The constructor
 * sizes seven parallel arrays to twenty slots and fills them once through getGridEvents. Paint
 * then walks the same indices and skips any slot whose date is still 0. Lines and labels are drawn
 * onto the chart's image, which is then copied onto the given Graphics.
 */
package tormedor.contrib;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Date;

import tormedor.applet.DateStreamReader;
import tormedor.applet.ParameterParser;
import tormedor.chart.Chart;
import tormedor.chart.DataTransform;
import tormedor.chart.Datum;
import tormedor.chart.Gc;

/**
 * Allow vertical event labels
 *
 * Adds "event<number>Label" parameter name
 * e.g. "event0Label"="My first event"
 */
public class EventLabels {
    /**
     * Event X values; 0 marks an unused slot, so an event whose parsed date is exactly 0 is never
     * drawn.
     */
    double [] eventDates;
    /**
     * Fraction of the line's height, measured from the Y-axis start, at which the label is placed;
     * defaults to 0.1.
     */
    double [] eventPositions;
    /**
     * Pixel shift of the label to the right of its line; defaults to 3.
     */
    int [] eventOffsets;
    String [] eventLabels;
    Color [] eventGridColors;
    Color [] eventLabelColors;
    Font [] eventLabelFonts;
    ParameterParser parser;	
    Chart chart;

    public EventLabels(Chart chart,ParameterParser parser) {
	this.chart = chart;
	this.parser = parser;
	// The array length fixes the parameter indices to event0 through event19, and every other
	// array is sized from it.
	eventDates = new double[20];
	for(int i=0;i<eventDates.length;i++)
	    eventDates[i]=0;
	eventLabels = new String[eventDates.length];
	eventGridColors = new Color[eventDates.length];
	eventLabelColors = new Color[eventDates.length];
	eventPositions = new double[eventDates.length];
	eventOffsets = new int[eventDates.length];
	eventLabelFonts = new Font[eventDates.length];
	getGridEvents();
    }
	
    /**
     * Each parameter family is read in its own loop. Missing colors stay null, while missing
     * position, offset and font get defaults. A malformed Position or Offset value throws
     * NumberFormatException out of the constructor.
     */
    private void getGridEvents() {
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "Date");
            try { 
                if(s != null) 
                    eventDates[i] 
                        = ((DateStreamReader)this.parser).dateParse(s); 
            } catch(Exception e) { 
                // A failed dateParse, or a parser that is not a DateStreamReader, falls back to
                // Date.parse; text that neither reads leaves the slot unused.
                try { eventDates[i] = Date.parse(s); } catch(IllegalArgumentException e2) { }
            }
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "Label");
            if(s != null) eventLabels[i] = s;
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "GridColor");
            if(s != null) eventGridColors[i] = this.parser.getColor(s);
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "LabelColor");
            if(s != null) eventLabelColors[i] = this.parser.getColor(s);
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "Position");
            if(s != null) eventPositions[i] = new Double(s).doubleValue();
            else eventPositions[i] = 0.1;
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "Offset");
            if(s != null) eventOffsets[i] = Integer.parseInt(s);
            else eventOffsets[i] = 3;
        }
        for(int i=0;i<eventDates.length;i++) {
            String s = getParameter("event" + i + "LabelFont");
            if(s != null) eventLabelFonts[i] = this.parser.getFont(s);
            else eventLabelFonts[i] = Gc.defaultFont;
        }
    }

    public String getParameter(String name) {
        return this.parser.getParameter(name);
    }

    public void paint(Graphics g) {
        // Both ends are in data units, so each event line spans the whole Y axis whatever its
        // range.
        double yStart = chart.getYAxis().getAxisStart();
        double yEnd = chart.getYAxis().getAxisEnd();

        double xVal = 0; // Used for all events, so can create here once
        Datum datumStart = new Datum(xVal, yStart, chart.getGlobals());
        Datum datumEnd = new Datum(xVal, yEnd, chart.getGlobals());
        Graphics gi = chart.getImage().getGraphics();
        DataTransform transformer = new DataTransform(chart);
        for(int i=0;i<eventDates.length;i++) {
            gi.setFont(eventLabelFonts[i]);
            FontMetrics fm = gi.getFontMetrics();
            if(eventDates[i] != 0) {
                datumStart.setX(eventDates[i]);
                datumEnd.setX(eventDates[i]);
                // A null color keeps whatever color was last set, so a color can carry over from
                // an earlier event or label.
                if(eventGridColors[i] != null) gi.setColor(eventGridColors[i]);
                Point p1 = transformer.datumToPoint(datumStart);
                Point p2 = transformer.datumToPoint(datumEnd);
                gi.drawLine(p1.x,p1.y,p2.x,p2.y);
                if(eventLabelColors[i] != null) gi.setColor(eventLabelColors[i]);
                // For example, p1.y=400, p2.y=100 and position 0.1 give 300*0.9+100 = 370, near
                // the bottom of the line.
                if(eventLabels[i] != null) {
                    // Vertical (90 degree) label beside the event line
                    chart.getPlotarea().getGc().drawSmartString(gi, 
                        p1.x + eventOffsets[i], 
                        (int)((p1.y - p2.y) * (1.0 - eventPositions[i])) + p2.y, 
                        1, 90, fm, eventLabels[i]);
                }
            }
        }
        // Releases the Graphics taken from the chart image; the passed-in g is left for the
        // caller.
        gi.dispose();
        g.drawImage(chart.getImage(),0,0,null);
    }
}
