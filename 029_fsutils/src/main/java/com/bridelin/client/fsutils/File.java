package com.bridelin.client.fsutils;

import com.bridelin.client.fsutils.SpecialFileOps.MacSpecialFileOps;
import com.bridelin.client.fsutils.SpecialFileOps.SpecialFileOperation;
import com.bridelin.client.fsutils.SpecialFileOps.WinSpecialFileOps;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides low level file access.
 * Class provides methods to:
 * 
 * <ul>
 * <li> get some basic information about file </li>
 * <li> delete file </li>
 * <li> rename file </li>
 * <li> open file </li>
 * <li> close file </li>
 * <li> read file </li>
 * <li> write file </li>
 * <li> reposition file pointer </li>
 * <li> truncate file </li>
 * </ul>
 * 
 * After opening a file, it should be closed using {@link #close()} or
 * {@link #dispose()} when it is not needed anymore.
 * 
 * Native part of class throws exceptions of type
 * {@link NativeRCException} and appropriate {@link File} method throws
 * appropriate exception that is subclass of {@link FileException}.
 */
public class File {
	private static final Logger log = Logger.getLogger(File.class.getName());
	private static final String NATIVE_LIBRARY = "client.fsutils";
	/**
	 * -1 marks "no file open"; isOpen() compares nativeHandle against it, and close() and open()
	 * rely on it.
	 */
	private static final long InvalidNativeHandle = -1;

	/**
	 * Filled in by getBasicFileInfoN for the currently open handle; the fields are public and set
	 * by the native side.
	 */
	public static class BasicFileInfo {
		public long size;
		public long createTime;
		public long lastModified;
		public long lastAccess;
		public int numberOfLinks;
	};

	/**
	 * The numbers 1, 2 and 3 go to seekN as the origin argument, so they must match the values the
	 * native library expects.
	 */
	public enum SeekOrigin {
		seekBegin(1), seekCurrent(2), seekEnd(3);

		private int number;

		SeekOrigin(int number) {
			this.number = number;
		}

		public int toNumber() {
			return number;
		}
	};

	/** CreateFile(), if file doesn't exists, will return error. */
	public final static long ACT_OPENEXISTING = 0x00000001;
	/**
	 * CreateFile(), if file exists, will return error, otherwise file will be
	 * created.
	 */
	public final static long ACT_CREATENEW = 0x00000002;
	/**
	 * CreateFile(), if file doesn't exists, will be created, otherwise it will
	 * be open.
	 */
	public final static long ACT_OPENALWAYS = 0x00000003;
	public final static long ACT_CREATEALWAYS = 0x00000004;

	/** CreateFile(), set read only access. */
	public final static long ACC_READONLY = 0x00000001;
	/** CreateFile(), set write only access. */
	public final static long ACC_WRITEONLY = 0x00000002;
	/** CreateFile(), set read and write access. */
	public final static long ACC_READWRITE = 0x00000003;
	/** CreateFile(), set append access. */
	public final static long ACC_APPEND = 0x00000004;

	/** CreateFile(), do not allow other processes to access file concurrently. */
	public final static long SHR_NONE = 0x00000000;
	/**
	 * CreateFile(), allow other processes to have read access to file
	 * concurrently.
	 */
	public final static long SHR_READ = 0x00000001;
	/**
	 * CreateFile(), allow other processes to have write access to file
	 * concurrently.
	 */
	public final static long SHR_WRITE = 0x00000002;
	/**
	 * CreateFile(), allow other processes to have read and write access to file
	 * concurrently.
	 */
	public final static long SHR_READWRITE = 0x00000003;

	private final static int SEEK_BEGIN = 1;
	private final static int SEEK_CURRENT = 2;
	private final static int SEEK_END = 3;

	/**
	 * nativeHandle and file are always set together in open() and cleared together in close().
	 */
	private long nativeHandle = InvalidNativeHandle;
	private String file = null;

	static {
		try {
			initLibrary();
		} catch (UnsatisfiedLinkError err) {
			log.log(Level.SEVERE, "Cannot load " + NATIVE_LIBRARY + " JNI", err);
		} catch (SecurityException e) {
			log.log(Level.SEVERE, "Cannot load " + NATIVE_LIBRARY + " JNI", e);
		}
	}

	/**
	 * Public so callers can load the library themselves and see the failure, unlike the static
	 * initializer, which only logs it.
	 */
	public static void initLibrary() throws UnsatisfiedLinkError,
			SecurityException {

		try {
			System.loadLibrary(NATIVE_LIBRARY);
		} catch (UnsatisfiedLinkError err) {
			throw err;
		} catch (SecurityException e) {
			throw e;
		}
	}

	/**
	 * Tests whether file exists.
	 * 
	 * @param fileName
	 *            file that existence is tested
	 * @return true if file exists
	 * @throws FileException
	 */
	public static boolean exists(String fileName) throws FileException {
		if (fileName == null) {
			throw new IllegalArgumentException("fileName cannot be null.");
		}

		boolean ret = false;

		try {
			ret = existsN(fileName);
		} catch (NativeRCException ex) {
			// Maps the native return code to a FileException subclass; see
			// FileExceptionTranslator.
			throw FileExceptionTranslator.translate(ex, fileName, null);
		}

		return ret;
	}

	public static void mkdir(String dir) throws FileException {
		if (dir == null) {
			throw new IllegalArgumentException("dir cannot be null.");
		}
		
		try {
			mkdirN(dir);
		} catch (NativeRCException ex) {
			throw FileExceptionTranslator.translate(ex, dir, null);
		}
	}

	/**
	 * Moves a file into a different folder/filesystem on the user's computer
	 * (same as C's rename call)
	 * 
	 * @param source
	 *            file that should be moved
	 * @param destination
	 *            new file name/path
	 * @param overwrite
	 *            try overwrite destination if exists
	 * @throws FileNotFoundException
	 * @throws FileAccessDeniedException
	 * @throws FileExistsException
	 * @throws FileOpNotSupportedException
	 * @throws FileException
	 */
	public static void renameTo(String source, String destination,
			boolean overwrite) throws FileNotFoundException,
			FileAccessDeniedException, FileExistsException,
			FileOpNotSupportedException, FileException {
		if (source == null || destination == null) {
			throw new IllegalArgumentException(
					"source, destination cannot be null.");
		}

		try {
			renameToN(source, destination, overwrite);
		} catch (NativeRCException ex) {
			// The exception carries a single file name, so the destination travels in the message.
			throw FileExceptionTranslator.translate(ex, source, "destination: "
					+ destination);
		}
	}

	/**
	 * Copies file to the specified location
	 * 
	 * @param source
	 *            file that should be copied
	 * @param destination
	 *            destination
	 * @param overwrite
	 *            try overwrite if destination already exists
	 * @throws FileNotFoundException
	 * @throws FileAccessDeniedException
	 * @throws FileExistsException
	 * @throws FileException
	 */
	public static void copyTo(String source, String destination,
			boolean overwrite) throws FileNotFoundException,
			FileAccessDeniedException, FileExistsException, FileException {
		if (source == null || destination == null) {
			throw new IllegalArgumentException(
					"source, destination cannot be null");
		}

		try {
			copyToN(source, destination, overwrite);
		} catch (NativeRCException ex) {
			throw FileExceptionTranslator.translate(ex, source, "destination: "
					+ destination);
		}
	}

	/**
	 * Deletes file from file system.
	 * 
	 * @param fileName
	 *            Name of file to delete.
	 * @throws FileNotFoundException
	 * @throws FileAccessDeniedException
	 * @throws FileException
	 */
	public static void delete(String fileName) throws FileNotFoundException,
			FileAccessDeniedException, FileException {
		if (fileName == null) {
			throw new IllegalArgumentException("fileName cannot be null");
		}

		try {
			deleteN(fileName);
		} catch (NativeRCException ex) {
			throw FileExceptionTranslator.translate(ex, fileName,
					"Cannot delete file");
		}
	}

	/**
	 * Any file already open is closed first. If openN then throws, this object is left closed and
	 * the earlier file stays closed. If openN returns -1 without throwing, the object also stays
	 * closed and no exception is raised.
	 */
	public void open(String fileName, long access, long action, long share)
			throws FileNotFoundException, FileSharingViolationException,
			FileDiskFullException, FileAccessDeniedException, FileException {
		// check if file is open
		if (isOpen()) {
			close();
		}
		// open new file
		long newHandle = InvalidNativeHandle;
		try {
			newHandle = openN(fileName, access, action, share);
		} catch (NativeRCException ex) {
			throw FileExceptionTranslator.translate(ex, fileName,
					"Open file failed.");
		}

		if (newHandle != InvalidNativeHandle) {
			nativeHandle = newHandle;
			file = fileName;
		}
	}

	public void open(String fileName, long access, long action)
			throws FileNotFoundException, FileAccessDeniedException,
			FileSharingViolationException, FileDiskFullException,
			FileException {
		// Defaults to SHR_NONE, so other processes get no concurrent access.
		open(fileName, access, action, SHR_NONE);
	}

	/**
	 * Does nothing when no file is open. closeN declares no exception, so the handle and name are
	 * always reset after it.
	 */
	public void close() {
		if (isOpen()) {
			closeN(nativeHandle);
			nativeHandle = InvalidNativeHandle;
			file = null;
		}
	}

	public void write(byte[] data) throws FileNotOpenException,
			FileDiskFullException, FileException {
		if (isOpen()) {
			try {
				writeN(nativeHandle, data);
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file,
						"Cannot write to file.");
			}
		} else {
			// file is null whenever no file is open, so this exception carries a null file name.
			throw new FileNotOpenException(file, "Cannot write to file");
		}
	}

	public void write(String data) throws FileNotOpenException,
			FileDiskFullException, FileException {
		// Encodes with the platform default charset; readString() decodes with the same default.
		write(data.getBytes());
	}

	public byte[] readBytes(long bytesToRead) throws FileNotOpenException,
			FileException {
		byte[] ret = null;

		if (isOpen()) {
			try {
				ret = readBytesN(nativeHandle, bytesToRead);
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file,
						"Cannot read from file.");
			}
		} else {
			throw new FileNotOpenException(file, "Cannot read from file.");
		}

		return ret;
	}

	/**
	 * Rewinds to offset 0, then reads getSize() bytes, which leaves the position at the end. An
	 * empty file gives readBytes(0).
	 */
	public byte[] readAll() throws FileNotOpenException, FileException {
		byte[] ret = null;

		seek(0L, SeekOrigin.seekBegin);
		ret = readBytes(getSize());

		return ret;
	}

	public String readString() throws FileNotOpenException, FileException {
		byte[] data = readAll();

		return new String(data);
	}

	public void truncate() throws FileNotOpenException, FileException {
		if (isOpen()) {
			try {
				truncateN(nativeHandle);
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file,
						"Truncate failed.");
			}
		} else {
			throw new FileNotOpenException(file);
		}
	}

	/**
	 * truncate() cuts at the current position, so the seek sets the new length. For example,
	 * truncateAt(10) keeps bytes 0 to 9.
	 */
	public void truncateAt(long position) throws FileNotOpenException,
			FileException {
		seek(position, SeekOrigin.seekBegin);
		truncate();
	}

	public void seek(long offset, SeekOrigin origin)
			throws FileNotOpenException, FileException {
		if (isOpen()) {
			try {
				// Passes 1, 2 or 3 from SeekOrigin.
				seekN(nativeHandle, offset, origin.toNumber());
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file, "Seek failed.");
			}
		} else {
			throw new FileNotOpenException(file, "Cannot seek.");
		}
	}

	public long getPosition() throws FileNotOpenException, FileException {
		long ret = 0;

		if (isOpen()) {
			try {
				ret = getPositionN(nativeHandle);
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file,
						"Gettign position failed.");
			}
		} else {
			throw new FileNotOpenException(file, "Getting position failed.");
		}

		return ret;
	}

	public long getSize() throws FileNotOpenException, FileException {
		long ret = 0;

		if (isOpen()) {
			try {
				ret = getSizeN(nativeHandle);
			} catch (NativeRCException ex) {
				throw FileExceptionTranslator.translate(ex, file,
						"Getting file size failed.");
			}
		} else {
			throw new FileNotOpenException(file, "Getting file size failed.");
		}

		return ret;
	}

	public BasicFileInfo getBasicFileInfo() throws FileNotOpenException,
			FileException {
		// Checked before the native call so a -1 handle never reaches getBasicFileInfoN.
		if (!isOpen()) {
			throw new FileNotOpenException(file,
					"Getting basic file information failed.");
		}
		BasicFileInfo info = null;
		try {
			info = getBasicFileInfoN(nativeHandle);
		} catch (NativeRCException ex) {
			throw FileExceptionTranslator.translate(ex, file,
					"Getting basic file information failed.");
		}

		return info;
	}

	public boolean isOpen() {
		return (nativeHandle != InvalidNativeHandle);
	}

	/**
	 * Same as close(); safe to call more than once.
	 */
	public void dispose() {
		close();
	}

	/**
	 * Releases the native handle if the caller never closed it; super.finalize() runs first.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
		dispose();
	}

	/**
	 * Picks the implementation from a substring of os.name and returns a new instance on each
	 * call. Any other OS throws UnsupportedOperationException.
	 */
	public static SpecialFileOperation getSpecialOperation() {
		SpecialFileOperation ret = null;

		if (System.getProperty("os.name").contains("Mac")) {
			ret = new MacSpecialFileOps();
		} else if (System.getProperty("os.name").contains("Windows")) {
			ret = new WinSpecialFileOps();
		} else {
			throw new UnsupportedOperationException("Unsupported OS.");
		}

		return ret;
	}

	/**
	 * Native methods take the raw handle and report errors as NativeRCException carrying an
	 * RCErrorCodes value.
	 */
	private static native boolean existsN(String fileName)
			throws NativeRCException;

	private static native void renameToN(String source, String destination,
			boolean overwrite) throws NativeRCException;

	private static native void copyToN(String source, String destination,
			boolean overwrite) throws NativeRCException;

	private static native void deleteN(String fileName)
			throws NativeRCException;

	private static native long openN(String fileName, long access, long action,
			long share) throws NativeRCException;

	private static native void writeN(long handle, byte[] data)
			throws NativeRCException;

	private static native void seekN(long handle, long offset, int origin) throws NativeRCException;

	private static native long getPositionN(long handle) throws NativeRCException;

	/**
	 * Declares no exception, so close() cannot fail.
	 */
	private static native void closeN(long handle);

	private static native byte[] readBytesN(long handle, long bytesToRead)
			throws NativeRCException;

	private static native long getSizeN(long handle) throws NativeRCException;

	private static native void truncateN(long handle) throws NativeRCException;

	private static native BasicFileInfo getBasicFileInfoN(long handle)
			throws NativeRCException;
	
	private static native void mkdirN(String file) throws NativeRCException;

}
