/*
 * Single-method remote callback that turns a macro string into its expanded value.
 */
package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;

public interface IJConfigMacroExpander extends Remotable
{
	public String expandMacro(String macro);
}
