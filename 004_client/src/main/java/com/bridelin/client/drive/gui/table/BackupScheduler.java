package com.bridelin.client.drive.gui.table;

import java.util.Date;

/**
 * 
 * This class is used to schedule a backup
 * 
 *
 */
public class BackupScheduler {

	public final static int BACKUP_TYPE_DAILY = 1;
	public final static int BACKUP_TYPE_MONTHLY = 2;

	/**
	 * Day values are distinct powers of two so they combine in the days bitmask, e.g.
	 * BACKUP_MONDAY | BACKUP_FRIDAY = 17.
	 */
	public final static int BACKUP_MONDAY = 1;
	public final static int BACKUP_TUESDAY = 2;
	public final static int BACKUP_WEDNESDAY = 4;
	public final static int BACKUP_THURSDAY = 8;
	public final static int BACKUP_FRIDAY = 16;
	public final static int BACKUP_SATURDAY = 32;
	public final static int BACKUP_SUNDAY = 64;
	
	private int type;

	private int days;
	
	private Date time;
	
	/**
	 * 
	 * @return int BACKUP_TYPE_DAILY or BACKUP_TYPE_MONTHLY
	 */
	public int getType() {
		return type;
	}
	/**
	 * 
	 * @return int the days to run the backup, as a bitmask of the day constants.
	 */
	public int getDays() {
		return days;
	}

	/**
	 * 
	 * @return Date time of day to run the backup
	 */
	public Date getTime() {
		return time;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setDays(int days) {
		this.days = days;
	}
	
	public void setTime(Date time) {
		this.time = time;
	}

	
	/**
	 * Adding a day that is already set leaves days unchanged.
	 */
	public void addDay(int day){
		days |= day;
	}

	public void removeDay(int day){
		days &= ~day;
	}
	
	/**
	 * True if any bit of day is set, so a combined mask such as 3 matches when either Monday or
	 * Tuesday is included.
	 */
	public boolean isDayIncluded(int day){
		return (days & day) != 0;
	}
	
	
	@Override
	public String toString() {
		switch(type){
		case BACKUP_TYPE_DAILY:
		    String output ="Daily at "+time;
		    
			return null;
		case BACKUP_TYPE_MONTHLY:
			return null;

		}
		return null;
	}
}
