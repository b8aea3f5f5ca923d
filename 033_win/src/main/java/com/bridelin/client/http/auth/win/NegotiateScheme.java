/*
 * Runs a multi-round Negotiate handshake through one SspiNegotiate engine kept for the life of the
 * instance. The first authenticate call comes before any challenge: it resolves the service host
 * from the execution context, builds the user name from NTCredentials and asks the engine to
 * start. Later calls feed each server challenge saved by parseChallenge back to the engine. A
 * small state machine enforces the alternation: authenticate moves to TOKEN_GENERATED, and a
 * non-empty challenge moves back to CHALLENGE_RECEIVED. An out-of-order call or an empty follow-up
 * challenge ends in FAILED, and isComplete releases the engine once the handshake is over.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.auth.win.SspiException;
import com.bridelin.client.auth.win.SspiNegotiate;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.InvalidCredentialsException;
import org.apache.http.auth.MalformedChallengeException;
import org.apache.http.auth.NTCredentials;
import org.apache.http.impl.auth.AuthSchemeBase;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.CharArrayBuffer;

public class NegotiateScheme extends AuthSchemeBase {

    /**
     * Progresses from UNINITIATED into alternating TOKEN_GENERATED and CHALLENGE_RECEIVED; FAILED
     * is final for the instance.
     */
    enum State {
        UNINITIATED,
        TOKEN_GENERATED,
        CHALLENGE_RECEIVED,
        FAILED,
    }

    private static Logger logger = Logger.getLogger(NegotiateScheme.class.getName());
    /**
     * Holds the SSPI context across rounds; it becomes null once isComplete releases it.
     */
    private SspiNegotiate engine = new SspiNegotiate();

    /**
     * Last server token; once set it is never cleared, so every later authenticate goes through
     * engine.challenge rather than start.
     */
    private String challenge = null;
    private State state;
    /**
     * When true, the port is left off the server name handed to the engine at start.
     */
    private boolean stripPort;

    
    public NegotiateScheme(boolean stripPort) {
        super();
        this.state = State.UNINITIATED;
        this.stripPort = stripPort;
    }

    public NegotiateScheme() {
        this(false);
    }

    public String getSchemeName() {
        return "Negotiate";
    }

    /**
     * Negotiate challenges carry no named parameters, so any non-null name yields null.
     */
    public String getParameter(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Parameter name may not be null");
        }
        return null;
    }

    public String getRealm() {
        return null;
    }

    /**
     * Returns true because the handshake context in the engine spans several requests on one
     * connection.
     */
    public boolean isConnectionBased() {
        return true;
    }

    @Override
    protected void parseChallenge(
            final CharArrayBuffer buffer, final int beginIndex, final int endIndex)
            throws MalformedChallengeException {
        // An empty header before any token was sent leaves the state UNINITIATED. An empty one
        // later marks FAILED, so the next authenticate throws.
        if ( beginIndex != endIndex) {
            challenge = buffer.substringTrimmed(beginIndex, endIndex);
            state = State.CHALLENGE_RECEIVED;
            logger.log(Level.FINE, "Received challenge '"+challenge+"' from the auth server");
        }else if ( state != State.UNINITIATED) {
            state = State.FAILED;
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
        
        // Checked before the request null check, so a finished or rejected handshake always
        // reports an authentication failure.
        if (state == State.FAILED) {
            throw new AuthenticationException("Negotiate auth failed.");
        }

        
        
        if (request == null) {
            throw new IllegalArgumentException("HTTP request may not be null");
        }
        
        // A second authenticate without a new challenge in between finds TOKEN_GENERATED; the
        // state becomes FAILED and this call throws.
        if ((this.state != State.UNINITIATED) && (this.state != State.CHALLENGE_RECEIVED)) {
            this.state = State.FAILED;
            throw new AuthenticationException("Negotiate auth failed. Invalid state.");
        }
        
        try {
            
            String tokenStr = null;
            // First round: no challenge has arrived yet, so the engine starts a new context.
            if (challenge == null) {
                String authServer = null;
                String key = null;
                if ( isProxy() ) {
                    key = "http.proxy_host";
                } else {
                    key = "http.target_host";
                }
                
                // With a null context, as from the deprecated overload, authServer stays null and
                // is passed to the engine as null; a context lacking the host attribute throws
                // instead.
                if ( context != null ) {
                    HttpHost host = (HttpHost)context.getAttribute(key);
                    if ( host == null ) {
                        throw new AuthenticationException("Authentication host is not set in the execution context");
                    }
                    authServer =  engine.getPrimaryHostNameForSpn(host.getHostName());
                    // The port is appended only when positive and stripPort is false: port 8080
                    // turns the engine's primary host name into that name plus ":8080", while an
                    // HttpHost with no explicit port (-1) adds nothing.
                    if ( !stripPort && (host.getPort() > 0) ) {
                        authServer = authServer + ":" + host.getPort();
                    }    
                }
                
                // Null credentials fail this instanceof test as well.
                if (!(credentials instanceof NTCredentials)) {
                    throw new AuthenticationException("NTCredentials required.");
                }
                creds = (NTCredentials) credentials;
                if (creds != null) {
                    user = creds.getUserName();
                    if (user != null) {
                        password = creds.getPassword();
                    }
                    // A non-empty domain is folded into the name, so user "u" with domain "D"
                    // becomes "u@D". Domain is then passed as "" whenever a user is present, and
                    // stays null when there is none.
                    if (user != null) {
                        domain = creds.getDomain();
                        if ((domain != null) && (domain.length() > 0)) {
                            user = user + "@" + domain;
                        }
                        domain = "";
                    }
                }
                // start yields the first token; the state moves on only if it returns without an
                // SspiException.
                tokenStr = engine.start(authServer, user, password, domain);
                this.state = State.TOKEN_GENERATED;
            } else {
                // Later rounds turn the stored challenge into the reply token.
                tokenStr = engine.challenge(challenge);
                this.state = State.TOKEN_GENERATED;
            }
            
            String headerName = null;
            if ( isProxy() ) {
                headerName = "Proxy-Authorization";
            } else {
                headerName = "Authorization";
            }
            
            return new BasicHeader(headerName, "Negotiate " + tokenStr);
        } catch (SspiException ex) {
            logger.log(Level.SEVERE, null, ex);
            // SSPI codes for denied logon, unknown credentials and missing credentials
            if ( (ex.getNativeCode() == SspiException.SEC_E_LOGON_DENIED) ||
                 (ex.getNativeCode() == SspiException.SEC_E_UNKNOWN_CREDENTIALS) ||
                 (ex.getNativeCode() == SspiException.SEC_E_NO_CREDENTIALS) ) {
                throw new InvalidCredentialsException("Wrong credentials.", ex);
            } else {
                throw new AuthenticationException("Unexpected exception while authenticating.", ex);
            } 
        }
    }

    public boolean isComplete() {
        boolean retVal = false;
        try {
            // When the handshake ends, the engine is released and the state is pinned to FAILED.
            // Later calls then return true from the state test alone, without touching the nulled
            // engine, and any authenticate on this instance throws.
            retVal = (state == State.FAILED) || engine.isComplete();
            if (retVal) {
                if (engine != null) {
                    engine.release();
                    engine = null;
                }
                state = State.FAILED;
            }
            return retVal;
        } catch (SspiException ex) {
            logger.log(Level.SEVERE, null, ex);
            return retVal;
        }
    }
}
