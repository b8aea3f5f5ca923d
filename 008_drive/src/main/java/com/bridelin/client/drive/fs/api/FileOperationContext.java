package com.bridelin.client.drive.fs.api;

/**
 * Defines an interface which can be used to pass some information about file operation request and its requestor.
 * 
 */
public interface FileOperationContext extends CommonFileContext {

}
