/*
 * Splits command-line words into named lists of values; the constructor does all parsing, and
 * valuesFor and valueFor read the result.
 */
package run.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Arguments
    {
    protected final Map<String, List<String>> map = new HashMap<String, List<String>>();
    
    /**
     * Bare words go to the current list, which starts as defaultName's; "-key" switches the
     * current list, while "-key=value" adds one value without switching. With default "from", "a
     * -x b -y=c d" gives from=[a], x=[b,d], y=[c].
     */
    public Arguments( String defaultName, String [] argStrings )
        {
        List<String> current = new ArrayList<String>();
        map.put( defaultName, current );
        for (String arg: argStrings)
            {
            if (arg.startsWith( "-" ))
                {
                String keyString = arg.substring( 1 );
                int eqPos = keyString.indexOf( '=' );
                if (eqPos < 0) current = listForKey( keyString );
                else
                    {
                    String key = keyString.substring( 0, eqPos );
                    String value = keyString.substring( eqPos + 1 );
                    listForKey( key ).add( value );
                    }
                }
            else current.add( arg );
            }
        }

    /**
     * Repeated keys reuse one list, so their values accumulate in order.
     */
    protected List<String> listForKey( String key )
        {
        List<String> result = map.get( key );
        if (result == null)
            { map.put( key, result = new ArrayList<String>() ); }
        return result;
        }
    
    /**
     * Returns the stored list itself when present, so changes to it show in later lookups; an
     * absent key gets a fresh empty list.
     */
    public List<String> valuesFor( String key )
        {
        List<String> values = map.get( key );
        return values == null ? new ArrayList<String>() : values;
        }
    
    /**
     * Uses only the first value when several were given.
     */
    public String valueFor( String key, String ifAbsent )
        {
        List<String> values = map.get( key );
        return values == null || values.isEmpty() ? ifAbsent : values.get( 0 );
        }
    }
