package com.bridelin.client.drive.gui.servicecomm;

import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.service.Service;

/**
 * This interface should be implemented by different types of Service providers (i.e. in process, out of process).
 *
 */
public interface ServiceAdapter
{

	/**
	 * Initializes service cache. To be called at the beginning
	 * of application life.
	 */
	public void initialize() throws ServiceAdapterException;

	/**
	 *
	 * @return Service implementation.
	 */
	public Service getService();

	/**
	 * Frees all used resources and clears internal service cache. To be called
	 * at the end of application life.
	 * (e.g. in-process service could do some flushing)
	 */
	public void quit() throws ServiceAdapterException;

}
