/*
 * Contract for one chain step that converts an input stream between format versions.
 */
package com.bridelin.client.jconf.loaderstorer;

import java.io.InputStream;

public interface ITransformer {

    public InputStream transform(InputStream istream);

    public String getOutputVersion();

    public String getInputVersion();

}
