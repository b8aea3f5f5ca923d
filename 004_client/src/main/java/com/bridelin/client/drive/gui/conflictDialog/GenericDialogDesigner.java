/*
 * Builds the conflict dialog for a failed file-system event. prepareDialogInternal first checks
 * isEventHandled, then joins a general message chosen by event type and a detail message chosen by
 * status. Then comes an optional link to the server response, then buttons chosen from the flags
 * the event enables, and last pack and mnemonics. Subclasses reuse this flow and override the
 * description methods or the handled and supported checks.
 */
package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.ServerResponseDialog;
import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog.ResolveButtonActionListener;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue;
import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue.ResolutionType;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GenericDialogDesigner extends DialogDesigner {

	private static final Logger logger = Logger
			.getLogger(GenericDialogDesigner.class.getName());

	/**
	 * Button slots are numbered 0 to 5. Slots 0 to 2 act on this event only, and each slot 3 to 5
	 * is the matching "all" variant at index plus 3. Retry and overwrite share slot 0, save as
	 * uses slot 1, and discard and cancel share slot 2.
	 */
	static final int retryBtnIdx = 0;
	static final int retryAllBtnIdx = 3;

	static final int discardBtnIdx = 2;
	static final int discardAllBtnIdx = 5;

	static final int overwriteBtnIdx = 0;
	static final int overwriteAllBtnIdx = 3;

	static final int saveAsBtnIdx = 1;
	static final int saveAsAllBtnIdx = 4;

	static final int cancelBtnIdx = 2;
	static final int cancelAllBtnIdx = 5;

	/**
	 * The guard checks only slot 2. Cancel also uses that slot, so calling this after
	 * addCancelButton throws IllegalStateException. With multipleEvents, slot 5 also gets a
	 * discard listener built with the "all" flag set to true.
	 */
	protected void addDiscardButtons(final ConflictDialog dlg,
			final ResolvingFsEvent event,
			final ResolvingEventQueue eventQueue, boolean multipleEvents) {
		// if button alredy have action listener
		if (dlg.getButton(discardBtnIdx).getActionListeners().length != 0) {
			throw new IllegalStateException("Discard button already used.");
		}

		if (multipleEvents) {
			dlg.setButtonText(discardAllBtnIdx,
					Resources.getString(StringId.btnDiscardAll));
			dlg.addButtonActionListener(discardAllBtnIdx,
					new ResolveButtonActionListener(dlg, event, eventQueue,
							ResolutionType.DISCARD, true));
		}

		dlg.setButtonText(discardBtnIdx,
				Resources.getString(StringId.btnDiscard));
		dlg.addButtonActionListener(discardBtnIdx,
				new ResolveButtonActionListener(dlg, event, eventQueue,
						ResolutionType.DISCARD, false));
	}

	/**
	 * Uses slot 0, which retry also uses, so it throws if addRetryButtons already attached a
	 * listener there. Each listener resolves with OVERWRITE, and the slot 3 variant is added only
	 * when multipleEvents is set.
	 */
	protected void addOverwriteButtons(final ConflictDialog dlg,
			final ResolvingFsEvent event, ResolvingEventQueue eventQueue,
			boolean mutlipleEvents) {
		// if button alredy have action listener
		if (dlg.getButton(overwriteBtnIdx).getActionListeners().length != 0) {
			throw new IllegalStateException("Overwrite button already used.");
		}

		if (mutlipleEvents) {
			dlg.setButtonText(overwriteAllBtnIdx,
					Resources.getString(StringId.btnOverwriteAll));
			dlg.addButtonActionListener(overwriteAllBtnIdx,
					new ResolveButtonActionListener(dlg, event, eventQueue,
							ResolutionType.OVERWRITE, true));
		}

		dlg.setButtonText(overwriteBtnIdx,
				Resources.getString(StringId.btnOverwrite));
		dlg.addButtonActionListener(overwriteBtnIdx,
				new ResolveButtonActionListener(dlg, event, eventQueue,
						ResolutionType.OVERWRITE, false));
	}

	/**
	 * Uses slot 0, which overwrite also uses. The guard throws IllegalStateException if a listener
	 * is already attached to that slot.
	 */
	protected void addRetryButtons(final ConflictDialog dlg,
			final ResolvingFsEvent event, final ResolvingEventQueue eventQueue,
			boolean mutlipleEvents) {
		// if button alredy have action listener
		if (dlg.getButton(retryBtnIdx).getActionListeners().length != 0) {
			throw new IllegalStateException("Retry button alrady used.");
		}

		if (mutlipleEvents) {
			dlg.setButtonText(retryAllBtnIdx,
					Resources.getString(StringId.btnRetryAll));
			dlg.addButtonActionListener(retryAllBtnIdx,
					new ResolveButtonActionListener(dlg, event, eventQueue,
							ResolutionType.RETRY, true));
		}

		dlg.setButtonText(retryBtnIdx, Resources.getString(StringId.btnRetry));
		dlg.addButtonActionListener(retryBtnIdx,
				new ResolveButtonActionListener(dlg, event, eventQueue,
						ResolutionType.RETRY, false));
	}

	/**
	 * Slots 1 and 4 belong to save as alone, and this adder has no listener guard.
	 */
	protected void addSaveAsButton(final ConflictDialog dlg,
			final ResolvingFsEvent event, ResolvingEventQueue eventQueue,
			boolean mutlipleEvents) {

		if (mutlipleEvents) {
			dlg.setButtonText(saveAsAllBtnIdx,
					Resources.getString(StringId.btnSaveAsAll));
			dlg.addButtonActionListener(saveAsAllBtnIdx,
					new ResolveButtonActionListener(dlg, event, eventQueue,
							ResolutionType.SAVE_AS, true));
		}

		dlg.setButtonText(saveAsBtnIdx, Resources.getString(StringId.btnSaveAs));
		dlg.addButtonActionListener(saveAsBtnIdx,
				new ResolveButtonActionListener(dlg, event, eventQueue,
						ResolutionType.SAVE_AS, false));
	}

	/**
	 * Cancel shares slot 2 with discard and resolves with ABORT. Slot 5 gets the "all" abort when
	 * multipleEvents is set.
	 */
	protected void addCancelButton(final ConflictDialog dlg,
			final ResolvingFsEvent event, final ResolvingEventQueue eventQueue,
			boolean mutlipleEvents) {
		// if button alredy have action listener
		if (dlg.getButton(cancelBtnIdx).getActionListeners().length != 0) {
			throw new IllegalStateException("Cancel button already used.");
		}

		if (mutlipleEvents) {
			dlg.setButtonText(cancelAllBtnIdx,
					Resources.getString(StringId.btnCancelAll));
			dlg.addButtonActionListener(cancelAllBtnIdx,
					new ResolveButtonActionListener(dlg, event, eventQueue,
							ResolutionType.ABORT, true));
		}

		dlg.setButtonText(cancelBtnIdx, Resources.getString(StringId.btnCancel));
		dlg.addButtonActionListener(cancelBtnIdx,
				new ResolveButtonActionListener(dlg, event, eventQueue,
						ResolutionType.ABORT, false));
	}

	/**
	 * Cancel is attached first (slot 2) and then retry (slot 0). If retry's guard throws, cancel
	 * stays attached.
	 */
	protected void addRetryCancelButtons(final ConflictDialog dlg,
			final ResolvingFsEvent event, final ResolvingEventQueue eventQueue,
			boolean mutlipleEvents) {
		addCancelButton(dlg, event, eventQueue, mutlipleEvents);
		addRetryButtons(dlg, event, eventQueue, mutlipleEvents);
	}

	/**
	 * Must run after all texts and buttons are set: pack sizes the dialog to the current button
	 * labels, and mnemonics are derived from the final item texts.
	 */
	protected void finishDialog(ConflictDialog dlg) {
		dlg.pack();
		Resources.setItemsMnemonics(dlg);
	}

	/**
	 * Returns null, after logging a warning, for any type not listed below, which includes
	 * updating extended lock information.
	 */
	protected String getGeneralFailedEventDescription(ResolvingFsEvent event) {
		String ret = null;
		// Each known type formats its message with the event's source node name as the argument.
		switch (event.getType()) {
		case InternalFsEvent.TYPE_UPLOAD:
			ret = Resources.getString(
					StringId.msgErrorUploadingNodeFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_DOWNLOAD:
			ret = Resources.getString(StringId.msgErrorDownloadFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_GETATTR:
			ret = Resources.getString(
					StringId.msgErrorGettingAttributesFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_SETATTR:
			ret = Resources.getString(
					StringId.msgErrorSettingAttributesFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_DIRLIST:
			ret = Resources.getString(StringId.msgErrorListingFolderFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_MOVE:
			ret = Resources.getString(StringId.msgErrorMovingNodeFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_DELETE:
			ret = Resources.getString(StringId.msgErrorDeletingNodeFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_COPY:
			ret = Resources.getString(StringId.msgErrorCopyingFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_LOCK:
			ret = Resources.getString(StringId.msgErrorLockingFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_UNLOCK:
			ret = Resources.getString(StringId.msgErrorUnlockingFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_MKDIR:
			ret = Resources.getString(StringId.msgErrorCreatingFolderFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_MKTICKET:
			ret = Resources.getString(StringId.msgErrorMakingTickedFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_GETINTELLILINK:
			ret = Resources.getString(StringId.msgErrorGettingIntellilinkFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_ENABLEVERSIONING:
			ret = Resources.getString(
					StringId.msgErrorEnablingVersioningFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_DISABLEVERSIONING:
			ret = Resources.getString(
					StringId.msgErrorDisablingVersioningFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_CHECKOUT:
			ret = Resources.getString(StringId.msgErrorCheckingOutFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_CHECKIN:
			ret = Resources.getString(StringId.msgErrorCheckingInFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_UNDOCHECKOUT:
			ret = Resources.getString(StringId.msgErrorUndoCheckingOutFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_GETVERSIONLIST:
			ret = Resources.getString(
					StringId.msgErrorGettingVersionListFailed,
					event.getSourceNodeName());
			break;
		case InternalFsEvent.TYPE_GETVERSION:
			ret = Resources.getString(StringId.msgErrorGettingVersionFailed,
					event.getSourceNodeName());
			break;
		default:
			// ret stays null here. prepareDialogInternal then starts with empty text.
			logger.log(Level.WARNING,
					"Formating string for event " + event.getType() + " failed");
		}

		return ret;
	}

	/**
	 * The else-if pairs keep each shared slot to one button, so no slot guard ever fires here.
	 * Discard wins over cancel in slot 2 and overwrite wins over retry in slot 0, while save as is
	 * independent. For example, an event with discard, abort and retry enabled shows Discard and
	 * Retry but no Cancel.
	 */
	private void addButtons(final ConflictDialog dlg,
			final ResolvingFsEvent event,
			final ResolvingEventQueue eventQueue, final boolean mutlipleEvents) {

		if (event.isDiscardEnabled()) {
			addDiscardButtons(dlg, event, eventQueue, mutlipleEvents);
		} else if (event.isAbortEnabled()) {
			addCancelButton(dlg, event, eventQueue, mutlipleEvents);
		}

		if (event.isOverwriteEnabled()) {
			addOverwriteButtons(dlg, event, eventQueue, mutlipleEvents);
		} else if (event.isRetryEnabled()) {
			addRetryButtons(dlg, event, eventQueue, mutlipleEvents);
		}

		if (event.isSaveAsEnabled()) {
			addSaveAsButton(dlg, event, eventQueue, mutlipleEvents);
		}
	}

	/**
	 * Returns null for unmapped statuses, and the caller then omits the detail section. Content
	 * conflict and failed precondition share one message.
	 */
	protected String getDetailedFailedEventDescription(ResolvingFsEvent event) {
		String ret = null;

		// Chooses by status only, not by type. Subclasses override this to replace single
		// statuses.
		switch (event.getStatus()) {
		case InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS:
			ret = Resources.getString(
					StringId.msgErrorInvalidNameOrPath);
			break;
		case InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT:
		case InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED:
			ret = Resources.getString(
					StringId.msgFileContentChanged);
			break;
		case InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE:
			ret = Resources.getString(
					StringId.msgErrorInsufficientStorage);
			break;
		case InternalFsEvent.STATUS_FINISHED_FORBIDDEN:
			ret = Resources.getString(StringId.msgInsufficientPermissions);
			break;
            case InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED:
                ret = Resources.getString(StringId.msgResourceLocked);
                break;
		case InternalFsEvent.STATUS_FINISHED_NOT_FOUND:
			ret = Resources.getString(StringId.msgErrorNotFound);
			break;
		case InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED:
			ret = Resources.getString(StringId.msgConnectionTimeOutExpired);
			break;
		default:
			// ret stays null, so no detail paragraph is added to the dialog.
			logger.log(
					Level.WARNING,
					(String
							.format(
									"%n Error code %d does not match any of defined upload error codes, default dlg will be used %n",
									event.getStatus())));
		}
		return ret;
	}

	/**
	 * Any null argument leads to IllegalArgumentException. An event that isEventHandled rejects
	 * returns at once and leaves the dialog untouched. Because that check is virtual, subclass
	 * overrides (such as the delete designer's) decide which failures get a dialog.
	 */
	@Override
	public void prepareDialogInternal(final ConflictDialog dialog,
			final ResolvingFsEvent event, final boolean multipleEvents,
			final ResolvingEventQueue eventQueue) {

		if (!(dialog == null || event == null || eventQueue == null)) {
			if (!isEventHandled(event)) {
				return;
			}

			// An event type without a general description starts with empty text.
			String generalText = getGeneralFailedEventDescription(event);
			StringBuilder text = new StringBuilder(
					generalText != null ? generalText : "");

			// Paragraphs are joined with blank lines in a fixed order: general text, detail,
			// discard note, multi-event note. For example, a failed upload with a content conflict
			// and multipleEvents set gives upload-failed text, a blank line, content-changed text,
			// a blank line, then the multiple-files text.
			String detailedText = getDetailedFailedEventDescription(event);

			if (detailedText != null) {
				text.append("\n\n");
				text.append(detailedText);
			}

			if (event.isDiscardEnabled()) {
				text.append("\n\n");
				text.append(Resources.getString(StringId.msgInformationForDiscard));
			}

			if (multipleEvents) {
				text.append("\n\n");
				text.append(Resources
						.getString(StringId.msgErrorMultipleFilesEvent));
			}

			// The trailing blank line puts the server-response link, appended after
			// setInformationText, in its own paragraph.
			if (event.getServerResponse() != null) {
				text.append("\n\n");
			}

			dialog.setInformationText(text.toString());


			if (event.getServerResponse() != null) {
				dialog.appendLinkText(
						Resources
								.getString(StringId.lblShowServerResponse),
						new Runnable() {

							@Override
							public void run() {
								// Created only when the link is clicked. It opens modally over the
								// conflict dialog, with the event that holds the response.
								ServerResponseDialog dlg = new ServerResponseDialog(
										event, dialog);
								dlg.doModal();
							}
						});
			}

			// Buttons come after the text and before finishDialog, because pack and mnemonics need
			// the final button labels.
			addButtons(dialog, event, eventQueue, multipleEvents);

			finishDialog(dialog);
		} else {
			throw new IllegalArgumentException(
					"None of the arguments can be null.");
		}
	}

	@Override
	public boolean isEventHandled(ResolvingFsEvent event) {

		if (event == null) {
			throw new IllegalArgumentException("event cannot be null");
		}
		// Only asynchronous events that finished with an error get a dialog; synchronous failures
		// are ignored here. DeleteDialogDesigner overrides this to drop the synchronous check and
		// exclude the not found status.
		return !event.isPerformedSynchronously() && event.finishedWithError();
	}

	@Override
	public boolean isEventTypeSupported(ResolvingFsEvent event) {

		if (event == null) {
			throw new IllegalArgumentException("event cannot be null");
		}

		// Accepts every type, which makes this class the fallback for types with no specific
		// designer.
		return true;
	}
}
