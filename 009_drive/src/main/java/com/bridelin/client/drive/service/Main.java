package com.bridelin.client.drive.service;

import com.bridelin.client.drive.service.exception.ServiceException;

/**
 * Bridelin Drive Service
 */
public class Main
{
	/**
	 * Initializes {@link ServiceImpl} and starts its ipc server.
	 *
	 * @param args the command line arguments
	 */
	public static void main(String[] args) throws ServiceException
	{
		ServiceImpl.initialize();
	}
}
