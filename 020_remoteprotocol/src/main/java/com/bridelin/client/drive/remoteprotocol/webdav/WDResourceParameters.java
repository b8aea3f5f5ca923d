/*
 * Collects query parameters from a path or URL into a map from each name to a list of its values,
 * so a repeated name keeps every value in order.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WDResourceParameters {

	final String TICKET="ticket";
	
	Map<String, List<String>> queryParams = new HashMap<String, List<String>>();
	
	public WDResourceParameters() {
		
	}
	
	public WDResourceParameters(String url) {
		parseProperties(url);
	}
	public List<String> getProperty(String name) {
		return queryParams.get(name);
	}

	public void addProperty(String name, String value)
	{
		// Creates each name's list on its first value.
		if (queryParams.get(name) == null)
		{
			queryParams.put(name, new Vector<String>());
		}
		queryParams.get(name).add(value);
	}
	
	void parseProperties(String s) {
		if(s.contains("?")) {
			// Only the text after the last '?' is parsed, so "/a?x=1?ticket=t" yields only
			// ticket=t.
			int lastInterrog = s.lastIndexOf('?');
			String stringProps = s.substring(lastInterrog+1);
			String []pairs = stringProps.split("&");
			if(pairs!=null && pairs.length>0) {
				for(String pair: pairs) {
					String propVal[] = pair.split("=");
					// A pair with no value is dropped, as "k=" splits to just ["k"]. For "a=b=c"
					// only "b" is stored under "a". Values are not URL-decoded.
					if(propVal!=null && propVal.length>1) {
						addProperty(propVal[0], propVal[1]);
					}
				}
			}
		}
	}

	/**
	 * Existing entries are kept, so parsing the same path twice stores each value twice.
	 */
	public void updateParams(String url) {
		parseProperties(url);
		
	}

	/**
	 * Returns null when no ticket parameter was parsed.
	 */
	public List<String> getTickets()
	{
		return queryParams.get(TICKET);
	}
}
