package com.bridelin.client.utils.mac;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppleScript {
	public static final String osascriptCmd = "/usr/bin/osascript";

	/**
	 * Runs the given script using the osascript binary.
	 *
	 * @param script
	 *            to execute
	 * @return output
	 * @throws AppleScriptException
	 * @throws FileNotFoundException
	 * @throws InterruptedException
	 */
	public static String run(File script) throws AppleScriptException, FileNotFoundException, InterruptedException {
		// Fails before any process is started when the file is null or missing.
		if (script == null || !script.exists()) {
			throw new FileNotFoundException();
		}
		String[] cmdLine = new String[] { osascriptCmd, script.getPath(), };
		Process execResult = null;
		// stderr is read on its own thread while stdout is read here, both before waiting, so a
		// script that writes more than a pipe holds is not blocked before it can exit.
		final StringBuffer outBuffer = new StringBuffer();
		final IOException[] errReadError = new IOException[1];
		String output = null;
		IOException outReadError = null;
		try {
			// The array form passes the script path as a single argument, without shell word
			// splitting.
			execResult = Runtime.getRuntime().exec(cmdLine);
			final InputStream errStream = execResult.getErrorStream();
			Thread errReader = new Thread() {
				public void run() {
					try {
						// outBuffer is passed in so that lines already read are kept if reading
						// fails partway.
						getStringFromStream(errStream, outBuffer);
					} catch (IOException e) {
						errReadError[0] = e;
					}
				}
			};
			errReader.start();
			try {
				output = getStringFromStream(execResult.getInputStream(), null);
			} catch (IOException e) {
				outReadError = e;
			}
			execResult.waitFor();
			errReader.join();
		} catch (IOException e) {
			throw new AppleScriptException("Error executing the AppleScript", e);
		}

		// Exit code 0 returns stdout. Any other code throws with the exit code and stderr in the
		// message.
		if (execResult.exitValue() == 0) {
			// Success

			// Return the stdout read above
			if (outReadError != null) {
				// Alas, can't read the output
				throw new AppleScriptException("Error reading output from the AppleScript", outReadError);
			}
			return output;
		} else {
			// An error occured

			// Default value
			String errString = String.format("Script exited with error code %d\n", execResult.exitValue());
			// Add the error read from stderr
			if (errReadError[0] == null) {
				errString += outBuffer.toString();
			} else {
				// Alas, can't read the error message
				errString += "Cannot read all data of the error stream\n" + outBuffer.toString();
			}

			throw new AppleScriptException(errString);
		}
	}

	/*
	 * Helper method which reads a string from an inputstream and appends it to the
	 * StringBuffer if specified.
	 */
	private static String getStringFromStream(InputStream inStream, StringBuffer outBuffer) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(inStream));
		if (outBuffer == null) {
			outBuffer = new StringBuffer();
		}

		String line = null;
		while ((line = reader.readLine()) != null) {
			// Blank lines are skipped and every kept line ends with a newline. Output with no text
			// lines gives an empty string.
			if (!line.equals("")) {
				outBuffer.append(line);
				outBuffer.append("\n");
			}
		}

		return outBuffer.toString();
	}

}
