/*
 * Vetoes a JConf value change when the value's string form does not fully match the regular
 * expression given to setParams. setParams must run before the first check, because pattern is
 * null until then. ConcurrentAccessPolicyValidator and NegotiateSpnConfigurationValidator reuse
 * this check.
 */
package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.drive.service.config.support.ConfigValidatorException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

import java.util.regex.Pattern;

public class RegexValidator implements IBeforeValueChangeListener<RegexValidator>,
		ICustomizableListener {

	Pattern pattern;
	String validatorName;

	@Override
	public void valueIsGoingToChange(IReadOnlyGenericNode agrNode, Object newValue) throws JConfException {
		// matches() needs the whole string to match, so with pattern "a|b" the value "ab" is
		// rejected.
		if (!pattern.matcher(newValue.toString()).matches()) {
			throw new ConfigValidatorException("" + newValue + "is not any of allowed values(given by pattern '"
					+ pattern.toString() + "')");
		}
	}

	@Override
	public RegexValidator cloneForTemplatePurposes(IGenericNode node) throws JConfException {
		return this;
	}

	@Override
	public void setParams(String regExp) {
		// Each call recompiles and replaces the pattern; a malformed expression throws
		// PatternSyntaxException here.
		pattern = Pattern.compile(regExp);
	}

	@Override
	public void setListenerName(String name) {
		this.validatorName = name;
	}

	@Override
	public String getListenerName() {
		return this.validatorName;
	}

}
