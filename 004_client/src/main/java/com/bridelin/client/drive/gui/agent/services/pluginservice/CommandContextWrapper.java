package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextProperty;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A wrapper class for the command context class.
 *
 */
public class CommandContextWrapper {

	/**
	 * The context is shared, not copied. Status and command ID changes land in it at once, while
	 * properties and paths live in the lists below and reach it only through toContext.
	 */
	private CommandContext context;
	private ArrayList<CommandContextProperty> properties;
	private ArrayList<String> pathArray;

	/**
	 * A new context starts with status 0.
	 */
	public CommandContextWrapper() {
		this(null);
	}

	/**
	 * The constructor with an actual context for the wrapper.
	 * If the specified argument is null the context will be created.
	 * @param context The command context to use in the wrapper class.
	 */
	public CommandContextWrapper(CommandContext context) {
		if (null == context) {
			this.context = new CommandContext();
			this.context.Status = CommandContextConst.ST_NOT_INVOKED;
		} else {
			this.context = context;

			if (null != context.Properties) {
				// The arrays are copied into new lists, so edits through the wrapper do not change
				// the context arrays until toContext.
				properties = new ArrayList<CommandContextProperty>(Arrays.asList(context.Properties));
			}

			if (null != context.PathArray) {
				pathArray = new ArrayList<String>(Arrays.asList(context.PathArray));
			}
		}
	}

	/**
	 * Gets the command ID.
	 * @return The command ID.
	 */
	public int getCommandId() {
		return context.CommandId;
	}

	/**
	 * Sets the command ID.
	 * @param id The command ID.
	 */
	public void setCommandId(int id) {
		context.CommandId = id;
	}

	/**
	 * Gets the value that relevant to the specified key in the properties collection.
	 * @param key The key that relating the value in the properties collection.
	 * @return The value that relevant to the specified key.
	 */
	public String getProperty(String key) {
		// Returns the first matching value, or null when there are no properties or the key is
		// absent, including a null key.
		String ret = null;
		if (null != properties) {
			for (CommandContextProperty prop : properties) {
				if (prop.Key.equals(key)) {
					ret = prop.Value;
					break;
				}
			}
		}

		return (ret);
	}

	/**
	 * Sets the value for the specified key, adding the property if it does not exist yet.
	 * @param key The property key.
	 * @param value The property value.
	 */
	public void setProperty(String key, String value) {
		if (null == properties) {
			properties = new ArrayList<CommandContextProperty>();
		}

		// Every property with the key is updated, not just the first, so duplicates stay
		// consistent.
		boolean found = false;
		if (!properties.isEmpty()) {
			for (CommandContextProperty prop : properties) {
				if (prop.Key.equals(key)) {
					prop.Value = value;
					found = true;
				}
			}
		}

		if (!found) {
			CommandContextProperty prop = new CommandContextProperty();
			prop.Key = key;
			prop.Value = value;
			properties.add(prop);
		}
	}

	/**
	 * Sets the state of the command to be format error.
	 * @param info The additional information about the format error.
	 */
	public void setToFormatError(String info) {
		// Error info is stored under err_info and overwrites any earlier error text.
		context.Status = CommandContextConst.ST_ERR_CONTEXT_FORMAT;
		setProperty("err_info", info);
	}

	/**
	 * Sets the state of the command to be completed as OK.
	 */
	public void setToOk() {
		context.Status = CommandContextConst.ST_OK;
	}

        public void setToStarted() {
		context.Status = CommandContextConst.ST_STARTED;
	}

	/**
	 * Sets the state of the command to be an error that should be displayed to the user.
	 * @param info The additional information about the error.
	 */
	public void setToError(String info) {
		context.Status = CommandContextConst.ST_ERROR;
		setProperty("err_info", info);
	}

	/**
	 * Sets the state of the command to ask for user decision. The caption, text, and style should be specified.
	 * @param caption The caption text.
	 * @param text The text of the caption.
	 * @param style The caption style.
	 */
	public void setToMessageBoxReq(String caption, String text, int style) {
		context.Status = CommandContextConst.ST_MSG_BOX_REQ;
		setProperty("msg_text", text);
		setProperty("msg_caption", caption);
		setProperty("msg_style", Integer.toString(style));
	}

	/**
	 * Sets the state of the command to be informational, with a specific caption, text, and style.
	 * @param caption The caption text.
	 * @param text Text of the caption.
	 * @param style The caption style.
	 */
	public void setToMessageBoxInfo(String caption, String text, int style) {
		// Reuses the request setter for the three message properties, then replaces its status 4
		// with 6.
		setToMessageBoxReq(caption, text, style);
		context.Status = CommandContextConst.ST_MSG_BOX_INFO;
	}

	/**
	 * Initialize the command context with a specific command ID.
	 * @param commandId The command ID.
	 */
	public void initialize(int commandId) {
		// Resets the status to 0 but keeps any existing properties and paths.
		setCommandId(commandId);
		context.Status = CommandContextConst.ST_NOT_INVOKED;
	}

	/**
	 * Returns -1 when msg_response is absent; a non-numeric value throws NumberFormatException.
	 */
	public int getMessageBoxResponse() {
		String response = getProperty("msg_response");
		int ret = -1;

		if (null != response) {
			ret = Integer.parseInt(response);
		}

		return(ret);
	}

	public void addPath(String path) {
		if (null == pathArray) {
			pathArray = new ArrayList<String>();
		}

		pathArray.add(path);
	}

	/**
	 * A null array throws NullPointerException from Arrays.asList; duplicate paths are kept.
	 */
	public void addPath(String[] paths) {
		if (null == pathArray) {
			pathArray = new ArrayList<String>();
		}

		pathArray.addAll(Arrays.asList(paths));
	}

	public void removePath(String path) {
		if (null != pathArray && path != null) {
			// Removes only the first occurrence of the path.
			pathArray.remove(path);
		}
	}

	public void removeProperty(String key) {
		if (null != properties && null != key) {
			// Removes only the first property with the key, whereas setProperty updates all of
			// them.
			for (int i = 0; i < properties.size(); ++i) {
				if (properties.get(i).Key.equals(key)) {
					properties.remove(i);

					break;
				}
			}
		}
	}

	/**
	 * Returns the live list, or null when no path was ever set; changes to it alter what toContext
	 * writes.
	 */
	public ArrayList<String> getPathArray() {
		return (pathArray);
	}

	public CommandContext toContext() {
		// A null list leaves the matching context array as it was; each call rebuilds the arrays
		// from the current lists.
		if (null != properties) {
			this.context.Properties = properties.toArray(new CommandContextProperty[properties.size()]);
		}

		if (null != pathArray) {
			this.context.PathArray = pathArray.toArray(new String[pathArray.size()]);
		}

		return (this.context);
	}
}
