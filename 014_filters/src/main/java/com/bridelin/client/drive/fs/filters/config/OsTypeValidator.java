/*
 * Vetoes configuration value changes whose string form does not fully match a regular expression,
 * and offers exact-match helpers for the OS type strings Mac, Win and General. setParams must have
 * been called before any change is checked, because it is the only place pattern is set. Template
 * clones return this same instance, so every template copy shares one pattern and one listener
 * name.
 */
package com.bridelin.client.drive.fs.filters.config;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

import java.util.regex.Pattern;

public class OsTypeValidator implements IBeforeValueChangeListener<OsTypeValidator>, ICustomizableListener
{
	Pattern pattern;
    String validatorName;
    
	public static final String OS_MAC = "Mac";
    public static final String OS_WIN = "Win";
    public static final String OS_GENERAL = "General";
  
    @Override
	public void valueIsGoingToChange(IReadOnlyGenericNode agrNode, Object newValue) throws JConfException
	{
		// matches() requires the whole string to fit, so pattern "Mac|Win" accepts "Win" but
		// rejects "Windows". The thrown exception is the veto, and its message quotes the value
		// and the pattern.
		if (!pattern.matcher(newValue.toString()).matches()) {
            throw new OsTypeInvalidException("" + newValue + " is not any of allowed values(given by pattern '"
                                             + pattern.toString() + "')");
        }
	}
	
	@Override
    public OsTypeValidator cloneForTemplatePurposes(IGenericNode genericNode) throws JConfException {
        return this;
    }

    @Override
    public void setParams(String regExp) {
        pattern = Pattern.compile(regExp);
    }
    
    @Override
    public void setListenerName(String name) {
        this.validatorName = name;
    }
    
    @Override
    public String getListenerName() {
        return validatorName;
    }
  
    /**
     * Case-sensitive comparisons against the constants; a null argument gives false because the
     * constant is the receiver.
     */
    public static boolean isForMac(String valFromConfig) {
        return OS_MAC.equals(valFromConfig);
    }
    
    public static boolean isForWin(String valFromConfig) {
        return OS_WIN.equals(valFromConfig);
    }
    
    public static boolean isForGeneral(String valFromConfig) {
        return OS_GENERAL.equals(valFromConfig);
    }
}
