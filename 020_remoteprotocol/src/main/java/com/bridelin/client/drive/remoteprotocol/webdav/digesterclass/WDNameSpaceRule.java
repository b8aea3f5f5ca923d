package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

/**
 * Digester rule that calls a method on the top object with the namespaces the
 * matched element declares (values of its xmlns and xmlns:* attributes),
 * joined with ",". The called method has one parameter of String type.
 */
public class WDNameSpaceRule extends Rule {

    protected String methodName = null;

    /**
     * @param methodName Method name of method to call on the top object
     */
    public WDNameSpaceRule(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public void begin(String namespace, String name, Attributes attributes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < attributes.getLength(); i++) {
            String qName = attributes.getQName(i);
            if (qName.equals("xmlns") || qName.startsWith("xmlns:")) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(attributes.getValue(i));
            }
        }
        // Invoke method on top object
        MethodUtils.invokeMethod(digester.peek(), this.methodName, (Object) sb.toString());
    }
}
