package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.utils.SysUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Starts a given URL in the default web browser.
 *
 */
public class CWebLinkExecute extends Command {

	/**
	 * The system property key string for the link.
	 */
	private static final String stringLinkKey = "link";

	/**
	 * The unique identifier for command context.
	 */
	private static final int ID = 2;

	@Override
	public CommandContext invoke(CommandContext context) {
		if (null == context) {
			throw new IllegalArgumentException("context cannot be null");
		}

		CommandContextWrapper workingCon = new CommandContextWrapper(context);
		// If several properties share the key, the first one wins.
		String link = workingCon.getProperty(stringLinkKey);

		if (null == link) {
			workingCon.setToFormatError(String.format("Property %s not found", stringLinkKey));
		}
		else {
            boolean ret = false;
            try {
                // On a Mac whose default browser is Safari, the link goes to Safari without being
                // parsed as a URI, so a malformed link is only rejected on the other path.
                if (SysUtils.isMac() && "Safari".equals(SysUtils.Mac.getDefaultMacBrowser()))
                    ret = SysUtils.Mac.openUrlInSafari(link);
                else
                    ret = SysUtils.openWebPage(new URI(link));
            }
            catch (URISyntaxException ex) {
                // A malformed link throws instead of setting an error status.
                throw new XdngGuiPluginServiceProgRuntimeException("invalid url");
            }

			if (ret) {
                workingCon.setToOk();
            } else {
                workingCon.setToError("Link cannot be opened");
            }
		}

		// The context is rebuilt from the wrapper so that the status and any error text are returned.
		return (workingCon.toContext());
	}

	@Override
	public int getId() {
		return ID;
	}

	/**
	 * Create a new context request describing the action of opening a web URL.
	 * 
	 * @param link The web URL to open.
	 * 
	 * @throws IllegalArgumentException if the specified argument is null.
	 * 
	 * @return New context request for open web URL.
	 */
	public static CommandContext createContext(String link) {
		if (null == link) {
			throw new IllegalArgumentException("Link cannot be null");
		}

		// Only null is rejected; an empty or malformed link is stored as given.
		CommandContextWrapper newContext = new CommandContextWrapper();
		newContext.initialize(ID);
		newContext.setProperty(stringLinkKey, link);

		return (newContext.toContext());
	}
}
