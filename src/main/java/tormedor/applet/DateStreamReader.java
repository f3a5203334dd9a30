package tormedor.applet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Properties;

/** A parameter reader that also reads dates */
public class DateStreamReader extends ParameterParser
{
	public DateStreamReader(Properties parameters)
	{
		super(parameters);
	}

	/** Milliseconds since 1970 of a yyyy-MM-dd date; throws on other text */
	public long dateParse(String s) throws ParseException
	{
		// A new format on each call, parsed in the default time zone, so the same text gives
		// different milliseconds in different zones.
		return(new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime());
	}
}
