/*
 * Filesystem hook filter that acts only on operations the SingleProcessChecker accepts for
 * PROCESS_NAME, and decides by node name whether a created or renamed node stays local, whether a
 * renamed or deleted node is recreated, whether access is denied, and whether autolock or upload
 * applies. Each hook with logic first skips a context that is already marked processed, then asks
 * the checker. After that it runs a sequence of name checks that write flags onto the context and
 * mark it processed by this filter. Writes, renames and deletes that touch the thumbnail, preview,
 * QuickLook folder or TIFF are denied when the bundle's index.xml.gz exists and is read-only. Most
 * post-hooks are empty.
 */
package com.bridelin.client.drive.fs.filters.mac;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.fs.filters.SingleProcessChecker;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppFilterNumbers implements AppFilter
{
	private static final Logger logger = Logger.getLogger(AppFilterNumbers.class.getName());
	// Filter description structure
	private final AppFilterInfo appFilterInfo;

	/**
	 * Passed to the SingleProcessChecker in the constructor; every hook with logic depends on that
	 * checker accepting the context.
	 */
	private static final String PROCESS_NAME = "Numbers";
	/**
	 * A created or renamed node with this name is kept local, and opening it for write is denied
	 * when the sibling index is read-only.
	 */
	private static final String INDEX_TEMP_FILE_NAME = "index-new.xml";
	private static final String INDEX_FILE_NAME = "index.xml.gz";
	private static final String QUICKLOOK_DIR_NAME = "QuickLook";
	private static final String PREVIEW_FILE_NAME = "Preview.pdf";
	private static final String THUMBNAIL_FILE_NAME = "Thumbnail.jpg";
	/**
	 * Lives directly in the bundle root next to index.xml.gz, unlike the preview and thumbnail,
	 * which sit one level down in QuickLook.
	 */
	private static final String TIFF_FILE_NAME = "document-thumbnail.tiff";
	private static final String PKGINFO_FILE_NAME = "PkgInfo";

	private static final String PDF_FILE_EXTENSION = ".pdf";
	private static final String CSV_FILE_EXTENSION = ".csv";
	private static final String XLS_FILE_EXTENSION = ".xls";
	private static final String XLSX_FILE_EXTENSION = ".xlsx";

	/**
	 * Matched against the lower-cased whole name: "Report~.PDF" matches, while "report~.xlsx" and
	 * "report.pdf" do not.
	 */
	private static final String EXPORTED_FILE_TEMP_REGEX = ".+~\\.(pdf|csv|xls)";
	/**
	 * Example: "budget-tempab12cd.numbers" matches because exactly six characters follow "-temp",
	 * "budget~.numbers" matches, and "budget.numbers" does not.
	 */
	private static final String NUMBERS_TEMP_FILE_REGEX = ".+((-temp.{6})|(~))\\.numbers";
	// In QuickLook everything except the preview and the thumbnail stays local.
	boolean isLocalInQuickLook(String name)
	{
		// The comparison is exact and case-sensitive: "Preview.pdf" gives false, while
		// "preview.pdf" or "Other.plist" gives true.
		return !name.equals(PREVIEW_FILE_NAME) && !name.equals(THUMBNAIL_FILE_NAME);
	}
	// Stuff that should be always local
	boolean isAlwaysLocal(String name)
	{
		// Case-sensitive prefix test, so ".data1" matches but ".DAT" does not.
		return name.startsWith(".dat");
	}

	boolean isPDFFile(String name)
	{
		// Both sides are lower-cased, so "A.PDF" counts as a PDF.
		return name.toLowerCase().endsWith(PDF_FILE_EXTENSION.toLowerCase());
	}

	boolean isCSVFile(String name)
	{
		return name.toLowerCase().endsWith(CSV_FILE_EXTENSION.toLowerCase());
	}

	boolean isXLSFile(String name)
	{
		return name.toLowerCase().endsWith(XLS_FILE_EXTENSION.toLowerCase());
	}
	// Numbers temp documents end in "-tempXXXXXX.numbers" or "~.numbers".
	boolean isNumbersTempFile(String name)
	{
		// String.matches needs the whole lower-cased name to match, so text after ".numbers" makes
		// it fail.
		return name.toLowerCase().matches(NUMBERS_TEMP_FILE_REGEX);
	}
	// Match any file that is exported to PDF, CSV or XLS
	boolean isExportedFile(String name)
	{
		// ".xlsx" is not included: "book.xlsx" does not end with ".xls", so it gives false here.
		return isPDFFile(name) || isCSVFile(name) || isXLSFile(name);
	}
	// Those are temp files created prior to PDF Excel or CSV export.
	boolean isExportedTempFile(String name)
	{
		return name.toLowerCase().matches(EXPORTED_FILE_TEMP_REGEX);
	}
	// Ways to check whether the file in question is a Numbers temp file.
	boolean isTildeTempFile(String name)
	{
		// A name counts as a temp file if either regular expression matches it.
		return isNumbersTempFile(name) || isExportedTempFile(name);
	}

	/**
	 * Built once in the constructor and shared by every hook through checkProcess.
	 */
	private SingleProcessChecker processChecker;

	private boolean checkProcess(FsContext fsCtx)
	{
		return processChecker.checkProcess(fsCtx);
	}

	public AppFilterNumbers(AppFilterInfo appFilterInfo)
	{
		this.appFilterInfo = appFilterInfo;
		processChecker = new SingleProcessChecker(PROCESS_NAME);
	}

	public void preOpen(FsContext fsCtx, Node node, OpenContext openCtx)
	{
		// Another filter, or an earlier pass, may already have claimed this open, in which case
		// nothing is changed.
		if(!openCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				String nodeName = node.getName();
				// Only the main document files get autolocked.
				if ((node instanceof File))
				{
					if(!isAutolockEnabled(nodeName))
					{
						openCtx.setAutolockForbidden(true);
						openCtx.setProcessed(this);
					}
				}
				else
				{
					return;
				}
				// Check OpenMode and Name
				if (nodeName.equals(INDEX_TEMP_FILE_NAME) && openCtx.getMode() == Node.OpenMode.WRITE)
				{
					try
					{
						if (node.getParentNode() != null && node.getParentNode() instanceof FsDirectory)
						{
							Node mainFile = ((FsDirectory) node.getParentNode()).getChild(fsCtx, INDEX_FILE_NAME);
							boolean mainFileIsReadOnly = mainFile != null && mainFile.isReadOnly(fsCtx);
							if(mainFileIsReadOnly)
							{
								openCtx.setAccessDenied(true);
								openCtx.setProcessed(this);
							}
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				if (nodeName.equals(THUMBNAIL_FILE_NAME) && openCtx.getMode() == Node.OpenMode.WRITE)
				{
					// The thumbnail is expected inside QuickLook, so the index is looked up in the
					// grandparent directory.
					final FsDirectory quickLookDir = (FsDirectory) node.getParentNode();
					final FsDirectory bundleRoot = quickLookDir != null ? (FsDirectory) quickLookDir.getParentNode() : null;
					// Without a grandparent there is no bundle index to consult, so the open
					// proceeds unchanged.
					if (bundleRoot == null)
						return;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists && indexFile.isReadOnly(fsCtx))
						{
							openCtx.setAccessDenied(true);
							openCtx.setProcessed(this);
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
			}
		}
	}

	public void postOpen(FsContext fsCtx, Node node, OpenContext openCtx)
	{
	}

	public void preClose(FsContext fsCtx, Node node) {}

	public void postClose(FsContext fsCtx, Node node) {}


	public boolean preCreateNode(FsContext fsCtx, Directory parent, Node newNode, CreateFileContext createCtx)
	{
		if(!createCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				String name = newNode.getName();
				// The branches are exclusive and tried in order. For example, "Thumbnail.jpg"
				// created in QuickLook matches the QuickLook branch but fails isLocalInQuickLook,
				// so no later branch is tried and the context stays unprocessed.
				if (name.equals(INDEX_TEMP_FILE_NAME))
				{
					// The temporary index stays local and is never uploaded.
					createCtx.setNodeLocalFlag(true);
					// Together with the local flag, this stops an empty placeholder from being
					// uploaded; the other local branches do the same.
					createCtx.setUploadEmptyFile(false, 0);
					createCtx.setProcessed(this);
				}
				else if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME))
				{
					if (isLocalInQuickLook(name))
					{
						createCtx.setNodeLocalFlag(true);
						createCtx.setUploadEmptyFile(false, 0);
						createCtx.setProcessed(this);
					}
				}
				else if (isAlwaysLocal(name))
				{
					createCtx.setNodeLocalFlag(true);
					createCtx.setUploadEmptyFile(false, 0);
					createCtx.setProcessed(this);
				}
				else if (isNumbersTempFile(name))
				{
					// Numbers temp files stay local.
					createCtx.setNodeLocalFlag(true);
					// Unlike the branches above, this one leaves the empty-file upload setting
					// untouched.
					createCtx.setProcessed(this);
				}
			}
		}
		return true;
	}

	/**
	 * Directories get only the temp-name test, since temp documents can be bundles.
	 */
	public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx)
	{
		if(!createCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				// Numbers temp bundles stay local.
				if(isNumbersTempFile(newDir.getName()))
				{
					createCtx.setNodeLocalFlag(true);
					createCtx.setProcessed(this);
				}
			}
		}
		return true;
	}

	@Override
	public void postCreateNode(FsContext fsCtx, Node node, CreateFileContext createCtx)
	{
	}

	@Override
	public void postCreateDirectory(FsContext fsCtx, Node node, CreateNodeContext createCtx)
	{
	}

	public boolean preRename(FsContext fsCtx, Node node, Directory target, String newName, RenameContext renameCtx)
	{
		if(!renameCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				// The checks below are not exclusive, so one rename can set several flags on the
				// same context in the order written.
				final String nodeName = node.getName();
				if (node instanceof Node && !node.isLocal() && nodeName.equals(INDEX_TEMP_FILE_NAME))
				{
					// Keep the temporary index local.
					renameCtx.setRenamedNodeLocalFlag(true);
					renameCtx.setProcessed(this);
				}
				final Node parent = target;
				// Uses the rename target's name, not the node's current parent, so it applies to
				// moves into QuickLook.
				if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME) && !node.isLocal())
				{
					// A synced node moved into QuickLook under a local-only name:
					// recreate the source.
					if (isLocalInQuickLook(newName))
					{
						renameCtx.setEnableRecreate(true, 3000);
						renameCtx.setProcessed(this);
					}
				}
				if (target.isLocal())
				{
					renameCtx.setRenamedNodeLocalFlag(true);
					renameCtx.setProcessed(this);
				}

				try
				{
					// getSize can throw FsApiException, which is why this is wrapped. An empty
					// file, e.g. a "Sheet.csv" of size 0, gets no flags here.
					if (isExportedFile(newName))
					{
						// Renaming to an exported format: keep the result synced and recreate the source.
						if (node.getSize() > 0L)
						{
							renameCtx.setRenamedNodeLocalFlag(false);
							renameCtx.setEnableRecreate(true, 3000);
							renameCtx.setProcessed(this);
						}
					}
				}
				catch (FsApiException ex)
				{
					Logger.getLogger(AppFilterNumbers.class.getName()).log(Level.SEVERE, null, ex);
				}
				// A synced node renamed to a temp name becomes local.
				if (!node.isLocal() && !isTildeTempFile(node.getName()) && (isTildeTempFile(newName)))
				{
					renameCtx.setRenamedNodeLocalFlag(true);
					// Directories are not recreated.
					if (node.getType() != Node.Type.DIRECTORY)
					{
						renameCtx.setEnableRecreate(true, 4000);
					}
					renameCtx.setProcessed(this);
				}
				if (newName.equals(TIFF_FILE_NAME))
				{
					// The TIFF's parent is the bundle root itself, so the index is looked up one
					// level up, not two.
					final FsDirectory bundleRoot = (FsDirectory) node.getParentNode();
					if (bundleRoot == null)
						return true;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists && indexFile.isReadOnly(fsCtx))
						{
							renameCtx.setAccessDenied(true);
							renameCtx.setProcessed(this);
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				if (newName.equals(PREVIEW_FILE_NAME))
				{
					final FsDirectory quickLookDir = (FsDirectory) node.getParentNode();
					final FsDirectory bundleRoot = quickLookDir != null ? (FsDirectory) quickLookDir.getParentNode() : null;
					if (bundleRoot == null)
						return true;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists && indexFile.isReadOnly(fsCtx))
						{
							renameCtx.setAccessDenied(true);
							renameCtx.setProcessed(this);
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				// Example: renaming to "Sheet.XLSX" enables autolock because extensions are
				// compared lower-cased.
				if (isAutolockEnabled(newName))
				{
					renameCtx.setAutolockEnabled(true);
					renameCtx.setProcessed(this);
				}
			}
		}
		return true;
	}

	public boolean postRename(FsContext fsCtx, Node renamed, Directory oldSource, String oldName, RenameContext renameCtx)
	{
		if(!renameCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				// Exported files are left alone.
				if (isExportedFile(renamed.getName()))
					return true;
				if ((renamed instanceof Node) && !renamed.getParentNode().isLocal() && renamed.isLocal() && !renamed.getName().equals(INDEX_TEMP_FILE_NAME))
				{
					// A local node in a synced directory becomes synced, except the temporary index.
					renameCtx.setRenamedNodeLocalFlag(false);
					renameCtx.setProcessed(this);
				}
				final Node parent = renamed.getParentNode();
				// This overlaps the check above and runs after it, so a local-only QuickLook name
				// ends with its local flag set to true, even though the earlier check set it to
				// false.
				if (renamed.isLocal() && !renamed.getParentNode().isLocal() && !renamed.getName().equals(INDEX_TEMP_FILE_NAME))
				{
					if (parent != null && parent.getName().equals(QUICKLOOK_DIR_NAME) && isLocalInQuickLook(renamed.getName()))
					{
						// Local-only QuickLook files stay local.
						renameCtx.setRenamedNodeLocalFlag(true);
					}
					else
					{
						renameCtx.setRenamedNodeLocalFlag(false);
					}
					renameCtx.setProcessed(this);
				}
				// Same temp-file check as in preRename.
				if (renamed.isLocal() && !isTildeTempFile(oldName) && (isTildeTempFile(renamed.getName())))
				{
					renameCtx.setRenamedNodeLocalFlag(true);
					// Directories are not recreated.
					if (renamed.getType() != Node.Type.DIRECTORY)
					{
						renameCtx.setEnableRecreate(true, 4000);
					}
					renameCtx.setProcessed(this);
				}
			}
			return true;
		}
		return true;
	}

	@Override
	public boolean preDelete(FsContext fsCtx, Node node, DeleteContext deleteCtx)
	{
		if(!deleteCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				String nodeName = node.getName();
				// Every synced node gets recreate enabled first. The name checks below can then
				// add denial or further recreate settings to the same context.
				if (!node.isLocal())
				{
					deleteCtx.setEnableRecreate(true, 4000);
					deleteCtx.setProcessed(this);
				}
				if (nodeName.equals(QUICKLOOK_DIR_NAME))
				{
					// QuickLook sits in the bundle root, so its parent is the directory that holds
					// the index.
					final FsDirectory bundleRoot = (FsDirectory) node.getParentNode();
					if (bundleRoot == null)
						return true;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists && indexFile.isReadOnly(fsCtx))
						{
							deleteCtx.setAccessDenied(true);
							deleteCtx.setProcessed(this);
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				if(nodeName.equals(THUMBNAIL_FILE_NAME))
				{
					final FsDirectory quickLookDir = (FsDirectory) node.getParentNode();
					final FsDirectory bundleRoot = quickLookDir != null ? (FsDirectory) quickLookDir.getParentNode() : null;
					if (bundleRoot == null)
						return true;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists && indexFile.isReadOnly(fsCtx))
						{
							deleteCtx.setAccessDenied(true);
							deleteCtx.setProcessed(this);
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				if (nodeName.equals(PREVIEW_FILE_NAME))
				{
					final FsDirectory quickLookDir = (FsDirectory) node.getParentNode();
					final FsDirectory bundleRoot = quickLookDir != null ? (FsDirectory) quickLookDir.getParentNode() : null;
					// Here an "if" is used instead of an early return, so the later checks still
					// run. Preview.pdf is also an exported name, so recreate is set at the end
					// even when access was denied here.
					if (bundleRoot != null)
					{
						try
						{
							final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
							final boolean indexFileExists = indexFile != null;
							if (indexFileExists && indexFile.isReadOnly(fsCtx))
							{
								deleteCtx.setAccessDenied(true);
								deleteCtx.setProcessed(this);
							}
						}
						catch (FsApiException ex)
						{
							logger.log(Level.SEVERE, null, ex);
						}
					}
				}
				if (nodeName.equals(INDEX_FILE_NAME))
				{
					// A read-only index can't be deleted; otherwise it is recreated.
					if ((((FsNode) node).isReadOnly(fsCtx)))
					{
						deleteCtx.setAccessDenied(true);
						deleteCtx.setProcessed(this);
					}
					else
					{
						deleteCtx.setEnableRecreate(true,3000);
						deleteCtx.setProcessed(this);
					}
				}
				// If the index exists, the TIFF is recreated after delete unless the index is read-only.
				if (nodeName.equals(TIFF_FILE_NAME))
				{
					final FsDirectory bundleRoot = (FsDirectory) node.getParentNode();
					if (bundleRoot == null)
						return true;
					try
					{
						final FsNode indexFile = (FsNode) bundleRoot.getChild(fsCtx, INDEX_FILE_NAME);
						final boolean indexFileExists = indexFile != null;
						if (indexFileExists)
						{
							if (indexFile.isReadOnly(fsCtx))
							{
								deleteCtx.setAccessDenied(true);
								deleteCtx.setProcessed(this);
							}
							else
							{
								deleteCtx.setEnableRecreate(true,3000);
								deleteCtx.setProcessed(this);
							}
						}
					}
					catch (FsApiException ex)
					{
						logger.log(Level.SEVERE, null, ex);
					}
				}
				// Exported files are recreated after delete.
				if (isExportedFile(nodeName))
				{
					deleteCtx.setEnableRecreate(true,3000);
					deleteCtx.setProcessed(this);
				}
			}
		}
		return true;
	}

	@Override
	public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx)
	{
		return true;
	}

	public void preClose(FsContext fsCtx, Node node, CloseContext closeCtx)
	{
		if (!closeCtx.isProcessed())
		{
			if (checkProcess(fsCtx))
			{
				final String nodeName = node.getName();
				// Exported files may upload, with setPostponeUploadOnLastClose given 3000; all
				// other names leave the close context untouched.
				if (isExportedFile(nodeName))
				{
					closeCtx.setUploadAllowed(true);
					closeCtx.setPostponeUploadOnLastClose(3000);
					closeCtx.setProcessed(this);
				}
			}
		}
	}

	public void postClose(FsContext fsCtx, Node node, CloseContext closeCtx) {}

	/**
	 * The index must match exactly, while extensions are compared lower-cased: "index.xml.gz" and
	 * "Plan.Numbers" give true, "INDEX.XML.GZ" gives false.
	 */
	private boolean isAutolockEnabled(String name)
	{
		return (name.equals(INDEX_FILE_NAME) || name.toLowerCase().endsWith(XLS_FILE_EXTENSION) || name.toLowerCase().endsWith(XLSX_FILE_EXTENSION) || name.toLowerCase().endsWith(".numbers"));
	}
}
