package com.bridelin.client.drive.fs.api;

/**
 * Extend support for FsContext. Contains an approved values which are used to access specific contexts.
 * 
 * 
 */
public class FsContextHelper {
  /**
   * Context for currently processing "process".
   */
  public static final String PROCESS_CONTEXT = "ProcessContext";

  /**
   * Context for one currently opened file instance.
   */
  public static final String FILE_INSTANCE_CONTEXT = "FileInstanceContext";

  /**
   * Context related to file operations.
   */
  public static final String FILE_OPERATION_CONTEXT = "FileOperationContext";

  /**
   * Context related to create file operation
   */
  public static final String CREATE_FILE_CONTEXT = "FsCreateFileContext";

  /**
   * Returns instance info related to one opened instance of file usually for read/write operations.
   * 
   * @param fsCtx context for access
   * @return file instance, null when FsContext doesn't contain any special data for file instance or NULL value is
   *         passed
   */
  public static OpenedFileInstanceContext getFileInstanceContext(FsContext fsCtx) {
    // Returns null rather than throwing when the context is null or holds another type under this
    // key.
    OpenedFileInstanceContext result = null;
    if (fsCtx != null) {
      Object ctx = fsCtx.getContext(FILE_INSTANCE_CONTEXT);
      // instanceof is false for null, so a missing entry also yields null.
      if (ctx instanceof OpenedFileInstanceContext) {
        result = (OpenedFileInstanceContext)ctx;
      }
    }
    return result;
  }

  /**
   * Returns information about the file operation and its requestor.
   * 
   * @param fsCtx context for access
   * @return file operation context, null when FsContext doesn't contain any such data or NULL value is
   *         passed
   */
  public static FileOperationContext getFileOperationContext(FsContext fsCtx) {
    // Same null rules as getFileInstanceContext: a null context or a mismatched type gives null.
    FileOperationContext result = null;
    if (fsCtx != null) {
      Object ctx = fsCtx.getContext(FILE_OPERATION_CONTEXT);
      if (ctx instanceof FileOperationContext) {
        result = (FileOperationContext)ctx;
      }
    }
    return result;
  }

  /**
   * Returns null when the context, its requestor or the process name is missing, so callers must
   * handle a null name.
   */
  public static String getProcessName(CommonFileContext ctx) {
    String procName = null;

    if (ctx != null) {
      RequestorInfo ri = ctx.getRequestor();
      if (ri != null) {
        procName = ri.getProcessName();
      }
    }

    return procName;
  }

  /**
   * Returns information about create file operation.
   * 
   * @param fsCtx context for access
   * @return create file context
   */
  public static FsCreateFileContext getCreateFileContext(FsContext fsCtx) {
    FsCreateFileContext result = null;
    if (fsCtx != null) {
      // Uses the same key constant as the other getters, looked up by name in the context.
      Object ctx = fsCtx.getContext(FsContextHelper.CREATE_FILE_CONTEXT);
      if (ctx instanceof FsCreateFileContext) {
        result = (FsCreateFileContext)ctx;
      }
    }
    return result;
  }

}
