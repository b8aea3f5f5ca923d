/*
 * EMail collects recipients, a subject and a body, and formatURL turns them into a mailto: string.
 * The to-addresses go in the path, then cc, bcc, subject and body follow as query parameters. Each
 * part is skipped when empty and encoded by URLUtils.encode with the same fixed character set.
 * send passes the result to SysUtils.openWebPage as a URI and returns its boolean.
 */
package com.bridelin.client.utils;

import java.net.URI;
import java.util.ArrayList;

/**
 * Composes a mailto: URL from recipients, subject and body and opens it.
 */
public class EMail {
    
    private String subject;
    private String body;
    private ArrayList<String> to = new ArrayList<String>();
    private ArrayList<String> cc = new ArrayList<String>();
    private ArrayList<String> bcc = new ArrayList<String>();

    public EMail(){};
    
    public EMail(String to, String subject, String body){
        this.subject = subject;
        this.to.add(to);
        this.body = body;
    }
    
    public void setBody(String body){
        this.body = body;
    }
    
    public void setSubject(String subject){
        this.subject = subject;
    }
    
    public void addToAddr(String addr){
        this.to.add(addr);
    }
    
    public void addCcAddr(String addr){
        this.cc.add(addr);
    }
    
    public void addBccAddr(String addr){
        this.bcc.add(addr);
    }
    
    public String formatURL(){

        StringBuilder builder = new StringBuilder("mailto:");

        if(!to.isEmpty()){
            builder.append(URLUtils.encode(addressStringFromArray(to), ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        // The "?" is appended unconditionally, so a message with no cc, bcc, subject or body
        // yields a URL ending in "?".
        builder.append("?");

        if(!cc.isEmpty()){
            addParameterSeparatorIfNeeded(builder);
            builder.append("cc=").append(URLUtils.encode(addressStringFromArray(cc), ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }

        if(!bcc.isEmpty()){
            addParameterSeparatorIfNeeded(builder);
            builder.append("bcc=").append(URLUtils.encode(addressStringFromArray(bcc), ";/?:@&=+$,<>#%\"{}|\\^[]`"));

        }

        // A null or empty subject (and, below, body) leaves its parameter out entirely rather than
        // emitting "subject=".
        if(subject != null && !subject.isEmpty()){
            addParameterSeparatorIfNeeded(builder);
            builder.append("subject=").append(URLUtils.encode(subject, ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }

        if(body != null && !body.isEmpty()){
            addParameterSeparatorIfNeeded(builder);
            builder.append("body=").append(URLUtils.encode(body, ";/?:@&=+$,<>#%\"{}|\\^[]`"));
        }
        
        return builder.toString();
    }
    
    /**
     * Because "?" always precedes the parameters, the first one gets no "&" and each later one
     * does. For example, cc then subject gives "?cc=...&subject=...".
     */
    private static void addParameterSeparatorIfNeeded(StringBuilder builder){

        if(builder.length()!=0 && builder.charAt(builder.length()-1)!='?')
            builder.append("&");
    }
    
    /**
     * Joins with ", " only between entries: ["a","b"] gives "a, b" and an empty list gives "".
     * Joining happens before encoding.
     */
    private static String addressStringFromArray(ArrayList<String> addresses){

        StringBuilder commaSepAddressesBuilder = new StringBuilder();
        for( String addr : addresses){
            if(commaSepAddressesBuilder.length()!=0)
                commaSepAddressesBuilder.append(", ");

            commaSepAddressesBuilder.append(addr);
        }
        return commaSepAddressesBuilder.toString();
    }
    
    /**
     * URI.create throws IllegalArgumentException if the formatted string is not a valid URI.
     */
    public boolean send(){
        return SysUtils.openWebPage(URI.create(formatURL()));
    }
}
