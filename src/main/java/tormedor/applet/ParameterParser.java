package tormedor.applet;

import java.awt.Color;
import java.awt.Font;
import java.util.Properties;

/** Reads a chart's parameters */
public class ParameterParser
{
	Properties parameters;

	public ParameterParser(Properties parameters)
	{
		this.parameters = parameters;
	}

	/** The parameter's text, or null where absent */
	public String getParameter(String name)
	{
		return(parameters.getProperty(name));
	}

	/** A colour such as #ff0000 */
	public Color getColor(String s)
	{
		// Color.decode throws NumberFormatException on text that is not an integer.
		return(Color.decode(s));
	}

	/** A font such as Serif-BOLD-14 */
	public Font getFont(String s)
	{
		// Font.decode does not throw on odd text; missing parts fall back to PLAIN and size 12.
		return(Font.decode(s));
	}
}
