package com.bridelin.client.drive.gui.guicallbackprovider.it;

import java.awt.event.ActionListener;

/**
 * Plain holder for a detailed progress dialog: title, message, range, current value and an
 * optional cancel action.
 */
public class DetailedProgressModalDialogSetup {
	private String title;
	private String message;

	private int minValue;
	private int maxValue;
	private int value;

	private ActionListener cancelButtonAction = null;
	
	/**
	 * Leaves title and message null and sets the range to 0..0 with value 0.
	 */
	public DetailedProgressModalDialogSetup() {
		this(null, null, 0, 0, 0);
	}

	/**
	 * Leaves message null. Value starts at 0 whatever minValue is.
	 */
	public DetailedProgressModalDialogSetup(String title, int minValue, int maxValue) {
		this(title, null, minValue, maxValue, 0);
	}

	/**
	 * Nothing here checks that minValue <= value <= maxValue, so callers must keep the range
	 * consistent.
	 */
	public DetailedProgressModalDialogSetup(String title, String message, int minValue, int maxValue, int value) {
		this.title = title;
		this.message = message;

		this.minValue = minValue;
		this.maxValue = maxValue;
		this.value = value;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the maxValue
	 */
	public int getMaxValue() {
		return maxValue;
	}

	/**
	 * @return the minValue
	 */
	public int getMinValue() {
		return minValue;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param minValue the minValue to set
	 */
	public void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public void setCancelButtonAction(ActionListener cancelButtonAction) {
		this.cancelButtonAction = cancelButtonAction;
	}

	/**
	 * Returns the listener given to setCancelButtonAction, or null when none was set.
	 */
	public ActionListener getCancelButtonEnabled() {
		return cancelButtonAction;
	}
}
