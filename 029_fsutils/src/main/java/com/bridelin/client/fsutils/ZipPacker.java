package com.bridelin.client.fsutils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Provides methods to compress files and/or folders into *.zip archive
 * 
 * Usage:
 * <br/>ZipPacker packer = new ZipPacker(zip); packer.addToArchive("file1.txt"); packer.addToArchive("folder1"); packer.close();
 *
 */
public class ZipPacker {
	
	/**
	 * Set to null by close(); isClosed() and isOpened() test exactly that.
	 */
	private ZipOutputStream zipStream;
	
	public ZipPacker(String fileName) throws java.io.FileNotFoundException {
		zipStream = new ZipOutputStream(new FileOutputStream(fileName));
	}
	
	/**
	 * Appends either single file or whole folder to zip archive 
	 * @param path file or folder
	 * @throws IllegalArgumentException if path is null
	 * @throws IOException
	 */
	public void addToArchive(String path) throws IOException {
		if(path == null)
			throw new IllegalArgumentException("path cannot be null");
		
		// Anything that is not a regular file is passed to addFolder.
		java.io.File file = new java.io.File(path);
		if(file.isFile())
			addFile(file, null);
		else
			addFolder(file, null);
	}

	private void addFile(String fileName) throws IOException {
		addFile(new java.io.File(fileName), null);
	}
	
	private void addFile(java.io.File file, String path) throws IOException {
		if(isClosed())
			throw new IllegalStateException("Zip stream is closed");
		
		// A top-level entry uses only the file name. Nested entries are joined with
		// '/', for example "docs" + "a.txt" gives "docs/a.txt".
		zipStream.putNextEntry(new ZipEntry(path == null ? file.getName() : appendPath(path, file.getName())));
		
		FileInputStream in = null;
		try{
			in = new FileInputStream(file);
            // Copies in 1 KB chunks; read returns -1 at end of file, which ends the loop.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
            	zipStream.write(buf, 0, len);
            }
        } finally {
        	if(in != null)
        		in.close();
        }
	}
	
	private void addFolder(String path) throws IOException {
		addFolder(new java.io.File(path), null);
	}
	
	private void addFolder(java.io.File folder, String path) throws IOException {
		if(isClosed())
			throw new IllegalStateException("Zip stream is closed");
		
		java.io.File[] files = folder.listFiles();
		String fullPath = path == null ? folder.getName() : appendPath(path, folder.getName());
		
		// An empty folder is written as a bare entry ending in '/' so it still appears
		// in the archive.
		if(files.length == 0)
			zipStream.putNextEntry(new ZipEntry(fullPath + "/"));
		else
			for(java.io.File file : files)
				if(file.isFile())
					addFile(file, fullPath);
				else 
					addFolder(file, fullPath);
	}
	
	/**
	 * Safe to call twice; after the first call zipStream is null and further adds throw
	 * IllegalStateException.
	 */
	public void close() throws IOException {
		if(zipStream != null) {
			zipStream.close();
			zipStream = null;
		}
	}

	public boolean isOpened() {
		return zipStream != null; 
	}
	
	public boolean isClosed() {
		return zipStream == null;
	}
	
	/**
	 * For example, appendPath("a", "b") gives "a/b".
	 */
	private static String appendPath(String el1, String el2) {
		StringBuilder builder = new StringBuilder(el1);
		builder.append('/');
		builder.append(el2);
		
		return builder.toString();
	}
}
