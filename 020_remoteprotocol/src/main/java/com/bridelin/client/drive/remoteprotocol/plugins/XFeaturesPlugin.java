/*
 * Adds a random numeric challenge to the X-Features request header before login, then checks the
 * server's X-Features response header after login. The challenge field is shared between the two
 * calls, so beforeLogin must run before afterLogin on the same instance. A missing header, a
 * non-numeric first value or a wrong answer each raise XFeaturesVerificationException.
 */
package com.bridelin.client.drive.remoteprotocol.plugins;

import com.bridelin.client.drive.remoteprotocol.MethodManipulationPlugin;

import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

/**
 *
 * Client PlugIn for X-Features header extension support for verifying server
 *
 */
public class XFeaturesPlugin implements MethodManipulationPlugin
{
	public static final String XFEATURES = "X-Features";

	private int challenge = 0;
	Random chalengeGenerator = new Random();

	// value the server is expected to answer for the given challenge
	private int getExpectedResult(int challenge)
	{
		// The result is always in 0..180 because the challenge is positive; for example, challenge
		// 10 gives 250 % 181 = 69.
		return (challenge * 25) % 181;
	}

	public void beforeLogin(HttpRequest method)
	{
		// nextInt(32768) yields 0..32767, and zero is replaced by 1, so the header carries a value
		// from 1 to 32767.
		challenge = chalengeGenerator.nextInt(Short.MAX_VALUE + 1);
		if(challenge == 0)
			challenge = 1;
		else if(challenge < 0)
			challenge *= -1;
            method.setHeader(XFEATURES, String.valueOf(challenge));
	}

	public void afterLogin(HttpResponse method)  throws XFeaturesVerificationException
	{
        	Header challengeHeader = method.getFirstHeader(XFEATURES);
            if(challengeHeader != null)
            {
                    String headerValue = challengeHeader.getValue();
                    String[] headerValueParts = headerValue.split(",");
                    if (headerValueParts.length > 0) {
                    	try {
                    		// Only the first comma-separated part is compared, after trimming; any
                    		// later parts are ignored.
                    		int responseValue = Integer.parseInt(headerValueParts[0].trim());
                    		if (getExpectedResult(challenge) != responseValue)
                    			throw new XFeaturesVerificationException("SAP server verification failed");
                    	} catch (NumberFormatException ex) {
                    		throw new XFeaturesVerificationException("Reading response failed", ex);
                    	}
                    }
            }
            else
            {
                    throw new XFeaturesVerificationException("You are connecting not supported server");
            }
	}
}
