/*
 * Produces HTTP Digest authorization headers by handing the raw challenge text, the request method
 * and URI, and optional user credentials to an SspiDigest engine. The base RFC2617Scheme parses
 * the challenge into named parameters. parseChallenge also keeps the trimmed challenge string,
 * which authenticate requires and passes unchanged to the engine. A successful authenticate marks
 * the scheme complete unless the parsed challenge carries stale=true. SSPI failures are logged and
 * mapped either to DigestSSPInternalErrorException or to a general AuthenticationException.
 */
package com.bridelin.client.http.auth.win;

import com.bridelin.client.auth.win.SspiDigest;
import com.bridelin.client.auth.win.SspiException;
import com.bridelin.client.http.auth.DigestSSPInternalErrorException;
import com.bridelin.client.http.auth.utils.AuthUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.annotation.NotThreadSafe;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.MalformedChallengeException;
import org.apache.http.impl.auth.RFC2617Scheme;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.CharArrayBuffer;

/**
 * Instances keep mutable per-challenge state in fields (parameters, raw challenge text, completion
 * flag), so one instance serves one exchange on one thread.
 */
@NotThreadSafe
public class DigestScheme extends RFC2617Scheme {

    private static Logger logger = Logger.getLogger(DigestScheme.class.getName());

    /** Flag whether authentication process has been completed */
    private boolean complete;

    /**
     * Raw challenge text after the scheme name, trimmed; it stays null until parseChallenge sees a
     * non-empty segment, and authenticate refuses to run while it is null.
     */
    private String challenge = null;
    
    /**
     * Compared against SspiException.getNativeCode in authenticate to choose the more specific
     * exception type.
     */
    private final int SEC_E_INTERNAL_ERROR = 0x80090304;
    
    /**
     * Default constructor for the Digest authetication scheme.
     */
    public DigestScheme() {
        super();
        this.complete = false;
    }


    /**
     * Processes the Digest challenge.
     * 
     * @param buffer the challengeBuffer containing the challenge.
     * @param beginIndex the beginIndex value where the challenge starts.
     * @param endIndex the endIndex value where the challenge ends.
     * 
     */
    @Override
    protected void parseChallenge(
            final CharArrayBuffer buffer,
            int beginIndex, int endIndex) throws MalformedChallengeException {
        
        // The base parser fills the parameter map read by getParameter and getRealm, so it must
        // run before the realm and nonce checks.
        super.parseChallenge(buffer, beginIndex, endIndex);
        if ( getParameter("realm") == null) {
            throw new MalformedChallengeException("missing realm in challange");
        }
        if ( getParameter("nonce") == null) {
            throw new MalformedChallengeException("missing nonce in challange");
        }
        
        // For a challenge such as realm="r", nonce="n" the segment is non-empty, so its trimmed
        // text is stored verbatim for the engine.
        if ( beginIndex != endIndex) {
            challenge = buffer.substringTrimmed(beginIndex, endIndex);
        }
    }
    
    /**
     * The stale value is compared ignoring case, so stale="TRUE" also reports incomplete, even
     * after a header was already built.
     */
    public boolean isComplete() {
        String s = getParameter("stale");
        if ("true".equalsIgnoreCase(s)) {
            return false;
        } else {
            return this.complete;
        }
    }
    
    public String getSchemeName() {
        return "digest";
    }
    
    /**
     * Each Digest header is computed per request from the stored challenge, not tied to one
     * connection.
     */
    public boolean isConnectionBased() {
        return false;
    }
    
    /**
     * @deprecated {@link #authenticate(Credentials, HttpRequest, org.apache.http.protocol.HttpContext)}
     */
    @Override
    @Deprecated
    public Header authenticate(
            Credentials credentials,
            HttpRequest request) throws AuthenticationException {
        // Delegates with a null context, which this class never reads.
        return authenticate(credentials, request, null);
    }


    public Header authenticate(
            Credentials credentials,
            HttpRequest request,
            final HttpContext context) throws AuthenticationException {

        if (credentials == null) {
            throw new IllegalArgumentException("Credentials may not be null");
        }
        if (request == null) {
            throw new IllegalArgumentException("HTTP request may not be null");
        }

        // Covers the cases where parseChallenge was never reached or saw an empty segment.
        if ( challenge == null ) {
            throw new AuthenticationException("Challenge was not obtained.");
        }
        
        try {
            String method = request.getRequestLine().getMethod();
            String uri = request.getRequestLine().getUri();
            String user = null;
            String password = null;
            String realm = null;
                
            
            // User, password and realm are sent only when the normalized credentials name a
            // non-empty user; otherwise all three stay null and the engine gets no explicit
            // identity.
            Credentials creds = AuthUtils.normalizeCrendentials(credentials);
            if ( creds != null ) {
                user = creds.getUserPrincipal().getName();
                if ( user != null && user.length() > 0 ) {
                    realm = this.getRealm();
                    password = creds.getPassword();
                }                        
            } else {
                user = null;
            }
                
                
            // A fresh engine is created on every call, so no SSPI state carries over between
            // requests.
            SspiDigest engine = new SspiDigest();
            String digest = engine.authenticate(method, uri, challenge, user, password, realm);
            
            String headerName = null;
            // isProxy comes from the base class, which records whether the challenge arrived for a
            // proxy.
            if ( isProxy() ) {
                headerName = "Proxy-Authorization";
            } else {
                headerName = "Authorization";
            }
            
            // Set only after the engine has returned a digest, so a call that throws leaves the
            // scheme incomplete.
            complete = true;
            return new BasicHeader(headerName, "Digest " + digest);            
        } catch (SspiException ex) {
            logger.log(Level.SEVERE, null, ex);
            // An internal-error code gets its own exception type so callers can tell it apart and
            // supply explicit credentials, as the message says.
            if ( ex.getNativeCode() == SEC_E_INTERNAL_ERROR ) {
                throw new DigestSSPInternalErrorException("SSPI internal error. Explicit credentials must be specified.", ex);
            } else {
                throw new AuthenticationException("Unexpected exception while authenticating.", ex);
            } 
        }
    }
}
