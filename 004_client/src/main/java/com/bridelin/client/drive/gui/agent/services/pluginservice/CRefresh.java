package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;

/**
 * Refresh a remote folder in a specific volume.
 *
 */
public class CRefresh extends Command {

	/**
	 * The unique identifier for command context.
	 */
	private static final int ID = 3;

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public CommandContext invoke(CommandContext context) {
		if (null == context) {
			throw new IllegalArgumentException("context cannot be null");
		}

		// The status setters write straight into context; an error text reaches it only through
		// toContext.
		CommandContextWrapper workingCon = new CommandContextWrapper(context);

		if (null == workingCon.getPathArray() || workingCon.getPathArray().size() < 1) {
			workingCon.setToFormatError("PathArray is not valid");
			return workingCon.toContext();
		}

		// Paths are refreshed in order. The first path that yields no node stops the loop, so
		// earlier paths are already refreshed and later ones are not.
		for (String nodePath : workingCon.getPathArray()) {
			NodeWrapper node = NodeWrapper.createInstance(nodePath);
			if (null == node) {
				workingCon.setToError(String.format("cannot obtain DirectoryApi for %s", nodePath));
				return workingCon.toContext();
			}

			node.refresh();
		}

		workingCon.setToOk();
		return context;
	}

	/**
	 * Create a new context request for refresh a remote folder in a specific volume.
	 *
	 * @param paths The path/s in the system to be refreshed.
	 *
	 * @return New context request for Refresh command, or null if any of the paths cannot be refreshed.
	 *
	 * @throws IllegalArgumentException if the specified argument is null or empty.
	 */
	public static CommandContext createContext(String[] paths) {
		if (null == paths) {
			throw new IllegalArgumentException("paths cannot be null");
		}

		if (paths.length < 1) {
			throw new IllegalArgumentException("paths must contain at least one record");
		}

		// A single path that cannot be resolved, is not refreshable or is not available remotely
		// makes the whole request null; no partial context is built.
		boolean isRefreshable = true;
		for (String nodePath : paths) {
			NodeWrapper node = NodeWrapper.createInstance(nodePath);
			
			if (null == node || !node.isRefreshable() || !node.isAvailableRemotely()) {
				isRefreshable = false;
				break;
			}
		}

		CommandContextWrapper newContext = null;
		if (isRefreshable) {
			newContext = new CommandContextWrapper();
			newContext.initialize(ID);
			newContext.addPath(paths);
		}

		return (null == newContext) ? null : newContext.toContext();
	}
}
