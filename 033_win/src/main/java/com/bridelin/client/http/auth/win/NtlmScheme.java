/*
 * Produces NTLM authorization headers through one SspiNtlm engine held by the instance. The first
 * authenticate call, before any challenge, takes the target or proxy host name from the execution
 * context and the identity from NTCredentials, then starts the engine. Once parseChallenge has
 * stored the server's token, later calls pass it to the engine for the reply. isComplete releases
 * the engine when the exchange is over and leaves the state FAILED, after which authenticate
 * rejects the instance. SSPI errors are logged and rethrown as AuthenticationException.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.auth.win.SspiException;
import com.bridelin.client.auth.win.SspiNtlm;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.annotation.NotThreadSafe;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.MalformedChallengeException;
import org.apache.http.auth.NTCredentials;
import org.apache.http.impl.auth.AuthSchemeBase;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.CharArrayBuffer;

@NotThreadSafe
public class NtlmScheme extends AuthSchemeBase {
    
    /**
     * Same states as in NegotiateScheme; here authenticate sets TOKEN_GENERATED only in the first
     * round.
     */
    enum State {
        UNINITIATED,
        TOKEN_GENERATED,
        CHALLENGE_RECEIVED,
        FAILED,
    }
    
    private static Logger logger = Logger.getLogger(NtlmScheme.class.getName());
    private SspiNtlm engine = new SspiNtlm();
    
    /**
     * Stored trimmed server token; once set it is never cleared, so later rounds always use
     * engine.challenge.
     */
    private String challenge = null;
    /**
     * Package-private, so other classes in this package can read or set it directly.
     */
    State state = State.UNINITIATED;
    
    public NtlmScheme() {
        super();
        
    }
    
    public String getSchemeName() {
        return "Ntlm";
    }

    /**
     * NTLM challenges have no named parameters; unlike NegotiateScheme, a null name is not
     * rejected.
     */
    public String getParameter(String name) {
        return null;
    }

    public String getRealm() {
        return null;
    }

    public boolean isConnectionBased() {
        return true;
    }

    @Override
    protected void parseChallenge(
            final CharArrayBuffer buffer, final int beginIndex, final int endIndex)
            throws MalformedChallengeException {
        // An empty challenge segment is ignored and leaves the state as it was.
        if ( beginIndex != endIndex) {
            challenge = buffer.substringTrimmed(beginIndex, endIndex);
            state = State.CHALLENGE_RECEIVED;
        }
    }
    
    /**
     * @deprecated {@link #authenticate(Credentials, HttpRequest, org.apache.http.protocol.HttpContext)}
     */
    @Override
    @Deprecated
    public Header authenticate(Credentials credentials, HttpRequest request) throws AuthenticationException {
        return authenticate(credentials, request, null);
    }

    
    public Header authenticate(
            Credentials credentials,
            HttpRequest request,
            final HttpContext context) throws AuthenticationException {
        NTCredentials creds = null;
        String user = null;
        String password = null;
        String domain = null;
            
        if (request == null) {
            throw new IllegalArgumentException("HTTP request may not be null");
        }

        // From TOKEN_GENERATED (a token was sent but no new challenge was parsed) or from FAILED,
        // the instance is marked FAILED and this call throws.
        if ((state != State.UNINITIATED) && (state != State.CHALLENGE_RECEIVED)) {
            state = State.FAILED;
            throw new AuthenticationException("Negotiate auth failed. Invalid state.");
        }
        
        String key = null;
        if ( isProxy() ) {
            key = "http.proxy_host";
        } else {
            key = "http.target_host";
        }
                
        String hostName = null;
        // A missing context or host attribute is tolerated, and hostName stays null; the raw host
        // name is passed with no port and no primary-name lookup.
        if ( context != null ) {
            HttpHost host = (HttpHost)context.getAttribute(key);
            if ( host != null ) {
                hostName = host.getHostName();
            }    
        }
            
        try {
            String tokenStr = null;
            if (challenge == null) {
                // Null credentials also fail this instanceof test.
                if (!(credentials instanceof NTCredentials)) {
                    throw new AuthenticationException("NTCredentials required.");
                }
                creds = (NTCredentials) credentials;
                if (creds != null) {
                    user = creds.getUserName();
                    if (user != null) {
                        password = creds.getPassword();
                    }
                    if (user != null) {
                        domain = creds.getDomain();
                        // The domain is merged into the name only when the user already contains
                        // "@" and the domain is non-empty; user "u" with domain "D" is passed as
                        // "u" and "D" unchanged.
                        if (user.contains("@") && (domain != null) && (domain.length() > 0)) {
                            user = user + "@" + domain;
                            domain = "";
                        }
                        // A null domain is sent to the engine as "".
                        if (domain == null) {
                            domain = "";
                        }
                    }
                }
                tokenStr = engine.start(hostName, user, password, domain);
                state = State.TOKEN_GENERATED;
            } else {
                // The state is not changed here, so it stays CHALLENGE_RECEIVED after the reply.
                tokenStr = engine.challenge(challenge);
            }
            
            String headerName = null;
            if ( isProxy() ) {
                headerName = "Proxy-Authorization";
            } else {
                headerName = "Authorization";
            }
            
            return new BasicHeader(headerName, "NTLM " + tokenStr);
        } catch (SspiException ex) {
            logger.log(Level.SEVERE, null, ex);
            throw new AuthenticationException("Unexpected exception while authenticating.", ex);
        }
    }

    public boolean isComplete() {
        boolean retVal = false;
        try {
            // Once true, the engine is released and nulled and the state is set to FAILED, so
            // later calls return true from the state test alone; an SspiException leaves retVal as
            // it was when thrown.
            retVal = (state == State.FAILED) || engine.isComplete();
            if (retVal) {
                if (engine != null) {
                    engine.release();
                    engine = null;
                }
                state = State.FAILED;
            }
        } catch (SspiException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return retVal;
    }
}
